/*
 * Declares the Dagger component that injects RemoteCheckDepositBankBrokerageFragment. Its bindings
 * come from the status and host app components plus the view model and service modules.
 * RemoteCheckDepositStatusScope keeps scoped bindings to one instance per built component.
 */
package com.fenratia.mobile

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.status.presentation.RemoteCheckDepositBankBrokerageFragment

import dagger.Component
import dagger.android.AndroidInjector

@RemoteCheckDepositStatusScope
@Component(
    dependencies = [RemoteCheckDepositStatusComponent::class, HostAppComponent::class],
    modules = [
        RemoteCheckDepositBankBrokerageViewModelUI::class,
        RemoteCheckDepositBankBrokerageScreenService::class
    ]
)
interface RemoteCheckDepositBankBrokerageComponent : AndroidInjector<RemoteCheckDepositBankBrokerageFragment> {

    /**
     * Dagger requires both plus calls before build(), or build() throws IllegalStateException.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<RemoteCheckDepositBankBrokerageFragment>() {
        abstract fun plus(component: RemoteCheckDepositStatusComponent): Builder
        abstract fun plus(component: HostAppComponent): Builder
    }
}
