/*
 * Dagger component that injects RegisterPasscodeFragment within AuthScope. Its shared bindings
 * come from AuthenticationRootComponent and its screen bindings from
 * PasscodeRegistrationPresentationModule.
 */
package com.fenratia.mobile.auth.presentation.passcode

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@dagger.Component(
    dependencies = [AuthenticationRootComponent::class],
    modules = [PasscodeRegistrationPresentationModule::class]
)
interface RegisterPasscodeComponent : AndroidInjector<RegisterPasscodeFragment> {
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<RegisterPasscodeFragment>() {
        /**
         * Supplies the required root component dependency; Dagger's generated build fails if it
         * was never set.
         */
        abstract operator fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
