/*
 * Shows the dashboard: a list of widgets built from the view model's widget entries, a toolbar
 * account selector, a positions section and a logout button. Widgets sit in one mutable list whose
 * order matches the list positions used for clicks, and the fragment's start, stop, pause, resume
 * and view destruction are forwarded to every widget in it. Each new widget list from the view
 * model destroys the old widgets, adds decorated new ones, creates their views, then starts and
 * resumes them. Navigation requests (account switch, logout, positions, quick quote) go out as
 * events on the UI event bus. While resumed, privacy mode changes set or clear FLAG_SECURE on the
 * activity window.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar.LayoutParams
import androidx.fragment.app.viewModels
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.databinding.DashboardFragmentNewBinding
import com.fenvetro.tdmobile.android.ui.dashboard.model.DashboardWidgetInfo
import com.fenvetro.tdmobile.android.ui.dashboard.settings.ShowDashboardSettingsEvent
import com.fenvetro.tdmobile.android.ui.events.LogoutEvent
import com.fenvetro.tdmobile.android.ui.events.OpenSectionEvent
import com.fenvetro.tdmobile.android.ui.generic.mvvm.view.fragment.MvvmFragment
import com.fenvetro.tdmobile.android.ui.navigation.ShowSwitchAccountScreenEvent
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuAccountOverview
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder
import com.fenvetro.tdmobile.android.ui.privacy.PrivacyModeHelper
import com.fenvetro.tdmobile.android.ui.quotes.ShowQuickQuoteEvent
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.NewDashboardWidget
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.NewDashboardWidgetFactory
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.NewWidgetDecorator
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.positions.TabletPositionsFragment
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent
import javax.inject.Inject

/**
 * Registers itself with the widget list view so that list clicks arrive in onWidgetClick as
 * positions.
 */
