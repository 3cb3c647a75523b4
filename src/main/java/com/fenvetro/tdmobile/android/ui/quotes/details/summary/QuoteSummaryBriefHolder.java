/*
 * Shows the compact quote summary: last price, bid and ask, net change, sizes, market maker move
 * and symbol info, all read from an InstrumentDataTO. Each price is colored by the sign of its own
 * change field. It also owns the expanded or collapsed flag, which a tap on the root view toggles
 * and which code or a saved Bundle can also set. The optional chevron is rotated to match, and
 * each real change is reported to a QuoteSummaryListener. onUpdateView and setExpandable decide
 * whether the root view toggles at all, and onUpdateView also adjusts the tablet layout to the
 * order template.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.summary;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tdmobile.ordereditor.layout.OrderDependentViewHolder;
import com.fenvetro.tdmobile.quotes.QuoteCells;
import com.fenvetro.tosmobile.api.InstrumentDataTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

public class QuoteSummaryBriefHolder extends GenericViewHolder<WLQuoteItemData>
        implements OrderDependentViewHolder {

    public final View expandableIndicator;

    // Main info
    public TextView lastPriceView;
    public TextView netChangeView;
    public TextView netChangePercentView;
    public TextView bidPriceView;
    public TextView askPriceView;
    public TextView bidSizeView;
    public TextView askSizeView;
    public TextView mmmView;
    // Symbol description info
    public TextView symbolNameView;
    public TextView symbolDescriptionView;
    public View symbolInfoView;
    // Buy/Sell buttons
    public View sellView;
    public View buyView;

    public ConstraintLayout dataContainer;

    // Notified when the summary is collapsed or expanded
    @Nullable
    public QuoteSummaryListener listener;

    /**
     * Starts true, so the chevron begins at 90 degrees and the first tap collapses. Only
     * collapseQuoteSummary and expandQuoteSummary change it, which keeps the chevron and the
     * listener in step with the flag.
     */
    public boolean expanded = true;

    public final ThemeManager.ColorChangeHolder colorHolder;

    /**
     * Resource format strings that setData wraps around the net change percent and the bid and ask
     * sizes.
     */
    public final String netChangePattern;
    public final String bidSizePattern;
    public final String askSizePattern;

    /**
     * The same instance is attached by the constructor, onUpdateView and setExpandable, so
     * re-enabling the toggle always restores this exact behavior.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (expanded) {
                collapseQuoteSummary(true);
            } else {
                expandQuoteSummary(true);
            }
        }
    };

    public View rootView;

    /**
     * The views are looked up first, and the root is made a toggle here; onUpdateView or
     * setExpandable may later remove that listener.
     */
    public QuoteSummaryBriefHolder(View quoteSummaryHolderView) {
        super(quoteSummaryHolderView.getContext());
        bindViews(quoteSummaryHolderView);
        this.rootView = quoteSummaryHolderView;
        final Context context = quoteSummaryHolderView.getContext();
        colorHolder = ThemeManager.getColorChangeHolder(context);
        netChangePattern = context.getString(R.string.net_change_pattern);
        bidSizePattern = context.getString(R.string.bid_size_pattern);
        askSizePattern = context.getString(R.string.ask_size_pattern);
        expandableIndicator = quoteSummaryHolderView.findViewById(R.id.expandable_indicator);
        // The chevron is optional in the layout, so its rotation is only set when it exists.
        if(expandableIndicator != null) {
            expandableIndicator.setRotation(expanded ? 90f : 0f);
        }
        quoteSummaryHolderView.setOnClickListener(clickListener);
    }

    /**
     * Unwraps the watchlist item and renders its InstrumentDataTO.
     */
    @Override
    public void setData(WLQuoteItemData data) {
        setData(data.getData());
    }

    public void setData(InstrumentDataTO quote) {
        // Name and description are filled only when the layout has the symbol_info block, and in
        // that case both text views are assumed to exist too.
        if (symbolInfoView != null) {
            symbolNameView.setText(quote.getInstrument().getSymbol());
            symbolDescriptionView.setText(quote.getInstrument().getDescription());
        }

        EnumToDecimalMapTO values = quote.getValues();

        // The last, bid, ask, net change and percent views are used without null checks, so any
        // layout bound to this holder must contain them. Each one is colored by the sign of its
        // own change field; for example, a negative LAST_CHANGE picks the colorHolder color for a
        // negative sign.
        lastPriceView.setText(UiUtils.getText(quote.getInstrument().getFractionalType(), QuoteCells.LAST, values));
        lastPriceView.setTextColor(getChangeColor(values, TOSDecimalFieldEnum.LAST_CHANGE));

        bidPriceView.setText(UiUtils.getText(quote.getInstrument().getFractionalType(), QuoteCells.BID, values));
        bidPriceView.setTextColor(getChangeColor(values, TOSDecimalFieldEnum.BID_CHANGE));
        askPriceView.setText(UiUtils.getText(quote.getInstrument().getFractionalType(), QuoteCells.ASK, values));
        askPriceView.setTextColor(getChangeColor(values, TOSDecimalFieldEnum.ASK_CHANGE));
        netChangeView.setText(UiUtils.getText(quote.getInstrument().getFractionalType(), QuoteCells.NET_CELL, values));
        netChangeView.setTextColor(getChangeColor(values, TOSDecimalFieldEnum.NET));
        // An empty percent text clears the view rather than formatting the pattern around an empty
        // value.
        String netPercentChange = UiUtils.getText(quote.getInstrument().getFractionalType(), QuoteCells.NET_CHANGE_PERCENT, values);
        netChangePercentView.setText(TextUtils.isEmpty(netPercentChange) ? null : String.format(netChangePattern, netPercentChange));
        netChangePercentView.setTextColor(getChangeColor(values, TOSDecimalFieldEnum.NET_CHANGE_PERCENT));

        // The market maker move is made INVISIBLE, which keeps its space, when the formatted value
        // is either infinity string, a dash or zero. Any other value is shown after a plus-minus
        // sign.
        if (mmmView != null) {
            String marketMakerMove = FormatHelper.formatLongDecimalNumber(
                    values.getLongDecimal((BaseEnum) QuoteCells.MARKET_MAKER_MOVE.getField()),
                    QuoteCells.MARKET_MAKER_MOVE.getFormat());
            // There is no need to show market maker value if there is no meaningful data
            if (marketMakerMove.equals(mmmView.getContext().getString(R.string.infinity_negative))
                    || marketMakerMove.equals(mmmView.getContext().getString(R.string.infinity_positive))
                    || marketMakerMove.equals("-")
                    || marketMakerMove.equals("0")) {
                mmmView.setVisibility(View.INVISIBLE);
            } else {
                mmmView.setText("\u00b1" + marketMakerMove);
                mmmView.setVisibility(View.VISIBLE);
            }
        }
        // Sizes are formatted by UiUtils.getSizeAsText and then wrapped in their resource pattern.
        // Both size views are optional.
        if (bidSizeView != null) {
            String bidSize = UiUtils.getSizeAsText(
                    values.getLongDecimal((BaseEnum) QuoteCells.BID_SIZE.getField()),
                    QuoteCells.BID_SIZE.getFormat());
            String bidSizeText = String.format(bidSizePattern, bidSize);
            SpannableString s = new SpannableString(bidSizeText);
            bidSizeView.setText(s);
        }
        if (askSizeView != null) {
            String askSize = UiUtils.getSizeAsText(
                    values.getLongDecimal((BaseEnum) QuoteCells.ASK_SIZE.getField()),
                    QuoteCells.ASK_SIZE.getFormat());
            String askSizeText = String.format(askSizePattern, askSize);
            SpannableString s = new SpannableString(askSizeText);
            askSizeView.setText(s);
        }
    }

    /**
     * Maps the sign of the field's LongDecimal value to a themed color, so zero, positive and
     * negative changes each get the color that the ColorChangeHolder returns for that sign.
     */
    private ColorStateList getChangeColor(EnumToDecimalMapTO values, TOSDecimalFieldEnum field) {
        return colorHolder.getColor(LongDecimalWide.sign(values.getLongDecimal(field)));
    }

    /**
     * findViewById returns null for ids the layout lacks, which is why several of these fields are
     * checked before use.
     */
    private void bindViews(View quoteSummaryHolderView) {
        lastPriceView = quoteSummaryHolderView.findViewById(R.id.last);
        bidPriceView = quoteSummaryHolderView.findViewById(R.id.bid_price_value);
        askPriceView = quoteSummaryHolderView.findViewById(R.id.ask_price_value);
        netChangeView = quoteSummaryHolderView.findViewById(R.id.net_change);
        netChangePercentView = quoteSummaryHolderView.findViewById(R.id.net_change_percent);
        bidSizeView = quoteSummaryHolderView.findViewById(R.id.bid_size);
        askSizeView = quoteSummaryHolderView.findViewById(R.id.ask_size);
        mmmView = quoteSummaryHolderView.findViewById(R.id.mmm_value);

        sellView = quoteSummaryHolderView.findViewById(R.id.sell);
        buyView = quoteSummaryHolderView.findViewById(R.id.buy);

        symbolInfoView = quoteSummaryHolderView.findViewById(R.id.symbol_info);
        symbolNameView = quoteSummaryHolderView.findViewById(R.id.symbol_name);
        symbolDescriptionView = quoteSummaryHolderView.findViewById(R.id.symbol_description);

        dataContainer = quoteSummaryHolderView.findViewById(R.id.data_container);
    }

    public final void notifyQuoteSummaryCollapsed(boolean byUser) {
        if (listener != null) {
            listener.onQuoteSummaryCollapsed(byUser);
        }
    }

    /**
     * Returns true only when the state actually changed. A user tap animates the chevron to 0
     * degrees, while a call from code snaps it there. In both cases the listener is told whether
     * the user caused the change.
     */
    public boolean collapseQuoteSummary(boolean byUser) {
        if (expanded) {
            expanded = false;

            if(expandableIndicator != null) {
                if(byUser) {
                    expandableIndicator.animate().rotation(0f);
                } else {
                    expandableIndicator.setRotation(0f);
                }
            }
            notifyQuoteSummaryCollapsed(byUser);
            return true;
        }
        return false;
    }

    public final void notifyQuoteSummaryExpanded(boolean byUser) {
        if (listener != null) {
            listener.onQuoteSummaryExpanded(byUser);
        }
    }

    /**
     * Mirrors collapseQuoteSummary. It does nothing and returns false when already expanded;
     * otherwise it turns the chevron to 90 degrees and notifies the listener.
     */
    public boolean expandQuoteSummary(boolean byUser) {
        if (!expanded) {
            expanded = true;

            if(expandableIndicator != null) {
                if(byUser) {
                    expandableIndicator.animate().rotation(90f);
                } else {
                    expandableIndicator.setRotation(90f);
                }
            }
            notifyQuoteSummaryExpanded(byUser);
            return true;
        }
        return false;
    }

    /**
     * A market maker view is offered as a help anchor only while it is visible; once setData has
     * hidden it, this returns null.
     */
    @Nullable
    public View getMMMHelpView() {
        return mmmView != null && mmmView.getVisibility() == View.VISIBLE ? mmmView : null;
    }

    public boolean isExpanded() {
        return expanded;
    }

    // Restores the expanded state saved by onSaveState
    public void onRestoreState(@Nullable Bundle state) {
        // A null Bundle leaves the current state alone. A Bundle without EXPANDED_KEY reads as
        // false and so collapses the summary, without animation.
        if (state != null) {
            boolean isExpanded = state.getBoolean(EXPANDED_KEY);

            if (isExpanded) {
                expandQuoteSummary(false);
            } else {
                collapseQuoteSummary(false);
            }
        }
    }

    private static final String EXPANDED_KEY = "EXPANDED_KEY";

    /**
     * Stores only the expanded flag, under the key that onRestoreState reads back.
     */
    public void onSaveState(@NonNull Bundle state) {
        state.putBoolean(EXPANDED_KEY, expanded);
    }

    public void setQuoteSummaryListener(QuoteSummaryListener listener) {
        this.listener = listener;
    }

    /**
     * Runs on order model updates. The buy and sell backgrounds and foregrounds are cleared first.
     * A stock template then makes the root a toggle with a clickable background and shows the
     * chevron; any other template removes the listener and the background and hides the chevron.
     */
    @Override
    public void onUpdateView(@NonNull OrderEntryModel model) {
        if (sellView != null) {
            sellView.setBackgroundColor(Color.TRANSPARENT);
            sellView.setForeground(null);
        }
        if (buyView != null) {
            buyView.setBackgroundColor(Color.TRANSPARENT);
            buyView.setForeground(null);
        }

        boolean on = model.isStockTemplate();
        rootView.setOnClickListener(on ? clickListener : null);
        if(on) {
            UiUtils.setClickableViewBackground(rootView);
        } else {
            rootView.setBackgroundColor(Color.TRANSPARENT);
        }
        UiUtils.changeVisibility(expandableIndicator, on);
        // On tablets the symbol info follows the same flag. The info view's start edge is either
        // freed or pinned to the parent start with the chevron_padding margin, using a
        // ConstraintSet cloned from the current layout and applied back to it.
        if (UiUtils.isTablet(getContext())) {
            UiUtils.changeVisibility(symbolInfoView, on);

            if (dataContainer != null) {
                ConstraintSet constraints = new ConstraintSet();
                constraints.clone(dataContainer);
                if (on) {
                    constraints.clear(R.id.info, ConstraintSet.START);
                } else {
                    int newMarginStart = getResources().getDimensionPixelOffset(R.dimen.chevron_padding);
                    constraints.connect(R.id.info, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START,
                            newMarginStart);
                }
                constraints.applyTo(dataContainer);
            }
        }
    }

    /**
     * @param expandable true if container should be expandable, false otherwise
     */
    public void setExpandable(boolean expandable) {
        // setOnClickListener with a listener makes the view clickable, but passing null does not
        // undo that, so setClickable is called explicitly to turn taps off.
        rootView.setOnClickListener(expandable ? clickListener : null);
        rootView.setClickable(expandable);

        UiUtils.changeVisibility(expandableIndicator, expandable);
    }


    /**
     * A change made from code, without animation. It does nothing when already in the requested
     * state, so no listener call follows.
     */
    public void setExpanded(boolean expanded) {
        if (expanded) {
            expandQuoteSummary(false);
        } else {
            collapseQuoteSummary(false);
        }
    }

    /**
     * Called from collapseQuoteSummary and expandQuoteSummary, and only on a real state change.
     * userAction is true for taps that go through clickListener.
     */
    public interface QuoteSummaryListener {

        void onQuoteSummaryCollapsed(boolean userAction);

        void onQuoteSummaryExpanded(boolean userAction);

    }

}
