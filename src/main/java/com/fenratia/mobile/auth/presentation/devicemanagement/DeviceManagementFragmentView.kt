/*
 * Declares the contract for the device management screen: the actions it can send, the states it
 * renders, and the one-off events it receives. Each group is a sealed class, so any `when` over it
 * can cover every case with no else branch.
 */
package com.fenratia.mobile.auth.presentation.devicemanagement

import com.fenratia.mobile.auth.data.reply.DeviceManagementUI
import com.fenratia.mobile.commoninterface.presentation.ActionEventView

interface DeviceManagementFragmentView :
    ActionEventView<


            DeviceManagementFragmentView.Action,
            DeviceManagementFragmentView.State,
            DeviceManagementFragmentView.Event> {

    sealed class Action {
        object Initialize : Action()
        object StartSession : Action()
        object EndSession : Action()
        object GetUUIDForAuthenticate : Action()
        /**
         * Carries the uuid back to be sent for authentication, as reported earlier in
         * ObtainedUUIDData.
         */
        data class SendDeviceManagementAuthentication(val uuid: String) : Action()
        object RequestLocalRefresh : Action()
        data class ToggleDevice(val device: DeviceManagementUI) : Action()
        data class RemoveDevice(val device: DeviceManagementUI) : Action()
    }

    sealed class State {
        object StartDeviceManagement : State()
        object Initialized : State()
        data class Loading(val enabled: Boolean) : State()
        data class ObtainedUUIDData(val uuid: String) : State()
        /**
         * clientLists maps a string key to the devices listed under it; fromLocalRefresh defaults
         * to false, so only a caller that passes true marks the state as coming from a local
         * refresh.
         */
        data class ShowManagedDevices(val clientLists: HashMap<String, List<DeviceManagementUI>>, val currentClient: String, val fromLocalRefresh: Boolean = false) : State()
        data class EditDevices(val clientLists: HashMap<String, List<DeviceManagementUI>>, val currentClient: String) : State()
        /**
         * A failed toggle is a State, while a failed removal is an Event.
         */
        object ToggleDeviceError : State()
    }

    sealed class Event {
        object RemoveDeviceError : Event()
        /**
         * Title may be null; the message is always required.
         */
        data class ErrorDialog(val title: String?, val message: String): Event()
    }
}
