/*
 * Hosts an AppCompat Toolbar in Compose through AndroidView, themed by themeResId and set up with
 * the shared setupToolbar extension.
 */
package com.fenratia.mobile.components.views.compose

import androidx.annotation.StyleRes
import android.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Deprecated("Wrapped components are deprecated. Please use the Non-wrapped version.")
object SchwabUIWrappedToolbar {

    @Composable
    fun show(
        modifier: Modifier = Modifier,
        @StyleRes themeResId: Int,
        title: String,
        navIcon: Int,
        navAction: () -> Unit,
    ) {
        // The factory builds the toolbar once under the themed context, and update runs the same
        // setup on each recomposition, so a new title, icon or action reaches the existing view.
        AndroidView(
            factory = { context ->
                val toolbar = Toolbar(ContextThemeWrapper(context, themeResId))
                toolbar.setupToolbar(title, navIcon, navAction)
                toolbar
            },
            modifier = modifier,
            update = { view -> view.setupToolbar(title, navIcon, navAction) },
        )
    }

}
