/*
 * Dagger component that injects RemoteCheckDepositConfirmationFragment. It uses the two
 * confirmation modules plus whatever the root deposit component and the host app component expose.
 */
package com.fenratia.mobile

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.commoninterface.presentation.PerFragment
import com.fenratia.mobile.remotecheckdeposit.presentation.depositConfirmation.RemoteCheckDepositConfirmationFragment

import dagger.Component
import dagger.android.AndroidInjector

@PerFragment
@Component(
    modules = [RdcConfirmationUIModule::class,RdcConfirmationServiceModule::class],
    dependencies = [RemoteCheckDepositRootComponent::class, HostAppComponent::class]
)

interface RemoteCheckDepositConfirmationModuleComponent :
    AndroidInjector<RemoteCheckDepositConfirmationFragment> {
    /**
     * Both plus calls must run before build, or the generated build throws IllegalStateException.
     * The fragment itself arrives through seedInstance, inherited from AndroidInjector.Builder.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<RemoteCheckDepositConfirmationFragment>() {
        abstract fun plus(component: RemoteCheckDepositRootComponent): Builder
        abstract fun plus(component: HostAppComponent): Builder
    }
}
