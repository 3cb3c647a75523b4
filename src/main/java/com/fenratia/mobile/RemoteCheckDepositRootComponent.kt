/*
 * Top feature component, built from RemoteCheckDepositComponentModule and RdcFlowModule. It
 * re-exports the wrapped component's services and adds mutable selected-account and selected-tab
 * state flows, which any holder of the component can read or set.
 */
package com.fenratia.mobile

import com.fenratia.mobile.module.remotecheckdeposit.dependency.RdcFlowModule
import com.fenratia.mobile.module.remotecheckdeposit.dependency.SelectedAccount

import dagger.Component

import kotlinx.coroutines.flow.MutableStateFlow

@RemoteCheckDepositScope
@Component(modules = [RemoteCheckDepositComponentModule::class, RdcFlowModule::class])
interface RemoteCheckDepositRootComponent : RemoteCheckDepositComponent {

    fun provideComponent(): RemoteCheckDepositComponent
    fun provideSelectedAccountStateFlow(): MutableStateFlow<SelectedAccount>
    fun provideSelectedTabStateFlow(): MutableStateFlow<RDCViewPagerFragment.Tab>

    @Component.Builder
    interface Builder {

        fun build(): RemoteCheckDepositRootComponent
        // Required: the module has a constructor argument, so build fails if it is not set.
        fun plus(module: RemoteCheckDepositComponentModule): Builder
    }
}
