/*
 * Runs a debug settings screen that is opened from a deep link whose URI host matches the
 * combine-debug schema verb. It shows a domain spinner and two tabbed fragments, and its close
 * button logs the user out and restarts login. On create it injects the view model, binds its
 * views and either fills them at once or shows a progress dialog and asks the view model to load
 * server parameters. While the activity is resumed, SERVER_PARAMS_LOADED events call
 * onLoadingParamsCompleted. That method keeps requesting another load until platforms are ready,
 * then refreshes the spinner and tabs.
 */
package com.fenvetro.tdmobile.android.ui.login.debugscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.viewpager2.widget.ViewPager2

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.net.ParamsLoadedEvent
import com.fenvetro.tdmobile.android.schema.actions.SchemaVerb
import com.fenvetro.tdmobile.android.ui.events.LogoutEvent
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType
import com.fenvetro.tdmobile.android.ui.generic.mvvm.view.activity.MvvmActivity
import com.fenvetro.tdmobile.android.ui.login.DebugSettingsFragment
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.DeveloperOptionsFragment
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.SharedLoginHelper
import com.fenvetro.tdmobile.dagger.CombineDebugComponent
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.dagger.DaggerCombineDebugComponent
import com.fenvetro.tdmobile.utils.IntentUtils
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenratia.mobile.commoninterface.dependency.AppInjector

