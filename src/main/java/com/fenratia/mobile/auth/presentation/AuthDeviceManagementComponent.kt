/*
 * A Dagger component that injects AuthDeviceManagementActivity under AuthScope, taking
 * dependencies from AuthenticationRootComponent and bindings from
 * AuthDeviceManagementPresentationModule.
 */
package com.fenratia.mobile.auth.presentation

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent

import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(
  dependencies = [AuthenticationRootComponent::class],
  modules = [AuthDeviceManagementPresentationModule::class]
)
internal interface AuthDeviceManagementComponent : AndroidInjector<AuthDeviceManagementActivity> {
  @Component.Builder
  abstract class Builder : AndroidInjector.Builder<AuthDeviceManagementActivity>() {
    /**
     * Supplies the root component instance that the component declares as a dependency; it must be
     * set before build.
     */
    abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
  }
}
