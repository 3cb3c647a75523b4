/*
 * Value object for two longs that is compared and hashed by both fields, so equal pairs match each
 * other in hash-based collections.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.extendedhours;

/**
 * Immutable pair of longs; for extended hours it holds the start and end time of one interval.
 */
public class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    public long getFirst() {
        return first;
    }

    public long getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LongPair)) {
            return false;
        }
        LongPair that = (LongPair) o;
        return first == that.first && second == that.second;
    }

    @Override
    public int hashCode() {
        // Each long's high 32 bits are XOR-folded into its low bits, then combined as 31 *
        // h(first) + h(second), so order counts: (1, 2) gives 33 while (2, 1) gives 63.
        return 31 * (int) (first ^ (first >>> 32)) + (int) (second ^ (second >>> 32));
    }

    @Override
    public String toString() {
        return "LongPair(" + first + ", " + second + ")";
    }
}
