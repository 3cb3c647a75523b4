/*
 * Drives an instrument search through a quick-quote live object and exposes the latest response as
 * a list of instruments. search builds a request with the pattern and a result limit and sends it.
 * When the live object goes out of date, the search listener is told a search started, and when it
 * becomes up to date or its data changes, it is told the search finished along with any error from
 * the response. size and get read the current response directly, so they depend on one being
 * present.
 */
package com.fenvetro.tdmobile.android.ui.quickquote;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveDataProvider;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.android.ui.widget.search.SearchProvider;
import com.fenvetro.tdmobile.quotes.model.InstrumentWrapper;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.QuickQuoteRequestTO;
import com.fenvetro.tosmobile.api.QuickQuoteResponseTO;
import com.fenvetro.tosmobile.model.QuickQuoteLO;

import java.util.ArrayList;
import java.util.List;

public class QuickQuoteDataProvider extends LiveDataProvider<QuickQuoteLO>
        implements ListContainer<InstrumentWrapper>, SearchProvider {

    private static final String TAG = "QuickQuoteDataProvider";
    /**
     * Each request asks for at most twelve instruments.
     */
    private static final int MAX_RESULTS_NUMBER = 12;
    private SearchListener searchListener;

    public QuickQuoteDataProvider(TDApplication context) {
        this(QuickQuoteLO.getInstance(), context);
    }

    public QuickQuoteDataProvider(QuickQuoteLO liveObject, TDApplication app) {
        super(liveObject, app);
    }

    @Override
    public InstrumentWrapper get(int position) {
        // Each call wraps the instrument at that position in a new wrapper, so repeated calls
        // return distinct objects.
        final InstrumentTO instrument = response().getInstrument(position);
        return new InstrumentWrapper(instrument);
    }

    private void logResponse(String message) {
        QuickQuoteResponseTO r = response();
        String logResponse = "no response";
        if (r != null) {
            logResponse = "response:" + r + " instruments:";

            Iterable<InstrumentTO> instruments = r.getInstruments();
            if (instruments != null) {
                List<String> signatures = new ArrayList<>();
                instruments.forEach(instrument -> signatures.add(instrument.getDisplaySymbol()));
                logResponse += signatures.toString();
            } else {
                logResponse += " none";
            }
        }
        String line = message + ": " + logResponse;
    }

    private QuickQuoteResponseTO response() {
        return liveObject.getResponse();
    }

    @Override
    public void becomeInactive(LiveObject liveObject) {
    }

    /**
     * Going out of date here means a new request is in flight, which the listener treats as a
     * search start.
     */
    @Override
    public void becomeNotUpToDate(LiveObject liveObject) {
        if (searchListener != null) {
            searchListener.onSearchStarted();
        }
    }

    @Override
    public void becomeUpToDate(LiveObject liveObject) {
        logResponse("becomeUpToDate");
        if (searchListener != null) {
            searchListener.onSearchFinished(getError());
        }
    }

    @Override
    public void dataChanged(LiveObject liveObject) {
        logResponse("dataChanged");
        if (searchListener != null) {
            searchListener.onSearchFinished(getError());
        }
    }

    @Nullable
    @Override
    public Error getError() {
        String error = null;

        // The response is read again for each check. If it is missing or reports no error, the
        // method returns null.
        if (response() != null && response().hasError()) {
            error = response().getError();
        }
        if (error != null) {
            // Only this exact error code maps to the slowness type. Any other error string becomes
            // unknown.
            if("PREDICTION_TIMEOUT".equals(error)) {
                return new Error(Error.ErrorType.SLOWNESS, error);
            } else {
                return new Error(Error.ErrorType.UNKNOWN, error);
            }

        }
        return null;
    }

    @Override
    public boolean hasError() {
        // With no response yet, there is no error.
        return response() != null ? response().hasError() : false;
    }

    @Override
    public void search(String searchText) {
        String line = "Looking for " + (TextUtils.isEmpty(searchText) ? "'EMPTY'" : searchText);

        // The request comes from the live object, and the pattern goes out as given, including an
        // empty one.
        QuickQuoteRequestTO request = liveObject.newRequest();
        request.setPattern(searchText);
        request.setLimit(MAX_RESULTS_NUMBER);
        sendRequest(request);
    }

    @Override
    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    @Override
    public int size() {
        return response().getInstrumentsCount();
    }
}
