package util.arrays;

import kotlin.jvm.internal.Intrinsics;

public abstract class BinarySearchKt {
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Binary search over int array within range [0, toIndex).
     * Returns >=0 index if found, or ~insertionPoint if not found.
     */
    public static final int binarySearchInts(int toIndex, int value, int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        int lo = 0;
        int hi = toIndex - 1;
        // The searched range must be sorted ascending. With duplicates, any matching index may be
        // returned, and a toIndex of 0 returns -1 without reading the array.
        while (lo <= hi) {
            // The unsigned shift halves lo + hi correctly even when the sum overflows int.
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // ~lo is -(lo + 1), so a miss is always negative: inserting before index 0 gives -1, and
        // after three elements gives -4.
        return ~lo;
    }

    /**
     * Binary search over long array within range [0, toIndex).
     * Returns >=0 index if found, or ~insertionPoint if not found.
     */
    public static final int binarySearchLongs(long[] array, int toIndex, long value) {
        Intrinsics.checkNotNullParameter(array, "array");
        int lo = 0;
        int hi = toIndex - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    /**
     * Never returns normally; every call throws IllegalArgumentException.
     */
    public static final void fail(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IllegalArgumentException(message);
    }
}
