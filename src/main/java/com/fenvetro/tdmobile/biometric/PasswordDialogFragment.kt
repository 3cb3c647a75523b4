/*
 * A password prompt dialog that lets the user type a password, switch to biometrics, or cancel,
 * reporting each outcome to the hosting activity's passwordDialogHandler and then dismissing
 * itself. Dependencies are injected in onCreateView before any view is bound or any lock-state
 * getter is read. The buttons live in two panels: a vertical one with a biometrics button and a
 * horizontal one without; updateButtons shows exactly one of them. When lockManager reports
 * auto-lock, the dialog cannot be dismissed by back or outside taps, and the cancel action becomes
 * a logout that also stops started timers and resets the auto-lock timers.
 */
package com.fenvetro.tdmobile.biometric

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.compat.SecurityActionManager
import com.fenvetro.tdmobile.android.ui.generic.UiLockManager
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.tablet.GenericDialogFragment
import com.fenratia.thinkorswim.Log

import javax.inject.Inject

class PasswordDialogFragment : GenericDialogFragment() {
    /**
     * Every callback has an empty default body, so an implementer overrides only the outcomes it
     * cares about.
     */
    interface PasswordDialogHandler {
        fun onPasswordDialogCancel() {
        }

        fun onPasswordDialogBiometrics() {
        }

        fun onPasswordDialogLogout() {
        }

        fun onPasswordDialogPasswordEntered(password: CharSequence) {
        }
    }

    @Inject
    lateinit var lockManager: UiLockManager

    @Inject
    lateinit var biometrics: Biometrics

    @Inject
    lateinit var securityActionManager: SecurityActionManager

    @Inject
    lateinit var settingsModeHelper: SettingsModeHelper

    private lateinit var reasonView: TextView
    private lateinit var passwordView: EditText
    private lateinit var noMethodsMsgView: TextView
    private lateinit var buttonPanelVertical: ViewGroup
    private lateinit var buttonPanelHorizontal: ViewGroup
    private lateinit var biometricsButton: Button
    private lateinit var cancelButtonHorizontal: Button
    private lateinit var cancelButtonVertical: Button

    private lateinit var errorCardView: View
    private lateinit var errorTextView: TextView
    private var clickCount = 0

    /**
     * Recomputed on each read from the current lock state, so the cancel button shows the logout
     * label while auto-locked and the cancel label otherwise.
     */
    private val actionButtonText: String
        get() = getString(if (isAutoLocked) R.string.password_dialog_logout_button else R.string.password_dialog_cancel_button)

    private val passwordHint: String
        get() = if (isAutoLocked) getString(R.string.password_dialog_password_hint_autolock) else getString(R.string.password_dialog_password_hint)

    /**
     * A two-line diagnostic string built from the last authentication error text and code, shown
     * in the hidden error card.
     */
    private val lastErrorText: String
        get() = "lastErr=${securityActionManager.lastAuthenticationErrorText}\ncode=${securityActionManager.lastAuthenticationErrorCode}"

    private val isAutoLocked: Boolean
        get() = lockManager.isAutoLocked

    override val dialogLayoutId: Int
        get() = R.layout.biometrics_password

    override val screenName: String
        get() = passwordDialogTag

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must run first, because the getters used below (passwordHint, the reason text
        // and isAutoLocked) read the injected managers.
        DI.getAppComponent().inject(this)
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        toolbarHolder.hideToolbar()

        errorCardView = view.findViewById(R.id.error_card)
        errorTextView = view.findViewById(R.id.error_msg)
        errorTextView.setOnClickListener { hideErrorCard() }

        reasonView = view.findViewById(R.id.reason)
        reasonView.text = securityActionManager.lastAuthenticationReason
        reasonView.visibility = View.VISIBLE

        passwordView = view.findViewById(R.id.password)
        noMethodsMsgView = view.findViewById(R.id.no_biometrics_methods_msg)
        passwordView.hint = passwordHint

        reasonView.setOnClickListener { onReasonClicked() }

        bindButtonPanels(view)
        // Must follow bindButtonPanels, which assigns the lateinit button and panel fields that
        // updateButtons writes to.
        updateButtons()
        configureDialog()

        passwordView.setOnEditorActionListener(editorActionListener)

        return view
    }

