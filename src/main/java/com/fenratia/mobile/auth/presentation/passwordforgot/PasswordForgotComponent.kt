/*
 * A Dagger component in AuthScope that injects PasswordForgotFragment with bindings from
 * PasswordForgotPresentationModule and AuthenticationRootComponent.
 */
package com.fenratia.mobile.auth.presentation.passwordforgot

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(dependencies = [AuthenticationRootComponent::class], modules = [PasswordForgotPresentationModule::class])
interface PasswordForgotComponent: AndroidInjector<PasswordForgotFragment> {

    @Component.Builder
    abstract class Builder: AndroidInjector.Builder<PasswordForgotFragment>() {
        /**
         * The root component is a declared dependency, so it must be supplied here before build.
         */
        abstract fun plus(rootComponent: AuthenticationRootComponent):Builder
    }
}
