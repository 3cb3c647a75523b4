/*
 * Hosts the remote check deposit flow in one activity. onCreate applies the configured theme,
 * inflates the layout and hands the NavHostFragment's controller and toolbar to RdcNav to set up
 * the graph. Later intents go through RdcNav with the same controller.
 */
package com.fenratia.mobile

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.fenratia.mobile.commoninterface.data.Cache2
import com.fenratia.mobile.compose.ui.foundation.Theme
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration
import com.fenratia.mobile.remotecheckdeposit.presentation.RdcNav
import javax.inject.Inject

class RemoteCheckDepositActivity : AppCompatActivity() {
    lateinit var navController: NavController

    @Inject
    internal lateinit var cache: Cache2

    @Inject
    internal lateinit var config: RemoteCheckDepositConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // config is lateinit, so it must be injected before this read. The when has a branch for
        // each Theme value and, used as an expression, stops compiling if a value is added without
        // one.
        val themeId = when (config.theme) {
            Theme.UNIFIED -> R.style.Unified
            Theme.TOS -> R.style.ToS
        }
        // setTheme comes before setContentView so the inflated views pick up the chosen style.
        setTheme(themeId)

        setContentView(R.layout.rdc_activity_remote_check_deposit)
        navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        with(RdcNav) { setUpRdcNavGraph(
            navController,
            findViewById<Toolbar>(R.id.remotecheckdeposit_toolbar),
            config
        ) }
    }

    /**
     * Runs on an existing instance, so navController was already assigned in onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        with(RdcNav) { navigateOnNewIntent(
            intent,
            cache,
            navController,
            findViewById<Toolbar>(
                R.id.remotecheckdeposit_toolbar
            ),
            config
        ) }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    companion object {
        const val ACCOUNT_SUMMARY = "ACCOUNT_SUMMARY"
    }
}
