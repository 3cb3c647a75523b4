/*
 * Dagger component that injects ClweDualExperienceFragment. It draws shared bindings from
 * AuthenticationRootComponent and the view model binding from the presentation module, so plus
 * must supply the root component before building.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.dualexperience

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
        ClweDualExperiencePresentationModule::class
    ]
)
interface ClweDualExperienceComponent : AndroidInjector<ClweDualExperienceFragment> {
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<ClweDualExperienceFragment>() {
        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
