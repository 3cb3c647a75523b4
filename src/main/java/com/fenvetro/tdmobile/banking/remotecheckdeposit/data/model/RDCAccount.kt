/*
 * Describes one account with its id, name, type, region and contribution tables; the id, name and
 * table list may be null.
 */
package com.fenvetro.tdmobile.banking.remotecheckdeposit.data.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.fenratia.mobile.status.data.enrollment.ContributionTable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties, and Keep stops code
 * shrinking from removing the class.
 */
@Keep
@Parcelize
class RDCAccount(val accountId: String?,
                 val accountName: String?,
                 val accountType: String,
                 val region: String,
                 val contributionTable: ArrayList<ContributionTable>?) : Parcelable
