/*
 * Registers this device for push notifications by writing the token and name into the shared
 * notifications model and then sending a one-element device list to the devices model.
 */
package com.fenvetro.tdmobile.android.model

import com.fenvetro.mobtr.api.ListTO
import com.fenvetro.tosmobile.api.DeviceTO
import com.fenvetro.tdmobile.model.NotificationsModel
import com.fenvetro.tosmobile.model.PushNotificationDevicesLO

object NotificationModelHelper {

    /**
     * Stores the push token and device name and sends this device to the server for registration.
     */
    @JvmStatic
    fun registerDevice(pushToken: String, deviceName: String) {
        val notificationsModel = NotificationsModel.getInstance()
        val devicesModel = PushNotificationDevicesLO.getInstance()
        notificationsModel.deviceName = deviceName
        notificationsModel.deviceToken = pushToken
        val args = ListTO<DeviceTO>(1).apply {
            add(notificationsModel.thisDeviceTO)
        }
        devicesModel.requestAddOrUpdate(args)

        // When the devices model already reports up to date, the notifications model is handed a
        // data change right away.
        if (devicesModel.isUpToDate) {
            notificationsModel.dataChanged(devicesModel)
        }
    }

}
