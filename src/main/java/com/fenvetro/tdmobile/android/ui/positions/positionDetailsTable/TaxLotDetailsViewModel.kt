package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.PositionDataSourceType
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.PositionKey
import com.fenvetro.tosmobile.api.PlatformTypeEnum
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Drives the tax lot details screen: the table itself is shown by [tableViewModel], this model adds
 * the instrument title, the empty state text and the loading / empty / data state.
 */
class TaxLotDetailsViewModel(
    private val application: TDApplication,
    val tableViewModel: PositionDetailsTableViewModel
) : ViewModel() {

    enum class ViewState {
        LOADING,
        EMPTY,
        DATA
    }

    /**
     * Loads the position data of a key; [instrumentNames] uses it to find the instrument to name.
     */
    val instrumentLoader = TableDataProvider()

    private val positionKey = MutableStateFlow<PositionKey?>(null)

    /**
     * Description of the position's (root) instrument, empty when it is unknown.
     */
    val instrumentName: LiveData<String> = positionKey.instrumentNames(this).asLiveData()

    private val _emptyText = MutableLiveData<String>()
    val emptyText: LiveData<String> = _emptyText

    /**
     * LOADING until the table reports tax lot data (or reports that it is empty, e.g. on a demo
     * server where no request is sent).
     */
    private val _viewState = MediatorLiveData<ViewState>(ViewState.LOADING).apply {
        addSource(tableViewModel.taxLotTableData) { tableData ->
            value = if (tableData.taxLotData.taxLots.isEmpty()) ViewState.EMPTY else ViewState.DATA
        }
        addSource(tableViewModel.isEmpty) { isEmpty ->
            if (isEmpty) value = ViewState.EMPTY
        }
    }
    val viewState: LiveData<ViewState> = _viewState

    fun loadData(positionKey: PositionKey) {
        _viewState.value = ViewState.LOADING
        this.positionKey.value = positionKey
        _emptyText.value = application.getString(
            if (isLiveServer()) R.string.tax_lot_empty_message else R.string.tax_lot_unavailable_message
        )
        tableViewModel.loadData(positionKey, PositionDataSourceType.TAX_LOT_ITEM)
    }

    /**
     * Tax lots are requested only from live servers; any server type other than DEMO counts as live.
     */
    private fun isLiveServer(): Boolean = application.serverInfo.selection.serverType != PlatformTypeEnum.DEMO

    class Factory(private val context: Context) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked, so this factory works only for this view model class.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            TaxLotDetailsViewModel(
                context.applicationContext as TDApplication,
                PositionDetailsTableViewModel.Factory(context).create(PositionDetailsTableViewModel::class.java)
            ) as T
    }
}
