package com.wellefen.ncertsolutions;

/**
 * Attribute resource IDs. The fields are not final, so callers read them at run time instead of
 * inlining them.
 * The named field aliases the generated R.
 */
public abstract class AttrResources {
    public static int attr1 = 2130968827;
    public static int attr2 = 2130968859;
    public static int handleColor = R.attr.colorPrimary;
}
