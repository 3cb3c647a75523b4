/*
 * Builds the dependency graph for the combine debug settings screen on top of AppComponent and
 * reuses the bindings that AppComponent exposes. The builder must receive both the AppComponent
 * and the CombineDebugSettingsActivity instance before build(), and inject fills the fields of the
 * view model.
 */
package com.fenvetro.tdmobile.dagger

import com.fenvetro.tdmobile.android.ui.login.debugscreen.CombineDebugSettingsActivity
import com.fenvetro.tdmobile.android.ui.login.debugscreen.CombineDebugSettingsViewModel
import com.fenvetro.tdmobile.dagger.scopes.CombineDebugScope
import dagger.BindsInstance
import dagger.Component

@CombineDebugScope
@Component(
    dependencies = [
        AppComponent::class
    ],
    modules = [
        CombineDebugModule::class
    ]
)
interface CombineDebugComponent {
    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun build(): CombineDebugComponent

        @BindsInstance
        fun combineDebugActivityContext(context: CombineDebugSettingsActivity): Builder
    }

    fun inject(viewModel: CombineDebugSettingsViewModel)
}
