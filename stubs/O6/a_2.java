package O6;

/**
 * Stand-in for the app's hidden-string lookup. The real table is not part of this tree, so each
 * number maps to a stable placeholder made from the number itself: the same number always gives
 * the same text and different numbers give different texts. It decodes nothing.
 */
public final class a_2 {
    private a_2() {
    }

    public static String a(long id) {
        return "s" + Long.toHexString(-id);
    }
}
