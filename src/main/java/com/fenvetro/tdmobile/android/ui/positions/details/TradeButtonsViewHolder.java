/*
 * Drives a ButtonBar of four actions for one position: trade, show quote, create alert and analyst
 * reports. The constructor adds the buttons and registers itself for clicks. setData and
 * setEnabled store state and ask the bar to refresh, which calls back onUpdateButtonState to set
 * titles and visibility from the current position. onButtonClick reports analytics, notifies the
 * Listener and publishes a UI event for the chosen screen; clicks that arrive before any data is
 * set are ignored.
 */
package com.fenvetro.tdmobile.android.ui.positions.details;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.positions.ratings.ShowAnalystRatingsEvent;
import com.fenvetro.tdmobile.android.ui.quotes.details.events.ShowQuoteDetailsEvent;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.buttons.ButtonBar;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.ordereditor.events.ShowEditorEvent;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

/**
 * Button panel with trade, show quote, create alert and analyst reports buttons.
 * Pressing a button publishes an event which opens the corresponding screen
 */
public class TradeButtonsViewHolder extends GenericViewHolder<PositionItemTO>
        implements ButtonBar.BarStateListener, ButtonBar.OnButtonClickListener {

    public final ButtonBar buttonBar;
    public final String accountCode;
    public final Listener listener;
    /**
     * Stays null until setData, and both handlers check for that.
     */
    public PositionItemTO positionItem;
    /**
     * Controls only the visibility of the show quote button.
     */
    public boolean enabled = true;

    /**
     * @param listener notified when the trade, show quote or create alert button is pressed
     */
    public TradeButtonsViewHolder(ButtonBar buttonBar, String accountCode, @NonNull Listener listener) {
        super(buttonBar.getContext());
        this.buttonBar = buttonBar;
        this.accountCode = accountCode;
        this.listener = listener;
        // Three titles start empty and are filled by onUpdateButtonState; the analyst reports
        // title is fixed here.
        buttonBar.addButton(R.id.trade, "");
        buttonBar.addButton(R.id.show_quote, "");
        buttonBar.addButton(R.id.create_alert, "");
        buttonBar.addButton(R.id.analyst_reports, getResources().getString(R.string.analyst_reports));
        buttonBar.setOnButtonClickListener(this);

        buttonBar.setBackgroundResource(ThemeManager.getRes(buttonBar.getContext(),
                R.attr.combinedPositionHeaderBackground));
    }

    @Override
    public void setData(PositionItemTO positionItem) {
        this.positionItem = positionItem;
        // Passing this holder as the BarStateListener lets the bar call onUpdateButtonState, so
        // titles follow the new position.
        buttonBar.updateBarState(this);
    }

    public void hide() {
        // Hides without animation, unlike show.
        UiUtils.changeVisibility(buttonBar, false);
    }

    @Override
    public void onButtonClick(ButtonBar.ButtonItem buttonItem) {
        // Ignores clicks until setData has provided a position.
        if (positionItem == null) return;

        final int buttonId = buttonItem.getButtonId();
        if (buttonId == R.id.show_quote) {
            // The first three buttons follow the same order: analytics tap, then the listener
            // callback, then the event that opens the screen.
            DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.AGGREGATED_POSITIONS_SHOW_SYMBOL);
            listener.quoteShown();
            getUiEventBus().publishEvent(new ShowQuoteDetailsEvent(getContext(), positionItem.getInstrument()));
        } else if (buttonId == R.id.create_alert) {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.AGGREGATED_POSITIONS_SYMBOL_ALERT);
            listener.createAlertShown();
            getUiEventBus().publishEvent(ShowEditorEvent.newAlertByInstrument(positionItem.getInstrument(), getContext()));
        } else if (buttonId == R.id.trade) {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.AGGREGATED_POSITIONS_TRADE);
            listener.tradeShown();
            // Trade is the only action that passes the holder's accountCode.
            getUiEventBus().publishEvent(ShowEditorEvent.newOrderByInstrument(positionItem.getInstrument(), accountCode, getApplication()));
        } else if (buttonId == R.id.analyst_reports) {
            // Analyst reports skips analytics and the listener. Root instruments use their own
            // symbol, others their underlying symbol.
            InstrumentTO instrument = positionItem.getInstrument();
            String symbol = instrument.isRoot() ? instrument.getSymbol() : instrument.getUnderlyingSymbol();

            getUiEventBus().publishEvent(ShowAnalystRatingsEvent.Companion.getInstance(symbol, getContext()));
        }
    }

    @Override
    public void onUpdateButtonState(ButtonBar.ButtonItem buttonItem) {
        // These defaults apply when no position is set yet: the title patterns get empty strings
        // and analyst reports stays hidden.
        String symbol = "";
        String underlyingSymbol = "";
        boolean isAnalystReportsAvailable = false;

        if (positionItem != null) {
            InstrumentTO instrument = positionItem.getInstrument();
            // Root instruments show their display symbol in every title. Others combine the
            // underlying display symbol with the description: underlying ABC and description Jan
            // 100 Call give "ABC Jan 100 Call" for trade and alert, while show quote uses just
            // ABC.
            if (instrument.isRoot()) {
                underlyingSymbol = instrument.getDisplaySymbol();
                symbol = instrument.getDisplaySymbol();
            } else {
                underlyingSymbol = instrument.getUnderlyingDisplaySymbol();
                symbol = underlyingSymbol + " " + instrument.getDescription();
            }
            isAnalystReportsAvailable = instrument.isAnalystReportAvailable();
        }

        int buttonId = buttonItem.getButtonId();
        // Trade and create alert are always visible; show quote follows enabled, and analyst
        // reports follows the instrument's availability flag.
        if (buttonId == R.id.trade) {
            buttonItem.setButtonTitle(getContext().getString(R.string.trade_symbol_button_pattern, symbol));
            buttonItem.setVisible(true);
        } else if (buttonId == R.id.show_quote) {
            buttonItem.setButtonTitle(getContext().getString(R.string.show_symbol_details_button_pattern, underlyingSymbol));
            buttonItem.setVisible(enabled);
        } else if (buttonId == R.id.create_alert) {
            buttonItem.setButtonTitle(getContext().getString(R.string.create_alert_button_pattern, symbol));
            buttonItem.setVisible(true);
        } else if (buttonId == R.id.analyst_reports) {
            buttonItem.setVisible(isAnalystReportsAvailable);
        }
    }

    /**
     * Shows or hides the show quote button; other buttons are not affected.
     *
     * @param enabled whether the show quote button is visible
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        buttonBar.updateBarState(this);
    }

    public void show() {
        // Animated, unlike hide.
        UiUtils.changeVisibilityAnimated(buttonBar, true);
    }


    /**
     * Each callback fires just before the matching event is published; analyst reports has no
     * callback.
     */
    public interface Listener {
        void quoteShown();

        void tradeShown();

        void createAlertShown();
    }
}
