/*
 * Dagger component, scoped to AuthScope, that injects a ClwePreferencesFragment using bindings
 * from ClwePreferencesPresentationModule and from the AuthenticationRootComponent it depends on.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.securitypreference

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(
    dependencies = [AuthenticationRootComponent::class],
    modules = [ClwePreferencesPresentationModule::class]
)
interface ClwePreferencesComponent: AndroidInjector<ClwePreferencesFragment> {

    @Component.Builder
    abstract class Builder: AndroidInjector.Builder<ClwePreferencesFragment>() {
        /**
         * The root component must be supplied here before the component is built.
         */
        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
