/*
 * Wraps a list of Authenticator objects in a Parcelable list type, with a helper that builds a
 * sorted copy.
 */
package com.fenratia.mobile.auth.domain.repos

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class Authenticators : ArrayList<Authenticator>(), Parcelable {

    companion object {
        /**
         * Sorts by Authenticator's natural ordering into a new list, so the input list is left
         * unchanged.
         */
        internal fun sort(authenticatorList: List<Authenticator>): Authenticators {
            val authenticators = Authenticators()
            authenticators.addAll(authenticatorList.sorted().toList())
            return authenticators
        }
    }
}
