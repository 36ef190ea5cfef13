package com.wellefen.ncertsolutions;

/**
 * The constants holder under the name Chap10Activity uses: the keys it shares with the other
 * older screens come from CONSTANT, and only its own names are added here.
 */
public final class Constants extends CONSTANT {
    public static final Constants INSTANCE = new Constants();

    private static final String PAGES_KEY = "pages";
    private static final String SECTION_KEY = "section";
    private static final String SUBSECTION_KEY = "subsection";

    private Constants() {
    }

    public String getTitleKey() {
        return getModelName();
    }

    public String getPagesKey() {
        return PAGES_KEY;
    }

    public String getSectionKey() {
        return SECTION_KEY;
    }

    public String getSubsectionKey() {
        return SUBSECTION_KEY;
    }

    public String getFolderPrefix() {
        return getDirectoryPrefix();
    }

    public String getSettingsName() {
        return getSettingsPrefsName();
    }

    public String getLaunchCountKey() {
        return getSettingsKey();
    }
}
