/*
 * Supplies a fixed set of navigation design tokens for a dark palette by overriding properties
 * declared in INavigationTokensParent with Compose Color, dp and sp values. Nothing is computed:
 * each value is a literal assigned when the object is constructed. Consumers read the properties
 * as styling input, and because every override is a var, any caller holding an instance can
 * reassign a value after construction.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Holds no logic of its own, so a new instance always starts from these literals, and changing a
 * value on one instance leaves the others untouched.
 */
class UnifiedDarkNormalComponentTokensNavigation: INavigationTokensParent() {
    /**
     * Both badge kinds share one background, so a determinate and an indeterminate badge differ
     * only in the sizes and radii further down.
     */
    override var colorBackgroundBadgeIndeterminate = Color(0xFFEC0E18)
    override var colorBackgroundBadgeDeterminate = Color(0xFFEC0E18)
    override var colorBackgroundBottomBase = Color(0xFF161A1D)
    /**
     * Every list background, border, icon and text token below holds 0xFF000000. Colors are ARGB
     * with alpha first, so the leading FF makes these fully opaque rather than transparent.
     */
    override var colorBackgroundList = Color(0xFF000000)
    override var colorBackgroundListItemBase = Color(0xFF000000)
    override var colorBackgroundListItemHover = Color(0xFF000000)
    override var colorBackgroundListItemPressed = Color(0xFF000000)
    override var colorBackgroundListItemSelectedBase = Color(0xFF000000)
    override var colorBackgroundListItemSelectedHover = Color(0xFF000000)
    override var colorBackgroundListToggleBase = Color(0xFF000000)
    override var colorBackgroundListToggleHover = Color(0xFF000000)
    override var colorBackgroundListTogglePressed = Color(0xFF000000)
    /**
     * The base, top, bottom and scrolled backgrounds and every per-section Base, Top and Bottom
     * variant share the value of colorBackgroundBottomBase, so the bar looks the same in every
     * section and scroll state.
     */
    override var colorBackgroundBase = Color(0xFF161A1D)
    override var colorBackgroundBottom = Color(0xFF161A1D)
    override var colorBackgroundTop = Color(0xFF161A1D)
    override var colorBackgroundScrolled = Color(0xFF161A1D)
    override var colorBackgroundBankBase = Color(0xFF161A1D)
    override var colorBackgroundBankTop = Color(0xFF161A1D)
    override var colorBackgroundBankBottom = Color(0xFF161A1D)
    override var colorBackgroundRoboBase = Color(0xFF161A1D)
    override var colorBackgroundRoboTop = Color(0xFF161A1D)
    override var colorBackgroundRoboBottom = Color(0xFF161A1D)
    override var colorBackgroundBrokerageBase = Color(0xFF161A1D)
    override var colorBackgroundBrokerageTop = Color(0xFF161A1D)
    override var colorBackgroundBrokerageBottom = Color(0xFF161A1D)
    override var colorBackgroundExternalBase = Color(0xFF161A1D)
    override var colorBackgroundExternalTop = Color(0xFF161A1D)
    override var colorBackgroundExternalBottom = Color(0xFF161A1D)
    override var colorBackgroundAffiliateBase = Color(0xFF161A1D)
    override var colorBackgroundAffiliateTop = Color(0xFF161A1D)
    override var colorBackgroundAffiliateBottom = Color(0xFF161A1D)
    override var colorBackgroundEditingBase = Color(0xFF161A1D)
    override var colorBackgroundEditingTop = Color(0xFF161A1D)
    override var colorBackgroundEditingBottom = Color(0xFF161A1D)
    override var colorBackgroundIaBase = Color(0xFF161A1D)
    override var colorBackgroundIaTop = Color(0xFF161A1D)
    override var colorBackgroundIaBottom = Color(0xFF161A1D)
    override var colorBorderListExpanded = Color(0xFF000000)
    override var colorBorderListRight = Color(0xFF000000)
    override var colorBorderListToggle = Color(0xFF000000)
    /**
     * The icon and text tokens for the bottom bar pair up, base with base and active with active,
     * so an item's glyph and label change color together when it becomes active.
     */
    override var colorIconBottomBase = Color(0xFF81909C)
    override var colorIconBottomActive = Color(0xFF009DDB)
    override var colorIconListToggle = Color(0xFF000000)
    override var colorIconBase = Color(0xFF9BA7B0)
    override var colorIconBankBase = Color(0xFF9BA7B0)
    override var colorIconRoboBase = Color(0xFF9BA7B0)
    override var colorIconBrokerageBase = Color(0xFF9BA7B0)
    override var colorIconExternalBase = Color(0xFF9BA7B0)
    override var colorIconAffiliateBase = Color(0xFF9BA7B0)
    override var colorIconEditingBase = Color(0xFF9BA7B0)
    override var colorIconIaBase = Color(0xFF9BA7B0)
    override var colorTextBadgeDeterminate = Color(0xFFFFFFFF)
    override var colorTextBottomBase = Color(0xFF81909C)
    override var colorTextBottomActive = Color(0xFF009DDB)
    override var colorTextList = Color(0xFF000000)
    override var colorTextListTitle = Color(0xFF000000)
    override var colorTextListItemBase = Color(0xFF000000)
    override var colorTextListItemHover = Color(0xFF000000)
    override var colorTextListItemPressed = Color(0xFF000000)
    override var colorTextListItemSelectedBase = Color(0xFF000000)
    override var colorTextListItemSelectedHover = Color(0xFF000000)
    override var colorTextBase = Color(0xFFFFFFFF)
    /**
     * Loss and gain get distinct colors, while colorTextUnchanged matches colorTextBase.
     */
    override var colorTextLoss = Color(0xFFF43E47)
    override var colorTextGain = Color(0xFF40BF40)
    override var colorTextUnchanged = Color(0xFFFFFFFF)
    override var colorTextBankBase = Color(0xFFFFFFFF)
    override var colorTextRoboBase = Color(0xFFFFFFFF)
    override var colorTextBrokerageBase = Color(0xFFFFFFFF)
    override var colorTextExternalBase = Color(0xFFFFFFFF)
    override var colorTextAffiliateBase = Color(0xFFFFFFFF)
    override var colorTextEditingBase = Color(0xFFFFFFFF)
    override var colorTextIaBase = Color(0xFFFFFFFF)
    override var colorBoxShadowListNav = Color(0xFF000000)
    override var sizeBorderListRight = 1.dp
    override var sizeBorderListToggle = 1.dp
    /**
     * Each badge radius is half of that badge's side: 4 for 8x8, 8 for the 16x16 overlay and 10
     * for 20x20. With equal width and height, this rounds each badge into a circle.
     */
    override var sizeBorderRadiusBadgeIndeterminate = 4.dp
    override var sizeBorderRadiusBadgeDeterminateOverlay = 8.dp
    override var sizeBorderRadiusBadgeDeterminate = 10.dp
    override var sizeBorderRadiusListToggle = 6.dp
    override var sizeBorderRadiusListSkipLink = 6.dp
    override var sizeFontList = 16.0.sp
    /**
     * The list title font size is zero while its line height is 24.
     */
    override var sizeFontListTitle = 0.0.sp
    override var sizeFontListSkipLink = 11.0.sp
    override var sizeBadgeIndeterminateHeight = 8.dp
    override var sizeBadgeIndeterminateWidth = 8.dp
    override var sizeBadgeDeterminateOverlayHeight = 16.dp
    override var sizeBadgeDeterminateOverlayWidth = 16.dp
    override var sizeBadgeDeterminateHeight = 20.dp
    override var sizeBadgeDeterminateWidth = 20.dp
    /**
     * A line height of 24 over the 16 list font gives a ratio of 1.5.
     */
    override var sizeLineHeightList = 24.dp
    override var sizeLineHeightListTitle = 24.dp
    override var sizeLineHeightListSkipLink = 0.dp
    /**
     * Badge padding is horizontal only: 4 on the left and right, 0 on the top and bottom.
     */
    override var sizePaddingBadgeTop = 0.dp
    override var sizePaddingBadgeRight = 4.dp
    override var sizePaddingBadgeBottom = 0.dp
    override var sizePaddingBadgeLeft = 4.dp
    override var sizePaddingListSkipLink = 4.dp
    /**
     * Toggle padding is 16 horizontally and 12 vertically.
     */
    override var sizePaddingListToggleHorizontal = 16.dp
    override var sizePaddingListToggleVertical = 12.dp
    override var sizeSpacingComponentListTitle = 16.dp
    override var sizeSpacingComponentListToggleIconLeftBase = 16.dp
    /**
     * The mobile variant of the toggle's left icon spacing is half the base value, 8 against 16.
     */
    override var sizeSpacingComponentListToggleIconLeftMobile = 8.dp
    /**
     * The list navigation's bottom spacing is 48, well above the 8 used above and below the
     * expanded list.
     */
    override var sizeSpacingComponentListNavBottom = 48.dp
    override var sizeSpacingComponentListExpandedTop = 8.dp
    override var sizeSpacingComponentListExpandedBottom = 8.dp
}
