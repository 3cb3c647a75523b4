/*
 * Wraps another collector and decides, value by value, whether to pass each one on. Rejected
 * values end here without any error.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne

import com.fenratia.mobile.RDCViewPagerFragment
import com.fenratia.mobile.module.remotecheckdeposit.dependency.SelectedAccount
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedAccountFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast requires T to be SelectedAccount?. A value of any other type throws
        // ClassCastException here.
        val model = value as SelectedAccount?

        // Only forward updates that did not originate from the deposit tab.
        if (model != null && model.selectedFrom != RDCViewPagerFragment.Tab.DEPOSIT) {
            collector.emit(value)
        }
    }
}
