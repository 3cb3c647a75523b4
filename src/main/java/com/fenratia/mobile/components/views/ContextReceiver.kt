package com.fenratia.mobile.components.views

import android.content.Context
import android.content.ContextWrapper

/**
 * Returns the object that receives the [T] callbacks of a view: this context itself or, for a
 * wrapped context (a theme wrapper around an activity, for example), the first base context in
 * the chain that implements [T].
 *
 * @throws IllegalStateException when no context in the chain implements [T]
 */
inline fun <reified T> Context.receiver(): T {
    var current: Context? = this
    while (current != null) {
        if (current is T) return current
        current = (current as? ContextWrapper)?.baseContext
    }
    error("${javaClass.name} does not implement ${T::class.java.name}")
}
