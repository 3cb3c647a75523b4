/*
 * Colors an activity's system bars and toggles their light-bar flags. The toggles read the decor
 * view's visibility flags, change one bit and write them back, so other bits are kept.
 */
package com.fenratia.mobile.components.extensions

import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.setStatusBarColor(color: Int) {
    // The status bar color only takes effect when the window draws system bar backgrounds, so the
    // flag is added first.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color
}

fun AppCompatActivity.setNavBarColor(color: Int) {
    window.navigationBarColor = color
    window.navigationBarDividerColor = color
}

fun AppCompatActivity.setStatusLightDark(is_light: Boolean) {
    var flags = window.decorView.systemUiVisibility
    // True clears the flag and false sets it; the navigation bar helper below uses the same
    // mapping.
    flags = if (is_light) {
        flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    } else {
        flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
    window.decorView.systemUiVisibility = flags
}

fun AppCompatActivity.setNavBarLightDark(is_light: Boolean) {
    var flags = window.decorView.systemUiVisibility
    flags = if (is_light) {
        flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
    } else {
        flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }
    window.decorView.systemUiVisibility = flags
}
