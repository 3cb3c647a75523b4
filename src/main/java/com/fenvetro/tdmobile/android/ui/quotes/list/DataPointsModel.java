/*
 * Column model for data-point columns whose storage keys depend on an instrument type held in its
 * DataPointsProvider. setInstrumentType switches the provider's type and reloads, after which
 * getColumnKey and getSelectedColumnsNumberKey name keys for that type. Column updates from the
 * base class are followed by a change notification.
 */
package com.fenvetro.tdmobile.android.ui.quotes.list;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.ui.columns.DataPointsProvider;

import java.util.Locale;

public class DataPointsModel extends QuoteColumnModelBase {

    public static final String MODEL_ID = "data_points_columns";

    /**
     * The position is handed only to the provider.
     */
    public DataPointsModel(@NonNull Context context, int position) {
        super(context, MODEL_ID, 0, false,
                new DataPointsProvider(context, position));
    }

    @Override
    public String getSelectedColumnsNumberKey() {
        DataPointsProvider provider = (DataPointsProvider) columnsProvider;
        switch (provider.getCurrentType()) {
            case 0:
                return "stocks-etfs-selected-columns-number";
            case 1:
                return "futures-selected-columns-number";
            case 2:
                return "options-selected-columns-number";
            case 3:
                return "indices-selected-columns-number";
            default:
                throw new UnsupportedOperationException("Unsupported instrument type");
        }
    }

    @Override
    public int getSelectedLimit() {
        return 99;
    }

    @Override
    public void onColumnsUpdated() {
        super.onColumnsUpdated();
        notifyColumnsChanged();
    }

    @Override
    public String getColumnKey(int position) {
        DataPointsProvider provider = (DataPointsProvider) columnsProvider;
        return String.format(Locale.US, "column_%d_%d", provider.getCurrentType(), position);
    }

    public void setInstrumentType(int instrumentType) {
        DataPointsProvider provider = (DataPointsProvider) columnsProvider;
        // The type is set before reload so the reload reads that type's keys.
        provider.setCurrentType(instrumentType);
        reload();
    }
}
