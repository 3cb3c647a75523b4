/*
 * Keeps three visibility flags for the market depth screen (exchange, studies, histograms) in
 * fields, backed by a named key-value storage, and announces changes on the application's UI event
 * bus. The constructor loads the flags from storage. Each setter writes 1 or 0 under its own key
 * and then publishes a MARKET_DEPTH_SETTINGS_CHANGED event, but only when the new value differs
 * from the cached field. Because each instance caches the flags, an instance created earlier sees
 * newer stored values only after refreshSettings is called on it.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.depth.settings;

import android.content.Context;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;

public class MarketDepthSettings {

    /**
     * Every instance asks the factory for the storage named market_depth_params and uses the same
     * three keys in it.
     */
    public final DataStorage storage = PlatformDependentModelFactory.getInstance().getStorage("market_depth_params");

    public UiEventBus eventBus;

    /**
     * These defaults are overwritten by refreshSettings in the constructor, which also sets true
     * for any key not yet stored.
     */
    public boolean exchangeVisible = true;
    public boolean studiesVisible = true;
    public boolean histogramsVisible = true;

    public MarketDepthSettings(Context context) {
        this.eventBus = TDApplication.get(context).getUiEventBus();
        refreshSettings();
    }

    /**
     * The anonymous event carries only its type, so listeners cannot tell which flag changed and
     * must read the getters.
     */
    public void fireChange() {
        eventBus.publishEvent(new UiEvent() {
            @Override
            public UiEventType getType() {
                return UiEventType.MARKET_DEPTH_SETTINGS_CHANGED;
            }
        });
    }

    public boolean isExchangeVisible() {
        return exchangeVisible;
    }

    public boolean isHistogramsVisible() {
        return histogramsVisible;
    }

    public boolean isStudiesVisible() {
        return studiesVisible;
    }

    /**
     * A stored 1 means visible, any other stored int means hidden, and a missing key means
     * visible. For example, depth_param_studies stored as 0 gives studiesVisible false, while an
     * empty storage gives all three flags true.
     */
    public void refreshSettings() {
        if (storage.hasValue("depth_param_exchange")) {
            exchangeVisible = storage.getInt("depth_param_exchange") == 1;
        } else {
            exchangeVisible = true;
        }

        if (storage.hasValue("depth_param_studies")) {
            studiesVisible = storage.getInt("depth_param_studies") == 1;
        } else {
            studiesVisible = true;
        }

        if (storage.hasValue("depth_param_histograms")) {
            histogramsVisible = storage.getInt("depth_param_histograms") == 1;
        } else {
            histogramsVisible = true;
        }
    }

    public void setExchangeVisible(boolean exchangeVisible) {
        // Calling with the current value does nothing: no storage write and no event. Storage is
        // written before fireChange, so listeners that reload from storage get the new value.
        if (isExchangeVisible() != exchangeVisible) {
            this.exchangeVisible = exchangeVisible;
            storage.setInt("depth_param_exchange", exchangeVisible ? 1 : 0);
            fireChange();
        }
    }

    /**
     * Follows the same pattern as setExchangeVisible, using the depth_param_histograms key.
     */
    public void setHistogramsVisible(boolean histogramsVisible) {
        if (isHistogramsVisible() != histogramsVisible) {
            this.histogramsVisible = histogramsVisible;
            storage.setInt("depth_param_histograms", histogramsVisible ? 1 : 0);
            fireChange();
        }
    }

    /**
     * Follows the same pattern as setExchangeVisible, using the depth_param_studies key.
     */
    public void setStudiesVisible(boolean studiesVisible) {
        if (isStudiesVisible() != studiesVisible) {
            this.studiesVisible = studiesVisible;
            storage.setInt("depth_param_studies", studiesVisible ? 1 : 0);
            fireChange();
        }
    }
}
