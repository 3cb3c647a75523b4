/*
 * Supplies one fixed set of account selector design values by overriding the tokens of
 * IAccountSelectorTokensParent with Compose colors, Dp sizes and sp font sizes. The values are
 * grouped by kind: background, border, icon and text colors, then border, font, height, line
 * height and padding sizes. Each property is a var, so any holder of an instance can reassign a
 * token, and every reader of that same instance then sees the new value. Nothing here validates
 * the values or relates one token to another.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class UnifiedDarkHeroAccountSelectorTokens : IAccountSelectorTokensParent() {
    //colorBackground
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
    override var colorBackgroundListHeaderOther: Color = Color(0xFF000000)
    override var colorBackgroundListHeaderViewOnly: Color = Color(0xFF000000)
    override var colorBackgroundListItemHover: Color = Color(0xFF000000)
    override var colorBackgroundMenu: Color = Color(0xFF000000)
    override var colorBackgroundUnavailableArea: Color = Color(0xFF000000)
    //colorBorder
    override var colorBorderButtonBase: Color = Color(0xFF000000)
    override var colorBorderButtonFocus: Color = Color(0xFF000000)
    override var colorBorderDividerListItem: Color = Color(0xFF000000)
    override var colorBorderDividerGroup: Color = Color(0xFF000000)
    //colorIcon
    override var colorIconCheck: Color = Color(0xFF000000)
    override var colorIconChevronBase: Color = Color(0xFF000000)
    override var colorIconChevronFocus: Color = Color(0xFF000000)
    //colorText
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
    //sizeBorder
    override var sizeBorderButtonBottom: Dp = 0.0.dp
    override var sizeBorderListHeaderBottom: Dp = 0.0.dp
    override var sizeBorderListHeaderUnavailableBottom: Dp = 1.0.dp
    override var sizeBorderListItemDivider: Dp = 1.0.dp
    override var sizeBorderRadiusButton: Dp = 6.0.dp
    override var sizeBorderRadiusMenu: Dp = 6.0.dp
    override var sizeBorderRadiusFocus: Dp = 2.0.dp
    //sizeFont
    override var sizeFontListHeader: TextUnit = 0.0.sp
    override var sizeFontMenu: TextUnit = 16.0.sp
    override var sizeFontButtonLarge: TextUnit = 17.0.sp
    override var sizeFontButtonSmall: TextUnit = 16.0.sp
    override var sizeFontTransactionalAccountNumber: TextUnit = 13.0.sp
    override var sizeFontActionItemsEdit: TextUnit = 16.0.sp
    override var sizeFontFootnote: TextUnit = 16.0.sp
    //sizeHeight
    override var sizeHeightLarge: Dp = 48.0.dp
    override var sizeHeightMedium: Dp = 40.0.dp
    override var sizeHeightSmall: Dp = 32.0.dp
    /**
     * If both side paddings are applied inside this width, 328 − 16 − 48 leaves 264 dp for
     * content.
     */
    override var sizeWidth: Dp = 328.0.dp
    //sizeLineHeight
    override var sizeLineHeightListHeader: Dp = 24.0.dp
    override var sizeLineHeightBody: Dp = 24.0.dp
    override var sizeLineHeightTransactionalAccountNumber: Dp = 20.0.dp
    //sizePadding
    override var sizePaddingLeft: Dp = 16.0.dp
    override var sizePaddingRight: Dp = 48.0.dp
    override var sizePaddingIconTop: Dp = 15.0.dp
    override var sizePaddingIconRight: Dp = 16.0.dp
    override var sizePaddingIconTransactionalTop: Dp = 15.0.dp
    /**
     * The link and list unavailable paddings use opposite axes: the link pads only vertically (8
     * dp) and the list only horizontally (12 dp).
     */
    override var sizePaddingLinkUnavailableHorizontal: Dp = 0.0.dp
    override var sizePaddingLinkUnavailableVertical: Dp = 8.0.dp
    override var sizePaddingListUnavailableHorizontal: Dp = 12.0.dp
    override var sizePaddingListUnavailableVertical: Dp = 0.0.dp
    override var sizePaddingListHeaderHorizontal: Dp = 16.0.dp
    override var sizePaddingListHeaderVertical: Dp = 12.0.dp
    override var sizePaddingListItemHorizontal: Dp = 16.0.dp
    override var sizePaddingListItemVertical: Dp = 6.0.dp
    override var sizePaddingActionItemsBottom: Dp = 6.0.dp
    override var sizePaddingActionItemsGlobalAccountTop: Dp = 16.0.dp
}
