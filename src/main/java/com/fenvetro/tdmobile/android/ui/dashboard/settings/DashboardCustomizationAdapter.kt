/*
 * Extends the visibility editor adapter for dashboard widgets by adding per-widget settings and
 * clickstream reporting. Its holder enables settings only for visible widgets of editable types.
 * It routes settings clicks for balances and positions to events on the UI event bus. Moves and
 * visibility toggles are applied by the base adapter first, then reported with the widget title.
 */
package com.fenvetro.tdmobile.android.ui.dashboard.settings

import android.content.Context
import android.view.View

import com.fenvetro.tdmobile.android.ui.dashboard.model.DashboardWidgetInfo
import com.fenvetro.tdmobile.android.ui.dashboard.model.DashboardWidgetType
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter
import com.fenvetro.tdmobile.android.ui.positions.balances.settings.BalancesListModelFactory
import com.fenvetro.tdmobile.android.ui.positions.balances.settings.ShowBalancesSettingsEditorEvent
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.VisibilityDataSource
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.VisibilityEditorAdapter
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.positions.settings.PositionMoversWidgetSettingsFragment
import com.fenvetro.tdmobile.dagger.DI
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent

import java.util.Locale

/**
 * Dashboard customization helper Adapter. Includes settings item for widgets with settings.
 */
class DashboardCustomizationAdapter(
    context: Context?,
    dataSource: VisibilityDataSource<DashboardWidgetInfo>
) :
    VisibilityEditorAdapter<DashboardWidgetInfo>(context, dataSource) {

    /**
     * Holds dispatching logic of settings clicks.
     */
    inner class CustomizationItemViewHolder(itemView: View?) :
        ItemViewHolder(itemView) {

        /**
         * Returns true only when the widget is visible in the data source and its type is marked
         * editable. A hidden editable widget returns false.
         */
        override fun isColumnEditable(data: DashboardWidgetInfo, position: Int): Boolean {
            val widgetEnabled = this@DashboardCustomizationAdapter.dataSource.isVisible(data)
            return widgetEnabled && data.widgetType.editable
        }

        /**
         * Only BALANCES and POSITIONS lead anywhere. Any other type does nothing, even when it is
         * editable.
         */
        override fun onSettingsClick(data: DashboardWidgetInfo, position: Int) {
            when (data.widgetType) {
                DashboardWidgetType.BALANCES -> showBalancesSettings()
                DashboardWidgetType.POSITIONS -> showPositionsSettings()
                else -> {}
            }
        }

        /**
         * Reports the tap before publishing, so the analytics event is sent whether or not
         * anything handles the UI event.
         */
        fun showBalancesSettings() {
            val clickstreamReporter = DI.getAppComponent().clickstreamReporter
            clickstreamReporter.buttonTapped(AnalyticsTapEvent.OVERVIEW_CUSTOMIZE_BALANCES_ACTIVATED)
            uiEventBus.publishEvent(balancesSettingsEvent)
        }

        /**
         * Opens the position movers widget settings by publishing a fragment event that names that
         * fragment class.
         */
        fun showPositionsSettings() {
            val clickstreamReporter = DI.getAppComponent().clickstreamReporter
            clickstreamReporter.buttonTapped(AnalyticsTapEvent.OVERVIEW_CUSTOMIZE_POSITIONS_ACTIVATED)
            uiEventBus.publishEvent(
                ShowFragmentEvent(PositionMoversWidgetSettingsFragment::class.java)
            )
        }

        /**
         * Builds a new event on every read and asks for the balances editor with the WIDGET data
         * source type.
         */
        val balancesSettingsEvent: UiEvent
            get() = ShowBalancesSettingsEditorEvent.Companion.fragmentInstance(BalancesListModelFactory.DataSourceType.WIDGET)
    }

    /**
     * Every section row gets the customization holder, whatever viewType is passed.
     */
    override fun createSectionItemViewHolder(
        view: View?,
        viewType: Int
    ): BaseRecyclerAdapter.BaseRecyclerHolder<DashboardWidgetInfo> {
        return CustomizationItemViewHolder(view)
    }

    /**
     * Reports after the base move, so getItem(targetPosition) returns the widget that was moved.
     * For example, moving a widget titled Balances to position 2 sends "Balances, 2". Locale.US
     * fixes how the number is formatted.
     */
    override fun moveItem(sourcePosition: Int, targetPosition: Int) {
        super.moveItem(sourcePosition, targetPosition)
        val clickstreamReporter = DI.getAppComponent().clickstreamReporter
        clickstreamReporter.buttonTapped(
            AnalyticsTapEvent.OVERVIEW_WIDGET_REARRANGED,
            String.format(
                Locale.US,
                "%s, %d",
                context.getString(getItem(targetPosition).getTitleResId()),
                targetPosition
            )
        )
    }

    /**
     * The item is fetched before the toggle and its visibility is read after it. ADDED is reported
     * when the widget became visible, and REMOVED otherwise.
     */
    override fun toggleSelected(position: Int) {
        val data = getItem(position)
        super.toggleSelected(position)
        val reporter = DI.getAppComponent().clickstreamReporter
        reporter.buttonTapped(
            if (isItemVisible(data)) AnalyticsTapEvent.OVERVIEW_WIDGET_ADDED else AnalyticsTapEvent.OVERVIEW_WIDGET_REMOVED,
            context.getString(data.getTitleResId())
        )
    }
}
