package t6;

/**
 * Adapter: kotlin.math.MathKt.roundToInt under the short name the decompiled code uses.
 */
public final class a_2 {
    private a_2() {
    }

    public static int c(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
