/*
 * Holds the edits made on the positions column settings screen until they are applied. It keeps a
 * spread-grouping flag, seeded from the current arrange-by setting, and a beta-weighting symbol
 * stored on the shared column model. The exposed state flow switches between the column editor and
 * the single symbol-entry state. editBetaWtSymbol opens symbol entry, and closeBetaWtSymbol or
 * setBetaWeightingSymbol returns to the editor. Nothing reaches the configuration singletons until
 * applyChanges runs.
 */
package com.fenvetro.tdmobile.android.ui.positions.settings

import android.app.Application

import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.positions.ArrangeByConfiguration
import com.fenvetro.tdmobile.android.app.positions.BetaWeightingConfiguration
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.android.ui.positions.PositionColumnWrapModel
import com.fenvetro.tdmobile.android.ui.positions.PositionsCells
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesArrangeByEnum

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class EditPositionColumnsViewModel(
    app: Application,
    private val columnModel: PositionColumnWrapModel
) : MvvmViewModel(app = app as TDApplication) {

    /**
     * Read once at construction; only setShowSpreadGrouping changes it afterwards.
     */
    private var showSpreadGrouping = ArrangeByConfiguration.instance.arrangeBy == BalancesArrangeByEnum.SPREAD_ON

    private val mutableScreenState = MutableStateFlow<EditPositionsScreenState>(
        value = EditPositionColumnsScreenState (
        showSpreadGroupingEnabled = showSpreadGrouping
    ))
    val screenState: StateFlow<EditPositionsScreenState> = mutableScreenState


    fun getColumnModel() = columnModel

    fun setBetaWeightingSymbol(symbol: String) {
        columnModel.betaWeightingSymbol = symbol
        closeBetaWtSymbol()
    }

    fun setShowSpreadGrouping(enabled: Boolean) {
        // Kept here as well as in the state because the symbol-entry state carries no flag, and
        // closeBetaWtSymbol rebuilds the editor state from this field.
        this.showSpreadGrouping = enabled
        mutableScreenState.update {
            EditPositionColumnsScreenState(enabled)
        }
    }

    fun applyChanges() {
        // True maps to SPREAD_ON and false to SPREAD_OFF; the symbol request is issued before the
        // arrange-by request.
        val arrangeBy = if (showSpreadGrouping) BalancesArrangeByEnum.SPREAD_ON else BalancesArrangeByEnum.SPREAD_OFF
        BetaWeightingConfiguration.getInstance().setBetaWeightingSymbolAndRequest(columnModel.betaWeightingSymbol)
        ArrangeByConfiguration.instance.setArrangeByAndRequest(arrangeBy)
    }


    fun resetToDefault() {
        columnModel.betaWeightingSymbol = null
        // The flag is set before the cell is added, so the open cost cell is offered at most once
        // across resets.
        if (!configuration.isGainskeeperCostCellWasAdded) {
            configuration.setGainskeeperCostCellWasAdded()
            columnModel.tryExternalAddCell(PositionsCells.OPEN_COST_CELL)
        }
    }

    fun editBetaWtSymbol() {
        mutableScreenState.update {
            EditSymbolForBetaWeightingScreenState
        }
    }

    fun closeBetaWtSymbol() {
        mutableScreenState.update {
            EditPositionColumnsScreenState(showSpreadGrouping)
        }
    }



}
