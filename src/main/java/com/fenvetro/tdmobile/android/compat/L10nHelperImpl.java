/*
 * Localization helper built on the cached by-name string lookup. Named strings come from the base
 * class, English strings come from a context cloned once to the English locale, and the
 * language-country id is limited to three Chinese variants or English.
 */
package com.fenvetro.tdmobile.android.compat;

import android.content.Context;

import androidx.annotation.StringRes;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.model.localization.L10nHelper;
import com.fenvetro.tdmobile.utils.ContextExtensionsKt;

import java.util.Locale;

public class L10nHelperImpl extends StringsL10nHelper implements L10nHelper {

    public final Context englishContext;

    public L10nHelperImpl(Context context) {
        super(context);
        englishContext = ContextExtensionsKt.cloneWithLocale(context, Locale.ENGLISH);
    }

    @Override
    public String getString(String name, String defaultValue) {
        return getStringResourceByName(name, defaultValue);
    }

    public String getEnglishString(@StringRes int resourceId) {
        return englishContext.getResources().getString(resourceId);
    }

    @Override
    public String getCurrentLanguageCountryId() {
        String language = TDApplication.get(context).getConfiguration().getLanguagePreference();
        // Any other preference, for example "fr-FR", yields "en-US".
        if (language.equals("zh-CN") || language.equals("zh-TW") || language.equals("zh-HK")) {
            return language;
        }
        return "en-US";
    }

    @Override
    public String format(String template, Object... args) {
        // No Locale is passed, so formatting follows the default locale.
        return String.format(template, args);
    }
}
