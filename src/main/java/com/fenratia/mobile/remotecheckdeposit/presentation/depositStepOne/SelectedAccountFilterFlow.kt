/*
 * Flow wrapper that applies the tab filter. Each collection of it collects the upstream flow once
 * through SelectedAccountFilterCollector, so downstream collectors see only accepted values.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne

import com.fenratia.mobile.module.remotecheckdeposit.dependency.SelectedAccount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedAccountFilterFlow(private val flow: Flow<SelectedAccount?>) :
    Flow<SelectedAccount?> {
    override suspend fun collect(collector: FlowCollector<SelectedAccount?>) {
        flow.collect(SelectedAccountFilterCollector(collector))
    }
}
