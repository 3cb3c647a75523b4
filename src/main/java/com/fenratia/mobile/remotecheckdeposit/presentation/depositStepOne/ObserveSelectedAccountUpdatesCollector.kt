/*
 * Starts a coroutine in the fragment's lifecycle scope to observe the selected account when the
 * DEPOSIT tab is emitted, and cancels it for any other tab, keeping the running job in the
 * passed-in holder.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne

import androidx.lifecycle.lifecycleScope
import com.fenratia.mobile.RDCViewPagerFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class ObserveSelectedAccountUpdatesCollector(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val fragment: RemoteCheckDepositStepOneFragment
) : FlowCollector<RDCViewPagerFragment.Tab> {
    override suspend fun emit(value: RDCViewPagerFragment.Tab) {
        onTabChanged(tab = value)
    }

    private suspend fun onTabChanged(tab: RDCViewPagerFragment.Tab) {
        if (tab == RDCViewPagerFragment.Tab.DEPOSIT) {
            // The new job is stored in the shared holder, so a later tab change can find and
            // cancel it.
            jobRef.element = fragment.lifecycleScope.launch {
                observeSelectedAccountCoroutine(fragment = fragment)
            }
        } else {
            jobRef.element?.cancel()
        }
    }
}
