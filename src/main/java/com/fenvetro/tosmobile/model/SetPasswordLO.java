/*
 * Action live object that sends password changes, registered by id with "SetPassword" as the
 * default id; requestSetPassword puts the old and new passwords into one request and submits it.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.password.SetPasswordRequestTO;
import com.fenvetro.tosmobile.api.password.SetPasswordResponseTO;

public class SetPasswordLO extends ActionLO<SetPasswordRequestTO, SetPasswordResponseTO> {
    public SetPasswordLO(String id) {
        super(id, new SetPasswordResponseTO());
    }

    public static SetPasswordLO getInstance() {
        return getInstance(LiveObjectRegistry.defaultRegistry(), "SetPassword");
    }

    public static SetPasswordLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    /**
     * Returns the registered object for this id, creating and registering one only when none is
     * found.
     */
    public static SetPasswordLO getInstance(LiveObjectRegistry registry, String id) {
        SetPasswordLO lo = registry.getLiveObject(id);
        if (lo == null) {
            lo = new SetPasswordLO(id);
            registry.register(lo);
        }
        return lo;
    }

    public void requestSetPassword(String oldPassword, String newPassword) {
        SetPasswordRequestTO request = newChangeRequest();
        request.setPasswordOld(oldPassword);
        request.setPasswordNew(newPassword);
        // Both passwords are set before the request is submitted.
        requestChange(request, true);
    }
}
