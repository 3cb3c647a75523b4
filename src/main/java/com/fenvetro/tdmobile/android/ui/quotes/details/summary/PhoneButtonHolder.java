/*
 * Drives the phone quote summary's trade controls: a single trade button in a ButtonBar, plus a
 * BuySellButtonsHolder built on the same root view. setTradeDefault and setTradeCustomSpread
 * switch between a plain order-editor event and an event for a given order template, updating the
 * button title and which buttons are enabled. A trade button click publishes whichever event is
 * current. The drawing editor panel and the button bar are toggled as opposites, so one replaces
 * the other.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.summary;

import android.view.View;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.contracts.DrawingEditorController;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.buttons.ButtonBar;
import com.fenvetro.tdmobile.android.ui.widget.buttons.ThemedButtonDecorator;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.templates.OrderTemplate;
import com.fenvetro.tdmobile.ordereditor.events.ShowEditorEvent;
import com.fenvetro.tdmobile.utils.animationFactory.HideShowAlphaAnimation;
import com.fenvetro.tdmobile.utils.animationFactory.HideShowAnimation;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

public class PhoneButtonHolder extends QuoteSummaryTradeButtonHolder
        implements ButtonBar.OnButtonClickListener, DrawingEditorController {
    public final HideShowAnimation tradeButtonAnimation;

    public View buttonBarView;
    public View drawingControlsPanel;

    public ButtonBar.ButtonItem tradeButton;
    public ShowEditorEvent tradeEvent;
    public final BuySellButtonsHolder buySellHolder;
    /**
     * True after setTradeCustomSpread and false after setTradeDefault; while it is true, setData
     * keeps the buy and sell buttons disabled.
     */
    public boolean customSpread;
    public int animationDuration;

    public PhoneButtonHolder(String quoteSymbol, View rootView, boolean paper) {
        super(quoteSymbol, rootView, paper);
        // Views must be found first: initTradeButton and the alpha animation both use
        // buttonBarView, which must be a ButtonBar.
        findViews(rootView);
        animationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        initTradeButton((ButtonBar) buttonBarView);
        buySellHolder = new BuySellButtonsHolder(quoteSymbol, rootView, paper);
        tradeButtonAnimation = new HideShowAlphaAnimation(buttonBarView);
    }

    private void findViews(View rootView) {
        buttonBarView = rootView.findViewById(R.id.buttonbar);
        drawingControlsPanel = rootView.findViewById(R.id.drawing_editor_menu_layout);
    }

    public final void enableBuySellButtons(boolean enable) {
        buySellHolder.enableTradeButton(enable);
    }

    @Override
    public void setData(InstrumentTO instrument) {
        super.setData(instrument);

        // Buy and sell are enabled only for a tradable instrument outside custom spread mode.
        enableBuySellButtons(isInstrumentTradable(instrument) && !customSpread);

        // tradeEvent is null until setTradeDefault or setTradeCustomSpread runs; once set, its
        // template follows this holder's quote symbol.
        if (tradeEvent != null) {
            tradeEvent.getTemplate().setUnderlyingSymbol(quoteSymbol);
        }

        buySellHolder.setData(instrument);
    }

    @Override
    public void showTradeButton(boolean animated) {
        // Fades the button bar with the alpha animation, unlike changeTradeButtonVisibility, which
        // uses changeVisibilityAnimated with the short animation time.
        tradeButtonAnimation.show(animated);
    }

    @Override
    public void hideTradeButton(boolean animated) {
        tradeButtonAnimation.hide(animated);
    }

    public final String getCustomSpreadTitle(boolean paper) {
        return getContext().getString(paper ? R.string.paper_trade_custom_spread : R.string.live_trade_custom_spread);
    }

    public void changeTradeButtonVisibility(boolean visible) {
        UiUtils.changeVisibilityAnimated(buttonBarView, visible, animationDuration);
    }

    public void initTradeButton(ButtonBar buttonBar) {
        String title = getDefaultTradeButtonTitle(isPaperMoney());
        tradeButton = buttonBar.addButton(R.id.quote_details_trade, title);
        tradeButton.setDecorator(new ThemedButtonDecorator(getContext()));
        buttonBar.setOnButtonClickListener(this);
    }

    @Override
    public void enableTradeButton(boolean enabled) {
        tradeButton.setEnabled(enabled);
    }

    @Nullable
    @Override
    public View getBuySellHelp() {
        return buySellHolder.getBuySellHelp();
    }

    @Override
    public void onButtonClick(ButtonBar.ButtonItem button) {
        // A custom spread is recognised by the button's title matching the custom spread string
        // for the current paper mode; it logs an extra tap before the general trade tap that every
        // click logs.
        if (button.getButtonTitle().equals(getCustomSpreadTitle(isPaperMoney()))) {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.TRADE_CUSTOM_SPREAD);
        }
        DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.TRADE);
        getUiEventBus().publishEvent(tradeEvent);
    }

    public void setTradeDefault(InstrumentTO instrument) {
        customSpread = false;
        tradeEvent = ShowEditorEvent.newOrderEditorEvent(quoteSymbol, getApplication());
        tradeButton.setButtonTitle(getDefaultTradeButtonTitle(isPaperMoney()));
        boolean tradable = isInstrumentTradable(instrument);
        enableTradeButton(tradable);
        enableBuySellButtons(tradable);
    }

    public void setTradeCustomSpread(OrderTemplate orderTemplate) {
        customSpread = true;
        tradeEvent = ShowEditorEvent.newOrderEvent(orderTemplate, getContext());
        tradeButton.setButtonTitle(getCustomSpreadTitle(isPaperMoney()));
        // The custom spread button depends only on account data being available, not on the
        // instrument; buy and sell stay off.
        enableTradeButton(AccountsModel.getInstance().isDataAvailable());
        enableBuySellButtons(false);
    }

    @Override
    public View getDrawingControlsPanel() {
        return drawingControlsPanel;
    }

    @Override
    public void setDrawingControlsPanelVisible(boolean isVisible, boolean isAnimate) {
        // Acts only when panel visibility changes, and shows the button bar whenever the panel
        // hides, and the reverse.
        if (UiUtils.isVisible(drawingControlsPanel) != isVisible) {
            UiUtils.changeVisibilityAnimated(drawingControlsPanel, isVisible, animationDuration);
            changeTradeButtonVisibility(!isVisible);
        }
    }

    @Override
    public void restoreDrawingControlsPanel(boolean drawingEditorPanelShown) {
        // Restoring always animates the change.
        setDrawingControlsPanelVisible(drawingEditorPanelShown, true);
    }
}
