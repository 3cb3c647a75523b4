/*
 * Holds ready-made composable lambdas for the account selector screen: a tinted settings icon, a
 * header with visible but empty action and trailing slots, a paper money server type row without a
 * divider, and a caption warning about unavailable accounts. Each lambda reads its resources and
 * TDTheme values when composed, and they share no state.
 */
package com.fenvetro.tdmobile.android.ui.accounts

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme

/**
 * The customize accounts string also serves as the icon's accessibility description, and the tint
 * follows the theme's privacy mode icon color.
 */
internal val settingsIconContent: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_settings),
        contentDescription = stringResource(id = R.string.customize_accounts),
        colorFilter = ColorFilter.tint(color = TDTheme.colors.privacyModeIconTint)
    )
}
/**
 * Stored as fields so every recomposition passes the same no-op lambda instances.
 */
private val headerEmptyAction = {}
private val headerEmptyTrailing = {}

internal val selectorHeaderContent: @Composable () -> Unit = {
    AccountSelectorHeader(
        headerText = stringResource(id = R.string.select_account),
        isActionVisible = true,
        isTrailingVisible = true,
        actionComposable = headerEmptyAction,
        trailingComposable = headerEmptyTrailing
    )
}

private val serverTypeEmptyAction = {}

internal val serverTypeContent: @Composable () -> Unit = {
    ServerType(
        serverType = stringResource(id = R.string.login_paper_money_tab),
        onClick = serverTypeEmptyAction,
        showDivider = false
    )
}

/**
 * The LazyItemScope receiver means this can only be called inside a lazy list item, as
 * unavailableWarningContent does.
 */
@Composable
private fun LazyItemScope.renderUnavailableAccountsWarning() {
    Text(
        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.small_margin)),
        text = stringResource(id = R.string.unavailable_accounts_warning),
        style = TDTheme.typography.styles.caption,
        color = TDTheme.colors.secondaryText
    )
}

internal val unavailableWarningContent: @Composable LazyItemScope.() -> Unit = {
    renderUnavailableAccountsWarning()
}
