package com.fenvetro.tdmobile.android.ui.generic.startup

/**
 * Result of ActivityStartupAction execution
 */
enum class ActivityStartupActionResult {

    /**
     * RESULT_DONE means nothing was shown; RESULT_SCREEN_SHOWN means a screen was opened.
     */
    RESULT_DONE,
    RESULT_SCREEN_SHOWN

}
