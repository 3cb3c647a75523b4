/*
 * Dagger component that injects dependencies into AuthConfigSessionResetService under AuthScope.
 * It combines the view-model map binding from AuthConfigPresentationModule with whatever
 * AuthenticationRootComponent exposes.
 */
package com.fenratia.mobile.auth.presentation.configuration

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.domain.services.AuthConfigSessionResetService
import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(
    modules = [
        AuthConfigPresentationModule::class
    ],
    dependencies = [
        AuthenticationRootComponent::class
    ]
)
interface AuthConfigSessionResetComponent : AndroidInjector<AuthConfigSessionResetService> {
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<AuthConfigSessionResetService>() {
        /**
         * Generated builders require every component dependency, so plus must supply the root
         * component before build is called.
         */
        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
