/*
 * Builds, once per Android context, the formatters the chart library asks for through
 * FormatterProvider, and returns the same instances from every getter. Three trading-entity
 * formatters label order, alert and position markers. The value formatters render axis and drawing
 * numbers. setFractionalType pushes one fractional style into the five formatters that hold one,
 * and setScaleType reaches only the converted-value formatter. Every nested formatter ignores the
 * previous value passed to the two-argument format and formats the current value alone.
 */
package com.fenvetro.tdmobile.android.ui.chart.format;

import android.content.Context;

import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;
import com.fenvetro.dxmobchart.model.FormatterProvider;
import com.fenvetro.dxmobchart.tradingentitiescore.TradingEntitiesFormatter;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.ui.utils.OrderUtils;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;

import io.reactivex.annotations.Nullable;

public class ChartFormatterProvider implements FormatterProvider {

    /**
     * Stays null until setFractionalType runs. Until then getFractionalType reports X10, and each
     * formatter keeps its own X10 default.
     */
    public FractionalTypeEnum fractionalType;

    public final TradingEntitiesFormatter ordersFormatter;
    public final TradingEntitiesFormatter alertsFormatter;
    public final PositionsEntitiesFormatter positionsFormatter;
    public final ScalableValueFormatter convertedValueFormatter;
    public final VolumeValueFormatter volumeFormatter;
    public final DollarValueFormatter drawingValueFormatter;
    /**
     * Same class as convertedValueFormatter but a separate instance, so it can keep its own scale
     * type while the converted one changes.
     */
    public final ScalableValueFormatter drawingCoefficientFormatter;
    public final GeneralValueFormatter generalValueFormatter;
    public final ShortValueFormatter shortValueFormatter;

    public ChartFormatterProvider(Context context) {
        ordersFormatter = new OrdersEntitiesFormatter(context);
        alertsFormatter = new AlertsEntitiesFormatter(context);
        positionsFormatter = new PositionsEntitiesFormatter(context);
        convertedValueFormatter = new ScalableValueFormatter();
        volumeFormatter = new VolumeValueFormatter();
        drawingValueFormatter = new DollarValueFormatter();
        drawingCoefficientFormatter = new ScalableValueFormatter();
        // Scale type 1 sends coefficients through formatLongDecimalNumber(longValue, 2) instead of
        // the fractional price path. The provider's setScaleType never touches this instance, so
        // the setting persists.
        drawingCoefficientFormatter.setScaleType(1);
        generalValueFormatter = new GeneralValueFormatter();
        shortValueFormatter = new ShortValueFormatter();
    }

    @Override
    public TradingEntitiesFormatter getOrdersFormatter() {
        return ordersFormatter;
    }

    @Override
    public TradingEntitiesFormatter getAlertsFormatter() {
        return alertsFormatter;
    }

    @Override
    public TradingEntitiesFormatter getPositionsFormatter() {
        return positionsFormatter;
    }

    @Override
    public ValueFormatter getConvertedValueFormatter() {
        return convertedValueFormatter;
    }

    @Override
    public ValueFormatter getVolumeFormatter() {
        return volumeFormatter;
    }

    @Override
    public ValueFormatter getDrawingValueFormatter() {
        return drawingValueFormatter;
    }

    @Override
    public ValueFormatter getDrawingCoefficientFormatter() {
        return drawingCoefficientFormatter;
    }

    @Override
    public ValueFormatter getGeneralValueFormatter() {
        return generalValueFormatter;
    }

    @Override
    public ValueFormatter getShortValueFormatter() {
        return shortValueFormatter;
    }

    public void setFractionalType(@Nullable FractionalTypeEnum fractionalType) {
        // The stored field falls back to X10 on null, and the formatters below receive the same
        // resolved value that getFractionalType reports.
        this.fractionalType = fractionalType != null ? fractionalType : FractionalTypeEnum.X10;
        // volumeFormatter and drawingValueFormatter hold no fractional type, so they are not
        // updated here.
        convertedValueFormatter.setFractionalType(this.fractionalType);
        positionsFormatter.setFractionalType(this.fractionalType);
        drawingCoefficientFormatter.setFractionalType(this.fractionalType);
        generalValueFormatter.setFractionalType(this.fractionalType);
        shortValueFormatter.setFractionalType(this.fractionalType);
    }

