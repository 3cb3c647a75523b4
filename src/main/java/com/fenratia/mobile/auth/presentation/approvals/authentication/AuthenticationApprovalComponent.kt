/*
 * Dagger component at auth scope that injects AuthenticationApprovalFragment, pulling shared
 * services from AuthenticationRootComponent and the view-model map binding from
 * AuthenticationApprovalPresentationModule.
 */
package com.fenratia.mobile.auth.presentation.approvals.authentication

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.android.AndroidInjector

@AuthScope
@dagger.Component(
        dependencies = [AuthenticationRootComponent::class],
        modules = [AuthenticationApprovalPresentationModule::class]
)
interface AuthenticationApprovalComponent : AndroidInjector<AuthenticationApprovalFragment>{

    @dagger.Component.Builder
    abstract class Builder : AndroidInjector.Builder<AuthenticationApprovalFragment>() {
        /**
         * The root component is a declared dependency, so it must be passed through plus before
         * build.
         */
        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
