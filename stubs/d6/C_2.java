package d6;

/**
 * Adapter: kotlin.Unit under the short name the decompiled code uses; a is Unit.INSTANCE.
 */
public final class C_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private C_2() {
    }
}
