package com.fenvetro.tdmobile.android.ui.positions.balances.settings

import android.content.Context
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.PersistedVisibilityDataSource
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.model.BalancesDefaults
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.model.BalancesLimitedListModel

/**
 * Builds the balances list behind each place that shows balances: the full balances screen, the
 * dashboard widget and the order editor. The widget and the order editor offer a limited set of
 * fields and keep their selections apart under their own storage prefix.
 */
object BalancesListModelFactory {

    enum class DataSourceType {
        FULL, WIDGET, ORDER_EDITOR, NONE
    }

    private const val WIDGET_STORAGE_PREFIX = "BALANCES_WIDGET"
    private const val ORDER_EDITOR_STORAGE_PREFIX = "ORDER_EDITOR"

    /**
     * Only WIDGET and ORDER_EDITOR have a limited list; other types throw IllegalArgumentException.
     * Selections are synchronized through the settings sync.
     */
    @JvmStatic
    fun createLimitedListModel(type: DataSourceType, context: Context): BalancesLimitedListModel =
        when (type) {
            DataSourceType.WIDGET ->
                BalancesLimitedListModel.create(context, defaultsFor(type), true, WIDGET_STORAGE_PREFIX)
            DataSourceType.ORDER_EDITOR ->
                BalancesLimitedListModel.create(context, defaultsFor(type), true, ORDER_EDITOR_STORAGE_PREFIX)
            else -> throw IllegalArgumentException("No limited balances list for $type")
        }

    /**
     * The list whose visibility the balances settings screen edits; NONE has none and throws.
     */
    @JvmStatic
    fun createDataSource(
        dataSourceType: DataSourceType,
        context: Context
    ): PersistedVisibilityDataSource<BalanceItem> = when (dataSourceType) {
        DataSourceType.FULL -> BalancesListModel.create(context)
        DataSourceType.WIDGET,
        DataSourceType.ORDER_EDITOR -> createLimitedListModel(dataSourceType, context)
        DataSourceType.NONE -> throw IllegalArgumentException("Unknown datasource type")
    }

    private fun defaultsFor(type: DataSourceType): BalancesDefaults = when (type) {
        DataSourceType.ORDER_EDITOR -> OrderEditorWidgetDefaults()
        else -> DashboardWidgetDefaults()
    }
}
