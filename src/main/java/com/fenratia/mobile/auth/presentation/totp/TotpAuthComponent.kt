/*
 * Dagger component that injects TotpAuthFragment under AuthScope; its Builder must receive the
 * AuthenticationRootComponent through plus before build, since that component supplies the
 * dependencies TotpPresentationModule lacks.
 */
package com.fenratia.mobile.auth.presentation.totp

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(dependencies = [AuthenticationRootComponent::class], modules = [TotpPresentationModule::class])
interface TotpAuthComponent : AndroidInjector<TotpAuthFragment> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<TotpAuthFragment>() {
        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
