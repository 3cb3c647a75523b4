/*
 * Dagger component that injects ClwePersonalInformationFragment within AuthScope, using its view
 * model bindings and taking outside dependencies from AuthenticationRootComponent.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.personalinformation

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(
    dependencies = [AuthenticationRootComponent::class],
    modules = [
        ClwePersonalInformationPresentationModule::class
    ]
)
interface ClwePersonalInformationComponent: AndroidInjector<ClwePersonalInformationFragment> {

    @Component.Builder
    abstract class Builder: AndroidInjector.Builder<ClwePersonalInformationFragment>() {
        /**
         * Supplies the AuthenticationRootComponent instance that the dependencies list requires;
         * the generated builder fails at build time if it was never set.
         */
        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
