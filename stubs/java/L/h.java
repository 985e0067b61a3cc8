package L;

/**
 * TextDirectionHeuristicsCompat.TextDirectionAlgorithm (private in androidx.core.text) under its R8
 * name: a(text, count) is checkRtl from the start, returning 0 (RTL), 1 (LTR) or 2 (unknown).
 */
public interface h {
    int a(CharSequence text, int count);
}
