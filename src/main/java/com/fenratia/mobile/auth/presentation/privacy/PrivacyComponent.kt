/*
 * Dagger component that injects PrivacyFragment, with shared bindings from
 * AuthenticationRootComponent and view-model bindings from PrivacyPresentationModule under
 * AuthScope.
 */
package com.fenratia.mobile.auth.presentation.privacy

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(dependencies = arrayOf(AuthenticationRootComponent::class), modules = arrayOf(PrivacyPresentationModule::class))
interface PrivacyComponent : AndroidInjector<PrivacyFragment> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<PrivacyFragment>() {

        /**
         * Supplies the required root-component dependency, so the build fails without it.
         */
        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
