/*
 * Supplies a fixed set of colors, dimensions and text sizes for a dark-theme account selector by
 * subclassing IAccountSelectorTokensParent and overriding its properties with literal values. No
 * code runs beyond field initialization, so there is no call order to keep. Each property is a
 * var, so any holder of an instance can reassign a value after construction, and that change stays
 * with that one instance because each object gets its own fields from these initializers.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Every initializer is a constant that reads no other property, so the order of declaration has no
 * effect on the resulting values.
 */
class UnifiedDarkNormalAccountSelectorTokens : IAccountSelectorTokensParent() {
    /**
     * Every Color in this class is 0xFF000000, which Compose reads as ARGB with alpha FF, meaning
     * opaque black; base, hover and pressed states therefore give the same color here.
     */
    override var colorBackgroundBrokerageBase: Color = Color(0xFF000000)
    override var colorBackgroundBrokerageHover: Color = Color(0xFF000000)
    override var colorBackgroundBrokeragePressed: Color = Color(0xFF000000)
    override var colorBackgroundBankBase: Color = Color(0xFF000000)
    override var colorBackgroundBankHover: Color = Color(0xFF000000)
    override var colorBackgroundBankPressed: Color = Color(0xFF000000)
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
     * Border widths are either 0.dp or 1.dp, and a 0.dp width draws no visible line.
     */
    override var sizeBorderButtonBottom: Dp = 0.dp
    override var sizeBorderListHeaderBottom: Dp = 0.dp
    override var sizeBorderListHeaderUnavailableBottom: Dp = 1.dp
    override var sizeBorderListItemDivider: Dp = 1.dp
    override var sizeBorderRadiusButton: Dp = 6.dp
    override var sizeBorderRadiusMenu: Dp = 6.dp
    override var sizeBorderRadiusFocus: Dp = 2.dp
    override var sizeFontListHeader: TextUnit = 0.0.sp
    override var sizeFontMenu: TextUnit = 16.0.sp
    override var sizeFontButtonLarge: TextUnit = 17.0.sp
    override var sizeFontButtonSmall: TextUnit = 16.0.sp
    override var sizeFontTransactionalAccountNumber: TextUnit = 13.0.sp
    override var sizeFontActionItemsEdit: TextUnit = 16.0.sp
    override var sizeFontFootnote: TextUnit = 16.0.sp
    /**
     * The three heights step down by 8.dp each, from 48 to 40 to 32.
     */
    override var sizeHeightLarge: Dp = 48.dp
    override var sizeHeightMedium: Dp = 40.dp
    override var sizeHeightSmall: Dp = 32.dp
    override var sizeWidth: Dp = 328.dp
    override var sizeLineHeightListHeader: Dp = 24.dp
    override var sizeLineHeightBody: Dp = 24.dp
    override var sizeLineHeightTransactionalAccountNumber: Dp = 20.dp
    /**
     * Horizontal padding is asymmetric, with 16.dp on the left against 48.dp on the right, while
     * the icon's right inset is 16.dp.
     */
    override var sizePaddingLeft: Dp = 16.dp
    override var sizePaddingRight: Dp = 48.dp
    override var sizePaddingIconTop: Dp = 15.dp
    override var sizePaddingIconRight: Dp = 16.dp
    override var sizePaddingIconTransactionalTop: Dp = 15.dp
    /**
     * Each of these two pairs pads along one axis only: the link gets 8.dp vertical and no
     * horizontal padding, and the list gets 12.dp horizontal and no vertical padding.
     */
    override var sizePaddingLinkUnavailableHorizontal: Dp = 0.dp
    override var sizePaddingLinkUnavailableVertical: Dp = 8.dp
    override var sizePaddingListUnavailableHorizontal: Dp = 12.dp
    override var sizePaddingListUnavailableVertical: Dp = 0.dp
    /**
     * List header and list item share 16.dp of horizontal padding but differ vertically, with
     * 12.dp for the header against 6.dp for the item.
     */
    override var sizePaddingListHeaderHorizontal: Dp = 16.dp
    override var sizePaddingListHeaderVertical: Dp = 12.dp
    override var sizePaddingListItemHorizontal: Dp = 16.dp
    override var sizePaddingListItemVertical: Dp = 6.dp
    override var sizePaddingActionItemsBottom: Dp = 6.dp
    override var sizePaddingActionItemsGlobalAccountTop: Dp = 16.dp
}
