/*
 * Declares the AuthScope Dagger component that injects FCYPFragment, built from
 * FCYPPresentationModule and depending on AuthenticationRootComponent.
 */
package com.fenratia.mobile.auth.presentation.forms.passwordforgot

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(
    dependencies = [AuthenticationRootComponent::class],
    modules = [FCYPPresentationModule::class]
)
interface FCYPComponent : AndroidInjector<FCYPFragment> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<FCYPFragment>() {

        /**
         * The root component must be passed here before build(), since it is a declared
         * dependency.
         */
        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
