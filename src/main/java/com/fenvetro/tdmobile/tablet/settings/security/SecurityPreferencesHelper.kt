/*
 * Routes changes to the auto-lock timeout list and the privacy mode switch through an
 * authentication request instead of applying them at once. A change listener records a new request
 * id in securityActionId, asks SecurityActionManager to authenticate, and rejects the change in
 * the UI. The result comes back through the manager's live data. A result that matches the pending
 * id resets that id and applies the change only if it was approved. A settings sync listener also
 * refreshes the timeout summary, and it is unregistered when the lifecycle owner is destroyed.
 */
package com.fenvetro.tdmobile.tablet.settings.security

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.preference.Preference
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.compat.Action
import com.fenvetro.tdmobile.android.compat.ActionPayloadBase
import com.fenvetro.tdmobile.android.compat.ActionPayloadBoolean
import com.fenvetro.tdmobile.android.compat.ActionPayloadInt
import com.fenvetro.tdmobile.android.compat.SecurityActionManager
import com.fenvetro.tdmobile.android.compat.SecurityActionObserver
import com.fenvetro.tdmobile.android.compat.SecurityActionPayload
import com.fenvetro.tdmobile.android.compat.SecurityActionResult
import com.fenvetro.tdmobile.biometric.SettingsModeHelper
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory
import com.fenvetro.tdmobile.model.SecurityModel
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncListener
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncModel
import com.fenvetro.tdmobile.tablet.settings.CustomListPreference
import com.fenvetro.tdmobile.tablet.settings.GenericSettingsFragment
import com.fenvetro.tdmobile.tablet.settings.SwitchPreferenceWithScreen
import com.fenvetro.tosmobile.api.ListWithSelectionTO
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent
import javax.inject.Inject

/**
 * securityActionId holds the id of the authentication request this helper is waiting for, and
 * results carrying any other id are ignored.
 */
