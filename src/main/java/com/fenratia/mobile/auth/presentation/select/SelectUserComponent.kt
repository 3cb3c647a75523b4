/*
 * Dagger component that injects SelectUserFragment, scoped to AuthScope. It combines the bindings
 * of SelectUserPresentationModule with what AuthenticationRootComponent exposes.
 */
package com.fenratia.mobile.auth.presentation.select

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@Component(
    modules = [
        SelectUserPresentationModule::class
    ],
    dependencies = [
        AuthenticationRootComponent::class
    ]
)
@AuthScope
internal interface SelectUserComponent: AndroidInjector<SelectUserFragment> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<SelectUserFragment>() {
        /**
         * The root component is a declared dependency, so it must be passed through plus before
         * the component is built.
         */
        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
