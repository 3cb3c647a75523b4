/*
 * Composable wrappers that host the view-based SchwabUIAccountPicker inside Compose through
 * AndroidView. One show overload takes separate arguments, and the other takes a
 * SchwabUIAccountPickerViewModel. Both paths end in configurePicker. It runs once in the factory
 * when the view is created, then again in update, so the title, account type and click action
 * follow the latest arguments.
 */
package com.fenratia.mobile.components.views.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.fenratia.mobile.components.views.SchwabUIAccountPicker
import com.fenratia.mobile.components.views.SchwabUIAccountType

@Deprecated(message = "Wrapped components are deprecated. Please use the Non-wrapped version.")
object SchwabUIWrappedAccountPicker {

    @Composable
    fun show(
        modifier: Modifier = Modifier,
        accountType: SchwabUIAccountType,
        title: String,
        action: () -> Unit
    ) {
        // The factory builds the view once; update runs after creation and on later
        // recompositions, reapplying the same configuration to that view.
        AndroidView(
            factory = { context ->
                createPicker(accountType, title, action, context)
            },
            modifier = modifier,
            update = { picker ->
                bindPicker(
                    accountType = accountType,
                    title = title,
                    action = action,
                    view = picker
                )
            }
        )
    }

    @Composable
    fun show(modifier: Modifier = Modifier, model: SchwabUIAccountPickerViewModel) {
        AndroidView(
            factory = { context ->
                createModelPicker(model, context)
            },
            modifier = modifier,
            update = { picker ->
                bindModelToPicker(model, picker)
            }
        )
    }

    /**
     * Unpacks the model field by field, mirroring bindPicker for the separate-argument overload.
     */
    private fun bindModelToPicker(model: SchwabUIAccountPickerViewModel, view: SchwabUIAccountPicker) {
        configurePicker(
            picker = view,
            accountType = model.accountType,
            title = model.title,
            action = model.action
        )
    }

    private fun createPicker(
        accountType: SchwabUIAccountType,
        title: String,
        action: () -> Unit,
        context: Context
    ): SchwabUIAccountPicker {
        // Configuring inside apply returns a view that is already bound, before update configures
        // it again.
        return SchwabUIAccountPicker(context).apply {
            configurePicker(
                picker = this,
                accountType = accountType,
                title = title,
                action = action
            )
        }
    }

    private fun bindPicker(
        accountType: SchwabUIAccountType,
        title: String,
        action: () -> Unit,
        view: SchwabUIAccountPicker
    ) {
        configurePicker(
            picker = view,
            accountType = accountType,
            title = title,
            action = action
        )
    }

    private fun createModelPicker(
        model: SchwabUIAccountPickerViewModel,
        context: Context
    ): SchwabUIAccountPicker {
        // Same as createPicker, but reads every value from the model.
        return SchwabUIAccountPicker(context).apply {
            configurePicker(
                picker = this,
                accountType = model.accountType,
                title = model.title,
                action = model.action
            )
        }
    }
}
