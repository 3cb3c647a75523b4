/*
 * Sends the chosen P/L display method as an ActionLO action, with one instance per id in a
 * registry and "SetPLDisplayMethod" as the default id. requestPLDisplayMethod puts the given
 * method into a new change request and sends it with the true flag. No response getter is declared
 * here.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.userproperties.pldisplay.PLDisplayMethodTO;
import com.fenvetro.tosmobile.api.userproperties.pldisplay.SetPLDisplayMethodRequestTO;
import com.fenvetro.tosmobile.api.userproperties.pldisplay.SetPLDisplayMethodResponseTO;

public class SetPLDisplayMethodLO extends ActionLO<SetPLDisplayMethodRequestTO,SetPLDisplayMethodResponseTO> {

    public static SetPLDisplayMethodLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    public static SetPLDisplayMethodLO getInstance() {
        return getInstance(LiveObjectRegistry.defaultRegistry(), "SetPLDisplayMethod");
    }

    public static SetPLDisplayMethodLO getInstance(LiveObjectRegistry registry, String id) {
        SetPLDisplayMethodLO lo = (SetPLDisplayMethodLO) registry.getLiveObject(id);
        if (lo == null) {
            lo = new SetPLDisplayMethodLO(id);
            registry.register(lo);
        }
        return lo;
    }

    public SetPLDisplayMethodLO(String id) {
        super(id, new SetPLDisplayMethodResponseTO());
    }

    public void requestPLDisplayMethod(PLDisplayMethodTO plDisplayMethod) {
        SetPLDisplayMethodRequestTO request = newChangeRequest();
        request.setPlDisplayMethod(plDisplayMethod);
        // Uses the same true flag as the other ActionLO settings classes in this package.
        requestChange(request, true);
    }
}
