/*
 * Drives a strip of position actions: trade, similar and opposite order, symbol and contract quote
 * details, lot details, symbol and contract alerts, and analyst reports. The constructor registers
 * every button and sets this holder as the click listener. setData, setAggregatedPosition and
 * setDisplaySymbol each store their value and then pass this holder to buttonBar.updateBarState as
 * the bar-state listener, so the titles and visibility rules in onUpdateButtonState are applied
 * again. A click publishes an event on the UI event bus, or calls the trade button listener for
 * lot details, and then reports an analytics tap. Each symbol choice goes through usesUnderlying,
 * which picks between the instrument's own symbol and its underlying.
 */
package com.fenvetro.tdmobile.android.ui.positions.order;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.positions.ratings.ShowAnalystRatingsEvent;
import com.fenvetro.tdmobile.android.ui.quotes.details.events.ShowQuoteDetailsEvent;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.buttons.ButtonBar;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.positions.AccountSymbolKey;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tdmobile.ordereditor.events.ShowEditorEvent;
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel;
import com.fenvetro.tdmobile.utils.api.InstrumentTOExtensionsKt;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.InstrumentTypeEnum;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesGroupTO;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Widget represents trade button and below it strip with several actions (deeplinks to other screens):
 * show quote details, show analyst reports, open order, similar order, opposite order
 * <p/>
 * Button bar displayed when {@link #balancesGroup} set
 */
public class TradeButtonViewHolder extends GenericViewHolder<BalancesGroupTO> implements ButtonBar.BarStateListener, ButtonBar.OnButtonClickListener {

    /**
     * Bar that this holder fills with buttons and listens to, both for clicks and for state
     * refreshes.
     */
    public final ButtonBar buttonBar;
    public final AccountSymbolKey accountSymbolKey;
    public final CheckedPositionsViewModel checkedPositionsViewModel;

    /**
     * When null, every button is hidden and every click is ignored.
     */
    @Nullable
    public BalancesGroupTO balancesGroup;
    /**
     * Only decides whether the analyst reports button is shown; null hides it.
     */
    public PositionItemTO aggregatedPosition;

    /**
     * Used for button titles only while no group is set.
     */
    @Nullable
    public String displaySymbol;
    @NonNull
    public final Listener listener;
    @NonNull
    public final OnTradeButtonClickListener tradeButtonClickListener;

    public TradeButtonViewHolder(@NonNull final ButtonBar buttonBar,
                                 final AccountSymbolKey accountSymbolKey,
                                 final CheckedPositionsViewModel checkedPositionsViewModel,
                                 @NonNull Listener listener,
                                 @NonNull OnTradeButtonClickListener tradeButtonClickListener) {
        super(buttonBar.getContext());
        this.buttonBar = buttonBar;
        this.accountSymbolKey = accountSymbolKey;
        this.checkedPositionsViewModel = checkedPositionsViewModel;
        this.listener = listener;
        this.tradeButtonClickListener = tradeButtonClickListener;
        // Only the click listener is set once; the state listener is passed on each updateBarState
        // call instead.
        buttonBar.setOnButtonClickListener(this);
        buttonBar.addButton(R.id.trade, R.string.trade);
        buttonBar.addButton(R.id.similar_order_btn, R.string.similar_order);
        buttonBar.addButton(R.id.opposite_order_btn, R.string.opposite_order);
        buttonBar.addButton(R.id.show_quote, R.string.show_details);
        // Added with an empty title; onUpdateButtonState sets the title from the group's
        // instrument.
        buttonBar.addButton(R.id.show_spread_quote, "");
        buttonBar.addButton(R.id.view_lot_details, getResources().getString(R.string.view_lot_details), true);
        buttonBar.addButton(R.id.create_alert, R.string.create_alert);
        buttonBar.addButton(R.id.create_spread_alert, "");
        buttonBar.addButton(R.id.analyst_reports, getResources().getString(R.string.analyst_reports));
    }

    @Override
    public void setData(BalancesGroupTO data) {
        super.setData(data);
        this.balancesGroup = data;
        // Must come after the field is assigned, because the state callbacks read balancesGroup.
        buttonBar.updateBarState(this);
    }

    /**
     * Display form of the title symbol; for an instrument that uses its underlying, the
     * underlying's display symbol is shown in place of the contract's own.
     */
    private String getButtonSymbol() {
        if (balancesGroup == null) {
            return displaySymbol;
        }
        InstrumentTO i = balancesGroup.getInstrument();
        return usesUnderlying() ?  i.getUnderlyingDisplaySymbol() : i.getDisplaySymbol();
    }

    /**
     * Symbol used for orders, quotes, alerts and reports; without a group it falls back to the
     * key's symbol, but onButtonClick returns before any call in that case.
     */
    public final String getTradeSymbol() {
        if (balancesGroup == null) {
            return accountSymbolKey.getSymbol();
        }
        InstrumentTO i = balancesGroup.getInstrument();
        return usesUnderlying() ? i.getUnderlyingSymbol() : i.getSymbol();
    }

    /**
     * Requires a non-null balancesGroup. True for any non-root instrument and for a future spread;
     * a root instrument that is not a future spread gives false and keeps its own symbol.
     */
    public final boolean usesUnderlying() {
        return !balancesGroup.getInstrument().isRoot() || balancesGroup.getInstrument().isFutureSpread();
    }

    /**
     * On tablets the screen hosting the bar is closed before the next screen opens; on phones it
     * stays.
     */
    public final void closeIfTablet() {
        if (UiUtils.isTablet(getContext())) {
            listener.close();
        }
    }

    /**
     * A null event is ignored, so a button that should not be reported passes null. The instrument
     * type qualifier is added only for symbol alerts and only when the group has at least one
     * balance.
     */
    public final void reportTap(AnalyticsTapEvent event) {
        if (event != null) {
            List<String> quals = new ArrayList<>();
            // Dereferences balancesGroup, so a non-null event needs a group; onButtonClick
            // guarantees that by returning early.
            quals.add("groupType:" + balancesGroup.getTitle());
            if (event == AnalyticsTapEvent.ORDER_POSITIONS_SYMBOL_ALERT && balancesGroup.getBalances().size() > 0) {
                // Only the first balance's instrument type is reported.
                quals.add("instrumentType:" + balancesGroup.getBalances().get(0).getInstrument().getInstrumentType().name());
            }
            DI.getAppComponent().getClickstreamReporter().buttonTapped(event, quals);
        }
    }

    @Override
    public void onButtonClick(ButtonBar.ButtonItem buttonItem) {
        if (null == balancesGroup) {
            return;
        }
        // Stays null for ids no branch matches, so reportTap records nothing for them.
        AnalyticsTapEvent event = null;
        int id = buttonItem.getButtonId();
        if (id == R.id.similar_order_btn) {
            event = AnalyticsTapEvent.ORDER_POSITIONS_SIMILAR_ORDER;
            closeIfTablet();
            // The similar order uses the key's symbol and account code rather than getTradeSymbol.
            getUiEventBus().publishEvent(ShowEditorEvent.newSimilarEvent(
                    balancesGroup,
                    accountSymbolKey.getSymbol(),
                    false,
                    accountSymbolKey.getAccountCode(),
                    getContext()));

        } else if (id == R.id.opposite_order_btn) {
            event = AnalyticsTapEvent.ORDER_POSITIONS_OPPOSITE_ORDER;
            closeIfTablet();
            getUiEventBus().publishEvent(ShowEditorEvent.newOppositeEvent(
                    balancesGroup,
                    accountSymbolKey.getSymbol(),
                    accountSymbolKey.getAccountCode(),
                    getContext()));

        } else if (id == R.id.show_spread_quote) {
            event = AnalyticsTapEvent.ORDER_POSITIONS_SHOW_CONTRACT;
            closeIfTablet();
            // Opens the contract itself; show_quote opens getTradeSymbol, which is the underlying
            // whenever this button is visible.
            getUiEventBus().publishEvent(new ShowQuoteDetailsEvent(getContext(), balancesGroup.getInstrument()));

        } else if (id == R.id.create_spread_alert) {
            event = AnalyticsTapEvent.ORDER_POSITIONS_CONTRACT_ALERT;
            closeIfTablet();
            // The contract alert takes its symbol and account code from the group, not from
            // accountSymbolKey.
            getUiEventBus().publishEvent(
                    ShowEditorEvent.newAlertEvent(
                            balancesGroup,
                            balancesGroup.getInstrument().getSymbol(),
                            balancesGroup.getAccountCode(),
                            getContext())
            );
        } else if (id == R.id.show_quote) {
            event = AnalyticsTapEvent.ORDER_POSITIONS_SHOW_SYMBOL;
            closeIfTablet();
            getUiEventBus().publishEvent(new ShowQuoteDetailsEvent(getContext(), getTradeSymbol()));

        } else if (id == R.id.trade) {
            event = AnalyticsTapEvent.ORDER_POSITIONS_TRADE;
            closeIfTablet();
            // The order editor opens on getTradeSymbol with the key's account code.
            getUiEventBus().publishEvent(ShowEditorEvent.newOrderEditorEvent(getTradeSymbol(), getContext(),
                    accountSymbolKey.getAccountCode()));

        } else if (id == R.id.create_alert) {
            event = AnalyticsTapEvent.ORDER_POSITIONS_SYMBOL_ALERT;
            closeIfTablet();
            getUiEventBus().publishEvent(ShowEditorEvent.newAlertEditorEvent(getTradeSymbol(), getContext()));

        } else if (id == R.id.analyst_reports) {
            event = AnalyticsTapEvent.POSITIONS_DETAILS_ANALYST_REPORTS;
            // do not close on tablet
            getUiEventBus().publishEvent(ShowAnalystRatingsEvent.Companion.getInstance(getTradeSymbol(), getContext()));
        } else if (id == R.id.view_lot_details) {
            // Lot details go to tradeButtonClickListener rather than the event bus, with no tablet
            // close and no analytics tap.
            event = null;
            tradeButtonClickListener.onTradeButtonClicked(TradeButtonType.VIEW_LOT_DETAILS);
        }

        // Runs after the event is published.
        reportTap(event);
    }

    /**
     * With no group every button is hidden. Otherwise every button is made visible first; buttons not
     * matched below keep their current title.
     */
    @Override
    public void onUpdateButtonState(ButtonBar.ButtonItem button) {
        if (null == balancesGroup) {
            button.setVisible(false);
            return;
        }
        // Made visible first so the branches below only need to hide.
        button.setVisible(true);
        int id = button.getButtonId();
        if (id == R.id.trade) {
            // The pattern string gets getButtonSymbol, so an option position titles this button
            // with its underlying.
            button.setButtonTitle(getContext().getString(R.string.trade_symbol_button_pattern, getButtonSymbol()));

        } else if (id == R.id.show_quote) {
            button.setButtonTitle(getContext().getString(R.string.show_symbol_details_button_pattern, getButtonSymbol()));

        } else if (id == R.id.show_spread_quote) {
            button.setButtonTitle(
                    getContext().getString(R.string.show_symbol_details_button_pattern,
                            balancesGroup.getInstrument().getDisplaySymbol()));
            // Shown only when usesUnderlying is true; otherwise show_quote already opens the same
            // instrument, because getTradeSymbol is then the instrument's own symbol.
            button.setVisible(usesUnderlying());

        } else if (id == R.id.create_alert) {
            button.setButtonTitle(getContext().getString(R.string.create_alert_button_pattern, getButtonSymbol()));

        } else if (id == R.id.create_spread_alert) {
            button.setButtonTitle(getContext().getString(R.string.create_alert_button_pattern,
                    balancesGroup.getInstrument().getDisplaySymbol()));
            // Same rule as show_spread_quote: the contract alert is shown only when create_alert
            // targets the underlying.
            button.setVisible(usesUnderlying());

        } else if (id == R.id.analyst_reports) {
            button.setVisible(aggregatedPosition != null && aggregatedPosition.getInstrument().isAnalystReportAvailable());

        } else if (id == R.id.view_lot_details) {
            InstrumentTO instrument = balancesGroup.getInstrument();
            // Forex and future derivatives never show lot details, and the button also needs tax
            // lots to be allowed by the dynamic properties.
            boolean hideButton = instrument.getInstrumentType() == InstrumentTypeEnum.FOREX
                    || InstrumentTOExtensionsKt.isFutureDerivative(instrument);
            button.setVisible(DynamicPropertiesModel.getInstance().isTaxLotsAllowed() && !hideButton);
        }
    }

    public void setAggregatedPosition(@Nullable PositionItemTO aggregatedPosition) {
        // Followed by a refresh because it changes the analyst reports visibility.
        this.aggregatedPosition = aggregatedPosition;
        buttonBar.updateBarState(this);
    }

    public void setDisplaySymbol(@Nullable String symbol) {
        // Followed by a refresh because it changes the titles used while no group is set.
        displaySymbol = symbol;
        buttonBar.updateBarState(this);
    }

    /**
     * Called by closeIfTablet, and only on tablets.
     */
    public interface Listener {
        void close();
    }
}
