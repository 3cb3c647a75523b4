/*
 * A Dagger component under AuthScope, internal to its module, that injects
 * ApprovalLoadingFragment. It draws dependencies from AuthenticationRootComponent and bindings
 * from ApprovalLoadingPresentationModule.
 */
package com.fenratia.mobile.auth.presentation.approvals.verification

import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@Component(
    dependencies = [AuthenticationRootComponent::class],
    modules = [ApprovalLoadingPresentationModule::class]
)
@AuthScope
internal interface ApprovalLoadingComponent: AndroidInjector<ApprovalLoadingFragment> {

    @Component.Builder
    @StabilityInferred(parameters = 1)
    abstract class Builder : AndroidInjector.Builder<ApprovalLoadingFragment>() {
        /**
         * The root component must be passed here before build, since the component declares it as
         * a required dependency.
         */
        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
