/*
 * Color resource IDs kept in mutable static int fields.
 */
package com.wellefen.ncertsolutions;

public abstract class ColorResources {
    public static int color1 = 2131099748;
    public static int color2 = 2131099811;
}
