/*
 * Builds the Compose bottom sheet for picking an account and a trading platform.
 * AccountSelectorScreen reads the privacy-mode flow and the account LiveData from
 * AccountSelectorViewModel and passes plain values down to the header, the platform switcher and
 * the account list. Clicks go back up as view-model calls: togglePrivacyMode,
 * showAccountsSettings, switchPlatform and updateSelectedAccount. Rows are drawn so they join into
 * one rounded block, and each row shows net liquidation value and day P/L. While privacy mode is
 * on, those amounts are replaced by a fixed dot string. The helpers at the end build the row texts
 * and pick the P/L colour, swapping green and red when the context reports inverted colours.
 */
package com.fenvetro.tdmobile.android.ui.accounts

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.fenvetro.mobtr.api.LongDecimalWide
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.accounts.AccountSelectorViewModel.PlatformInfo
import com.fenvetro.tdmobile.android.ui.dialogs.PrivacyModeSwitcher
import com.fenvetro.tdmobile.android.ui.generic.compose.AutoSizeText
import com.fenvetro.tdmobile.android.ui.generic.compose.FontSizeRange
import com.fenvetro.tdmobile.android.ui.generic.compose.ThemedPreview
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.Fonts
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveTradingDarkTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.mediumMargin
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.minAutoSizeTextSize
import com.fenvetro.tdmobile.android.ui.navigation.AccountItem
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.ui.BottomSheetHeader
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.model.util.FormatHelper
import com.fenvetro.tosmobile.api.PlatformTypeEnum

const val DOT = "\u2022"
const val MASKED_LENGTH = 10
/**
 * Ten bullets shown in place of every money amount while privacy mode is on. Its length is fixed,
 * so it does not change with the hidden value.
 */
val maskedText = DOT.repeat(MASKED_LENGTH)

/**
 * Preview with both platforms and PROD selected, so the first segment is drawn highlighted and the
 * second is not.
 */
@Preview(name = "Dark preview")
@Composable
fun ServerTypeSwitcherDarkPreview() {
    val platforms = mutableListOf(
        PlatformInfo(stringResource(R.string.login_real_trading_tab), PlatformTypeEnum.PROD),
        PlatformInfo(stringResource(R.string.login_paper_money_tab), PlatformTypeEnum.DEMO)
    )
    ThemedPreview(theme = liveTradingDarkTheme) {
        ServerTypeSwitcher(
            platforms = platforms, selectedServer = PlatformTypeEnum.PROD, modifier = Modifier,
            onClick = { }
        )
    }
}

/**
 * Binds the stateless switcher to the view model. The platform list and the selected server are
 * read during composition, and a tap passes the chosen PlatformTypeEnum to switchPlatform.
 */
@Composable
fun ServerTypeSwitcher(viewModel: AccountSelectorViewModel, modifier: Modifier) {
    ServerTypeSwitcher(
        viewModel.platformList(),
        viewModel.selectedServer,
        modifier
    ) { platform -> viewModel.switchPlatform(platform) }
}

/**
 * Draws a pill track with one equal-width segment per PlatformInfo. A segment is highlighted when
 * its platform equals selectedServer. If nothing matches, no segment is highlighted, and duplicate
 * platform values would all be highlighted. The callback receives the enum value, not the
 * PlatformInfo.
 */
@Composable
fun ServerTypeSwitcher(
    platforms: List<PlatformInfo>, selectedServer: PlatformTypeEnum,
    modifier: Modifier,
    onClick: (platform: PlatformTypeEnum) -> Unit
) {
    // The bottom padding comes first in the chain, so the 32dp height and the rounded border and
    // background apply only inside it. The box takes 32dp plus big_margin in total.
    Box(
        modifier = modifier
            .padding(bottom = dimensionResource(id = R.dimen.big_margin))
            .border(
                width = 1.dp,
                color = TDTheme.colors.switcherBorder,
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.account_switcher_radius))
            )
            .height(32.dp)
            .background(
                TDTheme.colors.switcherColor,
                RoundedCornerShape(dimensionResource(id = R.dimen.account_switcher_radius))
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.dp)
        ) {
            // Each segment gets weight 1f, so the width is split evenly; with two platforms, each
            // segment gets half of the track.
            platforms.forEach {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(0.dp)
                ) {
                    ServerType(
                        title = it.title,
                        onClick = { onClick(it.platform) },
                        isSelected = it.platform == selectedServer
                    )
                }
            }
        }
    }
}

