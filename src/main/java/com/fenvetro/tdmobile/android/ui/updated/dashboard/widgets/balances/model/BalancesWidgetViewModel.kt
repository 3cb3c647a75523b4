/*
 * Backs the dashboard balances widget by turning account updates, the balances list model and the
 * net-liq and transfer history providers into LiveData for a list view and a net-liq chart, plus a
 * StateFlow for the pinned accounts block. Each account update that arrives with the net-liq flag
 * re-requests both histories for the active period, and the initial update subscribes for balances
 * and starts forwarding the filtered balance fields. The chart is built only after balances have
 * published a DataResponse, the history state is up to date and net liq is allowed. The chosen
 * layout and time period live in the dashboard settings, and their property setters write them
 * there and push them into LiveData. Field order matters, because several initializers read fields
 * declared above them.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.model

import android.app.Application

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.extendedhours.LongPair
import com.fenvetro.mobtr.api.ListTO
import com.fenvetro.mobtr.api.LongDecimalWide
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.model.AccountsUpdateType
import com.fenvetro.tdmobile.android.model.AuthAccountModelLiveData
import com.fenvetro.tdmobile.android.model.AuthenticatedAccountModel
import com.fenvetro.tdmobile.android.model.ProviderState
import com.fenvetro.tdmobile.android.model.ProviderStateLiveData
import com.fenvetro.tdmobile.android.model.combine
import com.fenvetro.tdmobile.android.model.combineWith
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.android.ui.positions.balances.BalancesField
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.model.data.NetLiqPoint
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.model.data.NetLiqValue
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.netliq.NetLiqChartSource
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.netliq.NetLiqHistoryProvider
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.netliq.TransfersHistoryProvider
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesChange
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesListener
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel
import com.fenvetro.tdmobile.utils.TextUtils
import com.fenvetro.tosmobile.api.LongPairTO
import com.fenvetro.tosmobile.api.NetLiqTickTO
import com.fenvetro.tosmobile.api.TransfersValueTO
import com.fenvetro.tdmobile.android.domain.pldayCalculation.GetPLDayPercentUseCase
import com.fenvetro.tdmobile.android.domain.pldayCalculation.formatAsPercent
import com.fenvetro.tdmobile.android.domain.pldayCalculation.model.Sign
import com.fenvetro.tdmobile.android.ui.positions.balances.settings.BalancesListModelFactory
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementFieldTO
import com.fenvetro.tosmobile.api.enums.BalancesTimePeriodEnum
import androidx.lifecycle.viewModelScope
import com.fenvetro.tdmobile.android.ui.generic.ResourceProviderImpl
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.PinnedAccountsItemFactory
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.PrivacyModeFlowFactory
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.extensions.excludeAllAccountsAccount
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.widget.PinnedAccountsWidgetState
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.utils.flow.ForceReloadChannel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

import java.util.Calendar
import java.util.TimeZone

import kotlin.math.abs

/**
 * Expects app to be a TDApplication, since the superclass call casts it; plDayPercentUseCase
 * supplies the P/L day percent that is published with the balances.
 */
