/*
 * Supplies one fixed set of color, border, typography and spacing values for an account selector
 * by overriding each property it sets from IAccountSelectorTokensParent. Code that holds the
 * parent type reads these values, so an edit here changes only this set. Each property is a var,
 * so a caller can replace a value after construction. Colors are 32-bit ARGB literals, and the top
 * byte is the alpha.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Internal, so only code in the same module can create or reference this token set.
 */
internal class TosLightHeroAccountSelectorTokens: IAccountSelectorTokensParent() {
    
    //<editor-fold desc="Composite Colors">
    override var colorBackgroundBrokerageBase : Color = Color(0xff00b7ff)
    override var colorBackgroundBrokerageHover : Color = Color(0xff33c5ff)
    override var colorBackgroundBankBase : Color = Color(0xff666666)
    override var colorBackgroundBankHover : Color = Color(0xff808080)
    override var colorBackgroundListHeaderBrokerage : Color = Color(0xff006e99)
    override var colorBackgroundListHeaderSpecial : Color = Color(0xff000000)
    override var colorBackgroundListHeaderSchwabBank : Color = Color(0xffe6e6e6)
    override var colorBackgroundListHeaderExternal : Color = Color(0xff687953)
    override var colorBackgroundListHeaderViewOnly : Color = Color(0xff1f7a77)
    override var colorBackgroundListHeaderOther : Color = Color(0xff000000)
    /**
     * Alpha 0x1f (31 of 255, about 12 percent) keeps this gray hover tint faint over whatever is
     * drawn beneath it.
     */
    override var colorBackgroundListItemHover : Color = Color(0x1f808080)
    override var colorBackgroundMenu : Color = Color(0xff0d0d0d)
    override var colorBackgroundUnavailableArea : Color = Color(0xff000000)
    /**
     * Both button borders have alpha zero, so they draw nothing even where a border is applied.
     * The button bottom border width below is also zero.
     */
    override var colorBorderButtonBase : Color = Color(0x00000000)
    override var colorBorderButtonFocus : Color = Color(0x00000000)
    /**
     * The two dividers share one gray but differ in alpha: 0xa3 (163) for item dividers and 0xe0
     * (224) for group dividers, so group dividers look stronger.
     */
    override var colorBorderDividerListItem : Color = Color(0xa3808080)
    override var colorBorderDividerGroup : Color = Color(0xe0808080)
    override var colorIconCheck : Color = Color(0xff39ee11)
    override var colorIconChevronBase : Color = Color(0xffffffff)
    override var colorIconChevronFocus : Color = Color(0xffffffff)
    override var colorTextBrokerage : Color = Color(0xffffffff)
    override var colorTextListHeaderBrokerage : Color = Color(0xffffffff)
    override var colorTextListHeaderSpecial : Color = Color(0xff00b7ff)
    override var colorTextListHeaderSchwabBank : Color = Color(0xffffffff)
    override var colorTextListHeaderExternal : Color = Color(0xffffffff)
    override var colorTextListHeaderOther : Color = Color(0xffffffff)
    override var colorTextListHeaderViewOnly : Color = Color(0xffffffff)
    override var colorTextListHeaderUnavailable : Color = Color(0xffffffff)
    override var colorTextListItemBase : Color = Color(0xff00b7ff)
    override var colorTextListItemSelected : Color = Color(0xffffffff)
    override var colorTextListItemUnavailable : Color = Color(0xffffffff)
    //</editor-fold>


    //<editor-fold desc="Composite Dimensions">
    override var sizeBorderButtonBottom: Dp = Dp(0.0f)
    override var sizeBorderListHeaderBottom: Dp = Dp(0.0f)
    override var sizeBorderListHeaderUnavailableBottom: Dp = Dp(1.0f)
    override var sizeBorderListItemDivider: Dp = Dp(1.0f)
    override var sizeBorderRadiusButton: Dp = Dp(6.0f)
    override var sizeBorderRadiusMenu: Dp = Dp(6.0f)
    override var sizeBorderRadiusFocus: Dp = Dp(2.0f)
    //</editor-fold>


    //<editor-fold desc="Composite Typography">
    override var sizeFontListHeader: TextUnit = 14.0.sp
    override var sizeFontMenu: TextUnit = 14.0.sp
    override var sizeFontButtonLarge: TextUnit = 17.0.sp
    override var sizeFontButtonSmall: TextUnit = 16.0.sp
    override var sizeFontTransactionalAccountNumber: TextUnit = 13.0.sp
    override var sizeFontActionItemsEdit: TextUnit = 13.0.sp
    override var sizeFontFootnote: TextUnit = 12.0.sp
    override var sizeHeightLarge: Dp = Dp(48.0f)
    override var sizeHeightMedium: Dp = Dp(40.0f)
    override var sizeHeightSmall: Dp = Dp(32.0f)
    override var sizeWidth: Dp = Dp(328.0f)
    override var sizeLineHeightListHeader: Dp = Dp(24.0f)
    override var sizeLineHeightBody: Dp = Dp(24.0f)
    override var sizeLineHeightTransactionalAccountNumber: Dp = Dp(20.0f)
    //</editor-fold>


    //<editor-fold desc="Composite Spacing">
    override var sizePaddingListHeaderHorizontal: Dp = Dp(10.0f)
    override var sizePaddingListHeaderVertical: Dp = Dp(5.0f)
    override var sizePaddingListItemHorizontal: Dp = Dp(10.0f)
    override var sizePaddingListItemVertical: Dp = Dp(5.0f)
    override var sizePaddingActionItemsBottom: Dp = Dp(8.0f)
    override var sizePaddingActionItemsGlobalAccountTop: Dp = Dp(0.0f)
    //</editor-fold>
}
