/*
 * Renders one pinned-account row as a Compose card. AccountCardItem supplies the card's corner
 * shape, background and padding, then passes the account to AccountItem. AccountItem splits the
 * row at its horizontal midpoint: the left column stacks the title over an optional caption that
 * formatSubtitleText builds from the subtitle and tags, and the right column stacks the auto-sized
 * net liquidation value over the day P/L value, coloured by its sign. The remaining functions
 * build sample accounts that the preview renders with several corner shapes and signs.
 */
package com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.domain.pldayCalculation.model.Sign
import com.fenvetro.tdmobile.android.ui.generic.compose.AutoSizeText
import com.fenvetro.tdmobile.android.ui.generic.compose.CornersShape
import com.fenvetro.tdmobile.android.ui.generic.compose.FontSizeRange
import com.fenvetro.tdmobile.android.ui.generic.compose.SchwabPreviewThemeProvider
import com.fenvetro.tdmobile.android.ui.generic.compose.ThemedPreview
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDApplicationTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.minAutoSizeTextSize
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.mediumMargin
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.smallMargin
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.standardMargin
import com.fenvetro.tdmobile.android.ui.generic.compose.toComposeShape
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.model.Account
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.model.PinnedAccountsListItem
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty

@Composable
fun AccountCardItem(
    item: PinnedAccountsListItem.AccountListItem,
) {
    // Vertical padding is zero, so cards placed one after another touch and their TOP, NONE and
    // BOTTOM corner shapes can join into one block.
    Card(
        modifier = Modifier.padding(
            horizontal = standardMargin,
            vertical = 0.dp,
        ),
        shape = item.shape.toComposeShape(),
        colors = CardDefaults.cardColors(containerColor = TDTheme.colors.backgroundQuaternary)
    ) {
        // The minimum height from the dimension resource keeps a row with only a title as tall as
        // the other rows.
        AccountItem(
            item.account,
            Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = dimensionResource(id = R.dimen.account_item_height))
                .padding(
                    horizontal = standardMargin,
                    vertical = mediumMargin,
                ),
        )
    }
}

@Composable
fun AccountItem(
    account: Account,
    modifier: Modifier,
) {
    ConstraintLayout(modifier) {
        // The caption reference is created even when no caption is drawn, because the vertical
        // chain below always names it.
        val (caption, title, amount, plDay) = createRefs()
        // The guideline sits at half the width, and smallMargin on each side keeps the title
        // column and the amount column apart.
        val guideline = createGuidelineFromStart(0.5f)
        // A caption is shown when there is a non-empty subtitle or at least one tag. For example,
        // an empty subtitle with tags "Default" and "Unavailable" still gives the caption "Default
        // Unavailable".
        val hasSubtitle = account.subtitle.isNotNullNorEmpty() || account.tags.isNotEmpty()
        Text(
            text = account.title,
            modifier = Modifier.constrainAs(title) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                end.linkTo(guideline, smallMargin)
                if (hasSubtitle) {
                    bottom.linkTo(caption.top)
                } else {
                    // Without a caption the title's bottom is tied to the parent bottom rather than
                    // to a caption that is never placed, so the title is not chained to an
                    // unconstrained reference.
                    bottom.linkTo(parent.bottom)
                }
                // fillToConstraints makes the title only as wide as the space between the parent
                // start and the guideline, so long titles are cut off with an ellipsis instead of
                // running into the amount.
                width = Dimension.fillToConstraints
            },
            color = TDTheme.colors.primaryText,
            overflow = TextOverflow.Ellipsis,
            style = TDTheme.typography.styles.body1
        )

        if (hasSubtitle) {
            Text(
                text = formatSubtitleText(
                    account = account,
                ),
                modifier = Modifier.constrainAs(caption) {
                    start.linkTo(title.start)
                    top.linkTo(title.bottom)
                    end.linkTo(title.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                },
                color = TDTheme.colors.secondaryText,
                overflow = TextOverflow.Ellipsis,
                style = TDTheme.typography.styles.caption
            )
        }

        // The font size may range from minAutoSizeTextSize up to the body1 size, so a long amount
        // can be drawn smaller within its half of the row.
        AutoSizeText(
            text = account.netLiqValue,
            fontSizeRange = FontSizeRange(
                min = minAutoSizeTextSize,
                max = TDTheme.typography.styles.body1.fontSize,
            ),
            modifier = Modifier.constrainAs(amount) {
                start.linkTo(guideline, smallMargin)
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                // The amount and plDay values link to each other's edges, and together with the
                // chain below this keeps them as one stacked pair.
                bottom.linkTo(plDay.top)
                width = Dimension.fillToConstraints
            },
            color = TDTheme.colors.primaryText,
            textAlign = TextAlign.End,
            textStyle = TDTheme.typography.styles.body1
        )

        AutoSizeText(
            text = account.plDayValue,
            fontSizeRange = FontSizeRange(
                min = minAutoSizeTextSize,
                max = TDTheme.typography.styles.body2.fontSize,
            ),
            modifier = Modifier.constrainAs(plDay) {
                start.linkTo(amount.start)
                top.linkTo(amount.bottom)
                end.linkTo(amount.end)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            },
            color = account.plSign.toColor(),
            textAlign = TextAlign.End,
            textStyle = TDTheme.typography.styles.body2
        )

        // Packed chains hold each column's two lines together and centre the pair vertically in
        // the row. This is why a title-only row, like the neutral sample, has its title centred.
        createVerticalChain(title, caption, chainStyle = ChainStyle.Packed)
        createVerticalChain(amount, plDay, chainStyle = ChainStyle.Packed)
    }
}

