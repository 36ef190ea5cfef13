package com.wellefen.ncertsolutions;

/**
 * Keys and settings of the screens from the older version of the app (the chapter lists and the
 * solution hosts). Where a value is the same thing as one in PreferenceKeys (the title and path
 * extras the reader reads, the theme file and key, the content server address, the ad settings),
 * the getter hands on to it, so writer and reader share one field. The remaining keys name
 * intent extras only these screens pass among themselves.
 */
public final class CONSTANT {
    public static final CONSTANT INSTANCE = new CONSTANT();

    private static final String EXAM_TYPE_KEY = "examType";
    private static final String SOURCE_TYPE_KEY = "sourceType";
    private static final String CHAPTER_KEY = "chapter";
    private static final String PAGES_KEY = "pages";
    private static final String SECTION_KEY = "section";
    private static final String SUBSECTION_KEY = "subsection";
    // Nothing in the app stores this flag, so the theme colour is always applied.
    private static final String FIRST_RUN_KEY = "firstRun";

    private CONSTANT() {
    }

    private static PreferenceKeys keys() {
        return PreferenceKeys.instance;
    }

    /** The screen's title; also the title the reader shows. */
    public final String getModelName() {
        return keys().getTitleKey();
    }

    public final String getExamTypeKey() {
        return EXAM_TYPE_KEY;
    }

    public final String getSourceTypeKey() {
        return SOURCE_TYPE_KEY;
    }

    public final String getChapterKey() {
        return CHAPTER_KEY;
    }

    public final String getPagesKey() {
        return PAGES_KEY;
    }

    public final String getSectionKey() {
        return SECTION_KEY;
    }

    public final String getSubsectionKey() {
        return SUBSECTION_KEY;
    }

    public final String getPositionKey() {
        return PreferenceKeys.positionKey;
    }

    public final String getPdfPathKey() {
        return keys().getPdfNameKey();
    }

    public final String getChapterTitleKey() {
        return keys().getTitleKey();
    }

    public final String getPageKey() {
        return keys().getPageKey();
    }

    /** The file holding the saved theme colour and its key. */
    public final String getPrefsName() {
        return keys().getPrefsFileName();
    }

    public final String getThemeColorKey() {
        return keys().getThemeColorKey();
    }

    public final String getFirstRunKey() {
        return FIRST_RUN_KEY;
    }

    /** The folder, under the storage root, that holds each book's saved chapters. */
    public final String getStoragePath() {
        return keys().getCacheFolderName();
    }

    /**
     * The content server's address (the setting the main chapter screen downloads from), ending
     * with "/" as these screens add their folders after it.
     */
    public final String getBaseUrl() {
        return keys().getRemoteBaseUrl() + "/";
    }

    public final boolean isAdsEnabled() {
        return keys().isEnabled();
    }

    public final String getAdUnitId() {
        return keys().getAdUnitId();
    }
}
