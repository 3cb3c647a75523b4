/*
 * Dagger component that injects OTPMaximumAttemptsFragment, taking its dependencies from
 * AuthenticationRootComponent and its view model binding from the presentation module.
 */
package com.fenratia.mobile.auth.presentation.otp.maxattempts

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(dependencies = [AuthenticationRootComponent::class],
modules = [OTPMaximumAttemptsPresentationModule::class])
interface OTPMaximumAttemptsComponent : AndroidInjector<OTPMaximumAttemptsFragment>
{
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<OTPMaximumAttemptsFragment>()
    {
        /**
         * Must be called before build, since the root component is a required dependency.
         */
        abstract operator fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
