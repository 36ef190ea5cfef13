/*
 * Keeps distinct long values in insertion order in a growable array, with count marking how many
 * leading slots are in use. Lookups and removals scan linearly. add rejects duplicates, while
 * setAt writes any slot directly without that check.
 */
package core.numeric;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class LongSet {
    private int count;
    private long[] values = new long[2];

    public final boolean add(long value) {
        if (contains(value)) {
            return false;
        }
        setAt(count, value);
        return true;
    }

    public final boolean addItem(long value) {
        return add(value);
    }

    /**
     * Only resets count. Old values stay in the array, where contains and remove skip them, but
     * get still returns them because it does not check count.
     */
    public final void clear() {
        count = 0;
    }

    public final boolean contains(long value) {
        int size = count;
        for (int index = 0; index < size; index++) {
            if (values[index] == value) {
                return true;
            }
        }
        return false;
    }

    public final long get(int index) {
        return values[index];
    }

    public final int size() {
        return count;
    }

    public final boolean isEmpty() {
        return count == 0;
    }

    public final boolean remove(long value) {
        int size = count;
        for (int index = 0; index < size; index++) {
            if (value == get(index)) {
                removeAt(index);
                return true;
            }
        }
        return false;
    }

    public final boolean removeItem(long value) {
        return remove(value);
    }

    /**
     * Shifts every later value one slot left to keep the order, so removing index 1 of [5, 7, 9]
     * leaves [5, 9]; an index at or past count returns false.
     */
    public final boolean removeAt(int index) {
        int size = count;
        if (index >= size) {
            return false;
        }
        int limit = size - 1;
        while (index < limit) {
            long[] currentValues = values;
            int next = index + 1;
            currentValues[index] = currentValues[next];
            index = next;
        }
        count--;
        return true;
    }

    /**
     * Grows the array to the larger of index + 1 and double the length: with length 2, index 2
     * gives 4 and index 9 gives 10. Writing past count raises count to index + 1. The skipped
     * slots then count as members holding whatever the array had there, which is zero in newly
     * grown space.
     */
    public final void setAt(int index, long value) {
        long[] currentValues = values;
        if (index >= currentValues.length) {
            long[] expanded = Arrays.copyOf(currentValues, Math.max(index + 1, currentValues.length * 2));
            Intrinsics.checkNotNullExpressionValue(expanded, "copyOf(this, newSize)");
            values = expanded;
        }
        values[index] = value;
        if (index >= count) {
            count = index + 1;
        }
    }
}
