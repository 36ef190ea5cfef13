/*
 * Drawable resource IDs in mutable static int fields: twenty-eight literal numbers, followed by
 * named fields copied from R.
 */
package com.wellefen.ncertsolutions;

/**
 * Drawable resource IDs, read at run time because the fields are not final. Field numbers do not
 * follow value order: drawable1 and drawable2 are higher than drawable3 through drawable27.
 * The named fields alias the generated R.
 */
public abstract class DrawableResources {
    /**
     * The literal fields hold fixed numbers rather than R references, so they keep these values
     * even when R is regenerated. They match R only while the numbering lines up.
     */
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
    /**
     * The named fields copy their R value once, when the class initialises. Writing to one of them
     * later changes only that field, not R or any other field.
     */
    public static int mathematicsBook = R.drawable.mathematics_book;
    public static int mathsExemplarBook = R.drawable.maths_exemplar_book;
    public static int mathematicsIcon = R.drawable.mathematics_icon;
    public static int scienceIcon = R.drawable.science_icon;
    public static int scienceBook = R.drawable.science_book;
    public static int scienceExemplarBook = R.drawable.science_exemplar_book;
    public static int englishIcon = R.drawable.english_icon;
    public static int firstFlightBook = R.drawable.first_flight_book;
    public static int footprintsBook = R.drawable.footprints_book;
    public static int literatureReaderBook = R.drawable.literature_reader_book;
    public static int socialScienceIcon = R.drawable.social_science_icon;
    public static int contemporaryIndiaBook = R.drawable.contemporary_india_book;
    public static int economicsBook = R.drawable.economics_book;
    public static int contemporaryWorldBook = R.drawable.contemporary_world_book;
    public static int democraticPoliticsBook = R.drawable.democratic_politics_book;
    public static int hindiIcon = R.drawable.hindi_icon;
    public static int kshitijBook = R.drawable.kshitij_book;
    public static int sparshBook = R.drawable.sparsh_book;
    public static int kritikaBook = R.drawable.kritika_book;
    public static int sanchayanBook = R.drawable.sanchayan_book;
    public static int sanskritIcon = R.drawable.sanskrit_icon;
    public static int shemushiBook = R.drawable.shemushi_book;
    public static int selectedIcon = R.drawable.selected_icon;
    public static int dialogIcon = R.drawable.dialog_icon;
    public static int darkModeIcon = R.drawable.dark_mode_icon;
    public static int scrollHandleBackground = R.drawable.scroll_handle_background;
}
