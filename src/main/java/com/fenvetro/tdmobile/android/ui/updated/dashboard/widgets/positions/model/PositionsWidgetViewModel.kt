/*
 * Backs the dashboard positions widget with LiveData for the account's day P/L percent, the
 * position list, the tile mode and a progress flag. The two custom LiveData classes register their
 * model listeners in onActive and remove them in onInactive, so the models are observed only while
 * something observes the data. Account updates trigger data requests. Positions model changes and
 * settings sync events rebuild the items through PositionsItemBuilder, sort them, keep eight and
 * publish them, and publishing also clears the progress flag.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.positions.model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.domain.pldayCalculation.GetPLDayPercentUseCase
import com.fenvetro.tdmobile.android.domain.pldayCalculation.model.ValueWithSign
import com.fenvetro.tdmobile.android.model.AccountModelHelper
import com.fenvetro.tdmobile.android.model.AuthenticatedAccountModel
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.positions.model.items.DashboardPositionItem
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tdmobile.model.DataStorage
import com.fenvetro.tdmobile.model.positions.PositionsModel
import com.fenvetro.tdmobile.model.positions.PositionsModelListener
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncListener
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncModel

class PositionsWidgetViewModel(app: Application) : MvvmViewModel(app as TDApplication) {

    companion object {
        const val POSITIONS_WIGET_SETTINGS_SYNC_ID = "POSITIONS_WIDGET"
        const val SEPARATED_BY_ACCOUNT_KEY = "SEPARATED_BY_ACCOUNT"
    }

    /**
     * Orders items from the largest to the smallest absolute day P/L, so big losses rank alongside
     * big gains.
     */
    private val plDayComparator: Comparator<DashboardPositionItem> = compareBy<DashboardPositionItem>{ Math.abs(it.plDay) }.reversed()
    /**
     * Wraps a comparator so that items with a NaN plDay always sort after defined ones, and two
     * NaN items count as equal. Example: plDay values 5, NaN and -9 sort as -9, 5, NaN.
     */
    private fun Comparator<DashboardPositionItem>.nanLastComparator() : Comparator<DashboardPositionItem> = Comparator { pos1, pos2 ->
        when {
            //if both values are defined, compare them
            !pos1.plDay.isNaN() && !pos2.plDay.isNaN() -> compare(pos1, pos2)
            pos1.plDay.isNaN() -> if (pos2.plDay.isNaN()) 0 else 1 //otherwise compare with NaN value (put it lower by index)
            pos2.plDay.isNaN() -> -1
            else -> 0 // both equal NaN
        }
    }

    private val plDayPercentUseCase = GetPLDayPercentUseCase()

    /**
     * Starts from the given value and recomputes the selected account's P/L percent on activation
     * and on every account helper change; onHideData is ignored.
     */
    private inner class PLLiveData(initialValue: ValueWithSign) : MutableLiveData<ValueWithSign>() {
        private val accountsValuesListener = object : AccountModelHelper.AccountModelHelperListener {
            override fun onChanged() {
                updatePlDayPercent()
            }
            override fun onHideData() {}
        }

        init {
            value = initialValue
        }

        override fun onActive() {
            accountModelHelper.addListener(accountsValuesListener)
            // Recomputes at once, because changes that happened while inactive were not heard.
            updatePlDayPercent()
        }

        override fun onInactive() {
            accountModelHelper.removeListener(accountsValuesListener)
        }
    }

    private inner class PositionsLiveData : MutableLiveData<List<DashboardPositionItem>>() {
        private val authenticatedAccountModel = AuthenticatedAccountModel()
        private val settingsSyncModel: SettingsSyncModel = DI.getAppComponent().platformDependentModel.settingsSyncFactory.model
        /**
         * Storage under the widget's sync id; it holds the separated-by-account flag read by
         * applySeparatedSetting.
         */
        private val dataStorage : DataStorage = DI.getAppComponent()
                                                            .platformDependentModel
                                                            .settingsSyncFactory
                                                            .getStorageFactory()
                                                            .getStorage(POSITIONS_WIGET_SETTINGS_SYNC_ID)

        private val authenticatedAccountListener = object : AuthenticatedAccountModel.AuthenticatedAccountListener {
            override fun onInitialUpdate() = onInitialAuthenticatedUpdate()
            override fun onUpdate() = onAuthenticatedUpdate()
        }

        private val positionsModelListener = object : PositionsModelListener {
            override fun positionsModelChanged() = onPositionsModelChanged()
            // When the up-to-date state changes with no data available, progress is shown and the
            // account model is asked for its next update; with data present nothing happens.
            override fun positionsModelUpToDateChanged() {
                if (PositionsModel.getInstance().isDataAvailable) {
                    return
                }

                showProgress()
                requestNextUpdate()
            }
        }

        private val settingsSyncListener = object : SettingsSyncListener{
            override fun settingsDataUpdated() {
                onSettingsUpdated()
            }

            override fun settingsSyncError() {}

            override fun settingsUpToDate() {
                onSettingsUpdated()
            }
        }

        private fun requestNextUpdate() {
            authenticatedAccountModel.requireNextUpdate()
        }

        /**
         * The first authenticated update only asks for positions if the model needs them, and
         * later updates request account data.
         */
        private fun onInitialAuthenticatedUpdate() = requestPositionsIfNeeded()
        private fun onAuthenticatedUpdate() = requestPositionsData()

        private fun onPositionsModelChanged() = publishSortedPositions()

        private fun onSettingsUpdated() = applySeparatedSetting()

        private fun requestPositionsIfNeeded() {
            PositionsModel.getInstance().sendRequestIfNeeded()
        }

        private fun buildPositionItems() : List<DashboardPositionItem> {
            // The configuration flag picks the builder; applySeparatedSetting writes this flag
            // from synced settings.
            return if (configuration.positionsSeparatedByAccount()) {
                PositionsItemBuilder.buildSeparatedPositions(tdApplication)
            } else {
                PositionsItemBuilder.buildConsolidatedPositions(tdApplication)
            }
        }

        private fun publishSortedPositions() {
            // keep the 8 positions with the largest absolute day P/L, then order them by P/L percent
            value = buildPositionItems()
                    .sortedWith(plDayComparator.nanLastComparator())
                    .take(8)
                    .sortedByDescending { it.plPercent!! }

            // Progress is cleared only after a list has been published.
            hideProgress()
        }

        private fun requestPositionsData() {
            accountModelHelper.requestData()
            // If the helper is already up to date the percent is refreshed now; otherwise the
            // refresh comes through PLLiveData's listener while that LiveData is active.
            if (accountModelHelper.isUpToDate) {
                updatePlDayPercent()
            }
        }

        /**
         * Copies the synced flag into the configuration before republishing, so buildPositionItems
         * picks the matching builder.
         */
        private fun applySeparatedSetting() {
            val useSeparatedByAccount = dataStorage.getBoolean(SEPARATED_BY_ACCOUNT_KEY)
            configuration.setWidgetPositionsSeparatedByAccount(useSeparatedByAccount)

            publishSortedPositions()
        }


        override fun onActive() {
            authenticatedAccountModel.register(authenticatedAccountListener)
            PositionsModel.getInstance().addListener(positionsModelListener)

            // Publishes immediately only when both the account and positions are ready; otherwise
            // progress stays on until a listener publishes.
            if (authenticatedAccountModel.isUpToDate && PositionsModel.getInstance().isDataAvailable) {
                publishSortedPositions()
            } else {
                showProgress()
            }

            // The settings listener is added after the initial publish or progress step.
            settingsSyncModel.addListener(settingsSyncListener)
        }

        override fun onInactive() {
            authenticatedAccountModel.unregister(authenticatedAccountListener)
            PositionsModel.getInstance().removeListener(positionsModelListener)
            settingsSyncModel.removeListener(settingsSyncListener)
        }
    }

    /**
     * Starts empty until the first P/L percent calculation.
     */
    private val _plLiveData = PLLiveData(ValueWithSign.EMPTY)
    private val _positionsLiveData = PositionsLiveData()

    private val _progressLiveData = MutableLiveData<Boolean>()
    private val _positionsModeLiveData = MutableLiveData<Boolean>()

    /**
     * Null until the UI stores an offset; kept on the ViewModel, which only holds it.
     */
    var positionsScrollOffset: Int? = null

    val plLiveData: LiveData<ValueWithSign>
        get() = _plLiveData
    val positionsLiveData: LiveData<List<DashboardPositionItem>>
        get() = _positionsLiveData
    val positionsModeLiveData: LiveData<Boolean>
        get() = _positionsModeLiveData
    val progressLiveData: LiveData<Boolean>
        get() = _progressLiveData

    private fun updatePlDayPercent() {
        _plLiveData.value = plDayPercentUseCase.getPLDayPercentWithSign(AccountsModel.getInstance().selectedAccount())
    }

    private fun hideProgress() {
        _progressLiveData.value = false
    }

    private fun showProgress() {
        _progressLiveData.value = true
    }

    fun getTilesMode(): Boolean = getApplication<TDApplication>().configuration.isPositionsTileMode
    /**
     * Saves the mode to configuration and also publishes it, while getTilesMode reads the
     * configuration directly.
     */
    fun setTilesMode(tilesMode: Boolean) {
        getApplication<TDApplication>().configuration.setPositionsTileMode(tilesMode)
        _positionsModeLiveData.setValue(tilesMode)
    }

    val isBlueOnlyAccountSelected: Boolean
        get() = AccountsModel.getInstance().isViewOnlyBlueAccountSelected
    val accountModelHelper: AccountModelHelper
        get() = AccountModelHelper.getInstance()

    /**
     * True both before any list has been published and when the published list is empty.
     */
    fun isEmpty() = _positionsLiveData.value?.isEmpty() ?: true

}
