/*
 * Adds shortcuts for reaching the system AccessibilityManager from a Context or View.
 * isAccessibilityEnabled is true only when touch exploration is on.
 */
package com.fenratia.mobile.components.util

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager

val Context.accessibilityManager: AccessibilityManager
    get() = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

val Context.isAccessibilityEnabled: Boolean
    get() = accessibilityManager.isTouchExplorationEnabled

val View.accessibilityManager: AccessibilityManager
    get() = context.accessibilityManager
