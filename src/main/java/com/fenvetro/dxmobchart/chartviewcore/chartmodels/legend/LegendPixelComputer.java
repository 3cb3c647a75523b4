/*
 * Lays legend text out in the content area as a flow of colored items, one legend row after
 * another, wrapping within a row when the next item would cross the right edge. The constructor
 * runs applySettings, which builds the text measurer from the settings' text paint, so text
 * measurement is ready before the first layout.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.legend;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelComputer;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.ColoredString;
import com.fenvetro.dxmobchart.chartviewcore.tools.TextMeasurer;

public class LegendPixelComputer extends PixelComputer<LegendDataSource, LegendSettings, LegendPixelData> {

    public TextMeasurer measurer;

    public LegendPixelComputer(LegendSettings settings, TextMeasurerFactory measurerFactory) {
        super(settings, measurerFactory);
        applySettings();
    }

    @Override
    public LegendPixelData createPixelData() {
        return new LegendPixelData();
    }

    @Override
    public void applySettings() {
        measurer = getMeasurerFactory().createTextMeasurer(getSettings().getTextPaint());
    }

    @Override
    public void calculatePixelData(Viewport viewport, LegendPixelData legendPixelData) {
        float itemHeight = measurer.measureTextHeight();

        float x = viewport.getContentLeft();
        // The first line's y is one item height below the content top, and each wrap or new row
        // moves it down by one more item height.
        float y = viewport.getContentTop() + itemHeight;
        // The right edge is the content left plus the content width.
        float viewportRight = viewport.getContentLeft() + viewport.getContentWidth();
        // Clearing first keeps repeated layouts from piling up items from earlier passes; the rows
        // list must be non-null for the loop below.
        legendPixelData.getLegendPixelItems().clear();
        for (LegendRowData rowData : getDataSource().getRows()) {
            for (ColoredString items : rowData.getItems()) {
                // The trailing space is part of the measured width, so it separates adjacent items
                // on a line.
                String legend = items.getString() + " ";
                float legendWidth = measurer.measureTextWidth(legend);
                // wrap to the next line when the item does not fit
                if (x > viewport.getContentLeft() && x + legendWidth > viewportRight) {
                    // The x > left test means an item at the start of a line is never wrapped, so
                    // one wider than the content stays on its own line. With a width of 100, items
                    // of widths 60 and 50 put the second item at the left of a new line.
                    x = viewport.getContentLeft();
                    y += itemHeight;
                }
                legendPixelData.getLegendPixelItems().add(new LegendPixelItem(legend, items.getColor(), x, y));
                x += legendWidth;
            }

            // Each row starts on a fresh line, whatever space the previous row left.
            x = viewport.getContentLeft();
            y += itemHeight;
        }
    }
}
