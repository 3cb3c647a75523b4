/*
 * Binds an InstrumentDataTO to a summary strip of last price, net change, net change percent, and
 * bid/ask prices with sizes. setData gets each value's text from UiUtils.getText using the
 * instrument's fractional type, and colors it through the ColorChangeHolder by the field's change
 * sign. Every write goes through setFieldValue, which skips views the layout lacks. The first
 * setData call also swaps the progress view for the content view, while show, hide and setVisible
 * toggle only the whole root.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.summary;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.cells.DecimalCell;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.quotes.QuoteCells;
import com.fenvetro.tosmobile.api.InstrumentDataTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

/**
 * Holder for common brief values (Last, net change, ask/bid)
 */
public class BriefQuoteValuesHolder extends GenericViewHolder<InstrumentDataTO> {
    public final View rootView;
    protected final TextView bidPriceView;
    protected final TextView askPriceView;
    public final TextView askSizeView;
    public final TextView bidSizeView;
    public final TextView lastPriceView;
    public final TextView netChangeView;
    public final TextView netChangePercentView;
    /**
     * Format string wrapped around the percent text in updateNetChangePercent; it is loaded once
     * in the constructor.
     */
    public final String netChangePercentPattern;
    public final ThemeManager.ColorChangeHolder colorChangeHolder;
    /**
     * False until the first setData call; it then stays true, so the root reveal and the
     * progress-to-content swap happen only once.
     */
    public boolean dataShown;

    public BriefQuoteValuesHolder(View rootView) {
        super(rootView.getContext());
        this.rootView = rootView;
        lastPriceView = rootView.findViewById(R.id.last);
        netChangeView = rootView.findViewById(R.id.net_change);
        netChangePercentView = rootView.findViewById(R.id.net_change_percent);
        askPriceView = rootView.findViewById(R.id.ask_price_value);
        askSizeView = rootView.findViewById(R.id.ask_size_value);
        bidPriceView = rootView.findViewById(R.id.bid_price_value);
        bidSizeView = rootView.findViewById(R.id.bid_size_value);


        Context context = rootView.getContext();
        netChangePercentPattern = context.getString(R.string.net_change_pattern);
        colorChangeHolder = ThemeManager.getColorChangeHolder(context);
        progressView = rootView.findViewById(R.id.brief_fields_progress);
        contentView = rootView.findViewById(R.id.brief_fields_content);
    }

    /**
     * Shown while no data has arrived; the first setData call hides it.
     */
    public final View progressView;

    /**
     * Stays hidden until the first setData call reveals it.
     */
    public final View contentView;

    @Override
    public void setData(InstrumentDataTO data) {
        setData(data, false);
    }

    @Override
    public void setData(InstrumentDataTO data, boolean volatilityMode) {
        String bidPattern = askPriceView.getContext().getString(R.string.bid_size_pattern);
        String askPattern = askPriceView.getContext().getString(R.string.ask_size_pattern);
        setDecimalFieldValue(bidPriceView, QuoteCells.BID, data);
        setDecimalFieldValue(bidSizeView, QuoteCells.BID_SIZE, data);
        setDecimalFieldValue(askPriceView, QuoteCells.ASK, data);
        setDecimalFieldValue(askSizeView, QuoteCells.ASK_SIZE, data);
        setDecimalFieldValue(lastPriceView, QuoteCells.LAST, data);
        setDecimalFieldValue(netChangeView, QuoteCells.NET_CELL, data);
        setDecimalFieldValue(netChangePercentView, QuoteCells.NET_CHANGE_PERCENT, data);
        // These run after the plain size writes above, so the pattern-wrapped text is what the
        // size views end up showing; likewise updateNetChangePercent replaces the plain percent
        // text set just before it.
        setFormattedFieldValue(bidSizeView, QuoteCells.BID_SIZE, data, bidPattern);
        setFormattedFieldValue(askSizeView, QuoteCells.ASK_SIZE, data, askPattern);
        updateNetChangePercent(data);

        if (!dataShown) {
            dataShown = true;
            rootView.setVisibility(View.VISIBLE);
            // In volatility mode the swap is immediate; otherwise the progress view fades out and
            // the content fades in.
            if (volatilityMode) {
                UiUtils.hide(progressView);
                UiUtils.show(contentView);
            } else {
                UiUtils.hideAnimated(progressView);
                UiUtils.showAnimated(contentView);
            }
        }
    }

    public final void setFormattedFieldValue(TextView view, DecimalCell cell, InstrumentDataTO data,
                                             String pattern) {
        // The cell's formatted text is placed into the pattern, while the color comes from the
        // change sign of the cell's field; cell.getField() must be a TOSDecimalFieldEnum or the
        // cast throws ClassCastException.
        String value = String.format(pattern, UiUtils.getText(data.getInstrument().getFractionalType(),
                cell, data.getValues()));
        setFieldValue(view, value, getColor(UiUtils.getChangeSignForField(
                (TOSDecimalFieldEnum) cell.getField(), data.getValues())));
    }

    public final void setDecimalFieldValue(TextView view, DecimalCell cell, InstrumentDataTO data) {
        ColorStateList change = getColor(UiUtils.getChangeSignForField(
                (TOSDecimalFieldEnum) cell.getField(), data.getValues()));
        String value = UiUtils.getText(data.getInstrument().getFractionalType(), cell, data.getValues());
        setFieldValue(view, value, change);
    }

    public final void updateNetChangePercent(InstrumentDataTO data) {
        final String valueText = UiUtils.getText(data.getInstrument().getFractionalType(),
                QuoteCells.NET_CHANGE_PERCENT, data.getValues());
        // An empty value yields null text, so the view is cleared instead of showing the pattern
        // wrapped around nothing.
        String text = TextUtils.isEmpty(valueText) ? null : String.format(netChangePercentPattern, valueText);
        ColorStateList color = getColor(UiUtils.getChangeSignForField(TOSDecimalFieldEnum.NET_CHANGE_PERCENT,
                data.getValues()));
        setFieldValue(netChangePercentView, text, color);
    }

    /**
     * Maps a change sign to the theme's color state list held by colorChangeHolder.
     */
    public ColorStateList getColor(int changeSign) {
        return colorChangeHolder.getColor(changeSign);
    }

    public void setFieldValue(TextView view, String value, ColorStateList colorState) {
        // findViewById returns null for ids the inflated layout does not contain, so missing views
        // are silently skipped.
        if (view == null){
            return;
        }
        view.setText(value);
        view.setTextColor(colorState);
    }

    public View getRootView() {
        return rootView;
    }

    public void show() {
        setVisible(true);
    }

    public void hide() {
        setVisible(false);
    }

    /**
     * Affects only the root view; the progress and content state set by setData is left as it is.
     */
    public void setVisible(boolean visible) {
        UiUtils.changeVisibility(rootView, visible);
    }
}