    public FractionalTypeEnum getFractionalType() {
        return fractionalType != null ? fractionalType : FractionalTypeEnum.X10;
    }

    /**
     * Only the converted-value formatter follows this. For example, setScaleType(1) switches it
     * from fractional price text to formatLongDecimalNumber(..., 2), and any value other than 0 or
     * 1 falls to formatLongDecimalNumber(..., 0).
     */
    public void setScaleType(int scaleType) {
        convertedValueFormatter.setScaleType(scaleType);
    }

    /**
     * Composes the double with the arguments 0 and 6, then prints it with formatLongDecimalNumber
     * and 60. It has no fractional type, so the provider's setters never change its output.
     */
    public static class VolumeValueFormatter implements ValueFormatter {

        public VolumeValueFormatter() {
        }

        @Override
        public String format(double value) {
            final long longValue = LongDecimalWide.compose(value, 0, 6);
            return FormatHelper.formatLongDecimalNumber(longValue, 60);
        }

        @Override
        public String format(double value, double prevValue) {
            return format(value);
        }
    }

    /**
     * Uses the single-argument compose and dollar formatting, and holds no state.
     */
    public static class DollarValueFormatter implements ValueFormatter {

        public DollarValueFormatter() {
        }

        @Override
        public String format(double value) {
            return FormatHelper.formatLongDecimalDollar(LongDecimalWide.compose(value));
        }

        @Override
        public String format(double value, double prevValue) {
            return format(value);
        }

    }

    /**
     * Formats the double directly through formatDoublePrice without first composing a long
     * decimal. The fractional type starts at X10 until the provider replaces it.
     */
    public static class GeneralValueFormatter implements ValueFormatter {

        public FractionalTypeEnum fractionalType = FractionalTypeEnum.X10;

        public GeneralValueFormatter() {
        }

        @Override
        public String format(double value) {
            return FormatHelper.formatDoublePrice(value, fractionalType);
        }

        @Override
        public String format(double value, double prevValue) {
            return format(value);
        }

        public void setFractionalType(FractionalTypeEnum fractionalType) {
            this.fractionalType = fractionalType;
        }


    }

    public static class ShortValueFormatter implements ValueFormatter {

        public FractionalTypeEnum fractionalType = FractionalTypeEnum.X10;

        public ShortValueFormatter() {
        }

        @Override
        public String format(double value) {
            // Precision is read from OrderUtils on every call rather than stored. The same double
            // can therefore print differently once OrderUtils reports another instrument.
            int precision = OrderUtils.getCurrentInstrumentPrecision();
            // Rounding happens on the double before composing, so the long decimal handed to
            // formatLongDecimalPrice already carries the instrument's precision.
            double roundedValue = OrderUtils.roundPriceValue(value, precision);
            long longValue = LongDecimalWide.compose(roundedValue);
            return FormatHelper.formatLongDecimalPrice(longValue, fractionalType);
        }

        @Override
        public String format(double value, double prevValue) {
            return format(value);
        }

        public void setFractionalType(FractionalTypeEnum fractionalType) {
            this.fractionalType = fractionalType;
        }
    }

    public static class ScalableValueFormatter implements ValueFormatter {

        public int scaleType = 0;
        public FractionalTypeEnum fractionalType = FractionalTypeEnum.X10;

        public ScalableValueFormatter() {
        }

        @Override
        public String format(double value) {
            // One long decimal is composed first, then scaleType picks one of three ways to print
            // it. Only the 0 branch uses fractionalType.
            final long longValue = LongDecimalWide.compose(value, 0, 6);
            switch (scaleType) {
                // 0 is the field's initial value, so a new instance prints prices with the
                // fractional type until setScaleType changes it.
                case 0: return FormatHelper.formatLongDecimalPrice(longValue, fractionalType);
                case 1: return FormatHelper.formatLongDecimalNumber(longValue, 2);
                default: return FormatHelper.formatLongDecimalNumber(longValue, 0);
            }
        }

        @Override
        public String format(double value, double prevValue) {
            return format(value);
        }

        public void setScaleType(int scaleType) {
            this.scaleType = scaleType;
        }

        public void setFractionalType(FractionalTypeEnum fractionalType) {
            this.fractionalType = fractionalType;
        }

    }

}
