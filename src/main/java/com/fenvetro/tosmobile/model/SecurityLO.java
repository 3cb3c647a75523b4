/*
 * Live object for security data, fetched or created by id in a registry, with the default instance
 * kept under the id "Security"; it returns false for both isActiveAfterResponseStateChanged and
 * isStoreResponseEnabled.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.SecurityRequestTO;
import com.fenvetro.tosmobile.api.SecurityResponseTO;

public class SecurityLO extends LiveObject<SecurityRequestTO, SecurityResponseTO> {
    public SecurityLO(String id) {
        super(id, new SecurityResponseTO());
    }

    public static SecurityLO getInstance() {
        return getInstance(LiveObjectRegistry.defaultRegistry(), "Security");
    }

    public static SecurityLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    /**
     * Lookup then create-and-register, so later calls with this id in the same registry get the
     * same object.
     */
    public static SecurityLO getInstance(LiveObjectRegistry registry, String id) {
        SecurityLO lo = registry.getLiveObject(id);
        if (lo == null) {
            lo = new SecurityLO(id);
            registry.register(lo);
        }
        return lo;
    }

    /**
     * Delegates to newChangeRequest; callers fill the returned request.
     */
    public SecurityRequestTO newSecurityRequest() {
        return this.newChangeRequest();
    }

    public SecurityResponseTO getSecurityResponse() {
        return getCurrent();
    }

    @Override
    public boolean isActiveAfterResponseStateChanged() {
        return false;
    }

    @Override
    public boolean isStoreResponseEnabled() {
        return false;
    }
}
