/*
 * Registers how each status-area screen gets its Dagger builder. init maps four fragment classes
 * and one activity class in AppInjector to lambdas. Each lambda receives the host app component
 * and pairs it with the status component captured at init. Until init runs, none of these
 * registrations exist.
 */
package com.fenratia.mobile

import com.fenratia.mobile.commoninterface.dependency.AppInjector
import com.fenratia.mobile.status.presentation.RemoteCheckDepositBankBrokerageFragment
import com.fenratia.mobile.status.presentation.statusDetail.RemoteCheckDepositEnlargedCheckFragment
import com.fenratia.mobile.status.presentation.statusDetail.RemoteCheckDepositStatusDetailFragment
import com.fenratia.mobile.status.presentation.statusList.RemoteCheckDepositStatusFragment
import com.fenratia.mobile.terms.presentation.RdcTermsAndConditionsActivity

object RemoteCheckDepositStatus {

    /**
     * Each lambda creates a fresh Dagger-generated builder on every call and returns it without
     * calling build(). All of them share the single component passed here, and the order of the
     * two plus calls does not matter to Dagger.
     */
    fun init(component: RemoteCheckDepositStatusComponent) {
        AppInjector.registerFragmentBuilder(RemoteCheckDepositStatusFragment::class.java) { hostAppComponent ->
            DaggerRemoteCheckDepositStatusListComponent.builder()
                .plus(hostAppComponent)
                .plus(component)
        }

        AppInjector.registerFragmentBuilder(RemoteCheckDepositStatusDetailFragment::class.java) { hostAppComponent ->
            DaggerRemoteCheckDepositItemStatusListComponent.builder()
                .plus(hostAppComponent)
                .plus(component)
        }

        AppInjector.registerFragmentBuilder(RemoteCheckDepositEnlargedCheckFragment::class.java) { hostAppComponent ->
            DaggerRemoteCheckDepositEnlargedCheckComponent.builder()
                .plus(hostAppComponent)
                .plus(component)
        }

        AppInjector.registerFragmentBuilder(RemoteCheckDepositBankBrokerageFragment::class.java) { hostAppComponent ->
            DaggerRemoteCheckDepositBankBrokerageComponent.builder()
                .plus(hostAppComponent)
                .plus(component)
        }

        AppInjector.registerActivityBuilder(RdcTermsAndConditionsActivity::class.java) { hostAppComponent ->
            DaggerRemoteCheckDepositTermsComponent.builder()
                .plus(hostAppComponent)
                .plus(component)
        }
    }
}
