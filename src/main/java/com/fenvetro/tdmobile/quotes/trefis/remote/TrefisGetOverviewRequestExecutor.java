/*
 * Converts an HTML response body into styled text with Html.fromHtml, so the result is a
 * CharSequence that can be set straight on a TextView.
 */
package com.fenvetro.tdmobile.quotes.trefis.remote;

import android.text.Html;

import com.fenvetro.tdmobile.http.GetRequestExecutor;
import com.fenvetro.tdmobile.model.transport.HttpConnectionFactory;

public class TrefisGetOverviewRequestExecutor extends GetRequestExecutor<CharSequence> {

    public TrefisGetOverviewRequestExecutor(HttpConnectionFactory connectionFactory) {
        super(connectionFactory);
    }

    @Override
    public CharSequence parseResponse(String data) throws Exception {
        // No image getter or tag handler is passed, so only the tags Html handles itself affect
        // the output.
        return Html.fromHtml(data, null, null);
    }
}
