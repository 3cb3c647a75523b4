/*
 * Fixed pairing of an index guide with its paddings, readable both through public final fields and
 * through getters. Neither constructor argument is checked for null, so either may be null.
 */
package com.fenvetro.dxmobchart.chartviewcore.core.indexesguide;

public class IndexesGuideWithPaddings {
    public final IndexesGuide indexesGuide;
    public final IndexesGuidePaddings paddings;

    public IndexesGuideWithPaddings(IndexesGuide indexesGuide,
                                    IndexesGuidePaddings paddings)
    {
        this.indexesGuide = indexesGuide;
        this.paddings = paddings;
    }

    public IndexesGuide getIndexesGuide() {
        return indexesGuide;
    }

    public IndexesGuidePaddings getPaddings() {
        return paddings;
    }
}
