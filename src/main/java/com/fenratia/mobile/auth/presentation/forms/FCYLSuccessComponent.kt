/*
 * Dagger component that injects FCYLSuccessFragment under AuthScope. It needs
 * AuthenticationRootComponent as a dependency and takes the success view model binding from
 * FCYLSuccessPresentationModule.
 */
package com.fenratia.mobile.auth.presentation.forms

import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(
    dependencies = [(AuthenticationRootComponent::class)],
    modules = [FCYLSuccessPresentationModule::class])
interface FCYLSuccessComponent: AndroidInjector<FCYLSuccessFragment> {
  @StabilityInferred(parameters = 1)
  @Component.Builder
  abstract class Builder : AndroidInjector.Builder<FCYLSuccessFragment>() {
    /**
     * Operator form of the dependency setter, so the root component is supplied as builder + root
     * before the builder is built.
     */
    abstract operator fun plus(rootComponent: AuthenticationRootComponent): Builder
  }
}
