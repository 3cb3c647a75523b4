/*
 * Dagger component under AuthScope that injects ApprovalTransactionRequestFragment, using the root
 * component for dependencies and MobileApprovePresentationModule for presentation bindings.
 */
package com.fenratia.mobile.auth.presentation.approvals.verification

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent

import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(dependencies = [AuthenticationRootComponent::class],
        modules = [MobileApprovePresentationModule::class])
interface MobileApproveComponent: AndroidInjector<ApprovalTransactionRequestFragment> {

    @Component.Builder
    abstract class Builder
        : AndroidInjector.Builder<ApprovalTransactionRequestFragment>() {
        // Supplies the root component dependency. Dagger's build() throws if it was not set.
        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
    }

}
