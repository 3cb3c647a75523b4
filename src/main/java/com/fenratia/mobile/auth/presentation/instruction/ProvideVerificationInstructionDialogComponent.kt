/*
 * Dagger component that injects the verification instruction dialog fragment, taking its other
 * bindings from AuthenticationRootComponent; the builder's plus must receive that root component
 * before build, or Dagger's generated builder fails.
 */
package com.fenratia.mobile.auth.presentation.instruction

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@Component(dependencies = [AuthenticationRootComponent::class])
@AuthScope
interface ProvideVerificationInstructionDialogComponent : AndroidInjector<ProvideVerificationInstructionDialogFragment> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<ProvideVerificationInstructionDialogFragment>() {
        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
