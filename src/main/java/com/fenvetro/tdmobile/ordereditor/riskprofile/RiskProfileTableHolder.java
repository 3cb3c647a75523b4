/*
 * Fills the risk profile table with max profit, max loss and up to five break-even pairs, each
 * shown in a this column and an exp column. setData reads index 1 of the model's values for this
 * and index 0 for exp. It writes dollar amounts through setDollarText and break-evens through
 * BreakEvenRow, which formats them as fractional prices. Rows without values are hidden, and the
 * break-even border shows only when at least one row has data.
 */
package com.fenvetro.tdmobile.ordereditor.riskprofile;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.analysis.RiskProfileChartModel;
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;
import com.fenvetro.tosmobile.util.Fractional;
import com.fenratia.thinkorswim.Log;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RiskProfileTableHolder {

    /**
     * US symbols keep the decimal separator a period whatever the device locale, which
     * Double.parseDouble in breakEvenFormatter needs.
     */
    public static final DecimalFormatSymbols DECIMAL_SYMBOLS = DecimalFormatSymbols.getInstance(Locale.US);
    /**
     * The #.00 pattern keeps exactly two decimals, so 45.678 formats as 45.68.
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("#.00", DECIMAL_SYMBOLS);

    public final ConstraintLayout rootLayout;
    public final View breakEvensBorder;
    /**
     * Holds exactly five BreakEvenRow entries, added in the constructor in display order.
     */
    public final List breakEvenRows = new ArrayList(5);

    public TextView profitThisView;
    public TextView profitExpView;
    public TextView lossThisView;
    public TextView lossExpView;

    public RiskProfileTableHolder(View rootView) {
        rootLayout = (ConstraintLayout) rootView;
        // rootLayout must be set before initViews, because initViews finds views and reads
        // resources through it.
        initViews();
        breakEvensBorder = rootView.findViewById(R.id.breakevens_border);

        // Only the first row gets the breakevens title as its border view, so the title shows and
        // hides with that row.
        breakEvenRows.add(new BreakEvenRow(findViewById(R.id.breakeven_this1), findViewById(R.id.breakeven_exp1), findViewById(R.id.breakevens_title)));
        breakEvenRows.add(new BreakEvenRow(findViewById(R.id.breakeven_this2), findViewById(R.id.breakeven_exp2)));
        breakEvenRows.add(new BreakEvenRow(findViewById(R.id.breakeven_this3), findViewById(R.id.breakeven_exp3)));
        breakEvenRows.add(new BreakEvenRow(findViewById(R.id.breakeven_this4), findViewById(R.id.breakeven_exp4)));
        breakEvenRows.add(new BreakEvenRow(findViewById(R.id.breakeven_this5), findViewById(R.id.breakeven_exp5)));
    }

    public View getRootView() {
        return rootLayout;
    }

    public static void setDollarText(TextView textView, double value) {
        // NaN shows the not-available text and each infinity shows its own signed string. Finite
        // values are composed into a LongDecimalWide and formatted as dollars.
        if (Double.isNaN(value)) {
            textView.setText(R.string.risk_profile_na);
        } else if (Double.isInfinite(value)) {
            if (value == Double.NEGATIVE_INFINITY) {
                textView.setText(textView.getContext().getString(R.string.infinity_long_negative));
            } else {
                textView.setText(textView.getContext().getString(R.string.infinity_long_positive));
            }
        } else {
            long ldv = LongDecimalWide.compose(value);
            textView.setText(FormatHelper.formatLongDecimalDollar(ldv));
        }
    }

    /**
     * Rounds to two decimals by formatting and parsing back; for example, 45.678 becomes "45.68"
     * and then 45.68.
     */
    public static double breakEvenFormatter(double d, DecimalFormat f) {
        return Double.parseDouble(f.format((d)));
    }

    public static void setFractionalText(TextView textView, double value, FractionalTypeEnum priceType) {
        String resultText;
        try {
            if (Double.isNaN(value)) {
                resultText = textView.getContext().getString(R.string.risk_profile_na);
            } else if (Double.isInfinite(value)) {
                if (value == Double.NEGATIVE_INFINITY) {
                    resultText = textView.getContext().getString(R.string.infinity_long_negative);
                } else {
                    resultText = textView.getContext().getString(R.string.infinity_long_positive);
                }
            } else {
                // scale is the number of digits after the point in the double's shortest text. So
                // 45.678 (scale 3) is first rounded to 45.68, while 45.5 (scale 1) goes straight
                // to Fractional.compact with priceType.
                if (BigDecimal.valueOf(value).scale() > 2) {
                    long compactedValue = Fractional.compact(breakEvenFormatter(value, decimalFormat), priceType);
                    resultText = Fractional.toString(compactedValue, priceType);
                } else {
                    long compactedValue = Fractional.compact(value, priceType);
                    resultText = Fractional.toString(compactedValue, priceType);
                }
            }
        } catch (Exception e) {
            // Any failure while formatting is logged together with the value, and the cell falls
            // back to the not-available text instead of throwing.
            Log.crashlytics("RiskProfileTableHolder", e + " attempted to parse value: " + value);
            resultText = textView.getContext().getString(R.string.risk_profile_na);
        }
        textView.setText(resultText);
    }

    public final void initViews() {
        boolean invertedColor = UiUtils.isColorsInverted(getRootView().getContext());
        Resources resources = getRootView().getContext().getResources();
        // With inverted colors the two colors swap, so colorProfitNeg becomes red and
        // colorProfitPos green. Only the this views are recolored here; the exp views are left as
        // they are.
        int colorProfitNeg = resources.getColor(invertedColor ? R.color.tda_red_60 : R.color.tda_green_32);
        int colorProfitPos = resources.getColor(invertedColor ? R.color.tda_green_32 : R.color.tda_red_60);

        profitThisView = (TextView) findViewById(R.id.profit_this);
        profitExpView = (TextView) findViewById(R.id.profit_exp);
        lossThisView = (TextView) findViewById(R.id.loss_this);
        lossExpView = (TextView) findViewById(R.id.loss_exp);

        profitThisView.setTextColor(colorProfitNeg);
        lossThisView.setTextColor(colorProfitPos);
    }

    public final View findViewById(int val) {
        return rootLayout.findViewById(val);
    }

    public void setData(RiskProfileChartModel model, OrderEntryModel order) {
        // Index 1 feeds the this column and index 0 the exp column, for profit, loss and
        // break-evens alike.
        setDollarText(profitThisView, model.maxProfit(1));
        setDollarText(profitExpView, model.maxProfit(0));
        setDollarText(lossThisView, model.maxLoss(1));
        setDollarText(lossExpView, model.maxLoss(0));

        double[] thisBreakEvens = model.breakEvens(1);
        double[] expBreakEvens = model.breakEvens(0);

        boolean breakEvenIsVisible = false;
        for (int row = 0; row < breakEvenRows.size(); row++) {
            BreakEvenRow breakEvenRow = (BreakEvenRow) breakEvenRows.get(row);
            // A row past either array's end gets null for that side. For example, with two this
            // values and one exp value, the first two rows show, the second has a blank exp cell,
            // and the other three are hidden. Values beyond the fifth are never shown.
            Double thisBE = thisBreakEvens.length <= row ? null : thisBreakEvens[row];
            Double expBE = expBreakEvens.length <= row ? null : expBreakEvens[row];
            boolean rowNotEmpty = thisBE != null || expBE != null;
            breakEvenRow.setRowVisible(rowNotEmpty);
            if (rowNotEmpty) {
                breakEvenRow.setBreakEvenValues(thisBE, expBE, order);
                breakEvenIsVisible = true;
            }
        }

        // The table root is made visible on every call, while the border follows whether any row
        // had a value.
        UiUtils.changeVisibility(rootLayout, true);
        UiUtils.changeVisibility(breakEvensBorder, breakEvenIsVisible);
    }

    public static class BreakEvenRow {
        public final TextView thisView;
        public final TextView expView;
        public final View borderView;

        public BreakEvenRow(View thisView, View expView, View borderView) {
            // The this and exp views must be TextViews, since they are cast here.
            this.thisView = (TextView) thisView;
            this.expView = (TextView) expView;
            this.borderView = borderView;
        }

        public BreakEvenRow(View thisView, View expView) {
            this(thisView, expView, null);
        }

        public void setBreakEvenValues(Double thisBe, Double expBe, OrderEntryModel order) {
            setValueText(thisView, thisBe, order);
            setValueText(expView, expBe, order);
        }

        public final void setValueText(TextView view, Double value, OrderEntryModel entryModel) {
            // A missing side shows as empty text rather than the not-available string.
            if (value == null) {
                view.setText("");
            } else {
                setFractionalText(view, value, entryModel.getPriceFractionalType());
            }
        }

        public void setRowVisible(boolean visible) {
            int visibility = visible ? View.VISIBLE : View.GONE;
            // Only the first row has a border view; the other rows pass null and skip this step.
            if (borderView != null) {
                borderView.setVisibility(visibility);
            }
            thisView.setVisibility(visibility);
            expView.setVisibility(visibility);
        }
    }

}
