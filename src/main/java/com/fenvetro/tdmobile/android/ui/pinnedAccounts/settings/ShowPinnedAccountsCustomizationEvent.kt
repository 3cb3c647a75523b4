/*
 * Builds the request to open the pinned-accounts customization fragment inside EditorActivity,
 * packing the given arguments into a bundle through the fragment's createArgumentsBundle.
 */
package com.fenvetro.tdmobile.android.ui.pinnedAccounts.settings

import com.fenvetro.tdmobile.ui.EditorActivity
import com.fenvetro.tdmobile.ui.ShowActivityEvent

/**
 * The constructor is private, so callers create instances only through newInstance.
 */
class ShowPinnedAccountsCustomizationEvent private constructor(
    arguments: PinnedAccountsCustomizationArguments
) : ShowActivityEvent(
    EditorActivity::class.java,
    PinnedAccountsCustomizationFragment::class.java,
    PinnedAccountsCustomizationFragment.createArgumentsBundle(arguments)
) {

    companion object {
        fun newInstance(
            arguments: PinnedAccountsCustomizationArguments
        ): ShowPinnedAccountsCustomizationEvent =
            ShowPinnedAccountsCustomizationEvent(arguments)
    }
}
