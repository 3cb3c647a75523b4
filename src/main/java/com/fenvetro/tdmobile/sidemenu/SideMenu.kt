/*
 * Draws a side navigation menu in Jetpack Compose. Menu collects the view model's uiState, picks
 * one of four theme sets from the dark-mode and isPaperMoney flags, and stacks an account
 * selector, the main item rows and the bottom item rows in one scrollable column. Each row is
 * drawn by SideMenuRow, which asks resolveIcon for the drawable that matches the entry and its
 * selected state. Clicks leave only as callbacks: the selector calls onSwitchAccountClicked and
 * each row calls onItemSelected with its own item, so the view model decides what changes and the
 * menu redraws when uiState emits a new value.
 */
package com.fenvetro.tdmobile.sidemenu

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.viewmodel.compose.viewModel

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.generic.compose.SchwabPreviewThemeProvider
import com.fenvetro.tdmobile.android.ui.generic.compose.ThemedPreview
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDApplicationTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.bigMargin
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveSchwabDarkTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveSchwabLightTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.paperMoneyDarkTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.paperMoneyLightTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.smallIconSize
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.standardMargin
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuAccountOverview
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuAlertEditor
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuAlerts
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuBalances
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuBanking
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuCalendar
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuChatRooms
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuHelp
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuItem
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuLogout
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuMedia
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuMessages
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuOrderEditor
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuOrders
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuPerfDiagnostics
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuPositions
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuReorderMenu
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSettings
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuViewModel
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuWatchlist
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager

@Composable
internal fun Menu(model: SideMenuViewModel = viewModel()) {
    // collectAsState subscribes to the view model's state stream, so each new value recomposes the
    // menu; state supplies the account name and both item lists.
    val state by model.uiState.collectAsState()
    val context = LocalContext.current
    // remember has no keys, so both flags are read once when Menu first enters composition; a
    // later theme or account change is not seen until the menu leaves composition and comes back.
    val isDarkTheme = remember { !ThemeManager.isLightThemeEnabled(context) }
    val isPaperMoney = remember { TDApplication.get(context).isPaperMoneyAccount() }

    // Branch order matters: the combined case must come first, or a dark session with isPaperMoney
    // set would match the next branch and get the light theme. Example: isPaperMoney true and
    // isDarkTheme true gives paperMoneyDarkTheme; isPaperMoney false and isDarkTheme true falls to
    // the third branch.
    TDTheme(
        when {
            isPaperMoney && isDarkTheme -> paperMoneyDarkTheme
            isPaperMoney -> paperMoneyLightTheme
            isDarkTheme -> liveSchwabDarkTheme
            else -> liveSchwabLightTheme
        }
    ) {
        // clip runs before background so the fill takes the shape, with only the right-hand
        // corners rounded at 15 dp; verticalScroll lets a long item list scroll instead of being
        // cut off.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 15.dp, bottomStart = 0.dp, bottomEnd = 15.dp))
                .background(TDTheme.colors.highlights)
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(Modifier.height(dimensionResource(R.dimen.standard_margin)))
            SideMenuAccountSelector(state.accountDisplayName) { model.onSwitchAccountClicked() }
            Spacer(Modifier.height(dimensionResource(R.dimen.standard_margin)))
            Divider(thickness = 2.dp, color = TDTheme.colors.dividerOnPrimaryBackground)
            Spacer(Modifier.height(dimensionResource(R.dimen.medium_margin)))
            // The row callback's SideMenuItem argument is ignored here; the whole MenuItem from
            // the loop is passed to the view model instead.
            state.items.forEach { item -> SideMenuRow(item) { model.onItemSelected(item) } }
            // The vertical padding gives the divider 4 dp of space above and below, separating the
            // main items from the bottom items.
            Divider(
                thickness = 2.dp, color = TDTheme.colors.dividerOnPrimaryBackground,
                modifier = Modifier.padding(vertical = 4.dp)
            )
            state.bottomItems.forEach { item -> SideMenuRow(item) { model.onItemSelected(item) } }
            Spacer(Modifier.height(dimensionResource(R.dimen.medium_margin)))
        }
    }
}

/**
 * Unpacks a MenuItem into its entry and selection flag and defers to the two-argument overload.
 */
@Composable
fun resolveIcon(menuItem: MenuItem): Int {
    return resolveIcon(menuItem.sideMenuItem, menuItem.isSelected)
}

