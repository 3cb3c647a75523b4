/*
 * Records acceptance of one terms-and-conditions document, with optional times, link, name,
 * version and channel; Parcelize generates the Parcelable code for Android bundles.
 */
package com.fenratia.mobile.status.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TermsandConditionsStatus(
        val extensionData: ExtensionData?,
        val accepted: Boolean,
        val consentTime: String?,
        val submitTime: String?,
        val url: String?,
        val documentName: String?,
        val version: String?,
        val constentChannel: String?) : Parcelable
