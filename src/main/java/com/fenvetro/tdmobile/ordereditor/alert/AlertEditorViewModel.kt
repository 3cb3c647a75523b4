/*
 * Turns the order's exchange, alert type and trigger lists into drop-down states and publishes
 * them together as one AlertEditorState through LiveData. orderProvider must be assigned before
 * any builder or selection handler runs, because the order and complex model are read from it on
 * every access. Selection handlers write the chosen index back to the order and request a model
 * update only when the index changes. rebuildState must be called separately to refresh the
 * LiveData.
 */
package com.fenvetro.tdmobile.ordereditor.alert

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.model.ordereditor.ComplexOrderModel
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel
import com.fenvetro.tdmobile.ordereditor.OrderEntryModelProvider
import com.fenvetro.tdmobile.ordereditor.order.OrderEditorDropDownLabelHolderState
import com.fenvetro.tdmobile.utils.StringsMapper
import com.fenvetro.tosmobile.api.ExchangeTO
import com.fenvetro.tosmobile.api.OrderTypeTO
import com.fenvetro.tosmobile.api.TriggerTypeTO

internal class AlertEditorViewModel(app: Application) : AndroidViewModel(app) {

    private val appContext: Context

    lateinit var orderProvider: OrderEntryModelProvider

    /*
     * Public
     */
    val orderEditorParamsStateLiveData = MutableLiveData<AlertEditorState>()

    //todo refactor
    private val order: OrderEntryModel
        get() = orderProvider.order

    init {
        // Strings are resolved against the application context, which outlives any activity using
        // this view model.
        appContext = app.applicationContext
    }

    /**
     * Build state of exchange holder.
     *
     * @return state of the exchange holder.
     */
    private fun buildExchangeState(): OrderEditorDropDownLabelHolderState {
        val exchangeList = order.exchangeList
        val nameList = exchangeList.list
            .map { (it as ExchangeTO).name }
        // A drop-down is active only with two or more choices; for example, a single exchange
        // gives a one-name list and isActive false.
        val isActive = nameList.size > 1
        val label = appContext.getString(R.string.exchange)
        // The order's current selection index is passed through unchanged, so the holder shows the
        // choice already stored in the order.
        return OrderEditorDropDownLabelHolderState(isActive, true, label, nameList, order.exchangeList.selection)
    }

    fun buildTriggerState(): OrderEditorDropDownLabelHolderState {
        val triggerList = order.triggerList
        val list = triggerList.list
        val nameList = list
            .map { (it as TriggerTypeTO).name }
        val isActive = nameList.size > 1
        val label = appContext.getString(R.string.trigger)
        return OrderEditorDropDownLabelHolderState(isActive, true, label, nameList, order.triggerList.selection)
    }

    /**
     * Build state of type holder.
     *
     * @return state of the type holder.
     */
    fun buildTypeState(): OrderEditorDropDownLabelHolderState {
        val typeList = order.typeList
        val nameList = typeList.list
            .map { StringsMapper.mapString(StringsMapper.StringsType.ALERT_TYPE, (it as OrderTypeTO).name, appContext) }
        val isActive = nameList.size > 1
        val label = appContext.getString(R.string.type)
        return OrderEditorDropDownLabelHolderState(isActive, true, label, nameList, order.typeList.selection)
    }

    private fun getComplexModel(): ComplexOrderModel {
        return orderProvider.model
    }

    /**
     *
     * @param position a position in the list of exchanges
     */
    fun onExchangeSelected(position: Int) {
        // An unchanged selection returns early, so picking the same row again sends no update
        // request.
        if (order.exchangeList.selection != position) {
            order.exchangeList.selection = position
            getComplexModel().requestUpdate()
        }
    }


    /**
     *
     * @param position a position in the list of triggers
     */
    fun onTriggerSelected(position: Int) {
        if (order.triggerList.selection != position) {
            order.triggerList.selection = position
            getComplexModel().requestUpdate()
        }
    }


    /**
     *
     * @param position a position in the list of alert types
     */
    fun onTypeSelected(position: Int) {
        if (order.typeList.selection != position) {
            order.typeList.selection = position
            getComplexModel().requestUpdate()
        }
    }

    fun rebuildState() {
        // Arguments follow the state's parameter order of exchange, type, trigger; swapping them
        // would put type choices into the trigger holder.
        orderEditorParamsStateLiveData.value = AlertEditorState(buildExchangeState(), buildTypeState(), buildTriggerState())
    }

}
