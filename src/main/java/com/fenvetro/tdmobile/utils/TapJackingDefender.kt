/*
 * Guards an activity or dialog fragment against touches that pass through overlays from other
 * apps. On API 31 and above the window hides non-system overlay windows. Below that, the root view
 * drops touches while another visible window covers it. Exceptions are caught and logged, not
 * thrown.
 */
package com.fenvetro.tdmobile.utils

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.appcompat.widget.ScreenshotableDialogFragment
import com.fenvetro.tdmobile.dagger.scopes.AppScope
import com.fenratia.thinkorswim.ILogger
import javax.inject.Inject

@AppScope
class TapJackingDefender @Inject constructor(
    private val logger: ILogger
) {

    fun protect(view: Activity) {

        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                view.window.setHideOverlayWindows(true)
                logger.d(LOG_TAG, "setHideOverlayWindows: ${view.localClassName}")
            } else {
                // android.R.id.content holds the layout set with setContentView, so the flag
                // covers the activity's content.
                val contentView = view.findViewById<View>(android.R.id.content)
                if (contentView != null) {
                    contentView.filterTouchesWhenObscured = true
                    logger.d(LOG_TAG, "filterTouchesWhenObscured: ${view.localClassName}")
                } else {
                    logger.d(LOG_TAG, "filterTouchesWhenObscured: failed - ${view.localClassName}")
                }
            }

        } catch (e: Exception) {
            logger.d(LOG_TAG, "activity exception $e")
        }
    }


    fun protect(fragment: ScreenshotableDialogFragment) {

        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // If the fragment is detached or has no window, the null checks skip the call, and
                // the success line is still logged.
                fragment.activity?.window?.setHideOverlayWindows(true)
                logger.d(LOG_TAG, "setHideOverlayWindows: ${fragment.javaClass.name}")
            } else {
                // fragment.view is null before the fragment creates its view and after that view
                // is destroyed; that case takes the failed branch.
                val decorView = fragment.view
                if (decorView != null) {
                    decorView.filterTouchesWhenObscured = true
                    logger.d(LOG_TAG, "filterTouchesWhenObscured: ${fragment.javaClass.name}")
                } else {
                    logger.d(LOG_TAG, "filterTouchesWhenObscured: failed - ${fragment.javaClass.name}")
                }
            }

        } catch (e: Exception) {
            logger.d(LOG_TAG, "dialog exception $e")
        }
    }

    companion object {
        private const val LOG_TAG = "TapJackingDefender"
    }
}
