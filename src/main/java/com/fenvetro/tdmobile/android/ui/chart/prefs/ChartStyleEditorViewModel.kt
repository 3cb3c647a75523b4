/*
 * Keeps the chart style editor's state in a ViewModel, so it outlives the screen's configuration
 * changes. Each value is a private MutableLiveData with a read-only LiveData view that observers
 * use. The setters write through `.value`, which LiveData requires on the main thread. The
 * time-frame map is replaced as a whole on each update rather than changed in place.
 */
package com.fenvetro.tdmobile.android.ui.chart.prefs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenvetro.tdmobile.android.ui.chart.prefs.enums.TimeFrame
import com.fenvetro.tdmobile.model.chart.ChartStyle
import com.fenvetro.tdmobile.model.chart.ChartTimeFrame

class ChartStyleEditorViewModel : ViewModel() {

    private val _calendarEventsSwitchChecked = MutableLiveData<Boolean>()
    val isCalendarEventsSwitchChecked: LiveData<Boolean> = _calendarEventsSwitchChecked

    private val _expansionSwitchChecked = MutableLiveData<Boolean>()
    val isExpansionSwitchChecked: LiveData<Boolean> = _expansionSwitchChecked

    private val _selectedChartTypeHolder = MutableLiveData<Int>()
    val selectedChartTypeHolderLiveData: LiveData<Int> = _selectedChartTypeHolder

    private val _style = MutableLiveData<ChartStyle>()
    val styleLiveData: LiveData<ChartStyle> = _style

    private val _chartTimeFrameMap = MutableLiveData<Map<String, ChartTimeFrame>>()
    val chartTimeFrameMapLiveData: LiveData<Map<String, ChartTimeFrame>> = _chartTimeFrameMap

    private val _selectedTab = MutableLiveData<TimeFrame>()

    /**
     * Plain field, not LiveData: changing it notifies no observer.
     */
    var isInitialValuesSet = false

    /**
     * Gives null both when no map has been set yet and when the key is absent.
     */
    fun getChartTimeFrameForKey(key: String) = chartTimeFrameMapLiveData.value?.get(key)

    fun setIsCalendarEventsSwitchChecked(isChecked: Boolean) {
        _calendarEventsSwitchChecked.value = isChecked
    }

    fun setIsExpansionSwitchChecked(isChecked: Boolean) {
        _expansionSwitchChecked.value = isChecked
    }

    fun setSelectedChartTypeHolder(position: Int) {
        _selectedChartTypeHolder.value = position
    }

    fun setSelectedTab(selectedTab: TimeFrame) {
        _selectedTab.value = selectedTab
    }

    fun setStyle(style: ChartStyle) {
        _style.value = style
    }

    fun updateChartTimeFrameMap(key: String, chartTimeFrame: ChartTimeFrame) {
        // Builds a new map so the map already emitted is never mutated. For example, {"A": x}
        // updated with ("B", y) emits {"A": x, "B": y}, and updating "A" instead replaces x.
        val copy = chartTimeFrameMapLiveData.value?.toMutableMap() ?: mutableMapOf()
        copy[key] = chartTimeFrame
        _chartTimeFrameMap.value = copy
    }

}
