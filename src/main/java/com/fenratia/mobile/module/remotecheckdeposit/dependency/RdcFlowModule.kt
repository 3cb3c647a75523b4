/*
 * Supplies two mutable state flows, each created once per RemoteCheckDepositScope, so every class
 * injected in that scope shares the same instance.
 */
package com.fenratia.mobile.module.remotecheckdeposit.dependency

import com.fenratia.mobile.RDCViewPagerFragment
import com.fenratia.mobile.RemoteCheckDepositScope
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableStateFlow

@Module
class RdcFlowModule {
    /**
     * Holds null until an account is selected.
     */
    @Provides
    @RemoteCheckDepositScope
    fun provideSelectedAccountStateFlow(): MutableStateFlow<SelectedAccount?> =
        MutableStateFlow(null)

    /**
     * Starts on the deposit tab.
     */
    @Provides
    @RemoteCheckDepositScope
    fun provideSelectedTabFlow(): MutableStateFlow<RDCViewPagerFragment.Tab> =
        MutableStateFlow(RDCViewPagerFragment.Tab.DEPOSIT)
}
