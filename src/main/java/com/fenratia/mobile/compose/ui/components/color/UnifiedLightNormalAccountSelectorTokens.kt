/*
 * Supplies fixed colour, border, font, height, width and padding values for the account selector
 * in the unified light normal theme by overriding every property it declares from
 * IAccountSelectorTokensParent. Each value is set once at construction and does nothing on its
 * own; code that holds an instance reads the properties to style the selector. Every property is a
 * var, so any holder of the instance can reassign a value later and every later reader sees the
 * change.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Account selector design tokens for the unified light normal theme.
 */
class UnifiedLightNormalAccountSelectorTokens : IAccountSelectorTokensParent() {
    /**
     * Compose's Color(Long) reads the literal as ARGB, so the leading 0xFF byte makes each colour
     * fully opaque; every colour in this class uses the same literal.
     */
    override var colorBackgroundBrokerageBase: Color = Color(0xFF000000)

    override var colorBackgroundBrokerageHover: Color = Color(0xFF000000)

    override var colorBackgroundBrokeragePressed: Color = Color(0xFF000000)

    override var colorBackgroundBankBase: Color = Color(0xFF000000)

    override var colorBackgroundBankHover: Color = Color(0xFF000000)

    override var colorBackgroundBankPressed: Color = Color(0xFF000000)

    /**
     * Header backgrounds come one per account group (brokerage, special, bank, external,
     * view-only, other), and the text colours further down follow the same grouping plus an
     * unavailable entry.
     */
    override var colorBackgroundListHeaderBrokerage: Color = Color(0xFF000000)

    override var colorBackgroundListHeaderSpecial: Color = Color(0xFF000000)

    override var colorBackgroundListHeaderSchwabBank: Color = Color(0xFF000000)

    override var colorBackgroundListHeaderExternal: Color = Color(0xFF000000)

    override var colorBackgroundListHeaderViewOnly: Color = Color(0xFF000000)

    override var colorBackgroundListHeaderOther: Color = Color(0xFF000000)

    override var colorBackgroundListItemHover: Color = Color(0xFF000000)

    override var colorBackgroundMenu: Color = Color(0xFF000000)

    override var colorBackgroundUnavailableArea: Color = Color(0xFF000000)

    override var colorBorderButtonBase: Color = Color(0xFF000000)

    override var colorBorderButtonFocus: Color = Color(0xFF000000)

    override var colorBorderDividerListItem: Color = Color(0xFF000000)

    override var colorBorderDividerGroup: Color = Color(0xFF000000)

    override var colorIconCheck: Color = Color(0xFF000000)

    override var colorIconChevronBase: Color = Color(0xFF000000)

    override var colorIconChevronFocus: Color = Color(0xFF000000)

    override var colorTextBrokerage: Color = Color(0xFF000000)

    override var colorTextListHeaderBrokerage: Color = Color(0xFF000000)

    override var colorTextListHeaderSchwabBank: Color = Color(0xFF000000)

    override var colorTextListHeaderExternal: Color = Color(0xFF000000)

    override var colorTextListHeaderViewOnly: Color = Color(0xFF000000)

    override var colorTextListHeaderUnavailable: Color = Color(0xFF000000)

    override var colorTextListHeaderSpecial: Color = Color(0xFF000000)

    override var colorTextListHeaderOther: Color = Color(0xFF000000)

    override var colorTextListItemBase: Color = Color(0xFF000000)

    override var colorTextListItemSelected: Color = Color(0xFF000000)

    override var colorTextListItemUnavailable: Color = Color(0xFF000000)

    /**
     * The button and list-header bottom borders are 0 dp wide, while the unavailable header border
     * and the list item divider below are 1 dp.
     */
    override var sizeBorderButtonBottom: Dp = 0.0.dp

    override var sizeBorderListHeaderBottom: Dp = 0.0.dp

    override var sizeBorderListHeaderUnavailableBottom: Dp = 1.0.dp

    override var sizeBorderListItemDivider: Dp = 1.0.dp

    /**
     * Button and menu corners share a 6 dp radius, and the focus outline uses a tighter 2 dp
     * radius.
     */
    override var sizeBorderRadiusButton: Dp = 6.0.dp

    override var sizeBorderRadiusMenu: Dp = 6.0.dp

    override var sizeBorderRadiusFocus: Dp = 2.0.dp

    override var sizeFontListHeader: TextUnit = 0.0.sp

    /**
     * Apart from the list header, font sizes run from 13 sp for the transactional account number
     * up to 17 sp for large buttons, with the rest at 16 sp.
     */
    override var sizeFontMenu: TextUnit = 16.0.sp

    override var sizeFontButtonLarge: TextUnit = 17.0.sp

    override var sizeFontButtonSmall: TextUnit = 16.0.sp

    override var sizeFontTransactionalAccountNumber: TextUnit = 13.0.sp

    override var sizeFontActionItemsEdit: TextUnit = 16.0.sp

    override var sizeFontFootnote: TextUnit = 16.0.sp

    /**
     * The three heights step down by 8 dp each: 48, 40 and 32 dp.
     */
    override var sizeHeightLarge: Dp = 48.0.dp

    override var sizeHeightMedium: Dp = 40.0.dp

    override var sizeHeightSmall: Dp = 32.0.dp

    override var sizeWidth: Dp = 328.0.dp

    override var sizeLineHeightListHeader: Dp = 24.0.dp

    override var sizeLineHeightBody: Dp = 24.0.dp

    override var sizeLineHeightTransactionalAccountNumber: Dp = 20.0.dp

    /**
     * Horizontal padding is uneven: 16 dp on the left against 48 dp on the right.
     */
    override var sizePaddingLeft: Dp = 16.0.dp

    override var sizePaddingRight: Dp = 48.0.dp

    /**
     * The icon sits 15 dp from the top in both the regular and the transactional layout.
     */
    override var sizePaddingIconTop: Dp = 15.0.dp

    override var sizePaddingIconRight: Dp = 16.0.dp

    override var sizePaddingIconTransactionalTop: Dp = 15.0.dp

    /**
     * Padding for the unavailable area is one-sided: the link gets only 8 dp vertically, and the
     * list gets only 12 dp horizontally.
     */
    override var sizePaddingLinkUnavailableHorizontal: Dp = 0.0.dp

    override var sizePaddingLinkUnavailableVertical: Dp = 8.0.dp

    override var sizePaddingListUnavailableHorizontal: Dp = 12.0.dp

    override var sizePaddingListUnavailableVertical: Dp = 0.0.dp

    /**
     * List headers and list items share 16 dp horizontal padding, but headers get 12 dp vertically
     * against 6 dp for items.
     */
    override var sizePaddingListHeaderHorizontal: Dp = 16.0.dp

    override var sizePaddingListHeaderVertical: Dp = 12.0.dp

    override var sizePaddingListItemHorizontal: Dp = 16.0.dp

    override var sizePaddingListItemVertical: Dp = 6.0.dp

    override var sizePaddingActionItemsBottom: Dp = 6.0.dp

    override var sizePaddingActionItemsGlobalAccountTop: Dp = 16.0.dp
}