@Preview
@Composable
fun AccountItemCellDarkPreview(
    @PreviewParameter(SchwabPreviewThemeProvider::class) theme: TDApplicationTheme,
) {
    ThemedPreview(theme) {
        Column {
            AccountCardItem(
                item = newNegativeAccountItem()
            )
            AccountCardItem(
                item = newNeutralAccountItem()
            )
            AccountCardItem(
                item = newPositiveAccountItem()
            )
            AccountCardItem(
                item = newTreeLineAccountItem()
            )
        }
    }
}

@Composable
private fun formatSubtitleText(
    account: Account,
) = buildAnnotatedString {
    // The subtitle keeps the Text's secondaryText colour, while each tag is wrapped in a
    // primaryText span so the tags stand out.
    if (account.subtitle.isNotNullNorEmpty()) append(account.subtitle)
    account.tags.forEach { tag ->
        if (length != 0) append(" ")
        withStyle(SpanStyle(color = TDTheme.colors.primaryText)) {
            append(tag)
        }
    }
}

/**
 * The when has no else branch, so its three branches cover every Sign value.
 */
@Composable
private fun Sign.toColor() =
    when (this) {
        Sign.POSITIVE -> TDTheme.colors.primaryGreenInverted
        Sign.NEGATIVE -> TDTheme.colors.primaryRedInverted
        Sign.NEUTRAL -> TDTheme.colors.secondaryText
    }

/**
 * This sample has an empty subtitle and two tags, so its caption is the tags alone, and its P/L is
 * negative.
 */
fun newNegativeAccountItem() =
    PinnedAccountsListItem.AccountListItem(
        account = newAccount(
            subtitle = "",
            tags = listOf("Default", "Unavailable"),
            plSign = Sign.NEGATIVE,
            plDayValue = "$688.3 (-1.18%)",
        ),
        shape = CornersShape.BOTTOM,
    )

/**
 * This sample has an empty subtitle and no tags, so hasSubtitle is false and only the title
 * appears on the left.
 */
fun newNeutralAccountItem() =
    PinnedAccountsListItem.AccountListItem(
        account = newAccount(
            subtitle = "",
        ),
        shape = CornersShape.NONE,
    )

/**
 * This sample keeps the default "PlayMoney" subtitle and uses the positive colour.
 */
fun newPositiveAccountItem() =
    PinnedAccountsListItem.AccountListItem(
        account = newAccount(
            plSign = Sign.POSITIVE,
        ),
        shape = CornersShape.TOP,
    )

/**
 * This sample has both the default subtitle and two tags, which gives the caption "PlayMoney
 * Default Unavailable".
 */
fun newTreeLineAccountItem() =
    PinnedAccountsListItem.AccountListItem(
        account = newAccount(
            tags = listOf("Default", "Unavailable"),
        ),
        shape = CornersShape.ALL,
    )

/**
 * Only the subtitle, tags, sign and P/L text vary. The id, the title (the escaped character
 * repeated four times followed by "7536") and the net liquidation value stay fixed in every
 * sample.
 */
fun newAccount(
    subtitle: String = "PlayMoney",
    tags: List<String> = emptyList(),
    plSign: Sign = Sign.NEUTRAL,
    plDayValue: String = "$688.3 (1.18%)",
) = Account(
    id = "id",
    title = "\u2022".repeat(4) + "7536",
    subtitle = subtitle,
    tags = tags,
    netLiqValue = "$10,839.64",
    plDayValue = plDayValue,
    plSign = plSign
)
