/*
 * Dagger injector for OTPFragment that combines bindings from the AuthenticationRootComponent
 * given to plus with OTPPresentationModule's ViewModel binding; plus must be called before build.
 */
package com.fenratia.mobile.auth.presentation.otp

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(
    dependencies = [AuthenticationRootComponent::class],
    modules = [OTPPresentationModule::class]
)
interface OTPComponent : AndroidInjector<OTPFragment> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<OTPFragment>() {
        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
