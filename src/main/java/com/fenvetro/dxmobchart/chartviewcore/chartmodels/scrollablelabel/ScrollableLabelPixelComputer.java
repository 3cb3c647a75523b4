/*
 * Turns a label's index and text into a horizontal pixel span centred on the index's x position.
 * applySettings caches the padding and a text measurer from the settings, and the constructor runs
 * it so both are ready before any computation; the cached values change only when it runs again.
 * isNeedToCompute skips labels lying wholly outside the viewport, and calculatePixelData writes
 * the left and right edges and the text into the pixel data.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.scrollablelabel;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelComputer;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.Padding;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;
import com.fenvetro.dxmobchart.chartviewcore.tools.TextMeasurer;

public abstract class ScrollableLabelPixelComputer<TDataSource extends ScrollableLabelDataSource,
        TSettings extends ScrollableLabelSettings>
        extends PixelComputer<TDataSource, TSettings, ScrollableLabelPixelData> {

    protected Padding textPadding;
    protected TextMeasurer textMeasurer;

    public ScrollableLabelPixelComputer(TSettings settings, TextMeasurerFactory measurerFactory) {
        super(settings, measurerFactory);
        applySettings();
    }

    @Override
    public void applySettings() {
        textPadding = getSettings().getTextPadding();
        textMeasurer = getMeasurerFactory().createTextMeasurer(getSettings().getTextPaint());
    }

    @Override
    public ScrollableLabelPixelData createPixelData() {
        return new ScrollableLabelPixelData();
    }

    @Override
    public void calculatePixelData(Viewport viewport, ScrollableLabelPixelData pixelData) {
        ScrollableLabelDataSource dataSource = getDataSource();

        RectangleF labelRect = pixelData.getLabelRect();

        // Width is left padding plus measured text width plus right padding; with paddings 4 and 6
        // and text 40 px wide it is 50, so the rect spans x-25 to x+25.
        float labelWidth = textPadding.getLeft() + textMeasurer.measureTextWidth(dataSource.getText())
                + textPadding.getRight();
        float labelDx = labelWidth / 2.0F;

        float labelX = viewport.getXByIndex(dataSource.getIndex()) - labelDx;
        // Only the left and right edges are set; the rect's vertical edges keep whatever values
        // they already had.
        labelRect.setLeft(labelX);
        labelRect.setRight(labelX + labelWidth);
        pixelData.setText(dataSource.getText());
    }

    @Override
    public boolean isNeedToCompute(ScrollableLabelDataSource dataSource, Viewport viewport) {
        // A null source or one without data needs no computation.
        if (dataSource == null || !dataSource.hasData()) return false;
        float x = viewport.getXByIndex(dataSource.getIndex());
        float labelWidth = textPadding.getLeft() + textMeasurer.measureTextWidth(dataSource.getText())
                + textPadding.getRight();
        float labelDx = labelWidth / 2.0F;
        float labelLeftX = x - labelDx;
        float labelRightX = x + labelDx;

        // Overlap test with inclusive edges, so a label merely touching the viewport still counts:
        // for a viewport 0..300, a label spanning 295..345 returns true, while one spanning
        // 305..355 returns false.
        return labelLeftX <= viewport.getRightX() && labelRightX >= viewport.getLeftX();
    }
}
