/*
 * ViewModel base that gives subclasses the application-wide services without holding an Activity.
 * Every service getter casts the Application to TDApplication and forwards to it, and the string
 * getters resolve resources against the application context.
 */
package com.fenvetro.tdmobile.quotes.details;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.AndroidViewModel;

import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.ProvidersCache;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.quotes.model.ActiveSymbolModel;

public class GenericViewModel extends AndroidViewModel {

    public GenericViewModel(@NonNull Application application) {
        super(application);
    }

    public ActiveSymbolModel getActiveSymbolModel() {
        return getTDApplication().getActiveSymbolModel();
    }

    public Configuration getConfiguration() {
        return getTDApplication().getConfiguration();
    }

    public ProvidersCache getProvidersCache() {
        return getTDApplication().getProvidersCache();
    }

    /**
     * Every service getter goes through this cast, which throws ClassCastException if the app's
     * Application is not a TDApplication.
     */
    public TDApplication getTDApplication() {
        return (TDApplication) getApplication();
    }

    public UiEventBus getUiEventBus() {
        return getTDApplication().getUiEventBus();
    }

    public String getString(@StringRes int resId) {
        return getApplication().getString(resId);
    }

    /**
     * Formats the resource string with formatArgs, so a pattern containing %1$s given "ABC" yields
     * the pattern with "ABC" substituted.
     */
    public final String getString(@StringRes int resId, Object... formatArgs) {
        return getApplication().getString(resId, formatArgs);
    }
}
