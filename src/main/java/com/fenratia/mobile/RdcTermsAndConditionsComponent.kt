/*
 * Dagger component for RdcTermsAndConditionsFragment that combines the provisions of the root and
 * host components with the view-model map entry and the service binding from its two modules.
 */
package com.fenratia.mobile

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.commoninterface.presentation.PerFragment
import com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions.RdcTermsAndConditionsFragment
import dagger.Component
import dagger.android.AndroidInjector

@PerFragment
@Component(
    dependencies = [
        RemoteCheckDepositRootComponent::class,
        HostAppComponent::class,
    ],
    modules = [
        RdcTermsAndConditionsUIModule::class,
        RdcTermsAndConditionsScreenServiceModule::class,
    ]
)
interface RdcTermsAndConditionsComponent :
    AndroidInjector<RdcTermsAndConditionsFragment> {

    @Component.Builder
    abstract class Builder :
        AndroidInjector.Builder<RdcTermsAndConditionsFragment>() {

        /**
         * Returning Builder lets the plus calls chain, and each dependency must be set before
         * build.
         */
        abstract fun plus(component: RemoteCheckDepositRootComponent): Builder
        abstract fun plus(component: HostAppComponent): Builder
    }
}