@StabilityInferred(parameters = 0)
class BalancesWidgetViewModel(
    app: Application,
    clickstreamReporter: ClickstreamReporter,
    private val plDayPercentUseCase: GetPLDayPercentUseCase
) : MvvmViewModel(app as TDApplication) {

    private val reporter: ClickstreamReporter = clickstreamReporter

    /**
     * Limited balances list built for the widget source. Its provider is subscribed on the initial
     * account update, and publishBalances and findNetLiqValue read its up-to-date flag and its
     * data.
     */
    private val listModel: BalancesLimitedListModel = BalancesListModelFactory.createLimitedListModel(
        BalancesListModelFactory.DataSourceType.WIDGET,
        app
    )

    /**
     * Must stay below listModel, which it wraps; it carries the balance sections with the net-liq
     * entry removed.
     */
    private val balancesFieldsLiveData: LiveData<List<BalancesField>> = createBalancesFieldsLiveData()

    private val authenticatedAccountModel = AuthenticatedAccountModel()
    /**
     * Emits the AccountsUpdateType that createBalancesLiveData reacts to.
     */
    private val authAccountLiveData = AuthAccountModelLiveData(authenticatedAccountModel)

    private val transfersHistoryProvider = TransfersHistoryProvider(getApplication<Application>() as TDApplication)
    /**
     * Provider state of the transfers history, combined with the net-liq state in
     * createNetLiqChartLiveData.
     */
    private val transfersProviderState = ProviderStateLiveData(transfersHistoryProvider)

    /**
     * Its timePeriod is the period of the data last loaded. The chart code reads it, not
     * activeTimePeriod, for alignment, end points and extended hours.
     */
    private val netLiqHistoryProvider = NetLiqHistoryProvider(getApplication<Application>() as TDApplication)
    private val netLiqProviderState = ProviderStateLiveData(netLiqHistoryProvider)

    /**
     * One instance is reused: each chart DataResponse carries this same object with its data
     * overwritten, so needRebuildChart tells the view whether the change needs a full rebuild.
     */
    private val netLiqChartSource = NetLiqChartSource()

    private val layoutState = MutableLiveData<WidgetLayout>()
    val layoutLiveData = layoutState as LiveData<WidgetLayout>

    /**
     * Declared before widgetLayout because resolveInitialLayout reads its value while that
     * property is initialized.
     */
    private val netLiqEnabledState = MutableLiveData(isNetLiqAllowed())
    val isNetLiqEnabledLiveData = netLiqEnabledState as LiveData<Boolean>

    /**
     * The initializer does not run the setter, so the starting layout is neither stored nor
     * pushed; init pushes it to layoutState.
     */
    var widgetLayout = resolveInitialLayout()
        set(value) {
            // Comparing with layoutState rather than field makes a repeated selection of the same
            // layout do nothing: no LiveData emission and no settings write.
            if (layoutState.value != value) {
                layoutState.value = value
                saveLayoutPreference(value)
                field = value
            }
        }

    private val timePeriodsState = MutableLiveData<List<TimePeriodValue>>()
    val timePeriodsLiveData = timePeriodsState as LiveData<List<TimePeriodValue>>

    private val activeTimePeriodState = MutableLiveData<BalancesTimePeriodEnum>()
    val activeTimePeriodLiveData = activeTimePeriodState as LiveData<BalancesTimePeriodEnum>

    /**
     * As with widgetLayout, the initial load bypasses the setter, so no requests or analytics are
     * sent for it; the first requests come from createBalancesLiveData.
     */
    var activeTimePeriod = loadActiveTimePeriod()
        set(value) {
            if (activeTimePeriodState.value != value) {
                activeTimePeriodState.value = value
                saveActiveTimePeriod(value)

                field = value
                // Both histories are re-requested for the new period; the chart combines the two
                // provider states before it redraws.
                netLiqHistoryProvider.sendRequest(value)
                transfersHistoryProvider.sendRequest(value)

                // The analytics value is the short code from toCode, e.g. THREE_MONTH is reported
                // as 3M.
                reporter.buttonTapped(
                    AnalyticsTapEvent.BALANCES_NET_LIQ_GRAPH_TIME_FRAME_SELECTED,
                    value.toCode()
                )
            }
        }
    /**
     * Starts at the loaded period; the chart builder compares it with the provider's period to
     * decide on a rebuild and updates it after each load.
     */
    private var lastLoadedTimePeriod = activeTimePeriod
    /**
     * Snapshot of the selected account at the last chart load, read by hasAccountChanged.
     */
    private var selectedAccount = AccountsModel.getInstance().selectedAccount()

    private val propertiesListener = createPropertiesListener()

    /**
     * Seeds the LiveData with the values read during initialization; the listener added here is
     * removed in onCleared.
     */
    init {
        layoutState.value = widgetLayout
        timePeriodsState.value = TIME_PERIOD_VALUES
        activeTimePeriodState.value = activeTimePeriod
        DynamicPropertiesModel.getInstance().addListener(propertiesListener)
    }

    /**
     * Declared after the fields its builder uses and before netLiqChartLiveData, whose combined
     * state reads it.
     */
    val balancesLiveData: LiveData<BalancesResponse> = createBalancesLiveData()

    private fun createBalancesLiveData(): LiveData<BalancesResponse> {
        val result = MediatorLiveData<BalancesResponse>()

        // Every value from the combined account-update and net-liq-flag sources re-requests both
        // histories when the chart is allowed, whatever the update type.
        result.addSource(combine(authAccountLiveData, isNetLiqEnabledLiveData) { type, enabled ->
            Pair(type, enabled)
        }) { (accUpdateType, chartAllowed) ->
            if (chartAllowed) {
                netLiqHistoryProvider.sendRequest(activeTimePeriod)
                transfersHistoryProvider.sendRequest(activeTimePeriod)
            }

            when (accUpdateType) {
                // Only the initial account update subscribes for balances and connects the fields
                // source again; other update types change nothing here.
                AccountsUpdateType.INITIAL_UPDATE -> {
                    listModel.provider.subscribeForBalances()
                    // Set before the source is added, so balances it delivers at once replace it.
                    result.value = BalancesResponse.DataLoading
                    // MediatorLiveData rejects adding a source already registered with a different
                    // observer, and each pass creates a new lambda, so the old registration is
                    // removed first.
                    result.removeSource(balancesFieldsLiveData)
                    result.addSource(balancesFieldsLiveData) {
                        publishBalances(result, it)
                    }
                }

                else -> {
                    Unit
                }
            }
        }

        return result
    }

    /**
     * While the provider is not up to date the emission is dropped, so result keeps its previous
     * value, such as DataLoading, until fresh balances arrive.
     */
    private fun publishBalances(
        result: MediatorLiveData<BalancesResponse>,
        balances: List<BalancesField>
    ) {
        if (listModel.provider.isUpToDate) {
            val balancesResponse = BalancesResponse.DataResponse(
                balances = balances,
                netLiqValue = findNetLiqValue(),
                plValue = findPlDayValue()
            )
            result.value = balancesResponse
        }
    }

    /**
     * Wraps the list model in LiveData and drops the net-liq entry from each list; the net-liq
     * figure reaches the view through DataResponse.netLiqValue instead.
     */
    private fun createBalancesFieldsLiveData(): LiveData<List<BalancesField>> {
        val fieldsLiveData = BalancesListModelLiveData(listModel)
        return fieldsLiveData.map { balancesList ->
            balancesList.filterNetLiqSection()
        }
    }

    /**
     * Must be declared after balancesLiveData, which combineChartState reads.
     */
    val netLiqChartLiveData = createNetLiqChartLiveData()

    private fun createNetLiqChartLiveData(): LiveData<NetLiqChartResponse> {
        val combinedChartState = combineChartState(
            netLiqProviderState.combineWith(transfersProviderState)
        )

        val result = MediatorLiveData<NetLiqChartResponse>()
        result.addSource(combinedChartState) { state ->
            if (state == ProviderState.DATA_CHANGED) {
                // Decided before the new data is written, so isEmpty reflects the previous load.
                // For example, switching from DAY to WEEK makes lastLoadedTimePeriod differ from
                // the provider period and forces a rebuild.
                val rebuild = netLiqChartSource.isEmpty() ||
                        lastLoadedTimePeriod != netLiqHistoryProvider.timePeriod ||
                        hasAccountChanged()
                netLiqChartSource.data =
                    buildNetLiqPoints(netLiqHistoryProvider.data, transfersHistoryProvider.getData())
                netLiqChartSource.extendedHoursData = netLiqHistoryProvider.extendedHours.toLongPairs()
                // Extended-hours shading is shown only for the DAY range.
                netLiqChartSource.extendedHoursVisible = netLiqHistoryProvider.timePeriod == BalancesTimePeriodEnum.DAY
                result.value = NetLiqChartResponse.DataResponse(
                    chartSource = netLiqChartSource,
                    needRebuildChart = rebuild
                )

                // Updated after publishing so the next load is compared against this one.
                lastLoadedTimePeriod = netLiqHistoryProvider.timePeriod
                selectedAccount = AccountsModel.getInstance().selectedAccount()
            } else if (state == ProviderState.NOT_UP_TO_DATE) {
                // Loading shows whenever balances are missing, the combined history state is not
                // up to date or net liq is disallowed, as combineChartState reports.
                result.value = NetLiqChartResponse.DataLoading
            }
        }
        return result
    }

    /**
     * Folds balances, the combined history state and the net-liq flag into two states, with
     * DATA_CHANGED only when all three allow it. The chart therefore waits for balances, which
     * createEndPoint reads for the current net liq.
     */
    private fun combineChartState(
        chartLiveData: LiveData<ProviderState>
    ): LiveData<ProviderState> =
        combine(balancesLiveData, chartLiveData, isNetLiqEnabledLiveData) { resp, state, enabled ->
            if (resp is BalancesResponse.DataResponse && state.isUpToDate() && enabled) {
                ProviderState.DATA_CHANGED
            } else {
                ProviderState.NOT_UP_TO_DATE
            }
        }

    private fun createPropertiesListener(): DynamicPropertiesListener =
        object : DynamicPropertiesListener {
            override fun onPropertiesUpToDateChanged(isUpToDate: Boolean) {}

            // When the net-liq permission flips, the enabled flag is updated first because
            // resolveInitialLayout reads it. Losing permission forces LIST, and the setter then
            // stores false as the chart preference.
            override fun onPropertiesChanged(change: DynamicPropertiesChange) {
                if (change.isNetLiqGraphAllowedChanged) {
                    netLiqEnabledState.value = isNetLiqAllowed()
                    if (resolveInitialLayout() != widgetLayout) {
                        widgetLayout = resolveInitialLayout()
                    }
                }
            }

            override fun onPropertyChangeFailed(change: DynamicPropertiesChange?, message: String?) {}
        }

    fun onChartModeSelected() {
        widgetLayout = WidgetLayout.CHART
        reporter.buttonTapped(AnalyticsTapEvent.BALANCES_NET_LIQ_GRAPH_ACTIVATED)
    }

    fun onListModeSelected() {
        widgetLayout = WidgetLayout.LIST
        reporter.buttonTapped(AnalyticsTapEvent.BALANCES_DOLLAR_VIEW_ACTIVATED)
    }

    /**
     * Picks the privacy analytics event by the current layout, e.g. enabling privacy in CHART
     * reports BALANCES_NET_LIQ_GRAPH_PRIVACY_MODE_ENABLED.
     */
    fun onPrivacyButtonStateChanged(isPrivacyModeEnabled: Boolean) {
        when (widgetLayout) {
            WidgetLayout.LIST -> {
                reporter.buttonTapped(
                    if (isPrivacyModeEnabled) AnalyticsTapEvent.BALANCES_PRIVACY_MODE_ENABLED else AnalyticsTapEvent.BALANCES_PRIVACY_MODE_DISABLED
                )
            }
            WidgetLayout.CHART -> {
                reporter.buttonTapped(
                    if (isPrivacyModeEnabled) AnalyticsTapEvent.BALANCES_NET_LIQ_GRAPH_PRIVACY_MODE_ENABLED
                    else AnalyticsTapEvent.BALANCES_NET_LIQ_GRAPH_PRIVACY_MODE_DISABLED
                )
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Unregisters the listener added in init, so the shared properties model stops notifying
        // this cleared view model.
        DynamicPropertiesModel.getInstance().removeListener(propertiesListener)
    }

    /**
     * Must be declared before pinnedAccountsWidgetState, whose builder passes it to the
     * privacy-mode flow.
     */
    private val pinnedAccountsReloadChannel = ForceReloadChannel()

    /**
     * State of the pinned accounts block under the balances. It is hidden while pinned accounts are
     * turned off; otherwise it lists the pinned accounts in pinned order, masked in privacy mode,
     * and counts every account except the "all accounts" entry.
     */
    val pinnedAccountsWidgetState: StateFlow<PinnedAccountsWidgetState> = createPinnedAccountsWidgetState()

    private fun createPinnedAccountsWidgetState(): StateFlow<PinnedAccountsWidgetState> {
        val model = DI.getAppComponent().pinnedAccountsDeps.customizationModel
        val itemFactory = PinnedAccountsItemFactory(ResourceProviderImpl(tdApplication))
        // Recomputes the state whenever any of the five flows emits. stateIn keeps the upstream
        // collected for 5000 ms after the last subscriber leaves and starts with HIDDEN.
        return kotlinx.coroutines.flow.combine(
            model.isPinnedAccountsEnabledFlow(),
            model.getAccounts(),
            model.getPinnedAccountsData(),
            model.getBalanceData(),
            PrivacyModeFlowFactory.createIsInPrivacyModeEnabledFlow(tdApplication, pinnedAccountsReloadChannel)
        ) { enabled, accountListData, pinnedAccountsData, balances, isPrivacyModeEnabled ->
            if (!enabled) {
                PinnedAccountsWidgetState.HIDDEN
            } else {
                val accounts = accountListData.accounts.excludeAllAccountsAccount()
                // mapNotNull drops pinned codes that have no matching account, so a stale pin or
                // the excluded all-accounts entry never produces an item.
                val pinnedAccounts = pinnedAccountsData.getPinned()
                    .mapNotNull { code -> accounts.find { it.accountCode == code } }
                PinnedAccountsWidgetState(
                    isVisible = true,
                    allAccountCount = accounts.size,
                    accounts = itemFactory.createWidgetItems(
                        pinnedAccounts,
                        balances,
                        isPrivacyModeEnabled,
                        accountListData.defaultAccountCode
                    )
                )
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), PinnedAccountsWidgetState.HIDDEN)
    }

    /**
     * Privacy mode may have changed while the widget was in the background, so the pinned
     * accounts re-read it.
     */
    fun onResume() {
        pinnedAccountsReloadChannel.triggerReload()
    }

    fun isChartVisible(): Boolean = widgetLayout == WidgetLayout.CHART

    /**
     * Switches between the chart and the list layout; the switch is stored and reported.
     */
    fun setChartVisible(isVisible: Boolean) {
        if (isVisible) onChartModeSelected() else onListModeSelected()
    }

    fun onCrossHairPanelActivated() {
        reporter.buttonTapped(AnalyticsTapEvent.BALANCES_NET_LIQ_GRAPH_CROSSHAIR_ACTIVATED)
    }

    fun getViewOnlyAccount() = AccountsModel.getInstance().isViewOnlyBlueAccountSelected

    /**
     * Returns the position of the given period in the period list, or 0 when it is not there.
     */
    fun indexOfTimePeriod(timePeriod: BalancesTimePeriodEnum): Int {
        // Position follows TIME_PERIOD_VALUES, e.g. YEAR gives 4; the 0 fallback is the DAY entry.
        TIME_PERIOD_VALUES.forEachIndexed { index, timePeriodValue ->
            if (timePeriodValue.timePeriod == timePeriod) {
                return index
            }
        }
        return 0
    }

    /**
     * Returns CHART only when the stored flag is set and net liq is allowed. A null enabled value
     * counts as not allowed, so the stored flag alone never yields CHART.
     */
    private fun resolveInitialLayout(): WidgetLayout {
        val netliqAllowed = isNetLiqEnabledLiveData.value ?: false
        val userChartPreference =
            configuration.dashboardSettings.getBoolean(BALANCES_CHART_LAYOUT_SET, false) &&
                    netliqAllowed
        return if (userChartPreference) WidgetLayout.CHART else WidgetLayout.LIST
    }

    /**
     * A missing key reads as the empty default and gives DAY; otherwise the enum name written by
     * saveActiveTimePeriod is turned back into its constant.
     */
    private fun loadActiveTimePeriod(): BalancesTimePeriodEnum {
        val savedValue = configuration.dashboardSettings.getString(BALANCES_ACTIVE_TIME_PERIOD, "")
        return if (TextUtils.isEmpty(savedValue)) {
            BalancesTimePeriodEnum.DAY
        } else {
            BalancesTimePeriodEnum.valueOf(savedValue)
        }
    }

    /**
     * True if the dynamic property allows the graph or the configuration forces it on, so the
     * force flag wins over a disallowing property.
     */
    private fun isNetLiqAllowed(): Boolean {
        return DynamicPropertiesModel.getInstance().isNetLiqGraphAllowed ||
                configuration.isForceNetliqGraphOn
    }

    /**
     * Stores only a boolean: true for CHART and false for LIST.
     */
    private fun saveLayoutPreference(layout: WidgetLayout) {
        configuration.dashboardSettings.edit()
            .putBoolean(BALANCES_CHART_LAYOUT_SET, layout == WidgetLayout.CHART)
            .apply()
    }

    private fun saveActiveTimePeriod(timePeriod: BalancesTimePeriodEnum) {
        configuration.dashboardSettings.edit()
            .putString(BALANCES_ACTIVE_TIME_PERIOD, timePeriod.name())
            .apply()
    }

    /**
     * Matches by the localized section title, so the filter depends on the list using the same
     * string resource.
     */
    private fun List<BalancesField>.filterNetLiqSection(): List<BalancesField> = filter {
        it.name != getString(R.string.balances_net_liq_section)
    }

    /**
     * Compared against the snapshot taken at the last chart load, so an account switch forces a
     * chart rebuild.
     */
    private fun hasAccountChanged(): Boolean {
        return selectedAccount != AccountsModel.getInstance().selectedAccount()
    }

    /**
     * P/L day of the selected account as a percent, signed by the day P/L.
     */
    private fun findPlDayValue(): PlDayValue {
        val valueWithSign = plDayPercentUseCase.getPLDayPercentWithSign(AccountsModel.getInstance().selectedAccount())
        return PlDayValue(valueWithSign.formatAsPercent(), valueWithSign.sign)
    }

    /**
     * Looks up the account summary section by its localized title, then its first
     * AccountStatementFieldTO named like the net-liq section; if either lookup finds nothing, the
     * result is NetLiqValue.EMPTY.
     */
    private fun findNetLiqValue(): NetLiqValue {
        val accountSummary = listModel.provider.data
            .firstOrNull {
                it.name == getString(R.string.balances_account_summary_section)
            }
        val netLiqFieldTO = accountSummary?.fields?.filterIsInstance<AccountStatementFieldTO>()?.find {
            it.name == getString(R.string.balances_net_liq_section)
        }
        return if (netLiqFieldTO == null) {
            NetLiqValue.EMPTY
        } else {
            // Flags values under one cent in magnitude, e.g. 0.004 or -0.009 count as nearly zero
            // while 0.01 does not.
            val nearlyZeroValue = abs(LongDecimalWide.toDouble(netLiqFieldTO.longDecimalValue)) < 0.01
            NetLiqValue(netLiqFieldTO, nearlyZeroValue)
        }
    }

    /**
     * Walks ticks and transfers in one pass, so both must be sorted by ascending time. Each tick
     * collects the transfers whose aligned date falls before the next tick's aligned time. For
     * example, with WEEK ticks on Mon and Tue and transfers on Mon 15:00 and Tue 09:00, both
     * transfers align to midnight: the Monday one lands on Monday, and the Tuesday one is not
     * before Tuesday, so it lands on Tuesday. Transfers dated before the first tick land on the
     * first tick.
     */
    private fun buildNetLiqPoints(
        ticks: ListTO<NetLiqTickTO>,
        transfers: ListTO<TransfersValueTO>
    ): List<NetLiqPoint> {
        // Index of the first transfer not yet assigned to a tick
        var index = 0
        val result = mutableListOf<NetLiqPoint>()
        // Dates are read in this zone when they are aligned to the start of a day.
        val usdTimeZone = TimeZone.getTimeZone("America/Chicago")
        ticks.forEachIndexed { i, value ->
            val nextTickTimestamp = if (i < ticks.size - 1) {
                alignTimestamp(ticks[i + 1].time, usdTimeZone)
            } else {
                // The last tick has no successor, so Long.MAX_VALUE lets it take every remaining
                // transfer.
                Long.MAX_VALUE
            }
            var deposits = 0.0
            var withdrawals = 0.0
            while (index < transfers.size) {
                val transfer = transfers[index]
                val transferTimestamp = alignTimestamp(transfer.date, usdTimeZone)

                if (transferTimestamp < nextTickTimestamp) {
                    deposits += LongDecimalWide.toDouble(transfer.deposits)
                    // Withdrawals are stored negated, e.g. a withdrawal of 250 adds -250.
                    withdrawals += -LongDecimalWide.toDouble(transfer.withdrawals)
                } else {
                    // Stops at the first transfer that belongs to a later tick; index is kept, so
                    // the next tick resumes there.
                    break
                }
                index++
            }
            val point = NetLiqPoint(
                value.netLiq,
                deposits,
                withdrawals,
                alignTimestamp(value.time, usdTimeZone)
            )
            result.add(point)
        }

        // With no ticks there is no end point either, so an empty history gives an empty point
        // list.
        if (result.isNotEmpty()) {
            val lastPoint = createEndPoint(result)
            result.add(lastPoint)
        }

        return result
    }

    /**
     * Extends the series past the last tick with the current net liq from the balances, with zero
     * deposits and withdrawals. For example, a DAY series ending at 15:55 gets a point at 16:00,
     * and a WEEK series ending on Friday gets one on Saturday.
     */
    private fun createEndPoint(points: List<NetLiqPoint>): NetLiqPoint {
        val lastTimestamp = Calendar.getInstance()
        lastTimestamp.timeInMillis = points.last().timestamp
        if (netLiqHistoryProvider.timePeriod == BalancesTimePeriodEnum.DAY) {
            // Add 5 minutes to the last point for the day range
            lastTimestamp.add(Calendar.MINUTE, MINUTES_INTERVAL)
        } else {
            // Add 1 day to the last point for other ranges
            lastTimestamp.add(Calendar.DAY_OF_YEAR, DAYS_INTERVAL)
        }
        return NetLiqPoint(
            findNetLiqValue().accountStatement.longDecimalValue,
            0.0,
            0.0,
            lastTimestamp.timeInMillis
        )
    }

    /**
     * Copies each pair into the chart's LongPair, keeping their order.
     */
    private fun ListTO<LongPairTO>.toLongPairs(): List<LongPair> = this.map {
        LongPair(it.first, it.second)
    }

    /**
     * Aligns timestamps to midnight for every chart range except DAY,
     * where timestamps are kept as they are
     */
    private fun alignTimestamp(timestamp: Long, timezone: TimeZone): Long {
        // Uses the period of the loaded data, not the selected one, so timestamps match the ticks
        // they came with.
        return if (netLiqHistoryProvider.timePeriod != BalancesTimePeriodEnum.DAY) {
            startOfDay(timestamp, timezone)
        } else {
            timestamp
        }
    }

    /**
     * Reads year, month and day in the given zone, then builds 00:00:00.000 of that date in the
     * device's default zone; e.g. 23:30 in the given zone maps to midnight of that same calendar
     * date.
     */
    private fun startOfDay(timestamp: Long, timezone: TimeZone): Long {
        val calendar = Calendar.getInstance(timezone).also {
            it.timeInMillis = timestamp
        }
        val midnight = Calendar.getInstance().also {
            it.set(Calendar.YEAR, calendar.get(Calendar.YEAR))
            it.set(Calendar.MONTH, calendar.get(Calendar.MONTH))
            it.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH))
            it.set(Calendar.HOUR_OF_DAY, 0)
            it.set(Calendar.MINUTE, 0)
            it.set(Calendar.SECOND, 0)
            it.set(Calendar.MILLISECOND, 0)
        }
        return midnight.timeInMillis
    }

    /**
     * Short analytics code per period; any other constant gives an empty string.
     */
    private fun BalancesTimePeriodEnum.toCode(): String {
        return when (this) {
            BalancesTimePeriodEnum.DAY -> "1D"
            BalancesTimePeriodEnum.WEEK -> "1W"
            BalancesTimePeriodEnum.MONTH -> "1M"
            BalancesTimePeriodEnum.THREE_MONTH -> "3M"
            BalancesTimePeriodEnum.YEAR -> "1Y"
            BalancesTimePeriodEnum.YTD -> "YTD"
            else -> ""
        }
    }

    /**
     * A selectable period with its label resource.
     */
    @StabilityInferred(parameters = 0)
    data class TimePeriodValue(
        val timePeriod: BalancesTimePeriodEnum,
        @StringRes val stringResId: Int
    )

    /**
     * DataLoading is set on the initial account update and stays until the balances provider is up
     * to date.
     */
    @StabilityInferred(parameters = 0)
    sealed class BalancesResponse {

        data class DataResponse(
            val balances: List<BalancesField>,
            val netLiqValue: NetLiqValue,
            val plValue: PlDayValue
        ) : BalancesResponse()

        object DataLoading : BalancesResponse()
    }

    /**
     * Display text of a P/L value and the sign that picks its colour.
     */
    data class PlDayValue(val text: String, val sign: Sign)

    /**
     * Chart output: the shared chart source with a rebuild flag, or DataLoading while the combined
     * state is not up to date.
     */
    @StabilityInferred(parameters = 0)
    sealed class NetLiqChartResponse {

        data class DataResponse(
            val chartSource: NetLiqChartSource,
            val needRebuildChart: Boolean
        ) : NetLiqChartResponse()

        object DataLoading : NetLiqChartResponse()
    }

    private companion object {
        /**
         * Offsets added by createEndPoint after the last tick: minutes for DAY and days for every
         * other range.
         */
        const val MINUTES_INTERVAL = 5
        const val DAYS_INTERVAL = 1
        /**
         * Keys in dashboardSettings: a boolean for the chart layout and the enum name of the
         * active period.
         */
        const val BALANCES_CHART_LAYOUT_SET = "BALANCES_CHART_LAYOUT_SET"
        const val BALANCES_ACTIVE_TIME_PERIOD = "BALANCES_ACTIVE_TIME_PERIOD"
        /**
         * Its order fixes the indices returned by indexOfTimePeriod and the order published in
         * timePeriodsLiveData.
         */
        val TIME_PERIOD_VALUES: List<TimePeriodValue> = listOf(
            TimePeriodValue(BalancesTimePeriodEnum.DAY, R.string.one_d),
            TimePeriodValue(BalancesTimePeriodEnum.WEEK, R.string.one_w),
            TimePeriodValue(BalancesTimePeriodEnum.MONTH, R.string.one_m),
            TimePeriodValue(BalancesTimePeriodEnum.THREE_MONTH, R.string.three_m),
            TimePeriodValue(BalancesTimePeriodEnum.YEAR, R.string.one_y),
            TimePeriodValue(BalancesTimePeriodEnum.YTD, R.string.ytd)
        )
    }

    /**
     * Persisted only as the boolean under BALANCES_CHART_LAYOUT_SET.
     */
    enum class WidgetLayout { LIST, CHART }
}
