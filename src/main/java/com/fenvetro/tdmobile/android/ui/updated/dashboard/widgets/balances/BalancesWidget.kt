/*
 * Shows a dashboard widget with the net liquidation value, day P/L, a list of balance fields, a
 * net-liq chart with time-period tabs, a fund-account button and a Compose section for pinned
 * accounts. onCreateView binds the layout, gets BalancesWidgetViewModel through the supplied
 * ViewModelStoreOwner and wires the list, the privacy masking, the tabs and the chart. Its last
 * step attaches observers to the view model's LiveData, and those observers push each response
 * into the views. The chart calls back into onChartBuilt, which stores the panel walker that the
 * long-press listener later searches for the crosshair panel. onDestroyView drops the binding and
 * the chart adapter, so every later view update goes through nullable access and does nothing once
 * the view is gone.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmobchart.chartviewcore.core.treewalker.NativeChartBuilder
import com.fenvetro.dxmobchart.core.contracts.TapEvent
import com.fenvetro.dxmobchart.core.contracts.TapListener
import com.fenvetro.dxmobchart.core.panels.AndroidGroupPanel
import com.fenvetro.dxmobchart.core.panels.AndroidPanel
import com.fenvetro.dxmobchart.core.panels.AndroidTreeWalker
import com.fenvetro.dxmobchart.droid.base.AndroidNativeUtils
import com.fenvetro.dxmobchart.model.KeysFactory
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.BalancesItemBinding
import com.fenvetro.tdmobile.android.databinding.BalancesWidgetBinding
import com.fenvetro.tdmobile.android.databinding.ViewOnlyAccountViewBinding
import com.fenvetro.tdmobile.android.domain.pldayCalculation.getColor
import com.fenvetro.tdmobile.android.ui.accounts.AccountSelectorViewModel
import com.fenvetro.tdmobile.android.ui.dashboard.model.DashboardWidgetInfo
import com.fenvetro.tdmobile.android.ui.events.OpenSectionEvent
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveTradingDarkTheme
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.PinnedAccountsFragment
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.analytics.PinnedAccountsAnalyticsTracker
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.widget.PinnedAccountsWidget
import com.fenvetro.tdmobile.android.ui.positions.balances.BalancesField
import com.fenvetro.tdmobile.android.ui.positions.balances.BalancesFormatter
import com.fenvetro.tdmobile.android.ui.positions.balances.ShowBalancesEvent
import com.fenvetro.tdmobile.android.ui.privacy.PrivacyModeSwitchHolder
import com.fenvetro.tdmobile.android.ui.privacy.PrivateDataTransformationMethod
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.NewProgressWidget
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.model.BalancesWidgetViewModel
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.model.BalancesWidgetViewModel.BalancesResponse
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.model.BalancesWidgetViewModel.NetLiqChartResponse
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.model.BalancesWidgetViewModel.TimePeriodValue
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.model.BalancesWidgetViewModelFactory
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.netliq.NetLiqAndroidCrosshairPanel
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.netliq.NetLiqAndroidPanelsFactory
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.netliq.NetLiqChartSettingsManager
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.netliq.NetLiqChartSource
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.netliq.NetLiqChartViewAdapter
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.netliq.NetLiqDrawerFactory
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.netliq.NetLiqFormatterProvider
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.netliq.NetLiqPaddingManager
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.android.ui.widget.recycler.DividerItemDecoration
import com.fenvetro.tdmobile.chartmodel.netliqgraph.NetLiqGraphChartingModel
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.utils.L10nUtils
import com.fenvetro.tosmobile.api.enums.BalancesTimePeriodEnum
import com.google.android.material.tabs.TabLayout
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent
import com.fenratia.thinkorswim.transfers.TransferTypeSelectionFragment

/**
 * Extends NewProgressWidget, whose progress and content views are switched by the showProgress and
 * hideProgressImmediate overrides below. The view model comes from the given ViewModelStoreOwner,
 * so widgets created with the same owner share one BalancesWidgetViewModel instance.
 */