@Preview(name = "Dark preview")
@Composable
fun ServerTypeDarkPreview() {
    ThemedPreview(theme = liveTradingDarkTheme) {
        ServerType(title = "Paper money ", onClick = { }, isSelected = true)
    }
}

/**
 * One switcher segment. When it is not selected, its background uses the same switcherColor as the
 * track, so only the selected segment stands out in switcherSelectedColor. The title also switches
 * colour and weight, and is cut to one line.
 */
@Composable
fun ServerType(title: String, onClick: () -> Unit, isSelected: Boolean) {
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        onClick = onClick,
        elevation = null,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.account_switcher_radius)),
        border = BorderStroke(width = 1.dp, Color.Transparent),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = if (isSelected) TDTheme.colors.switcherSelectedColor
            else TDTheme.colors.switcherColor
        ),
        contentPadding = PaddingValues(horizontal = dimensionResource(id = R.dimen.standard_margin))
    ) {
        Text(
            text = title,
            color = if (isSelected) TDTheme.colors.switcherActiveTextColor else
                TDTheme.colors.secondaryText,
            maxLines = 1,
            style = if (isSelected) TDTheme.typography.subtitle2MediumTextView else
                TDTheme.typography.subtitle2TextView
        )
    }
}

@Preview(name = "Dark preview")
@Composable
fun AccountSelectorDarkPreview() {
    ThemedPreview(
        theme = liveTradingDarkTheme
    ) {
        AccountSelectorHeader(
            text = "Select Account",
            isPrivacyModeOn = true,
            showSettingsButton = true,
            onPrivacyModeClick = { },
            onAccountsSettingsClick = { }
        )
    }
}

/**
 * Entry composable for the sheet. The nested-scroll interop connection lets scrolling inside this
 * Compose tree take part in nested scrolling with the View-based container that hosts it.
 */
@Composable
fun AccountSelectorScreen(
    viewModel: AccountSelectorViewModel
) {
    Column(
        modifier = Modifier
            .nestedScroll(connection = rememberNestedScrollInteropConnection())
    ) {
        BottomSheetHeader()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(TDTheme.colors.bottomSheetBackground)
                .padding(
                    top = 0.dp,
                    bottom = dimensionResource(id = R.dimen.standard_margin)
                )
        ) {
            // Collected once here, and the same value feeds both the header switch and the list
            // masking, so the two always change together.
            val privacyModeState = viewModel.privacyModeState.collectAsState()
            AccountSelectorHeader(
                text = stringResource(R.string.select_account),
                isPrivacyModeOn = privacyModeState.value,
                showSettingsButton = viewModel.isAccountCustomizationAllowed(),
                onPrivacyModeClick = { viewModel.togglePrivacyMode() },
                onAccountsSettingsClick = { viewModel.showAccountsSettings() }
            )

            // One padding modifier is shared by the switcher and the list, so both line up on the
            // same standard_margin insets.
            val horizontalPadding = Modifier.padding(
                start = dimensionResource(id = R.dimen.standard_margin),
                end = dimensionResource(R.dimen.standard_margin)
            )
            ServerTypeSwitcher(viewModel = viewModel, modifier = horizontalPadding)
            // observeAsState without an initial value yields null until the LiveData has emitted,
            // and the let below leaves the list out until then.
            val accountData by viewModel.accountStatData.observeAsState()
            accountData?.let { androidState ->
                AccountsList(
                    accountsData = androidState,
                    viewModel = viewModel,
                    isPrivacyModeOn = privacyModeState.value,
                    modifier = horizontalPadding
                )
            }
        }
    }
}

