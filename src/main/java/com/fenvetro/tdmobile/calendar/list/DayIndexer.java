package com.fenvetro.tdmobile.calendar.list;

import android.widget.SectionIndexer;

/**
 * Section index over a flat list whose sections follow one another: section i starts where
 * section i - 1 ends and spans counts[i] positions. For counts {4, 2} section 0 covers positions
 * 0..3 and section 1 covers 4..5.
 */
public class DayIndexer implements SectionIndexer {

    private final String[] sections;
    private final int[] positions;
    private final int count;

    public DayIndexer(String[] sections, int[] counts) {
        if (sections == null || counts == null || sections.length != counts.length) {
            throw new IllegalArgumentException("Sections and counts must be non-null and of the same length");
        }
        this.sections = sections;
        this.positions = new int[counts.length];
        int position = 0;
        for (int i = 0; i < counts.length; i++) {
            positions[i] = position;
            position += counts[i];
        }
        this.count = position;
    }

    @Override
    public Object[] getSections() {
        return sections;
    }

    /**
     * Sections out of range are clamped; with no sections the result is -1.
     */
    @Override
    public int getPositionForSection(int section) {
        if (positions.length == 0) {
            return -1;
        }
        if (section < 0) {
            return 0;
        }
        if (section >= positions.length) {
            return positions[positions.length - 1];
        }
        return positions[section];
    }

    /**
     * A position before the list or past its end gives -1.
     */
    @Override
    public int getSectionForPosition(int position) {
        if (position < 0 || position >= count) {
            return -1;
        }
        int section = 0;
        while (section + 1 < positions.length && positions[section + 1] <= position) {
            section++;
        }
        return section;
    }
}
