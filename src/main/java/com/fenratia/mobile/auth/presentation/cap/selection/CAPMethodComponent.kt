/*
 * Dagger component in AuthScope that injects CAPMethodFragment, using bindings exposed by
 * AuthenticationRootComponent and the view-model bindings from CAPMethodPresentationModule.
 */
package com.fenratia.mobile.auth.presentation.cap.selection

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent

import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(
    dependencies = [AuthenticationRootComponent::class],
    modules = [CAPMethodPresentationModule::class]
)
interface CAPMethodComponent: AndroidInjector<CAPMethodFragment> {
    @Component.Builder
    abstract class Builder: AndroidInjector.Builder<CAPMethodFragment>(){
        /**
         * Supplies the declared root dependency; Dagger's build() throws if it was never set.
         */
        abstract operator fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
