package com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.crosshair;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairLayoutDataProvider;
import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;
import com.fenvetro.dxmobchart.model.crosshair.ExtendedCrosshairData;
import com.fenvetro.dxmobchart.model.crosshair.IndexSource;
import com.fenvetro.tdmobile.chartmodel.netliqgraph.NetLiqGraphSource;
import com.fenvetro.tdmobile.chartmodel.netliqgraph.layout.NetLiqCrosshairPanel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import javax.annotation.Nonnull;

/**
 * The class is responsible for data collecting and sharing between crosshair drawing and crosshair touch detection models.
 */

public class NetliqCrosshairManager implements NetLiqCrosshairPanelListener, IndexSource {
    public final ExtendedCrosshairData crosshairData = new ExtendedCrosshairData();
    public final Calendar calendar;
    public final NetLiqCrosshairDataSource crosshairDataSource;
    public ValueConverter valueConverter = ValueConverter.TRANSPARENT_VALUE_CONVERTER;
    public CrosshairLayoutDataProvider layoutDataProvider;
    public ElementPanel xAxisPanel;
    public ElementPanel yAxisPanel;
    public TimeIndexConverter timeIndexConverter;
    public NetLiqGraphSource netliqDataSource;

    public NetliqCrosshairManager(final ValueFormatter valueFormatter, TimeZone timeZone) {
        calendar = Calendar.getInstance(timeZone);
        crosshairDataSource = new NetLiqCrosshairDataSource(this, valueFormatter);
    }

    public static ElementPanel xAxisPanelOf(NetliqCrosshairManager manager) {
        return manager.xAxisPanel;
    }

    public static ElementPanel yAxisPanelOf(NetliqCrosshairManager manager) {
        return manager.yAxisPanel;
    }

    /**
     * Snaps a bar index to the closest cash-event index; an empty event list leaves the index
     * unchanged. Ties keep the earlier entry in list order, because only a strictly smaller
     * distance replaces it. Example: idx 10 with events [7, 13] gives 7 (distance 3 each, 7 seen
     * first).
     */
    public final int findNearestCashEventIndex(int idx) {
        List<Integer> indices = netliqDataSource.getCashEventIndices();

        if (indices.isEmpty())
            return idx;

        int res_idx = idx;
        int distance = Integer.MAX_VALUE;
        for (Integer i : indices) {
            // The difference cannot overflow for valid bar indices, so Math.abs stays non-negative
            // here.
            int d = i - idx;
            if (Math.abs(d) < distance) {
                distance = Math.abs(d);
                res_idx = i;
            }
        }

        return res_idx;
    }

    /**
     * A new SimpleDateFormat is built on every call, and it takes its time zone from cal. The
     * result is interned, so equal labels share one String
     * instance.
     */
    public final String formatTime(Calendar cal, int period) {
        SimpleDateFormat format;
        // period is in seconds; shorter than a day shows the time of day
        if (period < 86400L) {
            format = new SimpleDateFormat("H:mm");
        } else {
            format = new SimpleDateFormat("M/dd/yy");
        }
        format.setTimeZone(cal.getTimeZone());
        return format.format(cal.getTime()).intern();
    }

    public final void setCrosshairIndex(float x, boolean mayBeBetter) {
        if (netliqDataSource.getSize() > 0) {
            // Rounds x to the nearest bar and clamps it to [0, size - 1]. Example: with 5 bars, x
            // = 7.6 becomes 4 and x = -0.4 becomes 0. With no data the crosshair time is left as
            // it was.
            int idx = Math.min(Math.max(Math.round(x), 0), netliqDataSource.getSize() - 1);

            // Snapping to cash events is applied only when the caller asks for it (see
            // onUpdatePosition).
            if (mayBeBetter)
                idx = findNearestCashEventIndex(idx);

            long time = timeIndexConverter.indexToTime(idx);
            crosshairData.setTime(time);
        }
    }

    /**
     * A getter to crosshair data holder object.
     *
     * @return an instance of crosshair data holder object
     */
    public ExtendedCrosshairData getCrosshairData() {
        return crosshairData;
    }

    /**
     * @see #getCrosshairData()
     */
    public NetLiqCrosshairDataSource getCrosshairDataSource() {
        return crosshairDataSource;
    }

    /**
     * A getter for exact X-coordinate (floating-point) of current crosshair position.
     *
     * @return X-coordinate of current crosshair position
     * @see IndexSource#getIndex
     */
    @Override
    public float getIndex() {
        // Returns NaN while the converter is invalid, so callers must handle a NaN index.
        return timeIndexConverter.isValid() ? timeIndexConverter.timeToIndex(crosshairData.getTime()) : Float.NaN;
    }

