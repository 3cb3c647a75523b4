/*
 * Parcelable agreement set: availability and consent flags default to false, and details default
 * to an empty Agreement list.
 */
package com.fenratia.mobile.module.transfers.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Agreements(
    val isAgreementAvailable: Boolean = false,
    val isConsentRequired: Boolean = false,
    val isConsentRequiredOnRecurrence: Boolean = false,
    val details: List<Agreement> = mutableListOf()
) : Parcelable
