/*
 * Supplies a default for every account selector token the class overrides. Each colour starts as
 * white, each Dp size as zero dp and each font size as zero sp. The properties are vars, so a
 * concrete subclass, or code holding an instance, can reassign any of them after construction. A
 * subclass sets only what its theme needs and inherits the rest of these defaults unchanged.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Abstract, so it is never instantiated directly; a concrete theme extends it. The defaults are
 * placeholders rather than a usable palette. For example, leaving both colorTextListItemBase and
 * colorBackgroundMenu unset gives white text on a white background wherever the two are paired.
 */
abstract class IAccountSelectorTokensParent : IAccountSelectorTokens {
    /**
     * Every colour token below starts as Color.White. Hover and pressed variants are separate
     * properties, so changing a base colour does not update its variants.
     */
    override var colorBackgroundBrokerageBase: Color = Color.White
    override var colorBackgroundBrokerageHover: Color = Color.White
    override var colorBackgroundBrokeragePressed: Color = Color.White
    override var colorBackgroundBankBase: Color = Color.White
    override var colorBackgroundBankHover: Color = Color.White
    override var colorBackgroundBankPressed: Color = Color.White
    override var colorBackgroundListHeaderBrokerage: Color = Color.White
    override var colorBackgroundListHeaderSpecial: Color = Color.White
    override var colorBackgroundListHeaderSchwabBank: Color = Color.White
    override var colorBackgroundListHeaderExternal: Color = Color.White
    override var colorBackgroundListHeaderViewOnly: Color = Color.White
    override var colorBackgroundListHeaderOther: Color = Color.White
    override var colorBackgroundListItemHover: Color = Color.White
    override var colorBackgroundMenu: Color = Color.White
    override var colorBackgroundUnavailableArea: Color = Color.White
    override var colorBorderButtonBase: Color = Color.White
    override var colorBorderButtonFocus: Color = Color.White
    override var colorBorderDividerListItem: Color = Color.White
    override var colorBorderDividerGroup: Color = Color.White
    override var colorIconCheck: Color = Color.White
    override var colorIconChevronBase: Color = Color.White
    override var colorIconChevronFocus: Color = Color.White
    override var colorTextBrokerage: Color = Color.White
    override var colorTextListHeaderBrokerage: Color = Color.White
    override var colorTextListHeaderSchwabBank: Color = Color.White
    override var colorTextListHeaderExternal: Color = Color.White
    override var colorTextListHeaderViewOnly: Color = Color.White
    override var colorTextListHeaderUnavailable: Color = Color.White
    override var colorTextListHeaderSpecial: Color = Color.White
    override var colorTextListHeaderOther: Color = Color.White
    override var colorTextListItemBase: Color = Color.White
    override var colorTextListItemSelected: Color = Color.White
    override var colorTextListItemUnavailable: Color = Color.White
    /**
     * Size tokens start at 0.0.dp, meaning no border width, radius, height, width or padding until
     * a subclass assigns a value.
     */
    override var sizeBorderButtonBottom: Dp = 0.0.dp
    override var sizeBorderListHeaderBottom: Dp = 0.0.dp
    override var sizeBorderListHeaderUnavailableBottom: Dp = 0.0.dp
    override var sizeBorderListItemDivider: Dp = 0.0.dp
    override var sizeBorderRadiusButton: Dp = 0.0.dp
    override var sizeBorderRadiusMenu: Dp = 0.0.dp
    override var sizeBorderRadiusFocus: Dp = 0.0.dp
    /**
     * Font sizes are TextUnit values in sp and default to 0.0.sp, unlike the Dp sizes around them.
     */
    override var sizeFontListHeader: TextUnit = 0.0.sp
    override var sizeFontMenu: TextUnit = 0.0.sp
    override var sizeFontButtonLarge: TextUnit = 0.0.sp
    override var sizeFontButtonSmall: TextUnit = 0.0.sp
    override var sizeFontTransactionalAccountNumber: TextUnit = 0.0.sp
    override var sizeFontActionItemsEdit: TextUnit = 0.0.sp
    override var sizeFontFootnote: TextUnit = 0.0.sp
    override var sizeHeightLarge: Dp = 0.0.dp
    override var sizeHeightMedium: Dp = 0.0.dp
    override var sizeHeightSmall: Dp = 0.0.dp
    override var sizeWidth: Dp = 0.0.dp
    /**
     * Line heights are typed Dp here to match the interface. A caller that passes them to Compose
     * text styling, which takes line height as a TextUnit, has to convert them first.
     */
    override var sizeLineHeightListHeader: Dp = 0.0.dp
    override var sizeLineHeightBody: Dp = 0.0.dp
    override var sizeLineHeightTransactionalAccountNumber: Dp = 0.0.dp
    override var sizePaddingLeft: Dp = 0.0.dp
    override var sizePaddingRight: Dp = 0.0.dp
    override var sizePaddingIconTop: Dp = 0.0.dp
    override var sizePaddingIconRight: Dp = 0.0.dp
    override var sizePaddingIconTransactionalTop: Dp = 0.0.dp
    override var sizePaddingLinkUnavailableHorizontal: Dp = 0.0.dp
    override var sizePaddingLinkUnavailableVertical: Dp = 0.0.dp
    override var sizePaddingListUnavailableHorizontal: Dp = 0.0.dp
    override var sizePaddingListUnavailableVertical: Dp = 0.0.dp
    override var sizePaddingListHeaderHorizontal: Dp = 0.0.dp
    override var sizePaddingListHeaderVertical: Dp = 0.0.dp
    override var sizePaddingListItemHorizontal: Dp = 0.0.dp
    override var sizePaddingListItemVertical: Dp = 0.0.dp
    override var sizePaddingActionItemsBottom: Dp = 0.0.dp
    override var sizePaddingActionItemsGlobalAccountTop: Dp = 0.0.dp
}
