/*
 * Reads Parcelable values from a Bundle across Android versions: on API 33 and later the
 * class-checked getter is used, while older versions fall back to the deprecated untyped getter;
 * both return null for an absent key.
 */
package com.fenvetro.tdmobile.utils

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import kotlin.reflect.KClass

@Suppress("DEPRECATION")
fun <T : Parcelable> Bundle.getParcelableArrayListCompat(key: String, type: KClass<T>): ArrayList<T>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key, type.java)
    } else {
        getParcelableArrayList(key)
    }
}


@Suppress("DEPRECATION")
fun <T : Parcelable> Bundle.getParcelableCompat(key: String, type: KClass<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, type.java)
    } else {
        getParcelable(key)
    }
}