class CombineDebugSettingsActivity :
    MvvmActivity<CombineDebugSettingsViewModel>(),
    CombineDebugSettingsView,
    DebugSettingsFragment.FragmentParamProvider {

    private lateinit var closeButton: AppCompatButton
    private var domainAdapter: DomainAdapter? = null
    private var debugComponent: CombineDebugComponent? = null
    private lateinit var debugViewpager: ViewPager2
    private lateinit var blueDomainSpinner: Spinner

    override val viewModel: CombineDebugSettingsViewModel by viewModels {
        CombineDebugSettingsViewModelFactory(application, intent)
    }

    private lateinit var debugTabs: TabLayout
    private var tabInfos: List<TabInfo>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reading viewModel here creates it through the viewModels delegate and its factory, so
        // the component can inject it before super.onCreate runs the base-class setup.
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only drops the component reference; a new one is built on the next onCreate.
        releaseComponent()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_combine_debug_settings
    }

    /**
     * The close-button LiveData leads to restartLogin, which finishes this activity, and load
     * errors show a snackbar.
     */
    override fun setupObservers() {
        viewModel.blueItemSelectedLiveData.observe(this) {
            viewModel.setBlueDomain(it)
        }

        viewModel.errorLoadingLiveData.observe(this, {
            displayErrorMessage()
        })
        viewModel.closeButtonLiveData.observe(this, {
            restartLogin()
        })
    }

    /**
     * Back presses are ignored, so the back key does not leave this screen.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // do nothing
    }

    override fun displayErrorMessage() {
        ensureProgressDialogDismissed()
        Snackbar.make(findViewById(android.R.id.content), R.string.error_loading_platforms, Snackbar.LENGTH_LONG).show()
    }

    override fun initBlueDomainSelector(position: Int, domains: List<String>) {
        domainAdapter = DomainAdapter(this, domains)
        blueDomainSpinner.adapter = domainAdapter
        // A negative position, such as -1 for a stored domain not found in the list, is clamped to
        // the first entry. The listener is attached only after this selection is set.
        blueDomainSpinner.setSelection(maxOf(position, 0))
        blueDomainSpinner.onItemSelectedListener = blueItemSelectedListener
    }

    override fun initialBlueDomainsListUrl(): String? {
        return viewModel.initialBlueDomainsListUrl
    }

    override fun initialBlueEnvList(): List<CombineDebugSettingsViewModelFactory.Environment> {
        return viewModel.initialBlueEnvList
    }

    override fun initializeUi() {
        closeButton = findViewById(R.id.close_button)
        debugViewpager = findViewById(R.id.debug_viewpager)
        blueDomainSpinner = findViewById(R.id.blueDomainSpinner)
        debugTabs = findViewById(R.id.debug_tabs)
        initBlueDomainSelector(viewModel.initialBluePosition, viewModel.blueDomains)
        closeButton.setOnClickListener {
            viewModel.onCloseButtonClicked()
        }
        setActionBarHomeEnabled(false)

        // If platforms are already loaded, the view is filled now. Otherwise it waits for a
        // SERVER_PARAMS_LOADED event, and the delay passed to loadParams comes from an integer
        // resource.
        if (viewModel.arePlatformsReady()) {
            updateView()
        } else {
            showProgressDialog(R.string.loading)
            viewModel.loadParams(resources.getInteger(R.integer.reload_platforms_on_error_waiting_time).toLong())
        }
    }

    override fun isContentLockable(): Boolean {
        return false
    }

    override fun isWatchAuthentication(): Boolean {
        return false
    }

    /**
     * isSuccess is the event's fromNetwork flag, so the error snackbar shows when parameters are
     * ready but did not come from the network. If platforms are still not ready, another load is
     * requested with the same delay, and this repeats until they are ready.
     */
    override fun onLoadingParamsCompleted(isSuccess: Boolean) {
        if (viewModel.arePlatformsReady()) {
            if (!isSuccess) {
                displayErrorMessage()
            }
            viewModel.updateLMSEnvironment()
            updateView()
            ensureProgressDialogDismissed()
            // The view model's retry counter is reset once platforms are ready.
            viewModel.retry = 0
        } else {
            viewModel.loadParams(resources.getInteger(R.integer.reload_platforms_on_error_waiting_time).toLong())
        }
    }

    override fun updateView() {
        domainAdapter?.updateList(viewModel.blueDomains)
        // Runs on every refresh, so the spinner goes back to the initial position and the tabs are
        // rebuilt.
        blueDomainSpinner.setSelection(maxOf(viewModel.initialBluePosition, 0))
        setupTabs()
    }

    private val blueItemSelectedListener = object : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            viewModel.onBlueItemSelected(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    override fun onPause() {
        super.onPause()
        // The subscription is paired with onResume, so parameter events that arrive while paused
        // are not received here.
        uiEventBus.unsubscribe(UiEventType.SERVER_PARAMS_LOADED, serverParamsListener)
    }

    override fun onResume() {
        super.onResume()
        uiEventBus.subscribe(UiEventType.SERVER_PARAMS_LOADED, serverParamsListener)
    }

    /**
     * Forwards fromNetwork as the success flag and returns false to the event bus.
     */
    private val serverParamsListener =
        UiEventListener<ParamsLoadedEvent> {
            onLoadingParamsCompleted(it.fromNetwork)
            false
        }

    /**
     * Each call builds a new adapter and mediator. The tab labels are looked up in tabInfos by
     * position, in the same order the pager uses for its fragments.
     */
    private fun setupTabs() {
        viewModel.updateLMSEnvironment()
        tabInfos = listOf(
            TabInfo(R.string.app_debug_settings, DebugSettingsFragment::class.java, null),
            TabInfo(R.string.lms_debug_settings, DeveloperOptionsFragment::class.java, null)
        )

        debugViewpager.adapter = ViewPager2TabAdapter(
            activity = this,
            tabList = tabInfos!!
        )

        TabLayoutMediator(
            debugTabs,
            debugViewpager,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                tab.setText(tabInfos!![position].tabTextStringId)
            }
        ).attach()
    }

    private fun restartLogin() {
        // The steps run in order: clear the guest-pass flag, log out with EXIT, re-initialise the
        // injector and auth, reload server parameters, then open the login intent.
        tdApplication.configuration.isGuestpass = false
        viewModel.app.authenticationManager.logout(true, LogoutEvent.LogoutType.EXIT)
        AppInjector.init(viewModel.app)
        SharedLoginHelper.initAuth()
        viewModel.app.reloadServerParameters()
        val intent = SharedLoginHelper.getLMSIntent(this).apply {
            // CLEAR_TASK together with NEW_TASK removes the existing task, so this screen is not
            // kept behind the login screen.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
        finish()
    }

    private fun injectDependencies() {
        debugComponent = DaggerCombineDebugComponent.builder()
            .combineDebugActivityContext(this)
            .appComponent(DI.getAppComponent())
            .build()
            .apply {
                inject(viewModel)
            }
    }

    private fun releaseComponent() {
        debugComponent = null
    }

    companion object {
        /**
         * Only the incoming intent's data URI is copied; its extras and action are not.
         */
        fun createIntent(context: Context, inputIntent: Intent): Intent {
            return Intent(context, CombineDebugSettingsActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                data = inputIntent.data
            }
        }

        /**
         * Returns true after starting this screen and finishing the caller, or false so the caller
         * can handle an intent that does not match.
         */
        fun handleIntent(activity: Activity, intent: Intent): Boolean {
            if (isValidIntent(intent)) {
                activity.startActivity(createIntent(activity, intent))
                activity.finish()
                return true
            }
            return false
        }

        fun isValidIntent(intent: Intent): Boolean {
            if (!IntentUtils.containsURI(intent)) {
                return false
            }
            val debugVerb = SchemaVerb.COMBINE_DEBUG.text
            // The !! is reached only after containsURI has passed, and only the URI host is
            // compared with the verb text.
            val actionPath = intent.data!!.host
            return debugVerb == actionPath
        }
    }
}
