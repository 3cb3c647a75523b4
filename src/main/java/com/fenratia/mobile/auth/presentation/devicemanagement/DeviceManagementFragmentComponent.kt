/*
 * Dagger component that injects DeviceManagementFragment under AuthScope. It combines bindings
 * from AuthenticationRootComponent with the view model binding from
 * DeviceManagementFragmentPresentationModule, and plus must supply the root component before
 * build.
 */
package com.fenratia.mobile.auth.presentation.devicemanagement

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(
    dependencies = [AuthenticationRootComponent::class],
    modules = [DeviceManagementFragmentPresentationModule::class]
)
interface DeviceManagementFragmentComponent : AndroidInjector<DeviceManagementFragment> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<DeviceManagementFragment>() {
        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
