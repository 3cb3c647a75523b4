/*
 * Turns a GET response body into a TrefisModule: the base executor hands the body to
 * parseResponse, which passes it to createModule, and only a non-empty body reaches
 * TrefisModuleFactory.
 */
package com.fenvetro.tdmobile.quotes.trefis.remote;

import com.fenvetro.tdmobile.http.GetRequestExecutor;
import com.fenvetro.tdmobile.model.transport.HttpConnectionFactory;
import com.galterio.ameritrade.TrefisModule;
import com.galterio.ameritrade.TrefisModuleFactory;

public class TrefisGetModuleRequestExecutor extends GetRequestExecutor<TrefisModule> {

    public TrefisGetModuleRequestExecutor(HttpConnectionFactory connectionFactory) {
        super(connectionFactory);
    }

    @Override
    public TrefisModule parseResponse(String data) throws Exception {
        return createModule(data);
    }

    public final TrefisModule createModule(String data) {
        // A null or empty body returns null without calling the factory, so callers of
        // createModule must allow for a null module.
        if (data == null || data.isEmpty()) {
            new StringBuilder().append(errorMessagePrefix()).append("Failed to handle service response. Response is empty.");
            return null;
        }

        return TrefisModuleFactory.create(data);
    }
}
