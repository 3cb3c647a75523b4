/*
 * Wires the option chain settings bar (spread choice, number of strikes and exchange) to the
 * shared OptionPreferences of the cached SpreadOptionsDataProvider. The constructor binds views
 * first, then reads the preferences, registers listeners and fills both spinners. Picking a strike
 * count or an exchange writes it to the preferences, re-marks the checked item, reports a
 * clickstream tap and calls the subclass's onLoadSpreads. Spread changes arrive through a
 * preferences listener unless single spread mode disables the spread button, and performDestroy
 * releases the listeners and the popup.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.options;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.model.ProvidersCache;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.spreads.SpreadTemplate;
import com.fenvetro.tdmobile.quotes.tablet.options.OptionPreferences;
import com.fenvetro.tdmobile.quotes.tablet.options.SpreadOptionsDataProvider;
import com.fenvetro.tdmobile.quotes.tablet.options.SpreadsPopup;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Options screen, setups bindings of option preferences
 */
public abstract class OptionPreferencesHolder {

    public Spinner strikesSpinner;
    public Spinner exchangeSpinner;

    public TextView spreadNameView;
    public View spreadSpinnerView;

    public View spreadButton;
    public View strikesButton;
    public View exchangeButton;

    public View spreadDivider;

    public SpreadsPopup spreadsPopup;

    public final SpreadOptionsDataProvider spreadOptionsDataProvider;
    public final OptionPreferences preferences;

    /**
     * Held in a field so the very object added in the constructor is the one passed to removal in
     * performDestroy.
     */
    public final OptionPreferences.SpreadsSelectionListener spreadsSelectionListener = this::onSpreadChanged;
    public ExchangesListener exchangesListener;

    /**
     * When true the spread button and name are disabled, no spread listener is added, the name
     * shows the single spread template and isCustomSpread returns false.
     */
    public boolean singleSpreadMode = false;

    public OptionPreferencesHolder(View view, boolean singleSpreadMode) {
        // Must run first: every later step in the constructor reads these view fields.
        bindViews(view);

        ProvidersCache providersCache = TDApplication.get(view.getContext()).getProvidersCache();
        this.singleSpreadMode = singleSpreadMode;

        spreadOptionsDataProvider = providersCache.get(SpreadOptionsDataProvider.class);
        exchangesListener = new ExchangesListener();

        // The cast assumes the provider's preferences are OptionPreferences; any other type throws
        // ClassCastException here.
        preferences = (OptionPreferences) spreadOptionsDataProvider.getPreferences();

        spreadButton.setOnClickListener(this::showSpreadsPopup);
        strikesButton.setOnClickListener(this::openStrikesSpinner);
        exchangeButton.setOnClickListener(this::openExchangeSpinner);

        if (this.singleSpreadMode) {
            spreadButton.setEnabled(false);
            spreadButton.setClickable(false);
            spreadNameView.setEnabled(false);
        } else {
            preferences.addSpreadsSelectionListener(spreadsSelectionListener);
        }


        setupQuantitySpinner(strikesSpinner);
        updateSpreadName();
        strikesSpinner.setSelection(preferences.getQuantityId());

        List<String> exchangesNames = spreadOptionsDataProvider.getExchangesNames();
        // An empty list means exchanges are not loaded yet; ExchangesListener builds the spinner
        // once names arrive and then unregisters itself.
        if (exchangesNames.isEmpty()) {
            spreadOptionsDataProvider.addListener(exchangesListener);
        } else {
            setupExchangeSpinner(exchangeSpinner, exchangesNames);
        }

    }


    public int getSpinnerView() {
        return R.layout.spinner_view_no_arrow;
    }


    public boolean isCustomSpread() {
        if (singleSpreadMode) {
            return false;
        }
        return preferences.isCustomSpread(preferences.getSelectedSpread());
    }

    /**
     * Returns new items that keep each title and check only the one at position; for example items
     * A, B, C with position 1 give A unchecked, B checked, C unchecked, and a position outside the
     * list leaves all unchecked.
     */
    public final List<CheckedTextSpinnerAdapter.Item> markSelectedItem(List<CheckedTextSpinnerAdapter.Item> items,
                                                                       int position) {
        List<CheckedTextSpinnerAdapter.Item> result = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            CheckedTextSpinnerAdapter.Item item = items.get(i);

            result.add(item.copy(item.getTitle(), i == position));
        }

