package d6;

/**
 * Adapter: kotlin.Unit under the short name the decompiled code uses; a is Unit.INSTANCE.
 */
public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
