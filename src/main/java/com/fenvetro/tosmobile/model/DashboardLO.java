/*
 * Holds the dashboard response as a live object shared per id through a LiveObjectRegistry; the
 * no-argument getInstance uses "dashboardLO". requestDashboard sends a new request that carries
 * the id of the change request held by the current response. isStoreResponseEnabled is overridden
 * to return false.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.DashboardRequestTO;
import com.fenvetro.tosmobile.api.DashboardResponseTO;

public class DashboardLO extends LiveObject<DashboardRequestTO, DashboardResponseTO> {

    public static DashboardLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    public static DashboardLO getInstance() {
        return getInstance("dashboardLO");
    }

    public static DashboardLO getInstance(LiveObjectRegistry registry, String id) {
        DashboardLO lo = (DashboardLO) registry.getLiveObject(id);
        if (lo == null) {
            lo = new DashboardLO(id);
            registry.register(lo);
        }
        return lo;
    }

    public DashboardLO(String id) {
        super(id, new DashboardResponseTO());
    }

    public DashboardResponseTO getDashboardGroups() {
        return getCurrent();
    }

    @Override
    public boolean isStoreResponseEnabled() {
        return false;
    }

    public DashboardRequestTO newDashboardRequest() {
        return newChangeRequest();
    }

    /**
     * The request is built with new rather than newDashboardRequest, and its id is copied from the
     * change request of the current response. If getCurrent or getChangeRequest returns null, this
     * throws NullPointerException.
     */
    public void requestDashboard() {
        DashboardRequestTO request = new DashboardRequestTO();
        request.setId(getCurrent().getChangeRequest().getId());
        requestChange(request);
    }

}
