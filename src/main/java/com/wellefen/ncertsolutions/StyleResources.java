package com.wellefen.ncertsolutions;

/**
 * Style resource IDs. The fields are static but not final, so callers read the current value at
 * run time instead of a copy made at compile time.
 * The named fields alias the generated R.
 */
public abstract class StyleResources {
    public static int style1 = 2132017155;
    public static int style2 = 2132017443;
    public static int style3 = 2132017444;
    public static int style4 = 2132017449;
    public static int style5 = 2132017450;
    public static int style6 = 2132017451;
    public static int style7 = 2132017452;
    public static int style8 = 2132017458;
    public static int style9 = 2132017459;
    public static int style10 = 2132017460;
    public static int style11 = 2132017482;
    public static int style12 = 2132017483;
    public static int style13 = 2132017499;
    public static int style14 = 2132017500;
    public static int style15 = 2132017581;
    public static int themeOption0 = R.style.ThemeOption0;
    public static int themeOption1 = R.style.ThemeOption1;
    public static int themeOption2 = R.style.ThemeOption2;
    public static int themeOption3 = R.style.ThemeOption3;
    public static int themeOption4 = R.style.ThemeOption4;
    public static int themeOption5 = R.style.ThemeOption5;
    public static int themeOption6 = R.style.ThemeOption6;
    public static int themeOption7 = R.style.ThemeOption7;
    public static int themeOption8 = R.style.ThemeOption8;
    public static int themeOption9 = R.style.ThemeOption9;
    public static int themeOption10 = R.style.ThemeOption10;
    public static int themeOption11 = R.style.ThemeOption11;
    public static int themeOption12 = R.style.ThemeOption12;
    public static int themeOption13 = R.style.ThemeOption13;
    public static int dialogTheme = R.style.DialogTheme;
    public static int alertDialogTheme = R.style.AlertDialogTheme;
}
