package e6;

import java.util.List;

/**
 * Adapter: the kotlin.collections.CollectionsKt helpers the decompiled code calls by short names.
 */
public final class s_2 {
    private s_2() {
    }

    public static int w(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T extends Comparable<? super T>> void y(List<T> list) {
        kotlin.collections.CollectionsKt.sort(list);
    }
}
