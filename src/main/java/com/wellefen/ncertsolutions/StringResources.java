/*
 * String resource IDs for Context.getString, held in mutable static int fields. The first ten are
 * literal numbers and the rest are copied from R.
 */
package com.wellefen.ncertsolutions;

/**
 * String resource IDs passed to Context.getString. deleteMessage and getStringPlaceholder supply
 * the text in DeleteDialog.
 * The named fields alias the generated R.
 */
public abstract class StringResources {
    public static int string1 = 2131951645;
    public static int getStringPlaceholder = 2131951647;
    public static int string3 = 2131951648;
    public static int string4 = 2131951665;
    public static int string5 = 2131951674;
    public static int deleteMessage = 2131951706;
    public static int string7 = 2131951923;
    public static int string8 = 2131951944;
    public static int string9 = 2131951984;
    public static int string10 = 2131951986;
    /**
     * From here on the fields copy R's values once, when the class initialises. The literal IDs
     * above do not follow R if the resources are renumbered.
     */
    public static int shareSubject = R.string.share_subject;
    public static int emailSubject = R.string.email_subject;
    public static int updateDownloaded = R.string.update_downloaded;
    public static int restart = R.string.restart;
    public static int drawerOpen = R.string.drawer_open;
    public static int drawerClose = R.string.drawer_close;
    public static int deleteConfirmation = R.string.delete_confirmation;
    public static int cancelLabel = R.string.cancel_label;
    public static int deleteLabel = R.string.delete_label;
}
