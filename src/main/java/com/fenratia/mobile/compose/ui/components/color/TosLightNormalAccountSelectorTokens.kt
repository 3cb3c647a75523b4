/*
 * Supplies one fixed set of light-theme values for an account selector: colors, border widths,
 * corner radii, font sizes, heights and paddings. Each value overrides a property declared by
 * IAccountSelectorTokensParent, and the class holds no logic. Code that receives an instance reads
 * these properties. Every one is a var, so a caller can reassign any of them on that instance
 * after it is built.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

class TosLightNormalAccountSelectorTokens: IAccountSelectorTokensParent() {
    override var colorBackgroundBrokerageBase: Color = Color(0xFF006E99)
    override var colorBackgroundBrokerageHover: Color = Color(0xFF005D80)
    override var colorBackgroundBankBase: Color = Color(0xFF666666)
    override var colorBackgroundBankHover: Color = Color(0xFF808080)
    override var colorBackgroundListHeaderBrokerage: Color = Color(0xFF006E99)
    override var colorBackgroundListHeaderSpecial: Color = Color(0xFFF2F2F2)
    override var colorBackgroundListHeaderSchwabBank: Color = Color(0xFFE6E6E6)
    override var colorBackgroundListHeaderExternal: Color = Color(0xFF687953)
    override var colorBackgroundListHeaderViewOnly: Color = Color(0xFF1F7A77)
    override var colorBackgroundListHeaderOther: Color = Color(0xFFF2F2F2)
    /**
     * Colors are packed ARGB, so the leading byte is alpha: 0x14 is 20 of 255, about 8 percent
     * opacity, which gives only a faint gray wash on hover.
     */
    override var colorBackgroundListItemHover: Color = Color(0x14808080)
    override var colorBackgroundMenu: Color = Color(0xFFFFFFFF)
    override var colorBackgroundUnavailableArea: Color = Color(0xFFF2F2F2)
    /**
     * An alpha byte of 0x00 makes both button border colors fully transparent.
     */
    override var colorBorderButtonBase: Color = Color(0x00000000)
    override var colorBorderButtonFocus: Color = Color(0x00000000)
    /**
     * The item divider's alpha 0x66 (102 of 255, about 40 percent) is lighter than the group
     * divider's 0xCC (204 of 255, 80 percent), so the same gray reads stronger between groups than
     * between items.
     */
    override var colorBorderDividerListItem: Color = Color(0x66808080)
    override var colorBorderDividerGroup: Color = Color(0xCC808080)
    override var colorIconCheck: Color = Color(0xFF1C7708)
    override var colorIconChevronBase: Color = Color(0xFFFFFFFF)
    override var colorIconChevronFocus: Color = Color(0xFFFFFFFF)
    /**
     * The uppercase 0X prefix is the same hexadecimal literal as 0x, so these values are read the
     * same way as those above.
     */
    override var colorTextBrokerage: Color = Color(0XFFFFFFFF)
    override var colorTextListHeaderBrokerage: Color = Color(0XFFFFFFFF)
    override var colorTextListHeaderSpecial: Color = Color(0XFF006E99)
    override var colorTextListHeaderSchwabBank: Color = Color(0XFF000000)
    override var colorTextListHeaderExternal: Color = Color(0XFFFFFFFF)
    override var colorTextListHeaderOther: Color = Color(0XFF000000)
    override var colorTextListHeaderViewOnly: Color = Color(0XFFFFFFFF)
    override var colorTextListHeaderUnavailable: Color = Color(0xFF000000)
    override var colorTextListItemBase: Color = Color(0xFF006E99)
    override var colorTextListItemSelected: Color = Color(0xFF000000)
    override var colorTextListItemUnavailable: Color = Color(0xFF000000)
    override var sizeBorderButtonBottom: Dp = Dp(0.0F)
    override var sizeBorderListHeaderBottom: Dp = Dp(0.0F)
    /**
     * Only the unavailable list header gets a 1 dp bottom border; the normal header and the button
     * bottom borders are zero width.
     */
    override var sizeBorderListHeaderUnavailableBottom: Dp = Dp(1.0F)
    override var sizeBorderListItemDivider: Dp = Dp(1.0F)
    override var sizeBorderRadiusButton: Dp = Dp(6.0F)
    override var sizeBorderRadiusMenu: Dp = Dp(6.0F)
    override var sizeBorderRadiusFocus: Dp = Dp(2.0F)
    /**
     * Font sizes are in sp, which scale with the user's font size setting, while the line heights
     * below are plain Dp and do not.
     */
    override var sizeFontListHeader: TextUnit = 14.0.sp
    override var sizeFontMenu: TextUnit = 14.0.sp
    override var sizeFontButtonLarge: TextUnit = 17.0.sp
    override var sizeFontButtonSmall: TextUnit = 16.0.sp
    override var sizeFontTransactionalAccountNumber: TextUnit = 13.0.sp
    override var sizeFontActionItemsEdit: TextUnit = 13.0.sp
    override var sizeFontFootnote: TextUnit = 12.0.sp
    /**
     * The heights step down by 8 dp: 48, 40, 32.
     */
    override var sizeHeightLarge: Dp = Dp(48.0F)
    override var sizeHeightMedium: Dp = Dp(40.0F)
    override var sizeHeightSmall: Dp = Dp(32.0F)
    override var sizeWidth: Dp = Dp(328.0F)
    override var sizeLineHeightListHeader: Dp = Dp(24.0F)
    override var sizeLineHeightBody: Dp = Dp(24.0F)
    override var sizeLineHeightTransactionalAccountNumber: Dp = Dp(20.0F)
    /**
     * Headers and list items share the same 10 dp horizontal and 5 dp vertical padding, so their
     * content insets match.
     */
    override var sizePaddingListHeaderHorizontal: Dp = Dp(10.0F)
    override var sizePaddingListHeaderVertical: Dp = Dp(5.0F)
    override var sizePaddingListItemHorizontal: Dp = Dp(10.0F)
    override var sizePaddingListItemVertical: Dp = Dp(5.0F)
    override var sizePaddingActionItemsBottom: Dp = Dp(8.0F)
    override var sizePaddingActionItemsGlobalAccountTop: Dp = Dp(0.0F)
}
