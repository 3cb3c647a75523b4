package com.fenvetro.tdmobile.model;

/**
 * Callbacks for NotificationsModelEvent types.
 */
public interface NotificationsModelListener {
    void onParamsUpdated();
    void onDeviceListUpdated();
    void onError(String error);
    void onDeviceIdChanged();
}
