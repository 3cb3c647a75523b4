/*
 * Dagger component that injects ClweCreateCredentialFragment from the presentation module, using
 * bindings exported by AuthenticationRootComponent.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.createcredential

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent

import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(
    modules = [ClweCreateCredentialPresentationModule::class],
    dependencies = [AuthenticationRootComponent::class]
)
interface ClweCreateCredentialComponent : AndroidInjector<ClweCreateCredentialFragment> {
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<ClweCreateCredentialFragment>() {

        /**
         * The root component is a declared dependency, so it must be supplied here before build.
         */
        abstract fun plus(
            rootComponent: AuthenticationRootComponent
        ): Builder
    }
}
