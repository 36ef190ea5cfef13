package d6;

/**
 * Adapter: kotlin.NoWhenBranchMatchedException under the short name the decompiled code uses.
 */
public final class o_2 extends kotlin.NoWhenBranchMatchedException {
}
