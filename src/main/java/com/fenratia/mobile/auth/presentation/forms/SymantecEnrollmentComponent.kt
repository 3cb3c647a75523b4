/*
 * Dagger component that injects the enrollment fragment within AuthScope, using bindings from the
 * presentation module and the authentication root component.
 */
package com.fenratia.mobile.auth.presentation.forms

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

/**
 * Symantec Enrollment Presentation Component
 *
 * Estblishes scope and child graph for Symancete Enrollment
 */
@Component(
        dependencies = [(AuthenticationRootComponent::class)],
        modules = [(SymantecEnrollmentPresentationModule::class)]
)
@AuthScope
interface SymantecEnrollmentComponent : AndroidInjector<SymantecEnrollmentFragment>{


    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<SymantecEnrollmentFragment>() {
        /**
         * Dagger's generated builder throws at build() unless the root component was first passed
         * in through plus.
         */
        abstract operator fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
