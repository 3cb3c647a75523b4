/*
 * Dagger component that injects TokenFragment using TokenPresentationModule, taking bindings from
 * AuthenticationRootComponent under AuthScope.
 */
package com.fenratia.mobile.auth.presentation.placeholders

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(modules = [TokenPresentationModule::class], dependencies = [AuthenticationRootComponent::class])
interface TokenComponent : AndroidInjector<TokenFragment> {
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<TokenFragment>() {

        /**
         * Supplies the required root component dependency; it must be set before build.
         */
        abstract fun plus(rootComponent: AuthenticationRootComponent): TokenComponent.Builder
    }
}
