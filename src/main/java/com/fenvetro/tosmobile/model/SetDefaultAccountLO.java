/*
 * Asks the server to make an account the default one, through a single live object stored under ID
 * in the default registry. requestSetDefault puts the account code in a new change request and
 * sends it, and getResponse returns the latest response.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.SetDefaultAccountRequestTO;
import com.fenvetro.tosmobile.api.SetDefaultAccountResponseTO;

public class SetDefaultAccountLO extends LiveObject<SetDefaultAccountRequestTO,SetDefaultAccountResponseTO> {
    /**
     * The registry key; getInstance looks up only this id, so an instance built with another id
     * through the public constructor is never returned by getInstance.
     */
    public static final String ID = "SetDefaultAccount";

    public SetDefaultAccountLO(String id) {
        super(id, new SetDefaultAccountResponseTO());
    }

    public static SetDefaultAccountLO getInstance() {
        LiveObjectRegistry defaultRegistry = LiveObjectRegistry.defaultRegistry();
        SetDefaultAccountLO lo = (SetDefaultAccountLO) defaultRegistry.getLiveObject(ID);
        if (lo == null) {
            lo = new SetDefaultAccountLO(ID);
            defaultRegistry.register(lo);
        }
        return lo;
    }

    public SetDefaultAccountResponseTO getResponse() {
        return getCurrent();
    }

    public void requestSetDefault(String accountCode) {
        SetDefaultAccountRequestTO request = newChangeRequest();
        request.setCode(accountCode);
        // Sent with the one-argument requestChange, while SetNicknameLO passes true.
        requestChange(request);
    }
}