@Composable
fun AccountsList(
    accountsData: AccountSelectorData, viewModel: AccountSelectorViewModel, isPrivacyModeOn: Boolean,
    modifier: Modifier
) {
    // Seeded from the view model only on first composition, because remember has no key. A tap
    // updates this local copy at once, so the checkmark moves without waiting for the view model.
    var selectedAccountCode by remember { mutableStateOf(viewModel.selectedAccountCode) }
    LazyColumn(
        modifier = modifier,
        userScrollEnabled = true
    ) {
        val accounts = accountsData.accounts
        itemsIndexed(accounts) { index, account ->
            val shape = getAccountRowShapeByIndex(index, accounts.size)
            // Puts a divider only where all-accounts rows give way to normal accounts. For [All,
            // All, A, B], only A (index 2) gets one. The index check keeps accounts[index - 1] in
            // range.
            if (index != 0 && !account.isAllAccounts && accounts[index - 1].isAllAccounts) {
                AccountsDivider(
                    backgroundColor = TDTheme.colors.bottomSheetBackground,
                    lineColor = TDTheme.colors.inverse,
                    height = dimensionResource(id = R.dimen.divider_width),
                    modifier = Modifier
                        .padding(top = dimensionResource(id = R.dimen.divider_width))
                )
            }
            AccountRow(
                accountItem = account,
                defaultAccountCode = accountsData.defaultAccountCode,
                isSelected = account.accountCode == selectedAccountCode,
                onItemClick = {
                    selectedAccountCode = it.accountCode
                    viewModel.updateSelectedAccount(it)
                },
                isMasked = isPrivacyModeOn,
                modifier = Modifier.background(TDTheme.colors.switcherColor, shape)
            )
        }

        // When the list is filtered, an extra footer row shows the view-only message. AutoSizeText
        // shrinks it between minAutoSizeTextSize and the body2 size so that it fits in two lines.
        if (accountsData.isFiltered) {
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = dimensionResource(id = R.dimen.standard_margin),
                            bottom = dimensionResource(id = R.dimen.large_margin)
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AutoSizeText(
                        text = stringResource(R.string.view_only_unavailable),
                        color = TDTheme.colors.secondaryText,
                        maxLines = 2,
                        textAlign = TextAlign.Center,
                        fontSizeRange = FontSizeRange(
                            min = minAutoSizeTextSize,
                            max = TDTheme.typography.styles.body2.fontSize
                        ),
                        textStyle = TDTheme.typography.styles.body2
                    )
                }
            }
        }
    }
}

/**
 * Example with three rows: index 0 gets only its top corners rounded, index 1 is square, and index
 * 2 gets only its bottom corners rounded.
 */
@Composable
fun getAccountRowShapeByIndex(index: Int, total: Int): Shape {
    val radius = dimensionResource(id = R.dimen.account_switcher_radius)
    // Index 0 is matched before total - 1, so a list with one account is checked there and gets
    // all four corners rounded. Middle rows stay square, so the rows join into one rounded block.
    return when (index) {
        0 -> if (total == 1) RoundedCornerShape(radius) else RoundedCornerShape(radius, radius, 0.dp, 0.dp)
        total - 1 -> RoundedCornerShape(0.dp, 0.dp, radius, radius)
        else -> RectangleShape
    }
}

/**
 * Lays out one account row in ConstraintLayout. A guideline at 45% of the width splits it: the
 * title and subtitle are on the left, and net liquidation value over day P/L is on the right. The
 * last 32dp are kept free for the checkmark. clickable comes before padding, so the padded area
 * also reacts to taps.
 */
