/*
 * Reports display rotation changes of an Activity through a DisplayManager listener tied to the
 * Activity lifecycle. Once added as an observer, ON_CREATE records the starting rotation and
 * registers the listener, and ON_DESTROY unregisters it. Each display change rereads the
 * Activity's rotation and compares it with lastRotation, which start and the listener share, so
 * the callback fires only when the value differs.
 */
package com.fenvetro.tdmobile.utils

import android.app.Activity
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.fenratia.thinkorswim.Log

/**
 * Helper class to track display rotation events of an Activity, based on [DisplayManager.DisplayListener].
 *
 * @param activity An Activity instance to lifecycle observing and rotation tracking.
 * @param onDisplayRotated A listener over device display rotation event.
 */
class DisplayRotationObserver(
    private val activity: Activity,
    private val onDisplayRotated: () -> Unit
) : LifecycleObserver {

    private val displayManager = activity.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    private var displayListener: DisplayManager.DisplayListener? = null
    private var lastRotation: Int? = null

    /**
     * Uses Activity.display on API 30 and later and the WindowManager default display before that;
     * null when no display is available.
     */
    private fun getCurrentRotation(): Int? =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        activity.display?.rotation
    } else {
        @Suppress("DEPRECATION")
        val windowsManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowsManager.defaultDisplay?.rotation
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun start() {
        lastRotation = getCurrentRotation()
        displayListener = object : DisplayManager.DisplayListener {

            override fun onDisplayAdded(displayId: Int) = Unit

            // displayId is ignored: any display change triggers a reread, and an unchanged value
            // returns early, so 0 then 0 does nothing while 0 then 1 calls onDisplayRotated.
            override fun onDisplayChanged(displayId: Int) {
                val newRotation = getCurrentRotation() ?: return
                if (lastRotation != null && lastRotation == newRotation) {
                    return
                }
                // If no rotation was known at start, the first reading is only stored and does not
                // count as a rotation.
                if (lastRotation != null) {
                    Log.d(LOG_TAG, "display rotation changed: old=$lastRotation, new=$newRotation")
                    onDisplayRotated()
                }
                lastRotation = newRotation
            }

            override fun onDisplayRemoved(displayId: Int) = Unit
        }
        displayManager.registerDisplayListener(displayListener, null)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun stop() {
        displayListener?.let {
            displayManager.unregisterDisplayListener(it)
        }
    }

    companion object {
        private val LOG_TAG = DisplayRotationObserver::class.java.simpleName
    }
}
