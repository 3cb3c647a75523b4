/*
 * Dagger component that injects RdcTermsAndConditionsActivity under the status scope. It takes
 * bindings from the status and host app components and from the terms view model and service
 * modules.
 */
package com.fenratia.mobile

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.terms.presentation.RdcTermsAndConditionsActivity
import dagger.Component
import dagger.android.AndroidInjector

@RemoteCheckDepositStatusScope
@Component(
    dependencies = [RemoteCheckDepositStatusComponent::class, HostAppComponent::class],
    modules = [RemoteCheckDepositTermsViewModelUI::class, RemoteCheckDepositTermsScreenService::class]
)
interface RemoteCheckDepositTermsComponent : AndroidInjector<RdcTermsAndConditionsActivity> {

    /**
     * Both dependency components must be passed through plus before building, or the generated
     * build call throws.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<RdcTermsAndConditionsActivity>() {
        abstract operator fun plus(component: RemoteCheckDepositStatusComponent): Builder
        abstract operator fun plus(component: HostAppComponent): Builder
    }
}
