package r6;

/**
 * Adapter: Kotlin's captured mutable int (kotlin.jvm.internal.Ref.IntRef); B is its element.
 */
public final class E_2 {
    public int B;
}
