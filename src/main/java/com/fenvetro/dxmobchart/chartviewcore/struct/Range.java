/*
 * Holds two public int bounds that callers set together with setValues or one by one, and that
 * toString prints.
 */
package com.fenvetro.dxmobchart.chartviewcore.struct;

/**
 * A mutable range of integer indexes, start and end included.
 */
public class Range {
    public int start;
    public int end;

    public Range() {
    }

    /**
     * Sets both bounds at once and does not reorder them, so setValues(5, 2) keeps start 5 and end
     * 2.
     */
    public void setValues(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    @Override
    public String toString() {
        // Prints both bounds separated by two dots, e.g. Range(3..7).
        return "Range(" + start + ".." + end + ")";
    }
}
