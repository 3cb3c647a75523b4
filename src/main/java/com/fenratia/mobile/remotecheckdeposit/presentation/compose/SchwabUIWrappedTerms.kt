/*
 * Hosts a classic terms-and-checkbox view inside Compose and keeps it in step with the caller's
 * state through a freshly built model.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.compose

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.fenratia.mobile.components.views.SchwabUITerms
import com.fenratia.mobile.components.views.SchwabUITermsViewModel
import com.fenratia.mobile.remotecheckdeposit.R

object SchwabUIWrappedTerms {

    @Composable
    fun show(
        modifier: Modifier = Modifier,
        body: String,
        checked: Boolean,
        error: Boolean,
        errorLabel: String?,
        checkAction: (checked: Boolean) -> Unit
    ) {
        // The factory calls the view's Context constructor. update runs after creation and again
        // whenever a parameter it reads changes, rebuilding the model each time. The check
        // callback looks up contentCheckBox by id and reports its state, or false if that box is
        // not found.
        AndroidView(
            factory = ::SchwabUITerms,
            modifier = modifier,
            update = { view ->
                view.setModel(SchwabUITermsViewModel(
                    body = body,
                    isChecked = checked,
                    isError = error,
                    errorLabel = errorLabel,
                    checkAction = {
                        checkAction(view.findViewById<AppCompatCheckBox>(R.id.contentCheckBox)?.isChecked ?: false)
                    }
                ))
            }
        )
    }
}
