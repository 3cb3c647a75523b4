/*
 * Parcelable value tying a delivery id and TokenType to a drawable resource id, so it can travel
 * in Android bundles.
 */
package com.fenratia.mobile.auth.domain.repos

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.android.parcel.Parcelize

@StabilityInferred(parameters = 1)
@Parcelize
data class TokenDelivery (
    val deliveryId: Int,
    val tokenType: TokenType,
    @DrawableRes val iconDrawable: Int,
): Parcelable
