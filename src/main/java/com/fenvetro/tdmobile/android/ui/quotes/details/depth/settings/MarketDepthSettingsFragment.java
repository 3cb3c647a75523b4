/*
 * Shows a dialog with three check items bound to a MarketDepthSettings instance. onCreate builds
 * the settings before onCreateView runs, and setupItemListeners relies on that order to set each
 * item's checked state from the stored flags. A click toggles the item itself and passes the new
 * checked state to the matching setter, which stores it and broadcasts the change event when it
 * differs.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.depth.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.tablet.GenericDialogFragment;

public class MarketDepthSettingsFragment extends GenericDialogFragment {

    public MarketDepthSettings settings;

    @Override
    public int getDialogLayoutId() {
        return R.layout.level2_settings;
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.level2_settings);
    }

    @Override
    public String getScreenName() {
        return "Depth Settings";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The settings are built here so they exist before onCreateView. The activity serves as
        // the context for finding the application's event bus.
        settings = new MarketDepthSettings(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The returned view must contain CheckedTextViews with ids exchange_item, studies_item and
        // histograms_item, because setupItemListeners casts and uses each lookup without a null
        // check.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        setupItemListeners(v);
        return v;
    }

    public final void setupItemListeners(View v) {
        final CheckedTextView exchangeItem = (CheckedTextView) v.findViewById(R.id.exchange_item);
        exchangeItem.setChecked(settings.isExchangeVisible());
        exchangeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is toggled first and then read with isChecked, so the setter receives
                // the state the user now sees.
                exchangeItem.toggle();
                // getSettings reads the fragment's field when the click happens, so the listener
                // uses whatever instance the field holds at that time.
                getSettings(MarketDepthSettingsFragment.this).setExchangeVisible(exchangeItem.isChecked());
            }
        });

        CheckedTextView studiesItem = (CheckedTextView) v.findViewById(R.id.studies_item);
        studiesItem.setChecked(settings.isStudiesVisible());
        studiesItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                studiesItem.toggle();
                getSettings(MarketDepthSettingsFragment.this).setStudiesVisible(studiesItem.isChecked());
            }
        });

        CheckedTextView histogramsItem = (CheckedTextView) v.findViewById(R.id.histograms_item);
        histogramsItem.setChecked(settings.isHistogramsVisible());
        histogramsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                histogramsItem.toggle();
                getSettings(MarketDepthSettingsFragment.this).setHistogramsVisible(histogramsItem.isChecked());
            }
        });
    }

    /**
     * This static accessor is used by the click listeners. It returns null if called before
     * onCreate has set the field.
     */
    public static MarketDepthSettings getSettings(MarketDepthSettingsFragment fragment) {
        return fragment.settings;
    }
}
