/*
 * Adds two-way syncing between a quote details screen and the application-wide active symbol.
 * While the state LiveData is observed, this model listens to the shared active symbol model. A
 * change there reloads the instrument if quotes have already arrived, then notifies this model's
 * own listeners. In the other direction, a valid instrument update in a state flagged to set the
 * symbol active publishes the symbol to the active symbol model and the colour linking model
 * before the base handling runs.
 */
package com.fenvetro.tdmobile.quotes.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.quotes.details.QuoteSymbolMarshaller;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tdmobile.quotes.model.ActiveSymbolModel;
import com.fenvetro.tdmobile.quotes.model.ActiveSymbolModelListener;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class QuoteDetailsViewModel extends QuotesViewModelBase {

    /**
     * Weak keys let a listener that is referenced nowhere else drop out without a removeListener
     * call.
     */
    @NonNull
    private final Set<Listener> listeners = Collections.newSetFromMap(new WeakHashMap<>());
    private final ActiveSymbolListener activeSymbolListener = new ActiveSymbolListener();

    public QuoteDetailsViewModel(@NonNull TDApplication application, Bundle state) {
        super(application , state);
    }

    /**
     * Relies on the public constructor taking TDApplication and Bundle, which the factory looks up
     * by reflection. ViewModelProvider returns the fragment's existing instance when one already
     * exists, so args only matter on first creation.
     */
    public static QuoteDetailsViewModel getInstance(
            @NonNull GenericFragment fragment, @Nullable Bundle args, @NonNull final String tag
    ) {
        final TDApplication application = fragment.getApplication();
        Bundle quotesArgs = addTag(fragment, args, tag);
        QuotesViewModelFactory factory = new QuotesViewModelFactory(application, quotesArgs);
        return new ViewModelProvider(fragment, factory).get(QuoteDetailsViewModel.class);
    }

    private void notifyActiveSymbolChanged() {
        for (Listener listener : listeners) {
            listener.activeSymbolChanged();
        }
    }

    public void addListener(@NonNull Listener listener) {
        listeners.add(listener);
    }

    public ActiveSymbolModel getActiveSymbolModel() {
        return getTdApplication().getActiveSymbolModel();
    }

    @Override
    public void onActivate() {
        super.onActivate();
        getActiveSymbolModel().addListener(activeSymbolListener);
    }

    @Override
    public void onDeactivate() {
        getActiveSymbolModel().removeListener(activeSymbolListener);
        super.onDeactivate();
    }

    @Override
    public void onInstrumentUpdated() {
        if (isSymbolValid() && getViewState().isSetSymbolActive()) {
            getActiveSymbolModel().setActiveSymbol(getSymbol());
            // the device's link colour follows the active symbol (sent to the server when linked)
            DynamicPropertiesModel.getInstance().getColorLinkingModel().setDeviceSymbol(getSymbol(), getInstrument().getDisplaySymbol());
        }
        super.onInstrumentUpdated();
    }

    public void removeListener(@NonNull Listener listener) {
        listeners.remove(listener);
    }

    public interface Listener {

        void activeSymbolChanged();
    }

    public final class ActiveSymbolListener implements ActiveSymbolModelListener {

        @Override
        public void onActiveSymbolChanged(String activeSymbol) {
            // Only a state that already holds quotes reloads, but listeners are told in every
            // case. loadInstrument refetches only when the symbol differs; otherwise it just
            // re-runs onInstrumentUpdated.
            if (getViewState().isQuotesUpdated())
                loadInstrument(QuoteSymbolMarshaller.toBundle(activeSymbol));
            notifyActiveSymbolChanged();
        }

        @Override
        public void onActiveSymbolQuotesChanged() {
            // nothing to do here for the inherited class
        }
    }
}
