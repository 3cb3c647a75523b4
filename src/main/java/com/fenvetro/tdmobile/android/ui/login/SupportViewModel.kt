/*
 * Backs the support screen by reading contact and accessibility links from the brand data provider
 * and storing the shared-login flag in preferences. Its injected fields are filled in init through
 * the app component, so they are ready once construction finishes.
 */
package com.fenvetro.tdmobile.android.ui.login

import android.app.Application
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.brand.BrandDataProvider
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.model.platform.SharedPreferencesDataStorageFactory
import com.fenvetro.tosmobile.api.PlatformTypeEnum
import javax.inject.Inject

/**
 * The application must be a TDApplication; the cast throws a ClassCastException otherwise.
 */
class SupportViewModel(app: Application) : MvvmViewModel(app as TDApplication) {
    @Inject
    lateinit var dataStorageFactory: SharedPreferencesDataStorageFactory

    @Inject
    lateinit var brandDataProvider: BrandDataProvider

    val tdaApp: TDApplication = app as TDApplication

    init {
        DI.getAppComponent().inject(this)
    }

    fun toggleSharedLogin(enable: Boolean) {
        val storage = dataStorageFactory.getStorage("SharedLogin")
        storage.setBoolean("SharedLoginEnabled", enable)
        // Disabling also resets the selected server, if one is selected, to PROD and invalidates
        // cached theme data; enabling only writes the flag.
        if (!enable) {
            val extSrvInfo = tdaApp.serverInfo
            val selected = extSrvInfo.selection
            selected?.setServerType(PlatformTypeEnum.PROD)
            ThemeManager.invalidateThemeData()
        }
    }

    val contactUsUrl: String
        get() = brandDataProvider.contactLink

    val accessibilityNeedsUrl: String
        get() = brandDataProvider.accessibilityNeedsLink

    companion object {
        const val HIDE_TABS_EXTRA = "HideTabs"
        const val SUPPORT_EXTRA = "SupportScreen"
    }
}
