/*
 * Renders SelectorScreen with a fixed state: a table view title and a two-item list whose first
 * item is checked and gets top corners, while the second gets bottom corners and takes the
 * factory's default isChecked value. Both callbacks are empty, so taps and dismissal leave this
 * state unchanged.
 */
package com.fenvetro.tdmobile.android.ui.dialogs.bottomSheetSelectorDialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheetSelectorDialog.model.SelectorScreenState
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheetSelectorDialog.ui.newSelectorListItem
import com.fenvetro.tdmobile.android.ui.generic.compose.CornersShape

object ComposableSingletons {
    /**
     * The strings are resolved with stringResource inside the lambda because that call must run
     * during composition.
     */
    internal val lambda1: @Composable () -> Unit = {
        SelectorScreen(
            state = SelectorScreenState(
                title = stringResource(id = R.string.table_view),
                items = listOf(
                    newSelectorListItem(
                        title = stringResource(id = R.string.position_columns),
                        description = stringResource(id = R.string.position_columns_description),
                        isChecked = true,
                        shape = CornersShape.TOP
                    ),
                    newSelectorListItem(
                        title = stringResource(id = R.string.trades),
                        description = stringResource(id = R.string.trades_description),
                        shape = CornersShape.BOTTOM
                    )
                )
            ),
            onDismiss = {},
            onItemClick = {}
        )
    }
}
