/*
 * Contract to request quote data and set its request-fields delegate.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.tdmobile.model.watchlists.QuotesRequestFieldsDelegate;

public interface QuotesModel {
    void requestData();

    void setRequestFieldsDelegate(QuotesRequestFieldsDelegate fieldsDelegate);
}
