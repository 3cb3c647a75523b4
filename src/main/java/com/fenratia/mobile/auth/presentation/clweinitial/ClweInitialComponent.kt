/*
 * Dagger component that injects ClweInitialFragment within AuthScope, taking its dependencies from
 * AuthenticationRootComponent and its view model binding from ClweInitialPresentationModule.
 */
package com.fenratia.mobile.auth.presentation.clweinitial

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

/**
 * See [ClweInitialPresentationModule]
 */
@AuthScope
@Component(
    dependencies = [AuthenticationRootComponent::class],
    modules = [ClweInitialPresentationModule::class]
)
interface ClweInitialComponent : AndroidInjector<ClweInitialFragment> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<ClweInitialFragment>() {

        /**
         * The root component has to be passed in through plus before the component is built.
         */
        abstract fun plus(
            rootComponent: AuthenticationRootComponent
        ): ClweInitialComponent.Builder
    }
}
