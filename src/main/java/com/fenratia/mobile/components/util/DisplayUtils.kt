@file:JvmName("DisplayUtils")

package com.fenratia.mobile.components.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager

/**
 * Pixels for the given number of dp at the system density: at density 3, getPx(4) is 12f.
 */
fun getPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

@JvmName("toPx")
fun Int.getPx(): Float = getPx(this)

/**
 * The given pixel count in dp at the system density: at density 3, getDp(48) is 16f.
 */
fun getDp(px: Int): Float = px / Resources.getSystem().displayMetrics.density

@JvmName("toDp")
fun Int.getDp(): Float = getDp(this)

/**
 * True on large screens (smallest width of 600dp or more, or a large/xlarge screen layout).
 */
fun isTablet(context: Context): Boolean {
    val configuration = context.resources.configuration
    val screenLayout = configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
    return configuration.smallestScreenWidthDp >= 600 ||
        screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE
}

@JvmName("isTabletContext")
fun Context.isTablet(): Boolean = isTablet(this)

fun getAccessibilityManager(view: View): AccessibilityManager =
    view.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

@JvmName("accessibilityManagerOf")
fun View.getAccessibilityManager(): AccessibilityManager = getAccessibilityManager(this)

/**
 * Size of the display in pixels, without the parts taken by system decorations.
 */
@Suppress("DEPRECATION")
fun getDisplaySize(context: Context): Point {
    val size = Point()
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManager.defaultDisplay.getSize(size)
    return size
}

/**
 * Height of the status bar in pixels, or 0 when the system does not define one.
 */
fun getStatusBarHeight(context: Context): Int {
    val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
}

/**
 * True when the view is shown and at least part of it lies within the screen.
 */
fun isVisibleOnScreen(view: View): Boolean {
    if (!view.isShown) return false
    val visibleRect = Rect()
    return view.getGlobalVisibleRect(visibleRect)
}

@JvmName("isViewVisibleOnScreen")
fun View.isVisibleOnScreen(): Boolean = isVisibleOnScreen(this)
