/*
 * Converts one hex character to its value and finds, by binary search over cumulative end offsets,
 * which segment of a segmented byte string holds a given position.
 */
package app.buffer;

import P5.x_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class HexKt {
    public static final char[] EMPTY_CHARS = new char[0];

    public static final int hexDigitValue(char c) {
        int i;
        if ('0' <= c && c < ':') {
            i = c - '0';
        } else if ('a' <= c && c < 'g') {
            // 'W' is ten below 'a', so 'c' gives 99 - 87 = 12. Likewise '7' is ten below 'A'.
            i = c - 'W';
        } else if ('A' <= c && c < 'G') {
            i = c - '7';
        } else {
            throw new IllegalArgumentException("Unexpected hex digit: " + c);
        }
        return i;
    }

    // Binary search over the segment offsets for the segment holding the given position.
    public static final int findSegmentIndex(x_2 byteString, int pos) {
        Intrinsics.checkNotNullParameter(byteString, "<this>");
        // Searching for pos+1 finds the segment whose end offset is the first one above pos. With
        // offsets [3, 7, 10], pos 2 matches index 0 exactly, while pos 3 searches for 4 and
        // returns 1.
        int key = pos + 1;
        int length = byteString.t.length;
        int[] offsets = byteString.u;
        Intrinsics.checkNotNullParameter(offsets, "<this>");
        int low = 0;
        int high = length - 1;
        while (true) {
            if (low <= high) {
                int mid = (low + high) >>> 1;
                int value = offsets[mid];
                if (value >= key) {
                    if (value <= key) {
                        return mid;
                    }
                    high = mid - 1;
                } else {
                    low = mid + 1;
                }
            } else {
                int insertionPoint = (-low) - 1;
                // low is never negative, so insertionPoint is always negative and the result is
                // low, the first offset greater than the key.
                return insertionPoint < 0 ? ~insertionPoint : insertionPoint;
            }
        }
    }
}
