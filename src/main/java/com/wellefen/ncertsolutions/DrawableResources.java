package com.wellefen.ncertsolutions;

/**
 * Drawable resource IDs, read at run time because the fields are not final. Field numbers do not
 * follow value order: drawable1 and drawable2 are higher than drawable3 through drawable27.
 */
public abstract class DrawableResources {
    public static int drawable1 = 2131231061;
    public static int drawable2 = 2131231070;
    public static int drawable3 = 2131230876;
    public static int drawable4 = 2131230879;
    public static int drawable5 = 2131230881;
    public static int drawable6 = 2131230882;
    public static int drawable7 = 2131230889;
    public static int drawable8 = 2131230892;
    public static int drawable9 = 2131230893;
    public static int drawable10 = 2131230895;
    public static int drawable11 = 2131230912;
    public static int drawable12 = 2131230934;
    public static int drawable13 = 2131230952;
    public static int drawable14 = 2131230953;
    public static int drawable15 = 2131230959;
    public static int drawable16 = 2131230967;
    public static int drawable17 = 2131230968;
    public static int drawable18 = 2131230969;
    public static int drawable19 = 2131230970;
    public static int drawable20 = 2131230992;
    public static int drawable21 = 2131230993;
    public static int drawable22 = 2131230994;
    public static int drawable23 = 2131231053;
    public static int drawable24 = 2131231054;
    public static int drawable25 = 2131231055;
    public static int drawable26 = 2131231056;
    public static int drawable27 = 2131231057;
    public static int drawable28 = 2131231060;
}
