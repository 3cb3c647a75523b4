/*
 * Builds pinned-accounts dependencies from the application, the platform model and the clickstream
 * reporter. Each dependency is created lazily on first access and then reused for the life of this
 * object.
 */
package com.fenvetro.tdmobile.android.ui.pinnedAccounts.di

import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.analytics.ClickstreamPinnedAccountsAnalyticsTracker
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.analytics.PinnedAccountsAnalyticsTracker
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.settings.domain.PinnedAccountsCustomizationModel
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.settings.domain.PinnedAccountsCustomizationModelImpl
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tdmobile.model.PlatformDependentModel
import com.fenvetro.tdmobile.model.pinnedaccounts.PinnedAccountsSettingsSyncModel
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncModel
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter

internal class PinnedAccountsDepsImpl(
    val application: TDApplication,
    val platformDependentModel: PlatformDependentModel,
    val clickstream: ClickstreamReporter,
) : PinnedAccountsDeps {
    /**
     * The customization model persists pinned state through settings-sync storage keyed
     * "pinned.accounts.state" and reads accounts from the shared AccountsModel instance.
     */
    override val customizationModel: PinnedAccountsCustomizationModel by lazy {
        PinnedAccountsCustomizationModelImpl(
            application = application,
            pinnedSettingsSyncModel =
                PinnedAccountsSettingsSyncModel(
                    platformDependentModel.settingsSyncFactory.storageFactory.getStorage("pinned.accounts.state"),
                ),
            accountsModel = AccountsModel.getInstance(),
            settingsSyncModel = platformDependentModel.settingsSyncFactory.model as SettingsSyncModel,
        )
    }

    /**
     * Wraps the same clickstream reporter passed to this class, so every tracked action goes
     * through it.
     */
    override val analyticsTracker: PinnedAccountsAnalyticsTracker by lazy {
        ClickstreamPinnedAccountsAnalyticsTracker(
            clickstream,
        )
    }
}
