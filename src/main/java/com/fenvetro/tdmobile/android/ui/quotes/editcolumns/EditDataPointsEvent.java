/*
 * Event that opens EditorActivity with EditDataPointsFragment and passes the instrument category
 * in a one-entry arguments bundle. unmarshallInstrumentType reads the value back and returns
 * STOCK_ETF_TYPE when the key is absent.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns;

import android.os.Bundle;

import com.fenvetro.tdmobile.ui.EditorActivity;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class EditDataPointsEvent extends ShowActivityEvent {

    public EditDataPointsEvent(int instrumentType) {
        super(EditorActivity.class, EditDataPointsFragment.class, createArguments(instrumentType));
    }

    public static Bundle createArguments(int instrumentType) {
        Bundle bundle = new Bundle(1);
        bundle.putInt("instrument_type_key", instrumentType);
        return bundle;
    }

    public static int unmarshallInstrumentType(Bundle args) {
        return args.getInt("instrument_type_key", DataPointsUtils.STOCK_ETF_TYPE);
    }
}
