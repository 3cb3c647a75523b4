/*
 * Extends the simple alert dialog so its close button also runs a callback supplied at creation.
 */
package com.fenvetro.tdmobile.android.ui.dialogs

class CustomAlertDialog : SimpleAlertDialog() {
  private var onDismissLambda: (() -> Unit)? = null

  companion object {
    @JvmStatic
    fun newInstance(onDismissLambda: () -> Unit): CustomAlertDialog {
      return CustomAlertDialog().apply { this.onDismissLambda = onDismissLambda }
    }
  }

  override fun onCloseButtonClick() {
    super.onCloseButtonClick()
    // Skipped when built without newInstance.
    onDismissLambda?.invoke()
  }
}
