/*
 * Drives the action buttons for one position. The constructor registers a fixed set of buttons on
 * a ButtonBar and makes this holder its click listener. setData stores the position and asks the
 * bar to refresh, with this holder as the BarStateListener, so onUpdateButtonState sets each
 * button's title and visibility from that position. A click goes through onButtonClick, which
 * publishes a UI event or calls the watch-list or position callback, then reports an analytics
 * tap. onUpdateButtonState reads positionItem without a null check, so it relies on setData having
 * stored a position first.
 */
package com.fenvetro.tdmobile.positions;

import android.view.View;

import androidx.annotation.NonNull;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.android.ui.positions.ratings.ShowAnalystRatingsEvent;
import com.fenvetro.tdmobile.android.ui.positions.rolling.ShowClosingOptionsEvent;
import com.fenvetro.tdmobile.android.ui.positions.rolling.ShowRollingOptionsEvent;
import com.fenvetro.tdmobile.android.ui.quotes.details.events.ShowQuoteDetailsEvent;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.buttons.ButtonBar;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tdmobile.ordereditor.events.ShowEditorEvent;
import com.fenvetro.tdmobile.utils.api.InstrumentTOExtensionsKt;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.InstrumentTypeEnum;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

/**
 * Position buttons holder.
 *
 */
public class PositionButtonsViewHolder extends GenericViewHolder<PositionItemTO> implements ButtonBar.OnButtonClickListener, ButtonBar.BarStateListener {

    public final String account;

    public final UiEventBus eventBus;
    public ButtonBar buttonBar;
    /**
     * Kept so updateButtons can later change this button's title and visibility; it is added with
     * an empty title.
     */
    public final ButtonBar.ButtonItem addToWatchListButton;
    /**
     * Called when the watch-list button is tapped; it receives a null View.
     */
    public android.view.View.OnClickListener addToWatchListClickListener;
    /**
     * Null until setData runs; onButtonClick ignores taps while it is null.
     */
    public PositionItemTO positionItem;
    public final OnPositionButtonClickListener listener;

    @Override
    public void setData(PositionItemTO data) {
        positionItem = data;
        // Hands this holder to the bar as its BarStateListener, so titles and visibility are
        // recomputed for the new position.
        buttonBar.updateBarState(this);
    }

    public PositionButtonsViewHolder(ButtonBar buttons, String account, UiEventBus eventBus, @NonNull OnPositionButtonClickListener listener) {
        super(buttons.getContext());
        buttonBar = buttons;
        buttonBar.setOnButtonClickListener(this);

        buttonBar.addButton(R.id.close_position, getResources().getString(R.string.close_position));
        buttonBar.addButton(R.id.roll_position, getResources().getString(R.string.roll_position));
        buttonBar.addButton(R.id.trade, getResources().getString(R.string.trade));
        buttonBar.addButton(R.id.exercise_option, getResources().getString(R.string.exercise_option));
        // Both detail buttons start with the same generic title; onUpdateButtonState replaces each
        // with a symbol-specific title.
        buttonBar.addButton(R.id.show_quote, getResources().getString(R.string.show_details));
        buttonBar.addButton(R.id.show_option_details_btn, getResources().getString(R.string.show_details));

        buttonBar.addButton(R.id.view_lot_details, getResources().getString(R.string.view_lot_details), true);

        buttonBar.addButton(R.id.create_alert, getResources().getString(R.string.create_alert));
        // The title stays empty until updateButtons picks the add or remove text.
        addToWatchListButton = buttonBar.addButton(R.id.add_to_watchlist, "");
        buttonBar.addButton(R.id.analyst_reports, getResources().getString(R.string.analyst_reports));

        this.account = account;
        this.eventBus = eventBus;
        this.listener = listener;
    }

    /**
     * A null tapEvent means nothing is reported, as for lot details or a watch-list title matching
     * neither string. The instrument type goes in as a tag such as "instrumentType:OPTION".
     */
    public final void reportTap(AnalyticsTapEvent tapEvent, String instrumentType) {
        if (tapEvent != null) {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(tapEvent, "instrumentType:" + instrumentType);
        }
    }

