/*
 * Holds the text views of an option quote panel and fills them from one market data map. The
 * constructor looks up every view once from the given root view. Each later call to setData writes
 * the formatted text of each field into its view. Last, bid, ask, net change and net change
 * percent are also colored by the sign of their change, and that sign is turned into a color by
 * the theme's change-color holder. The size view shows the bid and ask sizes joined into one
 * string.
 */
package com.fenvetro.tdmobile.quotes.tablet.options;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.util.DecimalHelper;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tdmobile.quotes.QuoteCells;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

public class OptionsValuesHolder {

    public final TextView currentPrice;
    public final TextView bid;
    public final TextView ask;
    public final TextView netChange;
    public final TextView netChangePercent;
    public final TextView open;
    public final TextView volume;
    public final TextView size;
    public final TextView openInterest;

    public final TextView delta;
    public final TextView gamma;
    public final TextView theta;
    public final TextView vega;

    public final TextView high;
    public final TextView low;

    public final ThemeManager.ColorChangeHolder colorChangeHolder;
    public final String netChangePattern;

    /**
     * Every view is found by id under the given root. If an id is missing, findViewById returns
     * null and the matching setText call in setData throws a NullPointerException.
     */
    public OptionsValuesHolder(View view) {
        Context context = view.getContext();
        colorChangeHolder = ThemeManager.getColorChangeHolder(context);
        // The pattern is read once here and applied with String.format to the net change percent
        // text on each setData call.
        netChangePattern = context.getString(R.string.net_change_pattern);

        currentPrice = (TextView) view.findViewById(R.id.current_price);
        bid = (TextView) view.findViewById(R.id.bid);
        ask = (TextView) view.findViewById(R.id.ask);
        netChange = (TextView) view.findViewById(R.id.net_change);
        netChangePercent = (TextView) view.findViewById(R.id.net_change_percent);
        open = (TextView) view.findViewById(R.id.open);
        volume = (TextView) view.findViewById(R.id.volume);
        size = (TextView) view.findViewById(R.id.size);
        openInterest = (TextView) view.findViewById(R.id.open_int);

        delta = (TextView) view.findViewById(R.id.delta);
        gamma = (TextView) view.findViewById(R.id.gamma);
        theta = (TextView) view.findViewById(R.id.theta);
        vega = (TextView) view.findViewById(R.id.vega);

        high = (TextView) view.findViewById(R.id.high);
        low = (TextView) view.findViewById(R.id.low);
    }

    /**
     * Both sizes must pass DecimalHelper.isLongDecimalNumber; if either one fails, the whole cell
     * shows "-". When both pass, each is formatted with the same FormatHelper call and the two are
     * joined by " x ", with bid first and ask second.
     */
    public final String formatSize(EnumToDecimalMapTO map) {
        long bid_size = map.getLongDecimal(TOSDecimalFieldEnum.BID_SIZE);
        long ask_size = map.getLongDecimal(TOSDecimalFieldEnum.ASK_SIZE);
        if (DecimalHelper.isLongDecimalNumber(bid_size) && DecimalHelper.isLongDecimalNumber(ask_size)) {
            return FormatHelper.formatLongDecimalNumber(bid_size, 48) + " x " +
                    FormatHelper.formatLongDecimalNumber(ask_size, 48);
        } else {
            return "-";
        }
    }

    /**
     * The flag is the value UiUtils.getChangeSignForField returns, and the mapping from flag to
     * color comes from the theme-bound holder fetched in the constructor.
     */
    public final ColorStateList getChangeColor(int channgeFlag) {
        return colorChangeHolder.getColor(channgeFlag);
    }

    /**
     * One changeFlag variable is reused, so each field's color is worked out right before it is
     * applied. Only five fields get a color; size, volume, open, open interest, the Greeks, high
     * and low get text only.
     */
    public void setData(FractionalTypeEnum fractionalType, EnumToDecimalMapTO dataFieldsMap) {
        int changeFlag;
        currentPrice.setText(UiUtils.getText(fractionalType, QuoteCells.LAST, dataFieldsMap));
        changeFlag = UiUtils.getChangeSignForField(TOSDecimalFieldEnum.LAST, dataFieldsMap);
        currentPrice.setTextColor(getChangeColor(changeFlag));

        bid.setText(UiUtils.getText(fractionalType, QuoteCells.BID, dataFieldsMap));
        changeFlag = UiUtils.getChangeSignForField(TOSDecimalFieldEnum.BID, dataFieldsMap);
        bid.setTextColor(getChangeColor(changeFlag));

        ask.setText(UiUtils.getText(fractionalType, QuoteCells.ASK, dataFieldsMap));
        changeFlag = UiUtils.getChangeSignForField(TOSDecimalFieldEnum.ASK, dataFieldsMap);
        ask.setTextColor(getChangeColor(changeFlag));

        netChange.setText(UiUtils.getText(fractionalType, QuoteCells.NET_CELL, dataFieldsMap));
        changeFlag = UiUtils.getChangeSignForField(TOSDecimalFieldEnum.NET, dataFieldsMap);
        netChange.setTextColor(getChangeColor(changeFlag));

        String percent = UiUtils.getText(fractionalType, QuoteCells.NET_CHANGE_PERCENT, dataFieldsMap);
        // An empty or null percent becomes null, so the pattern is never filled with an empty
        // value and setText(null) leaves the view blank. Any other value is put into the pattern.
        percent = TextUtils.isEmpty(percent) ? null : String.format(netChangePattern, percent);
        netChangePercent.setText(percent);
        changeFlag = UiUtils.getChangeSignForField(TOSDecimalFieldEnum.NET_CHANGE_PERCENT, dataFieldsMap);
        netChangePercent.setTextColor(getChangeColor(changeFlag));

        // Size is built by formatSize from the bid and ask size fields, not through
        // UiUtils.getText, and it keeps whatever text color it already has.
        size.setText(formatSize(dataFieldsMap));

        volume.setText(UiUtils.getText(fractionalType, QuoteCells.VOLUME, dataFieldsMap));

        open.setText(UiUtils.getText(fractionalType, QuoteCells.OPEN, dataFieldsMap));

        openInterest.setText(UiUtils.getText(fractionalType, QuoteCells.OPEN_INT, dataFieldsMap));

        delta.setText(UiUtils.getText(fractionalType, QuoteCells.DELTA, dataFieldsMap));

        gamma.setText(UiUtils.getText(fractionalType, QuoteCells.GAMMA, dataFieldsMap));

        theta.setText(UiUtils.getText(fractionalType, QuoteCells.THETA, dataFieldsMap));

        vega.setText(UiUtils.getText(fractionalType, QuoteCells.VEGA, dataFieldsMap));

        high.setText(UiUtils.getText(fractionalType, QuoteCells.HIGH, dataFieldsMap));

        low.setText(UiUtils.getText(fractionalType, QuoteCells.LOW, dataFieldsMap));
    }
}
