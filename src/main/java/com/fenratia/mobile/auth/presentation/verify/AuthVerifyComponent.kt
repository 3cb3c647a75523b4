/*
 * Dagger component that injects AuthVerifyFragment using the view model bindings from
 * AuthVerifyPresentationModule and whatever AuthenticationRootComponent exposes; build() needs the
 * root component to have been passed to plus first.
 */
package com.fenratia.mobile.auth.presentation.verify

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(dependencies = [AuthenticationRootComponent::class], modules = [AuthVerifyPresentationModule::class])
internal interface AuthVerifyComponent: AndroidInjector<AuthVerifyFragment> {
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<AuthVerifyFragment>() {
        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
