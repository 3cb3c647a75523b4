/*
 * Holds the disclosures list, and is Parcelable so it can travel in Bundles.
 */
package com.fenratia.mobile.terms.data

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TermsAcceptData (
    val disclosuresList: List<String>): Parcelable
