package com.fenratia.mobile.auth.presentation

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(
    dependencies = [AuthenticationRootComponent::class]
)
/**
 * Injects the device management activity using only the root authentication component.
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