    // Every third tap on the reason text reveals the last authentication error
    private fun onReasonClicked() {
        // The counter is never reset, so the card opens on taps 3, 6, 9 and so on, even after it
        // was closed by tapping the error text.
        clickCount++
        if (clickCount % clicksToErrorVisibility == 0) {
            setErrorCardVisible(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Lock state and the biometrics preference are read again on every resume, so labels and
        // the visible panel follow any change made while paused.
        updateButtons()
        errorTextView.text = lastErrorText
        // Since hasBiometricsMethods returns true, this message stays hidden.
        noMethodsMsgView.setVisibility(if (hasBiometricsMethods()) View.GONE else View.VISIBLE)
    }

    private fun configureDialog() {
        // While auto-locked, neither an outside touch nor a cancel request closes the dialog.
        dialog!!.setCanceledOnTouchOutside(!isAutoLocked)
        this.isCancelable = !isAutoLocked

        if (isAutoLocked) {
            // Returning true for the back key consumes it, so back cannot trigger onCancel; other
            // keys return false and are handled normally.
            dialog!!.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        }
    }

    private fun hideErrorCard() {
        setErrorCardVisible(false)
    }

    private fun exitWithBiometrics() {
        Log.d(passwordDialogTag, "exitPointBiometrics")
        genericActivity.passwordDialogHandler.onPasswordDialogBiometrics()
        dismiss()
    }

    private fun exitWithCancel() {
        Log.d(passwordDialogTag, "exitPointCancelled")
        // In auto-lock, cancelling means logging out. Each timer is stopped only if it was
        // started, and the auto-lock timers are reset afterwards.
        if (isAutoLocked) {
            genericActivity.passwordDialogHandler.onPasswordDialogLogout()
            if (lockManager.hasSlaSubTimerStarted()) {
                Log.d("uilock", "stoppedSubTimer at ${DI.getAppComponent().appDynamics.stopTimer("sub timer")}")
            }
            if (lockManager.hasSlaMainTimerStarted()) {
                Log.d("uilock", "stoppedMainTimer at ${DI.getAppComponent().appDynamics.stopTimer("main timer")}")
            }
            lockManager.resetAutoLockTimers()
        } else {
            genericActivity.passwordDialogHandler.onPasswordDialogCancel()
        }
        dismiss()
    }

    private fun submitPassword() {
        Log.d(passwordDialogTag, "exitPointNeedRemoteAuth")
        val passwordDialogHandler = genericActivity.passwordDialogHandler
        passwordDialogHandler.onPasswordDialogPasswordEntered(passwordView.text)
        dismiss()
    }

    /**
     * Only the Done IME action submits; returning false for any other action leaves it to the
     * default editor handling.
     */
    private val editorActionListener: (TextView?, Int, KeyEvent?) -> Boolean = { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitPassword()
            true
        } else {
            false
        }
    }

    private fun updateButtons() {

        val actionButtonText = actionButtonText
        cancelButtonHorizontal.text = actionButtonText
        cancelButtonVertical.text = actionButtonText

        // Tablets, and phones with the biometrics preference turned off, get the horizontal panel,
        // which has no biometrics button. Otherwise the vertical panel is shown, with its
        // biometrics button enabled according to hasBiometricsMethods.
        if (UiUtils.isTablet(context)) {
            buttonPanelVertical.visibility = View.GONE
            buttonPanelHorizontal.visibility = View.VISIBLE
        } else if (!settingsModeHelper.isBiometricsPreferenceEnabled(context)) {
            buttonPanelVertical.visibility = View.GONE
            buttonPanelHorizontal.visibility = View.VISIBLE
        } else {
            buttonPanelVertical.visibility = View.VISIBLE
            buttonPanelHorizontal.visibility = View.GONE
            biometricsButton.isEnabled = hasBiometricsMethods()
        }
    }

    private fun hasBiometricsMethods() = true

    /**
     * The error text is refreshed each time the card is shown, so it reflects the latest stored
     * error rather than the value set on resume.
     */
    private fun setErrorCardVisible(visible: Boolean) {
        if (visible) {
            errorTextView.text = lastErrorText
            errorCardView.visibility = View.VISIBLE
        } else {
            errorCardView.visibility = View.GONE
        }
    }

    private fun bindButtonPanels(view: View) {
        val panelVertical = view.findViewById<ViewGroup>(R.id.btn_panel_vertical)
        panelVertical.findViewById<Button>(R.id.ok_button_vertical).setOnClickListener { onOkVerticalClicked() }
        biometricsButton = panelVertical.findViewById<Button>(R.id.biometrics_button_vertical)
        biometricsButton.setOnClickListener { onBiometricsVerticalClicked() }
        cancelButtonVertical = panelVertical.findViewById<Button>(R.id.cancel_button_vertical)
        cancelButtonVertical.setOnClickListener { onCancelVerticalClicked() }
        buttonPanelVertical = panelVertical

        val panelHorizontal = view.findViewById<ViewGroup>(R.id.btn_panel_horizontal)
        panelHorizontal.findViewById<Button>(R.id.ok_button_horizontal).setOnClickListener { onOkHorizontalClicked() }
        cancelButtonHorizontal = panelHorizontal.findViewById<Button>(R.id.cancel_button_horizontal)
        cancelButtonHorizontal.setOnClickListener { onCancelHorizontalClicked() }
        buttonPanelHorizontal = panelHorizontal
    }

    private fun onOkHorizontalClicked() {
        submitPassword()
    }

    private fun onCancelHorizontalClicked() {
        exitWithCancel()
    }

    private fun onOkVerticalClicked() {
        submitPassword()
    }

    private fun onBiometricsVerticalClicked() {
        exitWithBiometrics()
    }

    private fun onCancelVerticalClicked() {
        exitWithCancel()
    }

    /**
     * A system cancel, such as back or an outside tap when cancelable, goes through the same path
     * as the cancel buttons, so the handler sees one cancel or logout callback either way.
     */
    override fun onCancel(dialog: DialogInterface) {
        exitWithCancel()
    }

    companion object {
        /**
         * The number of taps on the reason text needed to reveal the error card; used as a modulus
         * in onReasonClicked.
         */
        const val clicksToErrorVisibility = 3
        const val passwordDialogTag = "PasswordDialogFragment"
    }
}
