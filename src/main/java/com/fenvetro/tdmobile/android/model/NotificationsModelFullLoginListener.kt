/*
 * Implements NotificationsModelListener with empty callbacks and two mutable flags, so subclasses
 * override only the events and state they need.
 */
package com.fenvetro.tdmobile.android.model

import com.fenvetro.tdmobile.model.NotificationsModelListener

open class NotificationsModelFullLoginListener : NotificationsModelListener {

    var isFullLogin = false
    var isDeviceAdded = false

    override fun onDeviceListUpdated() {}

    override fun onParamsUpdated() {}

    override fun onError(reason: String?) {}

    override fun onDeviceIdChanged() {}
}
