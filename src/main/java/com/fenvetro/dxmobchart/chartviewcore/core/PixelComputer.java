/*
 * Turns a data source and a viewport into pixel data for drawing. updatePixelData is the entry
 * point: it skips work when there is no data or nothing would be visible, otherwise it lets the
 * subclass fill the single PixelData object made in the constructor and then sets its clipping
 * area. isNeedToCompute judges visibility from the data source's index and value extremes,
 * optionally widened by countExtraArea.
 */
package com.fenvetro.dxmobchart.chartviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;
import com.fenvetro.dxmobchart.chartviewcore.struct.Rectangle;

import javax.annotation.Nullable;

public abstract class PixelComputer<TDataSource extends DataSource, TSettings extends Settings,
    TPixelData extends PixelData> {

    /**
     * Set by updatePixelData; while false, getPixelData returns null even if pixelData still holds
     * an earlier result.
     */
    protected boolean isPixelDataComputed;
    public final Settings settings;
    public final TextMeasurerFactory measurerFactory;
    public TDataSource dataSource;
    public final PixelData pixelData;

    /**
     * applySettings and createPixelData run here, before any subclass constructor body or field
     * initializer, so overrides can rely only on settings and measurerFactory.
     */
    public PixelComputer(TSettings settings, TextMeasurerFactory measurerFactory) {
        this.settings = settings;
        this.measurerFactory = measurerFactory;
        applySettings();
        pixelData = createPixelData();
    }

    public abstract TPixelData createPixelData();

    /**
     * Configure settings for computing pixelData
     */
    public abstract void applySettings();

    public abstract void calculatePixelData(Viewport viewport, TPixelData pixelData);

    public TDataSource getDataSource() {
        return dataSource;
    }

    public TextMeasurerFactory getMeasurerFactory() {
        return measurerFactory;
    }

    public TPixelData getPixelData() {
        return isPixelDataComputed ? (TPixelData) pixelData : null;
    }

    public TSettings getSettings() {
        return (TSettings) settings;
    }

    public boolean isNeedToCompute(TDataSource dataSource, Viewport viewport) {
        // The left index is truncated and the right one rounded, e.g. 3.7 and 10.4 give 3 and 10;
        // a missing data bound falls back to these visible ones.
        int left = (int) viewport.getLeftControlIndex();
        int right = Math.round(viewport.getRightControlIndex());
        Rectangle extraRect = countExtraArea(dataSource, viewport);
        Integer minX = findMinIndex(dataSource, extraRect);
        if (minX == null) {
            minX = left;
        }
        Integer maxX = findMaxIndex(dataSource, extraRect);
        if (maxX == null) {
            maxX = right;
        }

        // False when the visible range misses the data range, e.g. data indices 0..50 viewed from
        // 60 to 80 gives left 60 > maxX 50.
        boolean needUpdate = true;
        if (left > maxX || right < minX) {
            needUpdate = false;
        }
        if (needUpdate) {
            // Clamping keeps the value query to existing indices; a null extreme falls back to the
            // viewport border, which cannot fail the checks below.
            left = (left < minX) ? minX : left;
            right = (right > maxX) ? maxX : right;

            Double yMax = findMaxValue(dataSource, extraRect, left, right);
            Double yMin = findMinValue(dataSource, extraRect, left, right);
            double top = (yMax == null) ? viewport.getTopContentValue() : yMax;
            double bottom = (yMin == null) ? viewport.getBottomContentValue() : yMin;

            // False when every value lies below the visible bottom or above the visible top.
            if (viewport.getBottomContentValue() > top) {
                needUpdate = false;
            }
            if (viewport.getTopContentValue() < bottom) {
                needUpdate = false;
            }
        }
        return needUpdate;
    }

    public void setDataSource(TDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void updatePixelData(Viewport viewport) {
        // Skipping clears the flag so getPixelData does not hand out a stale result.
        if (dataSource == null || !dataSource.hasData() || !isNeedToCompute(dataSource, viewport)) {
            isPixelDataComputed = false;
            return;
        }
        isPixelDataComputed = true;
        calculatePixelData(viewport, (TPixelData) pixelData);
        updateClippingArea(viewport);
    }

    public final void updateClippingArea(Viewport viewport) {
        pixelData.getClippingArea().setValues(
            viewport.getLeftX(),
            viewport.getTopY(),
            viewport.getRightX(),
            viewport.getBottomY());
    }

    /**
     * Subclasses may return a rectangle in index and value units that widens the area
     * isNeedToCompute checks; null means no widening.
     */
    public @Nullable Rectangle countExtraArea(TDataSource dataSource, Viewport viewport) {
        return null;
    }

    /**
     * A null from the data source stays null, so the caller keeps its fallback to the visible
     * bound.
     */
    public final Integer findMaxIndex(DataSource dataSource, Rectangle extraRect) {
        Integer maxIdX = dataSource.getMaxIdX();
        if (maxIdX != null && extraRect != null) {
            maxIdX = Math.max(maxIdX, extraRect.getRight());
        }
        return maxIdX;
    }

    public final Double findMaxValue(DataSource dataSource, Rectangle rect, int visibleStart, int visibleEnd) {
        Double yMax = dataSource.getMaxValueInRange(visibleStart, visibleEnd);
        if (yMax != null && rect != null) {
            yMax = Math.max(yMax, rect.getTop());
        }
        return yMax;
    }

    public final Integer findMinIndex(DataSource dataSource, Rectangle rect) {
        Integer minX = dataSource.getMinIdX();
        if (minX != null && rect != null) {
            minX = Math.min(minX, rect.getLeft());
        }
        return minX;
    }

    public final Double findMinValue(DataSource dataSource, Rectangle rect, int visibleStart, int visibleEnd) {
        Double yMin = dataSource.getMinValueInRange(visibleStart, visibleEnd);
        if (yMin != null && rect != null) {
            yMin = Math.min(yMin, rect.getBottom());
        }
        return yMin;
    }
}
