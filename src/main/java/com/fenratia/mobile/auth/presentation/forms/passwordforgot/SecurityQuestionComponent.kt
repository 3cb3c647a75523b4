/*
 * Dagger component that injects SecurityQuestionFragment with the bindings of
 * SecurityQuestionPresentationModule and takes its other dependencies from
 * AuthenticationRootComponent.
 */
package com.fenratia.mobile.auth.presentation.forms.passwordforgot

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent

import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(modules = [SecurityQuestionPresentationModule::class], dependencies = [AuthenticationRootComponent::class])
interface SecurityQuestionComponent : AndroidInjector<SecurityQuestionFragment> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<SecurityQuestionFragment>() {
        /**
         * The root component is a declared dependency, so it must be supplied through plus before
         * build is called.
         */
        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
