/*
 * Dagger component scoped to AuthScope that injects ClwePrefillFragment, taking its dependencies
 * from AuthenticationRootComponent and its bindings from ClwePrefillPresentationModule.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.prefill

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(dependencies = [AuthenticationRootComponent::class], modules = [ClwePrefillPresentationModule::class])
interface ClwePrefillComponent: AndroidInjector<ClwePrefillFragment> {
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<ClwePrefillFragment>() {
        /**
         * Supplies the root component instance the component depends on; it has to be set before
         * build.
         */
        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
