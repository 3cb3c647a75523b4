/*
 * Requests instrument details for a symbol through a shared live object and exposes the received
 * instrument, its description, tradeability and any error to the UI. openSymbol sends the request
 * at once when the user is authenticated and accounts data is available. Otherwise it registers a
 * one-shot accounts listener that sends the request on the next accounts model change, because the
 * request carries the selected account code. Getters read whatever instrument details the live
 * object currently holds.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveDataProvider;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.AccountsModelListenerTemplate;
import com.fenvetro.tosmobile.api.InstrumentDetailsRequestTO;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.model.InstrumentDetailsLO;

public class InstrumentDataProvider extends LiveDataProvider<InstrumentDetailsLO> {

    public InstrumentDataProvider(@NonNull TDApplication application) {
        // Binds to the live object returned by the no-argument getInstance.
        super(InstrumentDetailsLO.getInstance(), application);
    }

    public InstrumentDataProvider(@NonNull TDApplication application, @NonNull String symbol) {
        // Binds to the live object returned for this symbol rather than the default one.
        super(InstrumentDetailsLO.getInstance(symbol), application);
    }

    private void sendSymbolRequest(String symbol) {
        // The live object builds the request. Symbol and account are then set on it, so the
        // account code is the one selected at send time.
        InstrumentDetailsRequestTO request = liveObject.constructInstrumentDetailsRequest();
        request.setSymbol(symbol);
        request.setAccountCode(AccountsModel.getInstance().selectedAccount());
        sendRequest(request);
    }

    /**
     * @return error message of the instrument details
     */
    public String getError() {
        return liveObject.getInstrumentDetails().getError();
    }

    public InstrumentTO getInstrument() {
        return liveObject.getInstrumentDetails().getData().getInstrument();
    }

    public String getInstrumentDescription() {
        return getInstrument().getDescription();
    }

    public boolean isSymbolValid() {
        // Validity is only the absence of an error on the details; it does not check that data is
        // present.
        return !liveObject.getInstrumentDetails().hasError();
    }

    public boolean isTradeable() {
        return getInstrument().isTradeable();
    }

    public void openSymbol(String symbol) {
        final AccountsModel accountsModel = AccountsModel.getInstance();
        if (application.getAuthenticationManager().isAuthenticated() && accountsModel.isDataAvailable()) {
            sendSymbolRequest(symbol);
        } else {
            // The listener removes itself before requesting, so it sends at most one request. It
            // does not recheck authentication when it fires.
            accountsModel.addAccountsModelListener(new AccountsModelListenerTemplate() {
                @Override
                public void modelChanged() {
                    accountsModel.removeAccountsModelListener(this);
                    requestSymbol(InstrumentDataProvider.this, symbol);
                }
            });
        }
    }

    /**
     * Sends the request for the given provider; the deferred listener in openSymbol calls it.
     */
    public static void requestSymbol(InstrumentDataProvider provider, String symbol) {
        provider.sendSymbolRequest(symbol);
    }
}
