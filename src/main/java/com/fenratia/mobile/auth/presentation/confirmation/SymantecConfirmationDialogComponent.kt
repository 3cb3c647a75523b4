/*
 * Dagger component that injects SymantecConfirmationDialogFragment under AuthScope, taking its
 * bindings only from AuthenticationRootComponent, which the builder's plus must receive before
 * build.
 */
package com.fenratia.mobile.auth.presentation.confirmation

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@Component(
    dependencies = [
        AuthenticationRootComponent::class
    ]
)
@AuthScope
interface SymantecConfirmationDialogComponent : AndroidInjector<SymantecConfirmationDialogFragment> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<SymantecConfirmationDialogFragment>() {
        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
