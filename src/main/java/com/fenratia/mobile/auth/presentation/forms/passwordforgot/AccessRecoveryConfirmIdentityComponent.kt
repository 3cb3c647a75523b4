/*
 * Declares the AuthScope Dagger component that injects AccessRecoveryConfirmIdentityFragment,
 * taking its view model binding from AccessRecoveryConfirmIdentityPresentationModule.
 */
package com.fenratia.mobile.auth.presentation.forms.passwordforgot

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(
    dependencies = [AuthenticationRootComponent::class],
    modules = [AccessRecoveryConfirmIdentityPresentationModule::class]
)
interface AccessRecoveryConfirmIdentityComponent: AndroidInjector<AccessRecoveryConfirmIdentityFragment> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<AccessRecoveryConfirmIdentityFragment>() {

        /**
         * Supplies the AuthenticationRootComponent this component depends on; it must be set
         * before build().
         */
        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
