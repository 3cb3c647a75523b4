package com.fenvetro.tdmobile.model;

/**
 * Type constants select the listener callback; data is used only for ERROR.
 */
public class NotificationsModelEvent implements ModelEvent<NotificationsModelListener> {

    public static final int PARAMS_CHANGED = 0;
    public static final int DEVICES_CHANGED = 1;
    public static final int ERROR = 2;
    public static final int DEVICE_ID_CHANGED = 3;

    public final int type;
    public final Object data;

    public NotificationsModelEvent(int type) {
        this(type, null);
    }

    public NotificationsModelEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public void fire(final NotificationsModelListener listener) {
        switch (type) {
            case PARAMS_CHANGED:
                listener.onParamsUpdated();
                break;
            case DEVICES_CHANGED:
                listener.onDeviceListUpdated();
                break;
            case ERROR:
                // ERROR events must carry non-null data, or toString throws.
                listener.onError(data.toString());
                break;
            case DEVICE_ID_CHANGED:
                listener.onDeviceIdChanged();
                break;
            default:
                throw new IllegalArgumentException("Unexpected event type: " + type);
        }
    }
}
