/*
 * Dagger component that injects ClweWelcomeFragment under AuthScope, taking its bindings from
 * AuthenticationRootComponent and ClweWelcomePresentationModule.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.welcome

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(
        dependencies = [AuthenticationRootComponent::class],
        modules = [ClweWelcomePresentationModule::class])
interface ClweWelcomeComponent : AndroidInjector<ClweWelcomeFragment> {
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<ClweWelcomeFragment>() {
        /**
         * Dagger needs the root component supplied through this setter before build(), since the
         * component depends on it.
         */
        abstract fun plus(
                rootComponent: AuthenticationRootComponent
        ): ClweWelcomeComponent.Builder
    }
}
