/*
 * Holds the navigation colors, dimensions and font sizes of one theme as overridden properties of
 * INavigationTokensParent, so code typed to that parent reads these values through the subclass.
 * Nothing is computed: each property is a literal. Every Color is written as an ARGB long with a
 * full 0xFF alpha byte, and every size is in dp or sp. The properties are var, so any holder of an
 * instance can reassign a token at runtime, and the change affects only that instance.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Navigation design tokens for the unified dark hero theme.
 */
class UnifiedDarkHeroNavigationTokens : INavigationTokensParent() {
    /**
     * The determinate and indeterminate badge backgrounds use the same literal, so the two badge
     * kinds differ here only in shape, size and text, not fill.
     */
    override var colorBackgroundBadgeIndeterminate: Color = Color(0xFFEC0E18)
    override var colorBackgroundBadgeDeterminate: Color = Color(0xFFEC0E18)
    /**
     * The bottom bar base shares one literal with the general base, top, bottom and scrolled
     * backgrounds and with every section group below it (Bank, Robo, Brokerage, External,
     * Affiliate, Editing, Ia). To give a single section its own look, edit only that section's
     * three lines.
     */
    override var colorBackgroundBottomBase: Color = Color(0xFF161A1D)
    /**
     * The list group uses one literal throughout: its backgrounds, item and toggle states,
     * borders, toggle icon, list text and box shadow. Because of this, hover, pressed and selected
     * states render no differently from the resting state in this theme.
     */
    override var colorBackgroundList: Color = Color(0xFF000000)
    override var colorBackgroundListItemBase: Color = Color(0xFF000000)
    override var colorBackgroundListItemHover: Color = Color(0xFF000000)
    override var colorBackgroundListItemPressed: Color = Color(0xFF000000)
    override var colorBackgroundListItemSelectedBase: Color = Color(0xFF000000)
    override var colorBackgroundListItemSelectedHover: Color = Color(0xFF000000)
    override var colorBackgroundListToggleBase: Color = Color(0xFF000000)
    override var colorBackgroundListToggleHover: Color = Color(0xFF000000)
    override var colorBackgroundListTogglePressed: Color = Color(0xFF000000)
    override var colorBackgroundBase: Color = Color(0xFF161A1D)
    override var colorBackgroundTop: Color = Color(0xFF161A1D)
    override var colorBackgroundBottom: Color = Color(0xFF161A1D)
    override var colorBackgroundScrolled: Color = Color(0xFF161A1D)
    override var colorBackgroundBankBase: Color = Color(0xFF161A1D)
    override var colorBackgroundBankTop: Color = Color(0xFF161A1D)
    override var colorBackgroundBankBottom: Color = Color(0xFF161A1D)
    override var colorBackgroundRoboBase: Color = Color(0xFF161A1D)
    override var colorBackgroundRoboTop: Color = Color(0xFF161A1D)
    override var colorBackgroundRoboBottom: Color = Color(0xFF161A1D)
    override var colorBackgroundBrokerageBase: Color = Color(0xFF161A1D)
    override var colorBackgroundBrokerageTop: Color = Color(0xFF161A1D)
    override var colorBackgroundBrokerageBottom: Color = Color(0xFF161A1D)
    override var colorBackgroundExternalBase: Color = Color(0xFF161A1D)
    override var colorBackgroundExternalTop: Color = Color(0xFF161A1D)
    override var colorBackgroundExternalBottom: Color = Color(0xFF161A1D)
    override var colorBackgroundAffiliateBase: Color = Color(0xFF161A1D)
    override var colorBackgroundAffiliateTop: Color = Color(0xFF161A1D)
    override var colorBackgroundAffiliateBottom: Color = Color(0xFF161A1D)
    override var colorBackgroundEditingBase: Color = Color(0xFF161A1D)
    override var colorBackgroundEditingTop: Color = Color(0xFF161A1D)
    override var colorBackgroundEditingBottom: Color = Color(0xFF161A1D)
    override var colorBackgroundIaBase: Color = Color(0xFF161A1D)
    override var colorBackgroundIaTop: Color = Color(0xFF161A1D)
    override var colorBackgroundIaBottom: Color = Color(0xFF161A1D)
    override var colorBorderListExpanded: Color = Color(0xFF000000)
    override var colorBorderListRight: Color = Color(0xFF000000)
    override var colorBorderListToggle: Color = Color(0xFF000000)
    /**
     * The bottom-bar icon and text tokens repeat the same two literals, one for base and one for
     * active, so a label and its icon switch color together; keep the pairs in step when editing.
     */
    override var colorIconBottomBase: Color = Color(0xFF81909C)
    override var colorIconBottomActive: Color = Color(0xFF00B7FF)
    override var colorIconListToggle: Color = Color(0xFF000000)
    /**
     * Every section icon base copies this general icon base literal.
     */
    override var colorIconBase: Color = Color(0xFF9BA7B0)
    override var colorIconBankBase: Color = Color(0xFF9BA7B0)
    override var colorIconRoboBase: Color = Color(0xFF9BA7B0)
    override var colorIconBrokerageBase: Color = Color(0xFF9BA7B0)
    override var colorIconExternalBase: Color = Color(0xFF9BA7B0)
    override var colorIconAffiliateBase: Color = Color(0xFF9BA7B0)
    override var colorIconEditingBase: Color = Color(0xFF9BA7B0)
    override var colorIconIaBase: Color = Color(0xFF9BA7B0)
    override var colorTextBadgeDeterminate: Color = Color(0xFFFFFFFF)
    override var colorTextBottomBase: Color = Color(0xFF81909C)
    override var colorTextBottomActive: Color = Color(0xFF00B7FF)
    override var colorTextList: Color = Color(0xFF000000)
    override var colorTextListTitle: Color = Color(0xFF000000)
    override var colorTextListItemBase: Color = Color(0xFF000000)
    override var colorTextListItemHover: Color = Color(0xFF000000)
    override var colorTextListItemPressed: Color = Color(0xFF000000)
    override var colorTextListItemSelectedBase: Color = Color(0xFF000000)
    override var colorTextListItemSelectedHover: Color = Color(0xFF000000)
    /**
     * The unchanged text and every section text base reuse this base text literal; only loss and
     * gain carry their own values.
     */
    override var colorTextBase: Color = Color(0xFFFFFFFF)
    override var colorTextLoss: Color = Color(0xFFF43E47)
    override var colorTextGain: Color = Color(0xFF40BF40)
    override var colorTextUnchanged: Color = Color(0xFFFFFFFF)
    override var colorTextBankBase: Color = Color(0xFFFFFFFF)
    override var colorTextRoboBase: Color = Color(0xFFFFFFFF)
    override var colorTextBrokerageBase: Color = Color(0xFFFFFFFF)
    override var colorTextExternalBase: Color = Color(0xFFFFFFFF)
    override var colorTextAffiliateBase: Color = Color(0xFFFFFFFF)
    override var colorTextEditingBase: Color = Color(0xFFFFFFFF)
    override var colorTextIaBase: Color = Color(0xFFFFFFFF)
    override var colorBoxShadowListNav: Color = Color(0xFF000000)
    /**
     * Both list border widths are 1dp.
     */
    override var sizeBorderListRight: Dp = 1.dp
    override var sizeBorderListToggle: Dp = 1.dp
    /**
     * Each badge corner radius is half of that badge's side: 4dp for the 8dp indeterminate badge,
     * 8dp for the 16dp overlay and 10dp for the 20dp determinate badge. A rounded shape built from
     * one of these size and radius pairs therefore has no straight edge.
     */
    override var sizeBorderRadiusBadgeIndeterminate: Dp = 4.dp
    override var sizeBorderRadiusBadgeDeterminateOverlay: Dp = 8.dp
    override var sizeBorderRadiusBadgeDeterminate: Dp = 10.dp
    override var sizeBorderRadiusListToggle: Dp = 6.dp
    override var sizeBorderRadiusListSkipLink: Dp = 6.dp
    override var sizeFontList: TextUnit = 16.sp
    override var sizeFontListTitle: TextUnit = 0.sp
    override var sizeFontListSkipLink: TextUnit = 11.sp
    override var sizeBadgeIndeterminateHeight: Dp = 8.dp
    override var sizeBadgeIndeterminateWidth: Dp = 8.dp
    override var sizeBadgeDeterminateOverlayHeight: Dp = 16.dp
    override var sizeBadgeDeterminateOverlayWidth: Dp = 16.dp
    override var sizeBadgeDeterminateHeight: Dp = 20.dp
    override var sizeBadgeDeterminateWidth: Dp = 20.dp
    /**
     * Line heights are typed Dp, unlike the sp font sizes above, so they stay fixed under the
     * user's font scale.
     */
    override var sizeLineHeightList: Dp = 24.dp
    override var sizeLineHeightListTitle: Dp = 24.dp
    override var sizeLineHeightListSkipLink: Dp = 0.dp
    /**
     * Badge padding is 4dp on the left and right and 0dp on the top and bottom, which gives 8dp
     * horizontally in total and nothing vertically.
     */
    override var sizePaddingBadgeTop: Dp = 0.dp
    override var sizePaddingBadgeRight: Dp = 4.dp
    override var sizePaddingBadgeBottom: Dp = 0.dp
    override var sizePaddingBadgeLeft: Dp = 4.dp
    override var sizePaddingListSkipLink: Dp = 4.dp
    /**
     * The toggle pads 16dp horizontally and 12dp vertically.
     */
    override var sizePaddingListToggleHorizontal: Dp = 16.dp
    override var sizePaddingListToggleVertical: Dp = 12.dp
    override var sizeSpacingComponentListTitle: Dp = 16.dp
    /**
     * The toggle icon's left spacing has a base value of 16dp and a separate mobile value of 8dp,
     * which is half the base.
     */
    override var sizeSpacingComponentListToggleIconLeftBase: Dp = 16.dp
    override var sizeSpacingComponentListToggleIconLeftMobile: Dp = 8.dp
    override var sizeSpacingComponentListNavBottom: Dp = 48.dp
    /**
     * Expanded list spacing is 8dp above and 8dp below, 16dp in total.
     */
    override var sizeSpacingComponentListExpandedTop: Dp = 8.dp
    override var sizeSpacingComponentListExpandedBottom: Dp = 8.dp
}
