/*
 * Dagger component that injects AuthActivity within AuthScope, using bindings from
 * AuthPresentationModule and from AuthenticationRootComponent.
 */
package com.fenratia.mobile.auth.presentation

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent

import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(dependencies = arrayOf(AuthenticationRootComponent::class),
           modules = arrayOf(AuthPresentationModule::class))
interface AuthComponent : AndroidInjector<AuthActivity> {
  @Component.Builder
  abstract class Builder : AndroidInjector.Builder<AuthActivity>() {
    /**
     * This supplies the required dependency component, and Dagger's generated build() throws if it
     * was not set.
     */
    abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
  }
}
