/*
 * Applies the language preference from the TDApplication configuration as the app-wide locale
 * list; without a TDApplication or a preference, locales stay unchanged.
 */
package com.fenvetro.tdmobile.utils

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity

internal fun GenericActivity.updateLanguage() {
    val app = application as? TDApplication
    val language = app?.configuration?.languagePreference
    language?.let {
        val appLocale = LocaleListCompat.forLanguageTags(it)
        AppCompatDelegate.setApplicationLocales(appLocale)
    }
}
