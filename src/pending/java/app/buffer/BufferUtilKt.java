/*
 * Helper routines for a segmented byte buffer: a table of lowercase hex digit bytes, splitting off
 * one line at a known newline position, and matching the buffer's leading bytes against an
 * int-array trie of options. The trie walk follows the segment chain from the head until it comes
 * back to the head, treating that return as the end of the data.
 */
package app.buffer;

import P5.h;
import P5.r_2;
import P5.v_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

public abstract class BufferUtilKt {
    /**
     * Indexed by nibble value, so index 10 holds the byte for 'a'.
     */
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        HEX_DIGITS = bytes;
    }

    // Reads up to the newline index, dropping a carriage return that precedes it.
    public static final String readLine(h buffer, long newlineIndex) {
        String str;
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        // When the byte just before the newline is 13, the line length drops by one and the second
        // call gets 2 instead of 1. For example, with newlineIndex 5 and 13 at index 4, the calls
        // receive 4 and then 2.
        if (newlineIndex <= 0 || buffer.J(newlineIndex - 1) != 13) {
            str = buffer.P(newlineIndex, Charsets.UTF_8);
            buffer.n(1);
        } else {
            long lineEnd = newlineIndex - 1;
            String line = buffer.P(lineEnd, Charsets.UTF_8);
            buffer.n(2);
            str = line;
        }
        return str;
    }

    // Walks the options trie over the buffer's segments. Returns the matched option,
    // -1 when nothing matches, or -2 when the buffer ends mid-match and truncation is selected.
    public static final int selectOption(h buffer, r_2 options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        v_2 head = buffer.p;
        if (head == null) {
            // With no head segment there are no bytes to match, so the result is the truncation
            // code or -1.
            return !selectTruncated ? -1 : -2;
        }
        int pos = head.b;
        int limit = head.c;
        byte[] data = head.a;
        v_2 segment = head;
        int prefixIndex = -1;
        int triePos = 0;
        outer:
        while (true) {
            int prefixPos = triePos + 1;
            int[] trie = options.q;
            // A node starts with a count and a prefix entry. A negative count means that many
            // literal bytes follow, then one next step. A positive count n means n candidate bytes
            // follow, then n next steps.
            int scanOrSelect = trie[triePos];
            triePos += 2;
            int possiblePrefixIndex = trie[prefixPos];
            // Keeps the most recent option whose full bytes have been matched, which is returned
            // if a longer match fails.
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // For a count of -3 read at node t, the bytes sit at t+2 through t+4, scanEnd is
                // t+5, and the next step is trie[t+5].
                int scanEnd = scanOrSelect * -1 + triePos;
                while (true) {
                    nextPos = pos + 1;
                    int value = data[pos] & 0xff;
                    int nextTriePos = triePos + 1;
                    if (value != trie[triePos]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = nextTriePos == scanEnd;
                    if (nextPos == limit) {
                        Intrinsics.checkNotNull(segment);
                        segment = segment.f;
                        Intrinsics.checkNotNull(segment);
                        nextPos = segment.b;
                        limit = segment.c;
                        data = segment.a;
                        // Coming back to the head means the data has run out. In the middle of a
                        // literal run this is a truncation; at the end of a run, segment becomes
                        // null, so the next pass records the prefix and stops.
                        if (segment == head) {
                            if (!scanComplete) {
                                break outer;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[nextTriePos];
                        break;
                    }
                    pos = nextPos;
                    triePos = nextTriePos;
                }
            } else {
                nextPos = pos + 1;
                int value = data[pos] & 0xff;
                int selectEnd = triePos + scanOrSelect;
                while (true) {
                    if (triePos == selectEnd) {
                        return prefixIndex;
                    }
                    if (value == trie[triePos]) {
                        // The matching next step sits n entries after its byte. With n = 2 at node
                        // t and a match on trie[t+3], the result is trie[t+5].
                        nextStep = trie[triePos + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.f;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.b;
                            limit = segment.c;
                            data = segment.a;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    triePos++;
                }
            }
            // A non-negative step is a finished option index; a negative one is the trie position
            // of the next node, negated.
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        // The input ended before the trie reached a decision, so a caller that asked for it is
        // told with -2.
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }
}