/**
 * Maps an entry and its selected state to a drawable resource id from the current theme's icon
 * set, so it must run inside composition where TDTheme.icons is read. The when has no else branch,
 * so a new SideMenuItem subtype will not compile until it gets a mapping here. Example:
 * (SideMenuOrders, true) yields ordersSelected.
 */
@Composable
fun resolveIcon(sideMenuItem: SideMenuItem, isSelected: Boolean): Int = when (sideMenuItem) {
    SideMenuAccountOverview -> if (isSelected) {
        TDTheme.icons.accountOverviewSelected
    } else {
        TDTheme.icons.accountOverviewUnselected
    }

    SideMenuAlerts -> if (isSelected) {
        TDTheme.icons.alertsSelected
    } else {
        TDTheme.icons.alertsUnselected
    }

    // The alert editor and order editor entries share the same draft icons.
    SideMenuAlertEditor -> if (isSelected) {
        TDTheme.icons.sideMenuDraftSelected
    } else {
        TDTheme.icons.sideMenuDraftUnselected
    }

    SideMenuBalances -> if (isSelected) {
        TDTheme.icons.balancesSelected
    } else {
        TDTheme.icons.balancesUnselected
    }

    SideMenuBanking -> if (isSelected) {
        TDTheme.icons.bankingSelected
    } else {
        TDTheme.icons.bankingUnselected
    }

    SideMenuCalendar -> if (isSelected) {
        TDTheme.icons.calendarSelected
    } else {
        TDTheme.icons.calendarUnselected
    }

    SideMenuChatRooms -> if (isSelected) {
        TDTheme.icons.chatRoomsSelected
    } else {
        TDTheme.icons.chatRoomsUnselected
    }

    SideMenuMedia -> if (isSelected) {
        TDTheme.icons.mediaSelected
    } else {
        TDTheme.icons.mediaUnselected
    }

    SideMenuMessages -> if (isSelected) {
        TDTheme.icons.messagesSelected
    } else {
        TDTheme.icons.messagesUnselected
    }

    SideMenuOrders -> if (isSelected) {
        TDTheme.icons.ordersSelected
    } else {
        TDTheme.icons.ordersUnselected
    }

    SideMenuOrderEditor -> if (isSelected) {
        TDTheme.icons.sideMenuDraftSelected
    } else {
        TDTheme.icons.sideMenuDraftUnselected
    }

    SideMenuPositions -> if (isSelected) {
        TDTheme.icons.positionsSelected
    } else {
        TDTheme.icons.positionsUnselected
    }

    // Settings and Logout ignore isSelected and always return a single icon.
    SideMenuSettings -> TDTheme.icons.settings
    SideMenuWatchlist -> if (isSelected) {
        TDTheme.icons.watchlistSelected
    } else {
        TDTheme.icons.watchlistUnselected
    }

    SideMenuLogout -> TDTheme.icons.logout
    SideMenuReorderMenu -> if (isSelected) {
        TDTheme.icons.reorderMenuSelected
    } else {
        TDTheme.icons.reorderMenuUnselected
    }

    // Help and PerfDiagnostics share the help icon, whatever the selection.
    SideMenuHelp,
    SideMenuPerfDiagnostics,
    -> TDTheme.icons.help
}

/**
 * Draws the header row: a switch-account icon, then a constraint layout that holds the account
 * name with a small dropdown icon right after it and a switch-account label underneath. The whole
 * row is one click target for onClick.
 */
