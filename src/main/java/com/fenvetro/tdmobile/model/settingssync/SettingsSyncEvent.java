/*
 * Event that carries one of three sync outcomes (data updated, error, or up to date) and, for data
 * updates, a settings list; fire maps the type code to the matching listener callback. The type
 * codes are private, so outside code creates events through the static factory methods.
 */
package com.fenvetro.tdmobile.model.settingssync;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tdmobile.model.ModelEvent;

public class SettingsSyncEvent implements ModelEvent<SettingsSyncListener> {

    private static final int EVENT_SYNC_DATA_UPDATED = 1;
    private static final int EVENT_SYNC_ERROR = 2;
    private static final int EVENT_SYNC_UP_TO_DATE = 3;

    public final int eventType;
    public ListTO settings;

    public SettingsSyncEvent(int eventType) {
        this.eventType = eventType;
    }

    public static SettingsSyncEvent createSyncErrorEvent() {
        return new SettingsSyncEvent(EVENT_SYNC_ERROR);
    }

    /**
     * Only this factory sets the settings list; events from the other factories leave it null.
     */
    public static SettingsSyncEvent createDataUpdatedEvent(ListTO settings) {
        SettingsSyncEvent event = new SettingsSyncEvent(EVENT_SYNC_DATA_UPDATED);
        event.setSettings(settings);
        return event;
    }

    public static SettingsSyncEvent createUpToDateEvent() {
        return new SettingsSyncEvent(EVENT_SYNC_UP_TO_DATE);
    }

    @Override
    public void fire(SettingsSyncListener listener) {
        // An unknown type code calls no listener method, and fire never passes the settings list
        // on to the listener.
        switch (eventType) {
            case EVENT_SYNC_UP_TO_DATE:
                listener.settingsUpToDate();
                break;
            case EVENT_SYNC_ERROR:
                listener.settingsSyncError();
                break;
            case EVENT_SYNC_DATA_UPDATED:
                listener.settingsDataUpdated();
                break;
        }
    }

    public int getEventType() {
        return eventType;
    }

    public ListTO getSettings() {
        return settings;
    }

    public void setSettings(ListTO settings) {
        this.settings = settings;
    }
}
