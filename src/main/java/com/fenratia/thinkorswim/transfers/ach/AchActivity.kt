/*
 * Hosts an ACH transfer screen with two tabs, each backed by its own NavHostFragment container. An
 * AchViewModel, built from the AchInitialParams intent extra, drives the UI. Its uiStateLive
 * toggles the auth shield, the progress dialog, the tab bar and which container is visible, while
 * other LiveData flags trigger nav graph resets, the auth flow and finishing with a result. Tab
 * clicks flow to the model, and the cash module reports step, shield and view-transfer events back
 * through the TransferHostActivityCash callbacks. AchActivityContract launches the activity and
 * maps its result code to a Boolean.
 */
package com.fenratia.thinkorswim.transfers.ach

import com.fenratia.transfers.TransfersTab as AchTab
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import androidx.navigation.fragment.NavHostFragment
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.TransfersActivityBinding
import com.fenvetro.tdmobile.android.ui.generic.GenericSnackBarActivity
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.google.android.material.tabs.TabLayout
import com.fenratia.mobile.module.transfers.dagger.CashSteps
import com.fenratia.mobile.module.transfers.dagger.TransferHostActivityCash
import com.fenratia.mobile.module.transfers.dagger.Transfers
import com.fenratia.TaggedLog
import com.fenratia.TaggedLogProvider
import javax.inject.Inject

class AchActivity : GenericSnackBarActivity(), TransferHostActivityCash  {
    /**
     * Set in onCreate and cleared in onDestroy; the UI update methods tolerate null so late
     * LiveData deliveries do nothing.
     */
    private var binding: TransfersActivityBinding? = null

    @Inject
    lateinit var logProvider: TaggedLogProvider

    private lateinit var log: TaggedLog

