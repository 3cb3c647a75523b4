/*
 * Dagger component that injects ClweOTPMethodNumberFragment within AuthScope. It draws its
 * bindings from AuthenticationRootComponent and ClweOTPMethodNumberPresentationModule.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.selectotp.number

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(
        dependencies = [AuthenticationRootComponent::class],
        modules = [ClweOTPMethodNumberPresentationModule::class]
)
interface ClweOTPMethodNumberComponent : AndroidInjector<ClweOTPMethodNumberFragment> {
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<ClweOTPMethodNumberFragment>() {
        /**
         * Because the root component is a declared dependency, it must be set through this plus
         * operator before build().
         */
        abstract operator fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
