/*
 * Dagger injector for the matching instruction dialog fragment, with no modules of its own; plus
 * supplies the AuthenticationRootComponent it reads from and must be called before the injector is
 * built.
 */
package com.fenratia.mobile.auth.presentation.instruction

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@Component(dependencies = [AuthenticationRootComponent::class])
@AuthScope
interface SymantecInstructionDialogComponent : AndroidInjector<SymantecInstructionDialogFragment> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<SymantecInstructionDialogFragment>() {
        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
