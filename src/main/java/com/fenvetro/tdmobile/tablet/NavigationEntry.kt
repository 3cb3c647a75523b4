/*
 * Parcelable navigation target: a class name plus an optional argument bundle, so an entry can be
 * stored in a Bundle.
 */
package com.fenvetro.tdmobile.tablet

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface NavigationEntry : Parcelable {
    @Parcelize
    data class ClassNameNavigationEntry(val className: String, val arguments: Bundle?) : NavigationEntry
}
