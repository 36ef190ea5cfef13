package com.wellefen.ncertsolutions;

/**
 * String resource IDs passed to Context.getString. deleteMessage and getStringPlaceholder supply
 * the text in DeleteDialog.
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
}
