/*
 * Runs a two-tab transfers screen whose cash and status tabs each hold a navigation host fragment,
 * with every visible change driven by a TransfersViewModel. The view model is built lazily from
 * InitialParams that TransfersActivityContract puts into the launching intent, and the dagger
 * component used for injection comes from that model. onCreate observes four LiveData streams: a
 * State rendered into the auth shield, progress dialog, tab bar and container visibility, plus
 * graph-reset and auth flags that are written back to false once handled, and a result code that
 * finishes the activity. Callbacks from the cash module are logged and forwarded to the model.
 */
package com.fenratia.transfers

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.TransfersActivityBinding
import com.fenvetro.tdmobile.android.ui.generic.GenericSnackBarActivity
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.dagger.transfers.InitialParams
import com.google.android.material.tabs.TabLayout
import com.fenratia.TaggedLog
import com.fenratia.TaggedLogProvider
import com.fenratia.mobile.module.transfers.dagger.CashSteps
import com.fenratia.mobile.module.transfers.dagger.TransferHostActivityCash
import com.fenratia.mobile.module.transfers.dagger.Transfers
import javax.inject.Inject

class TransfersActivity : GenericSnackBarActivity(), TransferHostActivityCash {
    /**
     * Assigned in onCreate only after injection, so module callbacks must not reach it earlier.
     */
    private lateinit var log: TaggedLog

    @Inject
    lateinit var logProvider: TaggedLogProvider

    /**
     * Cleared in onDestroy; the render helpers use safe calls, so they do nothing once it is null.
     */
    private var binding: TransfersActivityBinding? = null

