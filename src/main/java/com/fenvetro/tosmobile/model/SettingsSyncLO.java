/*
 * Wraps settings synchronization requests and responses as a live object, one per id in a
 * registry, with "SettingsSync" as the default. Callers get a request from newSettingsSyncRequest,
 * fill it and send it themselves, and read the latest response with getSettingsSyncResponse.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.SettingsSyncRequestTO;
import com.fenvetro.tosmobile.api.SettingsSyncResponseTO;

public class SettingsSyncLO extends LiveObject<SettingsSyncRequestTO, SettingsSyncResponseTO> {

    public static SettingsSyncLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    public static SettingsSyncLO getInstance() {
        return getInstance(LiveObjectRegistry.defaultRegistry(), "SettingsSync");
    }

    public static SettingsSyncLO getInstance(LiveObjectRegistry registry, String id) {

        SettingsSyncLO lo = (SettingsSyncLO) registry.getLiveObject(id);
        if (lo == null) {
            lo = new SettingsSyncLO(id);
            registry.register(lo);
        }
        return lo;
    }

    public SettingsSyncLO(String id) {
        super(id, new SettingsSyncResponseTO());
    }

    public SettingsSyncResponseTO getSettingsSyncResponse() {
        return getCurrent();
    }

    public SettingsSyncRequestTO newSettingsSyncRequest() {
        return newChangeRequest();
    }

    /**
     * Turns off staying active after the response state changes, as ReleaseNotesLO and
     * ScreenSharingLO do.
     */
    @Override
    public boolean isActiveAfterResponseStateChanged() {
        return false;
    }
}