class SecurityPreferencesHelper(
    val lifecycleOwner: LifecycleOwner,
    val preferencesView: GenericSettingsFragment,
    val context: Context,
    var securityActionId: Int
) : DefaultLifecycleObserver {

    /**
     * These injected fields are filled by the inject call in init, so nothing may read them before
     * that call.
     */
    @Inject
    lateinit var securityActionManager: SecurityActionManager
    @Inject
    lateinit var securityModel: SecurityModel
    @Inject
    lateinit var clickstreamReporter: ClickstreamReporter
    @Inject
    lateinit var settingsModeHelper: SettingsModeHelper

    /**
     * Either preference is null when the fragment has no preference with that key, which is why
     * every use is null-guarded.
     */
    private var timeoutPreference =
        preferencesView.getPreference<CustomListPreference>(R.string.request_password_timeout_key)
    private val privacyModePreference =
        preferencesView.getPreference<SwitchPreferenceWithScreen>(R.string.pref_privacy_mode_key)

    /**
     * After a sync, the summary is redrawn from the model's current selection, and the other two
     * callbacks do nothing.
     */
    private val settingsSyncListener = object : SettingsSyncListener {
        override fun settingsDataUpdated() = updateTimeoutSummary(securityModel.authRequestTimeouts.selection)
        override fun settingsUpToDate() {}
        override fun settingsSyncError() {}
    }

    /**
     * Injection has to run first, because both setup methods read securityModel.
     */
    init {
        DI.getAppComponent().inject(this)
        setupTimeoutPreference()
        setupPrivacyPreference()
        lifecycleOwner.lifecycle.addObserver(this)
        // The observer is bound to lifecycleOwner, so it stops receiving results once the owner is
        // destroyed.
        securityActionManager.getActionLiveData().observe(lifecycleOwner, SecurityActionObserverImpl())
        (PlatformDependentModelFactory.getInstance().settingsSyncFactory.model as SettingsSyncModel).addListener(settingsSyncListener)
    }

    inner class SecurityActionObserverImpl : SecurityActionObserver {
        override fun onSecurityActionChanged(
            requestId: Int?,
            actionResult: SecurityActionResult?,
            payload: SecurityActionPayload?
        ) {
            // This local copy shadows the outer field, which is why the reset below must use the
            // qualified this.
            val securityActionId = securityActionId
            if (requestId == null || requestId != securityActionId) {
                return
            }

            val action = (payload as ActionPayloadBase).action
            // Clearing the pending id means the same result delivered again no longer matches.
            this@SecurityPreferencesHelper.securityActionId = 0
            when (action) {
                // The timeout action expects a non-null result and an ActionPayloadInt carrying
                // the chosen entry index.
                Action.TIMEOUT_PREF -> onTimeoutActionResult(
                    actionResult!!, (payload as ActionPayloadInt).value
                )
                // The switch only changes here, on approval, because its change listener returned
                // false.
                Action.PRIVACY_PREF -> if (actionResult == SecurityActionResult.APPROVED) {
                    privacyModePreference?.isChecked = (payload as ActionPayloadBoolean).value
                }
                else -> Unit
            }
        }
    }

    /**
     * The summary is read back from the model's selection after storing the index, not taken from
     * newTimeoutIndex.
     */
    fun onTimeoutActionResult(actionResult: SecurityActionResult, newTimeoutIndex: Int) {
        if (actionResult == SecurityActionResult.APPROVED) {
            securityModel.setCurrentTimeoutIndex(newTimeoutIndex)
            updateTimeoutSummary(securityModel.authRequestTimeouts.selection)
        }
    }

    /**
     * A hidden preference is removed from the screen and gets no listener.
     */
    private fun setupPrivacyPreference() {
        val privacyModePreference = privacyModePreference ?: return
        if (!preferencesView.isPreferenceVisible(privacyModePreference)) {
            preferencesView.removePreference(privacyModePreference)
            return
        }
        // Turning the mode off is applied only after the user authenticates.
        privacyModePreference.onPreferenceChangeListener =
            Preference.OnPreferenceChangeListener { preference, newValue ->
                if (newValue is Boolean) {
                    // Switching the mode on is accepted at once by returning true, and only
                    // switching it off asks for authentication.
                    if (newValue) return@OnPreferenceChangeListener true
                    securityActionId = securityActionManager.nextActionId
                    val apb = ActionPayloadBoolean(Action.PRIVACY_PREF, false)
                    DI.getAppComponent().clickstreamReporter.setAuthContext("settings")
                    securityActionManager.requestActionAuthentication(
                        securityActionId, apb
                    )
                    privacyModePreference.updateNotificationsSwitch()
                }
                // Returning false rejects the change, so the switch keeps its old state until an
                // approved result arrives.
                false
            }
    }

    private fun setupTimeoutPreference() {
        val timeoutPreference = timeoutPreference ?: return
        if (!preferencesView.isPreferenceVisible(timeoutPreference)) {
            preferencesView.removePreference(timeoutPreference)
            return
        }

        timeoutPreference.setDescription(if (securityModel.isMandatoryAutoLock)
            R.string.request_password_summary_no_auto_lock else
            R.string.request_password_summary)

        // Entries hold display names and entry values hold each position as a string, so the third
        // timeout has value "2" and the listener can parse the index back.
        val to = securityModel.authRequestTimeouts
        val count = to.size()
        val timeOutsArray = arrayOfNulls<CharSequence>(count)
        val timeOutsIndexesArray = arrayOfNulls<CharSequence>(count)
        for (i in 0 until count) {
            val item = to.getNamedItem(i)
            timeOutsArray[i] = item.name
            timeOutsIndexesArray[i] = i.toString()
        }
        timeoutPreference.entries = timeOutsArray
        timeoutPreference.entryValues = timeOutsIndexesArray

        // The new timeout is applied only after the user authenticates.
        timeoutPreference.onPreferenceChangeListener = Preference.OnPreferenceChangeListener {
            _, newValue ->
            val selectedTimeoutIndex = to.selection
            val nv = Integer.valueOf(newValue.toString())
            // A request is sent only when the picked index differs from the current selection, so
            // re-picking the current timeout does nothing.
            if (nv == null || nv != selectedTimeoutIndex) {
                clickstreamReporter.itemSelected(
                    AnalyticsTapEvent.AUTO_LOCK_TIME,
                    nv.toInt()
                )
                val apb = ActionPayloadInt(Action.TIMEOUT_PREF, nv!!)
                // The id is stored before the request so that the observer can match the result.
                this@SecurityPreferencesHelper.securityActionId = securityActionManager.nextActionId
                clickstreamReporter.setAuthContext("settings")
                securityActionManager.requestActionAuthentication(securityActionId, apb)
            }
            // Returning false keeps the old value shown until the approved result updates it in
            // onTimeoutActionResult.
            false
        }

        updateTimeoutSummary(to.selection)
    }

    /**
     * The same index selects both the summary text and the stored value, and nothing happens while
     * entries are unset.
     */
    private fun updateTimeoutSummary(selectedTimeoutIndex: Int) {
        timeoutPreference?.let {
            it.entries?.let { entries ->
                it.summary = entries[selectedTimeoutIndex]
                it.value = it.entryValues[selectedTimeoutIndex].toString()
            }
        }
    }

    /**
     * The sync listener added in init is removed here, so the model stops calling into this helper
     * once the screen is gone.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        (PlatformDependentModelFactory.getInstance().settingsSyncFactory.model as SettingsSyncModel).removeListener(settingsSyncListener)
    }
}
