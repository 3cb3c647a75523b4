/*
 * Builds the quote column list for the summary, and fills it at construction only when studies
 * data is already up to date.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.summary;

import android.content.Context;

import com.fenvetro.tdmobile.android.ui.columns.QuoteColumnsProviderBase;

public class QuoteColumnsProvider extends QuoteColumnsProviderBase {
    public QuoteColumnsProvider(Context context) {
        super(context);
        if(studiesDataProvider.isUpToDate()) {
            updateColumns();
        }
    }
}
