package com.fenratia.mobile.auth.presentation.forms.clwe.selectotp.initial

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(
        dependencies = [AuthenticationRootComponent::class],
        modules = [ClweOTPMethodPresentationModule::class]
)
/**
 * Injects the OTP method fragment of the CLWE flow, taking its dependencies from the
 * authentication root component.
 */
interface ClweOTPMethodComponent : AndroidInjector<ClweOTPMethodFragment> {
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<ClweOTPMethodFragment>() {
        /**
         * The root component must be supplied through this builder before building, since the
         * component depends on it.
         */
        abstract operator fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
