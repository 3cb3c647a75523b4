/*
 * Builds UI events that open BalancesSettingsFragment, either inside EditorActivity or as a plain
 * fragment, with the data source type stored in a Bundle, and reads that type back from such a
 * Bundle.
 */
package com.fenvetro.tdmobile.android.ui.positions.balances.settings

import android.os.Bundle

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent
import com.fenvetro.tdmobile.ui.EditorActivity
import com.fenvetro.tdmobile.ui.ShowActivityEvent

class ShowBalancesSettingsEditorEvent {
    companion object {
        private fun createArgs(balancesDataSourceType: BalancesListModelFactory.DataSourceType): Bundle {
            return Bundle().apply {
                // typeFromBundle reads this same key, so both must change together.
                putSerializable("modelType", balancesDataSourceType)
            }
        }

        /**
         * Both factories pass identical arguments, so the fragment receives the type the same way
         * whichever route shows it.
         */
        fun activityInstance(
            balancesDataSourceType: BalancesListModelFactory.DataSourceType
        ): UiEvent = ShowActivityEvent(
            EditorActivity::class.java,
            BalancesSettingsFragment::class.java,
            createArgs(balancesDataSourceType)
        )

        fun fragmentInstance(
            balancesDataSourceType: BalancesListModelFactory.DataSourceType
        ): UiEvent = ShowFragmentEvent(
            BalancesSettingsFragment::class.java,
            createArgs(balancesDataSourceType)
        )

        // Without a bundle the type is NONE; a bundle lacking the key yields null.
        fun typeFromBundle(
            bundle: Bundle?
        ): BalancesListModelFactory.DataSourceType? = if (bundle != null) {
            // A value of another type stored under this key makes the cast throw
            // ClassCastException.
            bundle.getSerializable("modelType") as BalancesListModelFactory.DataSourceType?
        } else {
            BalancesListModelFactory.DataSourceType.NONE
        }
    }
}