    public final void showClosingOptions(PositionItemTO positionItemTO) {
        // The event carries whether the device is a tablet and is flagged to be shown as a dialog;
        // showRollingOptions below follows the same pattern.
        ShowFragmentEvent event = new ShowClosingOptionsEvent(UiUtils.isTablet(getContext()), positionItemTO);
        event.setShowAsDialog(true);
        eventBus.publishEvent(event);
    }

    public final void showRollingOptions(PositionItemTO positionItemTO) {
        ShowFragmentEvent event = new ShowRollingOptionsEvent(UiUtils.isTablet(getContext()), positionItemTO);
        event.setShowAsDialog(true);
        eventBus.publishEvent(event);
    }

    @Override
    public void onButtonClick(ButtonBar.ButtonItem button) {
        // Guards taps that arrive before setData has supplied a position.
        if (positionItem == null) {
            return;
        }
        InstrumentTO item = positionItem.getInstrument();

        int buttonId = button.getButtonId();
        AnalyticsTapEvent tapEvent = null;
        if (buttonId == R.id.close_position) {
            tapEvent = AnalyticsTapEvent.POSITIONS_DETAILS_CLOSE;
            showClosingOptions(positionItem);
        } else if (buttonId == R.id.show_quote) {
            tapEvent = AnalyticsTapEvent.POSITIONS_DETAILS_SHOW_SYMBOL;
            // A root instrument uses its own symbol, and any other instrument uses its
            // underlying's symbol, so this button shows the underlying's quote for a derivative.
            String symbolToPass = item.isRoot() ? item.getSymbol() : item.getUnderlyingSymbol();
            eventBus.publishEvent(new ShowQuoteDetailsEvent(getContext(), symbolToPass));
        } else if (buttonId == R.id.show_option_details_btn) {
            tapEvent = AnalyticsTapEvent.POSITIONS_DETAILS_SHOW_CONTRACT;
            // Passes the whole instrument rather than a symbol, so the details are for the
            // contract itself.
            eventBus.publishEvent(new ShowQuoteDetailsEvent(getContext(), item));
        } else if (buttonId == R.id.create_alert) {
            // Futures and options are tracked as contract alerts; every other type is tracked as a
            // symbol alert.
            tapEvent = (item.getInstrumentType() == InstrumentTypeEnum.FUTURE || item.getInstrumentType() == InstrumentTypeEnum.OPTION)
                    ? AnalyticsTapEvent.POSITIONS_DETAILS_CONTRACT_ALERT : AnalyticsTapEvent.POSITIONS_DETAILS_SYMBOL_ALERT;
            eventBus.publishEvent(ShowEditorEvent.newAlertByInstrument(item, account, getContext()));
        } else if (buttonId == R.id.trade) {
            tapEvent = AnalyticsTapEvent.POSITIONS_DETAILS_TRADE;
            eventBus.publishEvent(ShowEditorEvent.newOrderByInstrument(item, account, getContext()));
        } else if (buttonId == R.id.exercise_option) {
            tapEvent = AnalyticsTapEvent.POSITIONS_DETAILS_EXERCISE_OPTION;
            eventBus.publishEvent(ShowEditorEvent.newExcerciseEvent(positionItem, account, getContext()));
        } else if (buttonId == R.id.roll_position) {
            tapEvent = AnalyticsTapEvent.POSITIONS_DETAILS_ROLL_OPTION;
            showRollingOptions(positionItem);
        } else if (buttonId == R.id.add_to_watchlist) {
            // The case-insensitive match on the title set by updateButtons is the only thing that
            // tells an add tap from a remove tap.
            if (getContext().getString(R.string.add_to_watchlist).equalsIgnoreCase(button.getButtonTitle())) {
                tapEvent = AnalyticsTapEvent.POSITIONS_DETAILS_ADD_SYMBOL;
            } else if (getContext().getString(R.string.remove_from_watchlist).equalsIgnoreCase(button.getButtonTitle())) {
                tapEvent = AnalyticsTapEvent.POSITIONS_DETAILS_REMOVE_SYMBOL;
            }
            if (addToWatchListClickListener != null) {
                addToWatchListClickListener.onClick(null);
            }
        } else if (buttonId == R.id.analyst_reports) {
            tapEvent = AnalyticsTapEvent.POSITIONS_DETAILS_ANALYST_REPORTS;
            String symbolToPass = item.isRoot() ? item.getSymbol() : item.getUnderlyingSymbol();
            eventBus.publishEvent(ShowAnalystRatingsEvent.Companion.getInstance(symbolToPass, getContext()));
        } else if (buttonId == R.id.view_lot_details) {
            // This branch sets no tapEvent, so reportTap below reports nothing for it.
            listener.onPositionButtonClicked(PositionButtonType.VIEW_LOT_DETAILS);
        }
        // Runs after every branch, including ids that matched none of them, and then reports only
        // when a tapEvent was set.
        reportTap(tapEvent, item.getInstrumentType().name());
    }

