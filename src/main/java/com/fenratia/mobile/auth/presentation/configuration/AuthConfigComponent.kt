/*
 * Dagger component that injects AuthConfigFragment within AuthScope. It takes its bindings from
 * AuthenticationRootComponent and AuthConfigPresentationModule.
 */
package com.fenratia.mobile.auth.presentation.configuration

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(dependencies = [(AuthenticationRootComponent::class)],
        modules = [(AuthConfigPresentationModule::class)])
interface AuthConfigComponent : AndroidInjector<AuthConfigFragment> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<AuthConfigFragment>() {

        /**
         * The root component is a declared dependency, so it has to be passed here before the
         * builder can create the component.
         */
        abstract fun plus(rootComponent: AuthenticationRootComponent): AuthConfigComponent.Builder
    }
}