@Suppress("TooManyFunctions", "LongMethod")
class BalancesWidget(
    context: Context,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    widgetInfo: DashboardWidgetInfo
) : NewProgressWidget(context, widgetInfo) {

    /**
     * Assigned in onCreateView and read by the observers, the tap listener and onResume, so none
     * of these may run before onCreateView.
     */
    private lateinit var balancesViewModel: BalancesWidgetViewModel
    /**
     * Created in onCreateView with a handler that calls onClick, so tapping any balance row opens
     * the same balances screen as the header.
     */
    private var balancesAdapter: BalancesListAdapter? = null
    private var privacyModeSwitchHolder: PrivacyModeSwitchHolder? = null
    private var secondaryPrivacyModeSwitchHolder: PrivacyModeSwitchHolder? = null
    /**
     * Non-null only between onCreateView and onDestroyView; every view update uses safe calls, so
     * LiveData values that arrive after destruction change nothing.
     */
    private var binding: BalancesWidgetBinding? = null
    private var chartViewAdapter: NetLiqChartViewAdapter? = null
    /**
     * Assigned only in onChartBuilt; tapListener reads it, and that listener is attached in the
     * same method, so it is set before any long press can reach it.
     */
    lateinit var androidRootPanelWalker: AndroidTreeWalker
    /**
     * A single instance, so it can be detached and reattached around tab changes made in code.
     */
    private val tabSelectedListener = TimePeriodTabListener()

    private val nativeUtils = AndroidNativeUtils(context)

    /**
     * Shared by createChartAdapter (settings provider, content insets) and updateIndexSpacing
     * (index width), so spacing computed here reaches the adapter's settings.
     */
    private val settingsManager = NetLiqChartSettingsManager(
        nativeUtils,
        NetLiqChartSettingsManager.NetLiqPalette(context)
    )

    /**
     * Resolved from the app component on first use through the pinnedAccountsAnalyticsTracker
     * property.
     */
    private val pinnedAccountsTrackerLazy = lazy {
        DI.getAppComponent().pinnedAccountsDeps.analyticsTracker
    }

    /**
     * Selects the tab for the active period without writing it back: the listener is detached
     * while select() runs, so TimePeriodTabListener does not set activeTimePeriod again. Nothing
     * happens if the tabs are missing or empty, for example before timePeriodsLiveData has
     * delivered.
     */
    private fun onActiveTimePeriodChanged(timePeriod: BalancesTimePeriodEnum) {
        binding?.run {
            if (timePeriodTabs != null && timePeriodTabs.tabCount > 0) {
                timePeriodTabs.removeOnTabSelectedListener(tabSelectedListener)
                // TabLayout.getTabAt returns null for an index outside 0 until tabCount, and the
                // safe call then selects nothing.
                val timePeriodIndex = balancesViewModel.indexOfTimePeriod(timePeriod)
                timePeriodTabs.getTabAt(timePeriodIndex)?.select()
                timePeriodTabs.addOnTabSelectedListener(tabSelectedListener)
            }
        }
    }

    /**
     * DataLoading shows the progress view. DataResponse fills the list, the net-liq text and the
     * coloured P/L text, then hides progress. Any other subtype is ignored.
     */
    private fun onBalancesResponse(context: Context, response: BalancesResponse) {
        when (response) {
            BalancesResponse.DataLoading -> showProgress()
            is BalancesResponse.DataResponse -> {
                updateBalances(response.balances)
                val balance =
                    BalancesFormatter.getValue(response.netLiqValue.accountStatement)
                binding?.netLiqValue?.run { text = balance }
                binding?.plDayValue?.run {
                    text = response.plValue.text
                    setTextColor(response.plValue.sign.getColor(context))
                }
                binding?.balancesRv?.run {
                    // The list shows only when there are balances and no fund-account suggestion;
                    // a suggestion with five balances still hides it, and
                    // updateFundAccountVisibility shows the fund button instead.
                    visibility =
                        if (!response.netLiqValue.fundAccountSuggestion && response.balances.isNotEmpty()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
                // Reads balancesLiveData.value, not this response, which is the same value while
                // the observer is being notified.
                updateFundAccountVisibility()
                hideProgressImmediate()
            }
            else -> Unit
        }
    }

    /**
     * DataLoading swaps in the chart spinner. DataResponse first shows either the chart or the
     * empty view, then updates the adapter and the index spacing.
     */
    private fun onNetLiqChartResponse(chartResponse: NetLiqChartResponse) {
        when (chartResponse) {
            NetLiqChartResponse.DataLoading -> showChartLoading()
            is NetLiqChartResponse.DataResponse -> {
                updateChartEmptyState(isEmpty = chartResponse.chartSource.isEmpty())
                // New data goes into the adapter only when the view model asks for a rebuild or
                // the adapter holds no data. Otherwise the current data stays, and only a redraw
                // and a spacing update follow.
                val requiresRebuild = chartResponse.needRebuildChart || chartViewAdapter?.isEmpty!!
                if (requiresRebuild) {
                    chartViewAdapter?.setChartData(chartResponse.chartSource)
                    // Applies the adapter's current crosshair flag again after setChartData has
                    // replaced the data.
                    val crosshairEnabled = chartViewAdapter?.isCrosshairEnabled
                    chartViewAdapter?.enableCrosshair(crosshairEnabled)
                }
                binding?.chartView?.run {
                    // Index spacing needs the chart's final width. If layout is complete, the
                    // redraw and spacing run now; otherwise they wait for the next layout pass.
                    if (isLaidOut && !isLayoutRequested) {
                        chartViewAdapter?.notifyDataSetChanged()
                        updateIndexSpacing(chartResponse.chartSource)
                    } else {
                        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                view: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // Removing itself first makes the listener run once for this
                                // response. Without it, each response would leave another listener
                                // that repeats on every later layout.
                                removeOnLayoutChangeListener(this)
                                chartViewAdapter?.notifyDataSetChanged()
                                updateIndexSpacing(chartResponse.chartSource)
                            }
                        })
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * The chart group shows only for the CHART layout. The arrow is synced only while it rests at
     * 0 or 90 degrees, so an arrow still rotating from onArrowClick is not snapped to the end
     * angle.
     */
    private fun onLayoutChanged(widgetLayout: BalancesWidgetViewModel.WidgetLayout) {
        val isChartVisible = widgetLayout == BalancesWidgetViewModel.WidgetLayout.CHART
        binding?.run {
            chartViewGroup.isVisible = isChartVisible
            if (arrow.rotation == 90f || arrow.rotation == 0f) {
                arrow.rotation = if (isChartVisible) 90f else 0f
            }
        }
    }

    private val layoutObserver = Observer<BalancesWidgetViewModel.WidgetLayout> {
        onLayoutChanged(it)
    }

    /**
     * A long press turns the crosshair on, moves it to the touch point, puts the crosshair panel
     * into editing and tells the view model. It returns true to consume the event; other taps
     * return false and pass through.
     */
    private val tapListener = TapListener { tapEvent, androidPanel, motionEvent ->
        if (tapEvent == TapEvent.LONG) {
            chartViewAdapter?.enableCrosshair(true)
            val crosshairPanel = androidRootPanelWalker
                .findElementPanel(KeysFactory.CROSSHAIR) as NetLiqAndroidCrosshairPanel
            crosshairPanel.run {
                updateCrosshairPosition(motionEvent!!.x, motionEvent.y)
                setEditing(true)
            }
            balancesViewModel.onCrossHairPanelActivated()
            return@TapListener true
        }
        return@TapListener false
    }

    /**
     * Observers are held as fields, so each LiveData registration uses one stable instance that
     * forwards into the matching handler.
     */
    private val balancesObserver = Observer<BalancesResponse> {
        onBalancesResponse(context, it)
    }

    private val timePeriodsObserver = Observer<List<TimePeriodValue>> {
        onTimePeriodsChanged(it)
    }

    private val activeTimePeriodObserver = Observer<BalancesTimePeriodEnum> {
        onActiveTimePeriodChanged(it)
    }

    private val netLiqChartObserver = Observer<NetLiqChartResponse> {
        onNetLiqChartResponse(it)
    }

    private val netLiqEnabledObserver = Observer<Boolean> {
        onNetLiqEnabledChanged(it)
    }

    /**
     * Order matters here. The view model is fetched before the adapter and the privacy lambdas
     * that call into it. The binding, the list and the chart are set up next. The observers are
     * registered last, so the first LiveData values find every view and adapter ready.
     */
    override fun onCreateView(container: ViewGroup?): View {
        val balancesWidgetView = super.onCreateView(container)

        val factory = BalancesWidgetViewModelFactory(application)
        balancesViewModel = ViewModelProvider(viewModelStoreOwner, factory)
            .get(BalancesWidgetViewModel::class.java)

        balancesAdapter = BalancesListAdapter { onClick() }

        binding = BalancesWidgetBinding.bind(balancesWidgetView)
        binding!!.apply {
            // Called inside apply so the base class receives the bound root view.
            super.onViewCreated(root)
            arrow.setOnClickListener {
                onArrowClick(arrow, it)
            }
            // Net-liq and P/L share one masking transformation, built with
            // PRIVACY_MODE_LENGTH_CHAR_COUNT.
            val privateDataTransformation = PrivateDataTransformationMethod(PRIVACY_MODE_LENGTH_CHAR_COUNT)
            netLiqValue.transformationMethod = privateDataTransformation
            plDayValue.transformationMethod = privateDataTransformation
            val accountSelectorViewModel = ViewModelProvider(
                viewModelStoreOwner, ViewModelProvider.AndroidViewModelFactory(application)
            ).get(AccountSelectorViewModel::class.java)
            // The holder finds the privacy icon by id inside listViewGroup and uses the shared
            // AccountSelectorViewModel. Toggles are forwarded to balancesViewModel, and the holder
            // is added as an observer of the widget's lifecycle.
            privacyModeSwitchHolder = PrivacyModeSwitchHolder(
                listViewGroup,
                R.id.privacy_mode_icon,
                accountSelectorViewModel,
                privacyChangeHandler = { balancesViewModel.onPrivacyButtonStateChanged(it) }
            ).also {
                lifeCycleOwner.lifecycle.addObserver(it)
            }
            fundAccount.setOnClickListener {
                onFundAccountClick(it)
            }
            balancesRv.apply {
                adapter = balancesAdapter!!
                layoutManager = LinearLayoutManager(context)

                addItemDecoration(
                    DividerItemDecoration(
                        DividerItemDecoration.PaddedVerticalDividerDrawer(
                            UiUtils.getAttrDrawable(context, R.attr.listDivider),
                            1,
                            resources.getDimensionPixelSize(R.dimen.dashboard_widget_padding)
                        )
                    )
                )

                // No item animator, so the full refresh in BalancesListAdapter.setData redraws
                // rows without animation.
                itemAnimator = null
            }

            timePeriodTabs.addOnTabSelectedListener(tabSelectedListener)

            chartViewAdapter = createChartAdapter()

            // The panels factory takes the adapter's chart model, so createChartAdapter must run
            // first; a model of another type becomes null through the safe cast.
            val panelsFactory = NetLiqAndroidPanelsFactory(nativeUtils, chartViewAdapter?.chartModel as NetLiqGraphChartingModel?)
            val treeWalker = NativeChartBuilder<AndroidPanel<*>, AndroidGroupPanel<*>>(panelsFactory)
            chartView.run {
                isScrollEnabled = false
                setChartViewAdapter(this@BalancesWidget.chartViewAdapter)
                setChartBuilder(treeWalker)
                // The chart view calls onChartBuilt after it builds the panel tree, which is where
                // the long-press listener is attached.
                addChartBuildListener(this@BalancesWidget::onChartBuilt)
            }

            setupPinnedAccountsWidget(pinnedAccounts)

            // Starts the adapter with no chart data before any chart response arrives.
            chartViewAdapter?.clearChartData()
        }

        balancesViewModel.run {
            layoutLiveData.observe(lifeCycleOwner, layoutObserver)
            timePeriodsLiveData.observe(lifeCycleOwner, timePeriodsObserver)
            balancesLiveData.observe(lifeCycleOwner, balancesObserver)
            netLiqChartLiveData.observe(lifeCycleOwner, netLiqChartObserver)
            activeTimePeriodLiveData.observe(lifeCycleOwner, activeTimePeriodObserver)
            isNetLiqEnabledLiveData.observe(lifeCycleOwner, netLiqEnabledObserver)
        }

        // Sets the first fund-button state from whatever balancesLiveData already holds; the
        // button stays hidden until a DataResponse exists.
        updateFundAccountVisibility()

        return balancesWidgetView
    }

    /**
     * The composition is disposed when the view tree's lifecycle is destroyed. The pinned-accounts
     * state is collected from the view model, and the theme starts as liveTradingDarkTheme until
     * the theme LiveData delivers a value.
     */
    fun setupPinnedAccountsWidget(
        container: ComposeView
    ) {
        container.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        container.setContent {
            val state =
                balancesViewModel.pinnedAccountsWidgetState.collectAsState()
            val theme by balancesViewModel
                .theme
                .observeAsState(liveTradingDarkTheme)
            // remember keeps one lambda across recompositions, so PinnedAccountsWidget always
            // receives the same header callback.
            val onHeaderClick = remember { { onPinnedAccountsHeaderClick() } }
            TDTheme(theme) {
                PinnedAccountsWidget(
                    state = state.value,
                    onHeaderClick = onHeaderClick
                )
            }
        }
    }

    /**
     * Opens the pinned-accounts screen through the UI event bus and records the "show all" tap.
     */
    fun onPinnedAccountsHeaderClick() {
        uiEventBus.publishEvent(
            PinnedAccountsFragment.SHOW_EVENT
        )
        pinnedAccountsAnalyticsTracker.trackShowAllClicked()
    }

    /**
     * Builds the chart adapter from the shared nativeUtils and settingsManager; padding comes from
     * the same content insets that updateIndexSpacing subtracts.
     */
    fun createChartAdapter(): NetLiqChartViewAdapter {
        val adapter = NetLiqChartViewAdapter()
        adapter.nativeUtils = nativeUtils
        adapter.settingsProvider = settingsManager.customSettingsProvider
        adapter.drawerFactory = NetLiqDrawerFactory()
        adapter.formatterProvider = NetLiqFormatterProvider()
        adapter.paddingManager = NetLiqPaddingManager(settingsManager.contentInsets)
        return adapter
    }

    override fun getContentLayoutId() = R.layout.balances_widget

    /**
     * Shows the chart spinner and hides both the chart and the empty view; updateChartEmptyState
     * undoes this when data arrives.
     */
    fun showChartLoading() {
        UiUtils.showAnimated(binding?.chartProgress)
        UiUtils.hide(binding?.chartView)
        UiUtils.hide(binding?.chartEmpty?.empty)
    }

    override fun getWidgetWidth(): Int {
        return context.resources.getDimensionPixelOffset(R.dimen.balances_widget_width)
    }

    override fun getProps(): Int {
        // Clears the lowest widget property flag
        return super.getProps() and 1.inv()
    }

    /**
     * Also hides the view-only account message, so it never shows while loading.
     */
    override fun showProgress() {
        UiUtils.showAnimated(progress)
        UiUtils.hideAnimated(content, 0L, null, 4)
        UiUtils.hide(binding?.viewOnlyAccount)
    }

    /**
     * For a view-only account, the included layout gets an error message with a link, and
     * LinkMovementMethod makes that link respond to taps. viewContent is hidden so only the
     * message shows. Otherwise the message view is hidden.
     */
    override fun hideProgressImmediate() {
        UiUtils.show(content)
        UiUtils.hide(progress)
        if (balancesViewModel.getViewOnlyAccount()) {
            binding?.run {
                val bind = ViewOnlyAccountViewBinding.bind(this.viewOnlyAccount)
                val decoratedErrorFactory = DI.getAppComponent().decoratedErrorFactory
                bind.viewOnlyAccountMessage.text =
                    decoratedErrorFactory.newNonTradableAccountWithGreenLinkError(context)
                bind.viewOnlyAccountMessage.movementMethod = LinkMovementMethod.getInstance()
            }
            UiUtils.show(binding?.viewOnlyAccount)
            binding?.viewContent?.visibility = View.GONE
        } else {
            UiUtils.hide(binding?.viewOnlyAccount)
        }
    }

    /**
     * Releases the binding, the chart adapter and the privacy holders after the base class has
     * torn down the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        chartViewAdapter = null
        privacyModeSwitchHolder = null
        secondaryPrivacyModeSwitchHolder = null
    }

    override fun onPause() {
        super.onPause()
        privacyModeSwitchHolder?.onPause()
        secondaryPrivacyModeSwitchHolder?.onPause()
    }

    /**
     * Forwards resume to the view model and to both privacy holders; onPause mirrors this for the
     * holders.
     */
    override fun onResume() {
        super.onResume()
        balancesViewModel.onResume()
        privacyModeSwitchHolder?.onResume()
        secondaryPrivacyModeSwitchHolder?.onResume()
    }

    /**
     * Called for header taps and for every balance row; publishes ShowBalancesEvent and reports
     * the tap to clickstream analytics.
     */
    override fun onClick() {
        application.uiEventBus.publishEvent(ShowBalancesEvent.INSTANCE)
        DI.getAppComponent().clickstreamReporter.buttonTapped(AnalyticsTapEvent.BALANCES_HEADER_ACTIVATED)
    }

    /**
     * When net-liq is disabled, the arrow and the chart group are hidden. Enabling it shows only
     * the arrow and leaves the chart group to onLayoutChanged.
     */
    private fun onNetLiqEnabledChanged(isEnabled: Boolean) {
        binding?.run {
            arrow.isGone = isEnabled.not()
            if (isEnabled.not()) {
                chartViewGroup.visibility = View.GONE
            }
        }
    }

    /**
     * Flips the chart visibility in the view model, then snaps the arrow to its start angle and
     * animates it by 90 degrees. Hidden to visible runs from 0 to 90, and visible to hidden from
     * 90 to 0, the same rest angles onLayoutChanged checks.
     */
    private fun onArrowClick(imageView: ImageView, view: View) {
        val isVisible = balancesViewModel.isChartVisible()
        val targetVisibility = !isVisible

        balancesViewModel.setChartVisible(targetVisibility)
        imageView.animate().cancel()
        imageView.rotation = if (isVisible) 90f else 0f
        imageView.animate().rotationBy((if (isVisible) -90f else 90f))
    }

    private val pinnedAccountsAnalyticsTracker: PinnedAccountsAnalyticsTracker
        get() = pinnedAccountsTrackerLazy.value

    /**
     * Opens the transfer type selection section and reports the fund-account tap to clickstream
     * analytics.
     */
    private fun onFundAccountClick(view: View) {
        uiEventBus.publishEvent(OpenSectionEvent(TransferTypeSelectionFragment::class.java))
        DI.getAppComponent().clickstreamReporter.buttonTapped(AnalyticsTapEvent.BALANCES_FUND_ACCOUNT_ACTIVATED)
    }

    /**
     * Runs each time the chart builds. It replaces the stored walker with one over the new root
     * panel and registers the long-press listener on it.
     */
    private fun onChartBuilt(androidPanel: AndroidPanel<*>) {
        androidRootPanelWalker = AndroidTreeWalker(androidPanel)
        androidPanel.addTapListener(tapListener, TapEvent.LONG)
    }

    private fun onTimePeriodsChanged(timePeriods: List<TimePeriodValue>) {
        updateTimePeriodTabs(timePeriods)
    }

    private fun updateBalances(balancesFields: List<BalancesField>) {
        balancesAdapter?.setData(balancesFields)
    }

    /**
     * Rebuilds every tab while the listener is detached. TabLayout selects the first tab added to
     * an empty layout, and that selection must not set activeTimePeriod. Each tab's tag holds its
     * period enum, which TimePeriodTabListener reads.
     */
    private fun updateTimePeriodTabs(timePeriods: List<TimePeriodValue>) {
        binding?.timePeriodTabs?.run {
            removeOnTabSelectedListener(tabSelectedListener)
            removeAllTabs()
            timePeriods.forEach {
                val tab = newTab()
                    .setText(it.stringResId)
                    .setTag(it.timePeriod)
                addTab(tab)
            }
            addOnTabSelectedListener(tabSelectedListener)
        }
    }

    /**
     * Always hides the chart spinner, then shows either the empty view or the chart.
     */
    private fun updateChartEmptyState(isEmpty: Boolean) {
        UiUtils.hide(binding?.chartProgress)
        if (isEmpty) {
            UiUtils.hide(binding?.chartView)
            UiUtils.showAnimated(binding?.chartEmpty?.empty)
        } else {
            UiUtils.hide(binding?.chartEmpty?.empty)
            UiUtils.showAnimated(binding?.chartView)
        }
    }

    /**
     * Splits the usable chart width into equal steps between points. Example: a width of 1000 px
     * gives 830; with left and right insets of 15 that leaves 800; 5 points have 4 gaps, so each
     * index is 200 px. Sources with one point or none are skipped, because size - 1 would be zero.
     */
    private fun updateIndexSpacing(chartSource: NetLiqChartSource) {
        if (chartSource.size > 1) {
            val insets = settingsManager.contentInsets

            val pixelsPerChartWidth = binding?.chartView?.width?.times(0.83f)
            val chartWidth =
                pixelsPerChartWidth?.minus(insets.left)
                    ?.minus(insets.right)

            chartWidth?.div(chartSource.size - 1)?.let { indexWidth ->
                settingsManager.setIndexWidth(indexWidth)
                chartViewAdapter?.applyIndexesGuideSettings()

                // Shifts the index guide left by the left inset, so its first index lines up with
                // the chart content.
                binding?.chartView?.indexesGuide?.pixelsOffset = -insets.left.toFloat()
            }
        }
    }

    /**
     * Visible only when the latest response is a DataResponse that suggests funding and the
     * account is not a paper money account.
     */
    private fun updateFundAccountVisibility() {
        val balancesResponse = balancesViewModel.balancesLiveData.value
        val isFundAccountVisible =
            if (balancesResponse is BalancesResponse.DataResponse) balancesResponse.netLiqValue.fundAccountSuggestion else false
        UiUtils.setVisibility(binding?.fundAccount, isFundAccountVisible && !application.isPaperMoneyAccount, false)
    }

    /**
     * Turns a tab selection by the user into the view model's active period, using the enum stored
     * in the tab's tag; unselect and reselect do nothing.
     */
    inner class TimePeriodTabListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            (tab.tag as BalancesTimePeriodEnum).let {
                balancesViewModel.activeTimePeriod = it
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * Backs balancesRv; every row reports its field to clickHandler on tap.
     */
    private class BalancesListAdapter(private val clickHandler: (BalancesField) -> Unit) :
        RecyclerView.Adapter<BalancesListAdapter.BalanceViewHolder>() {

        private val items: MutableList<BalancesField> = mutableListOf()


        override fun onBindViewHolder(holder: BalanceViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceViewHolder {
            val itemView: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.balances_item, parent, false)

            return BalanceViewHolder(itemView)
        }

        override fun getItemCount(): Int {
            return items.size
        }


        /**
         * Replaces the contents with the given fields and redraws every row, since
         * notifyDataSetChanged does not compute item differences.
         */
        fun setData(balancesFields: List<BalancesField>) {
            items.clear()
            items.addAll(balancesFields)
            notifyDataSetChanged()
        }

        inner class BalanceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val binding = BalancesItemBinding.bind(itemView)

            /**
             * Shows the localized field name and the formatted value. The click listener is set
             * again on every bind, so a recycled row reports its current item.
             */
            fun bind(item: BalancesField) {
                binding.name.text = L10nUtils.getBalancesFieldName(itemView.context, item.name)
                itemView.setOnClickListener { clickHandler(item) }
                binding.value.text = BalancesFormatter.getValue(item)
            }
        }
    }

    companion object {
        /**
         * Passed to PrivateDataTransformationMethod for both masked values.
         */
        private const val PRIVACY_MODE_LENGTH_CHAR_COUNT = 10
    }
}