class NewDashboardFragment : MvvmFragment<DashboardViewModel>(),
    NewDashboardView.OnWidgetClickListener {

    @Inject
    lateinit var selectedScreenHolder: SideMenuSelectedScreenHolder

    override val viewModel: DashboardViewModel by viewModels()

    private var binding: DashboardFragmentNewBinding? = null
    /**
     * Index order here is the position order passed to onWidgetClick and getWidget; emptied only
     * by destroyWidgets.
     */
    private val widgets = mutableListOf<NewDashboardWidget>()

    private var spinnerTitle: TextView? = null
    private var spinnerSubtitle: TextView? = null
    private var arrowButton: ImageView? = null

    /**
     * Held in a field so that the same instance added in onResume can be removed in onPause.
     */
    private val privacyModeListener = Runnable { updatePrivacyMode() }

    private fun openAccountSwitcher() {
        uiEventBus.publishEvent(ShowSwitchAccountScreenEvent)
    }

    private fun onLogoutClick(v: View) {
        DI.getAppComponent().clickstreamReporter.buttonTapped(AnalyticsTapEvent.LOGOUT_ACTIVATED)
        uiEventBus.publishEvent(LogoutEvent.BUTTON_INSTANCE)
    }

    private fun onPositionsClick(v: View) {
        uiEventBus.publishEvent(OpenSectionEvent(TabletPositionsFragment::class.java))
    }

    /**
     * Passing FLAG_SECURE as both value and mask changes only that bit and leaves the window's
     * other flags alone.
     */
    private fun updatePrivacyMode() {
        if (PrivacyModeHelper.isPrivacyModeOn(context)) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        } else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    private fun onAccountSelectorClick(v: View) {
        DI.getAppComponent().clickstreamReporter.buttonTapped(AnalyticsTapEvent.ACCOUNT_SELECTOR_DASHBOARD)
        openAccountSwitcher();
    }

    override fun getActionBarTitle(): CharSequence {
        return ""
    }

    override fun getScreenName(): String {
        return "Dashboard"
    }

    override fun initializeUi(view: View) {
        binding = DashboardFragmentNewBinding.bind(view)

        binding?.widgets?.list?.setOnWidgetClickListener(this)

        bindLogoutButton()

        binding?.positionsWidgetHeader?.title?.setText(R.string.positions)
        binding?.positionsContainer?.setOnClickListener { onPositionsClick(it) }
    }

    /**
     * Appends rather than replaces, so callers run destroyWidgets first; each created widget is
     * wrapped in NewWidgetDecorator before the views for the whole list are built.
     */
    fun addWidgets(entities: List<DashboardWidgetInfo>) {
        this.widgets.addAll(entities.map {
            NewWidgetDecorator(
                NewDashboardWidgetFactory.getInstance().createWidget(context, activity, it)
            )
        })
        createWidgetViews()
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    fun getWidget(position: Int): NewDashboardWidget {
        return this.widgets[position]
    }

    /**
     * Only a RESULT_OK from the settings screen, launched with RESULT_DASHBOARD_SETTINGS, reloads
     * widgets; any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RESULT_DASHBOARD_SETTINGS && resultCode == RESULT_OK) {
            viewModel.loadWidgets()
        }
    }


    /**
     * any stops at the first widget returning true, so later widgets are not asked once one has
     * consumed the back press.
     */
    override fun onBackPressed(): Boolean {
        return widgets.any { it.onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onResume reads selectedScreenHolder.
        DI.getAppComponent().inject(this)
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.dashboard, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        val root = inflater.inflate(R.layout.dashboard_fragment_new, container, false)
        // binding is null before initializeUi and after onDestroyView, so the list call is skipped
        // here and only each widget's own onCreateView runs.
        createWidgetViews()
        return root
    }

    /**
     * Widgets are destroyed and the list cleared before the click listener is detached and the
     * binding dropped, so the fragment keeps no widgets or bound views past this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        destroyWidgets()
        binding?.widgets?.list?.setOnWidgetClickListener(null)
        binding = null
    }

    /**
     * The edit item opens dashboard settings for a result handled in onActivityResult; the search
     * item publishes a quick quote event.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_edit_dashboard -> {
            DI.getAppComponent().clickstreamReporter.buttonTapped(AnalyticsTapEvent.OVERVIEW_CUSTOMIZE_ACTIVATED)
            startActivityForResult(
                ShowDashboardSettingsEvent.INSTANCE.getIntent(activity),
                RESULT_DASHBOARD_SETTINGS
            )
            true
        }
        R.id.menu_dashboard_search -> {
            TDApplication.get(activity).uiEventBus.publishEvent(ShowQuickQuoteEvent.INSTANCE)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        pauseWidgets()

        // Pairs with the add in onResume, so privacy changes are only handled while the fragment
        // is resumed.
        configuration.removePrivacyModeChangeListener(privacyModeListener)
    }

    override fun onResume() {
        super.onResume()
        resumeWidgets()

        // Rebinds on every resume, resetting the button's visibility, text and listener.
        this.bindLogoutButton()
        requireActivity().invalidateOptionsMenu()
        configuration.addPrivacyModeChangeListener(privacyModeListener)
        // Resume only sets the flag; clearing it when privacy mode turns off happens through
        // updatePrivacyMode while the listener is registered.
        if (PrivacyModeHelper.isPrivacyModeOn(context)) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        // Marks the account overview entry as the open screen in the side menu.
        selectedScreenHolder.onScreenOpened(SideMenuAccountOverview)
    }

    override fun onStart() {
        super.onStart()
        startWidgets()
    }

    override fun onStop() {
        super.onStop()
        stopWidgets()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onWidgetClick(position: Int) {
        getWidget(position).onClick()
    }

    /**
     * Hides the subtext first, then returns early when the binding or button is absent.
     */
    fun bindLogoutButton() {
        binding?.widgets?.btnLogoutSubText?.visibility = View.GONE
        val btnLogout = binding?.widgets?.btnLogout ?: return
        btnLogout.visibility = View.VISIBLE
        btnLogout.setText(R.string.logout)
        btnLogout.setOnClickListener { v: View -> onLogoutClick(v) }
    }

    /**
     * Hands the whole list to the list view first, then lets each widget build its own view.
     */
    fun createWidgetViews() {
        binding?.widgets?.list?.onCreateWidgetViews(widgets)
        widgets.forEach { it.onCreateView() }
    }

    fun destroyWidgets() {
        widgets.forEach { it.onDestroyView() }
        widgets.clear()
    }

    fun pauseWidgets() {
        widgets.forEach { it.onPause() }
    }

    fun resumeWidgets() {
        widgets.forEach { it.onResume() }
    }

    fun startWidgets() {
        widgets.forEach { it.onStart() }
    }

    fun stopWidgets() {
        widgets.forEach { it.onStop() }
    }

    override fun setActionBarState() {
        super.setActionBarState()
        actionBar.setDisplayHomeAsUpEnabled(true)
    }

    override fun setupObservers() {
        // arrowButton starts INVISIBLE and becomes visible once the first trading name arrives.
        viewModel.accountLiveData.observe(this.viewLifecycleOwner) { tradingName: String? ->
            spinnerTitle?.text = tradingName
            spinnerSubtitle?.setText(R.string.overview)
            arrowButton?.visibility = View.VISIBLE
        }

        // The sequence brings fresh widgets to the started and resumed state; for example, three
        // entries destroy the old widgets, then put three decorated widgets at positions 0 to 2
        // and start and resume them.
        viewModel.dashboardWidgetsLiveData.observe(viewLifecycleOwner) {
            destroyWidgets()
            addWidgets(it)
            startWidgets()
            resumeWidgets()
        }

        // Installs the generic spinner layout as the toolbar's custom view, wrapping its width and
        // filling its height; its child views are looked up below.
        toolbarHolder.setCustomView(
            R.layout.generic_spinner,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT
            )
        )
        val view = toolbarHolder.customView

        spinnerTitle = view.findViewById(R.id.spinner_title)
        spinnerSubtitle = view.findViewById(R.id.spinner_subtitle)
        arrowButton = view.findViewById(R.id.arrow_button)
        arrowButton?.visibility = View.INVISIBLE
        // A tap anywhere on the custom view reports the tap and opens the account switcher.
        view.setOnClickListener {
            onAccountSelectorClick(it)
        }
    }

    companion object {
        /**
         * Request code shared by the settings launch and the check in onActivityResult.
         */
        private const val RESULT_DASHBOARD_SETTINGS = 22
    }
}
