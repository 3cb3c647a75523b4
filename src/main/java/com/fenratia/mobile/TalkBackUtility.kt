package com.fenratia.mobile

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

/**
 * Utility class for talkback feature for screens
 * @param message the message to be spoken out loud
 * @param context the context for the calling screen
 */
object TalkBackUtility {
    fun talkBackToUser(message: String?, context: Context?) {
        // A null context returns quietly without announcing anything.
        val accessibilityManager =  context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return
        // Nothing is announced when accessibility is off, so callers can call this
        // unconditionally.
        if (accessibilityManager.isEnabled) {
            val event = AccessibilityEvent.obtain()
            // An announcement event makes TalkBack speak the text without moving focus.
            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            event.text.add(message)
            accessibilityManager.sendAccessibilityEvent(event)
        }
    }
}
