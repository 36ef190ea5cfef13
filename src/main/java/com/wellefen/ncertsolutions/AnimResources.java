/*
 * Animation resource IDs kept in mutable static int fields.
 */
package com.wellefen.ncertsolutions;

public abstract class AnimResources {
    public static int anim1 = 2131689473;
    public static int anim2 = 2131689474;
}
