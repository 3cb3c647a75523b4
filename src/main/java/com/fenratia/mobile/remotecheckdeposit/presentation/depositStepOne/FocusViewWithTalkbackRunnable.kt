/*
 * Runnable that only requests accessibility focus on the account picker, the same first step
 * AnnounceFdicSignRunnable takes, without any spoken announcement.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne

import android.view.accessibility.AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS
import com.fenratia.mobile.remotecheckdeposit.databinding.RdcFragmentRemoteCheckDepositStepOneBinding

internal class FocusViewWithTalkbackRunnable(private val binding: RdcFragmentRemoteCheckDepositStepOneBinding) :
    Runnable {
    override fun run() {
        binding.accountSelectorSection.rdcAccountPicker.performAccessibilityAction(ACTION_ACCESSIBILITY_FOCUS, null)
    }
}
