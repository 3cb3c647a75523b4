/*
 * Dagger component for AuthConfigurationActivity, scoped with @AuthScope; it takes its shared
 * bindings from AuthenticationRootComponent and its ViewModel bindings from
 * ConfigurationPresentationModule.
 */
package com.fenratia.mobile.auth.presentation

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(
        dependencies = [
            AuthenticationRootComponent::class
        ],
        modules = [
            ConfigurationPresentationModule::class
        ]
)
interface ConfigurationComponent : AndroidInjector<AuthConfigurationActivity> {

    @Component.Builder
    abstract class Builder: AndroidInjector.Builder<AuthConfigurationActivity>() {

        /**
         * Supplies the required root component dependency; Dagger's build() throws if this was
         * never called.
         */
        abstract fun plus(rootComponent: AuthenticationRootComponent) : Builder
    }
}
