/*
 * Dagger subcomponent that injects AccountsSettingsViewModel with bindings from
 * AccountsSettingsModule and holds the scoped instances for its own lifetime.
 */
package com.fenvetro.tdmobile.android.ui.accounts.settings.di

import com.fenvetro.tdmobile.android.ui.accounts.settings.AccountsSettingsViewModel
import dagger.Subcomponent

@AccountsSettingsScope
@Subcomponent(modules = [AccountsSettingsModule::class])
interface AccountsSettingsComponent {

    /**
     * Used to inject dependencies into [com.fenvetro.tdmobile.android.ui.accounts.settings.AccountsSettingsViewModel]
     */
    fun inject(accountsSettingsViewModel: AccountsSettingsViewModel)

    /**
     * The factory takes no arguments, so every dependency comes from the module or the parent
     * graph.
     */
    @Subcomponent.Factory
    fun interface Factory {
        fun create(): AccountsSettingsComponent
    }
}