    @Override
    public void onUpdateButtonState(ButtonBar.ButtonItem item) {
        InstrumentTO instrument = positionItem.getInstrument();
        String symbol;
        String underlyingSymbol;
        // For a root instrument both labels are its display symbol. Otherwise the label joins the
        // underlying's display symbol and the description, for example "ABC" + " " + description.
        if (instrument.isRoot()) {
            symbol = instrument.getDisplaySymbol();
            underlyingSymbol = instrument.getDisplaySymbol();
        } else {
            symbol = instrument.getUnderlyingDisplaySymbol() + " " + instrument.getDescription();
            underlyingSymbol = instrument.getUnderlyingDisplaySymbol();
        }
        boolean isOption = InstrumentTypeEnum.OPTION.equals(instrument.getInstrumentType());
        // These flags are computed on every call, for each button, even though each is used by
        // only one branch.
        boolean isRollable = positionItem.isRollable(LongDecimalWide.compose(0.0));
        boolean isClosable = positionItem.isClosable(LongDecimalWide.compose(0.0));
        boolean isExercisable = positionItem.isExercisable();

        int buttonId = item.getButtonId();
        // Trade and create-alert are always shown. Show-quote only gets a new title here; its
        // visibility is left unchanged.
        if (buttonId == R.id.trade) {
            item.setButtonTitle(getContext().getString(R.string.trade_symbol_button_pattern, symbol));
            item.setVisible(true);
        } else if (buttonId == R.id.show_quote) {
            item.setButtonTitle(getContext().getString(R.string.show_symbol_details_button_pattern, underlyingSymbol));
        } else if (buttonId == R.id.show_option_details_btn) {
            item.setButtonTitle(getContext().getString(R.string.show_symbol_details_button_pattern, symbol));
            item.setVisible(isOption);
        } else if (buttonId == R.id.create_alert) {
            item.setButtonTitle(getContext().getString(R.string.create_alert_button_pattern, symbol));
            item.setVisible(true);
        } else if (buttonId == R.id.close_position) {
            item.setVisible(isClosable);
        } else if (buttonId == R.id.roll_position) {
            item.setVisible(isRollable);
        } else if (buttonId == R.id.exercise_option) {
            item.setVisible(isExercisable);
        } else if (buttonId == R.id.analyst_reports) {
            item.setVisible(instrument.isAnalystReportAvailable());
        } else if (buttonId == R.id.view_lot_details) {
             // Lot details are hidden for forex and future-derivative instruments, and whenever
             // the dynamic properties disallow tax lots.
             boolean isForex = instrument.getInstrumentType() == InstrumentTypeEnum.FOREX;
             boolean isFutureDerivative = InstrumentTOExtensionsKt.isFutureDerivative(instrument);
             boolean isUnsupportedSymbol = isForex || isFutureDerivative;
             boolean isAvailable = DynamicPropertiesModel.getInstance().isTaxLotsAllowed() && !isUnsupportedSymbol;
             item.setVisible(isAvailable);
        }
    }

    public void setOnAddToWatchListClickListener(android.view.View.OnClickListener onAddToWatchListClickListener) {
        this.addToWatchListClickListener = onAddToWatchListClickListener;
    }

    /**
     * When the symbol is not listable, the title is left as it is and the button is hidden. When
     * it is listable, the title switches between remove and add, which onButtonClick later
     * matches.
     */
    public void updateButtons(boolean isSymbolInList, boolean isSymbolListable) {
        if (isSymbolListable) {
            addToWatchListButton.setButtonTitle(isSymbolInList ?
                    getContext().getString(R.string.remove_from_watchlist) : getContext().getString(R.string.add_to_watchlist));
        }
        addToWatchListButton.setVisible(isSymbolListable);
    }
}
