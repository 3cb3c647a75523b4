/*
 * Hook through which LazyQuotesModel lets each registered delegate edit an outgoing quotes
 * request.
 */
package com.fenvetro.tdmobile.model.watchlists;

import com.fenvetro.tosmobile.api.QuotesChartsRequestTO;

public interface QuotesRequestFieldsDelegate {
    void prepareFieldsForQuotesRequest(QuotesChartsRequestTO quotesRequestTO);
}