@Composable
fun AccountRow(
    accountItem: AccountItem, defaultAccountCode: String, isSelected: Boolean,
    onItemClick: (accountItem: AccountItem) -> Unit, isMasked: Boolean, modifier: Modifier
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = dimensionResource(id = R.dimen.account_item_height))
            .clickable(onClick = { onItemClick(accountItem) })
            .padding(
                horizontal = dimensionResource(id = R.dimen.standard_margin),
                vertical = mediumMargin
            )
    ) {
        val (subtitle, title, value, rightIcon, item) = createRefs()
        // The 32dp matches the checkmark width set below, so the right-hand numbers stop just
        // before the icon column.
        val rightGuideline = createGuidelineFromEnd(32.dp)
        val subtitleGuideline = createGuidelineFromStart(0.45f)

        val actualSmallMargin = dimensionResource(id = R.dimen.small_margin)
        // When this is true, getColorValue swaps the gain and loss colours.
        val mirror = UiUtils.isColorsInverted(LocalContext.current)

        Text(
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(subtitleGuideline, margin = actualSmallMargin)
                // An all-accounts row has no subtitle, so the title is tied to both parent edges
                // and centred. Otherwise it stacks above the subtitle.
                if (accountItem.isAllAccounts) {
                    bottom.linkTo(parent.bottom)
                } else {
                    bottom.linkTo(subtitle.top)
                }
                width = Dimension.fillToConstraints

            },
            color = TDTheme.colors.primaryText,
            text = formatAccountTitle(accountItem),
            overflow = TextOverflow.Ellipsis,
            style = TDTheme.typography.styles.body1

        )

        // The subtitle text is composed only for real accounts. For the all-accounts row, the
        // title alone fills the left column.
        if (!accountItem.isAllAccounts) {
            Text(
                modifier = Modifier.constrainAs(subtitle) {
                    top.linkTo(title.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(subtitleGuideline, margin = actualSmallMargin)
                    bottom.linkTo(parent.bottom)

                    width = Dimension.fillToConstraints
                },
                color = TDTheme.colors.secondaryText,
                text = formatAccountSubtitle(accountItem, defaultAccountCode),
                overflow = TextOverflow.Ellipsis,
                style = TDTheme.typography.styles.caption
            )
        }

        Column(
            modifier = Modifier
                .constrainAs(value) {
                    top.linkTo(parent.top)
                    start.linkTo(subtitleGuideline)
                    // The net liquidation value sits above the P/L text constrained as rightIcon.
                    // Together they form the right column between the two guidelines.
                    bottom.linkTo(rightIcon.top)
                    end.linkTo(rightGuideline)
                    // Wraps the text but never grows past the space between the 45% guideline and
                    // the right guideline.
                    width = Dimension.preferredWrapContent
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            // When masked, the dot string replaces the formatted amount, so the net liquidation
            // value is not shown at all.
            val text = if (isMasked) {
                maskedText
            } else {
                FormatHelper.formatLongDecimalDollar(accountItem.netLiqValue)
            }
            AutoSizeText(
                text = text,
                fontSizeRange = FontSizeRange(min = minAutoSizeTextSize, max = TDTheme.typography.styles.body1.fontSize),
                color = TDTheme.colors.primaryText,
                textStyle = TDTheme.typography.styles.body1
            )
        }

        // The colour is worked out even when masked; below, masked text uses primaryText instead,
        // so its colour does not hint at gain or loss.
        val plDayColor = accountItem.plDayValue.getColorValue(mirror)
        val plActualText = if (isMasked) {
            maskedText
        } else {
            formatPlDayValue(accountItem.plDayValue, accountItem.plDayPercentDoubleValue)
        }
        AutoSizeText(
            text = plActualText,
            fontSizeRange = FontSizeRange(min = minAutoSizeTextSize, max = TDTheme.typography.styles.body2.fontSize),
            modifier = Modifier
                .constrainAs(rightIcon) {
                    top.linkTo(value.bottom)
                    start.linkTo(subtitleGuideline)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(rightGuideline)

                    width = Dimension.preferredWrapContent
                }
                .padding(start = dimensionResource(id = R.dimen.smallest_margin)),
            color = if (isMasked) TDTheme.colors.primaryText else plDayColor,
            textAlign = TextAlign.End,
            textStyle = TDTheme.typography.styles.body2
        )

        // Packed chains keep each pair stacked tightly and centre the pair vertically in the row,
        // whatever the row's minimum height adds.
        createVerticalChain(title, subtitle, chainStyle = ChainStyle.Packed)
        createVerticalChain(value, rightIcon, chainStyle = ChainStyle.Packed)

        // The checkmark is drawn only on the selected row. Its height fills the row from top to
        // bottom, inside the 32dp strip at the end.
        if (isSelected) {
            val icon = painterResource(R.drawable.ic_checkmark)
            Image(
                modifier = Modifier.constrainAs(item) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)

                    width = Dimension.value(32.dp)
                    height = Dimension.fillToConstraints
                },
                painter = icon,
                contentDescription = null,
                colorFilter = ColorFilter.tint(TDTheme.colors.switcherSelectedColor)
            )
        }
    }
}

/**
 * Header row with the title on the left; the weighted spacer pushes the privacy switch and the
 * optional settings button to the end. The negative y offset only moves where the row is drawn, so
 * the space it takes in the layout stays where it was.
 */
