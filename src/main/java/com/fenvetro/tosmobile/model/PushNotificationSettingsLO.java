/*
 * Reads and updates the push notification settings of one device through a single instance in the
 * default registry, stored under ID. requestUpdate and requestGet each fill a fresh request from
 * newChangeRequest and send it with requestChange. getSettingsResponse returns the current
 * response.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.PushNotificationSettingsRequestTO;
import com.fenvetro.tosmobile.api.PushNotificationSettingsResponseTO;
import com.fenvetro.tosmobile.api.PushNotificationSettingsTO;

public class PushNotificationSettingsLO extends LiveObject<PushNotificationSettingsRequestTO, PushNotificationSettingsResponseTO> {

    public final static String ID = "PushNotificationSettings";

    public PushNotificationSettingsLO(String id) {
        super(id, new PushNotificationSettingsResponseTO());
    }

    public static PushNotificationSettingsLO getInstance() {
        LiveObjectRegistry registry = LiveObjectRegistry.defaultRegistry();
        // The cast throws ClassCastException if ID is registered to another live object type.
        PushNotificationSettingsLO response = (PushNotificationSettingsLO) registry.getLiveObject(ID);
        if (response == null) {
            response = new PushNotificationSettingsLO(ID);
            registry.register(response);
        }
        return response;
    }

    public PushNotificationSettingsResponseTO getSettingsResponse() {
        return getCurrent();
    }

    public void requestUpdate(long deviceId, PushNotificationSettingsTO settings) {
        PushNotificationSettingsRequestTO request = newChangeRequest();
        // The device id and its settings are set together, so an update always names the device it
        // applies to.
        request.setUpdate(deviceId, settings);
        requestChange(request);
    }

    public void requestGet(long deviceId) {
        PushNotificationSettingsRequestTO request = newChangeRequest();
        request.setGet(deviceId);
        requestChange(request);
    }
}
