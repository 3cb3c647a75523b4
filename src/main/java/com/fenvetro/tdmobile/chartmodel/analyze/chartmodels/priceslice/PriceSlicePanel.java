/*
 * Reserves vertical room for the slice's circle by copying three geometry values from the model's
 * settings on construction and on every applySettings, then setting a minimum height from them in
 * onMeasure.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice;

import com.fenvetro.dxmobchart.chartviewcore.core.ContentPadding;
import com.fenvetro.dxmobchart.chartviewcore.core.CoreDrawer;
import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.AutoHeightGuideWithPaddings;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuideWithPaddings;

public class PriceSlicePanel extends ElementPanel<PriceSliceModel> {

    public float circleTopGap;
    public float circleRadius;
    public float circleBottomGap;

    public PriceSlicePanel(PriceSliceModel dataModel, CoreDrawer drawer, AutoHeightGuideWithPaddings autoHeightGuide,
                           IndexesGuideWithPaddings indexesGuide, ContentPadding contentPadding) {
        super(dataModel, drawer, autoHeightGuide, indexesGuide, contentPadding);
        // Fills the cached gaps and radius before any measure, since onMeasure reads only these
        // fields.
        applySettings();
    }

    @Override
    public void applySettings() {
        super.applySettings();
        PriceSliceSettings settings = getDataModel().getSettings();
        circleRadius = settings.getCircleRadius();
        circleTopGap = settings.getCircleTopGap();
        circleBottomGap = settings.getCircleBottomGap();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are not consulted; top gap 4, radius 6.2 and bottom gap 3 give
        // ceil(19.4) = 20, and bottom padding 10 makes a minimum height of 30 with width 0.
        int radiusHeight = (int) Math.ceil(circleTopGap + circleRadius * 2 + circleBottomGap);
        setMinimumDimension(0, getPadding().getBottom() + radiusHeight);
    }
}
