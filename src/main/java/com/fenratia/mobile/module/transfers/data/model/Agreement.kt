/*
 * Parcelable agreement section: a header, a CharSequence body, and flags for HTML and error.
 */
package com.fenratia.mobile.module.transfers.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Agreement(
    val header: String,
    val body: CharSequence,
    val isHtml: Boolean,
    val isError: Boolean = false
) : Parcelable
