/*
 * Describes one OTP delivery choice, with its type, method text, description and icon resource.
 */
package com.fenratia.mobile.auth.domain.repos

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OTPDelivery(
    val deliveryId: Int,
    val otpType: OTPType,
    val deliveryMethod: String,
    val deliveryDescription: String,
    @DrawableRes val iconDrawable: Int
) : Parcelable
