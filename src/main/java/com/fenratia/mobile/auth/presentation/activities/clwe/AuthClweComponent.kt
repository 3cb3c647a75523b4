/*
 * Dagger component for AuthClweActivity under @AuthScope; it depends on
 * AuthenticationRootComponent for shared bindings and on ClwePresentationModule for the ViewModel.
 */
package com.fenratia.mobile.auth.presentation.activities.clwe

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(
    dependencies = [
        AuthenticationRootComponent::class
    ],
    modules = [
        ClwePresentationModule::class
    ]
)
interface AuthClweComponent : AndroidInjector<AuthClweActivity> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<AuthClweActivity>() {

        /**
         * Must be given the root component before build(), or Dagger's builder throws.
         */
        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
