/*
 * Dagger component under AuthScope that injects OTPMethodFragment, taking shared bindings from
 * AuthenticationRootComponent and the view model map entry from OTPMethodPresentationModule.
 */
package com.fenratia.mobile.auth.presentation.otp.selection

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@Component(dependencies = [AuthenticationRootComponent::class], modules = [(OTPMethodPresentationModule::class)])
@AuthScope
/** The dependency injection component for the [OTPMethodFragment] */
interface OTPMethodComponent : AndroidInjector<OTPMethodFragment> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<OTPMethodFragment>() {
        /**
         * Sets the component dependency; Dagger's builder requires it before building.
         */
        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
    }

}
