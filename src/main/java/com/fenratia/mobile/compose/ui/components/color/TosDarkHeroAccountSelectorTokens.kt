/*
 * Supplies one dark-theme set of styling values for an account selector by overriding
 * IAccountSelectorTokensParent's token properties with fixed colors, dp sizes and sp font sizes.
 * Each token is a mutable var set per instance, so code holding an instance can reassign a value
 * without changing other instances. Colors use Compose's 0xAARRGGBB packing, where the top byte is
 * alpha.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TosDarkHeroAccountSelectorTokens : IAccountSelectorTokensParent() {
    override var colorBackgroundBrokerageBase: Color = Color(0xFF00B7FF)
    override var colorBackgroundBrokerageHover: Color = Color(0xFF33C5FF)
    override var colorBackgroundBankBase: Color = Color(0xFF666666)
    override var colorBackgroundBankHover: Color = Color(0xFF808080)
    override var colorBackgroundListHeaderBrokerage: Color = Color(0xFF006E99)
    override var colorBackgroundListHeaderSpecial: Color = Color(0xFF0D0D0D)
    override var colorBackgroundListHeaderSchwabBank: Color = Color(0xFFE6E6E6)
    override var colorBackgroundListHeaderExternal: Color = Color(0xFF687953)
    override var colorBackgroundListHeaderViewOnly: Color = Color(0xFF1F7A77)
    override var colorBackgroundListHeaderOther: Color = Color(0xFF0D0D0D)
    /**
     * Alpha byte 0x33 (51 of 255, about 20%) makes this a translucent grey overlay, so the item's
     * own background still shows through on hover.
     */
    override var colorBackgroundListItemHover: Color = Color(0x33808080)
    override var colorBackgroundMenu: Color = Color(0xFF1A1A1A)
    override var colorBackgroundUnavailableArea: Color = Color(0xFF0D0D0D)
    /**
     * Both button border colors have alpha 0x00 and are fully transparent, so no border is visible
     * in base or focus state.
     */
    override var colorBorderButtonBase: Color = Color(0x00000000)
    override var colorBorderButtonFocus: Color = Color(0x00000000)
    /**
     * Divider alphas differ: 0xA3 (about 64%) for item dividers and 0xE0 (about 88%) for group
     * dividers, so group breaks show stronger over the same grey.
     */
    override var colorBorderDividerListItem: Color = Color(0xA3808080)
    override var colorBorderDividerGroup: Color = Color(0xE0808080)
    override var colorIconCheck: Color = Color(0xFF39EE11)
    override var colorIconChevronBase: Color = Color(0xFFFFFFFF)
    override var colorIconChevronFocus: Color = Color(0xFFFFFFFF)
    override var colorTextBrokerage: Color = Color(0xFFFFFFFF)
    override var colorTextListHeaderBrokerage: Color = Color(0xFFFFFFFF)
    override var colorTextListHeaderSpecial: Color = Color(0xFF00B7FF)
    override var colorTextListHeaderSchwabBank: Color = Color(0xFFFFFFFF)
    override var colorTextListHeaderExternal: Color = Color(0xFFFFFFFF)
    override var colorTextListHeaderOther: Color = Color(0xFFFFFFFF)
    override var colorTextListHeaderViewOnly: Color = Color(0xFFFFFFFF)
    override var colorTextListHeaderUnavailable: Color = Color(0xFFFFFFFF)
    override var colorTextListItemBase: Color = Color(0xFF00B7FF)
    override var colorTextListItemSelected: Color = Color(0xFFFFFFFF)
    override var colorTextListItemUnavailable: Color = Color(0xFFFFFFFF)
    /**
     * Bottom borders are 0.dp except the unavailable list header at 1.dp, so only that header
     * state draws a bottom line.
     */
    override var sizeBorderButtonBottom: Dp = 0.dp
    override var sizeBorderListHeaderBottom: Dp = 0.dp
    override var sizeBorderListHeaderUnavailableBottom: Dp = 1.dp
    override var sizeBorderListItemDivider: Dp = 1.dp
    override var sizeBorderRadiusButton: Dp = 6.dp
    override var sizeBorderRadiusMenu: Dp = 6.dp
    override var sizeBorderRadiusFocus: Dp = 2.dp
    /**
     * Font sizes are TextUnit in sp, so they scale with the user's font setting.
     */
    override var sizeFontListHeader: TextUnit = 14.sp
    override var sizeFontMenu: TextUnit = 14.sp
    override var sizeFontButtonLarge: TextUnit = 17.sp
    override var sizeFontButtonSmall: TextUnit = 16.sp
    override var sizeFontTransactionalAccountNumber: TextUnit = 13.sp
    override var sizeFontActionItemsEdit: TextUnit = 13.sp
    override var sizeFontFootnote: TextUnit = 12.sp
    /**
     * Heights step down by 8.dp: 48, 40, 32.
     */
    override var sizeHeightLarge: Dp = 48.dp
    override var sizeHeightMedium: Dp = 40.dp
    override var sizeHeightSmall: Dp = 32.dp
    override var sizeWidth: Dp = 328.dp
    /**
     * Line heights are Dp rather than sp, so they stay fixed while the sp fonts above scale; at
     * default scale a 24.dp line holds the 14.sp header.
     */
    override var sizeLineHeightListHeader: Dp = 24.dp
    override var sizeLineHeightBody: Dp = 24.dp
    override var sizeLineHeightTransactionalAccountNumber: Dp = 20.dp
    /**
     * List headers and list items share 10.dp horizontal and 5.dp vertical padding, so their text
     * lines up.
     */
    override var sizePaddingListHeaderHorizontal: Dp = 10.dp
    override var sizePaddingListHeaderVertical: Dp = 5.dp
    override var sizePaddingListItemHorizontal: Dp = 10.dp
    override var sizePaddingListItemVertical: Dp = 5.dp
    override var sizePaddingActionItemsBottom: Dp = 8.dp
    override var sizePaddingActionItemsGlobalAccountTop: Dp = 0.dp
}
