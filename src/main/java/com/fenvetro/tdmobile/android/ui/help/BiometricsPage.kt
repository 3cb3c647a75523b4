/*
 * Help tour page for biometrics; on top of setting the shared title and subtitle, it makes its
 * footer text visible.
 */
package com.fenvetro.tdmobile.android.ui.help

import android.view.View

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.HelpBiometricsPageBinding
import com.fenvetro.tdmobile.biometric.SettingsModeHelper
import com.fenratia.mobile.commoninterface.extensions.visible

class BiometricsPage(
    val settingsModeHelper: SettingsModeHelper
) : HelpPage(
    R.string.help_biometrics_title,
    R.string.help_biometrics_subtitle,
    R.layout.help_biometrics_page
) {

    /**
     * Set in bind and cleared in unbind, so the page keeps no view after it is released.
     */
    private var binding: HelpBiometricsPageBinding? = null

    override fun bind(pageView: View) {
        super.bind(pageView)
        binding = HelpBiometricsPageBinding.bind(pageView)
        binding?.lmsFooterText?.visible()
    }

    override fun unbind() {
        super.unbind()
        binding = null
    }
}
