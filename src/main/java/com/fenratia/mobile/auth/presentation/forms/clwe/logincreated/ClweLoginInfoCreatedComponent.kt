/*
 * Dagger component that injects ClweLoginInfoCreatedFragment under AuthScope, taking view-model
 * bindings from the presentation module and shared objects from AuthenticationRootComponent.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.logincreated

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent

import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(modules = arrayOf(ClweLoginInfoCreatedPresentationModule::class), dependencies = arrayOf(AuthenticationRootComponent::class))
interface ClweLoginInfoCreatedComponent : AndroidInjector<ClweLoginInfoCreatedFragment> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<ClweLoginInfoCreatedFragment>() {
        /**
         * The root component must be passed in here before build(), because the component declares
         * it as a dependency.
         */
        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
    }

}
