/*
 * Pushes account type, title, click action and content description onto a picker, in that order.
 */
@file:JvmName("SchwabUIWrappedAccountPickerKt")

package com.fenratia.mobile.components.views.compose

import com.fenratia.mobile.components.views.SchwabUIAccountPicker
import com.fenratia.mobile.components.views.SchwabUIAccountType

fun configurePicker(
    picker: SchwabUIAccountPicker,
    accountType: SchwabUIAccountType,
    title: String,
    action: () -> Unit
) {
    picker.updateAccountType(accountType)
    picker.setText(title)
    // Each call replaces the earlier listener, so repeated binds never stack click actions.
    picker.setOnClickListener {
        action.invoke()
    }
    picker.updateContentDescription()
}
