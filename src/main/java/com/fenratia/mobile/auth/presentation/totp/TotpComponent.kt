/*
 * A Dagger component that injects TotpCodeFragment within AuthScope. It draws bindings from
 * AuthenticationRootComponent and its view model map from TotpPresentationModule.
 */
package com.fenratia.mobile.auth.presentation.totp

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent

import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(dependencies = [AuthenticationRootComponent::class], modules = [TotpPresentationModule::class])
interface TotpComponent : AndroidInjector<TotpCodeFragment> {
    /**
     * Dagger requires plus to supply the root component before build, or build fails.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<TotpCodeFragment>() {
        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
