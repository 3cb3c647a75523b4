/*
 * Dagger component, scoped to AuthScope, that injects FCSQFragment from FCSQPresentationModule and
 * objects exposed by AuthenticationRootComponent; the builder must get that root component through
 * plus before building.
 */
package com.fenratia.mobile.auth.presentation.forms

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(
    modules = [FCSQPresentationModule::class],
    dependencies = [AuthenticationRootComponent::class]
)
interface FCSQComponent : AndroidInjector<FCSQFragment> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<FCSQFragment>() {
        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
