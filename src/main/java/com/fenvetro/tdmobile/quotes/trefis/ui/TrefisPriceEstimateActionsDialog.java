/*
 * A dialog that offers to open an order editor or an alert editor for an instrument at a
 * user-estimated price. onCreate reads the instrument and price from the fragment arguments using
 * ShowTrefisPriceEstimateActionsEvent helpers, then derives the symbol, an integer price for the
 * editors and a dollar-formatted price. onCreateView, which the fragment lifecycle runs after
 * onCreate, binds the two buttons and labels them from those fields. A button click publishes the
 * matching editor event on the UI event bus.
 */
package com.fenvetro.tdmobile.quotes.trefis.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.ordereditor.events.ShowEditorEvent;
import com.fenvetro.tdmobile.tablet.GenericDialogFragment;
import com.fenvetro.tdmobile.utils.TextUtils;
import com.fenvetro.tosmobile.api.InstrumentTO;

public class TrefisPriceEstimateActionsDialog extends GenericDialogFragment implements View.OnClickListener {

    /**
     * Empty string when the arguments carry no instrument.
     */
    public String symbol;
    // user price composed as a decimal with precision 2
    public int roundedPrice;
    // user price formatted as a dollar value
    public String formattedPrice;
    public TextView tradeButton;
    public TextView alertButton;

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.trefis_price_estimate_actions_title);
    }

    @Override
    public int getDialogLayoutId() {
        return R.layout.trefis_price_estimate_actions;
    }

    @Override
    public String getScreenName() {
        return "Trefis Est Price Actions Screen";
    }

    /**
     * Both events receive the same symbol and roundedPrice; clicks on any other id are ignored.
     */
    @Override
    public void onClick(View v) {
        TDApplication application = getApplication();
        UiEventBus uiEventBus = getUiEventBus();
        int id = v.getId();
        if (id == R.id.trefis_trade) {
            uiEventBus.publishEvent(ShowEditorEvent.newOrderEditorEvent(symbol, roundedPrice, application));
        } else if (id == R.id.trefis_alert) {
            uiEventBus.publishEvent(ShowEditorEvent.newAlertEditorEvent(symbol, roundedPrice, application));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InstrumentTO instrument = ShowTrefisPriceEstimateActionsEvent.unmarshalTrefisInstrument(getArguments());
        // Falling back to "" keeps the button labels and editor events supplied with a non-null
        // symbol.
        symbol = instrument != null ? instrument.getSymbol() : "";

        double userPrice = ShowTrefisPriceEstimateActionsEvent.unmarshalTrefisUserPrice(getArguments());
        roundedPrice = Decimal.compose(userPrice, 0, 2);
        // Formatted from the raw double, not from roundedPrice, so the labels show the user price
        // itself.
        formattedPrice = TextUtils.getFormattedDollarValue(userPrice);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        tradeButton = (TextView) rootView.findViewById(R.id.trefis_trade);
        alertButton = (TextView) rootView.findViewById(R.id.trefis_alert);

        tradeButton.setOnClickListener(this);
        alertButton.setOnClickListener(this);
        // Must run after both buttons are bound, since it sets their text.
        updateButtonLabels();

        return rootView;
    }

    /**
     * Both labels fill a resource pattern with the symbol and formattedPrice, so the pattern
     * strings must accept two string arguments.
     */
    private void updateButtonLabels() {
        Resources resources = getResources();
        tradeButton.setText(
            resources.getString(R.string.trade_at_symbol_price_button_pattern, symbol, formattedPrice));
        alertButton.setText(
            resources.getString(R.string.alert_at_symbol_price_button_pattern, symbol, formattedPrice));
    }
}
