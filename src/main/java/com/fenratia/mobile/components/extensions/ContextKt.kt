/*
 * Casts a Context to a required type, unwrapping one ContextThemeWrapper layer, or else throws a
 * NullPointerException that names the type.
 */
package com.fenratia.mobile.components.extensions

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper

inline fun <reified T> Context.asInstanceOf(): T {
    return when (this) {
        is T -> this
        is ContextThemeWrapper -> this.baseContext as? T ?: throwException<T>()
        else -> throwException<T>()
    }
}

/**
 * Returns T only so that it type-checks as a fallback branch; it always throws.
 */
inline fun <reified T> throwException(): T = throw NullPointerException("Receiver must implement ${T::class.simpleName}")