        return result;
    }

    public final List<CheckedTextSpinnerAdapter.Item> buildExchangeItems(List<String> exchangesNames) {
        List<CheckedTextSpinnerAdapter.Item> items = new ArrayList<>();

        // The check mark follows the preferences' index, while the spinner selection below uses
        // the provider's getExchangeIndex.
        int selectedIndex = preferences.getExchangeIndex();

        for (int i = 0; i < exchangesNames.size(); i++) {
            items.add(new CheckedTextSpinnerAdapter.Item(exchangesNames.get(i), i == selectedIndex));
        }

        return items;
    }

    public final List<CheckedTextSpinnerAdapter.Item> buildQuantityItems() {
        List<CheckedTextSpinnerAdapter.Item> items = new ArrayList<>();

        int selectedIndex = preferences.getQuantityId();

        // Titles are each quantity's toString, and the list index is what gets stored as the
        // quantity id, so ids are positions in getQuantities.
        for (int i = 0; i < preferences.getQuantities().size(); i++) {
            String title = preferences.getQuantities().get(i).toString();

            items.add(new CheckedTextSpinnerAdapter.Item(title, i == selectedIndex));
        }

        return items;
    }

    public final void setupExchangeSpinner(Spinner spinner, final List<String> exchangesNames) {
        final CheckedTextSpinnerAdapter exchangeAdapter = new CheckedTextSpinnerAdapter(spinner.getContext(),
                getSpinnerView(), R.layout.selector_item,
                buildExchangeItems(exchangesNames));

        spinner.setAdapter(exchangeAdapter);
        spinner.setSelection(spreadOptionsDataProvider.getExchangeIndex());
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                String name = exchangesNames.get(pos);

                // The name, not the position, is stored, so the spinner keeps the names list it
                // was built with to map the position back.
                preferences.setExchangeName(name);

                exchangeAdapter.updateItems(markSelectedItem(exchangeAdapter.getItems(), pos));

                DI.getAppComponent().getClickstreamReporter().buttonTapped(
                        AnalyticsTapEvent.EXCHANGE_SELECTED, name);

                // Runs last, after the preferences are updated, so the subclass reload sees the
                // new exchange.
                onLoadSpreads();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });
    }

    public final void setupQuantitySpinner(Spinner spinner) {
        final CheckedTextSpinnerAdapter quantityAdapter =
                new CheckedTextSpinnerAdapter(spinner.getContext(), getSpinnerView(),
                        R.layout.selector_item,
                        buildQuantityItems());
        spinner.setAdapter(quantityAdapter);
        spinner.setSelection(preferences.getQuantityId());
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Position is stored directly as the quantity id, matching how buildQuantityItems
                // numbers its items.
                preferences.setQuantityId(pos);

                quantityAdapter.updateItems(markSelectedItem(quantityAdapter.getItems(), pos));

                // The reported label is the quantity joined directly to "strikes", so a quantity
                // of 10 gives "10strikes".
                DI.getAppComponent().getClickstreamReporter().buttonTapped(
                        AnalyticsTapEvent.NUMBER_OF_STRIKES,
                        preferences.getQuantity() + "strikes");

                onLoadSpreads();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });
    }

    /**
     * Invoked by the preferences when the selected spread changes; runs the reload hook before
     * refreshing the shown name.
     */
    public final void onSpreadChanged() {
        onSpreadSelected();
        updateSpreadName();
    }


    public final void showSpreadsPopup(View view) {
        // Built on the first tap and reused, and always anchored under spreadSpinnerView rather
        // than the tapped view.
        if (spreadsPopup == null) {
            spreadsPopup = new SpreadsPopup(view.getContext(), preferences);
        }
        spreadsPopup.showAsDropDown(spreadSpinnerView);
    }

    public void performDestroy() {
        // Both listeners are removed unconditionally, whether or not the constructor registered
        // them.
        preferences.removeSpreadsSelectionListener(spreadsSelectionListener);
        spreadOptionsDataProvider.removeListener(exchangesListener);
        PopupWindow popup = spreadsPopup;
        if (popup != null) {
            popup.dismiss();
            // Cleared so a later tap builds a fresh popup.
            spreadsPopup = null;
        }
    }

    public abstract void onLoadSpreads();


    /**
     * Default reaction to a spread change is a full reload; subclasses may override to do more or
     * less.
     */
    public void onSpreadSelected() {
        onLoadSpreads();
    }

    public final void openStrikesSpinner(View view) {
        // Button taps open the spinner's dropdown through performClick, so the tappable area and
        // the spinner can be separate views.
        strikesSpinner.performClick();
    }

    public final void openExchangeSpinner(View view) {
        exchangeSpinner.performClick();
    }

    public class ExchangesListener extends LiveObjectListenerTemplate {
        @Override
        public void dataChanged(LiveObject liveObject) {
            List<String> exchangesNames = spreadOptionsDataProvider.getExchangesNames();
            // Empty updates are ignored and the listener keeps waiting; after the first non-empty
            // list it builds the spinner once and removes itself.
            if (!exchangesNames.isEmpty()) {
                setupExchangeSpinner(exchangeSpinner, exchangesNames);
                spreadOptionsDataProvider.removeListener(this);
            }
        }
    }

    /**
     * Casts below assume the layout declares these ids with Spinner and TextView types.
     */
    public final void bindViews(View view) {
        spreadButton = view.findViewById(R.id.spread);
        strikesButton = view.findViewById(R.id.strikes);
        exchangeButton = view.findViewById(R.id.exchange);
        spreadDivider = view.findViewById(R.id.spread_divider);

        spreadNameView = (TextView) view.findViewById(R.id.spread_name);
        spreadSpinnerView = view.findViewById(R.id.spread_spinner);

        strikesSpinner = (Spinner) view.findViewById(R.id.strikes_spinner);
        exchangeSpinner = (Spinner) view.findViewById(R.id.exchange_spinner);
    }

    /**
     * Button and divider are shown or hidden together so no stray divider remains.
     */
    public void setSpreadSelectionVisible(boolean visible) {
        UiUtils.changeVisibility(spreadButton, visible);
        UiUtils.changeVisibility(spreadDivider, visible);
    }

    public final void updateSpreadName() {
        if (!singleSpreadMode) {
            spreadNameView.setText(preferences.getSelectedSpread().getName());
        } else {
            spreadNameView.setText(SpreadTemplate.SINGLE_SPREAD_TEMPLATE.getName());
        }
        // A SPREAD_SELECTED tap is reported on every call, including the one made from the
        // constructor, with the name now shown.
        DI.getAppComponent().getClickstreamReporter().buttonTapped(
                AnalyticsTapEvent.SPREAD_SELECTED,
                spreadNameView.getText().toString());
    }



}
