package com.fenvetro.dxmobchart.chartviewcore.core.autoheight;

import javax.annotation.Nonnull;

/**
 * A class that wraps dynamic height {@link AutoHeightGuide}
 * together with its top and bottom paddings. A single guide can be reused for multiple charts.
 * But paddings are an inherent property of a chart themselves.
 */
public class AutoHeightGuideWithPaddings {
    /**
     * The guide may be shared between charts, while the paddings belong to this one chart.
     */
    @Nonnull
    public final AutoHeightGuide guide;
    @Nonnull
    public final AutoHeightPaddings paddings;

    /**
     * Creates a guide-paddings pair.
     * @param guide an instance of {@link AutoHeightGuide} for panel height calculation
     * @param paddings an instance of {@link AutoHeightPaddings} that will be applied during panel height calculation
     */
    public AutoHeightGuideWithPaddings(@Nonnull AutoHeightGuide guide, @Nonnull AutoHeightPaddings paddings) {
        this.guide = guide;
        this.paddings = paddings;
    }

    @Nonnull
    public AutoHeightGuide getGuide() {
        return guide;
    }

    @Nonnull
    public AutoHeightPaddings getPaddings() {
        return paddings;
    }
}
