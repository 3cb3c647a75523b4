/*
 * Holds the optional toolbar title; null keeps the current title.
 */
package com.fenratia.mobile.components.views

data class IAToolbarViewModel(
    val title: String?,
)
