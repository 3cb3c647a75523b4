/*
 * Fill settings: the base color and anti-alias flag plus an optional corner describer.
 */
package com.fenvetro.dxmobchart.chartviewcore.core.settings;

public class FillPaint extends BasePaint {
    public CornerPathDescriber cornerPathDescriber;

    @Override
    public FillPaint clone() throws CloneNotSupportedException {
        FillPaint result = (FillPaint)super.clone();

        // The clone shares the same corner describer instance with this paint; unlike LinePaint,
        // it is not copied.
        result.cornerPathDescriber = cornerPathDescriber;

        return result;
    }

    public CornerPathDescriber getCornerPathDescriber() {
        return cornerPathDescriber;
    }

    public void setCornerPathDescriber(CornerPathDescriber cornerPathDescriber) {
        this.cornerPathDescriber = cornerPathDescriber;
    }
}
