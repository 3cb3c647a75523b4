/*
 * Turns the slice's price into screen geometry. priceToX maps price to index to x, isNeedToCompute
 * tests whether the slice's horizontal extent touches the viewport, and calculatePixelData fills a
 * PriceSlicePixelData in one of two layouts. At rest the circle widens to fit the price text;
 * while dragging, a fixed circle with a nested dot sits at the bottom and a flag with an arrow
 * hangs above the price axis. The mode comes from the context the model installs, and
 * applySettings must run before either compute method because the text measurer and padding stay
 * null until it does.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelComputer;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.Padding;
import com.fenvetro.dxmobchart.chartviewcore.tools.TextMeasurer;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;

public class PriceSlicePixelComputer extends PixelComputer<PriceSliceDataSource, PriceSliceSettings, PriceSlicePixelData> {

    public final ValueFormatter valueFormatter;
    public final PriceSliceLayoutDataProvider layoutDataProvider;

    public float circleRadius;
    public float editCircleRadius;
    public Padding flagTextPadding;
    public float flagMinWidth;
    public float flagArrowHeight;
    public float nestedCircleRadius;
    public float circleBottomGap;
    public float textMinGap;
    public TextMeasurer textMeasurer;
    /**
     * Installed by the model right after construction; while it is null, dragging and editing both
     * read as false.
     */
    public ComputerContext context;

    // Flag width of the previous drag frame; the flag never shrinks while dragging.
    public float lastFlagWidth;

    public PriceSlicePixelComputer(PriceSliceSettings settings, TextMeasurerFactory measurerFactory,
                            ValueFormatter valueFormatter, PriceSliceLayoutDataProvider layoutDataProvider) {
        super(settings, measurerFactory);
        this.valueFormatter = valueFormatter;
        this.layoutDataProvider = layoutDataProvider;
    }

    public void setContext(ComputerContext context) {
        this.context = context;
    }

    @Override
    public boolean isNeedToCompute(PriceSliceDataSource dataSource, Viewport viewport) {
        // Half-width of what will be drawn: when editing, the larger of the edit radius and the
        // flag width (which may include lastFlagWidth); otherwise the larger of the circle radius
        // and half the text plus textMinGap.
        float exactX = priceToX(viewport);
        float radius;
        if (isEditing()) {
            double price = getDataSource().getData().getPrice();
            String displayTime = valueFormatter.format(price);
            float priceTextWidth = textMeasurer.measureTextWidth(displayTime);
            radius = Math.max(editCircleRadius, flagWidth(priceTextWidth));
        } else {
            double price = getDataSource().getData().getPrice();
            float priceTextWidth = textMeasurer.measureTextWidth(valueFormatter.format(price));
            radius = Math.max(circleRadius, priceTextWidth / 2 + textMinGap);
        }
        // Overlap test of [exactX - radius, exactX + radius] with the viewport: x of -20 with
        // radius 25 reaches 5, so a left edge at 0 still computes.
        return exactX + radius >= viewport.getLeftX() && exactX - radius <= viewport.getRightX();
    }

    @Override
    public void applySettings() {
        PriceSliceSettings settings = getSettings();
        circleRadius = settings.getCircleRadius();
        flagTextPadding = settings.getFlagTextPadding();
        flagMinWidth = settings.getFlagMinWidth();
        flagArrowHeight = settings.getFlagArrowHeight();
        editCircleRadius = settings.getEditCircleRadius();
        nestedCircleRadius = settings.getNestedCircleRadius();
        circleBottomGap = settings.getCircleBottomGap();
        textMinGap = settings.getTextMinGap();
        textMeasurer = getMeasurerFactory().createTextMeasurer(settings.getTextPaint());
    }

    /**
     * Widest of text plus horizontal padding, the minimum width and the last drag width: text 40,
     * padding 12 and minimum 30 give 52, and a later 35-wide text still yields 52.
     */
    public final float flagWidth(float textWidth) {
        return Math.max(Math.max(textWidth + flagTextPadding.getTotalHorizontalPadding(), flagMinWidth), lastFlagWidth);
    }

    @Override
    public PriceSlicePixelData createPixelData() {
        return new PriceSlicePixelData();
    }

    @Override
    public void calculatePixelData(Viewport viewport, PriceSlicePixelData pixelData) {
        boolean dragging = isDragging();
        float leftX = viewport.getXByIndex(viewport.getLeftControlIndex());
        float rightX = viewport.getXByIndex(viewport.getRightControlIndex());
        double price = getDataSource().getData().getPrice();
        float exactX = priceToX(viewport);
        float radius;
        if (isEditing()) {
            radius = editCircleRadius;
        } else {
            radius = circleRadius;
        }
        // This is the circle's centre y, placed circleRadius plus the gap above content bottom in
        // both modes: bottom 300, gap 3 and radius 6 give 291, and an edit radius of 9 then spans
        // 282 to 300.
        float circleYBottom = viewport.getContentBottom() - circleBottomGap - circleRadius;
        float radiusTop = circleYBottom - radius;
        String displayTime = valueFormatter.format(price);
        float priceTextWidth = textMeasurer.measureTextWidth(displayTime);
        float textH = textMeasurer.measureTextHeight();
        float textX = exactX - priceTextWidth / 2;
        if (!dragging) {
            // Reset so the next drag starts its flag from the text width instead of an older
            // width.
            lastFlagWidth = 0;
            // The rectangle's half-width grows to fit the text while its height stays 2 * radius:
            // radius 10, text 50 and gap 4 give a half-width of 29.
            float circleWidth = Math.max(radius, priceTextWidth / 2 + textMinGap);
            pixelData.setCircleRect(exactX - circleWidth, radiusTop, exactX + circleWidth, circleYBottom + radius);
            pixelData.setTextLine(textX, pixelData.getCircleRect().getCenterY() - textH / 2, displayTime);
            // Drag-only parts are nulled so the pixel data holds only the rest layout.
            pixelData.setNestedCircleRect(null);
            pixelData.setFlagRect(null);
            pixelData.setArrowVertex(null);
        } else {
            pixelData.setCircleRect(exactX - radius, radiusTop, exactX + radius, circleYBottom + radius);
            pixelData.setNestedCircleRect(exactX - nestedCircleRadius, circleYBottom - nestedCircleRadius,
                    exactX + nestedCircleRadius, circleYBottom + nestedCircleRadius);
            float priceAxisTop = layoutDataProvider.getPriceAxisTop();
            float flagWidth = flagWidth(priceTextWidth);
            lastFlagWidth = flagWidth;
            float flagLeft = exactX - flagWidth / 2;
            // The flag's bottom is arrowHeight above the price axis top, and its height is the
            // text height plus the vertical padding.
            float flagBottom = priceAxisTop - flagArrowHeight;
            float flagTop = flagBottom - textH - flagTextPadding.getTotalVerticalPadding();
            pixelData.setFlagRect(flagLeft, flagTop, flagLeft + flagWidth, flagBottom);
            pixelData.setArrowVertex(exactX, priceAxisTop);
            pixelData.setTextLine(textX, flagTop + flagTextPadding.getTop(), displayTime);
        }
        // The line runs from content top to the circle's top; at rest it is kept only while x lies
        // between the control-index edges, but while dragging it is always kept.
        if (dragging || (exactX >= leftX && exactX <= rightX)) {
            pixelData.setLine(exactX, viewport.getContentTop(), exactX, radiusTop);
        } else {
            pixelData.setLine(null);
        }
    }

    public final boolean isDragging() {
        return context != null && context.isDragging();
    }

    public final boolean isEditing() {
        return context != null && context.isEditing();
    }

    public final float priceToX(Viewport viewport) {
        double price = getDataSource().getData().getPrice();
        double priceIndex = getDataSource().getPriceIndexConverter().priceToIndex(price);
        return viewport.getXByIndex((float) priceIndex);
    }

    public interface ComputerContext {

        boolean isEditing();

        boolean isDragging();
    }
}
