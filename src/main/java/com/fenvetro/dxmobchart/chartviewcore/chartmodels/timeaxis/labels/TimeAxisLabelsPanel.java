/*
 * Panel that hosts the time axis labels model and sizes itself to fit one line of label text. The
 * text measurer is created lazily on the first measure from the model's text paint and reused
 * afterwards, so a later change to that paint does not change the measured height.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.labels;

import com.fenvetro.dxmobchart.chartviewcore.core.ContentPadding;
import com.fenvetro.dxmobchart.chartviewcore.core.CoreDrawer;
import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuideWithPaddings;
import com.fenvetro.dxmobchart.chartviewcore.tools.TextMeasurer;

public class TimeAxisLabelsPanel extends ElementPanel<TimeAxisLabelsModel> {
    public TextMeasurer textMeasurer;
    public final TextMeasurerFactory textMeasurerFactory;

    public TimeAxisLabelsPanel(TimeAxisLabelsModel dataModel, CoreDrawer drawer,
                               IndexesGuideWithPaddings indexesGuide, TextMeasurerFactory textMeasurerFactory,
                               ContentPadding padding) {
        super(dataModel, drawer, null, indexesGuide, padding);
        this.textMeasurerFactory = textMeasurerFactory;
    }

    @Override
    public void onMeasure(int measuredWidth, int measuredHeight) {
        if (textMeasurer == null) {
            textMeasurer = textMeasurerFactory.createTextMeasurer(getDataModel().getSettings().getTextPaint());
        }
        // Height is rounded up to whole pixels: a text height of 13.2 with top padding 2 and
        // bottom padding 3 gives a minimum height of 14 + 5 = 19, while the minimum width stays 0.
        int h = (int) Math.ceil(textMeasurer.measureTextHeight());
        setMinimumDimension(0, h + getPadding().getTop() + getPadding().getBottom());
    }

}