@Composable
fun SideMenuAccountSelector(accountDisplayName: String, onClick: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = TDTheme.icons.switchAccount),
            contentDescription = null,
            modifier = Modifier.padding(start = bigMargin)
        )
        ConstraintLayout(modifier = Modifier.padding(start = standardMargin)) {
            val (imageRef, nameRef, labelRef) = createRefs()
            // A packed chain with bias 0 keeps the name and dropdown icon touching and pushes the
            // pair against the start edge instead of centering it.
            val style =
                ChainStyle.Packed(0F)
            val chainStyle = style
            val current = chainStyle
            createHorizontalChain(nameRef, imageRef, chainStyle = current)
            // A packed vertical chain stacks the name directly over the label with no gap and
            // centres the pair vertically in the layout.
            createVerticalChain(nameRef, labelRef, chainStyle = ChainStyle.Packed)
            Text(
                modifier = Modifier.constrainAs(nameRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(labelRef.top)
                    // preferredWrapContent lets a long name shrink to fit its constraints instead
                    // of pushing the dropdown icon past the end of the layout.
                    width = Dimension.preferredWrapContent
                },
                text = accountDisplayName,
                color = TDTheme.colors.primaryText,
                fontSize = dimensionResource(id = R.dimen.body1_text_size).value.sp
            )
            Text(
                modifier = Modifier.constrainAs(labelRef) {
                    // The label starts where the name starts, so both texts stay left-aligned.
                    start.linkTo(nameRef.start)
                    top.linkTo(nameRef.bottom)
                    bottom.linkTo(parent.bottom)
                },
                text = stringResource(id = R.string.switch_account),
                color = TDTheme.colors.secondaryText,
                fontSize = dimensionResource(id = R.dimen.body2_text_size).value.sp
            )
            // The icon box is a fixed smallIconSize square whose top and bottom follow the name,
            // so the dropdown is centred on the name's line.
            val modifier = Modifier.constrainAs(imageRef) {
                start.linkTo(nameRef.end)
                end.linkTo(parent.end)
                top.linkTo(nameRef.top)
                bottom.linkTo(nameRef.bottom)
                width = Dimension.value(smallIconSize)
                height = Dimension.value(smallIconSize)
            }
            Box(modifier, contentAlignment = Alignment.Center) {
                Image(
                    painter = painterResource(id = TDTheme.icons.sideMenuAccountSelectorDropDown),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Preview rendered once per theme given by the provider; the empty lambda makes the click a no-op.
 */
@Preview
@Composable
fun SideMenuAccountSelectorPreview(
    @PreviewParameter(provider = SchwabPreviewThemeProvider::class) theme: TDApplicationTheme
) {
    ThemedPreview(theme) {
        SideMenuAccountSelector(accountDisplayName = "Account") {
        }
    }
}

/**
 * Draws one fixed 48 dp row: optional indent, the entry icon, the title, then a weighted spacer
 * that pushes any badge, warning and alert icons to the end.
 */
@Composable
fun SideMenuRow(item: MenuItem, onClick: (SideMenuItem) -> Unit) {
    // Selected rows invert their colours, with a themedText pill behind background-coloured text;
    // icon, badge and indicators all switch to their selected variants from the same flag.
    val backgroundColor = if (item.isSelected) TDTheme.colors.themedText else Color.Transparent
    Row(
        Modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(horizontal = dimensionResource(R.dimen.medium_margin))
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .clickable { onClick(item.sideMenuItem) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.standard_margin)))
        // Indented items get an extra big margin before the icon, on top of the standard margin.
        if (item.hasIndent) {
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.big_margin)))
        }
        Image(painter = painterResource(resolveIcon(item)), contentDescription = null)
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.medium_margin)))
        val textAppearance = TDTheme.typography.subtitle2MediumTextView
        val textColor = if (item.isSelected) TDTheme.colors.background else TDTheme.colors.secondaryText
        Text(
            text = stringResource(item.title),
            style = textAppearance,
            color = textColor,
            textAlign = TextAlign.Center
        )
        // Weight 1 takes all leftover width, which pushes everything after it to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        // Selected rows draw the badge in the background colour for contrast with the pill;
        // otherwise the colour carries meaning, e.g. PL_NEGATIVE uses the sell colour and
        // PL_POSITIVE the buy colour.
        if (item.badge != null) {
            val color = if (item.isSelected) {
                TDTheme.colors.background
            } else {
                when (item.badge.color) {
                    BadgeColor.DEFAULT -> TDTheme.colors.primaryText
                    BadgeColor.PL_POSITIVE -> TDTheme.colors.buy
                    BadgeColor.PL_NEGATIVE -> TDTheme.colors.sell
                }
            }
            Text(
                text = item.badge.value,
                style = textAppearance,
                color = color,
                textAlign = TextAlign.Right
            )
            // The trailing standard margin is added only with a badge, so a row without one ends
            // at the weighted spacer.
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.standard_margin)))
        }
        // The warning and alert icons are independent, so a row can show both, each followed by a
        // small margin.
        if (item.needToShowWarning) {
            val warnDrawable = if (item.isSelected) {
                TDTheme.icons.sideMenuWarningSelected
            } else {
                TDTheme.icons.sideMenuWarningUnselected
            }
            Image(painter = painterResource(id = warnDrawable), contentDescription = null)
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.small_margin)))
        }
        if (item.needToShowAlert) {
            val alertDrawable = if (item.isSelected) {
                TDTheme.icons.sideMenuAlertSelected
            } else {
                TDTheme.icons.sideMenuAlertUnselected
            }
            Image(painter = painterResource(id = alertDrawable), contentDescription = null)
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.small_margin)))
        }
    }
}
