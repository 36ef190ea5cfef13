/*
 * Boolean resource ID kept in a mutable static int field.
 */
package com.wellefen.ncertsolutions;

public abstract class BoolResources {
    public static int bool1 = 2131296257;
}
