/*
 * Quote details data provider bound to its own live object id for the brief chart.
 */
package com.fenvetro.tdmobile.quotes;

import com.fenvetro.tdmobile.android.app.TDApplication;

public class BriefQuotesDataProvider extends QuoteDetailsDataProvider {

    private static final String BRIEF_QUOTES_LO_ID = "quotes.chart.details.brief";

    public BriefQuotesDataProvider(TDApplication application) {
        super(application, BRIEF_QUOTES_LO_ID);
    }

}
