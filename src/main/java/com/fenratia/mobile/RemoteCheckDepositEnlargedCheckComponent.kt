/*
 * Dagger component that injects RemoteCheckDepositEnlargedCheckFragment. It combines its UI and
 * service modules with the provision methods of RemoteCheckDepositComponent and HostAppComponent.
 */
package com.fenratia.mobile

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.status.presentation.statusDetail.RemoteCheckDepositEnlargedCheckFragment

import dagger.Component
import dagger.android.AndroidInjector

/**
 * Any binding in its modules marked with this scope is created once per instance of this
 * component.
 */
@RemoteCheckDepositScope
@Component(
        modules = [RemoteCheckDepositEnlargedCheckUIModule::class, RemoteCheckDepositEnlargedCheckScreenService::class],
        dependencies = [RemoteCheckDepositComponent::class, HostAppComponent::class]
)
interface RemoteCheckDepositEnlargedCheckComponent : AndroidInjector<RemoteCheckDepositEnlargedCheckFragment> {

    /**
     * Both dependencies must be passed before build, or the generated build fails.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<RemoteCheckDepositEnlargedCheckFragment>() {

        abstract fun plus(component: RemoteCheckDepositComponent): Builder
        abstract fun plus(component: HostAppComponent): Builder
    }
}
