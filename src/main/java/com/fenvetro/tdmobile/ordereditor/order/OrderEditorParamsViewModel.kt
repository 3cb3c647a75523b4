/*
 * Builds the view state for the order editor's parameter section and applies the user's edits back
 * to the order. Every read goes through orderProvider, so it must be assigned before any builder
 * or handler runs. rebuildData assembles one OrderEditorParamsState from per-section builders and
 * publishes it on orderEditorParamsStateLiveData; builders read that previous state back to keep
 * values the order does not supply. Most handlers report a clickstream event, write to the order,
 * then rebuild and/or call requestUpdateIfValid, which asks the ComplexOrderModel to update only
 * when an account is selected. Separately, balances flow through a MediatorLiveData that starts a
 * filtered balances subscription once the authenticated-account data reports its initial update.
 */
package com.fenvetro.tdmobile.ordereditor.order

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.fenvetro.mobtr.api.Decimal
import com.fenvetro.mobtr.api.LongDecimalWide
import com.fenvetro.mobtr.api.NamedItem
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.model.AccountsUpdateType
import com.fenvetro.tdmobile.android.model.AuthAccountModelLiveData
import com.fenvetro.tdmobile.android.model.AuthenticatedAccountModel
import com.fenvetro.tdmobile.android.model.combine
import com.fenvetro.tdmobile.android.ui.generic.editor.params.orderprice.ui.LimitPriceModel
import com.fenvetro.tdmobile.android.ui.generic.editor.params.orderprice.ui.LimitStopValueHolderState
import com.fenvetro.tdmobile.android.ui.generic.editor.params.quantity.QuantityHolderState
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.android.ui.positions.balances.BalancesField
import com.fenvetro.tdmobile.android.ui.positions.balances.settings.BalancesListModelFactory
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.model.BalancesListModelLiveData
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.model.data.NetLiqValue
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.netliq.NetLiqHistoryProvider
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.netliq.TransfersHistoryProvider
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.model.AccountsDisplayListItem
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tdmobile.model.ListWithSelection
import com.fenvetro.tdmobile.model.TaxLotMethodDisplayListItem
import com.fenvetro.tdmobile.model.conditions.ConditionEntity
import com.fenvetro.tdmobile.model.ordereditor.ComplexOrderModel
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel
import com.fenvetro.tdmobile.model.ordereditor.PriceLink
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel
import com.fenvetro.tdmobile.model.util.FormatHelper
import com.fenvetro.tdmobile.ordereditor.OrderEntryModelProvider
import com.fenvetro.tdmobile.ordereditor.conditions.ConditionSubSectionView
import com.fenvetro.tdmobile.ordereditor.order.costoftrade.CostOfTradeHolderState
import com.fenvetro.tdmobile.ordereditor.order.quantity.QuantityValueCalculator
import com.fenvetro.tdmobile.ordereditor.order.sideswitcher.SideHolderState
import com.fenvetro.tdmobile.ordereditor.params.MidNatHolderState
import com.fenvetro.tdmobile.ordereditor.params.OrderEditorModelHelper
import com.fenvetro.tdmobile.ordereditor.params.WalkLimitHolderState
import com.fenvetro.tdmobile.ordereditor.settings.OrderEditorCustomizationModel
import com.fenvetro.tdmobile.ordereditor.settings.model.OrderEditorSectionType
import com.fenvetro.tdmobile.utils.StringsMapper
import com.fenvetro.tdmobile.utils.api.isFutureDerivative
import com.fenvetro.tosmobile.api.ExchangeTO
import com.fenvetro.tosmobile.api.InstrumentTypeEnum
import com.fenvetro.tosmobile.api.OrderSideTO
import com.fenvetro.tosmobile.api.OrderTypeTO
import com.fenvetro.tosmobile.api.QuantityLinkEnum
import com.fenvetro.tosmobile.api.enums.TaxLotMethodEnum
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent
import kotlin.math.abs

/**
 * The constructor casts the Application to TDApplication, so creating this view model with any
 * other Application type fails with a ClassCastException.
 */
