/*
 * Dagger component that injects ClweTrustFragment under AuthScope, drawing bindings from
 * AuthenticationRootComponent and ClweTrustPresentationModule. Its builder needs the root
 * component through plus before it builds.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.trustdevice

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(dependencies = [AuthenticationRootComponent::class], modules = [ClweTrustPresentationModule::class])
interface ClweTrustComponent : AndroidInjector<ClweTrustFragment> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<ClweTrustFragment>() {
        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
