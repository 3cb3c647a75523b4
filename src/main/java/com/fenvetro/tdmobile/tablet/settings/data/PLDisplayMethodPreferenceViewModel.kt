/*
 * Exposes the user's selected P/L display method as LiveData and writes new choices back to
 * DynamicPropertiesModel. The LiveData subclass keeps the model listener attached only while it
 * has active observers, and it pushes the current selection whenever it becomes active. Later
 * model change notifications re-post it. Selecting the Gainskeeper cost method also adds the
 * open-cost column to positions, unless the app configuration records that it was already added.
 * The companion reads the selection straight from the shared model, so getText works without a
 * ViewModel instance.
 */
package com.fenvetro.tdmobile.tablet.settings.data

import android.app.Application
import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.positions.PositionColumnWrapModel
import com.fenvetro.tdmobile.android.ui.positions.PositionsCells
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesChange
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesListener
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel
import com.fenvetro.tosmobile.api.ListWithSelectionTO
import com.fenvetro.tosmobile.api.userproperties.pldisplay.PLDisplayMethodTO
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent

@StabilityInferred(parameters = 0)
class PLDisplayMethodPreferenceViewModel(app: Application) : AndroidViewModel(app) {

    private val plDisplayMethodLiveData = PLDisplayMethodLiveData()

    private val dynamicPropertiesListener = object : DynamicPropertiesListener {

        override fun onPropertiesChanged(changes: DynamicPropertiesChange) {
            // Reacts only to P/L display method changes and ignores every other property change.
            if (changes.isPLDisplayMethodChanged) {
                postPLDisplayMethod()
            }
        }

        override fun onPropertiesUpToDateChanged(upToDate: Boolean) {
            // Stub
        }

        override fun onPropertyChangeFailed(
            change: DynamicPropertiesChange?,
            errorMessage: String?
        ) {
            // Stub
        }

    }

    private fun addGainskeeperCostCell() {
        // The configuration flag makes the column insertion a one-time action across sessions.
        if ((getApplication<TDApplication>()).configuration.isGainskeeperCostCellWasAdded) return
        val positionColumnWrapModel =
            PositionColumnWrapModel(getApplication())
        val cell = PositionsCells.OPEN_COST_CELL
        // The flag is set only when tryExternalAddCell succeeds, so a failed attempt is retried on
        // the next post of GAINSKEEPER_COST.
        if (positionColumnWrapModel.tryExternalAddCell(cell)) {
            getApplication<TDApplication>().configuration.setGainskeeperCostCellWasAdded()
        }
    }

    /**
     * The default argument is evaluated at each call, so a call with no argument re-reads the
     * model's current selection.
     */
    private fun postPLDisplayMethod(plDisplayMethod: PLDisplayMethodTO? = selectedPLDisplayMethod) {
        // A null selection, from an invalid selection in the model, leaves the LiveData unchanged.
        plDisplayMethod ?: return
        // This assigns value rather than calling postValue, so callers must run on the main
        // thread.
        plDisplayMethodLiveData.value = plDisplayMethod
        if (plDisplayMethod == PLDisplayMethodTO.GAINSKEEPER_COST) addGainskeeperCostCell()
    }

    val plDisplayMethodPreferenceLiveData: LiveData<PLDisplayMethodTO?>
        get() = plDisplayMethodLiveData

    fun selectPLDisplayMethod(plDisplayMethod: PLDisplayMethodTO) {
        // Analytics records "on" only for GAINSKEEPER_COST and "off" for every other method.
        val buttonState =
            if (plDisplayMethod == PLDisplayMethodTO.GAINSKEEPER_COST) "on" else "off"
        DI.getAppComponent().clickstreamReporter.buttonTapped(
            AnalyticsTapEvent.GAINSKEEPER,
            buttonState
        )
        dynamicPropertiesModel.setPLDisplayMethod(plDisplayMethod)
        // Posts the new choice immediately instead of waiting for the model's change callback,
        // which may post it a second time.
        postPLDisplayMethod(plDisplayMethod)
    }

    @Suppress("INACCESSIBLE_TYPE")
    private inner class PLDisplayMethodLiveData() : MutableLiveData<PLDisplayMethodTO?>() {

        /**
         * Becoming active re-reads the model, so a new observer gets the current selection even if
         * it changed while nobody was observing.
         */
        override fun onActive() {
            dynamicPropertiesModel.addListener(dynamicPropertiesListener)
            postPLDisplayMethod()
        }

        override fun onInactive() {
            dynamicPropertiesModel.removeListener(dynamicPropertiesListener)
        }

    }

    companion object {

        /**
         * The model is a process-wide instance held in the companion, so every ViewModel and
         * getText share it.
         */
        private val dynamicPropertiesModel = DynamicPropertiesModel.getInstance()

        private val selectedPLDisplayMethod: PLDisplayMethodTO?
            get() {
                // Reads plDisplayMethods() twice; the selected object is returned only when the
                // list reports a valid selection.
                val plDisplayMethod = plDisplayMethods().isSelectionValid
                return if (plDisplayMethod) plDisplayMethods().selectedObject else null
            }

        /**
         * Returns an empty string when no valid selection exists or the method is neither
         * EXECUTION_PRICE nor GAINSKEEPER_COST.
         */
        fun getText(context: Context): String {
            val plDisplayMethod = selectedPLDisplayMethod
            return if (plDisplayMethod == PLDisplayMethodTO.EXECUTION_PRICE)
                context.getString(
                    R.string.pref_pl_display_execution_price
                )
            else if (plDisplayMethod == PLDisplayMethodTO.GAINSKEEPER_COST)
                context.getString(
                    R.string.pref_pl_display_cost
                )
            else
                ""
        }

        fun plDisplayMethods(): ListWithSelectionTO<PLDisplayMethodTO> =
            dynamicPropertiesModel.plDisplayMethods

    }

}
