/*
 * Builds a composable lambda that stacks SelectorListItem rows in one column, each made by
 * newSelectorListItem with a CornersShape and, for some rows, a title or checked flag. The rows
 * form three groups split by standardMargin spacers: TOP, NONE and BOTTOM joined by DividerItem,
 * then a TOP and BOTTOM pair, then a lone ALL row. Every click callback is empty.
 */
package com.fenvetro.tdmobile.android.ui.dialogs.bottomSheetSelectorDialog.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.compose.CornersShape
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.standardMargin
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.ui.DividerItem

// Sample content showing selector items with each corner shape, grouped and separated by spacers.
internal val lambda1: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SelectorListItem(
            newSelectorListItem(
                shape = CornersShape.TOP
            )
        ) { }
        DividerItem()
        // The middle row is the only one given a title from string resources, and one of two
        // checked rows along with the ALL row.
        SelectorListItem(
            newSelectorListItem(
                title = stringResource(R.string.preview_long_text),
                isChecked = true,
                shape = CornersShape.NONE
            )
        ) { }
        DividerItem()
        SelectorListItem(
            newSelectorListItem(
                shape = CornersShape.BOTTOM
            )
        ) { }
        Spacer(Modifier.height(standardMargin))
        // In this second group, TOP sits directly on BOTTOM with no DividerItem between them.
        SelectorListItem(
            newSelectorListItem(
                shape = CornersShape.TOP
            )
        ) { }
        SelectorListItem(
            newSelectorListItem(
                shape = CornersShape.BOTTOM
            )
        ) { }
        Spacer(Modifier.height(standardMargin))
        // This last row has the ALL shape and stands alone after its spacer.
        SelectorListItem(
            newSelectorListItem(
                isChecked = true,
                shape = CornersShape.ALL
            )
        ) { }
    }
}
