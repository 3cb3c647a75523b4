/*
 * Dagger component that injects RemoteCheckDepositStatusDetailFragment. It combines the item
 * status UI and service modules with RemoteCheckDepositComponent and HostAppComponent.
 */
package com.fenratia.mobile

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.status.presentation.statusDetail.RemoteCheckDepositStatusDetailFragment

import dagger.Component
import dagger.android.AndroidInjector

/**
 * Uses the same scope annotation as the root component, but each instance keeps its own scoped
 * objects.
 */
@RemoteCheckDepositScope
@Component(
    modules = [RemoteCheckDepositItemStatusUIModule::class,
        RemoteCheckDepositStatusDetailScreenService::class],
    dependencies = [RemoteCheckDepositComponent::class, HostAppComponent::class]
)
interface RemoteCheckDepositItemStatusListComponent : AndroidInjector<RemoteCheckDepositStatusDetailFragment> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<RemoteCheckDepositStatusDetailFragment>() {

        abstract fun plus(component: RemoteCheckDepositComponent): Builder
        abstract fun plus(component: HostAppComponent): Builder
    }
}
