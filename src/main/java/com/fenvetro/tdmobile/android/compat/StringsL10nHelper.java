/*
 * Looks up string resources by name through a context that can be switched to another locale, and
 * caches each found value under its key. The constructor registers a receiver for system locale
 * changes. When the user has not set a language in the app, that receiver reports the language and
 * rebuilds the context for the configured preference. setLanguage clears the cache so that lookups
 * reload in the new locale.
 */
package com.fenvetro.tdmobile.android.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.utils.ContextExtensionsKt;

import java.util.HashMap;
import java.util.Locale;

public abstract class StringsL10nHelper {

    protected Context context;
    /**
     * Raw map from resource name to found string; values are read back with a String cast.
     */
    public HashMap stringCache;

    public class LocaleChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Configuration configuration =  TDApplication.get(context).getConfiguration();
            if (!configuration.isLanguageSet()) {
                TDApplication application = TDApplication.get(context);
                DI.getAppComponent().getClickstreamReporter().trackLanguage(application.getConfiguration().getLanguagePreference(),
                        application.getResources(), R.string.lang_simp_chin_value, R.string.lang_trad_chin_value, R.string.lang_trad_hk_chin_value);
                Locale locale = Locale.forLanguageTag(configuration.getLanguagePreference());
                setLanguage(locale);
            }
        }
    }

    public StringsL10nHelper(Context context) {
        this.context = context;
        stringCache = new HashMap();

        IntentFilter localeChangedIntent = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);
        // From API level TIRAMISU on, registration must state whether the receiver is exported;
        // older releases use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(new LocaleChangeReceiver(), localeChangedIntent, Context.RECEIVER_NOT_EXPORTED);
        }
        else {
            context.registerReceiver(new LocaleChangeReceiver(), localeChangedIntent);
        }

    }

    public final void clearCache() {
        stringCache.clear();
    }

    public String getStringResourceByName(String key, String defaultValue) {
        if (!stringCache.containsKey(key)) {
            String value = null;
            // getIdentifier returns 0 for an unknown name, so getString then throws
            // NotFoundException and the default is used.
            int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
            try {
                value = context.getString(id);
            } catch (Resources.NotFoundException e) {
                value = defaultValue;
            }
            // Empty or missing values return the default without being cached, so the resource
            // lookup repeats on the next call.
            if (TextUtils.isEmpty(value)) {
                return defaultValue;
            }
            stringCache.put(key, value);
            return value;
        }
        return (String) stringCache.get(key);
    }

    public void setLanguage(Locale locale) {
        // Starts from the application context each time rather than from the last cloned context.
        Context context = this.context.getApplicationContext();
        this.context = ContextExtensionsKt.cloneWithLocale(context,locale);
        clearCache();
    }
}
