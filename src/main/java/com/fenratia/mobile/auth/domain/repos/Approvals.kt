/*
 * A Parcelable list of ApprovalItem values that can be passed whole through Android bundles.
 */
package com.fenratia.mobile.auth.domain.repos

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class Approvals : ArrayList<ApprovalItem>(), Parcelable
