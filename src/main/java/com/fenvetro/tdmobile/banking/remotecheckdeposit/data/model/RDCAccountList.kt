/*
 * Wraps a list of accounts that must not be null, so the whole list can be parcelled at once.
 */
package com.fenvetro.tdmobile.banking.remotecheckdeposit.data.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class RDCAccountList(val accounts: ArrayList<RDCAccount>) : Parcelable
