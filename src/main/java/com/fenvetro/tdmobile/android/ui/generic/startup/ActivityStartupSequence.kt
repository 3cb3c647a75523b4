/*
 * Runs the registered actions in order, pausing when one shows a screen and resuming on the next
 * nextStartupAction call. Two indexes track progress: the next action to run, and the action whose
 * screen is still open. Both indexes and each action's own state are saved to a Bundle and
 * restored from it, so progress can survive activity recreation.
 */
package com.fenvetro.tdmobile.android.ui.generic.startup

import android.os.Bundle

import com.fenvetro.tdmobile.android.ui.generic.GenericActivity

/**
 * Holds a list of actions that are executed one after another for the given [activity] on startup.
 * An action that shows a screen pauses the sequence until [nextStartupAction] is called again.
 */
class ActivityStartupSequence(
    private val activity: GenericActivity
) {

    private val startupActions: MutableList<ActivityStartupAction> = mutableListOf()
    /**
     * Index of the next action to run; it moves past every executed action, whatever that action
     * returned.
     */
    private var currentActionIndex: Int = 0
    /**
     * Index of the action whose screen is still open, or INVALID_ACTION_INDEX when no screen is
     * open.
     */
    private var screenShownActionIndex: Int = INVALID_ACTION_INDEX

    fun addStartupAction(startupAction: ActivityStartupAction) = startupActions.add(startupAction)

    fun removeStartupAction(startupAction: ActivityStartupAction) = startupActions.remove(startupAction)

    fun clearStartupActions() = startupActions.clear()

    /**
     * Returns true once every action has run. Example with three actions where the first shows a
     * screen: the first call runs index 0, records it, stops at index 1 and returns false. The
     * next call runs executeAfterScreenShown on action 0, then actions 1 and 2, and returns true.
     * A false from executeAfterScreenShown, or any result other than RESULT_DONE, stops the loop.
     */
    fun nextStartupAction(): Boolean {
        if (startupActions.isEmpty()) return true
        var successfullyFinished = true
        if (screenShownActionIndex != INVALID_ACTION_INDEX) {
            successfullyFinished = startupActions[screenShownActionIndex].executeAfterScreenShown(activity)
            screenShownActionIndex = INVALID_ACTION_INDEX
        }
        while (currentActionIndex < startupActions.size && successfullyFinished) {
            val result = startupActions[currentActionIndex].executeAction(activity)
            successfullyFinished = result == ActivityStartupActionResult.RESULT_DONE
            screenShownActionIndex = if (result == ActivityStartupActionResult.RESULT_SCREEN_SHOWN) {
                currentActionIndex
            } else {
                INVALID_ACTION_INDEX
            }
            currentActionIndex++
        }
        return currentActionIndex == startupActions.size
    }

    fun onRestoreState(state: Bundle) {
        currentActionIndex = state.getInt(CURRENT_ACTION_INDEX_KEY, 0)
        screenShownActionIndex = state.getInt(CURRENT_ACTION_SCREEN_SHOWN_KEY, INVALID_ACTION_INDEX)
        startupActions.forEach {
            it.onRestoreState(state)
        }
    }

    fun onSaveState(outState: Bundle) {
        outState.putInt(CURRENT_ACTION_INDEX_KEY, currentActionIndex)
        outState.putInt(CURRENT_ACTION_SCREEN_SHOWN_KEY, screenShownActionIndex)
        startupActions.forEach {
            it.onSaveState(outState)
        }
    }

    companion object {
        const val CURRENT_ACTION_INDEX_KEY = "CURRENT_ACTION_INDEX_KEY"
        const val CURRENT_ACTION_SCREEN_SHOWN_KEY = "CURRENT_ACTION_SCREEN_SHOWN_KEY"
        const val INVALID_ACTION_INDEX = -1
    }

}
