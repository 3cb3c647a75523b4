/*
 * Dagger component that injects RemoteCheckDepositActivity from the root and host components
 * alone, since it has no modules. RemoteCheckDeposit registers a builder for it with AppInjector.
 */
package com.fenratia.mobile

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.commoninterface.presentation.PerActivity
import dagger.Component
import dagger.android.AndroidInjector

@Component(dependencies = [RemoteCheckDepositRootComponent::class, HostAppComponent::class])
@PerActivity
interface RemoteCheckDepositActivityComponent : AndroidInjector<RemoteCheckDepositActivity> {

    @Component.Builder
    abstract class Builder :
        AndroidInjector.Builder<RemoteCheckDepositActivity>() {

        abstract fun plus(component: RemoteCheckDepositRootComponent): Builder
        abstract fun plus(component: HostAppComponent): Builder
    }
}
