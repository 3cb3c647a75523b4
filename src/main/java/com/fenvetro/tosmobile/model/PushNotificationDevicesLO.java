/*
 * Manages the devices registered for push notifications through a single instance in the default
 * registry, stored under ID. requestAddOrUpdate and requestDelete each put a device list on a
 * fresh request and pass true as the second argument of requestChange. requestGet asks for one
 * device by id with the one-argument form. getDevicesResponse returns the current response.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.DeviceTO;
import com.fenvetro.tosmobile.api.PushNotificationDevicesRequestTO;
import com.fenvetro.tosmobile.api.PushNotificationDevicesResponseTO;

public class PushNotificationDevicesLO extends LiveObject<PushNotificationDevicesRequestTO, PushNotificationDevicesResponseTO> {

    /**
     * The only id getInstance uses, so all callers share one instance.
     */
    public final static String ID = "PushNotificationDevices";

    public PushNotificationDevicesLO(String id) {
        super(id, new PushNotificationDevicesResponseTO());
    }

    public static PushNotificationDevicesLO getInstance() {
        LiveObjectRegistry registry = LiveObjectRegistry.defaultRegistry();
        PushNotificationDevicesLO response = (PushNotificationDevicesLO) registry.getLiveObject(ID);
        if (response == null) {
            response = new PushNotificationDevicesLO(ID);
            registry.register(response);
        }
        return response;
    }

    public PushNotificationDevicesResponseTO getDevicesResponse() {
        return getCurrent();
    }

    @Override
    public boolean isActiveAfterResponseStateChanged() {
        return false;
    }

    /**
     * Each request carries one operation only: either the add-or-update list or the delete list.
     */
    public void requestAddOrUpdate(ListTO<DeviceTO> devices) {
        PushNotificationDevicesRequestTO request = newChangeRequest();
        request.setAddOrUpdate(devices);
        requestChange(request, true);
    }

    public void requestDelete(ListTO<DeviceTO> devices) {
        PushNotificationDevicesRequestTO request = newChangeRequest();
        request.setDelete(devices);
        requestChange(request, true);
    }

    public void requestGet(long deviceId) {
        PushNotificationDevicesRequestTO request = newChangeRequest();
        // Get names a single device by its numeric id, unlike the list-based add and delete.
        request.setGet(deviceId);
        requestChange(request);
    }

}
