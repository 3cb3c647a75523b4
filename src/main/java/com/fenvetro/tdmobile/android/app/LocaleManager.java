package com.fenvetro.tdmobile.android.app;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Switches the language the app shows its resources in without a restart.
 */
public final class LocaleManager {

    private LocaleManager() {
    }

    /**
     * Makes {@code locale} the process default and the locale of the given context's resources.
     * The resources are changed in place, so everything already holding them (the application,
     * its activities) reads strings in the new language from now on.
     */
    @SuppressWarnings("deprecation")
    public static void updateResources(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
