/*
 * Holds one fixed set of account selector styling values: ARGB colors, dimensions in dp and font
 * sizes in sp. Each value overrides a property declared by IAccountSelectorTokensParent, so code
 * typed against that parent can receive this instance and read the values without naming this
 * subclass. There are no methods, so there is no call order to follow. Every property is a mutable
 * var with an initializer, so a new instance holds exactly these values until a holder reassigns
 * one.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Reassigning a property changes only that instance; other instances keep the defaults below.
 */
class TosDarkNormalAccountSelectorTokens : IAccountSelectorTokensParent() {
	override var colorBackgroundBrokerageBase: Color = Color(0xFF009DDB)
	override var colorBackgroundBrokerageHover: Color = Color(0xFF0092CC)
	override var colorBackgroundBankBase: Color = Color(0xFF666666)
	override var colorBackgroundBankHover: Color = Color(0xFF808080)
	override var colorBackgroundListHeaderBrokerage: Color = Color(0xFF006E99)
	override var colorBackgroundListHeaderExternal: Color = Color(0xFF687953)
	override var colorBackgroundListHeaderOther: Color = Color(0xFF000000)
	override var colorBackgroundListHeaderSchwabBank: Color = Color(0xFFE6E6E6)
	override var colorBackgroundListHeaderSpecial: Color = Color(0xFF000000)
	override var colorBackgroundListHeaderViewOnly: Color = Color(0xFF1F7A77)
	/**
	 * Alpha byte 0x33 is 51 of 255, so the hover grey is 20% opaque and the item's own background
	 * shows through.
	 */
	override var colorBackgroundListItemHover: Color = Color(0x33808080)
	override var colorBackgroundMenu: Color = Color(0xFF1F1F1F)
	override var colorBackgroundUnavailableArea: Color = Color(0xFF000000)
	/**
	 * Alpha 0x00 makes both button border colors fully transparent, so a focused button shows no
	 * border change either.
	 */
	override var colorBorderButtonBase: Color = Color(0x00000000)
	override var colorBorderButtonFocus: Color = Color(0x00000000)
	/**
	 * Item dividers use alpha 0xA3, 163/255 or about 64%, and group dividers use 0xE0, 224/255 or
	 * about 88%, so group breaks look stronger on the same grey.
	 */
	override var colorBorderDividerListItem: Color = Color(0xA3808080)
	override var colorBorderDividerGroup: Color = Color(0xE0808080)
	override var colorIconCheck: Color = Color(0xFF28A70C)
	override var colorIconChevronBase: Color = Color(0xFFFFFFFF)
	override var colorIconChevronFocus: Color = Color(0xFFFFFFFF)
	override var colorTextBrokerage: Color = Color(0xFFFFFFFF)
	override var colorTextListHeaderBrokerage: Color = Color(0xFFFFFFFF)
	override var colorTextListHeaderSpecial: Color = Color(0xFF009DDB)
	override var colorTextListHeaderSchwabBank: Color = Color(0xFFFFFFFF)
	override var colorTextListHeaderExternal: Color = Color(0xFFFFFFFF)
	override var colorTextListHeaderOther: Color = Color(0xFFFFFFFF)
	override var colorTextListHeaderViewOnly: Color = Color(0xFFFFFFFF)
	override var colorTextListHeaderUnavailable: Color = Color(0xFFFFFFFF)
	override var colorTextListItemBase: Color = Color(0xFF009DDB)
	override var colorTextListItemSelected: Color = Color(0xFFFFFFFF)
	override var colorTextListItemUnavailable: Color = Color(0xFFFFFFFF)
	/**
	 * Zero widths leave buttons and normal headers without a bottom border, while unavailable
	 * headers get a 1 dp line.
	 */
	override var sizeBorderButtonBottom: Dp = 0.dp
	override var sizeBorderListHeaderBottom: Dp = 0.dp
	override var sizeBorderListHeaderUnavailableBottom: Dp = 1.dp
	override var sizeBorderListItemDivider: Dp = 1.dp
	override var sizeBorderRadiusButton: Dp = 6.dp
	override var sizeBorderRadiusMenu: Dp = 6.dp
	override var sizeBorderRadiusFocus: Dp = 2.dp
	/**
	 * These sizes are in sp, so they follow the user's font scale, unlike the dp dimensions.
	 */
	override var sizeFontListHeader: TextUnit = 14.0.sp
	override var sizeFontMenu: TextUnit = 14.0.sp
	override var sizeFontButtonLarge: TextUnit = 17.0.sp
	override var sizeFontButtonSmall: TextUnit = 16.0.sp
	override var sizeFontTransactionalAccountNumber: TextUnit = 13.0.sp
	override var sizeFontActionItemsEdit: TextUnit = 13.0.sp
	override var sizeFontFootnote: TextUnit = 12.0.sp
	override var sizeHeightLarge: Dp = 48.dp
	override var sizeHeightMedium: Dp = 40.dp
	override var sizeHeightSmall: Dp = 32.dp
	override var sizeWidth: Dp = 328.dp
	/**
	 * Line heights are stored as Dp rather than sp.
	 */
	override var sizeLineHeightListHeader: Dp = 24.dp
	override var sizeLineHeightBody: Dp = 24.dp
	override var sizeLineHeightTransactionalAccountNumber: Dp = 20.dp
	override var sizePaddingListHeaderHorizontal: Dp = 10.dp
	override var sizePaddingListHeaderVertical: Dp = 5.dp
	override var sizePaddingListItemHorizontal: Dp = 10.dp
	override var sizePaddingListItemVertical: Dp = 5.dp
	override var sizePaddingActionItemsBottom: Dp = 8.dp
	override var sizePaddingActionItemsGlobalAccountTop: Dp = 0.dp
}