    /**
     * Resolved on first access of model, which happens at the start of onCreate; a launch without
     * the "transfersInitialParams" extra throws a NullPointerException from the !! there.
     */
    private val viewModelLazy = viewModels<AchViewModel> {
        AchViewModelFactory(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.extras?.getParcelable("transfersInitialParams", AchInitialParams::class.java)!!
            } else {
                @Suppress("DEPRECATION")
                intent.extras?.getParcelable<AchInitialParams>("transfersInitialParams")!!
            }
        )
    }

    internal val model: AchViewModel
        get() = viewModelLazy.value

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Position 0 maps to Transfer and any other position to Status, mirroring the index
            // choice in updateTabBar.
            val selectedTab = when (tab.position) {
                0 -> AchTab.Transfer
                else -> AchTab.Status
            }
            model.onTabChange(selectedTab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            // no-op
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            // no-op
        }
    }

    public override fun getLayoutId(): Int
        = R.layout.transfers_activity

    public override fun getActionBarTitle(): CharSequence
        = resources.getString(R.string.transfers_activity_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reading model here creates the view model and its component, and injection runs before
        // super.onCreate so injected fields are set before the base class runs.
        model.daggerHostComponent.inject(this)
        super.onCreate(savedInstanceState)

        if (!UiUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Binds to a view already in the content hierarchy instead of inflating a new one.
        binding = TransfersActivityBinding.bind(findViewById(R.id.transfers_activity_root))
        log = logProvider.create("transfersActivity")

        model.uiStateLive.observe(
            this,
            ::onUiStateChange
        )

        model.resetGraphsLive.observe(
            this
        ) {
            if (it) {
                resetNavGraphs()
                // Clearing the flag consumes the event, because LiveData redelivers its last value
                // to a new observer, for example after rotation, which would reset the graphs
                // again.
                model.resetGraphsLive.value = false
            }
        }
        model.authNeededLiveData.observe(this) {
            if (it) {
                // Cleared before starting the flow so a redelivered true cannot start it a second
                // time.
                model.authNeededLiveData.value = false
                model.startAuthFlow(this)
            }
        }

        // A null value means no finish is pending; a non-null value is passed to setResult as the
        // result code.
        model.finishLiveData.observe(this) { finishEvent ->
            finishEvent?.let {
                setResult(it)
                finish()
            }
        }

        orientationHelper.initialize()

        // Listeners, etc.
        val viewBinding = binding!!
        viewBinding.tabBar.addOnTabSelectedListener(tabSelectedListener)

        // isFirst lives in the view model and survives recreation, so fragments the fragment
        // manager restores after a rotation are not added a second time.
        if (model.isFirst) {
            addFragments(model)
            model.isFirst = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onStop() {
        super.onStop()
        model.stopAuthFlow()
    }

    // Skips the base class configuration override.
    override fun overrideConfiguration(newBase: Context) {}

    //
    // UI
    //
    private fun addFragments(model: AchViewModel) {
        if (model.isFirst) {
            // Create based on current state at creation.
            val module = Transfers

            val cashFragment = module.createCashNavHostFragment()
            val statusFragment = createStatusNavHostFragment(module)
            // Both hosts stay attached at once; showActiveTab only toggles container visibility,
            // so each tab keeps its own back stack while hidden.
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.transfers_cash_fragment_container, cashFragment, "cash")
                    .add(R.id.transfers_status_fragment_container, statusFragment, "status")
                    .commit()
        }
    }

    private fun resetNavGraphs() {
        // Starts the navigation graph of each fragment container anew.
        mapOf(
            R.id.transfers_status_fragment_container to com.fenratia.mobile.module.transfers.R.navigation.transfers_status_nav_graph,
            R.id.transfers_cash_fragment_container to com.fenratia.mobile.module.transfers.R.navigation.transfers_cash_nav_graph
        ).let { gMap ->
            gMap.forEach { (containerRes, _) ->
                val controller = findViewById<View>(containerRes).findNavController()
                // Popping the whole graph and navigating to it again returns each container to its
                // graph's start destination with new screens (setGraph keeps an equal graph's back stack).
                controller.navigate(controller.graph.id, null, navOptions { popUpTo(controller.graph.id) { inclusive = true } })
            }
        }
    }

    /**
     * The !! assumes the tab bar holds at least two tabs. selectTab calls onTabSelected, which
     * reports the same tab back to the model; reselecting the current tab hits the no-op
     * onTabReselected.
     */
    private fun updateTabBar(tabBarVisible: Boolean, activeTab: AchTab) {
        val viewBinding = binding ?: return
        viewBinding.tabBar.isVisible = tabBarVisible

        val tab = if (activeTab == AchTab.Transfer) {
            0
        } else {
            1
        }.let(viewBinding.tabBar::getTabAt)!!
        val fragment: Fragment = if (activeTab == AchTab.Transfer) {
            viewBinding.transfersCashFragmentContainer.getFragment<Fragment>()
        } else {
            viewBinding.transfersStatusFragmentContainer.getFragment<Fragment>()
        }

        // Reflect initial state.
        viewBinding.tabBar.selectTab(tab)

        // Making the visible tab's host the primary navigation fragment gives it first claim on
        // back handling within the fragment manager.
        supportFragmentManager
                .beginTransaction()
                .setPrimaryNavigationFragment(fragment)
                .commit()
    }

    private fun showActiveTab(activeTab: AchTab) {
        binding?.let { binding ->
            if (activeTab == AchTab.Transfer) {
                binding.transfersCashFragmentContainer.isVisible = true
                binding.transfersStatusFragmentContainer.isVisible = false
            } else {
                binding.transfersCashFragmentContainer.isVisible = false
                binding.transfersStatusFragmentContainer.isVisible = true
            }
        }
    }

    /**
     * The shield and the content are mutually exclusive; exactly one of them is visible.
     */
    private fun setAuthShieldVisible(isOn: Boolean) {
        if (isOn) {
            binding?.transfersActivityAuthShield?.visibility = View.VISIBLE
            binding?.transfersActivityContent?.visibility = View.GONE
        } else {
            binding?.transfersActivityAuthShield?.visibility = View.GONE
            binding?.transfersActivityContent?.visibility = View.VISIBLE
        }
    }

    private fun setProgressVisible(isOn: Boolean) {
        if (isOn) {
            showProgressDialog(R.string.please_wait)
        } else {
            ensureProgressDialogDismissed()
        }
    }

    /**
     * For example, State(Status, true, false, false) shows the content, dismisses the dialog,
     * selects tab 1 and shows only the status container.
     */
    private fun onUiStateChange(newState: State) {
        setAuthShieldVisible(newState.authShieldOn)
        setProgressVisible(newState.shieldOn)
        updateTabBar(newState.tabBarVisible, newState.activeTab)
        showActiveTab(newState.activeTab)
    }

    //
    // Module
    //
    private fun createStatusNavHostFragment(module: Transfers): NavHostFragment {
        return NavHostFragment.create(com.fenratia.mobile.module.transfers.R.navigation.transfers_status_nav_graph)
    }

    /**
     * shieldOn controls the progress dialog, and authShieldOn controls the auth overlay that
     * replaces the content.
     */
    data class State(
        val activeTab: AchTab,
        val tabBarVisible: Boolean,
        val shieldOn: Boolean,
        val authShieldOn: Boolean,
    )

    /**
     * Paired with backCallback so that step 3 registers at most one handler per entry.
     */
    var backCallbackAdded: Boolean = false
    private var backCallback: OnBackPressedCallback? = null
    /**
     * Trace: Cash3 adds a callback that finishes the activity, and a repeated Cash3 adds nothing.
     * Cash2 removes the callback, so the next Cash3 adds a new one. Any other step leaves the
     * current callback as it is.
     */
    override fun transferOnStepUpdated(step: CashSteps) {
        log.d("transferOnStepUpdated: step=$step")

        model.onModuleCashStepChange(step)

        // Returning to step 2 removes the callback and clears the flag so the next entry into step 3 adds a fresh callback.
        if (step == CashSteps.Cash2) {
            backCallback?.remove()
            backCallback = null
            backCallbackAdded = false
        } else if (step == CashSteps.Cash3) {
            // Custom back press handler, added once per entry into step 3.
            if (!backCallbackAdded) {
                log.d("transferOnStepUpdated: adding onBack callback hack after creation of step 3 fragment")
                backCallbackAdded = true

                // Bound to this activity's lifecycle. As the most recently added enabled callback,
                // it handles back before earlier ones, so back in step 3 closes the activity
                // instead of popping the nav graph.
                backCallback = onBackPressedDispatcher.addCallback(this) {
                    finish()
                }
            }
        }
    }

    override fun transferOnViewTransferClicked() {
        log.d("transferOnViewTransferClicked")

        model.onViewTransferClicked()
    }

    override fun transferShieldRequest(isOn: Boolean) {
        log.d("transferShieldRequest isOn=$isOn")

        model.onModuleCashShieldRequest(isOn)
    }

    class AchActivityContract : ActivityResultContract<AchInitialParams, Boolean>() {
        override fun createIntent(context: Context, input: AchInitialParams): Intent {
            // The extra key must match the one read by viewModelLazy.
            return Intent(context, AchActivity::class.java).putExtra("transfersInitialParams", input)
        }

        /**
         * Only RESULT_ALERT_SHOW (1) gives true; RESULT_ALERT_HIDE, RESULT_CANCELED (0) or any
         * other code gives false.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            // Parse result code into meaningful return value.
            return resultCode == RESULT_ALERT_SHOW
        }

        companion object {
            const val RESULT_ALERT_HIDE = 0
            const val RESULT_ALERT_SHOW = 1
        }
    }

    companion object
}
