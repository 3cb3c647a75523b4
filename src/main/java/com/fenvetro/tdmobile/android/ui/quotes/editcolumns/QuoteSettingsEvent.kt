/*
 * Builds a composite edit-columns event from the quote column editor, the quote view settings
 * fragment and the localized watchlist settings string.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns

import android.content.Context
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.CompositeEditColumnsEvent

internal class QuoteSettingsEvent(context: Context) :
    CompositeEditColumnsEvent(
        EditQuoteColumnsFragment::class.java,
        QuoteViewSettingsFragment::class.java,
        context.getString(R.string.watchlist_settings)
    )
