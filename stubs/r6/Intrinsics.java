package r6;

/**
 * Adapter: the second short name of kotlin.jvm.internal.Intrinsics; the same methods as p_2.
 */
public final class Intrinsics extends p_2 {
    private Intrinsics() {
    }
}
