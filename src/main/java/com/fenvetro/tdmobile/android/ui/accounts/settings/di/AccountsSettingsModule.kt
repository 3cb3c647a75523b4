/*
 * Supplies the settings repository and the analytics tracker for the accounts settings
 * subcomponent. The repository wraps an AccountsRepository, which the enclosing graph must provide
 * because this module does not bind one.
 */
package com.fenvetro.tdmobile.android.ui.accounts.settings.di

import com.fenvetro.tdmobile.android.ui.accounts.AccountsRepository
import com.fenvetro.tdmobile.android.ui.accounts.settings.AccountSettingsRepository
import com.fenvetro.tdmobile.android.ui.accounts.settings.AccountSettingsRepositoryImpl
import com.fenvetro.tdmobile.android.ui.accounts.settings.AccountsSettingsAnalyticsTracker
import com.fenvetro.tdmobile.android.ui.accounts.settings.ClickstreamAccountsSettingsAnalyticsTracker
import dagger.Module
import dagger.Provides

@Module
class AccountsSettingsModule {

    /**
     * This binding is scoped, so all injections from one component instance share the same
     * repository.
     */
    @AccountsSettingsScope
    @Provides
    fun provideAccountSettingsRepository(accountsRepository: AccountsRepository): AccountSettingsRepository {
        return AccountSettingsRepositoryImpl(accountsRepository)
    }

    /**
     * This binding is also scoped, so there is one tracker per component instance.
     */
    @AccountsSettingsScope
    @Provides
    fun provideAccountsSettingsAnalyticsTracker(): AccountsSettingsAnalyticsTracker {
        return ClickstreamAccountsSettingsAnalyticsTracker()
    }
}
