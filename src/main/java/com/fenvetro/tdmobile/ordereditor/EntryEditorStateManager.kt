/*
 * Tracks whether the order editor and the alert editor are active, and tells registered listeners
 * only when one of these flags actually changes value. Setting a flag to the value it already has
 * sends nothing. A logout reported by the authentication manager clears both flags and then resets
 * the current order and alert models. Submitting an entry clears just the flag for its kind.
 */
package com.fenvetro.tdmobile.ordereditor

import com.fenvetro.tdmobile.android.app.auth.AuthStateChangedListener
import com.fenvetro.tdmobile.android.app.auth.AuthenticationManager
import com.fenvetro.tdmobile.android.ui.events.LogoutEvent
import com.fenvetro.tdmobile.android.ui.orders.generic.CurrentOrderModelHolder
import java.util.concurrent.CopyOnWriteArrayList

class EntryEditorStateManager(authenticationManager: AuthenticationManager) {
    /**
     * The list is copy-on-write, so a listener can add or remove listeners during a notification
     * without disturbing the loop in progress.
     */
    private val listeners: MutableList<EntryEditorStateListener> = CopyOnWriteArrayList()
    var isOrderEditorActive = false
        set(value) {
            // Any assignment of true clears isAdvancedFromSingle, even when the order editor was
            // already active and no notification follows.
            if (value) {
                isAdvancedFromSingle = false
            }
            if (field != value) {
                field = value
                notifyOrderEditorStateChanged(value)
            }
        }
    var isAlertEditorActive = false
        set(value) {
            if (field != value) {
                field = value
                notifyAlertEditorStateChanged(value)
            }
        }
    var isAdvancedFromSingle = false

    fun addListener(listener: EntryEditorStateListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: EntryEditorStateListener) {
        listeners.remove(listener)
    }

    private fun notifyOrderEditorStateChanged(isActive: Boolean) {
        for (listener in listeners) {
            listener.onOrderEditorStateChanged(isActive)
        }
    }

    private fun notifyAlertEditorStateChanged(isActive: Boolean) {
        for (listener in listeners) {
            listener.onAlertEditorStateChanged(isActive)
        }
    }

    fun invalidateEntries() {
        isOrderEditorActive = false
        isAlertEditorActive = false
        CurrentOrderModelHolder.getCurrentOrderModel().reset() // reset models after state notification, not before
        CurrentOrderModelHolder.getCurrentAlertModel().reset()
    }

    /**
     * Submitting an alert closes only the alert editor, and any other submission closes only the
     * order editor; each sends a notification only if that editor was active.
     */
    fun entrySubmitted(isAlert: Boolean) {
        if (isAlert) {
            isAlertEditorActive = false
        } else {
            isOrderEditorActive = false
        }
    }

    init {
        authenticationManager.addListener(object : AuthStateChangedListener.Template() {
            override fun onPostLogout(logoutType: LogoutEvent.LogoutType?) {
                invalidateEntries()
            }
        })
    }
}
