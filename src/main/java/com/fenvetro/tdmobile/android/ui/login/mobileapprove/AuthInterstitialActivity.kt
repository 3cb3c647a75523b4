/*
 * Trampoline activity that injects its dependencies, then hands its launching intent to the
 * mobile-approve helper, which launches the approval screen and finishes this activity.
 */
package com.fenvetro.tdmobile.android.ui.login.mobileapprove

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.dagger.DI
import javax.inject.Inject

class AuthInterstitialActivity : AppCompatActivity() {

    @Inject lateinit var tdApp: TDApplication

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so tdApp is set before anything else uses it.
        DI.getAppComponent().inject(this)
        super.onCreate(savedInstanceState)
        MobileApproveNotificationUtil.handleInterstitialIntent(tdApp, intent, this)
    }
}
