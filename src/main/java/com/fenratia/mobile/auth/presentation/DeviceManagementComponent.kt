package com.fenratia.mobile.auth.presentation

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(
    dependencies = [AuthenticationRootComponent::class],
    modules = [AuthDeviceManagementPresentationModule::class]
)
/**
 * Injects the device management activity from the root authentication component and its view
 * model module.
 */
internal interface DeviceManagementComponent: AndroidInjector<AuthDeviceManagementActivity> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<AuthDeviceManagementActivity>() {
        /**
         * The root component must be passed in before build().
         */
        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder

    }
}
