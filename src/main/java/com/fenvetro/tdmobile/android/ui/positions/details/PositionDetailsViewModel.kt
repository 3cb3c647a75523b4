/*
 * A view model for a position details screen. setupActiveSymbol reads the symbol, display symbol,
 * account, order id and underlying symbol from the args bundle and resolves the quote providers;
 * it must run before subscribeToData, which registers listeners and pushes the current state at
 * once. unsubscribeFromData removes the same listeners. Position, quote, button, progress and
 * close state reach the UI through LiveData fields. A 52-week high/low widget model is built
 * lazily from a MediatorLiveData that combines the position with either the symbol's quotes or the
 * underlying's quotes. It uses cached trade price, percentage and trend fields shared by the build
 * methods.
 */
package com.fenvetro.tdmobile.android.ui.positions.details

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.fenvetro.mobtr.api.LongDecimalWide
import com.fenvetro.mobtr.model.LiveObject
import com.fenvetro.mobtr.model.LiveObjectListener
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.model.AuthenticatedAccountModel
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate
import com.fenvetro.tdmobile.android.model.WatchlistModelListenerTemplate
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.ThemeProvider
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.android.ui.positions.details.widget.HighLowCalculationData
import com.fenvetro.tdmobile.android.ui.positions.details.widget.HighLowDisplayModel
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tdmobile.model.positions.PositionsModel
import com.fenvetro.tdmobile.model.positions.PositionsModelListener
import com.fenvetro.tdmobile.model.util.FormatHelper
import com.fenvetro.tdmobile.model.watchlists.WatchlistModel
import com.fenvetro.tdmobile.model.watchlists.WatchlistModelListener
import com.fenvetro.tdmobile.positions.PositionQuotesDataProvider
import com.fenvetro.tdmobile.quotes.QuotesDataProvider
import com.fenvetro.tosmobile.api.InstrumentDataTO
import com.fenvetro.tosmobile.api.PositionItemTO
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum
import com.fenratia.mobile.commoninterface.extensions.isNotNull
import com.fenratia.mobile.module.transfers.utils.toDoubleOrZero
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Methods that touch the providers or instrumentsContainer dereference them with !!, so they throw
 * unless setupActiveSymbol has run first.
 */
