/*
 * Landscape activity that hosts a FullScreenOptionsFragment whose arguments come from the
 * launching intent, and that closes itself when the device turns back to portrait, passing a
 * result through the fragment. The fragment is added only when there is no saved state.
 */
package com.fenvetro.tdmobile.quotes.options

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.android.ui.widget.fullscreen.LandscapeActivity

class FullScreenOptionsActivity : LandscapeActivity() {

    /**
     * Passes the quote-details result code to the current fragment only when it is a
     * FullScreenOptionsFragment, then finishes in either case.
     */
    fun finishWithQuoteDetailsResult() {
        val fragment = currentFragment as? FullScreenOptionsFragment
        if (fragment != null) {
            fragment.finishWithResult(RESULT_SHOW_QUOTE_DETAILS_OPTIONS)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            val fragment: Fragment = FullScreenOptionsFragment()
            fragment.arguments = UiUtils.intentToFragmentArguments(intent)
            addSingleFragment(fragment)
        }
    }

    /**
     * Leaving landscape closes the screen with the quote-details result.
     */
    override fun onOrientationChanged(toLandscape: Boolean) {
        if (!toLandscape) {
            finishWithQuoteDetailsResult()
        }
    }

    companion object {
        const val RESULT_OPEN_OPTION = 3333
        const val RESULT_OPEN_ORDER_EDITOR = 3334
        const val RESULT_SHOW_QUOTE_DETAILS_OPTIONS = 2223
    }
}
