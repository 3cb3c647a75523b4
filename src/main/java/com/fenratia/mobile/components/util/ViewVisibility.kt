@file:JvmName("ViewVisibility")

package com.fenratia.mobile.components.util

import android.view.View

/**
 * Function forms of the View extensions, for callers that pass the view as an argument.
 */
fun showOrGone(view: View, show: Boolean) = view.showOrGone(show)

fun expand(view: View) = view.expand()

fun collapse(view: View) = view.collapse()