class OrderEditorParamsViewModel(private val app: Application) :
    MvvmViewModel(app as TDApplication) {
    /**
     * Must be assigned before the first call that touches order or complexOrderModel; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var orderProvider: OrderEntryModelProvider
    /**
     * Re-read from the provider on every access rather than cached, so all builders and handlers
     * act on whatever order the provider holds at that moment.
     */
    private val order: OrderEntryModel
        get() = orderProvider.order
    private val quantityValueCalculator = QuantityValueCalculator()

    private val authenticatedAccountModel = AuthenticatedAccountModel()
    /**
     * Its update types drive the balances mediator: only an INITIAL_UPDATE starts the balances
     * subscription in buildBalancesLiveData.
     */
    private val authAccountLiveData = AuthAccountModelLiveData(authenticatedAccountModel)

    /**
     * Evaluated once at construction; nothing in this class writes a new value afterwards.
     */
    private val netLiqEnabledData = MutableLiveData<Boolean>(isNetLiqGraphEnabled())
    val isNetLiqEnabledLiveData: LiveData<Boolean> = netLiqEnabledData


    private val netLiqHistoryProvider = NetLiqHistoryProvider(getApplication())
    private val transfersHistoryProvider = TransfersHistoryProvider(getApplication())

    /**
     * The list model's provider is shared by the balances mediator, the filtered list and
     * buildNetLiqValue.
     */
    private val balancesListModel = BalancesListModelFactory.createLimitedListModel(
        BalancesListModelFactory.DataSourceType.ORDER_EDITOR , app
    )

    /**
     * Filtering in buildListModelLiveData compares each field's display name to these resolved
     * strings, so a field passes only when its name equals one of these five texts exactly.
     */
    private val allowedBalanceNames = listOf(
        getString(R.string.balances_net_liq_section),
        getString(R.string.balances_obp_selection),
        getString(R.string.balances_sbp_selection),
        getString(R.string.balances_csv_selection),
        getString(R.string.balances_tcf_selection),
    )
    /**
     * Declared after allowedBalanceNames; the filter lambda reads that list only when a value
     * arrives, not at construction.
     */
    private val balancesListLiveData = buildListModelLiveData()
    /**
     * The getter builds a new adapter on every read and stores it in balancesListAdapterValue, so
     * each access replaces the previously stored adapter; read it once and keep the result.
     */
    val balancesListAdapter: OrderEditorBalancesListAdapter
        get() = OrderEditorBalancesListAdapter {
            onBalanceFieldClicked()
        }.also { balancesListAdapterValue = it }
    /**
     * Kotlin initializes properties in declaration order, so this must stay below
     * authAccountLiveData, netLiqEnabledData, balancesListModel and balancesListLiveData, which
     * the builder uses immediately.
     */
    val balancesLiveData: LiveData<BalancesResponse> = buildBalancesLiveData()

    /**
     * Either a loading marker or the filtered balance fields together with the net liquidation
     * value extracted at emission time.
     */
    sealed class BalancesResponse {
        data class DataResponse(
            val balances: List<BalancesField>,
            val netLiqValue: NetLiqValue
        ) : BalancesResponse()

        object DataLoading : BalancesResponse()
    }
    /**
     * Rebuilds the state without sending an update request; the slider handler uses it after it
     * has already requested one.
     */
    private fun rebuildDataLocally() {
        rebuildData(false)
    }

    /**
     * The mediator watches the combined account-update and net-liq pair, but the flag is
     * destructured away, so only the update type decides what happens. Each INITIAL_UPDATE
     * subscribes the provider, shows DataLoading, and re-attaches the filtered balances list.
     */
    private fun buildBalancesLiveData(): LiveData<BalancesResponse> {
        val mediator = MediatorLiveData<BalancesResponse>().apply {
            this.addSource(
                combine(authAccountLiveData, isNetLiqEnabledLiveData) { updateType, netLiqEnabled ->
                    updateType to netLiqEnabled
                }
            ) { (updateType, _) ->
                if (updateType == AccountsUpdateType.INITIAL_UPDATE) {
                    // Runs again on every INITIAL_UPDATE the combined source delivers, not just
                    // the first.
                    balancesListModel.provider.subscribeForBalances()
                    // Setting DataLoading here comes before addSource, so a value the new source
                    // delivers synchronously replaces the loading state.
                    value = BalancesResponse.DataLoading
                    // MediatorLiveData.addSource throws IllegalArgumentException when the same
                    // source is already attached with a different observer; each pass creates a
                    // new lambda, so the old registration must be removed first.
                    removeSource(balancesListLiveData)
                    addSource(balancesListLiveData) { balancesList ->
                        if (balancesListModel.provider.isUpToDate) {
                            value = BalancesResponse.DataResponse(balancesList, buildNetLiqValue())
                        }
                    }
                }
            }
        }
        return mediator
    }

    /**
     * Keeps only fields whose name is in allowedBalanceNames, preserving the provider's order; an
     * empty input yields an empty list.
     */
    private fun buildListModelLiveData(): LiveData<List<BalancesField>> {
        val balancesModelLiveData = BalancesListModelLiveData(balancesListModel)
        return balancesModelLiveData.map {  balancesList ->
            val output = mutableListOf<BalancesField>()
            balancesList.forEach { balanceField ->
                if (balanceField.name in allowedBalanceNames) {
                    output += balanceField
                }
            }
            output
        }
    }

    /**
     * Two mutable lists addressed by SAVED_COND_IDX_SUBMIT (0) and SAVED_COND_IDX_CANCEL (1) from
     * the companion object.
     */
    val savedConditions = arrayOf(mutableListOf<ConditionEntity>(), mutableListOf())
    /**
     * Starts at -1, with the type below starting at null; both are public and mutable for callers.
     */
    var conditionWaitingForSymbolPosition = -1
    var conditionWaitingForSymbolType: ConditionSubSectionView.ConditionSubsectionType? =
        null
    private var balancesListAdapterValue: OrderEditorBalancesListAdapter? = null

    /**
     * Besides feeding the UI, the builders read the previous value back: limit, stop and quantity
     * fall back to their last shown values when the order or calculator supplies none.
     */
    val orderEditorParamsStateLiveData =
        MutableLiveData<OrderEditorParamsState>()

    val customizationModel = OrderEditorCustomizationModel(app)

    /**
     * Each typeList entry is cast to NamedItem; items get the short mapped names and dialogItems
     * the full ones, in the same order so one selection index serves both.
     */
    private fun buildOrderTypeState(): OrderEditorDropDownLabelHolderState {
        // The last argument is the shortened trailing stop limit title, used on tablets only.
        return OrderEditorDropDownLabelHolderState(
            enabled = order.isTypeEditable,
            visible = true,
            label = app.getString(R.string.order_type_filter_label),
            items = order.typeList.list.map { StringsMapper.mapString(StringsMapper.StringsType.ORDER_TYPE , (it as NamedItem).name , tdApplication) },
            selection = order.typeList.selection,
            hint = null,
            dialogItems = order.typeList.list.map { StringsMapper.mapString(StringsMapper.StringsType.ORDER_TYPE_FULL , (it as NamedItem).name , tdApplication) },
            customValue = if(isTrailingStopLimitSelected() && shouldShortenTrailStopLimit()) app.getString(R.string.order_type_trail_stop_limit_short) else null,
        )
    }

    private val complexOrderModel: ComplexOrderModel
        /**
         * Account selection and update requests go through this model rather than through the
         * order itself.
         */
        private get() = orderProvider.model

    //Balances
    fun buildNetLiqValue(): NetLiqValue {
        val netLiqField = balancesListModel.provider.data.find {
            it.name == getString(R.string.balances_account_summary_section)
        }?.getFields()?.find {
            it.name == getString(R.string.balances_net_liq_section)
        }
        return if (netLiqField != null) {
            val isKoNetLiq = abs(LongDecimalWide.toDouble(netLiqField.longDecimalValue)) < 0.01
            NetLiqValue(accountStatement = netLiqField, fundAccountSuggestion = isKoNetLiq)
        } else {
            NetLiqValue.EMPTY
        }
    }

    /**
     * True when either the dynamic property allows the graph or the configuration forces it on.
     */
    private fun isNetLiqGraphEnabled(): Boolean {
        return DynamicPropertiesModel.getInstance()
            .isNetLiqGraphAllowed || configuration.isForceNetliqGraphOn
    }

    /**
     * Used instead of quantityLabels for plain stock orders; the two maps differ only in the
     * MANUAL label, shares versus quantity.
     */
    private val stockQuantityLabels: Map<QuantityLinkEnum, String> = mapOf(
        QuantityLinkEnum.MANUAL to app.getString(R.string.shares),
        QuantityLinkEnum.MONEY_AMOUNT to app.getString(R.string.dollar_amount),
        QuantityLinkEnum.POSITION_PERCENT to app.getString(R.string.order_editor_percent)
    )

    /**
     * The returns inside let leave the whole function. A null typeList or an invalid selection
     * gives false; otherwise the selected OrderTypeTO's name is compared to the exact literal.
     */
    fun isTrailingStopLimitSelected(): Boolean {
        return order.typeList?.let {
            if (order.typeList.isSelectionValid) {
                val orderType = order.typeList.selectedObject as OrderTypeTO
                return orderType.name == "TRAILSTOPLIMIT"
            }
            return false
        } ?: false
    }

    /**
     * Both label maps cover only these three links; buildQuantityState uses !! on the lookup, so
     * any other link value in qtyLinkList throws.
     */
    private val quantityLabels = mapOf(
        QuantityLinkEnum.MANUAL to app.getString(R.string.quantity),
        QuantityLinkEnum.MONEY_AMOUNT to app.getString(R.string.dollar_amount),
        QuantityLinkEnum.POSITION_PERCENT to app.getString(R.string.order_editor_percent)
    )

    /**
     * Magnitude limit used by buildOffsetBounds for both the positive and the negative end.
     */
    private val maxOffset = 1_000_000

    /**
     * Function references are bound now but invoked only when the model reports a change, so the
     * handlers may rely on properties declared later in the class.
     */
    private val limitPriceModel = LimitPriceModel(app,
        ::onLimitPriceValueChanged,
        ::onLimitPriceOffsetValueChanged)


    private val stopPriceModel = LimitPriceModel(app,
        ::onStopPriceValueChanged,
        ::onStopPriceOffsetValueChanged)

    /**
     * Disables the limit model before rebuilding, then requests a server update after the local
     * state is rebuilt.
     */
    fun onLimitPriceOffsetValueChanged(newOffset: Double) {
        order.limitOffset = newOffset
        limitPriceModel.disable()
        rebuildAndRequestUpdate()
    }

    fun refreshOrderData() {
        rebuildData(false)
    }

    /**
     * setOrderLocked(true) clears order.listenUpdates; the update request is sent while the order
     * is locked, then the state is rebuilt.
     */
    fun resetUpdateLockAndRebuild() {
        setOrderLocked(true)
        requestUpdateIfValid()
        rebuildData(false)
    }

    /**
     * Reports the new value, then writes it to the order read once into a local variable before
     * rebuilding and requesting an update.
     */
    fun onQuantityChanged(value: Double) {
        DI.getAppComponent().clickstreamReporter.itemSelected(
            AnalyticsTapEvent.QUANTITY_UPDATED,
            value
        )
        val order = order
        order.quantity = value
        rebuildAndRequestUpdate()
    }

    fun onStopPriceOffsetValueChanged(newOffset: Double) {
        order.stopOffset = newOffset
        stopPriceModel.disable()
        rebuildAndRequestUpdate()
    }

    /**
     * The rebuilt state shows the local edit right away; the update request follows only if an
     * account is selected.
     */
    fun rebuildAndRequestUpdate() {
        rebuildData(false)
        requestUpdateIfValid()
    }

    /**
     * Inverted flag: locking (true) stops the order listening to updates, unlocking (false)
     * resumes it.
     */
    fun setOrderLocked(b: Boolean) {
        order.listenUpdates = !b
    }

    fun reportMidNatSliderChanged(limitPrice: Double) {
        val clickstreamReporter = DI.getAppComponent().clickstreamReporter
        clickstreamReporter.itemSelected(AnalyticsTapEvent.SLIDER_MID_NAT, limitPrice)
    }

    fun reportPriceLimitUpdated(limitPrice: Double) {
        val clickstreamReporter = DI.getAppComponent().clickstreamReporter
        clickstreamReporter.itemSelected(AnalyticsTapEvent.PRICE_LIMIT_UPDATED, limitPrice)
    }

    //Account State
    fun buildAccountState(): OrderEditorDropDownLabelHolderState {
        val tradableAccounts = AccountsModel.getInstance().tradableAccountsWithSelection(
            complexOrderModel.selectedAccount
        )
        return OrderEditorDropDownLabelHolderState(
            enabled = order.isAccountChangeAllowed && tradableAccounts.size() > 1,
            visible = true,
            label = app.getString(R.string.account),
            items = tradableAccounts.getList().map { displayListItem ->
                "${displayListItem.name}\n${displayListItem.subtitle}"
            },
            selection = tradableAccounts.selection
        )
    }

    /**
     * Rebuilds the account list with the same call as buildAccountState so pos indexes the list
     * that was shown. The tap is reported even when the account is unchanged; only a different
     * code selects the account, requests an update and rebuilds.
     */
    fun accountSelected(pos: Int) {
        val tradableAccounts = AccountsModel.getInstance().tradableAccountsWithSelection(
            complexOrderModel.selectedAccount
        )
        val displayListItem = tradableAccounts.list[pos] as AccountsDisplayListItem
        DI.getAppComponent().clickstreamReporter.itemSelected(
            AnalyticsTapEvent.ACCOUNT,
            displayListItem
        )
        if (complexOrderModel.selectedAccount != displayListItem.code) {
            complexOrderModel.selectAccount(
                displayListItem.code
            )
            requestUpdateIfValid()
            rebuildData(false)
        }
    }

    /**
     * Removes one trailing line separator, then trims every leading and trailing character up to
     * and including space, which covers control characters; a null description becomes an empty
     * text.
     */
    private val trimmedDescription: String
        get() = order.getFullDescription()?.let {
            it.removeSuffix(System.lineSeparator()).trim { c -> c <= ' ' }
        } ?: ""

    //Description State
    fun buildDescriptionHolderState(): DescriptionHolderState {
        val trimmedDescription = trimmedDescription
        val visible = trimmedDescription.isNotEmpty() &&
                customizationModel.isSectionVisible(OrderEditorSectionType.DESCRIPTION)
        return DescriptionHolderState(
            enabled = true,
            visible = visible,
            fullText = trimmedDescription
        )
    }

    //Cost State
    fun buildCostOfTradeState(): CostOfTradeHolderState {
        val costOfTradeBuilder = StringBuilder()
        if (!order.costData.hasCommissions() && order.selectedAccountIsNgOms()) {
            costOfTradeBuilder.append(app.getString(R.string.commission_not_included))
        } else {
            costOfTradeBuilder.append(app.getString(R.string.included)).append(" ")
                .append(OrderEditorModelHelper.formatComission(order)).append(" ")
                .append(app.getString(R.string.commission)).append(" + ")
                .append(OrderEditorModelHelper.formatFees(order)).append(" ")
                .append(app.getString(R.string.fees)).append(".")
                .append(System.getProperty("line.separator"))
        }
        // Only fees with a positive value produce a line, each ending in the line separator; fold
        // puts each new line in front, so fees at positions 0 and 1 appear as position 1 first,
        // then position 0.
        val fees = (0 until order.numberOfFees)
            .map { position -> order.getFee(position) }
            .filter { it.value > 0 }
            .map {
                "${it.type} ${FormatHelper.formatDecimalDollar(it.decimalValue)}${System.getProperty("line.separator")}"
            }
            .fold("") { acc, s -> s + acc }
        costOfTradeBuilder.append(fees)
        val costOfTrade = OrderEditorModelHelper.formatCost(order)
        val costOfTradeDetailsText = costOfTradeBuilder.toString()
        val costOfTradeDetailsVisible = costOfTradeBuilder.toString().isNotNullNorEmpty()

        return CostOfTradeHolderState(
            enabled = true,
            price = costOfTrade,
            message = costOfTradeDetailsText,
            iconVisible = costOfTradeDetailsVisible
        )
    }

    fun checkForResetWalkLimitPrice(): Boolean {
        return order.getResetWalkLimitPrices()
    }

    /**
     * Items are the ExchangeTO names in list order, so the dropdown index matches
     * order.exchangeList.selection.
     */
    fun buildExchangeState(): OrderEditorDropDownLabelHolderState {
        return OrderEditorDropDownLabelHolderState(
            enabled = order.isExchangeEditable,
            visible = customizationModel.isSectionVisible(OrderEditorSectionType.EXCHANGE_SELECTOR),
            label = app.getString(R.string.exchange),
            items = order.exchangeList.list.map { (it as ExchangeTO).name },
            selection = order.exchangeList.selection
        )
    }

    //Price start
    fun buildLimitPriceState(serverUpdate: Boolean): LimitStopValueHolderState? {
        if(!order.hasLimitPrice && !order.getHasLimitOffset()) return null

        val bounds = buildOffsetBounds(
            order.getHasLimitOffset(),
            order.isOrderToBuy,
            false
        )

        limitPriceModel.setOffsetBounds(bounds)

        val priceLinkManual = isPriceLinkManual(
            buildStopPriceState(serverUpdate)?.visible ?: false , order.getStopPriceLinkList()
        )

        val state = limitPriceModel.buildLimitPrice(
            isLimit = true ,
            order = order ,
            forceHidePriceLock = priceLinkManual ,
            serverUpdate = serverUpdate ,
            value = orderEditorParamsStateLiveData.value?.limitValueHolderState?.value ,
            isTrailStopLimit = isTrailingStopLimitSelected() ,
        )

        // Combines the model's visibility with the order's limit flags and hides the holder for
        // walk-limit orders.
        state.visible = state.visible && (order.hasLimitPrice || order.getHasLimitOffset()) && !order.isWalkLimitOrderType
        return state
    }

    /**
     * Returns null when the order has neither a stop price nor a stop offset. For trailing-stop
     * types the bounds are one-signed: a buy gets 0 to 1_000_000, a sell -1_000_000 to 0.
     */
    fun buildStopPriceState(serverUpdate: Boolean): LimitStopValueHolderState? {
        if (!order.hasStopPrice && !order.getHasStopOffset()) return null

        val bounds = buildOffsetBounds(
            order.getHasStopOffset(),
            order.isOrderToBuy,
            isTrailingStopOrderType()
        )

        stopPriceModel.setOffsetBounds(bounds)

        val state = stopPriceModel.buildLimitPrice(
            isLimit = false ,
            order = order ,
            forceHidePriceLock = false ,
            serverUpdate = serverUpdate ,
            value = orderEditorParamsStateLiveData.value?.stopHolderState?.value ,
            isTrailStopLimit = isTrailingStopLimitSelected() ,
        )

        // Replaces the model's own visibility flag rather than combining it, unlike the limit
        // case.
        state.visible = order.hasStopPrice || order.getHasStopOffset()
        return state
    }

    /**
     * The tap is always reported. A changed selection calls complexOrderModel.requestUpdate
     * directly, without the selected-account check in requestUpdateIfValid, and does not rebuild
     * the state.
     */
    fun exchangeSelected(pos: Int) {
        val exchangeItem = order.exchangeList.list[pos] as ExchangeTO
        DI.getAppComponent().clickstreamReporter.itemSelected(
            AnalyticsTapEvent.EXCHANGE,
            exchangeItem
        )
        if (order.exchangeList.selection != pos) {
            order.exchangeList.selection = pos
            complexOrderModel.requestUpdate()
        }
    }

    /**
     * Enabled state and current value come from the limit price when present, otherwise the stop
     * price; with neither, the slider is disabled with current 0. Hidden for walk-limit orders or
     * when the slider section is turned off.
     */
    fun buildMidNatState(): MidNatHolderState {
        return MidNatHolderState(
            enabled = if (order.hasLimitPrice) order.isLimitPriceEditable else if (order.hasStopPrice) order.isStopPriceEditable else false,
            visible = hasLimitOrStopPrice() && customizationModel.isSectionVisible(OrderEditorSectionType.PRICE_SLIDER) && !order.isWalkLimitOrderType,
            fractionalType = order.priceFractionalType,
            mid = order.decimalMidPrice,
            nat = order.decimalNatPrice,
            current = if (order.hasLimitPrice) order.decimalLimitPrice else if (order.hasStopPrice) order.decimalStopPrice else 0,
            step = order.decimalPriceStep,
            buy = order.isOrderToBuy
        )
    }

    //Quantity State
    fun buildQuantityState(): QuantityHolderState {
        val labels =
            if (order.isStockTemplate && !order.underlyingInstrument.isFutureDerivative &&
                order.underlyingInstrument.instrumentType == InstrumentTypeEnum.STOCK
            ) stockQuantityLabels else quantityLabels
        val items = order.qtyLinkList.list.map { labels[it as QuantityLinkEnum]!! }
        val selectedLink = order.qtyLinkList.selectedObject as QuantityLinkEnum
        val shortLabel = if (selectedLink == QuantityLinkEnum.POSITION_PERCENT)
            getString(R.string.order_editor_percent_short) else null
        val newQuantity = quantityValueCalculator.buildNewQuantityValue(order)
        return QuantityHolderState(
            order.isQuantityEditable,
            app.getString(R.string.order_editor_quantity_type),
            items,
            order.qtyLinkList.selection,
            order.isQtyLinkEditable,
            newQuantity.first ?: orderEditorParamsStateLiveData.value?.quantityHolderState?.value,
            newQuantity.second ?: orderEditorParamsStateLiveData.value?.quantityHolderState?.corrector,
            shortLabel
        )
    }

    fun isWalkLimitOrderType(): Boolean {
        return order.isWalkLimitOrderType
    }

    /**
     * Arguments are positional and each builder reads the current order; serverUpdate reaches only
     * the limit and stop builders, and the stop state is built twice because the limit builder
     * builds one internally.
     */
    fun buildParamsState(serverUpdate: Boolean): OrderEditorParamsState {
        return OrderEditorParamsState(
            buildSideState(),
            buildQuantityState(),
            buildLimitPriceState(serverUpdate),
            buildStopPriceState(serverUpdate),
            buildMidNatState(),
            buildCostOfTradeState(),
            buildExchangeState(),
            buildOrderTypeState(),
            buildTifState(),
            buildAccountState(),
            buildTaxLotState(),
            buildStopTypeState(),
            buildDescriptionHolderState(),
            buildWalkLimitState()
        )
    }

    //Stop Type State
    fun buildStopTypeState(): OrderEditorDropDownLabelHolderState {
        return OrderEditorDropDownLabelHolderState(
            enabled = order.isStopTypeEditable,
            visible = order.hasStopType(),
            label = app.getString(R.string.stop_type),
            items = order.stopTypeList.list.map { StringsMapper.mapString(StringsMapper.StringsType.STOP_TYPE , (it as NamedItem).name , tdApplication) },
            selection = order.stopTypeList.selection
        )
    }

    //Tax Lot State
    fun buildTaxLotState(): OrderEditorDropDownLabelHolderState {
        val displayTaxLotMethodList =
            TaxLotMethodDisplayListItem.buildTaxLotMethodsDisplayListWithList(order.taxLotSettingValues)
        var selectedTaxLotMethod: TaxLotMethodEnum
        selectedTaxLotMethod =
            if (displayTaxLotMethodList.isSelectionValid) (displayTaxLotMethodList.selectedObject as TaxLotMethodDisplayListItem).method else TaxLotMethodEnum.DEFAULT
        val pairs = displayTaxLotMethodList.list.toList().map {
            TaxLotMethodDisplayListItem.getFullName((it as TaxLotMethodDisplayListItem).method)
        }.toList()

        return OrderEditorDropDownLabelHolderState(
            enabled = displayTaxLotMethodList.size() > 1,
            visible = customizationModel.isSectionVisible(OrderEditorSectionType.TAX_LOT_METHOD),
            label = app.getString(R.string.tax_lot_method),
            items = pairs,
            selection = displayTaxLotMethodList.selection,
            hint = getTaxLotHint(selectedTaxLotMethod)
        )
    }

    //Tif State
    fun buildTifState(): OrderEditorDropDownLabelHolderState {
        return OrderEditorDropDownLabelHolderState(
            enabled = order.isTifEditable,
            visible = true,
            label = app.getString(R.string.tif_time_in_force),
            items = order.tifList.list.map { StringsMapper.mapString(StringsMapper.StringsType.TIF_TYPE , (it as NamedItem).name , tdApplication) },
            dialogItems = order.tifList.list.map { StringsMapper.mapString(StringsMapper.StringsType.TIF_TYPE_FULL , (it as NamedItem).name , tdApplication) },
            selection = order.tifList.selection
        )
    }

    // Clicks on balance fields are not handled.
    fun onBalanceFieldClicked() {
    }

    /**
     * Reports the link, selects it, disables the limit model, then rebuilds and requests an
     * update.
     */
    fun onLimitPriceLinkChanged(position: Int) {
        val selectedLink = order.limitPriceLinkList[position] as PriceLink
        DI.getAppComponent().clickstreamReporter.itemSelected(
            AnalyticsTapEvent.PRICE_LIMIT_LINK_TYPE,
            selectedLink
        )
        order.limitPriceLinkList.selection = position
        limitPriceModel.disable()
        rebuildAndRequestUpdate()
    }

    /**
     * Changes the mode inside the currently selected PriceLink's own list and only requests an
     * update, without rebuilding.
     */
    fun onLimitPriceOffsetModeChanged(position: Int) {
        val priceLink = order.limitPriceLinkList.selectedObject as PriceLink
        priceLink.links.selection = position
        requestUpdateIfValid()
    }

    /**
     * Calls requestUpdateIfValid, then resetUpdateLockAndRebuild, which requests and rebuilds
     * again, then rebuilds once more: two update requests and two rebuilds, leaving the order
     * locked.
     */
    fun onLimitPriceValueChanged(newDecimalPrice: Int) {
        order.decimalLimitPrice = newDecimalPrice
        reportPriceLimitUpdated(order.limitPrice)
        requestUpdateIfValid()
        resetUpdateLockAndRebuild()
        rebuildData(false)
    }

    /**
     * Delegates the raw value to limitPriceModel rather than writing the order directly.
     */
    fun onLimitValueChanged(newValue: Int) {
        limitPriceModel.onValueChanged(newValue)
    }

    /**
     * True locks the order by clearing listenUpdates, false unlocks it; either way an update is
     * requested.
     */
    fun onLockedChanged(b: Boolean) {
        setOrderLocked(b)
        requestUpdateIfValid()
    }

    /**
     * Does nothing when the order has neither price. Otherwise it locks the order, writes the
     * slider value to the limit price when present or else to the stop price, reports the
     * resulting dollar price, requests an update and rebuilds locally.
     */
    fun onMidNatComponentChanged(current: Int) {
        if (!order.hasLimitPrice && !order.hasStopPrice) {
            return
        }

        order.listenUpdates = false
        setOrderLocked(true)
        if (order.hasLimitPrice) {
            order.decimalLimitPrice = current
            reportMidNatSliderChanged(order.limitPrice)
        } else if (order.hasStopPrice) {
            order.decimalStopPrice = current
            reportMidNatSliderChanged(order.stopPrice)
        }
        requestUpdateIfValid()
        rebuildDataLocally()
    }

    /**
     * Delegates the raw value to stopPriceModel, mirroring onLimitValueChanged.
     */
    fun onStopLimitValueChanged(newValue: Int) {
        stopPriceModel.onValueChanged(newValue)
    }

    /**
     * Same sequence as onLimitPriceLinkChanged but for the stop link list and stopPriceModel.
     */
    fun onStopPriceLinkChanged(position: Int) {
        val selectedLink = order.stopPriceLinkList[position] as PriceLink
        DI.getAppComponent().clickstreamReporter.itemSelected(
            AnalyticsTapEvent.PRICE_STOP_LINK_TYPE,
            selectedLink
        )
        order.stopPriceLinkList.selection = position
        stopPriceModel.disable()
        rebuildAndRequestUpdate()
    }

    /**
     * Sets the mode inside the selected stop PriceLink and only requests an update.
     */
    fun onStopPriceOffsetModeChanged(position: Int) {
        val priceLink = order.stopPriceLinkList.selectedObject as PriceLink
        priceLink.links.selection = position
        requestUpdateIfValid()
    }

    /**
     * Mirrors onLimitPriceValueChanged for the stop price, with the same double request and
     * rebuild and the order left locked.
     */
    fun onStopPriceValueChanged(newDecimalPrice: Int) {
        order.decimalStopPrice = newDecimalPrice
        reportPriceLimitUpdated(order.stopPrice)
        requestUpdateIfValid()
        resetUpdateLockAndRebuild()
        rebuildData(false)
    }

    /**
     * Reports every tap; a changed selection requests an update without rebuilding the state.
     */
    fun onStopTypeChanged(position: Int) {
        val namedItem = order.stopTypeList.getNamedItem(position)
        val clickstreamReporter = DI.getAppComponent().clickstreamReporter
        clickstreamReporter.itemSelected(AnalyticsTapEvent.STOP_TYPE, namedItem)
        if (order.stopTypeList.selection != position) {
            order.stopTypeList.selection = position
            requestUpdateIfValid()
        }
    }

    /**
     * Same pattern as onStopTypeChanged, applied to the time-in-force list.
     */
    fun onTIFChanged(position: Int) {
        val namedItem = order.tifList.getNamedItem(position)
        val clickstreamReporter = DI.getAppComponent().clickstreamReporter
        clickstreamReporter.itemSelected(AnalyticsTapEvent.TIF, namedItem)
        if (order.tifList.selection != position) {
            order.tifList.selection = position
            requestUpdateIfValid()
        }
    }

    /**
     * Switches the quantity link (shares, dollar amount, percent), not the order type, then
     * rebuilds and requests an update.
     */
    fun onTypeChanged(position: Int) {
        val selectedItem = order.qtyLinkList.list[position]
        val clickstreamReporter = DI.getAppComponent().clickstreamReporter
        clickstreamReporter.itemSelected(AnalyticsTapEvent.QUANTITY, selectedItem)
        order.qtyLinkList.selection = position
        rebuildAndRequestUpdate()
    }

    /**
     * The calculator decides whether the integer is a whole count or a Decimal-encoded value. Zero
     * is ignored entirely. Under POSITION_PERCENT the value is divided by 100, so 50.0 is passed
     * to onQuantityChanged as 0.5.
     */
    fun onValueChanged(newValue: Int) {
        var rawValue = if (quantityValueCalculator.isIntegerValue) {
            newValue.toDouble()
        } else {
            Decimal.toDouble(newValue)
        }
        if (rawValue != 0.0) {
            val quantityLinkEnum = order.qtyLinkList.selectedObject as QuantityLinkEnum
            if (QuantityLinkEnum.POSITION_PERCENT == quantityLinkEnum) rawValue /= 100.0
            onQuantityChanged(rawValue)
        }
    }

    /**
     * Walk-limit fields are Decimal-encoded integers converted to doubles before being written to
     * the order.
     */
    fun onWalkLimitEndPriceValueChanged(newValue: Int) {
        order.walkLimitEndPrice = Decimal.toDouble(newValue)
        rebuildAndRequestUpdate()
    }

    fun onWalkLimitPriceIncrementValueChanged(newValue: Int) {
        order.walkLimitPriceIncrement = Decimal.toDouble(newValue)
        rebuildAndRequestUpdate()
    }

    fun onWalkLimitStartPriceValueChanged(newValue: Int) {
        order.walkLimitStartPrice = Decimal.toDouble(newValue)
        rebuildAndRequestUpdate()
    }

    /**
     * Converted like the prices, then truncated toward zero to an Int.
     */
    fun onWalkLimitTimeIncrementValueChanged(newValue: Int) {
        order.walkLimitTimeIncrement = Decimal.toDouble(newValue).toInt()
        rebuildAndRequestUpdate()
    }

    /**
     * Unlike rebuildAndRequestUpdate, a changed type rebuilds the state first and then requests
     * the update; the tap is reported even when unchanged.
     */
    fun orderTypeSelected(pos: Int) {
        val orderType = order.typeList.getNamedItem(pos)
        DI.getAppComponent().clickstreamReporter.itemSelected(
            AnalyticsTapEvent.ORDER_TYPE,
            orderType
        )
        if (order.typeList.selection != pos) {
            order.typeList.selection = pos
            refreshOrderData()
            requestUpdateIfValid()
        }
    }

    /**
     * The shown price increment is raised to the minimum when below it, so 0.01 with a minimum of
     * 0.05 shows 0.05; the order's own value is not changed here.
     */
    fun buildWalkLimitState(): WalkLimitHolderState {
        return WalkLimitHolderState(
            holderEnabled = order.isWalkLimitOrderType,
            startPriceValue = order.walkLimitStartPrice,
            endPriceValue = order.walkLimitEndPrice,
            priceIncrementFieldMinValue = order.walkLimitMinPriceIncrement,
            priceIncrementFieldValue = order.walkLimitPriceIncrement.coerceAtLeast(order.walkLimitMinPriceIncrement),
            timeIncrementValue = order.walkLimitTimeIncrement,
            minTimeIncrementValue = order.walkLimitMinTimeIncrement,
            maxTimeIncrementValue = order.walkLimitMaxTimeIncrement,
            askPriceValue = order.walkLimitAsk,
            bidPriceValue = order.walkLimitBid
        )
    }

    fun buildSideState(): SideHolderState {
        return SideHolderState(
            orderProvider.order.isOrderToBuy,
            orderProvider.order.isSideEditable
        )
    }

    /**
     * Null when there is no offset. When only offsets of the appropriate sign are allowed, a buy
     * gets 0 to maxOffset and a sell -maxOffset to 0; otherwise -maxOffset to maxOffset.
     */
    fun buildOffsetBounds(
        hasLimitOffset: Boolean,
        isOrderToBuy: Boolean,
        onlyAppropriateSignOffsetAllowed: Boolean
    ): androidx.core.util.Pair<Int, Int>? {
        return if (!hasLimitOffset) {
            null
        } else if (onlyAppropriateSignOffsetAllowed) {
            if (isOrderToBuy) {
                androidx.core.util.Pair(0, maxOffset)
            }
            else {
                androidx.core.util.Pair(-maxOffset, 0)
            }
        } else {
            androidx.core.util.Pair(-maxOffset, maxOffset)
        }
    }

    /**
     * A hidden holder gives false; a null or empty link list gives true; otherwise the result is
     * whether the selected PriceLink's chosen link is manual.
     */
    private fun isPriceLinkManual(holderVisible: Boolean,  priceLinkList: ListWithSelection<*>?): Boolean{
        if (!holderVisible) return false
        if (priceLinkList != null && priceLinkList.size() > 0) {
            val priceLinkTO = (priceLinkList.selectedObject as PriceLink).selectedPriceLinkTO
            return priceLinkTO.isManual
        }
        return true
    }

    /**
     * True only on tablets whose resources enable the shortened trailing stop limit title.
     */
    fun shouldShortenTrailStopLimit() =
        UiUtils.isTablet(app) && app.resources.getBoolean(R.bool.need_to_shorten_trlstplmt)

    /**
     * Decided by the selected OrderTypeTO's isTrailingStop flag; a null type list or an invalid
     * selection gives false.
     */
    fun isTrailingStopOrderType(): Boolean {
        if (order.typeList != null && order.typeList.isSelectionValid) {
            val orderType = order.typeList.selectedObject as OrderTypeTO
            if (orderType.isTrailingStop) {
                return true
            }
        }
        return false
    }


    /**
     * Replaces the whole state in one assignment; LiveData.setValue must be called on the main
     * thread.
     */
    fun rebuildData(serverUpdate: Boolean = false) {
        orderEditorParamsStateLiveData.value = buildParamsState(serverUpdate)
    }

    /**
     * Without a selected account no update is requested and the order waits for the next request.
     */
    fun requestUpdateIfValid() {
        if (complexOrderModel.selectedAccount != null) {
            complexOrderModel.requestUpdate()
        }
    }

    /**
     * Turns off the order's reset flag reported by checkForResetWalkLimitPrice, then recomputes
     * the walk-limit prices.
     */
    fun resetWalkLimitPrice() {
        order.disableResetWalkLimitPrices()
        updateWalkLimitPrices()
    }

    /**
     * Assumes the first side entry fixes the layout: position 0 is used when the first entry
     * matches the wanted side, else 1; a buy-first list with isBuySide false gives position 1. An
     * empty list returns early. Only a changed selection updates the side and requests an update.
     */
    fun setSide(isBuySide: Boolean) {
        if (order.sideList.size() == 0) return
        var position = 0
        val side = order.sideList.list.get(0) as OrderSideTO
        if (side.isBuy) {
            if (!isBuySide) position = 1
        } else {
            if (isBuySide) position = 1
        }
        val selectedItem = order.sideList.getNamedItem(position)
        DI.getAppComponent().clickstreamReporter.itemSelected(AnalyticsTapEvent.SIDE, selectedItem)
        if (order.sideList.selection != position) {
            order.sideList.selection = position
            order.updateSide()
            requestUpdateIfValid()
        }
    }

    /**
     * Rebuilds the display list the same way as buildTaxLotState so pos refers to the shown entry;
     * pos is then applied directly to order.taxLotSettingValues and, when changed, an update is
     * requested.
     */
    fun taxLotMethodSelected(pos: Int) {
        val displayListItem = TaxLotMethodDisplayListItem.buildTaxLotMethodsDisplayListWithList(order.taxLotSettingValues).list[pos] as TaxLotMethodDisplayListItem
        DI.getAppComponent().clickstreamReporter.itemSelected(
            AnalyticsTapEvent.TAX_LOT_METHOD,
            displayListItem
        )
        if (order.taxLotSettingValues.selection != pos) {
            order.taxLotSettingValues.selection = pos
            requestUpdateIfValid()
        }
    }

    /**
     * Only the DEFAULT method gets a hint text; every other method gets an empty hint.
     */
    fun getTaxLotHint(taxLotMethod: TaxLotMethodEnum): String {
        return if (taxLotMethod == TaxLotMethodEnum.DEFAULT) app.getString(R.string.tax_lot_default_method_hint_schwab) else ""
    }

    /**
     * Lets the order recompute its walk-limit prices, then rebuilds and requests an update.
     */
    fun updateWalkLimitPrices() {
        order.updateWalkLimitPrices()
        rebuildAndRequestUpdate()
    }

    private fun hasLimitOrStopPrice(): Boolean {
        return order.hasLimitPrice || order.hasStopPrice
    }

    /**
     * Indices into savedConditions: 0 for the submit list, 1 for the cancel list.
     */
    companion object {
        val SAVED_COND_IDX_SUBMIT = 0
        val SAVED_COND_IDX_CANCEL = 1
    }
}
