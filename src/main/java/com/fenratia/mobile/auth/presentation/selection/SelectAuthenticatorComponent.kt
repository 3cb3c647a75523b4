/*
 * Dagger component that injects SelectAuthenticatorFragment at AuthScope, taking shared bindings
 * from AuthenticationRootComponent and the view model map entry from
 * SelectAuthenticatorPresentationModule.
 */
package com.fenratia.mobile.auth.presentation.selection

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@AuthScope @Component(
    dependencies = [ AuthenticationRootComponent::class ],
    modules = [SelectAuthenticatorPresentationModule::class]
)
interface SelectAuthenticatorComponent : AndroidInjector<SelectAuthenticatorFragment> {
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<SelectAuthenticatorFragment>() {
        /**
         * The root component must be passed here before building, because Dagger requires each
         * declared component dependency.
         */
        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
