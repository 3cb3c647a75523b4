/*
 * List preference whose value mirrors whether this device is registered for notifications. While
 * attached it listens to NotificationsModel, and on a parameter update, a device list update or an
 * error it resets its value from the model's registration state.
 */
package com.fenvetro.tdmobile.tablet.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import com.fenvetro.tdmobile.model.NotificationsModel;
import com.fenvetro.tdmobile.model.NotificationsModelListener;

public class NotificationListPreference extends ListPreference {

  private final NotificationsModelListener notificationsModelListener = new NotificationsModelListenerTemplate() {

    @Override
    public void onParamsUpdated() {
      updateNotificationsSwitch();
    }

    @Override
    public void onDeviceListUpdated() {
      updateNotificationsSwitch();
    }

    // Even a failed model request resyncs the value, so the list keeps showing the model's actual
    // registration state.
    @Override
    public void onError(String error) {
      super.onError(error);
      updateNotificationsSwitch();
    }
  };

  private final NotificationsModel notificationsModel;

  public NotificationListPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    notificationsModel = NotificationsModel.getInstance();
  }

  public NotificationListPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    notificationsModel = NotificationsModel.getInstance();
  }

  public NotificationListPreference(Context context) {
    super(context);
    notificationsModel = NotificationsModel.getInstance();
  }

  /**
   * Listens only while attached to the hierarchy; onDetached and onPrepareForRemoval unregister it.
   */
  @Override
  public void onAttached() {
    super.onAttached();
    notificationsModel.addNotificationsListener(notificationsModelListener);
  }

  @Override
  public void onDetached() {
    super.onDetached();
    notificationsModel.removeNotificationsListener(notificationsModelListener);
  }

  @Override
  public void onPrepareForRemoval() {
    super.onPrepareForRemoval();
    notificationsModel.removeNotificationsListener(notificationsModelListener);
  }

  public void updateNotificationsSwitch() {
    boolean notificationsEnabled = notificationsModel.isDeviceRegistered();
    // Entry 0 stands for registered and entry 1 for not registered, so the entries need at least
    // two items. The entry text itself becomes the value, and ListPreference matches values
    // against entryValues, so those texts must appear there for the choice to show as selected.
    setValue((String)getEntries()[notificationsEnabled ? 0 : 1]);
  }
}
