/*
 * Picks the visibility data source behind the balance settings editor for a given screen type.
 * FRAGMENT uses the fragment list model. WIDGET and ORDER_EDITOR share the widget data source and
 * differ only in the key string passed to its list model, and NONE is rejected.
 */
package com.fenvetro.tdmobile.android.ui.positions.balances.settings

import android.content.Context
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.PersistedVisibilityDataSource
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.model.BalancesWidgetDataSource
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.model.BalancesWidgetListModel

class BalancesVisibilityDataSourceFactory {
    companion object {
        /**
         * JvmStatic lets Java callers call createDataSource on the class itself; useSettingsSync
         * reaches only the widget list models and is ignored for FRAGMENT.
         */
        @JvmStatic
        fun createDataSource(
            type: DataSourceType,
            context: Context,
            useSettingsSync: Boolean
        ): PersistedVisibilityDataSource<BalanceItem> = when (type) {
            DataSourceType.FRAGMENT ->
                BalancesFragmentDataSource(BalancesFragmentListModel.create(context))

            DataSourceType.WIDGET ->
                BalancesWidgetDataSource(
                    BalancesWidgetListModel.create(
                        context,
                        useSettingsSync,
                        "BALANCES_WIDGET"
                    )
                )

            DataSourceType.ORDER_EDITOR ->
                BalancesWidgetDataSource(
                    BalancesWidgetListModel.create(
                        context,
                        useSettingsSync,
                        "ORDER_EDITOR"
                    )
                )

            // NONE has no backing model, so it throws instead of returning a source.
            DataSourceType.NONE -> throw IllegalArgumentException("Unknown datasource type")
        }
    }

    enum class DataSourceType {
        FRAGMENT, WIDGET, ORDER_EDITOR, NONE
    }
}
