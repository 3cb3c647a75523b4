/*
 * Dagger component that injects PasscodeFragment under AuthScope, taking shared bindings from
 * AuthenticationRootComponent and view models from PasscodePresentationModule; the builder needs
 * the root component passed through plus before building.
 */
package com.fenratia.mobile.auth.presentation.passcode

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(
    dependencies = [AuthenticationRootComponent::class],
    modules = [PasscodePresentationModule::class]
)
interface PasscodeComponent : AndroidInjector<PasscodeFragment> {
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<PasscodeFragment>() {
        abstract operator fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
