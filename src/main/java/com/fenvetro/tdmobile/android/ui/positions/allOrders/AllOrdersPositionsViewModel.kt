/*
 * Turns a position key into header data for the all-orders dialog. loadData fetches table data
 * through TableDataProvider, reduces it to a long-decimal quantity, formats that quantity with its
 * sign and picks a unit label. The label is the contracts, pairs or shares string. Results go out
 * through read-only LiveData backed by private mutable fields. dismiss posts a navigation event,
 * and Factory supplies a ResourceProviderImpl for the strings.
 */
package com.fenvetro.tdmobile.android.ui.positions.allOrders

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.domain.pldayCalculation.model.Sign
import com.fenvetro.tdmobile.android.ui.generic.ResourceProvider
import com.fenvetro.tdmobile.android.ui.generic.ResourceProviderImpl
import com.fenvetro.tdmobile.android.ui.generic.lists.cells.DecimalCell
import com.fenvetro.tdmobile.android.ui.positions.PositionsCells
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.TableDataProvider
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.extensions.getInstrumentTO
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.PositionKey
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.PositionTableData
import com.fenvetro.tdmobile.model.util.FormatHelper
import com.fenvetro.tdmobile.utils.livedata.Event
import com.fenvetro.tosmobile.api.InstrumentTO
import com.fenvetro.tosmobile.api.InstrumentTypeEnum
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum

class AllOrdersPositionsViewModel(
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    private val mutableQuantity = MutableLiveData<Pair<Sign, String>>()
    val quantity: LiveData<Pair<Sign, String>> = mutableQuantity

    private val mutableInstrumentName = MutableLiveData<String>()
    val instrumentName: LiveData<String> = mutableInstrumentName

    private val mutableNavigationEvents: MutableLiveData<Event<NavigationEvent>> = MutableLiveData()
    val navigationEvents: LiveData<Event<NavigationEvent>> = mutableNavigationEvents

    private val tableDataProvider = TableDataProvider()

    /**
     * Each call replaces navigationEvents' value with a new Event wrapping Dismiss.
     */
    fun dismiss() {
        mutableNavigationEvents.value = Event(NavigationEvent.Dismiss)
    }

    /**
     * Runs synchronously and assigns LiveData.value, so it must be called on the main thread.
     */
    fun loadData(key: PositionKey) {
        val tableData = tableDataProvider.loadData(key)

        // Only PositionItemData carries a real quantity; balance groups and empty data format as
        // zero.
        val quantityDecimal = getQuantityDecimal(tableData)
        val instrumentTO = tableData.getInstrumentTO()
        mutableQuantity.value = formatQuantity(quantityDecimal, instrumentTO)

        // With no instrument the label is shares. A balance group with a non-empty title is
        // labeled contracts whatever the instrument type, and anything else is labeled by
        // instrument type, so a FOREX position item is labeled pairs.
        val instrumentName = if (instrumentTO != null) {
            when (tableData) {
                is PositionTableData.BalanceGroupData -> {
                    if (tableData.balanceGroupData.title.isNotEmpty()) {
                        resourceProvider.getString(R.string.contracts)
                    } else {
                        getInstrumentLabel(instrumentTO)
                    }
                }
                else -> {
                    getInstrumentLabel(instrumentTO)
                }
            }
        } else {
            resourceProvider.getString(R.string.shares)
        }
        mutableInstrumentName.value = instrumentName
    }

    /**
     * FUTURE and OPTION map to contracts, FOREX maps to pairs, and every other type maps to
     * shares.
     */
    private fun getInstrumentLabel(instrument: InstrumentTO): String {
        return when (instrument.instrumentType) {
            InstrumentTypeEnum.FUTURE, InstrumentTypeEnum.OPTION -> {
                resourceProvider.getString(R.string.contracts)
            }
            InstrumentTypeEnum.FOREX -> {
                resourceProvider.getString(R.string.pairs)
            }
            else -> {
                resourceProvider.getString(R.string.shares)
            }
        }
    }

    private fun formatQuantity(quantityDecimal: Long, instrumentTO: InstrumentTO?): Pair<Sign, String> {
        val cell: DecimalCell<TOSDecimalFieldEnum> = PositionsCells.QUANTITY_CELL
        // The price formatting path is taken only when the quantity cell checks fractions and the
        // instrument is known; a null fractional type falls back to X10.
        val formattedValue = if (cell.isCheckFraction && instrumentTO != null) {
            FormatHelper.formatLongDecimalPrice(
                quantityDecimal,
                instrumentTO.fractionalType ?: FractionalTypeEnum.X10
            )
        } else {
            val format = cell.format
            FormatHelper.formatLongDecimalNumber(quantityDecimal, format)
        }

        // The sign is derived from the raw long decimal, not from the formatted text.
        return Sign.fromLongDecimalWide(quantityDecimal) to formattedValue
    }

    private fun getQuantityDecimal(data: PositionTableData): Long {
        return when (data) {
            is PositionTableData.PositionItemData -> {
                data.positionItemTO.instrumentFieldValues.getLongDecimal(TOSDecimalFieldEnum.QUANTITY)
            }
            is PositionTableData.BalanceGroupData -> {
                0L
            }
            is PositionTableData.Empty -> {
                0L
            }
        }
    }

    /**
     * modelClass is ignored, so the factory always builds this view model, and the cast is
     * unchecked.
     */
    class Factory(private val context: Context) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AllOrdersPositionsViewModel(
                ResourceProviderImpl(context)
            ) as T
        }
    }

    sealed interface NavigationEvent {
        data object Dismiss : NavigationEvent

    }
}
