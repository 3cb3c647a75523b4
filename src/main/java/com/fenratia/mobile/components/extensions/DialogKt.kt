/*
 * Builds, styles and shows Material alert dialogs from a builder lambda, with small builder
 * extensions for buttons and a custom view. Callers configure the builder inside the lambda. The
 * dialog is then created, its cancel behavior is set, its window background is made transparent,
 * and it is shown. The overload that takes a model inflates a title-and-message layout after the
 * lambda runs and sets it as the dialog's view.
 */
package com.fenratia.mobile.components.extensions

import android.content.Context
import android.graphics.Color.TRANSPARENT
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.databinding.DialogCustomLayoutBinding
import com.fenratia.mobile.components.model.AlertDialogViewModel

/**
 * The result is the value of show(), which is Unit, so callers get no handle on the dialog to
 * dismiss it later.
 */
fun Context.showDialog(
    cancelable: Boolean = false,
    cancelableTouchOutside: Boolean = false,
    builderFunction: MaterialAlertDialogBuilder.() -> Any
) = MaterialAlertDialogBuilder(this, R.style.SchwabUIAlertDialog).apply { builderFunction() }.create()
    .let {
        it.setCancelable(cancelable)
        it.setCanceledOnTouchOutside(cancelableTouchOutside)
        // The window is nullable, so the background is set only when one exists.
        it.window?.setBackgroundDrawable(ColorDrawable(TRANSPARENT))
        it.show()
    }

fun Context.showDialog(
    cancelable: Boolean = false,
    cancelableTouchOutside: Boolean = false,
    model: AlertDialogViewModel? = null,
    builderFunction: MaterialAlertDialogBuilder.() -> Any
) = MaterialAlertDialogBuilder(this, R.style.SchwabUIAlertDialog).apply {
    builderFunction()
    // A null model keeps any view the lambda set, while a non-null model replaces it, because
    // setView runs after builderFunction.
    if (model != null) {
        val view = DialogCustomLayoutBinding.inflate(LayoutInflater.from(this@showDialog))
        view.title.text = model.title
        view.title.setContentDescription(model.titleContentDescription)
        view.message.text = model.message
        view.message.setContentDescription(model.messageContentDescription)
        setView(view.root)
    }
}.create()
    .let {
        it.setCancelable(cancelable)
        it.setCanceledOnTouchOutside(cancelableTouchOutside)
        it.window?.setBackgroundDrawable(ColorDrawable(TRANSPARENT))
        it.show()
    }

fun MaterialAlertDialogBuilder.imageView(view: View) {
    setView(view)
}

fun MaterialAlertDialogBuilder.negativeButton(
    text: String,
    handleClick: (which: Int) -> Unit = {}
) {
    // Drops the DialogInterface argument so handlers receive only the button id.
    setNegativeButton(text) { _, which -> handleClick(which) }
}

fun MaterialAlertDialogBuilder.neutralButton(
    text: String,
    handleClick: (which: Int) -> Unit = {}
) {
    setNeutralButton(text) { _, which -> handleClick(which) }
}

fun MaterialAlertDialogBuilder.positiveButton(
    text: String,
    handleClick: (which: Int) -> Unit = {}
) {
    setPositiveButton(text) { _, which -> handleClick(which) }
}
