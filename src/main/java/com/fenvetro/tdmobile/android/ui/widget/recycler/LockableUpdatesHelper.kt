package com.fenvetro.tdmobile.android.ui.widget.recycler

import android.os.Handler
import android.os.Looper

/**
 * Helper class to throttle data updates.
 */
class LockableUpdatesHelper(private val updateRunnable: Runnable) : UpdatesLocker {

    /**
     * Runs on the main looper, so posted updates execute on the UI thread and lockCount is meant
     * to be touched from it only.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var lockCount = 0
    private var pendingUpdate = false

    private val postedUpdate = Runnable {
        pendingUpdate = false
        updateRunnable.run()
    }

    fun cancelUpdates() {
        handler.removeCallbacks(updateRunnable)
        handler.removeCallbacks(postedUpdate)
    }

    override val isUpdatesLocked: Boolean
        get() = lockCount > 0

    override fun lockUpdates() {
        lockCount += 1
        // lock and cancel postponed updates
        cancelUpdates()
    }

    override fun unlockUpdates() {
        // Clamped at zero so an extra unlock cannot leave the count negative and break later
        // locks.
        lockCount = maxOf(0, lockCount - 1)
        // cancel old updates if any
        cancelUpdates()
        // if it is last lock and pending update - post pending update
        if (lockCount == 0 && pendingUpdate) {
            // post pending update through handler delay
            handler.postDelayed(postedUpdate, UPDATES_DELAY_MS)
        }
    }

    /**
     * @param force  if true then update asap even if updates locked, if false then
     * update only if it's not locked by lockUpdates()/unlockUpdates(). Otherwise, scheduled update
     * will
     * be posted after unlockUpdates() call.
     */
    fun update(force: Boolean = false) {
        if (force || !isUpdatesLocked) {
            updateRunnable.run()
        } else {
            // Only a flag is kept, so many updates made while locked collapse into one run after
            // unlocking.
            pendingUpdate = true
        }
    }

    companion object {

        const val UPDATES_DELAY_MS = 100L
    }
}
