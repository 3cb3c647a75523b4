/*
 * Empty NotificationsModelListener implementation, so subclasses override only the callbacks they
 * need.
 */
package com.fenvetro.tdmobile.tablet.settings;

import com.fenvetro.tdmobile.model.NotificationsModelListener;

public class NotificationsModelListenerTemplate implements NotificationsModelListener {

  @Override
  public void onParamsUpdated() {
  }

  @Override
  public void onDeviceListUpdated() {
  }

  @Override
  public void onDeviceIdChanged() {
  }

  @Override
  public void onError(String error) {
    new StringBuilder().append("NotificationsModel error: ").append(error);
  }
}
