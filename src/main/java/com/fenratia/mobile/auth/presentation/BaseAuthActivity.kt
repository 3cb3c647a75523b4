/*
 * A base for authentication activities. It regenerates a session identifier and builds Material
 * alert dialogs for authenticator errors and for general errors. Both dialog helpers do nothing
 * once the activity is finishing. The authenticator dialog picks a button slot for each option by
 * comparing the option's label with known string resources.
 */
package com.fenratia.mobile.auth.presentation

import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.domain.repos.Option
import com.fenratia.mobile.auth.util.AnalyticsUtils
import com.fenratia.mobile.auth.util.AuthUtils
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.components.extensions.positiveButton

open abstract class BaseAuthActivity : AppCompatActivity() {
  fun renewSessionId(component: AuthenticationRootComponent) {
    val sessionId = AuthUtils.getUUIDString()
    // The same UUID goes into the analytics parameters and the component's data, so both refer to
    // one session.
    AnalyticsUtils.paramMap.put("sws_session_id", sessionId)
    component.data().put("SESSION_ID_KEY", sessionId)
  }

  open fun showAuthenticatorErrorDialog(displayMessage: String,
                                        options: List<Option>,
                                        title: String = "") {

    if (!this.isFinishing) {
      val alertDialog = MaterialAlertDialogBuilder(this, R.style.SchwabUIAlertDialog)
        .setTitle(
          when (title.length) {
            // An empty title, which is the default, falls back to the login-failure title
            // resource.
            0 -> getString(R.string.sws_error_login_failure_title)
            else -> title
          }
        )
        .setMessage(displayMessage)
        .setCancelable(false)
      // An option whose label matches none of the four resources gets no button. Switch-user and
      // cancel-setup both use the negative slot, so when both appear the one later in the list
      // replaces the earlier.
      options.forEach {
        if (it.actionText == getString(R.string.sws_retry)) {
          with(alertDialog) {
            this.setNeutralButton(it.actionText) { _, _ -> it.action() }
          }
        }
        if (it.actionText == getString(R.string.sws_switch_login_method)) {
          with(alertDialog) {
            this.setPositiveButton(it.actionText) { _, _ -> it.action() }
          }
        }
        if (it.actionText == getString(R.string.sws_switch_user)) {
          with(alertDialog) {
            // The label reads OK instead of Cancel only when the message is exactly the
            // no-biometrics-registered text. Either way the button runs the option's action.
            this.setNegativeButton(
              if (displayMessage == getString(R.string.sws_no_biometrics_registered)) {
                getString(R.string.sws_ok)
              } else {
                getString(R.string.sws_cancel)
              }

            ) { _, _ -> it.action() }
          }
        }
        if (it.actionText == getString(R.string.sws_cancel_setup)) {
          with(alertDialog) {
            this.setNegativeButton(getString(R.string.sws_cancel)) { _, _ -> it.action() }
          }
        }
      }

      // The dialog was made non-cancelable above, so back presses and outside taps do not close
      // it.
      alertDialog.create().show()
    }
  }

  fun showErrorDialog(
    title: String?,
    message: String,
    mPositiveAction: () -> Unit,
    mNegativeAction: () -> Unit
  ) {
    if (!this.isFinishing) {
      val build = MaterialAlertDialogBuilder(this, R.style.SchwabUIAlertDialog)
      if (title.isNotNullNorEmpty()) {
        build.setTitle(title)
      }
      build.setMessage(message)
      build.positiveButton(getString(R.string.sws_ok)) { mPositiveAction() }
      // This listener runs mNegativeAction on any dismissal of the dialog, not only on a negative
      // choice.
      build.setOnDismissListener { mNegativeAction() }
      build.show()
    }
  }
}
