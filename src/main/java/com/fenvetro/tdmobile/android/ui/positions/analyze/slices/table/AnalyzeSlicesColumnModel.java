/*
 * Builds one static list of eleven columns for the analyze slices table, in display order: four
 * Greeks, three P/L values, P/L percent, margin requirement, BP effect and net liq. Each column
 * pairs a string resource title with an ExtractingFormatFunction, which pulls a Double from a
 * PriceSliceAdapter and passes it to one of three shared formatters. Every formatter uses two
 * decimals and "-" as its empty text. The constructor passes this list to ColumnModel under the
 * "analyze_slices_columns" key, and isAvailable hides the net-liq column unless a dynamic property
 * allows it.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.slices.table;

import androidx.annotation.NonNull;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.ColumnModel;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.PriceSliceAdapter;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tdmobile.utils.FunctionalUtils;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;
import com.fenvetro.tosmobile.util.Fractional;

import java.util.ArrayList;
import java.util.List;

public class AnalyzeSlicesColumnModel extends ColumnModel<AnalyzeSliceColumn> {

    /**
     * Raw list filled once in the static block and shared by every instance. The order of the add
     * calls is the column order.
     */
    public static final List columns = new ArrayList<>();
    /**
     * Read only when the static block builds the formatters, which keep their own copy of the
     * reference. Reassigning it later does not change the text those formatters show.
     */
    public static String emptyValue = "-";

    static {
        // One instance of each formatter serves every column of its kind through bound method
        // references.
        NumericFormatter numericFormatter = new NumericFormatter(2, emptyValue);
        DollarFormatter dollarFormatter = new DollarFormatter(2, emptyValue);
        PercentFormatter percentFormatter = new PercentFormatter(2, emptyValue);
        columns.add(
                new AnalyzeSliceColumn(
                        R.string.delta,
                        new ExtractingFormatFunction(
                                PriceSliceAdapter::getDelta,
                                numericFormatter::format)
                )
        );
        columns.add(new AnalyzeSliceColumn(
                R.string.gamma,
                new ExtractingFormatFunction(
                        PriceSliceAdapter::getGamma,
                        numericFormatter::format)
        ));
        columns.add(new AnalyzeSliceColumn(
                R.string.theta,
                new ExtractingFormatFunction(
                        PriceSliceAdapter::getTheta,
                        numericFormatter::format)
        ));
        columns.add(new AnalyzeSliceColumn(
                R.string.vega,
                new ExtractingFormatFunction(
                        PriceSliceAdapter::getVega,
                        numericFormatter::format)
        ));
        columns.add(new AnalyzeSliceColumn(
                R.string.analyze_pl_open,
                new ExtractingFormatFunction(
                        PriceSliceAdapter::getPlOpen,
                        dollarFormatter::format)
        ));
        columns.add(new AnalyzeSliceColumn(
                R.string.analyze_pl_day,
                new ExtractingFormatFunction(
                        PriceSliceAdapter::getPlDay,
                        dollarFormatter::format)
        ));
        columns.add(new AnalyzeSliceColumn(
                R.string.analyze_pl_year,
                new ExtractingFormatFunction(
                        PriceSliceAdapter::getPlYear,
                        dollarFormatter::format)
        ));
        // getPlPercent is multiplied by 100 in PercentFormatter, so a fraction such as 0.0534 is
        // shown as "+5.34%".
        columns.add(new AnalyzeSliceColumn(
                R.string.analyze_pl_percent,
                new ExtractingFormatFunction(
                        PriceSliceAdapter::getPlPercent,
                        percentFormatter::format)
        ));
        columns.add(new AnalyzeSliceColumn(
                R.string.analyze_margin_req,
                new ExtractingFormatFunction(
                        PriceSliceAdapter::getMarginReq,
                        dollarFormatter::format)
        ));
        columns.add(new AnalyzeSliceColumn(
                R.string.analyze_bp_effect,
                new ExtractingFormatFunction(
                        PriceSliceAdapter::getBpEffect,
                        dollarFormatter::format)
        ));
        // This is the column isAvailable filters through isNetLiqColumn.
        columns.add(new AnalyzeSliceColumn(
                R.string.analyze_net_liq,
                new ExtractingFormatFunction(
                        PriceSliceAdapter::getNetLiq,
                        dollarFormatter::format)
        ));
    }

    /**
     * The cast is unchecked because columns is a raw List.
     */
    public AnalyzeSlicesColumnModel() {
        //noinspection unchecked
        super("analyze_slices_columns", columns.size(), columns);

        reload();
    }

    /**
     * The property is read on every call, so a change shows at the next check. Columns that are
     * not net liq are always available.
     */
    @Override
    public boolean isAvailable(@NonNull AnalyzeSliceColumn column) {
        boolean netLiqAllowed = DynamicPropertiesModel.getInstance().isTheoNetLiqAllowed();
        return !column.isNetLiqColumn() || netLiqAllowed;
    }


    public static class NumericFormatter {

        public final int precision;
        public final String emptyText;

        public NumericFormatter(int precision, String emptyText) {
            this.precision = precision;
            this.emptyText = emptyText;
        }

        /**
         * The input must be non-null, because it is unboxed by isNaN. NaN or infinite values give
         * emptyText. Otherwise, with precision 2, 0.4567 becomes "0.46", formatted in the default
         * locale.
         */
        public String format(Double input) {
            String format;

            if (!input.isNaN() && !input.isInfinite()) {
                format = "%." + precision + "f";
                return String.format(format, input);
            } else {
                return emptyText;
            }
        }

        public String format(Integer input) {
            return null;
        }

        /**
         * X10 values are turned into a double by LongDecimalWide and then go through the Double
         * overload, including its NaN check. Every other type is rendered by
         * Fractional.toStringWide.
         */
        public String format(long value, FractionalTypeEnum type) {
            if (type == FractionalTypeEnum.X10) {
                Double doubleValue = LongDecimalWide.toDouble(value);
                return format(doubleValue);
            } else {
                return Fractional.toStringWide(value, type);
            }
        }
    }

    public static class DollarFormatter {

        public final int precision;
        public final String emptyText;

        public DollarFormatter(int precision, String emptyText) {
            this.precision = precision;
            this.emptyText = emptyText;
        }

        /**
         * Negatives lose their sign and are wrapped in parentheses. With precision 2, -12.5
         * becomes "($12.50)", while 12.5 becomes "$12.50". A non-null value is required.
         */
        public String format(Double value) {
            String format;

            if (value.isNaN() || value.isInfinite()) {
                return emptyText;
            } else {
                if (value >= 0) {
                    format = "$%." + precision + "f";
                    return String.format(format, value);
                } else {
                    format = "($%." + precision + "f)";
                    return String.format(format, -value);
                }
            }
        }
    }

    public static class PercentFormatter {

        public final int precision;
        public final String emptyText;

        public PercentFormatter(int precision, String emptyText) {
            this.precision = precision;
            this.emptyText = emptyText;
        }

        /**
         * The "+" flag always prints a sign after scaling by 100. For example, 0.0534 becomes
         * "+5.34%" and -0.01 becomes "-1.00%".
         */
        public String format(Double value) {
            String format;

            if (value.isNaN() || value.isInfinite()) {
                return emptyText;
            } else {
                format = "%+." + precision + "f%%";

                return String.format(format, value * 100);
            }
        }
    }

    /**
     * Null, the empty string and "-" all map to NaN, which the formatters show as their empty
     * text. Any other non-numeric text makes parseDouble throw NumberFormatException.
     */
    public static Double toDouble(String s) {
        if (s == null || s.length() == 0 || "-".equals(s)) {
            return Double.NaN;
        } else {
            return Double.parseDouble(s);
        }
    }


    /**
     * Composes an extractor and a formatter into one function that the column calls with a
     * PriceSliceAdapter. The fields are raw, so results are cast in formatAdapter.
     */
    public static class ExtractingFormatFunction implements FunctionalUtils.Function {

        public final FunctionalUtils.Function extractor;
        public final FunctionalUtils.Function formatter;


        public ExtractingFormatFunction(@NonNull FunctionalUtils.Function<PriceSliceAdapter, Double> extractor,
                                        @NonNull FunctionalUtils.Function<Double, String> formatter) {
            this.extractor = extractor;
            this.formatter = formatter;
        }

        @Override
        public Object apply(Object value) {
            return formatAdapter((PriceSliceAdapter) value);
        }

        /**
         * A null adapter gives the literal "-" without calling either function. Otherwise the
         * extractor's Double feeds the formatter. The extractor must not return null, because each
         * formatter unboxes its input.
         */
        public String formatAdapter(PriceSliceAdapter adapter) {
            if (adapter == null) {
                return "-";
            } else {
                Double val = (Double) extractor.apply(adapter);
                return (String) formatter.apply(val);
            }
        }

    }
}
