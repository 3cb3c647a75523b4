/*
 * Declares a contract of mutable design tokens for an account selector: Compose `Color` values,
 * `Dp` sizes and `TextUnit` font sizes. It holds properties only, with no methods, shared state or
 * required call order.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Every member is an abstract `var` with no default, so an implementer must supply a readable and
 * writable value for each one.
 */
interface IAccountSelectorTokens {
    var sizeFontButtonLarge: TextUnit
    /**
     * Line heights here and below are typed as `Dp` rather than `TextUnit`, unlike the font sizes,
     * so callers convert them before use where text metrics are expected.
     */
    var sizeLineHeightTransactionalAccountNumber: Dp
    var sizeFontMenu: TextUnit
    var sizeBorderButtonBottom: Dp
    /**
     * Bank and brokerage backgrounds each come as a base, pressed and hover set, which lets a
     * button pick its color by interaction state.
     */
    var colorBackgroundBankBase: Color
    var colorBorderButtonBase: Color
    var colorBackgroundBankPressed: Color
    /**
     * List header background and text colors pair up by account category, one of each per
     * category.
     */
    var colorBackgroundListHeaderExternal: Color
    var colorTextListItemUnavailable: Color
    /**
     * The chevron icon has separate base and focus colors.
     */
    var colorIconChevronFocus: Color
    var sizePaddingActionItemsGlobalAccountTop: Dp
    var sizeBorderRadiusButton: Dp
    var sizeBorderListHeaderBottom: Dp
    var sizePaddingIconTransactionalTop: Dp
    var sizeFontButtonSmall: TextUnit
    var sizeBorderRadiusFocus: Dp
    var colorIconCheck: Color
    var sizePaddingListItemHorizontal: Dp
    var sizePaddingRight: Dp
    var colorBackgroundBrokeragePressed: Color
    var colorTextListHeaderViewOnly: Color
    var colorTextListHeaderBrokerage: Color
    var sizePaddingActionItemsBottom: Dp
    var sizePaddingListUnavailableVertical: Dp
    var colorTextListHeaderSpecial: Color
    var colorTextListHeaderSchwabBank: Color
    var colorBorderDividerGroup: Color
    var sizePaddingLinkUnavailableHorizontal: Dp
    var sizeHeightSmall: Dp
    var colorBackgroundListHeaderOther: Color
    var colorTextListHeaderOther: Color
    var colorTextListHeaderExternal: Color
    var colorBackgroundUnavailableArea: Color
    var sizePaddingIconRight: Dp
    var colorBackgroundBrokerageBase: Color
    var colorBackgroundListHeaderViewOnly: Color
    var colorBorderDividerListItem: Color
    var colorTextListHeaderUnavailable: Color
    var sizeFontFootnote: TextUnit
    var colorIconChevronBase: Color
    var colorBackgroundMenu: Color
    var sizePaddingListUnavailableHorizontal: Dp
    var sizeHeightMedium: Dp
    var sizeBorderListItemDivider: Dp
    var colorBackgroundListHeaderSpecial: Color
    var sizeWidth: Dp
    var colorBackgroundListHeaderBrokerage: Color
    var sizePaddingIconTop: Dp
    var colorTextListItemBase: Color
    var sizeFontListHeader: TextUnit
    var colorBackgroundListHeaderSchwabBank: Color
    var colorBorderButtonFocus: Color
    var colorTextListItemSelected: Color
    var colorBackgroundListItemHover: Color
    var sizeBorderRadiusMenu: Dp
    var sizePaddingListHeaderHorizontal: Dp
    var colorTextBrokerage: Color
    var sizeBorderListHeaderUnavailableBottom: Dp
    var colorBackgroundBankHover: Color
    var sizeLineHeightBody: Dp
    var sizeFontActionItemsEdit: TextUnit
    var sizePaddingListItemVertical: Dp
    var sizeFontTransactionalAccountNumber: TextUnit
    var colorBackgroundBrokerageHover: Color
    var sizePaddingListHeaderVertical: Dp
    var sizePaddingLeft: Dp
    var sizeHeightLarge: Dp
    var sizeLineHeightListHeader: Dp
    /**
     * Vertical padding for the unavailable link, paired with the horizontal value declared
     * earlier.
     */
    var sizePaddingLinkUnavailableVertical: Dp

}
