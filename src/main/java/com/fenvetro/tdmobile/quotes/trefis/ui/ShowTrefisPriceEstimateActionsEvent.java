/*
 * Asks for TrefisPriceEstimateActionsDialog to be shown as a dialog, passing the instrument and
 * the user's price in its arguments. The static helpers share the bundle keys, so the dialog can
 * read back exactly what the event wrote.
 */
package com.fenvetro.tdmobile.quotes.trefis.ui;

import android.os.Bundle;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tosmobile.api.InstrumentTO;

public class ShowTrefisPriceEstimateActionsEvent extends ShowFragmentEvent {

    public ShowTrefisPriceEstimateActionsEvent(InstrumentTO instrument, double userPrice) {
        super(TrefisPriceEstimateActionsDialog.class, marshalTrefisData(new Bundle(), instrument, userPrice));
        setShowAsDialog(true);
    }

    public static Bundle marshalTrefisData(Bundle args, InstrumentTO instrument, double userPrice) {
        args.putSerializable("trefis_instrument", instrument);
        args.putDouble("trefis_user_price", userPrice);
        return args;
    }
    public static InstrumentTO unmarshalTrefisInstrument(Bundle args) {
        return (InstrumentTO) args.getSerializable("trefis_instrument");
    }

    /**
     * If the key is absent, Bundle.getDouble returns 0.0.
     */
    public static double unmarshalTrefisUserPrice(Bundle args) {
        return args.getDouble("trefis_user_price");
    }
}
