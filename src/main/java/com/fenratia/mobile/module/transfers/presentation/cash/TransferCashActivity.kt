/*
 * Hosts the cash transfer flow in a navigation graph whose title, theme and starting step come
 * from the launching intent. onCreate applies the theme and sets the toolbar as the action bar. It
 * then inflates the graph so the graph can start at the second step before being attached with the
 * intent extras as start arguments. Step fragments call back through the
 * TransfersHostActivityActions and TransferHostActivityCash methods to toggle the progress shield
 * or to move to the transfer status screens, after which the activity finishes.
 */
package com.fenratia.mobile.module.transfers.presentation.cash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.fenratia.mobile.components.util.showOrGone
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.dagger.CashSteps
import com.fenratia.mobile.module.transfers.dagger.TransferHostActivityCash
import com.fenratia.mobile.module.transfers.dagger.TransfersComponent
import com.fenratia.mobile.module.transfers.dagger.TransfersHostActivityActions
import com.fenratia.mobile.module.transfers.databinding.TransfersCashActivityLayoutBinding
import com.fenratia.mobile.module.transfers.presentation.cash.step2.CashStep2View
import javax.inject.Inject

/**
 * Host activity wrapping its own navigation module.
 */
class TransferCashActivity : AppCompatActivity(), TransfersHostActivityActions, TransferHostActivityCash {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mNavController: NavController

    /**
     * Must be injected before transferOnViewTransferClicked takes the third-party path, or reading
     * it throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var component: TransfersComponent

    private fun setupToolbar(binding: TransfersCashActivityLayoutBinding) {
        binding.transfersCashToolbar.title = intent.getStringExtra(TITLE)
        setSupportActionBar(binding.transfersCashToolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * Looks the shield up by id on each call because the layout binding exists only as a local
     * inside onCreate.
     */
    private fun showProgressShield(isOn: Boolean) =
        showOrGone(findViewById(R.id.progress_shield), isOn)

    override fun displayMenuIndicatorInHostApp() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun displayUpIndicatorInHostApp() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before setContentView so the inflated layout uses the theme; a missing extra
        // yields 0.
        setTheme(intent.getIntExtra(THEME, 0))
        val binding = TransfersCashActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding)
        mNavController = findNavController(R.id.transfers_cash_nav_host_fragment)
        val navInflater = mNavController.navInflater
        // The graph is inflated here rather than declared on the host so that its start
        // destination can be changed before setGraph.
        val navGraph = navInflater.inflate(R.navigation.transfers_cash_nav_graph)

        if (intent.getBooleanExtra(START_CASH_STEP2, false)) {
            navGraph.setStartDestination(R.id.cashStep2Fragment)
        }

        // The intent extras become the start destination's arguments, so the first step fragment
        // receives the same TITLE, THEME and START_CASH_STEP2 values.
        mNavController.setGraph(navGraph, intent.extras)

        //setup navigation main top-level appbar here
        val appBarConfig = AppBarConfiguration
            .Builder(emptySet<Int>())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            .build()

        NavigationUI.setupActionBarWithNavController(this, mNavController, appBarConfig)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
        }
        // Every menu item is reported as handled, including items not matched above.
        return true
    }

    override fun transferOnStepUpdated(step: CashSteps) {
    }

    /**
     * Third-party transfers go through the component's navigation, while all others swap this
     * host's graph for the status graph; in both cases the activity then finishes. If the intent
     * lacks TRANSFER_CASH_PARAMS, as with intents built by start, args is null and the
     * status-graph branch runs.
     */
    override fun transferOnViewTransferClicked() {
        val args = intent.extras?.getParcelable<CashStep2View.Args>(
            TRANSFER_CASH_PARAMS
        )
        if (args != null && args.isThirdPartyTransfer) {
            component.navigateToTransferStatus(this)
        } else {
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.transfers_cash_nav_host_fragment) as NavHostFragment
            navHostFragment.navController.setGraph(R.navigation.transfers_status_nav_graph)
        }
        finish()
    }

    override fun transferShieldRequest(isOn: Boolean) {
        showProgressShield(isOn)
    }

    companion object {
        const val TRANSFER_CASH_PARAMS = "params"
        const val START_CASH_STEP2 = "extra.start_cash_step2"
        const val TITLE = "extra.title"
        const val THEME = "extra.theme"

        /**
         * Puts the title, theme and start-step flag into the intent for onCreate to read; it does
         * not add TRANSFER_CASH_PARAMS.
         */
        fun start(context: Context, title: String, @StyleRes theme: Int, startCashStep2: Boolean) {
            Intent(context, TransferCashActivity::class.java).apply {
                putExtra(TITLE, title)
                putExtra(THEME, theme)
                putExtra(START_CASH_STEP2, startCashStep2)
                context.startActivity(this)
            }
        }
    }
}
