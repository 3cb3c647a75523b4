/*
 * Holds one object per item composable, each keeping its composable lambdas as single instances
 * built once by composableLambdaInstance and cast back to their function type. Each lambda draws
 * one item or a column of items, feeding it an item from a matching factory call. Where a click
 * callback is required, it passes an empty handler, so the item renders but ignores taps.
 */
@file:OptIn(ComposeCompilerApi::class)

package com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.smallMargin
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.standardMargin

public object `ComposableSingletons$AccountItemKt` {

    /**
     * Stacks the positive, neutral and negative cards from the top start of a column, then a
     * tree-line card, so all four variants appear together.
     */
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(881261563, false, @Composable {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Positive account item
        AccountCardItem(
            item = newPositiveAccountItem()
        )
        // A divider follows the positive and the neutral card only; the negative card is set apart
        // from the tree-line card by a spacer instead.
        DividerItem()
        // Neutral account item
        AccountCardItem(
            item = newNeutralAccountItem()
        )
        DividerItem()
        // Negative account item
        AccountCardItem(
            item = newNegativeAccountItem()
        )
        // The gap is standardMargin tall, the same theme value used as the top padding of the
        // bottom sheet handle row.
        Spacer(modifier = Modifier.height(standardMargin))
        AccountCardItem(
            item = newTreeLineAccountItem()
        )
    }
}) as @Composable () -> Unit
}

public object `ComposableSingletons$BottomSheetHeaderKt` {

    // Card content: a small centered handle bar
    internal val lambda_1: @Composable ColumnScope.() -> Unit = composableLambdaInstance(-1139693942, false, @Composable fun ColumnScope.() {
    // Full-width row padded by standardMargin above and smallMargin below; the handle centres
    // itself with align, overriding the TopStart alignment set here.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = standardMargin, bottom = smallMargin),
        contentAlignment = Alignment.TopStart
    ) {
        // A 32 by 4 dp bar tinted with the theme's icon tint on primary background.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .size(width = 32.dp, height = 4.dp)
                .background(color = TDTheme.colors.iconTintOnPrimaryBackground)
        )
    }
}) as @Composable ColumnScope.() -> Unit

    /**
     * Calls BottomSheetHeader with no arguments.
     */
    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(1709143505, false, @Composable {
BottomSheetHeader()
}) as @Composable () -> Unit
}

public object `ComposableSingletons$EmptyItemKt` {

    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(560451473, false, @Composable {
        // Pinned accounts empty item
        EmptyItem(
            item = newPinnedEmptyItem()
        )
}) as @Composable () -> Unit
}

public object `ComposableSingletons$HeaderItemKt` {

    /**
     * The two header lambdas differ only in their factory item, and both pass an empty onClick.
     */
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(1717050652, false, @Composable {
        // Pinned accounts header
        HeaderItem(
            item = newPinnedAccountsHeader(),
            onClick = { }
        )
    }) as @Composable () -> Unit

    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(1740783366, false, @Composable {
        // Other accounts header
        HeaderItem(
            item = newOtherAccountsHeader(),
            onClick = { }
        )
}) as @Composable () -> Unit
}

public object `ComposableSingletons$NetLiqItemKt` {

    /**
     * onPrivacyIconClick is a no-op, so taps on the privacy icon change nothing here.
     */
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(-534384284, false, @Composable {
        // Net Liq item
        NetLiqItem(
            item = newNetLiqItem(),
            onPrivacyIconClick = { }
        )
}) as @Composable () -> Unit
}
