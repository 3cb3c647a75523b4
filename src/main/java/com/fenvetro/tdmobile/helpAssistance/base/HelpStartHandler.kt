/*
 * Schedules at most one pending help action on a Handler bound to the creating thread's Looper,
 * cancelling anything queued before.
 */
package com.fenvetro.tdmobile.helpAssistance.base

import android.os.Handler

class HelpStartHandler {
    private val handler = Handler()

    /**
     * Animated starts are posted at once; non-animated starts wait 1500 ms.
     */
    fun startDelayed(animated: Boolean, action: Runnable) {
        cancel()
        if (animated) {
            handler.post(action)
        } else {
            handler.postDelayed(action, START_WITHOUT_ANIMATION_DELAY_MILLIS.toLong())
        }
    }

    /**
     * The reverse of startDelayed: animated actions wait 700 ms, non-animated ones run
     * synchronously.
     */
    fun animationDelayed(animated: Boolean, action: Runnable) {
        cancel()
        if (animated) {
            handler.postDelayed(action, START_WITH_ANIMATION_DELAY_MILLIS)
        } else {
            action.run()
        }
    }

    fun cancel() {
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        private val START_WITH_ANIMATION_DELAY_MILLIS: Long = 700
        private val START_WITHOUT_ANIMATION_DELAY_MILLIS: Long = 1500
    }
}
