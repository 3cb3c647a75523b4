/*
 * A Dagger component under AuthScope that injects ApprovalConfirmationFragment. It takes its
 * dependencies from AuthenticationRootComponent and its view model binding from
 * ApprovalConfirmationPresentationModule.
 */
package com.fenratia.mobile.auth.presentation.approvals.verification

import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@Component(
    dependencies = [AuthenticationRootComponent::class],
    modules = [ApprovalConfirmationPresentationModule::class]
)
@AuthScope
interface ApprovalConfirmationComponent : AndroidInjector<ApprovalConfirmationFragment> {

    @Component.Builder
    @StabilityInferred(parameters = 1)
    abstract class Builder : AndroidInjector.Builder<ApprovalConfirmationFragment>() {
        /**
         * This supplies the declared root-component dependency. Calling build without it fails,
         * because Dagger requires every component dependency to be set.
         */
        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
