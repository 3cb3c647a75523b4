@file:JvmName("ViewVisibilityExtensions")

package com.fenratia.mobile.components.extensions

import android.view.View

/**
 * Function forms of makeGone and makeVisible, for callers that pass the view as an argument.
 */
fun makeGone(view: View) = view.makeGone()

fun makeVisible(view: View) = view.makeVisible()
