/*
 * Holds login-screen helpers for the app-wide night mode and the support footer. The night mode is
 * saved under THEME_PREF in the SharedLogin storage, so the no-argument setLMSTheme reapplies
 * whatever the one-argument version last saved.
 */
package com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab

import android.app.Application
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.login.SupportActivity
import com.fenvetro.tdmobile.android.ui.login.view.FooterSection
import com.fenvetro.tdmobile.android.ui.login.view.FooterViewModel
import com.fenvetro.tdmobile.dagger.DI
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent

object LMSUtils {

    @JvmStatic
    fun setLMSTheme() {
        val pref = DI.appComponent.dataStorageFactory.getStorage("SharedLogin")
        // If nothing has been saved yet, this falls back to MODE_NIGHT_YES.
        val theme = pref.getInt("THEME_PREF", AppCompatDelegate.MODE_NIGHT_YES)
        AppCompatDelegate.setDefaultNightMode(theme)
    }

    @JvmStatic
    fun setLMSTheme(theme: Int) {
        val pref = DI.appComponent.dataStorageFactory.getStorage("SharedLogin")
        pref.setInt("THEME_PREF", theme)
        AppCompatDelegate.setDefaultNightMode(theme)
    }

    /**
     * Returns an empty list in money-movement mode; otherwise it returns one footer whose tap
     * reports the support analytics event and opens SupportActivity.
     */
    fun buildFooter(app: Application): List<Section> = arrayListOf<Section>().apply {
        fun openSupportPage() {
            DI.appComponent.clickstreamReporter.buttonTapped(AnalyticsTapEvent.LMS_LOGIN_SUPPORT)
            app.startActivity(Intent(app, SupportActivity::class.java).apply {
                // Needed because the activity is started from the Application context, which has
                // no task of its own.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("login", "LMS")
            })
        }
        val footerSection = FooterSection().apply {
            setModel(FooterViewModel(app.getString(R.string.lms_support), ::openSupportPage))
        }
        if (!SharedLoginHelper.isMoneyMovement) {
            add(footerSection)
        }
    }
}
