/*
 * A Dagger component that injects AuthShutdownService from an AuthenticationRootComponent
 * dependency. The builder's plus operator supplies that dependency, and it must be set before the
 * component is built.
 */
package com.fenratia.mobile.auth.util

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@Component(dependencies = [AuthenticationRootComponent::class])
@AuthScope
interface AuthShutdownComponent : AndroidInjector<AuthShutdownService> {
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<AuthShutdownService>() {
        abstract operator fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
