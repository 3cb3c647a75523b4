/*
 * Carries app-level settings whose defaults are the legacy brand data, the standard order-default
 * dependencies and dynamic features turned on. Callers can override any one of these through named
 * constructor arguments.
 */
package com.fenvetro.tdmobile.android.app

import com.fenvetro.tdmobile.brand.LegacyBrandData
import com.fenvetro.tdmobile.brand.TosLegacyBrandData
import com.fenvetro.tdmobile.ordereditor.defaults.change.di.ChangeDefaultSettingsDeps
import com.fenvetro.tdmobile.ordereditor.defaults.change.di.ChangeDefaultSettingsDepsImpl

class TDApplicationConfig(
    val legacyBrandData: LegacyBrandData = TosLegacyBrandData(),
    val changeDefaultSettingsDeps: ChangeDefaultSettingsDeps = ChangeDefaultSettingsDepsImpl(),
    val isAppDynamicEnabled: Boolean = true
)
