package com.fenvetro.tdmobile.quotes.trefis.remote;

import android.text.TextUtils;

import com.fenvetro.tdmobile.android.app.auth.ExternalServicesManager;
import com.fenvetro.tdmobile.http.GetRequestExecutor;
import com.fenvetro.tdmobile.http.HttpConnectionFactoryImpl;
import com.fenvetro.tdmobile.model.transport.HttpConnectionFactory;
import com.fenvetro.tdmobile.model.transport.RequestExecutorListener;
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTypeEnum;

import java.io.IOException;

public class TrefisRequestManager {

    public static final String TREFIS_REMOTE_LOG_TAG = "TREFIS_REMOTE";

    public final HttpConnectionFactory connectionFactory = new HttpConnectionFactoryImpl(TREFIS_REMOTE_LOG_TAG);

    /**
     * Used as unchecked exception to indicate that Trefis service is not available.
     */
    public class TrefisNotAvailableException extends RuntimeException {
        /**
         * Keeps the IOException as the cause so the original failure stays available to whoever
         * catches this.
         */
        public TrefisNotAvailableException(String requestedUrl, IOException cause) {
            super(String.format("Trefis is not available. Failed to configure Trefis request: %s", requestedUrl), cause);
        }
    }

    /**
     * Turns the checked IOException from request setup into the unchecked
     * TrefisNotAvailableException, so request methods can declare it without forcing a catch. The
     * message call has no effect.
     */
    public final void configureExecutor(GetRequestExecutor executor, String url) {
        try {
            executor.configureRequest(url);
        } catch (IOException cause) {
            TrefisNotAvailableException trefisNotAvailableException = new TrefisNotAvailableException(url, cause);
            cause.getMessage();
            throw trefisNotAvailableException;
        }
    }

    public final String getBaseUrl() {
        return ExternalServicesManager.getInstance().getUrl(ExternalServiceTypeEnum.TREFIS);
    }

    public final String getPriceListUrl() {
        // The base URL comes from ExternalServicesManager on every call, so a changed service URL
        // is picked up by the next request.
        return getBaseUrl() + "/price/list";
    }

    public final String getModelDataUrl() {
        // Ends with a slash because the symbol is appended directly, e.g. base + "/modeldata/" +
        // "IBM".
        return getBaseUrl() + "/modeldata/";
    }

    /**
     * Requests list of symbols for which Trefis service provides a model. Result is returned asynchronously to {@code listener}.
     * @param listener - to get the response of shares company symbols
     * @throws TrefisNotAvailableException
     */
    public void requestSupportedSymbols(RequestExecutorListener listener) throws TrefisNotAvailableException {
        TrefisGetSupportedSymbolsRequestExecutor executor = new TrefisGetSupportedSymbolsRequestExecutor(connectionFactory);
        String requestedUrl = getPriceListUrl();
        configureExecutor(executor, requestedUrl);
        // The listener is added before start so a quick response cannot finish before anyone is
        // listening.
        executor.addListener(listener);
        executor.start();
    }

    /**
     * Requests Trefis html overview (trefis description, analysts description, etc.) by Trefis URL. Response is returned asynchronously to {@code listener}.
     *
     * @param url    - URL for the html content
     * @param listener
     * @throws TrefisNotAvailableException
     */
    public void requestTrefisHtmlOverview(String url, RequestExecutorListener listener) throws TrefisNotAvailableException {
        // The built string is discarded; nothing is logged here.
        new StringBuilder().append("Requesting Trefis company/division overview by URL: ").append(url);
        TrefisGetOverviewRequestExecutor executor = new TrefisGetOverviewRequestExecutor(connectionFactory);
        configureExecutor(executor, url);
        executor.addListener(listener);
        executor.start();
    }

    /**
     * Starts request of trefis module for a symbol. Result is returned asynchronously to {@code listener}.
     */
    public void requestTrefisModule(String symbol, RequestExecutorListener listener) throws TrefisNotAvailableException {
        new StringBuilder().append("Requesting trefis module for ").append(symbol);
        // Checked before any executor is created, so an empty symbol never produces a request to
        // the bare modeldata URL.
        if (TextUtils.isEmpty(symbol)) {
            throw new IllegalArgumentException("Symbol is empty.");
        }

        TrefisGetModuleRequestExecutor executor = new TrefisGetModuleRequestExecutor(connectionFactory);
        String requestedUrl = getModelDataUrl() + symbol;
        configureExecutor(executor, requestedUrl);
        executor.addListener(listener);
        executor.start();
    }
}
