/*
 * Asks for an auth code through one live object registered under ID in the default registry, and
 * exposes the reply through getResponse.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.CreateAuthCodeRequestTO;
import com.fenvetro.tosmobile.api.CreateAuthCodeResponseTO;

public class CreateAuthCodeLO extends LiveObject<CreateAuthCodeRequestTO, CreateAuthCodeResponseTO> {

    public static final String ID = "CreateAuthCode";

    /**
     * Creates and registers the object only when the default registry holds nothing under ID;
     * later calls return that same object.
     */
    public static CreateAuthCodeLO getInstance() {
        final LiveObjectRegistry liveObjectRegistry = LiveObjectRegistry.defaultRegistry();
        CreateAuthCodeLO lo = (CreateAuthCodeLO) liveObjectRegistry.getLiveObject(ID);
        if (lo == null) {
            lo = new CreateAuthCodeLO(ID);
            liveObjectRegistry.register(lo);
        }
        return lo;
    }

    public CreateAuthCodeLO(String id) {
        super(id, new CreateAuthCodeResponseTO());
    }

    public CreateAuthCodeResponseTO getResponse() {
        return getCurrent();
    }

    /**
     * Sends the request exactly as newChangeRequest returns it; no field is filled in here.
     */
    public void requestAuthCode() {
        final CreateAuthCodeRequestTO requestTO = newChangeRequest();
        requestChange(requestTO);
    }
}
