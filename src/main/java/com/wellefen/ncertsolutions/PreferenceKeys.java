/*
 * Central set of string constants, each produced by a_2.a from a fixed negative long when the
 * class initializes, and reached through the single instance whose getters return them.
 * AppActionsKt reads getPrefsFileName and getThemeColorKey to save and load the theme color index.
 * Several getters are named differently from their fields: getTitleKey returns chapterKey,
 * getPageKey positionKey, getFolderKey bookNameKey and getFromAppKey notificationOpenKey.
 * getRemoteBaseUrl alone reads a system property instead of a field.
 */
package com.wellefen.ncertsolutions;

import O6.a_2;

public final class PreferenceKeys {
   /**
    * Public static final, so other code can read these directly, for example
    * PreferenceKeys.urlKey, without going through instance.
    */
   public static final String urlKey = a_2.a(-326813723271L);
   public static final String chapterKey = a_2.a(-417008036487L);
   public static final String pdfNameKey = a_2.a(-464252676743L);
   public static final String FOURTH_KEY = a_2.a(-541562088071L);
   public static final String positionKey = a_2.a(-597396662919L);
   public static final String bookNameKey = a_2.a(-623166466695L);
   public static final String downloadedKey = a_2.a(-644641303175L);
   public static final String cacheFolderName = a_2.a(-670411106951L);
   public static final String adUnitId = a_2.a(-709065812615L);
   public static final String reviewCounterKey = a_2.a(-726245681799L);
   public static final String ELEVENTH_KEY = a_2.a(-747720518279L);
   public static final String TWELFTH_KEY = a_2.a(-790670191239L);
   public static final String THIRTEENTH_KEY = a_2.a(-837914831495L);
   public static final String FOURTEENTH_KEY = a_2.a(-867979602567L);
   public static final String FIFTEENTH_KEY = a_2.a(-915224242823L);
   public static final String SIXTEENTH_KEY = a_2.a(-940994046599L);
   public static final String SEVENTEENTH_KEY = a_2.a(-988238686855L);
   public static final String EIGHTEENTH_KEY = a_2.a(-1039778294407L);
   public static final String NINETEENTH_KEY = a_2.a(-1082727967367L);
   public static final String TWENTIETH_KEY = a_2.a(-1108497771143L);
   public static final String TWENTY_FIRST_KEY = a_2.a(-1129972607623L);
   public static final String TWENTY_SECOND_KEY = a_2.a(-1172922280583L);
   public static final String TWENTY_THIRD_KEY = a_2.a(-1237346790023L);
   /**
    * Static fields initialize in textual order, so the public keys above are set before instance
    * exists and the settings below are set after it.
    */
   public static final PreferenceKeys instance = new PreferenceKeys();
   public static final String darkModePrefsName = a_2.a(-1288886397575L);
   public static final String darkModeKey = a_2.a(-1344720972423L);
   public static final String notificationOpenKey = a_2.a(-1383375678087L);
   /**
    * Private settings are reachable only through their getters on instance.
    */
   private static final String fourthSetting = a_2.a(-1434915285639L);
   private static final String fifthSetting = a_2.a(-1452095154823L);
   /**
    * Not final, so its getter returns whatever the field holds at call time rather than a value
    * fixed at initialization.
    */
   private static String sixthSetting = a_2.a(-1477864958599L);
   private static String seventhSetting = a_2.a(-1520814631559L);
   private static String eighthSetting = a_2.a(-1559469337223L);
   private static String ninthSetting = a_2.a(-1619598879367L);
   private static final String tenthSetting = a_2.a(-1696908290695L);
   private static final String eleventhSetting = a_2.a(-1731268029063L);
   private static final String twelfthSetting = a_2.a(-1787102603911L);
   private static final String thirteenthSetting = a_2.a(-1855822080647L);
   private static final String fourteenthSetting = a_2.a(-2053390576263L);
   private static final String fifteenthSetting = a_2.a(-2195124497031L);
   /**
    * Starts as true; isEnabled reports it.
    */
   private static boolean enabled = true;
   private static String sixteenthSetting = a_2.a(-2362628221575L);
   private static String seventeenthSetting = a_2.a(-2392692992647L);
   private static String eighteenthSetting = a_2.a(-2431347698311L);
   /**
    * AppActionsKt opens the preferences file of this name with MODE_PRIVATE, so only this app can
    * read it.
    */
   public static final String prefsFileName = a_2.a(-2457117502087L);
   /**
    * Key for the theme color index, 0 to 13 as written by saveColorAndRecreate and read back with
    * default 0.
    */
   public static final String themeColorKey = a_2.a(-2487182273159L);
   private static final String nineteenthSetting = a_2.a(-2512952076935L);
   private static final String twentiethSetting = a_2.a(-2538721880711L);
   private static final String twentyFirstSetting = a_2.a(-2560196717191L);

   /**
    * Private and empty, so instance is the only object, and building it before the later fields
    * are set reads none of them.
    */
   private PreferenceKeys() {
   }

   public final String getFifteenthSetting() {
      return fifteenthSetting;
   }

   public final String getSeventeenthSetting() {
      return seventeenthSetting;
   }

   public final String getThirteenthSetting() {
      return thirteenthSetting;
   }

   public final String getTwentyFirstSetting() {
      return twentyFirstSetting;
   }

   public final String getTwentiethSetting() {
      return twentiethSetting;
   }

   public final String getSixthSetting() {
      return sixthSetting;
   }

   public final String getTwelfthSetting() {
      return twelfthSetting;
   }

   public final String getNineteenthSetting() {
      return nineteenthSetting;
   }

   public final String getDarkModeKey() {
      return darkModeKey;
   }

   public final String getSixteenthSetting() {
      return sixteenthSetting;
   }

   /**
    * Backed by notificationOpenKey.
    */
   public final String getFromAppKey() {
      return notificationOpenKey;
   }

   public final String getThemeColorKey() {
      return themeColorKey;
   }

   public final String getPrefsFileName() {
      return prefsFileName;
   }

   public final String getEighteenthSetting() {
      return eighteenthSetting;
   }

   public final String getFourthSetting() {
      return fourthSetting;
   }

   public final boolean isEnabled() {
      return enabled;
   }

   public final String getDarkModePrefsName() {
      return darkModePrefsName;
   }

   public final String getUrlKey() {
      return urlKey;
   }

   /**
    * Backed by chapterKey.
    */
   public final String getTitleKey() {
      return chapterKey;
   }

   public final String getPdfNameKey() {
      return pdfNameKey;
   }

   /**
    * Backed by positionKey.
    */
   public final String getPageKey() {
      return positionKey;
   }

   /**
    * Backed by bookNameKey.
    */
   public final String getFolderKey() {
      return bookNameKey;
   }

   public final String getDownloadedKey() {
      return downloadedKey;
   }

   public final String getCacheFolderName() {
      return cacheFolderName;
   }

   public final String getAdUnitId() {
      return adUnitId;
   }

   public final String getReviewCounterKey() {
      return reviewCounterKey;
   }

   /**
    * Address of the content server the chapter files are downloaded from, with no trailing slash.
    * A setting: the system property content.server.url, by default the content server stand-in
    * (stubs/contentserver/ContentServer) on this machine.
    */
   public final String getRemoteBaseUrl() {
      // The property is read on every call, so a value set at runtime applies from the next call
      // onward.
      return System.getProperty("content.server.url", "http://127.0.0.1:8080");
   }
}
