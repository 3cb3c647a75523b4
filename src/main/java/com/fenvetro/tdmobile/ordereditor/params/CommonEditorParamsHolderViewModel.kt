/*
 * Turns the route, instruction and position effect lists of the current order into drop-down
 * states for the editor, and writes the user's picks back to that order. Every read goes through
 * orderProvider, which must be assigned before any method runs. A changed selection is stored on
 * the order, and the complex order model is asked to update. rebuildState recomputes all three
 * states and publishes them through orderEditorParamsStateLiveData.
 */
package com.fenvetro.tdmobile.ordereditor.params

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.fenvetro.mobtr.api.NamedItem
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.model.ordereditor.ComplexOrderModel
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel
import com.fenvetro.tdmobile.ordereditor.OrderEntryModelProvider
import com.fenvetro.tdmobile.ordereditor.order.OrderEditorDropDownLabelHolderState
import com.fenvetro.tdmobile.utils.StringsMapper
import com.fenvetro.tosmobile.api.OrderSideTO
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent

class CommonEditorParamsHolderViewModel(application: Application) : MvvmViewModel(application as TDApplication) {

    /**
     * Holds the latest combined state; rebuildState assigns value directly, so, as with any
     * LiveData setValue, it must run on the main thread.
     */
    val orderEditorParamsStateLiveData = MutableLiveData<CommonEditorParamsState>()

    /**
     * Not set at construction; reading order or complexOrderModel before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderProvider: OrderEntryModelProvider

    private val complexOrderModel: ComplexOrderModel
        get() {
            // Read from the provider on each access rather than cached, so a newly assigned
            // provider is used by the next call.
            return orderProvider.model
        }

    private val order: OrderEntryModel
        get() {
            return orderProvider.order
        }

    /**
     * Build state for instruction control
     * */
    fun buildInstructionState() = OrderEditorDropDownLabelHolderState(
        enabled = order.isInstructionEditable,
        visible = order.instructionList.list.size > 0,
        label = tdApplication.getString(R.string.instruction),
        items = order.instructionList.list.map {
            // Short labels for the closed control; the list keeps its source order, so selection
            // indexes the same entry here and in dialogItems.
            StringsMapper.mapString(
                StringsMapper.StringsType.INSTRUCTION,
                (it as NamedItem).name,
                tdApplication
            )
        },
        selection = order.instructionList.selection,
        null,
        dialogItems = order.instructionList.list.map {
            // Full-length labels for the dialog, built from the same list as items, so index n
            // names the same instruction in both.
            StringsMapper.mapString(
                StringsMapper.StringsType.INSTRUCTION_FULL,
                (it as NamedItem).name,
                tdApplication
            )
        }
    )

    /**
     * Build state for position effect control
     * */
    fun buildPositionEffectState() = OrderEditorDropDownLabelHolderState(
        enabled = order.isPositionEffectEditable,
        visible = order.positionEffectList.list.size > 0,
        label = tdApplication.getString(R.string.position_effect),
        items = order.positionEffectList.list.map {
            StringsMapper.mapString(
                StringsMapper.StringsType.POSITION_EFFECT,
                (it as NamedItem).name,
                tdApplication
            )
        },
        selection = order.positionEffectList.selection
    )

    /**
     * Build state for route control
     * */
    fun buildRouteState() = OrderEditorDropDownLabelHolderState(
        enabled = true,
        visible = order.routeList.list.size > 0,
        label = tdApplication.getString(R.string.route),
        items = order.routeList.list.map { (it as NamedItem).name },
        selection = order.routeList.selection
    )

    /**
     * Handling instruction selection
     * If new selection differs from current -> save selection and ask new input state
     * */
    fun onInstructionChanged(position: Int) {
        val instruction = order.instructionList.selectedObject
        DI.appComponent.clickstreamReporter.itemSelected(AnalyticsTapEvent.INSTRUCTION, instruction)
        // Reselecting the current index only reports the tap; for example, choosing 2 while 2 is
        // selected changes nothing and requests no update.
        if (order.instructionList.selection != position) {
            order.instructionList.selection = position
            complexOrderModel.requestUpdate()
        }
    }

    /**
     * Handling position effect selection
     * If new selection differs from current -> save selection and ask new input state
     * */
    fun onPositionEffectChanged(position: Int) {
        // The item is looked up by the tapped index and cast to OrderSideTO, so it is reported
        // even when the selection does not change.
        val side = order.positionEffectList.getNamedItem(position) as OrderSideTO
        DI.appComponent.clickstreamReporter.itemSelected(AnalyticsTapEvent.POSITION_EFFECT, side)
        if (order.positionEffectList.selection != position) {
            // The order receives the side object instead of an index, unlike the route and
            // instruction handlers.
            order.setPositionEffect(side)
            complexOrderModel.requestUpdate()
        }
    }

    /**
     * Handling route selection
     * If new selection differs from current -> save selection and ask new input state
     * */
    fun onRouteChanged(position: Int) {
        // No analytics event is sent for routes, and the same index leaves the order untouched.
        if (order.routeList.selection != position) {
            order.routeList.selection = position
            complexOrderModel.requestUpdate()
        }
    }


    /**
     * Rebuild state and emit it
     * */
    fun rebuildState() {
        // All three states are built together from the current order, so one emission reflects a
        // single pass over route, instruction and position effect.
        orderEditorParamsStateLiveData.value = CommonEditorParamsState(
            routeHolderState = buildRouteState(),
            instructionHolderState = buildInstructionState(),
            positionEffectHolderState = buildPositionEffectState()
        )
    }
}
