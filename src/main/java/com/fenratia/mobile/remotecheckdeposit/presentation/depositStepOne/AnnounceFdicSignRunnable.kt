/*
 * Runnable that moves TalkBack focus to the account picker and then announces the FDIC sign. The
 * announcement is built from two string resources joined with joinToString's default
 * comma-and-space separator.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne

import android.view.accessibility.AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.databinding.RdcFragmentRemoteCheckDepositStepOneBinding

internal class AnnounceFdicSignRunnable(
    private val binding: RdcFragmentRemoteCheckDepositStepOneBinding,
    private val fragment: RemoteCheckDepositStepOneFragment
) :
    Runnable {
    override fun run() {
        binding.accountSelectorSection.rdcAccountPicker.performAccessibilityAction(ACTION_ACCESSIBILITY_FOCUS, null)
        // When the fragment is detached, context is null: the focus change still happens, but
        // nothing is announced.
        fragment.context?.let { context ->
            binding.root.announceForAccessibility(
                listOf(
                    context.getString(R.string.everest_fdic_sign_bank_label),
                    context.getString(R.string.everest_fdic_tagline_content_description)
                ).joinToString()
            )
        }
    }
}
