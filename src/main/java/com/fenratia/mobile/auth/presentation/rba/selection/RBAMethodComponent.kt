/*
 * Dagger component that injects RBAMethodFragment under AuthScope, taking its dependencies from
 * AuthenticationRootComponent and the view-model binding in RBAMethodPresentationModule.
 */
package com.fenratia.mobile.auth.presentation.rba.selection

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(
    dependencies = [AuthenticationRootComponent::class],
    modules = [RBAMethodPresentationModule::class]
)
internal interface RBAMethodComponent: AndroidInjector<RBAMethodFragment> {
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<RBAMethodFragment>() {
        /**
         * The root component is a declared dependency, so it must be passed through plus before
         * the builder can build.
         */
        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
