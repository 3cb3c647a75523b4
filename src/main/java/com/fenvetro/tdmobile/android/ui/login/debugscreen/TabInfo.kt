/*
 * Describes one tab by its title string resource, the fragment class to show and optional
 * arguments.
 */
package com.fenvetro.tdmobile.android.ui.login.debugscreen

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

data class TabInfo(
    @StringRes val tabTextStringId: Int,
    val clazz: Class<out Fragment>,
    val args: Bundle?
)
