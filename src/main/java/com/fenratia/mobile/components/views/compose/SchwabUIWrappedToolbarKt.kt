/*
 * Sets a Toolbar's title, navigation icon and click listener, replacing whichever were set before.
 */
package com.fenratia.mobile.components.views.compose

import androidx.appcompat.widget.Toolbar

fun Toolbar.setupToolbar(toolbarTitle: String, navIcon: Int, navAction: () -> Unit) {
    title = toolbarTitle
    setNavigationIcon(navIcon)
    setNavigationOnClickListener {
        navAction()
    }
}
