/*
 * Dagger component that injects PasswordFragment under AuthScope, combining
 * PasswordPresentationModule bindings with those exposed by an AuthenticationRootComponent, which
 * must be supplied through plus before building.
 */
package com.fenratia.mobile.auth.presentation.password

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(
    modules = [PasswordPresentationModule::class],
    dependencies = [AuthenticationRootComponent::class]
)
interface PasswordComponent : AndroidInjector<PasswordFragment> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<PasswordFragment>() {

        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
