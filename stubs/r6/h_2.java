package r6;

/**
 * Adapter: the marker type of Kotlin's synthetic default-argument constructors
 * (kotlin.jvm.internal.DefaultConstructorMarker) under the name the decompiled code uses.
 */
public final class h_2 {
    private h_2() {
    }
}
