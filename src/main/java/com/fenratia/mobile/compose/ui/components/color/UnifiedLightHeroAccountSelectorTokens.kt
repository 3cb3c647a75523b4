/*
 * Supplies one concrete set of design values for an account selector (colors, border widths,
 * corner radii, font sizes, heights, a width and paddings), each overriding a property declared by
 * IAccountSelectorTokensParent. Code that holds the parent type reads these values to style the
 * component, so a different subclass changes the look without changing that code. Every property
 * is a var, so a caller can reassign any value after construction, and every reader of the same
 * instance sees the change.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Internal, so it can be constructed only within this module; each instance starts with its own
 * set of the values below.
 */
internal class UnifiedLightHeroAccountSelectorTokens: IAccountSelectorTokensParent() {
    /**
     * Every color in this class has the same ARGB value, opaque by its 0xFF alpha byte, so base,
     * hover and pressed states match unless a caller reassigns them.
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
     * Only the unavailable list header and the item divider get a 1 dp border here; the button and
     * regular header bottom borders are zero.
     */
    override var sizeBorderButtonBottom: Dp = 0.0.dp
    override var sizeBorderListHeaderBottom: Dp = 0.0.dp
    override var sizeBorderListHeaderUnavailableBottom: Dp = 1.0.dp
    override var sizeBorderListItemDivider: Dp = 1.0.dp
    override var sizeBorderRadiusButton: Dp = 6.0.dp
    override var sizeBorderRadiusMenu: Dp = 6.0.dp
    override var sizeBorderRadiusFocus: Dp = 2.0.dp
    override var sizeFontListHeader: TextUnit = 0.0.sp
    /**
     * Font sizes are in sp and scale with the user's text size setting, unlike the dp values in
     * this class.
     */
    override var sizeFontMenu: TextUnit = 16.0.sp
    override var sizeFontButtonLarge: TextUnit = 17.0.sp
    override var sizeFontButtonSmall: TextUnit = 16.0.sp
    override var sizeFontTransactionalAccountNumber: TextUnit = 13.0.sp
    override var sizeFontActionItemsEdit: TextUnit = 16.0.sp
    override var sizeFontFootnote: TextUnit = 16.0.sp
    /**
     * Heights step down by 8 dp: 48, 40, 32.
     */
    override var sizeHeightLarge: Dp = 48.0.dp
    override var sizeHeightMedium: Dp = 40.0.dp
    override var sizeHeightSmall: Dp = 32.0.dp
    override var sizeWidth: Dp = 328.0.dp
    override var sizeLineHeightListHeader: Dp = 24.0.dp
    override var sizeLineHeightBody: Dp = 24.0.dp
    override var sizeLineHeightTransactionalAccountNumber: Dp = 20.0.dp
    /**
     * Left and right paddings differ, 16 dp against 48 dp, so a row that uses both loses 64 dp of
     * the 328 dp width.
     */
    override var sizePaddingLeft: Dp = 16.0.dp
    override var sizePaddingRight: Dp = 48.0.dp
    /**
     * The regular and transactional icon top paddings are both 15 dp.
     */
    override var sizePaddingIconTop: Dp = 15.0.dp
    override var sizePaddingIconRight: Dp = 16.0.dp
    override var sizePaddingIconTransactionalTop: Dp = 15.0.dp
    /**
     * Each unavailable padding pair sets only one axis: the link uses 0 horizontal and 8 vertical,
     * the list 12 horizontal and 0 vertical.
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
