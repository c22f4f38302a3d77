package com.garretia.app.weight;

import android.widget.SectionIndexer;

/**
 * Maps list positions to sections and back for a list whose rows come section by section:
 * section i holds sectionCounts[i] rows. Example: counts [2, 0, 1] put rows 0-1 in section 0 and
 * row 2 in section 2.
 */
public class PinnedSectionIndexer implements SectionIndexer {

    private final String[] sectionTitles;
    private final int[] sectionCounts;
    // First row of each section.
    private final int[] sectionStarts;
    private final int rowCount;

    public PinnedSectionIndexer(String[] sectionTitles, int[] sectionCounts) {
        this.sectionTitles = sectionTitles;
        this.sectionCounts = sectionCounts;
        this.sectionStarts = new int[sectionCounts.length];
        int row = 0;
        for (int i = 0; i < sectionCounts.length; i++) {
            sectionStarts[i] = row;
            row += sectionCounts[i];
        }
        this.rowCount = row;
    }

    public String[] getSectionTitles() {
        return sectionTitles;
    }

    @Override
    public Object[] getSections() {
        return sectionTitles;
    }

    /**
     * First row of the section, or -1 when the index is out of range or the section has no row.
     */
    @Override
    public int getPositionForSection(int section) {
        if (section < 0 || section >= sectionCounts.length || sectionCounts[section] == 0) {
            return -1;
        }
        return sectionStarts[section];
    }

    /**
     * The section holding the row (never an empty one), or -1 for a position outside the list.
     */
    @Override
    public int getSectionForPosition(int position) {
        if (position < 0 || position >= rowCount) {
            return -1;
        }
        for (int i = sectionCounts.length - 1; i >= 0; i--) {
            if (sectionCounts[i] > 0 && sectionStarts[i] <= position) {
                return i;
            }
        }
        return -1;
    }
}
