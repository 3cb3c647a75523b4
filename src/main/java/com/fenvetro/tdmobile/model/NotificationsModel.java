package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tosmobile.api.DeviceTO;
import com.fenvetro.tosmobile.api.PushNotificationDevicesResponseTO;
import com.fenvetro.tosmobile.api.PushNotificationSettingsRequestTO;
import com.fenvetro.tosmobile.api.PushNotificationSettingsTO;
import com.fenvetro.tosmobile.model.PushNotificationDevicesLO;
import com.fenvetro.tosmobile.model.PushNotificationSettingsLO;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps push notification settings and the device list in sync with the server, with local pending
 * adds and removals laid over the server list.
 */
public class NotificationsModel extends DataModel<NotificationsModelListener>
    implements LiveObjectListener {

    public final DataStorage storage = PlatformDependentModelFactory.getInstance().getStorage("NotificationsModelPID");

    // Settings LO
    public final PushNotificationSettingsLO settingsLO;
    public boolean orderFillsEnabled;
    public boolean alertsEnabled;
    public boolean announcementsEnabled;
    public boolean chatMessagesEnabled;
    public boolean accountUpdateEnabled;

    // Devices LO
    public final PushNotificationDevicesLO devicesLO;
    public final List<DeviceTO> devices = new ArrayList<DeviceTO>();
    // Set of devices that we try to delete
    public List<DeviceTO> removedDevices;
    // 'true' if this device is added to devices set locally
    public boolean thisDeviceAdded;
    public DeviceTO thisDevice;

    // This values are set by external components
    public String deviceName;
    public String deviceToken;

    // Id assigned by server
    public long deviceId;

    public static NotificationsModel instance;

    public static NotificationsModel getInstance() {
        if (instance == null) {
            instance = new NotificationsModel();
        }
        return instance;
    }

    public NotificationsModel() {
        super("NotificationsModel");
        // Get LiveObjects
        devicesLO = PushNotificationDevicesLO.getInstance();
        devicesLO.addLiveObjectListener(this);
        settingsLO = PushNotificationSettingsLO.getInstance();
        settingsLO.addLiveObjectListener(this);

        // A deviceId of 0 means none has been assigned by the server.
        this.deviceId = storage.hasValue("DEVICE_ID_KEY") ? storage.getLong("DEVICE_ID_KEY") : 0;
    }

    public final void applySettings() {
        PushNotificationSettingsTO settings = settingsLO.getSettingsResponse().getSettings();
        // Apply settings changes
        alertsEnabled = settings.isAlertsEnabled();
        orderFillsEnabled = settings.isOrderFillsEnabled();
        announcementsEnabled = settings.isAnnouncementsEnabled();
        chatMessagesEnabled = settings.isChatMessagesEnabled();
        accountUpdateEnabled = settings.isAccountUpdateEnabled();
        // Notify subscribers
        fireEventOfType(NotificationsModelEvent.PARAMS_CHANGED);
    }

    /** @noinspection deprecation */
    @Deprecated
    public void addNotificationsListener(NotificationsModelListener listener) {
        addListener(listener);
    }

    public final void clearPendingDevices() {
        thisDeviceAdded = false;
        removedDevices = null;
    }

    @Override
    public void becomeInactive(LiveObject liveObject) {
        // Dismiss requests made by user
        if (liveObject == devicesLO)
            clearPendingDevices();
    }

    @Override
    public void becomeNotUpToDate(LiveObject liveObject) {
    }

    @Override
    public void becomeUpToDate(LiveObject liveObject) {
        // Request sync
        if (liveObject == devicesLO) {
            syncDevices();
        }
    }


    /**
     * Collects set of devices from removedDevices list that can be removed
     */
    public final List<DeviceTO> collectMissingDevices() {
        List<DeviceTO> missing = new ArrayList<DeviceTO>();
        for (int i = 0; i < removedDevices.size(); i++) {
            DeviceTO to = removedDevices.get(i);
            if (isNotOnServer(to)) {
                missing.add(to);
            }
        }
        return missing;
    }

    public final void fireError(String error) {
        fireEvent(new NotificationsModelEvent(NotificationsModelEvent.ERROR, error));
    }

    @Override
    public void dataChanged(LiveObject liveObject) {
        if (liveObject == settingsLO) {
            // Check for error
            if (settingsLO.getSettingsResponse().hasError()) {
                fireError(settingsLO.getSettingsResponse().getError());
                // Fall to UI for handling
            } else {
                // Apply changes and notify subscribers
                applySettings();
            }
        } else if (liveObject == devicesLO) {
            // Check for error
            if (devicesLO.getDevicesResponse().hasError()) {
                fireError(devicesLO.getDevicesResponse().getError());
                // When the server rejects a devices request, local pending adds and removals are
                // dropped so the list shows the server state.
                clearPendingDevices();
            }
            // Remove devices from removedDevices set that are not on server
            prunePendingRemovals();
            // Save device list from response
            rebuildDeviceList(true, false);
            // Refresh settings
            requestSettings();
            // Notify subscribers
            fireEventOfType(NotificationsModelEvent.DEVICES_CHANGED);
        }
    }

    public final void fireEventOfType(int type) {
        fireEvent(new NotificationsModelEvent(type));
    }

    public final boolean hasPendingRemovals() {
        return removedDevices != null && !removedDevices.isEmpty();
    }

    public final boolean isNotOnServer(DeviceTO device) {
        // Matching is by id only, not by token.
        ListTO<DeviceTO> list = ((PushNotificationDevicesResponseTO) devicesLO.getCurrent()).getDevices();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getDeviceId() == device.getDeviceId())
                return false;
        }
        return true;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public List<DeviceTO> getDevices() {
        return devices;
    }

    public DeviceTO getThisDeviceTO() {
        if (thisDevice == null) {
            if (deviceToken == null || deviceName == null)
                return null;

            thisDevice = new DeviceTO(deviceId, deviceToken, deviceName);
            thisDevice.setReadOnly();
        }
        return thisDevice;
    }

    public final void prunePendingRemovals() {
        // Once the server lists this device, the local add is complete.
        if (thisDeviceAdded && containsThisDevice())
            thisDeviceAdded = false;
        if (hasPendingRemovals()) {
            List<DeviceTO> missing = collectMissingDevices();
            for (DeviceTO device : missing) {
                removedDevices.remove(device);
            }
        }
    }

    public boolean hasDeviceId() {
        return deviceId != 0;
    }

    /**
     * This device is moved to the front. If the server lacks it but a local add is pending, a
     * locally built entry is shown first. With setId, a response that does not contain this device
     * resets deviceId to 0.
     */
    public final void rebuildDeviceList(boolean setId, boolean notify) {
        ListTO<DeviceTO> lastDevices = devicesLO.getDevicesResponse().getDevices();
        devices.clear();
        long newDeviceId = 0;
        for (int i = 0, n = lastDevices.size(); i < n; i++) {
            DeviceTO deviceTO = lastDevices.get(i);
            // Devices pending removal are hidden at once, before the server confirms.
            if (removedDevices == null || !removedDevices.contains(deviceTO)) {
                if (isThisDevice(deviceTO)) {
                    newDeviceId = deviceTO.getDeviceId();
                    devices.add(0, deviceTO);
                } else {
                    devices.add(deviceTO);
                }
            }
        }

        // getThisDeviceTO returns null until both token and name are set, and then nothing is
        // added.
        if (newDeviceId == 0 && thisDeviceAdded && getThisDeviceTO() != null) {
            devices.add(0, getThisDeviceTO());
        }

        if (setId) {
            updateDeviceId(newDeviceId);
        }
        if (notify) {
            fireEventOfType(NotificationsModelEvent.DEVICES_CHANGED);
        }
    }

    public boolean isAccountUpdateEnabled() {
        return accountUpdateEnabled;
    }

    public boolean isAlertsEnabled() {
        return alertsEnabled;
    }

    public boolean isAnnouncementsEnabled() {
        return announcementsEnabled;
    }

    public boolean isChatMessagesEnabled() {
        return chatMessagesEnabled;
    }

    public boolean isDeviceRegisterPossible() {
        return !isDeviceRegistered() && deviceToken != null && !deviceToken.isEmpty();
    }

    public boolean isDeviceRegistered() {
        for (DeviceTO to : devices) {
            // With deviceId 0 this matches only a server device that also has id 0.
            if (deviceId == to.getDeviceId()) {
                return true;
            }
        }
        return false;
    }

    public boolean isOrderFillsEnabled() {
        return orderFillsEnabled;
    }

    /**
     * A device matches by server id or, before an id is known, by token.
     */
    public boolean isThisDevice(DeviceTO device) {
        if (device == null)
            return false;
        if (deviceId == device.getDeviceId())
            return true;
        if (deviceToken != null && deviceToken.equals(device.getToken()))
            return true;
        return false;
    }

    public boolean isUpToDate() {
        return settingsLO.isUpToDate() && devicesLO.isUpToDate();
    }

    public final boolean containsThisDevice() {
        ListTO<DeviceTO> devices = devicesLO.getDevicesResponse().getDevices();
        for (int i = 0, n = devices.size(); i < n; i++) {
            if (isThisDevice(devices.get(i)))
                return true;
        }

        return false;
    }

    /** @noinspection deprecation */
    @Deprecated
    public void removeNotificationsListener(NotificationsModelListener listener) {
        removeListener(listener);
    }


    public final void syncDevices() {
        // If devices LO uninitialized - don't fly
        if (devicesLO.isActive() && !devicesLO.isUpToDate())
            return;
        // Try to add device if it's not on server
        if (thisDeviceAdded && getThisDeviceTO() != null) {
            ListTO<DeviceTO> devices = new ListTO<DeviceTO>(1);
            devices.add(getThisDeviceTO());
            devicesLO.requestAddOrUpdate(devices);
            if (devicesLO.isUpToDate()) {
                dataChanged(devicesLO);
            }
        }
        // If there're something to remove - try to delete
        else if (hasPendingRemovals()) {
            ListTO<DeviceTO> devices = new ListTO<DeviceTO>(removedDevices.size());
            devices.addAll(removedDevices);
            devicesLO.requestDelete(devices);
            if (devicesLO.isUpToDate()) {
                dataChanged(devicesLO);
            }
        }
    }

    public final void updateDeviceId(long newDeviceId) {
        if (deviceId != newDeviceId) {
            deviceId = newDeviceId;
            storage.setLong("DEVICE_ID_KEY", deviceId);
            storage.flush();
            // Dropped so the next getThisDeviceTO rebuilds it with the new id.
            thisDevice = null;
            fireEventOfType(NotificationsModelEvent.DEVICE_ID_CHANGED);
        }
    }

    public void requestAccountUpdateEnabled(boolean enabled) {
        accountUpdateEnabled = enabled;
        requestUpdateParams();
    }

    /**
     * Cancels a pending removal of this device before marking it for addition.
     */
    public void requestAddDevice() {
        // Don't try to add device if it's here
        if (removedDevices != null) {
            for (int i = 0; i < removedDevices.size(); i++) {
                DeviceTO deviceTO = removedDevices.get(i);
                if (isThisDevice(deviceTO)) {
                    removedDevices.remove(i);
                    break;
                }
            }
        }
        // Mark that this device need to be added to server
        thisDeviceAdded = true;

        // setId is false so deviceId is not reset before the server has answered.
        rebuildDeviceList(false, true);
        // Try to sync
        syncDevices();
    }

    public void requestAlertsEnabled(boolean enabled) {
        alertsEnabled = enabled;
        requestUpdateParams();
    }

    public void requestAnnouncementsEnabled(boolean enabled) {
        announcementsEnabled = enabled;
        requestUpdateParams();
    }

    public void requestChatMessagesEnabled(boolean enabled) {
        chatMessagesEnabled = enabled;
        requestUpdateParams();
    }

    public void requestDevices() {
        // Fill settings
        requestSettings();
        // Clear all pending actions
        clearPendingDevices();
        // Request
        devicesLO.requestGet(deviceId);
        // Rebuild fresh list
        rebuildDeviceList(false, true);
        if (devicesLO.isUpToDate())
            dataChanged(devicesLO);
    }

    public void requestOrderFillsEnabled(boolean enabled) {
        orderFillsEnabled = enabled;
        requestUpdateParams();
    }

    public void requestRemoveDevice() {
        requestRemoveDevice(getThisDeviceTO());
    }

    /**
     * Repeated requests for the same device are ignored.
     */
    public void requestRemoveDevice(DeviceTO device) {
        if (device == null) {
            throw new NullPointerException("Device cannot be null!");
        }
        // Create set if absent
        if (removedDevices == null) {
            removedDevices = new ArrayList<DeviceTO>();
        } else if (removedDevices.contains(device)) {
            return;
        }

        // If we removing 'this' - reset this flag
        if (isThisDevice(device))
            thisDeviceAdded = false;
        // Add to set
        removedDevices.add(device);
        // Rebuild device list + notify subscribers
        rebuildDeviceList(false, true);
        // Try to synchronize
        syncDevices();
    }

    public void requestSettings() {
        // Don't send request if deviceId is absent
        if (deviceId == 0)
            return;

        PushNotificationSettingsRequestTO request = settingsLO.newChangeRequest();
        request.setGet(deviceId);
        settingsLO.requestChange(request, true);

        // If we got this synchronously - run change handling
        if (settingsLO.isUpToDate()) {
            dataChanged(settingsLO);
        }
    }

    /**
     * Sent only if some flag differs from the last server settings, so the setters followed by
     * this call send at most one request.
     */
    public void requestUpdateParams() {
        PushNotificationSettingsTO oldSettings = settingsLO.getSettingsResponse().getSettings();

        if (oldSettings.isOrderFillsEnabled() != orderFillsEnabled
            || oldSettings.isAlertsEnabled() != alertsEnabled
            || oldSettings.isAnnouncementsEnabled() != announcementsEnabled
            || oldSettings.isAccountUpdateEnabled() != accountUpdateEnabled
            || oldSettings.isChatMessagesEnabled() != chatMessagesEnabled) {
            // Create TO from current fields state
            PushNotificationSettingsTO newSettings = new PushNotificationSettingsTO();
            newSettings.setOrderFillsEnabled(orderFillsEnabled);
            newSettings.setAlertsEnabled(alertsEnabled);
            newSettings.setAnnouncementsEnabled(announcementsEnabled);
            newSettings.setChatMessagesEnabled(chatMessagesEnabled);
            newSettings.setAccountUpdateEnabled(accountUpdateEnabled);

            // Send request
            settingsLO.requestUpdate(deviceId, newSettings);

            if (settingsLO.isUpToDate())
                dataChanged(settingsLO);
        }
    }

    public void setAccountUpdateEnabled(boolean accountUpdateEnabled) {
        this.accountUpdateEnabled = accountUpdateEnabled;
    }

    public void setAlertsEnabled(boolean alertsEnabled) {
        this.alertsEnabled = alertsEnabled;
    }

    public void setAnnouncementsEnabled(boolean announcementsEnabled) {
        this.announcementsEnabled = announcementsEnabled;
    }

    public void setChatMessagesEnabled(boolean chatMessagesEnabled) {
        this.chatMessagesEnabled = chatMessagesEnabled;
    }

    public void setDeviceName(String name) {
        this.deviceName = name;
        //kindly remove thisDevice
        this.thisDevice = null;
    }

    public void setDeviceToken(String token) {
        this.deviceToken = token;
        //kindly remove thisDevice
        this.thisDevice = null;
    }

    public void setOrderFillsEnabled(boolean orderFillsEnabled) {
        this.orderFillsEnabled = orderFillsEnabled;
    }
}
