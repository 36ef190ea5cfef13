package com.wellefen.ncertsolutions;

/**
 * Menu resource IDs. The fields are not final, so they are read at run time. They alias the
 * generated R: mainMenu is the toolbar menu of MainActivity, pdfMenu the options menu of
 * PdfActivity.
 */
public abstract class MenuResources {
    public static int mainMenu = R.menu.main_menu;
    public static int pdfMenu = R.menu.pdf_menu;
}
