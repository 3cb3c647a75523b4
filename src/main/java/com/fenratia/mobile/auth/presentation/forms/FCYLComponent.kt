/*
 * Dagger component that injects FCYLFragment under AuthScope. It draws shared bindings from
 * AuthenticationRootComponent and gets the view model binding from FCYLPresentationModule.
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
    modules = [FCYLPresentationModule::class])
interface FCYLComponent : AndroidInjector<FCYLFragment> {
    @StabilityInferred(parameters = 1)
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<FCYLFragment>() {
        /**
         * Supplies the required root component dependency; because it is an operator, callers can
         * write builder + root.
         */
        abstract operator fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
