/*
 * Declares the navigation token set as read-write properties with no defaults, so each
 * implementing class must supply every color, dimension and text size. Tokens are grouped by
 * surface: per-context backgrounds with Base, Top and Bottom variants, badges, list items and
 * their interaction states, then icons, text, and sizes for borders, fonts, line heights, padding
 * and spacing.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Every member is a var, so an implementer cannot override it with a val and must provide a
 * setter, such as a backing field.
 */
interface INavigationTokens {

    /**
     * Each context (Bank, Brokerage, Editing, External, Ia, Affiliate, Robo) repeats a Base,
     * Bottom and Top background and also has a Base icon token and a Base text token below.
     */
    var colorBackgroundBankBase: Color
    var colorBackgroundBankBottom: Color
    var colorBackgroundBankTop   : Color
    var colorBackgroundBase      : Color
    var colorBackgroundBottom    : Color
    var colorBackgroundBottomBase    : Color
    /**
     * Determinate badges have an extra overlay with its own height, width and radius, while
     * indeterminate badges declare only height and width. Only the determinate kind has a text
     * color.
     */
    var sizeBadgeDeterminateHeight         : Dp
    var sizeBadgeDeterminateOverlayHeight  : Dp
    var sizeBadgeDeterminateOverlayWidth   : Dp
    var sizeBadgeDeterminateWidth          : Dp
    var sizeBadgeIndeterminateHeight       : Dp
    var sizeBadgeIndeterminateWidth        : Dp
    var colorBackgroundBadgeDeterminate    : Color
    var colorBackgroundBadgeIndeterminate  : Color
    var colorBackgroundBrokerageBase: Color
    var colorBackgroundBrokerageBottom : Color
    var colorBackgroundBrokerageTop : Color
    var colorBackgroundEditingBase : Color
    var colorBackgroundEditingBottom : Color
    var colorBackgroundEditingTop : Color
    var colorBackgroundExternalBase : Color
    var colorBackgroundExternalBottom : Color
    var colorBackgroundExternalTop : Color
    var colorBackgroundIaBase : Color
    var colorBackgroundIaBottom : Color
    var colorBackgroundIaTop : Color
    var colorBackgroundAffiliateBase : Color
    var colorBackgroundAffiliateBottom : Color
    var colorBackgroundAffiliateTop : Color
    var colorBackgroundList      : Color
    /**
     * The five list item states (Base, Hover, Pressed, Selected Base, Selected Hover) are mirrored
     * one for one by the list item text colors below.
     */
    var colorBackgroundListItemBase : Color
    var colorBackgroundListItemHover : Color
    var colorBackgroundListItemPressed : Color
    var colorBackgroundListItemSelectedBase : Color
    var colorBackgroundListItemSelectedHover : Color
    var colorBackgroundListToggleBase : Color
    var colorBackgroundListToggleHover : Color
    var colorBackgroundListTogglePressed : Color
    var colorBackgroundRoboBase: Color
    var colorBackgroundRoboBottom: Color
    var colorBackgroundRoboTop: Color
    var colorBackgroundScrolled: Color
    var colorBackgroundTop: Color

    var colorBorderListExpanded : Color
    var colorBorderListRight : Color
    var colorBorderListToggle : Color

    /**
     * Only the shadow's color is a token here, since no shadow offset or blur size is declared.
     */
    var colorBoxShadowListNav: Color

    var colorIconAffiliateBase : Color
    var colorIconBankBase     : Color
    var colorIconBase         : Color
    var colorIconBottomActive : Color
    var colorIconBottomBase   : Color
    var colorIconBrokerageBase: Color
    var colorIconEditingBase  : Color
    var colorIconExternalBase : Color
    var colorIconIaBase       : Color
    var colorIconListToggle   : Color
    var colorIconRoboBase     : Color
    var colorTextAffiliateBase        : Color
    var colorTextBadgeDeterminate     : Color
    var colorTextBankBase             : Color
    var colorTextBase                 : Color
    var colorTextBottomActive         : Color
    var colorTextBottomBase           : Color
    var colorTextBrokerageBase        : Color
    var colorTextEditingBase          : Color
    var colorTextExternalBase         : Color
    /**
     * Gain, Loss and Unchanged are separate text colors, and the interface does not choose between
     * them.
     */
    var colorTextGain                 : Color
    var colorTextIaBase               : Color
    var colorTextList                 : Color
    var colorTextListItemBase         : Color
    var colorTextListItemHover        : Color
    var colorTextListItemPressed      : Color
    var colorTextListItemSelectedBase : Color
    var colorTextListItemSelectedHover: Color
    var colorTextListTitle            : Color
    var colorTextLoss                 : Color
    var colorTextRoboBase             : Color
    var colorTextUnchanged            : Color

    // Sizes
    var sizeBorderRadiusBadgeDeterminate        : Dp
    var sizeBorderRadiusBadgeDeterminateOverlay : Dp
    var sizeBorderRadiusBadgeIndeterminate      : Dp
    var sizeBorderRadiusListSkipLink            : Dp
    var sizeBorderRadiusListToggle              : Dp
    var sizeBorderListRight                     : Dp
    var sizeBorderListToggle                    : Dp
    /**
     * These font sizes are TextUnit but the matching line heights are Dp, so a caller building a
     * text style from both has to convert one of them.
     */
    var sizeFontList                            : TextUnit
    var sizeFontListSkipLink                    : TextUnit
    var sizeFontListTitle                       : TextUnit
    var sizeLineHeightList                      : Dp
    var sizeLineHeightListSkipLink              : Dp
    var sizeLineHeightListTitle                 : Dp
    /**
     * Badge padding is set per side, unlike the list toggle padding, which comes as horizontal and
     * vertical pairs.
     */
    var sizePaddingBadgeBottom                  : Dp
    var sizePaddingBadgeLeft                    : Dp
    var sizePaddingBadgeRight                   : Dp
    var sizePaddingBadgeTop                     : Dp
    var sizePaddingListSkipLink                 : Dp
    var sizePaddingListToggleHorizontal         : Dp
    var sizePaddingListToggleVertical           : Dp
    var sizeSpacingComponentListExpandedBottom  : Dp
    var sizeSpacingComponentListExpandedTop     : Dp
    var sizeSpacingComponentListNavBottom       : Dp
    var sizeSpacingComponentListTitle           : Dp
    /**
     * The toggle icon's left spacing has both a Base value and a Mobile value, and the interface
     * leaves the choice between them to the caller.
     */
    var sizeSpacingComponentListToggleIconLeftBase   : Dp
    var sizeSpacingComponentListToggleIconLeftMobile : Dp

}
