/*
 * Caches one module object per supported symbol and relays request results to registered
 * listeners, as a single enum-constant instance. init() asks the request manager for the supported
 * symbols, and that reply rebuilds the cache with a null placeholder per symbol and hands the
 * symbols to the watchlist model. requestTrefisModule answers from the cache when it can and
 * otherwise issues a request whose listener stores the module and then notifies every module
 * listener. Overview requests bypass the cache and go straight to the overview listeners. init()
 * must succeed before any module request, since until then no symbol counts as supported.
 */
package com.fenvetro.tdmobile.quotes.trefis;

import com.fenvetro.tdmobile.model.watchlists.WatchlistModel;
import com.fenvetro.tdmobile.quotes.trefis.remote.TrefisRequestManager;
import com.fenvetro.tdmobile.share.RequestExecutorHandlerListener;
import com.galterio.ameritrade.TrefisModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public enum TrefisDataController {
    TREFIS_DATA_CONTROLLER;

    public interface TrefisModuleResponseListener {
        void onTrefisModuleRequestFailure(String error);

        void onTrefisModuleRequestSuccess(String symbol, TrefisModule module);
    }

    public interface TrefisOverviewResponseListener {
        public void onTrefisOverviewRequestFailure(String error);

        public void onTrefisOverviewRequestSuccess(CharSequence overview);
    }

    /**
     * One instance is created per module request and remembers its symbol, so the reply is cached
     * under the key that was asked for, replacing the null placeholder.
     */
    public class TrefisModuleRequestListener extends RequestExecutorHandlerListener {
        public final String symbol;

        public TrefisModuleRequestListener(String symbol) {
            this.symbol = symbol;
        }

        @Override
        public void onFail(int code, String error) {
            fireTrefisModuleRequestFailure(error);
        }

        @Override
        public void onSuccess(int code, Object response) {
            // instanceof is false for null, so a null response is also turned into a failure with
            // code 0.
            if (!(response instanceof TrefisModule)) {
                onFail(0, "Failed to update TrefisModule");
                return;
            }
            TrefisModule module = (TrefisModule) response;
            modulesBySymbol.put(symbol, module);
            String.format("TrefisModule for %s has been updated successfully.", symbol);

            fireTrefisModuleRequestSuccess(symbol, module);
        }
    }

    /**
     * Overview replies are not cached, so every call to requestTrefisHtmlOverview reaches the
     * request manager and every registered overview listener gets each reply.
     */
    public class TrefisOverviewRequestListener extends RequestExecutorHandlerListener {
        public TrefisOverviewRequestListener() {
        }

        @Override
        public void onFail(int code, String error) {
            for (TrefisOverviewResponseListener listener : overviewResponseListeners) {
                listener.onTrefisOverviewRequestFailure(error);
            }
        }

        @Override
        public void onSuccess(int code, Object response) {
            if (!(response instanceof CharSequence)) {
                onFail(0, "Failed to load company/division overview");
                return;
            }

            for (TrefisOverviewResponseListener listener : overviewResponseListeners) {
                listener.onTrefisOverviewRequestSuccess((CharSequence) response);
            }
        }
    }

    public final TrefisRequestManager requestManager = new TrefisRequestManager();
    /**
     * A present key means the symbol is supported, and a null value means it is supported but not
     * yet fetched.
     */
    public final Map<String, TrefisModule> modulesBySymbol = new HashMap<>();
    /**
     * Copy-on-write lists let a listener add or remove itself while a fire loop runs, because each
     * loop iterates over a snapshot.
     */
    public final List<TrefisModuleResponseListener> moduleResponseListeners = new CopyOnWriteArrayList<>();
    public final List<TrefisOverviewResponseListener> overviewResponseListeners = new CopyOnWriteArrayList<>();

    @SuppressWarnings("unchecked")
    public final RequestExecutorHandlerListener supportedSymbolsListener = new RequestExecutorHandlerListener() {

        @Override
        public void onFail(int i, String s) {
        }

        @Override
        public void onSuccess(int i, Object o) {
            // The map is cleared before the type check, so a reply that is not a Set leaves no
            // symbol supported, and a repeated init drops every cached module.
            modulesBySymbol.clear();
            if (!(o instanceof Set)) {
                onFail(0, "Failed to load supported symbols");
                return;
            }
            Set<String> supportedSymbols = (Set<String>) o;
            for (String symbol : supportedSymbols) {
                modulesBySymbol.put(symbol, null);
            }
            // The symbols are copied into a new list before being handed to the watchlist model.
            WatchlistModel.getInstance().setCompanyProfileSymbols(new ArrayList<>(supportedSymbols));
            new StringBuilder("Trefis has been initialized successfully. Supported symbols count: ")
                    .append(supportedSymbols.size());
        }
    };

    public void addTrefisModuleResponseListener(TrefisModuleResponseListener listener) {
        moduleResponseListeners.add(listener);
    }

    public void addTrefisOverviewResponseListener(TrefisOverviewResponseListener listener) {
        overviewResponseListeners.add(listener);
    }

    public void fireTrefisModuleRequestFailure(String errorMessage) {
        for (TrefisModuleResponseListener moduleResponseListener : moduleResponseListeners) {
            moduleResponseListener.onTrefisModuleRequestFailure(errorMessage);
        }
    }

    public void fireTrefisModuleRequestSuccess(String symbol, TrefisModule module) {
        for (TrefisModuleResponseListener moduleResponseListener : moduleResponseListeners) {
            moduleResponseListener.onTrefisModuleRequestSuccess(symbol, module);
        }
    }

    /**
     * If the service is not available, the exception is swallowed and the map keeps its current
     * contents, which are empty before the first successful load.
     */
    public void init() {
        try {
            requestManager.requestSupportedSymbols(supportedSymbolsListener);
        } catch (TrefisRequestManager.TrefisNotAvailableException ignored) {
        }
    }

    /**
     * containsKey is used rather than get, so symbols whose module is still a null placeholder
     * count as supported.
     */
    public boolean isSymbolSupported(String symbol) {
        return modulesBySymbol.containsKey(symbol);
    }

    public boolean removeTrefisModuleResponseListener(TrefisModuleResponseListener listener) {
        return moduleResponseListeners.remove(listener);
    }

    public boolean removeTrefisOverviewResponseListener(TrefisOverviewResponseListener listener) {
        return overviewResponseListeners.remove(listener);
    }

    public void requestTrefisHtmlOverview(String symbol) {
        requestManager.requestTrefisHtmlOverview(symbol, new TrefisOverviewRequestListener());
    }

    /**
     * There are three outcomes: an unsupported symbol fails at once, a cached module is reported
     * synchronously on the caller's thread, and otherwise an asynchronous request is made whose
     * listener fills the cache.
     */
    public void requestTrefisModule(String symbol) {
        if (!isSymbolSupported(symbol)) {
            fireTrefisModuleRequestFailure("Trefis service is not supported for " + symbol);
            return;
        }
        // The key is known to exist here, so null only means the module has not been fetched yet.
        TrefisModule module = modulesBySymbol.get(symbol);
        if (module != null) {
            fireTrefisModuleRequestSuccess(symbol, module);
            return;
        }
        new StringBuilder("Requesting TrefisModule for ").append(symbol);
        requestManager.requestTrefisModule(symbol, new TrefisModuleRequestListener(symbol));
    }
}
