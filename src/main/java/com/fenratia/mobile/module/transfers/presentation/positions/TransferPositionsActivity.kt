/*
 * Hosts the positions navigation graph in an activity whose toolbar title and theme come from the
 * extras that start puts into the intent. onCreate applies the theme, inflates the layout and sets
 * up the toolbar. It then passes every intent extra to the graph and connects the action bar to
 * the nav controller. Up presses from the menu, and from the nav controller when it cannot pop
 * further, both go to the back-press dispatcher.
 */
package com.fenratia.mobile.module.transfers.presentation.positions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.dagger.TransfersHostActivityActions
import com.fenratia.mobile.module.transfers.databinding.TransfersPositionsActivityLayoutBinding

class TransferPositionsActivity : AppCompatActivity(), TransfersHostActivityActions {
    companion object {
        const val TITLE = "extra.title"
        const val THEME = "extra.theme"

        fun start(context: Context, title: String, @StyleRes theme: Int) {
            Intent(
                context, TransferPositionsActivity::class.java
            ).apply {
                putExtra(TITLE, title)
                putExtra(THEME, theme)
            }.also {
                context.startActivity(it)
            }
        }
    }

    private fun setupToolbar(binding: TransfersPositionsActivityLayoutBinding) {
        binding.transfersPositionsToolbar.title = intent.getStringExtra(TITLE)
        setSupportActionBar(binding.transfersPositionsToolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    private lateinit var mNavController: NavController
    /**
     * This has the same effect as displayUpIndicatorInHostApp: it only enables the Up arrow.
     */
    override fun displayMenuIndicatorInHostApp() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun displayUpIndicatorInHostApp() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before the layout is inflated so the inflated views use it; a missing
        // extra gives 0.
        setTheme(intent.getIntExtra(THEME, 0))
        TransfersPositionsActivityLayoutBinding.inflate(layoutInflater).also { binding ->
            setContentView(binding.root)
            setupToolbar(binding)
            mNavController = findNavController(R.id.transfers_positions_nav_host_fragment)
            // Because intent.extras is passed here, TITLE and THEME also become arguments of the
            // start destination.
            mNavController.setGraph(R.navigation.transfers_positions_nav_graph, intent.extras)
        }
        // With an empty top-level set, every destination shows Up; when Up cannot navigate
        // further, dispatchBackPress is called.
        val appBarConfiguration =
            AppBarConfiguration.Builder(setOf<Int>())
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { dispatchBackPress(this) }
                .build()
        NavigationUI.setupActionBarWithNavController(this, mNavController, appBarConfiguration)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        // Returning true for every item means no item reaches the superclass handler.
        return true
    }
}

/**
 * Returning true reports the navigate-up fallback as handled.
 */
private fun dispatchBackPress(activity: TransferPositionsActivity): Boolean {
    activity.onBackPressedDispatcher.onBackPressed()
    return true
}
