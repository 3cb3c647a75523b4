/*
 * Sends a new account display order to the server as account preference priorities through the
 * shared UpdateAccountPreferencesLO. It turns the response into an AccountsOrderEvent for
 * observers. sendAccountsOrderUpdate registers this model as a listener before requesting the
 * change. dataChanged unregisters it and fires an event built from the error of the current
 * response.
 */
package com.fenvetro.tdmobile.model.accountsorder;

import com.fenvetro.mobtr.api.struct.MapTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.model.ObservableModel;
import com.fenvetro.tosmobile.api.AccountPreferencesTO;
import com.fenvetro.tosmobile.api.UpdateAccountPreferencesRequestTO;
import com.fenvetro.tosmobile.api.UpdateAccountPreferencesResponseTO;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;
import com.fenvetro.tosmobile.model.UpdateAccountPreferencesLO;

import java.util.List;

public class AccountsOrderModel extends ObservableModel<AccountsOrderModelListener>
    implements LiveObjectListener<UpdateAccountPreferencesRequestTO, UpdateAccountPreferencesResponseTO> {

    /**
     * Obtained through getInstance, so it is the same object seen by any other user of that call.
     */
    public final UpdateAccountPreferencesLO updatePreferencesLO = UpdateAccountPreferencesLO.getInstance();

    public void sendAccountsOrderUpdate(List<String> accountNumbersInRequiredOrder) {
        UpdateAccountPreferencesRequestTO preferencesRequest = createPreferencesRequest(accountNumbersInRequiredOrder);
        // Registered before the request so the response's dataChanged callback reaches this model.
        updatePreferencesLO.addLiveObjectListener(this);
        updatePreferencesLO.requestChange(preferencesRequest);
    }

    /**
     * Priority equals list position: ["A", "B"] maps A to priority 0 and B to priority 1. An empty
     * list sends an empty preferences map.
     */
    public final UpdateAccountPreferencesRequestTO createPreferencesRequest(List<String> accountNumbersInRequiredOrder) {
        UpdateAccountPreferencesRequestTO preferencesRequest = updatePreferencesLO.newChangeRequest();
        // Clears whatever preferences the new request already held, so only the listed accounts
        // are sent.
        preferencesRequest.clearPreferences();

        MapTO preferencesMap = new MapTO();

        for (int i = 0; i < accountNumbersInRequiredOrder.size(); i++) {
            String accNum = accountNumbersInRequiredOrder.get(i);
            AccountPreferencesTO preferencesTO = new AccountPreferencesTO();
            preferencesTO.setPriority(i);
            preferencesMap.put(accNum, preferencesTO);
        }
        preferencesRequest.setPreferences(preferencesMap);
        return preferencesRequest;
    }

    /**
     * Only dataChanged produces an event; the other lifecycle callbacks do nothing.
     */
    @Override
    public void becomeInactive(LiveObject<UpdateAccountPreferencesRequestTO, UpdateAccountPreferencesResponseTO> UpdatePreferencesLO) {}

    @Override
    public void dataChanged(LiveObject<UpdateAccountPreferencesRequestTO, UpdateAccountPreferencesResponseTO> updatePreferencesLO) {
        // Unregisters on the first change notification, so later changes to the shared object fire
        // no further events from this model.
        updatePreferencesLO.removeLiveObjectListener(this);
        UpdateResponseExtended updateResponseExtended = updatePreferencesLO.getCurrent();
        // The event treats a null or empty error as success.
        fireEvent(new AccountsOrderEvent(updateResponseExtended.getError()));
    }

    @Override
    public void becomeUpToDate(LiveObject<UpdateAccountPreferencesRequestTO, UpdateAccountPreferencesResponseTO> UpdatePreferencesLO) {}

    @Override
    public void becomeNotUpToDate(LiveObject<UpdateAccountPreferencesRequestTO, UpdateAccountPreferencesResponseTO> UpdatePreferencesLO) {}
}
