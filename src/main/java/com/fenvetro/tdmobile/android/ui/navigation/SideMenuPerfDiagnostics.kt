/*
 * Side menu entry whose id and analytics title are both set to diagnostics.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import com.fenvetro.tdmobile.android.R

object SideMenuPerfDiagnostics : SideMenuItem(
    "diagnostics",
    R.string.diagnostics,
    analyticsTitle = "diagnostics",
)
