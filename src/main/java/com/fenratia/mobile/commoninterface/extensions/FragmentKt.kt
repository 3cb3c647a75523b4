/*
 * Inflates a layout using the fragment's host activity, with no parent attached. Both functions
 * return null when the fragment has no activity.
 */
package com.fenratia.mobile.commoninterface.extensions

import android.view.LayoutInflater
import android.view.View

import androidx.annotation.LayoutRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment

fun Fragment.inflate(@LayoutRes layoutRes: Int): View? {
    return activity?.let {
        LayoutInflater.from(it).inflate(layoutRes, null, false)
    }
}

fun Fragment.inflateWithContextWrapper(@LayoutRes layoutRes: Int, theme: Int): View? {
    return activity?.let {
        // Wrapping the activity applies the given theme only to these inflated views.
        LayoutInflater.from(ContextThemeWrapper(it, theme)).inflate(layoutRes,null, false)
    }
}
