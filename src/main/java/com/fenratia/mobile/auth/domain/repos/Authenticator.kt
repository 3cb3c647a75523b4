/*
 * Carries one login method's display and registration data as a Parcelable value and orders
 * methods ascending by their id's sortPriority, so MOBILE_APPROVE (1) sorts before PASSWORD (2),
 * while PASSWORD and OTP both have 2 and compare as 0.
 */
package com.fenratia.mobile.auth.domain.repos

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.fenratia.mobile.components.views.BadgeType
import kotlinx.android.parcel.Parcelize

/**
 * canUpdate and canDisable are var, yet as constructor properties they still feed the generated
 * equals and hashCode, so changing them changes equality.
 */
@Parcelize
data class Authenticator(
    val id: AuthenticatorID,
    val transmitAuthenticatorID: String,
    val title: String,
    val descriptionHeader: String,
    val descriptionText: String,
    val descriptionNumber: String?,
    val default: Boolean,
    val isRegistered: Boolean,
    var canUpdate: Boolean,
    var canDisable: Boolean,
    @DrawableRes val iconDrawable: Int,
    val badgeType: BadgeType?
) : Parcelable, Comparable<Authenticator> {

    /**
     * Compares two Authenticators basing on their priority (See [AuthenticatorID] sortPriority)
     */
    override operator fun compareTo(other: Authenticator): Int = id.sortPriority.compareTo(other.id.sortPriority)
}