    /**
     * The factory reads InitialParams from the extras under PARAMS_KEY, using the typed
     * getParcelable on API 33 and up; the !! makes the first model access throw if the activity
     * was started without that extra.
     */
    private val modelLazy: Lazy<TransfersViewModel> =
        ViewModelLazy(
            viewModelClass = TransfersViewModel::class,
            storeProducer = { viewModelStore },
            factoryProducer = {
                TransfersViewModelFactory(
                    initialParams =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            intent.extras?.getParcelable(PARAMS_KEY, InitialParams::class.java)!!
                        } else {
                            intent.extras?.getParcelable<InitialParams>(PARAMS_KEY)!!
                        }
                )
            },
            extrasProducer = { defaultViewModelCreationExtras }
        )

    internal val model: TransfersViewModel by modelLazy

    /**
     * Rendered by renderState: authShieldOn hides all content behind the auth shield, shieldOn
     * shows the progress dialog.
     */
    data class State(
        val activeTab: TransfersTab,
        val tabBarVisible: Boolean,
        val shieldOn: Boolean,
        val authShieldOn: Boolean
    )

    /**
     * The flag is written back to false after the reset, so a redelivered true does not reset the
     * graphs again.
     */
    private fun onResetGraphsChanged(resetNeeded: Boolean) {
        if (resetNeeded) {
            resetNavGraphs()
            model.resetGraphsLive.value = false
        }
    }

    /**
     * The flag is cleared before starting auth, so a redelivered value cannot start a second auth
     * flow.
     */
    private fun onAuthNeededChanged(isNeeded: Boolean) {
        if (isNeeded) {
            model.authNeededLiveData.value = false
            model.startAuthFlow(activity = this)
        }
    }

    /**
     * Null means no finish requested; any other value becomes the result code, e.g. 1 equals
     * RESULT_ALERT_SHOW, which the contract parses as true.
     */
    private fun onFinishRequested(integer: Int?) {
        integer?.let {
            setResult(it)
            finish()
        }
    }

    /**
     * The fragments are added only on the first creation; on recreation the fragment manager
     * restores the tagged "cash" and "status" fragments itself.
     */
    private fun setupFragments(model: TransfersViewModel) {
        if (model.isFirst) {
            val transfers = Transfers.INSTANCE
            val cashFragment = transfers.createCashNavHostFragment()
            val statusFragment = transfers.createStatusFragment()
            supportFragmentManager
                .beginTransaction()
                .add(R.id.transfers_cash_fragment_container, cashFragment, "cash")
                .add(R.id.transfers_status_fragment_container, statusFragment, "status")
                .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!UiUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Binds to the root view already present in the content view, found by id.
        binding = TransfersActivityBinding.bind(findViewById(R.id.transfers_activity_root))
        // This is the first access to model, so the view model is created here; injection must
        // come before logProvider is used on the next line.
        model.daggerHostComponent.inject(this)
        log = logProvider.create("transfersActivity")
        model.uiStateLive.observe(this) { renderState(it) }
        model.resetGraphsLive.observe(this) { onResetGraphsChanged(it) }
        model.authNeededLiveData.observe(this) { onAuthNeededChanged(it) }
        model.finishLiveData.observe(this) { onFinishRequested(it) }
        orientationHelper.initialize()
        binding!!.tabBar.addOnTabSelectedListener(tabSelectedListener)
        // The flag is cleared after setup so that later recreations of the activity skip adding
        // fragments.
        if (model.isFirst) {
            setupFragments(model)
            model.isFirst = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Each container view is mapped to its graph; findNavController on the container reaches its
     * NavHostFragment, and setting a freshly inflated graph restarts that tab at its start
     * destination.
     */
    private fun resetNavGraphs() {
        mapOf(
            R.id.transfers_status_fragment_container to R.navigation.transfers_status_nav_graph,
            R.id.transfers_cash_fragment_container to R.navigation.transfers_cash_nav_graph
        ).forEach {
            val navController = findViewById<View>(it.key).findNavController()
            navController.setGraph(navController.navInflater.inflate(it.value))
        }
    }

    private fun renderState(newState: State) {
        updateAuthShield(newState.authShieldOn)
        updateProgress(newState.shieldOn)
        updateTabBar(newState.tabBarVisible, newState.activeTab)
        updateContainerVisibility(newState.activeTab)
    }

    private fun updateAuthShield(isOn: Boolean) {
        if (isOn) {
            binding?.transfersActivityAuthShield?.visibility = View.VISIBLE
            binding?.transfersActivityContent?.visibility = View.GONE
        } else {
            binding?.transfersActivityAuthShield?.visibility = View.GONE
            binding?.transfersActivityContent?.visibility = View.VISIBLE
        }
    }

    private fun updateContainerVisibility(activeTab: TransfersTab) {
        binding?.apply {
            // Transfer shows the cash container; every other tab shows the status container.
            if (activeTab == TransfersTab.Transfer) {
                transfersCashFragmentContainer.visibility = View.VISIBLE
                transfersStatusFragmentContainer.visibility = View.GONE
            } else {
                transfersCashFragmentContainer.visibility = View.GONE
                transfersStatusFragmentContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Forwarded from the cash module.
     */
    override fun transferOnStepUpdated(step: CashSteps) {
        log.d("transferOnStepUpdated step=$step")
        model.onModuleCashStepChange(step)
    }

    override fun transferOnViewTransferClicked() {
        log.d("transferOnViewTransferClicked")
        model.onViewTransferClicked()
    }

    override fun transferShieldRequest(isOn: Boolean) {
        log.d("transferShieldRequest isOn=$isOn")
        model.onModuleCashShieldRequest(isOn)
    }

    private fun updateProgress(isOn: Boolean) {
        if (isOn) {
            showProgressDialog(R.string.please_wait)
        } else {
            ensureProgressDialogDismissed()
        }
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            model.onTabChange(
                when (tab.position) {
                    0 -> TransfersTab.Transfer
                    else -> TransfersTab.Status
                }
            )
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            // no op
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            // no op
        }
    }

    /**
     * Keeps the tab bar in step with the model's active tab.
     */
    private fun updateTabBar(tabBarVisible: Boolean, activeTab: TransfersTab) {
        binding?.apply {
            tabBar.visibility = if (tabBarVisible) View.VISIBLE else View.GONE

            val targetTab: TabLayout.Tab
            val transfersFragment: Fragment?
            if (activeTab == TransfersTab.Transfer) {
                targetTab = tabBar.getTabAt(0)!!
                transfersFragment = transfersCashFragmentContainer.getFragment()
            } else {
                targetTab = tabBar.getTabAt(1)!!
                transfersFragment = transfersStatusFragmentContainer.getFragment()
            }

            // If this tab is already selected, only onTabReselected runs, which does nothing;
            // otherwise onTabSelected reports the same tab back to the model.
            tabBar.selectTab(targetTab)

            // Makes the visible tab's NavHostFragment the primary navigation fragment, so back
            // navigation goes to that tab's stack.
            supportFragmentManager.beginTransaction()
                .setPrimaryNavigationFragment(transfersFragment)
                .commit()
        }
    }

    override fun getActionBarTitle(): CharSequence = resources.getString(R.string.transfers_activity_title)

    override fun getLayoutId() = R.layout.transfers_activity

    /**
     * Mirrors createCashNavHostFragment, building the status host with the status navigation
     * graph.
     */
    private fun Transfers.createStatusFragment(): NavHostFragment =
        NavHostFragment.create(R.navigation.transfers_status_nav_graph)

    /**
     * Launches this activity with InitialParams under PARAMS_KEY. It returns true only when the
     * result code equals RESULT_ALERT_SHOW, so RESULT_ALERT_HIDE (0) and RESULT_OK (-1) both give
     * false.
     */
    class TransfersActivityContract : ActivityResultContract<InitialParams, Boolean>() {
        override fun createIntent(context: Context, input: InitialParams): Intent =
            Intent(context, TransfersActivity::class.java).putExtra(PARAMS_KEY, input)

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
            resultCode == RESULT_ALERT_SHOW

        companion object {
            const val RESULT_ALERT_HIDE = 0
            const val RESULT_ALERT_SHOW = 1
        }
    }

    companion object {
        // Intent extra that carries the InitialParams for the view model factory
        private const val PARAMS_KEY = "transfersInitialParams"
    }
}