@Composable
fun AccountSelectorHeader(
    text: String, isPrivacyModeOn: Boolean, showSettingsButton: Boolean, onPrivacyModeClick: () -> Unit,
    onAccountsSettingsClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .offset(y = -dimensionResource(id = R.dimen.account_selector_offset))
            .padding(
                start = dimensionResource(id = R.dimen.standard_margin),
                end = dimensionResource(id = R.dimen.smallest_margin)
            )
            .verticalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = TDTheme.colors.primaryText,
            fontSize = dimensionResource(id = R.dimen.toolbar_title_text_size).value.sp,
            fontFamily = Fonts.condensedBold,
            textAlign = TextAlign.Start
        )
        Spacer(modifier = Modifier.weight(1f))
        PrivacyModeSwitcher(
            isPrivacyMode = isPrivacyModeOn,
            onClick = onPrivacyModeClick
        )
        // The edit button appears only when the caller allows it; the screen takes this from
        // isAccountCustomizationAllowed.
        if (showSettingsButton) {
            AccountsSettingsButton(onAccountsSettingsClick)
        }
    }
}

@Composable
fun AccountsSettingsButton(onClick: () -> Unit) {
    IconButton(
        onClick = onClick
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_edit),
            contentDescription = null,
            tint = TDTheme.colors.iconTintOnPrimaryBackground
        )
    }
}

/**
 * Fills the whole strip with backgroundColor, then draws a line as thick as the strip itself. The
 * line starts standard_margin in from the left and runs to the right edge, so the inset part shows
 * only the background.
 */
@Composable
private fun AccountsDivider(
    backgroundColor: Color, lineColor: Color, height: Dp,
    modifier: Modifier = Modifier
) {
    val horizontalPadding = dimensionResource(id = R.dimen.standard_margin)
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
    ) {
        drawRect(backgroundColor)
        val strokeWidth = height.toPx()
        // The stroke is centred at half the height and is as wide as the height, so it covers the
        // full strip vertically. For a 1dp strip, that is a 1dp stroke centred at 0.5dp.
        drawLine(
            lineColor,
            start = Offset(horizontalPadding.toPx(), height.toPx() / 2),
            end = Offset(size.width, height.toPx() / 2),
            strokeWidth = strokeWidth
        )
    }
}

/**
 * Joins up to three parts with single spaces: the account subtitle, the default-account label, and
 * the view-only label. A space is added only when text already exists, so there is never a leading
 * space. The subtitle keeps the Text's secondary colour, while both labels are styled primaryText.
 */
@Composable
fun formatAccountSubtitle(accountSelector: AccountItem, defaultAccountCode: String): AnnotatedString {
    return buildAnnotatedString {
        if (accountSelector.subtitle.isNotEmpty()) {
            append(accountSelector.subtitle)
        }
        // The default label is shown only on the row whose code equals the list's
        // defaultAccountCode.
        if (accountSelector.accountCode == defaultAccountCode) {
            if (this.length != 0) {
                append(" ")
            }
            withStyle(style = SpanStyle(color = TDTheme.colors.primaryText)) {
                append(stringResource(id = R.string.default_account_label))
            }
        }
        if (accountSelector.params.isViewOnly) {
            if (this.length != 0) {
                append(" ")
            }
            withStyle(style = SpanStyle(color = TDTheme.colors.primaryText)) {
                append(stringResource(id = R.string.view_only_unavailable))
            }
        }
    }
}

/**
 * The all-accounts row always shows the localized resource string and ignores the item's own
 * title.
 */
@Composable
fun formatAccountTitle(account: AccountItem): String {
    return if (account.isAllAccounts) {
        stringResource(id = R.string.all_accounts)
    } else {
        account.title
    }
}

/**
 * Builds the P/L text as "amount (percent)". The amount comes from FormatHelper. The percent uses
 * the Double's own string form followed by "%", so 1.25 becomes "1.25%", and NaN shows "-".
 */
fun formatPlDayValue(
    plDayValue: Long,
    plDayPercentDoubleValue: Double
): String {
    val value = FormatHelper.formatLongDecimalDollar(plDayValue)
    val valuePercent = if (plDayPercentDoubleValue.isNaN()) "-" else "$plDayPercentDoubleValue%"
    return "$value ($valuePercent)"
}

/**
 * Chooses the P/L colour from the sign that LongDecimalWide reads from the encoded long. A
 * positive sign gives green and a negative sign gives red, swapped when mirror is true. Zero gives
 * secondaryText.
 */
@Composable
private fun Long.getColorValue(mirror: Boolean): Color {
    val sign = LongDecimalWide.sign(this)
    return when {
        sign > 0 -> {
            if (mirror) TDTheme.colors.redText else TDTheme.colors.greenText
        }
        sign < 0 -> {
            if (mirror) TDTheme.colors.greenText else TDTheme.colors.redText
        }
        else -> TDTheme.colors.secondaryText
    }
}
