package com.fenratia.mobile.remotecheckdeposit.presentation

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.fenratia.mobile.RDCViewPagerFragment
import com.fenratia.mobile.commoninterface.data.Cache2
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.domain.RDCStartDestination
import com.fenratia.mobile.remotecheckdeposit.domain.RdcCacheKeys
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration

object RdcNav {
    const val RDC_INITIAL_TAB_ARG = "RDC_INITIAL_TAB_ARG"

    /**
     * Handles back pressed event for RDC.
     */
    fun handleBackPressed(activity: AppCompatActivity): Boolean {
        // Delegates to the dispatcher so registered callbacks still run; always reports the event
        // as handled.
        activity.onBackPressedDispatcher.onBackPressed() // default behavior
        return true
    }

    /**
     * The new intent must be stored before rebuilding the graph, since setUpRdcNavGraph reads the
     * initial tab from this.intent.
     */
    fun AppCompatActivity.navigateOnNewIntent(intent: Intent, cache: Cache2, navController: NavController, toolbar: Toolbar, config: RemoteCheckDepositConfiguration) {
        // Replace the old intent with the new one
        this.intent = intent
        // Clear the cached deposit status reply; it is no longer needed.
        cache.removeItem(RdcCacheKeys.DEPOSIT_STATUS_REPLY)
        // Rebuilding resets the back stack to the configured start destination.
        setUpRdcNavGraph(navController, toolbar, config)
    }

    /**
     * Inflates the RDC nav graph with the configured start destination and sets up the toolbar as action bar.
     */
    fun AppCompatActivity.setUpRdcNavGraph(navController: NavController, toolbar: Toolbar, config: RemoteCheckDepositConfiguration) {
        val inflater = navController.navInflater
        val rdcNavGraph = inflater.inflate(R.navigation.remote_check_deposit_nav_graph)

        // go to correct start destination within nav graph
        when (config.startDestination) {
            // A missing or non-Tab extra falls back to the deposit tab, so the view pager always
            // receives a start tab.
            RDCStartDestination.DEPOSIT_VIEWPAGER -> {
                // check to see if any other tab was passed
                val tab = intent.getSerializableExtra(RDC_INITIAL_TAB_ARG) as? RDCViewPagerFragment.Tab
                rdcNavGraph.setStartDestination(R.id.rdc_view_pager)
                // The key "rdcStartTab" must match the argument name the view pager destination
                // reads.
                val startingTabBundle = Bundle().apply {
                    tab?.let {
                        // from deep link
                        this.putSerializable("rdcStartTab", tab)
                    } ?: run {
                        // default to the deposit tab
                        this.putSerializable("rdcStartTab", RDCViewPagerFragment.Tab.DEPOSIT)
                    }
                }
                // setGraph is called only after the start destination is chosen; setting it
                // afterwards would not affect the already-created start.
                navController.setGraph(rdcNavGraph, startingTabBundle)
            }

            // Enrollment ignores any RDC_INITIAL_TAB_ARG in the intent.
            RDCStartDestination.ENROLLMENT -> {
                rdcNavGraph.setStartDestination(R.id.rdc_enrollment_fragment)
                // start with no initial tab. let the enrollment_fragment decide what to do.
                navController.setGraph(rdcNavGraph, null)
            }
        }

        // The toolbar must be the support action bar before NavigationUI can attach to it.
        setSupportActionBar(toolbar)
        // An empty top-level set means every destination, including the start, shows an Up arrow.
        NavigationUI.setupActionBarWithNavController(
            this,
            navController,
            AppBarConfiguration.Builder(setOf<Int>())
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener {
                    // Up from the start destination falls back to a system back press.
                    handleBackPressed(this@setUpRdcNavGraph)
                }
                .build()
        )
    }

}
