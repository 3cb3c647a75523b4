/*
 * Turns an SDK device-management session into UI events on eventPublisher. The SDK first calls
 * startSession, which stores the services used later by removeDevice, refreshSession and
 * finishSession. It then calls setSessionDevicesList, which sorts parsedDevices by last access,
 * keeps matching devices and sorts them into per-app tab lists in deviceMap. It publishes either
 * ShowDevices or EditDevices, depending on isEditing. parsedDevices and logicalDeviceIds must be
 * assigned before setSessionDevicesList runs, or reading these lateinit properties throws.
 */
package com.fenratia.mobile.auth.presentation.devicemanagement.sessions

import android.content.Context
import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.data.reply.DeviceManagementReply
import com.fenratia.mobile.auth.data.reply.DeviceManagementUI
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.ts.mobile.sdk.AuthenticationError
import com.ts.mobile.sdk.AuthenticationErrorCode
import com.ts.mobile.sdk.DeviceManagementSessionServices
import com.ts.mobile.sdk.ManagedDevice
import com.ts.mobile.sdk.PolicyAction
import com.ts.mobile.sdk.UIDeviceManagementSession
import com.ts.mobile.sdk.util.ObservableFuture
import io.reactivex.subjects.PublishSubject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DeviceManagementSession(
    private val context: Context,
    private val logEvents: LogEvents,
    private val eventPublisher: PublishSubject<AuthenticationService.Result>,
    private val component: AuthenticationRootComponent,
) : UIDeviceManagementSession {
    private lateinit var transmitDeviceList: List<ManagedDevice>
    private var deviceManagementSessionService: DeviceManagementSessionServices? = null
    private lateinit var filteredDevices: MutableList<DeviceManagementUI>
    lateinit var parsedDevices: List<DeviceManagementReply>
    lateinit var logicalDeviceIds: List<String>
    private var isEditing = false
    /**
     * Expects an offset such as "+0000" for the Z pattern, so getDeviceLastAccess rewrites a
     * literal "Z" suffix before parsing.
     */
    private val stringDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
    private var timeAmPmFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
    private val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
    /**
     * Keys are the localized tab labels from tabMap, not group names, and each value is the device
     * list for that tab.
     */
    private val deviceMap= HashMap<String, List<DeviceManagementUI>>()
    internal var currentClient =""

    companion object {
        private const val SCHWAB_GROUP_NAME = "CustomerMobileV3"
        private const val TOS_GROUP_NAME = "TOSMobile"
    }

    private fun formatDeviceLastAccess(deviceLastAccess: Date?): String {
        if (deviceLastAccess == null) return ""
        return "${timeAmPmFormat.format(deviceLastAccess)} ${dateFormat.format(deviceLastAccess)}"
    }

    /**
     * A null string becomes "", which fails to parse, is logged and yields null. The replace call
     * rewrites every "Z" in the string, not only a trailing one.
     */
    private fun getDeviceLastAccess(deviceLastAccessString: String?): Date? {
        return try {
            stringDateFormat.parse(deviceLastAccessString?.replace("Z", "+0000") ?: "")
        } catch (e: ParseException) {
            logEvents.info.onNext("Could not parse last access time. Error message: ${e.message}")
            null
        }
    }

    /**
     * Counts devices outside MobileApproveExclusionGroup and returns true only when at least two
     * are counted. It throws if setSessionDevicesList has not yet assigned filteredDevices.
     */
    fun canDeviceBeToggledOff(): Boolean {
        var deviceCount = 0
        filteredDevices.forEach { device ->
            if (device.groups?.find { it.name == "MobileApproveExclusionGroup" } == null) {
                deviceCount++
            }
        }
        return deviceCount > 1
    }

    fun doneEditing() {
        isEditing = false
        eventPublisher.onNext(AuthenticationService.Result.ShowDevices(deviceMap, currentClient))

    }

    /**
     * Called by the SDK; it also leaves edit mode and republishes ShowDevices.
     */
    override fun endSession() {
        doneEditing()
        logEvents.debug.onNext("Device Management Session Ended")
    }

    /**
     * The SDK is only told to finish if startSession has stored its services; otherwise only the
     * UI event is sent.
     */
    fun finishSession() {
        doneEditing()
        deviceManagementSessionService?.finishSession()
    }

    /**
     * Enters edit mode, so later device-list updates are published as EditDevices.
     */
    fun isEditing() {
        isEditing = true
        eventPublisher.onNext(AuthenticationService.Result.EditDevices(deviceMap, currentClient))
    }

    fun performLocalRefreshOfToggles() {
        eventPublisher.onNext(AuthenticationService.Result.ShowDevices(deviceMap, currentClient, true))
    }

    fun refreshSession() {
        deviceManagementSessionService?.requestRefreshDevices()
    }

    fun getCurrentClient(): String = currentClient

    /**
     * Matches the UI deviceID against each SDK device's hardware id. If nothing matches, nothing
     * happens. On success nothing is published; on rejection, Communication errors map to
     * NetworkDownError and all other errors to RemoveDeviceError.
     */
    fun removeDevice(device: DeviceManagementUI) {
        val deviceId = device.deviceID
        val device =
            transmitDeviceList.firstOrNull { item -> item.getInfo().getDeviceHwId().equals(deviceId) }
        if (device != null) {
            deviceManagementSessionService?.removeDevice(device, null)?.addListener(object :
                ObservableFuture.Listener<Boolean, AuthenticationError> {
                override fun onComplete(result: Boolean?) {
                    return
                }

                override fun onReject(error: AuthenticationError?) {
                    if (error?.getErrorCode() == AuthenticationErrorCode.Communication) {
                        eventPublisher.onNext(AuthenticationService.Result.NetworkDownError)
                    } else {
                        eventPublisher.onNext(AuthenticationService.Result.RemoveDeviceError)
                    }
                }
            })
        }
    }

    override fun setSessionDevicesList(devices: MutableList<ManagedDevice>) {
        logEvents.debug.onNext("Set device management session")
        transmitDeviceList = devices

        // Most recently accessed devices first
        parsedDevices = parsedDevices.sortedWith { o1, o2 ->
            compareValues(getDeviceLastAccess(o2.lastAccess), getDeviceLastAccess(o1.lastAccess))
        }

        filteredDevices = mutableListOf()
        parsedDevices.forEach { deviceMgmt ->
            if (logicalDeviceIds.contains(deviceMgmt.logicalID)) {
                val device =
                    transmitDeviceList.firstOrNull { item -> item.getInfo().getDeviceHwId().equals(deviceMgmt.deviceId) }
                if (device != null) {
                    val filteredDeviceUI = DeviceManagementUI(
                        deviceMgmt.deviceId,
                        deviceMgmt.logicalID,
                        formatDeviceLastAccess(getDeviceLastAccess(deviceMgmt.lastAccess)),
                        deviceMgmt.deviceModel,
                        deviceMgmt.name,
                        deviceMgmt.curDevice,
                        deviceMgmt.groups
                    )
                    filteredDevices.add(filteredDeviceUI)
                }
            }
        }
        val tabMap = mutableMapOf(
            SCHWAB_GROUP_NAME to context.getString(R.string.sws_device_management_schwab_app_label),
            TOS_GROUP_NAME to context.getString(R.string.sws_device_management_tos_app_label)
        )
        // An unknown clientId falls back to the CustomerMobileV3 label.
        currentClient = tabMap[component.authentication().config().clientId] ?: tabMap[SCHWAB_GROUP_NAME] ?: ""

        // Gives every tab a fresh empty list on each call, so repeated refreshes do not accumulate
        // duplicates.
        tabMap.keys.forEach { group ->
            deviceMap[tabMap[group].toString()] = mutableListOf<DeviceManagementUI>()
        }

        for (managedDevice in filteredDevices) {
            // Devices with null or empty groups go to the CustomerMobileV3 tab.
            if(managedDevice.groups.isNullOrEmpty()){
                (deviceMap[tabMap[SCHWAB_GROUP_NAME].toString()] as MutableList<DeviceManagementUI>?)?.add(managedDevice)
            } else{
                val specifiedGroup = managedDevice.groups
                    .filter {
                        tabMap.keys.contains(it.name)
                    }
                // A device in both known groups appears in both tabs. A device whose groups are
                // all unknown falls back to the CustomerMobileV3 tab.
                var hasLinkedGroup = specifiedGroup.isNotEmpty()
                specifiedGroup.forEach {
                    (deviceMap[tabMap[it.name].toString()] as MutableList<DeviceManagementUI>?)?.add(managedDevice)
                }
                if (!hasLinkedGroup) {
                    (deviceMap[tabMap[SCHWAB_GROUP_NAME].toString()] as MutableList<DeviceManagementUI>?)?.add(managedDevice)
                }
            }
        }
        // Keeps the edit screen in edit mode when the SDK delivers a refreshed list mid-edit.
        if (isEditing) {
            eventPublisher.onNext(AuthenticationService.Result.EditDevices(deviceMap, currentClient))
        } else {
            eventPublisher.onNext(AuthenticationService.Result.ShowDevices(deviceMap, currentClient))
        }
    }

    /**
     * The stored services must be present before removeDevice, refreshSession or finishSession can
     * reach the SDK; until then those calls do nothing on the SDK side.
     */
    override fun startSession(
        deviceManagementSessionServices: DeviceManagementSessionServices,
        actionContext: PolicyAction?,
        clientContext: Map<String, Any>?
    ) {
        logEvents.debug.onNext("Start device management session")
        deviceManagementSessionService = deviceManagementSessionServices
    }
}
