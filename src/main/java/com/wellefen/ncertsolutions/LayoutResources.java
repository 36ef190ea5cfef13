package com.wellefen.ncertsolutions;

/**
 * Layout resource IDs. layout4 is the content view of OnlinePdfActivity. The fields are not final,
 * so they are read at run time.
 * The named fields alias the generated R.
 */
public abstract class LayoutResources {
    public static int layout1 = 2131558428;
    public static int layout2 = 2131558429;
    public static int layout3 = 2131558430;
    public static int layout4 = 2131558431;
    public static int layout5 = 2131558432;
    public static int layout6 = 2131558433;
    public static int layout7 = 2131558437;
    public static int layout8 = 2131558443;
    public static int layout9 = 2131558444;
    public static int layout10 = 2131558460;
    public static int layout11 = 2131558519;
    public static int layout12 = 2131558522;
    public static int cardText = R.layout.card_text;
    public static int checkableCard = R.layout.checkable_card;
    public static int compose = R.layout.compose;
    public static int composeCoordinator = R.layout.compose_coordinator;
    public static int composeToolbar = R.layout.compose_toolbar;
    public static int drawer = R.layout.drawer;
    public static int pdfAd = R.layout.pdf_ad;
    public static int recyclerToolbar = R.layout.recycler_toolbar;
    public static int webPage = R.layout.web_page;
    public static int colorDialogLayout = R.layout.color_dialog_layout;
    public static int darkModeDialog = R.layout.dark_mode_dialog;
}
