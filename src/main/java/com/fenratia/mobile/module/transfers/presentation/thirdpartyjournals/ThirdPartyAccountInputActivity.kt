/*
 * Hosts the third-party journal navigation graph, passing the launch intent's extras to the graph
 * as start arguments and tying the toolbar to the nav controller. onCreate sets the toolbar as the
 * action bar before building navigation, so the title and Up button then follow each destination.
 */
package com.fenratia.mobile.module.transfers.presentation.thirdpartyjournals

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.data.model.thirdpartyjournals.ThirdPartyAccountData
import com.fenratia.mobile.module.transfers.databinding.TransfersThirdpartyAccountInputActivityLayoutBinding

/**
 * This activity is the host actitvity for the 3rd party transfer
 * Layout consists of a navHostFramgent that will host our thrid party journal transfers nav graph
 * we use intent.extras to pass any data during destination instantiation (e.g the 3rd party account data)
 *
 */
class ThirdPartyAccountInputActivity : AppCompatActivity() {

    private lateinit var binding: TransfersThirdpartyAccountInputActivityLayoutBinding
    private lateinit var mNavController: NavController

    companion object {
        /**
         * Extra key that setupToolbar reads for the first toolbar title; start does not put it, so
         * that title is null unless another caller adds it.
         */
        const val TITLE = "extra.title"

        fun start(context: Context, data: ThirdPartyAccountData) {
            val intent = Intent(context, ThirdPartyAccountInputActivity::class.java)
            // Destinations read the data back from their arguments under this key, because the
            // extras become the graph's start arguments.
            intent.putExtra("third_party_data", data)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TransfersThirdpartyAccountInputActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        setupNavigation()
    }

    private fun setupNavigation() {
        val navHostFragment = supportFragmentManager.findFragmentById(binding.thirdpartyNavHostFragment.id) as NavHostFragment
        mNavController = navHostFragment.navController
        mNavController.setGraph(R.navigation.transfers_tp_journals_nav_graph, intent.extras)
        // With no top-level destinations, Up shows on every screen; when the controller cannot go
        // up from the start destination, it falls back to navigateUp.
        val newAppBarConfig = AppBarConfiguration(emptySet(), null, this::navigateUp)

        binding.thirdpartyToolbar.also {
            NavigationUI.setupWithNavController(it, mNavController, newAppBarConfig)
        }
    }

    private fun navigateUp() : Boolean {
        // Delegates Up to the back dispatcher so it acts like Back; returning true reports Up as
        // handled.
        onBackPressedDispatcher.onBackPressed()
        return true
    }


    private fun setupToolbar() {
        binding.thirdpartyToolbar.title = intent.getStringExtra(TITLE)
        setSupportActionBar(binding.thirdpartyToolbar)

    }
}