class PositionDetailsViewModel(
    private val app: TDApplication,
    private val args: Bundle,
    themeProvider: ThemeProvider,
) : MvvmViewModel(app, themeProvider) {

    private var quotesProvider: QuotesDataProvider? = null
    /**
     * Lateinit: it is first assigned in setupActiveSymbol, and it is reassigned from the provider
     * whenever the watchlist changes.
     */
    private lateinit var instrumentsContainer: QuotesDataProvider.PersonalQuotesContainer

    private var positionQuotesProvider: PositionQuotesDataProvider? = null
    private var symbol: String? = null
    private var displaySymbol: String? = null
    private var accountId: String? = null
    /**
     * Stays 0 until setupActiveSymbol reads it from the bundle; it is part of the key used by
     * retrievePosition.
     */
    private var orderId: Long = 0

    private var accountModel: AuthenticatedAccountModel? = null

    /**
     * Only ever receives non-null positions, because both writers check retrievePosition's result
     * first, so a missing position leaves the last value in place.
     */
    private val positionData = MutableLiveData<PositionItemTO?>()
    private val symbolQuotes = MutableLiveData<InstrumentDataTO?>()
    private val underlyingQuotes = MutableLiveData<InstrumentDataTO?>()
    private val progressVisible = MutableLiveData<Boolean>()
    /**
     * First is whether the symbol is in the watchlist, second is whether the provider reports the
     * watchlist as editable.
     */
    private val buttonStates = MutableLiveData<Pair<Boolean, Boolean>>()
    /**
     * Set to true when the position can no longer be found or the selected account changes; it is
     * never reset to false here.
     */
    private val closeRequested = MutableLiveData<Boolean>()
    /**
     * Holds the instrument's isRoot flag; the root and non-root paths of the high/low widget use
     * it the same way.
     */
    private val underlyingFlag = MutableLiveData<Boolean>()

    /**
     * The trade price last used for the widget's percentage; null until the first model is built,
     * so the first tradePriceChanged check is always true.
     */
    private var tradePrice: Double? = null

    /**
     * Fraction of the 52-week range where the trade price sits, or -1 when the trade price is
     * zero.
     */
    private var tradePercent: Float? = null

    /**
     * -1 below the range, 1 above it, 0 inside it; set only by updateTrend.
     */
    private var trendSign: Int? = null

    private var inRange: Boolean? = null

    /**
     * SimpleDateFormat.format on a Long treats the value as epoch milliseconds, so the 52-week
     * date fields are read as millis.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("MM/dd/yy", Locale.US)

    private var high52DateText: String = ""

    private var low52DateText: String = ""

    /**
     * Built on the first call to getHighLowWidgetQuotesLiveData. The root or option branch is
     * chosen from positionData at that moment, so an earlier call with no position yet always
     * takes the underlying path.
     */
    private val highLowQuotes: Lazy<MutableLiveData<HighLowDisplayModel?>> = lazy {
        buildHighLowWidgetData()
    }

    fun getActionBarTitle(): CharSequence {
        return getString(R.string.position)
    }

    fun getScreenName(): String {
        return "Position Details"
    }

    fun getAccount(): String? {
        return accountId
    }

    /**
     * Must be called before subscribeToData, because the provider fields and the lateinit
     * container are assigned only here.
     */
    fun setupActiveSymbol() {
        positionQuotesProvider =
            app.providersCache[PositionQuotesDataProvider::class.java]
        symbol = ShowPositionDetailsEvent.symbolFromBundle(args)
        displaySymbol = ShowPositionDetailsEvent.displaySymbolFromBundle(args)
        accountId = ShowPositionDetailsEvent.accountFromBundle(args)
        orderId = ShowPositionDetailsEvent.orderIdFromBundle(args)
        quotesProvider = app.providersCache[QuotesDataProvider::class.java]
        instrumentsContainer = quotesProvider!!.personalQuotesContainer
        val underlyingSymbol = ShowPositionDetailsEvent.underlyingSymbolFromBundle(args)
        // The provider is asked for both symbols; updateQuotes later reads its entry 0 as the
        // symbol and entry 1 as the underlying.
        positionQuotesProvider!!.subscribeForQuotes(symbol, underlyingSymbol)
        accountModel = AuthenticatedAccountModel()
    }

    /**
     * Listeners are added before the current state is read, so observers get values at once
     * instead of waiting for the next change event.
     */
    fun subscribeToData() {
        quotesProvider!!.addListener(watchlistQuotesListener)
        updateButtons()
        WatchlistModel.getInstance().addListener(watchlistListener)
        PositionsModel.getInstance().addListener(positionsListener)
        accountModel!!.register(accountListener)
        positionQuotesProvider!!.addListener(liveObjectListener)
        // retrievePosition also sets closeRequested when no position matches, even on this initial
        // pass.
        if (PositionsModel.getInstance().isDataAvailable) {
            val position = retrievePosition()
            if (position.isNotNull()) {
                positionData.value = position
                val instrument = position?.instrument
                // instrument is dereferenced with !!; the position is non-null here, and its
                // instrument is expected to be present.
                underlyingFlag.value = instrument!!.isRoot
            }
        }
        if (positionQuotesProvider!!.isUpToDate) {
            updateQuotes()
        }
        // Progress is only ever hidden here, and only when both the positions model and the quote
        // provider are ready.
        refreshProgress()
    }

    /**
     * Mirrors subscribeToData. It needs setupActiveSymbol to have run, otherwise the !! on the
     * providers throws.
     */
    fun unsubscribeFromData() {
        PositionsModel.getInstance().removeListener(positionsListener)
        accountModel!!.unregister(accountListener)
        positionQuotesProvider!!.removeListener(liveObjectListener)
        WatchlistModel.getInstance().removeListener(watchlistListener)
        quotesProvider!!.removeListener(watchlistQuotesListener)
    }

    private val accountListener: AuthenticatedAccountModel.AuthenticatedAccountListener =
        object : AuthenticatedAccountModel.AuthenticatedAccountListener {
            override fun onUpdate() {
                onAccountUpdate()
            }

            override fun onInitialUpdate() {}
        }

    /**
     * Both callbacks re-read the position. A missing one leaves positionData unchanged and raises
     * closeRequested through retrievePosition.
     */
    private val positionsListener: PositionsModelListener =
        object : PositionsModelListener {
            override fun positionsModelChanged() {
                val position = retrievePosition()
                if (position.isNotNull()) {
                    positionData.value = position
                }
            }

            override fun positionsModelUpToDateChanged() {
                refreshProgress()
                val position = retrievePosition()
                if (position.isNotNull()) {
                    positionData.value = position
                }
            }
        }

    /**
     * The combined-account selection never closes the screen. Switching to any other account than
     * this.accountId unregisters the listener, so later updates cannot repeat the request, and
     * then asks the screen to close.
     */
    private fun onAccountUpdate() {
        val accountId: String = AccountsModel.getInstance().selectedAccount()
        if ("COMBINED ACCOUNT" != accountId && this.accountId != accountId
        ) {
            accountModel!!.unregister(accountListener)
            closeRequested.value = true
        }
    }

    private val liveObjectListener: LiveObjectListener<*, *> = object : LiveObjectListenerTemplate() {
        override fun dataChanged(obs: LiveObject<*, *>?) {
            updateQuotes()
        }

        override fun becomeUpToDate(obs: LiveObject<*, *>?) {
            refreshProgress()
        }

        override fun becomeNotUpToDate(obs: LiveObject<*, *>?) {
            // Shows progress as soon as the quote provider goes stale; only refreshProgress hides
            // it again, once both sources are ready.
            progressVisible.value = true
        }
    }

    private val watchlistQuotesListener: QuotesDataProvider.WatchlistListenerTemplate =
        object : QuotesDataProvider.WatchlistListenerTemplate() {
            // The container is re-fetched before buttons are recomputed, so isInWatchList and
            // toggleWatchList work on the provider's current container.
            override fun onWatchListChanged() {
                instrumentsContainer = quotesProvider!!.personalQuotesContainer
                updateButtons()
            }
        }

    private val watchlistListener: WatchlistModelListener = object : WatchlistModelListenerTemplate() {
        override fun selectedWLChanged() {
            updateButtons()
        }
    }

    private fun refreshProgress() {
        if (PositionsModel.getInstance().isDataAvailable && positionQuotesProvider!!.isUpToDate) {
            progressVisible.value = false
        }
    }

    /**
     * With a count of 1 only symbolQuotes is updated and underlyingQuotes keeps its previous
     * value; with a count of 0 nothing changes.
     */
    fun updateQuotes() {
        val provider = positionQuotesProvider
        if (provider!!.quoteCount > 0) {
            symbolQuotes.value = provider.getDataAt(0)
            if (provider.quoteCount > 1) {
                underlyingQuotes.value = provider.getDataAt(1)
            }

        }
    }

    fun updateButtons() {
        val isInWatchList = isInWatchList()
        val canEdit = canEdit()
        buttonStates.value = Pair(isInWatchList, canEdit)
    }

    fun getShowProgressLiveData(): LiveData<Boolean> = progressVisible

    fun getButtonsLiveData(): LiveData<Pair<Boolean, Boolean>> = buttonStates

    fun isUnderlyingSymbolLiveData(): LiveData<Boolean> = underlyingFlag

    fun getCloseLiveData(): LiveData<Boolean> = closeRequested

    fun getPositionLiveData(): LiveData<PositionItemTO?> = positionData

    fun getSymbolQuotesLiveData(): LiveData<InstrumentDataTO?> = symbolQuotes

    fun getUnderlyingQuotesLiveData(): LiveData<InstrumentDataTO?> = underlyingQuotes

    /**
     * Reading highLowQuotes.value triggers the lazy build, so the first call decides which branch
     * the widget uses.
     */
    fun getHighLowWidgetQuotesLiveData(): LiveData<HighLowDisplayModel?> = highLowQuotes.value

    fun canEdit(): Boolean {
        return quotesProvider!!.isEditable
    }

    fun isInWatchList(): Boolean {
        return instrumentsContainer.contains(symbol)
    }

    /**
     * Adds or removes the symbol based on current membership, then shows a toast with the display
     * symbol and republishes the button states.
     */
    fun toggleWatchList(activity: Activity) {
        if (isInWatchList()) {
            instrumentsContainer.removeInstrument(symbol)
            showToastAndRefresh(
                activity,
                getString(R.string.favorite_removed_message_pattern, displaySymbol!!)
            )
        } else {
            instrumentsContainer.add(symbol)
            showToastAndRefresh(
                activity,
                getString(R.string.favorite_added_message_pattern, displaySymbol!!)
            )
        }
    }

    private fun showToastAndRefresh(activity: Activity, message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        updateButtons()
    }

    /**
     * Looks the position up by account, order id and symbol; a null result requests closing the
     * screen as a side effect.
     */
    fun retrievePosition(): PositionItemTO? {
        val positionItem =
            PositionsModel.getInstance().getBalance(accountId, orderId, symbol)
        if (positionItem == null) {
            closeRequested.value = true
        }
        return positionItem
    }

    /**
     * The mediator reacts to both the position and a quote stream. Once a quote lacks any of LAST,
     * HIGH52 or LOW52, it publishes a disabled placeholder and detaches both sources, so the
     * widget stays disabled for the life of this view model.
     */
    private fun buildHighLowWidgetData(): MutableLiveData<HighLowDisplayModel?> {
        val result = MediatorLiveData<HighLowDisplayModel?>()
        val positionLiveData = getPositionLiveData()
        val instrument = positionLiveData.value?.instrument
        // Root instruments are charted against their own quotes and the open price; otherwise the
        // underlying's quotes and the strike are used.
        if (instrument != null && instrument.isRoot) {
            // for a root symbol use the position symbol's own quotes
            result.addSource(getSymbolQuotesLiveData()) { instrumentDataTO ->
                if (instrumentDataTO!!.hasAllHighLowFields) {
                    // positionLiveData.value!! relies on the position having been present when the
                    // root branch was chosen.
                    result.value = buildHighLowModel(instrumentDataTO, positionLiveData.value!!, true, false)
                } else {
                    result.value = buildHighLowModel(
                        getSymbolQuotesLiveData().value,
                        getPositionLiveData().value!!,
                        false,
                        false
                    )
                    // Both sources are removed, so neither later quotes nor position changes can
                    // re-enable the widget.
                    result.removeSource(getSymbolQuotesLiveData())
                    result.removeSource(positionLiveData)
                }
            }
            // Rebuild when the position's open price changes
            result.addSource(positionLiveData) { position ->
                if (tradePriceChanged(position!!) && getSymbolQuotesLiveData().value.isNotNull()) {
                    // Rebuilds only when the open price differs from the cached tradePrice. For
                    // example, a cached 10.0 and a new open price of 12.0 rebuild; an unchanged
                    // 10.0 does not.
                    result.value = buildHighLowModel(getSymbolQuotesLiveData().value!!, position, true, false)
                }
            }
            return result
        }
        // for option use underlying symbol instead of position symbol
        result.addSource(getUnderlyingQuotesLiveData()) { instrumentDataTO ->
            if (positionLiveData.value == null) return@addSource
            // Quote updates are ignored until a position exists, because buildHighLowModel needs
            // it for the strike.
            if (instrumentDataTO!!.hasAllHighLowFields) {
                result.value = buildHighLowModel(instrumentDataTO, positionLiveData.value!!, true, true)
            } else {
                result.value = buildHighLowModel(instrumentDataTO, positionLiveData.value!!, false, true)
                result.removeSource(getUnderlyingQuotesLiveData())
                result.removeSource(positionLiveData)
            }
        }
        // Build once from the position as soon as underlying quotes are present
        result.addSource(positionLiveData) { position ->
            if (getUnderlyingQuotesLiveData().value.isNotNull()) {
                // One-shot: after the first build from the position, only quote updates drive the
                // model.
                result.value = buildHighLowModel(getUnderlyingQuotesLiveData().value!!, position, true, true)
                result.removeSource(positionLiveData)
            }
        }
        return result
    }

    /**
     * Compares the cached trade price with the position's open price, regardless of the root or
     * option path.
     */
    private fun tradePriceChanged(position: PositionItemTO): Boolean {
        return tradePrice != openPrice(position)
    }

    /**
     * The HIGH52_DATE and LOW52_DATE fields are not required; they are only used for the date
     * texts.
     */
    private val InstrumentDataTO.hasAllHighLowFields: Boolean
        get() = values.contains(TOSDecimalFieldEnum.HIGH52) &&
                values.contains(TOSDecimalFieldEnum.LOW52) &&
                values.contains(TOSDecimalFieldEnum.LAST)

    private fun buildHighLowModel(
        instrumentData: InstrumentDataTO?,
        position: PositionItemTO?,
        isValid: Boolean,
        isOption: Boolean
    ): HighLowDisplayModel {
        val hld52EmptyString = getString(R.string.hld_52_empty_value)
        // Options use the strike and everything else uses the open price. This value is the marker
        // placed on the bar.
        val tradePrice = priceOrStrike(position!!, isOption)
        if (isValid) {
            val fractionalType = instrumentData?.instrument?.fractionalType
            val values = instrumentData!!.values
            val stringLastPrice = FormatHelper.formatLongDecimalPrice(
                values.getLongDecimal(TOSDecimalFieldEnum.LAST), fractionalType
            )
            // Prices are parsed back from formatted strings, so they carry only the precision the
            // formatting keeps for the fractional type.
            val last = stringLastPrice.toDoubleOrZero()
            val high52 = FormatHelper.formatLongDecimalPrice(
                values.getLongDecimal(TOSDecimalFieldEnum.HIGH52), fractionalType
            ).toDoubleOrZero()
            val low52 = FormatHelper.formatLongDecimalPrice(
                values.getLongDecimal(TOSDecimalFieldEnum.LOW52), fractionalType
            ).toDoubleOrZero()

            // The date fields are converted to Long through double. A zero in either clears both
            // date texts in update52WeekDates.
            val high52Date: Long = LongDecimalWide.toDouble(
                values.getLongDecimal(TOSDecimalFieldEnum.HIGH52_DATE)
            ).toLong()
            val low52Date: Long = LongDecimalWide.toDouble(
                values.getLongDecimal(TOSDecimalFieldEnum.LOW52_DATE)
            ).toLong()

            update52WeekDates(low52Date, high52Date, dateFormat)
            val positionTradePrice = tradePrice
            val highLowCalculationData = HighLowCalculationData(
                high52,
                low52,
                last,
                positionTradePrice,
                isOption,
                values
            )
            val model = setUpHighLowModel(highLowCalculationData)
            // A null result means a degenerate range or a zero price, and it falls through to the
            // disabled placeholder.
            if (model.isNotNull()) {
                return model!!
            }
        }
        // The placeholder still shows the trade price text but sets tradePricePos to 1 and
        // disables the widget.
        val tradePriceText = formatPriceText(tradePrice, isOption)
        return HighLowDisplayModel(
            last = 0.0,
            tickColor = 0,
            weekHigh52 = hld52EmptyString,
            weekLow52 = hld52EmptyString,
            lastPricePos = 0f,
            tradePricePos = 1f,
            tradePrice = tradePriceText,
            barPosition = 1,
            isOption = isOption,
            fullLength = false,
            isWidgetEnabled = false
        )
    }

    private fun priceOrStrike(position: PositionItemTO, isOption: Boolean): Double {
        return if (isOption) strike(position) else openPrice(position)
    }

    private fun strike(position: PositionItemTO): Double {
        return FormatHelper.formatLongDecimalNumber(position.instrument.decimalStrike, 0)
            .toDoubleOrZero()
    }

    private fun openPrice(position: PositionItemTO): Double {
        return FormatHelper.formatLongDecimalPrice(
            position.instrumentFieldValues.getLongDecimal(TOSDecimalFieldEnum.OPEN_PRICE),
            position.instrument.fractionalType
        ).toDoubleOrZero()
    }

    /**
     * Returns null when the range is empty or a price is zero, which also prevents division by
     * zero below. Example: low 50, high 150 and last 75 give a current percentage of
     * (75-50)/(150-50) = 0.25.
     */
    fun setUpHighLowModel(
        data: HighLowCalculationData
    ): HighLowDisplayModel? {
        // No model for invalid data:
        // weekHigh52 and weekLow52 is same value
        // weekLow52 is zero
        // weekHigh52 is zero
        // current price is zero
        if (data.weekHigh52 == data.weekLow52
            || data.weekLow52 == 0.0
            || data.weekHigh52 == 0.0
            || data.last == 0.0
        ) {
            return null
        }
        // The value is not clamped, so a last price outside the range yields a value below 0 or
        // above 1.
        val currentPercentage =
            ((data.last - data.weekLow52) /
                (data.weekHigh52 - data.weekLow52)).toFloat()
        val lastPrice = data.last
        val changeSign = UiUtils.getChangeSignForField(
            TOSDecimalFieldEnum.LAST,
            data.instrumentValues
        )
        // trade price and its percentage are cached and only recalculated when the price changes
        val positionTradePrice = data.positionTradePrice
        // A zero trade price is handled on every call: tradePercent becomes -1, and updateTrend
        // sets trend -1 and out of range.
        if (positionTradePrice == 0.0) {
            tradePrice = 0.0
            tradePercent = -1f
            updateTrend()
        } else if (tradePrice != positionTradePrice) {
            tradePrice = positionTradePrice
            tradePercent =
                ((positionTradePrice - data.weekLow52) /
                    (data.weekHigh52 - data.weekLow52)).toFloat()
            updateTrend()
        }
        // tradePrice, tradePercent, trendSign and inRange are non-null here, because one branch
        // above or an earlier call assigned them.
        val tradePriceText =
            formatPriceText(tradePrice!!, data.isOption)
        val tradePricePercentage = tradePercent!!
        val trendSign = trendSign!!
        val high52Text = formatPriceText(data.weekHigh52, false)
        val low52Text = formatPriceText(data.weekLow52, false)
        val isTradePriceOrStrike = data.isOption
        val inRange = inRange!!
        return HighLowDisplayModel(
            last = lastPrice,
            tickColor = changeSign,
            weekHigh52 = high52Text,
            weekLow52 = low52Text,
            lastPricePos = currentPercentage,
            tradePricePos = tradePricePercentage,
            tradePrice = tradePriceText,
            barPosition = trendSign,
            isOption = isTradePriceOrStrike,
            fullLength = inRange,
            isWidgetEnabled = true,
            weekHigh52Date = high52DateText,
            weekLow52Date = low52DateText
        )
    }

    /**
     * Non-option, non-zero prices get two decimals; options and zero use Double.toString. For
     * example, 12.5 gives "$12.50", while a 45.0 strike gives "$45.0". String.format uses the
     * default locale.
     */
    private fun formatPriceText(tradePrice: Double, isOption: Boolean): String {
        val tradePriceString =
            if (tradePrice != 0.0 && !isOption) {
                String.format("%.2f", tradePrice)
            } else {
                tradePrice.toString()
            }
        return "$$tradePriceString"

    }

    /**
     * Both dates must be non-zero; otherwise both texts are cleared, so the widget never shows one
     * date without the other.
     */
    fun update52WeekDates(
        low52Date: Long,
        high52Date: Long,
        sdf: SimpleDateFormat
    ) {
        if (low52Date != 0L && high52Date != 0L) {
            high52DateText = sdf.format(high52Date)
            low52DateText = sdf.format(low52Date)
        } else {
            high52DateText = ""
            low52DateText = ""
        }
    }

    /**
     * Example: a tradePercent of 1.3 gives trend 1 and out of range, 0.4 gives 0 and in range, and
     * -1 gives -1 and out of range.
     */
    private fun updateTrend() {
        if (tradePercent!! < 0f) {
            trendSign = -1
            inRange = false
        } else if (tradePercent!! > 1f) {
            trendSign = 1
            inRange = false
        } else {
            trendSign = 0
            inRange = true
        }
    }

    /**
     * Delegates the tablet check to a shared utility, using the application as context.
     */
    fun isTablet(): Boolean {
        return com.fenratia.mobile.components.util.isTablet(app)
    }
}
