/*
 * Lays out the price axis panel. Its required height is one line of label text plus the tick dash
 * length plus the top and bottom padding. The text measurer and dash length are read from the
 * model's PriceAxisSettings in applySettings, which runs in the constructor and again whenever
 * settings change. onMeasure sets only a minimum height and leaves the width at 0, so the width
 * comes from the surrounding layout.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceaxis;

import com.fenvetro.dxmobchart.chartviewcore.core.ContentPadding;
import com.fenvetro.dxmobchart.chartviewcore.core.CoreDrawer;
import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuideWithPaddings;
import com.fenvetro.dxmobchart.chartviewcore.tools.TextMeasurer;

public class PriceAxisPanel extends ElementPanel<PriceAxisModel> {

    public final TextMeasurerFactory textMeasurerFactory;
    public TextMeasurer textMeasurer;
    public float dashLength;

    public PriceAxisPanel(PriceAxisModel dataModel, CoreDrawer coreDrawer,
                          IndexesGuideWithPaddings indexesGuide, TextMeasurerFactory textMeasurerFactory,
                          ContentPadding padding) {
        // No panel-specific object is passed for the third constructor argument.
        super(dataModel, coreDrawer, null, indexesGuide, padding);
        this.textMeasurerFactory = textMeasurerFactory;
        // Settings are applied here so that textMeasurer and dashLength exist before the first
        // onMeasure call, which reads both.
        applySettings();
    }

    @Override
    public void applySettings() {
        // The base settings are applied first, then the values this panel derives from the model
        // settings are refreshed.
        super.applySettings();
        this.textMeasurer =
            textMeasurerFactory.createTextMeasurer(getDataModel().getSettings().getTextPaint());
        dashLength = getDataModel().getSettings().getDashLength();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightPadding = getPadding().getTop() + getPadding().getBottom();
        // For example, a text height of 14.2 plus a dash length of 6 gives ceil(20.2) = 21, and
        // with 4 + 4 padding the minimum height is 29.
        int heightSize =
            (int) Math.ceil(textMeasurer.measureTextHeight() + dashLength) + heightPadding;
        setMinimumDimension(0, heightSize);
    }
}
