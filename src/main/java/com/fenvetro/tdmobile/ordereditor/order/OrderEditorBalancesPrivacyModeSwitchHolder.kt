/*
 * Drives the balances privacy icon in the order editor. Turning privacy on takes effect at once,
 * while turning it off first asks the security action manager for authentication and applies the
 * result when it arrives through actionLiveData. The host must call onResume and onPause, which
 * attach and detach the click listener and the observer. It may also save and restore the pending
 * request id and the checked state through the Bundle methods.
 */
package com.fenvetro.tdmobile.ordereditor.order

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.ImageView

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.compat.Action
import com.fenvetro.tdmobile.android.compat.ActionPayloadBase
import com.fenvetro.tdmobile.android.compat.SecurityActionManager
import com.fenvetro.tdmobile.android.compat.SecurityActionObserver
import com.fenvetro.tdmobile.android.compat.SecurityActionPayload
import com.fenvetro.tdmobile.android.compat.SecurityActionResult
import com.fenvetro.tdmobile.android.ui.privacy.PrivacyModeHelper
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.dagger.DI
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent

import javax.inject.Inject

import kotlin.jvm.JvmField

class OrderEditorBalancesPrivacyModeSwitchHolder(private val rootView: View) : Checkable,
    View.OnClickListener, SecurityActionObserver {

    @JvmField
    @Inject
    var securityActionManager: SecurityActionManager? = null

    private val privacyIcon: ImageView = rootView.findViewById(R.id.order_editor_privacy)
    /**
     * Id of the pending authentication request; reset to 0 once its result has been handled.
     */
    private var actionId: Int = 0
    private var isChecked = false

    init {
        DI.getAppComponent().inject(this)
    }

    override fun onSecurityActionChanged(actionId: Int, result: SecurityActionResult, payload: SecurityActionPayload) {
        if (actionId == this.actionId) {
            this.actionId = 0

            // APPROVED turns privacy off and CANCELLED keeps it on; any other result only clears
            // the pending id.
            if (result == SecurityActionResult.APPROVED) {
                setChecked(false)
            } else if (result == SecurityActionResult.CANCELLED) {
                setChecked(true)
            }
        }
    }

    private fun updateIcon(status: Boolean) {
        // True means privacy is on, which shows the visibility-off icon, tinted with the theme's
        // drawingIconColor.
        val src = if (status) R.drawable.ic_visibility_off else R.drawable.ic_visibility_on
        privacyIcon.setImageResource(src)
        privacyIcon.setColorFilter(UiUtils.getColor(privacyIcon.context, R.attr.drawingIconColor))
    }

    override fun isChecked(): Boolean {
        return isChecked
    }

    override fun onClick(v: View?) {
        val wasChecked = isChecked

        // Reports the state the tap asks for, not the current one.
        DI.getAppComponent().clickstreamReporter.buttonTapped(AnalyticsTapEvent.BALANCES_PRIVACY, !wasChecked)

        if (!wasChecked) {
            setChecked(true)
        } else {
            // Keeps the privacy-on icon while the authentication is pending.
            updateIcon(true)
            actionId = securityActionManager?.nextActionId ?: 0
            securityActionManager?.requestActionAuthentication(actionId, ActionPayloadBase(Action.PRIVACY_SWITCH))
        }
    }

    fun onPause() {
        securityActionManager?.actionLiveData?.removeObserver(this)
        rootView.setOnClickListener(null)
    }

    fun onRestoreInstanceState(state: Bundle?) {
        if (state != null) {
            actionId = state.getInt("actionId", 0)
            isChecked = state.getBoolean("isChecked")
        }
    }

    fun onResume() {
        // The persisted privacy setting takes precedence over any isChecked value restored from
        // the Bundle.
        isChecked = PrivacyModeHelper.isPrivacyModeOn(privacyIcon.context)
        rootView.setOnClickListener(this)
        updateIcon(isChecked)

        securityActionManager?.actionLiveData?.observeForever(this)
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("actionId", actionId)
        outState.putBoolean("isChecked", isChecked)
    }

    override fun setChecked(checked: Boolean) {
        isChecked = checked
        updateIcon(isChecked)
        PrivacyModeHelper.setPrivacyModeOn(privacyIcon.context, isChecked)

        // Reattaches the click listener on every state change.
        rootView.setOnClickListener(this)
    }

    override fun toggle() {
        isChecked = !isChecked
    }

    companion object
}
