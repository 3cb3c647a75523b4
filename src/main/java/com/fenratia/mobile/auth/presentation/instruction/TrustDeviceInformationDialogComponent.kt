/*
 * Builds the injector for TrustDeviceInformationDialogFragment; every binding besides the fragment
 * itself comes from the AuthenticationRootComponent passed to plus, which must happen before
 * build.
 */
package com.fenratia.mobile.auth.presentation.instruction

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(dependencies = [AuthenticationRootComponent::class])
interface TrustDeviceInformationDialogComponent : AndroidInjector<TrustDeviceInformationDialogFragment> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<TrustDeviceInformationDialogFragment>() {
        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