    /**
     * A provider for {@link Viewport}s instances associated with {@link ElementPanel}s that are required
     * for drawing crosshair axes values.
     *
     * @return an instance of {@link CrosshairLayoutDataProvider}
     */
    public CrosshairLayoutDataProvider getLayoutDataProvider() {
        // The provider is created lazily once and then reused. It reads the axis panels at call
        // time, so the panels may be set after the provider is created.
        if (layoutDataProvider == null) {
            layoutDataProvider = new CrosshairLayoutDataProvider() {
                @Override
                public Viewport getXAxisViewport() {
                    // The camera is refreshed before the viewport is returned, so the viewport
                    // reflects the current layout.
                    xAxisPanelOf(NetliqCrosshairManager.this).updateCamera();
                    return xAxisPanelOf(NetliqCrosshairManager.this).getViewport();
                }

                @Override
                public Viewport getYAxisViewport() {
                    yAxisPanelOf(NetliqCrosshairManager.this).updateCamera();
                    return yAxisPanelOf(NetliqCrosshairManager.this).getViewport();
                }

            };
        }
        return layoutDataProvider;
    }

    public NetLiqGraphSource getNetliqDataSource() {
        return netliqDataSource;
    }

    public TimeIndexConverter getTimeIndexConverter() {
        return timeIndexConverter;
    }

    /**
     * A getter for string representation (formatted) of crosshair current time value.
     *
     * @return a string representation of current time value
     */
    public String getTimeText() {
        // Derives the bar spacing from a neighbouring bar: the next bar when the index is 0,
        // otherwise the previous one. If getIndex() is NaN, Math.round gives 0, and a single-bar
        // series would ask the converter for index 1.
        int idx = Math.round(getIndex());
        long dt;
        if (idx == 0) {
            dt = timeIndexConverter.indexToTime(idx + 1) - crosshairData.getTime();
        } else {
            dt = crosshairData.getTime() - timeIndexConverter.indexToTime(idx - 1);
        }
        // milliseconds rounded to whole days, expressed in seconds
        int period = (int) (Math.round(dt / 8.64E07F) * 86400L);
        calendar.setTimeInMillis(crosshairData.getTime());
        return formatTime(calendar, period);
    }

    /**
     * @see #setValueConverter(ValueConverter)
     */
    public ValueConverter getValueConverter() {
        return valueConverter;
    }

    public ElementPanel<?> getXAxisPanel() {
        return xAxisPanel;
    }

    public ElementPanel<?> getYAxisPanel() {
        return yAxisPanel;
    }

    /**
     * Adjust current crosshair position.
     *
     * @param panel a graph panel
     * @param x     coordinate of touch of crosshair
     * @param y     coordinate of touch of crosshair
     */
    @Override
    public void onUpdatePosition(NetLiqCrosshairPanel panel, float x, float y) {
        // The crosshair is marked as on the main chart before its value and time are updated.
        crosshairData.setOnMainChart();

        yAxisPanel.updateCamera(); // recalculate the view port before conversion
        ValueIndexCoordinates valueIndexCoordinates = yAxisPanel.reverseCompute(x, y);

        double value = valueConverter.convertedToRaw(valueIndexCoordinates.getValue());
        crosshairData.setValue(value);
        // Snapping to a cash event happens only when the touch is below two thirds of the panel's
        // bottom Y, which is the lower part where the transfer markers sit.
        setCrosshairIndex(valueIndexCoordinates.getIndex(), y > panel.getBottomY() * 2 / 3f);
    }

    /**
     * Reset crosshair current position.
     */
    public void resetCrosshairPosition() {
        crosshairData.reset();
    }


    /**
     * The converter and the data source must be set together, because setCrosshairIndex uses both
     * for the same series.
     */
    public void setDataSourceWithConverter(NetLiqGraphSource ds, TimeIndexConverter converter) {
        timeIndexConverter = converter;
        netliqDataSource = ds;
    }

    public void setTimeZone(TimeZone timeZone) {
        calendar.setTimeZone(timeZone);
    }

    /**
     * This value converter used in case if crosshair works on an Y chart that displays values not in its original values,
     * so the crosshair should display value in the same type.
     *
     * @param converter a value converter
     */
    public void setValueConverter(@Nonnull ValueConverter converter) {
        valueConverter = converter;
    }

    public void setXAxisPanel(ElementPanel<?> xAxisPanel) {
        this.xAxisPanel = xAxisPanel;
    }

    public void setYAxisPanel(ElementPanel<?> yAxisPanel) {
        this.yAxisPanel = yAxisPanel;
    }
}
