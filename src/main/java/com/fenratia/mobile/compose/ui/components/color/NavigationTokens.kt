/*
 * Supplies one fixed set of navigation design values by overriding properties of
 * INavigationTokensParent with literals: opaque ARGB colors, Dp sizes and sp font sizes. Nothing
 * is computed and no property reads another. Each property is a var, so code holding an instance
 * can reassign any value after construction without affecting other instances. Related tokens,
 * such as the Base, Top and Bottom variants of one background, repeat the same literal instead of
 * referencing each other, so changing one leaves its siblings as they are.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Built with no arguments through the no-argument constructor of INavigationTokensParent. Kotlin
 * runs the parent constructor before these property initializers, so any parent initialization
 * code that reads these properties sees them before the values below are assigned.
 */
class NavigationTokens: INavigationTokensParent() {
    /**
     * Color(Long) reads the literal as 0xAARRGGBB, and the leading FF is full alpha, so every
     * color in this class is fully opaque.
     */
    override var colorBackgroundAffiliateBase: Color = Color(0xFF42778A)
    override var colorBackgroundAffiliateBottom: Color = Color(0xFF42778A)
    override var colorBackgroundAffiliateTop: Color = Color(0xFF42778A)
    /**
     * Both badge variants share one background literal. Only the determinate badge gets its own
     * text color, further down.
     */
    override var colorBackgroundBadgeDeterminate: Color = Color(0xFFEC0E18)
    override var colorBackgroundBadgeIndeterminate: Color = Color(0xFFEC0E18)
    override var colorBackgroundBankBase: Color = Color(0xFF666666)
    override var colorBackgroundBankBottom: Color = Color(0xFF666666)
    override var colorBackgroundBankTop: Color = Color(0xFF666666)
    override var colorBackgroundBase: Color = Color(0xFFFFFFFF)
    override var colorBackgroundBottom: Color = Color(0xFFFFFFFF)
    override var colorBackgroundBottomBase: Color = Color(0xFFFFFFFF)
    override var colorBackgroundBrokerageBase: Color = Color(0xFF006E99)
    override var colorBackgroundBrokerageBottom: Color = Color(0xFF006E99)
    override var colorBackgroundBrokerageTop: Color = Color(0xFF006E99)
    override var colorBackgroundEditingBase: Color = Color(0xFF004966)
    override var colorBackgroundEditingBottom: Color = Color(0xFF004966)
    override var colorBackgroundEditingTop: Color = Color(0xFF004966)
    override var colorBackgroundExternalBase: Color = Color(0xFF687953)
    override var colorBackgroundExternalBottom: Color = Color(0xFF687953)
    override var colorBackgroundExternalTop: Color = Color(0xFF687953)
    override var colorBackgroundIaBase: Color = Color(0xFFFFFFFF)
    override var colorBackgroundIaBottom: Color = Color(0xFFFFFFFF)
    override var colorBackgroundIaTop: Color = Color(0xFFFFFFFF)
    /**
     * The list background and every list item and toggle state through the toggle pressed state
     * share 0xFF000000. Hover, pressed and selected therefore look the same in background color
     * unless reassigned.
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
    override var colorBackgroundRoboBase: Color = Color(0xFF52697A)
    override var colorBackgroundRoboBottom: Color = Color(0xFF52697A)
    override var colorBackgroundRoboTop: Color = Color(0xFF52697A)
    override var colorBackgroundScrolled: Color = Color(0xFFFFFFFF)
    override var colorBackgroundTop: Color = Color(0xFFFFFFFF)
    override var colorBorderListExpanded: Color = Color(0xFF000000)
    override var colorBorderListRight: Color = Color(0xFF000000)
    override var colorBorderListToggle: Color = Color(0xFF000000)
    override var colorBoxShadowListNav: Color = Color(0xFF000000)
    override var colorIconAffiliateBase: Color = Color(0xFFFFFFFF)
    override var colorIconBankBase: Color = Color(0xFFFFFFFF)
    override var colorIconBase: Color = Color(0xFF000000)
    /**
     * The active bottom icon reuses the brokerage background literal 0xFF006E99, and the inactive
     * one reuses 0xFF666666, the bank background literal. The bottom text tokens repeat the same
     * pair.
     */
    override var colorIconBottomActive: Color = Color(0xFF006E99)
    override var colorIconBottomBase: Color = Color(0xFF666666)
    override var colorIconBrokerageBase: Color = Color(0xFFFFFFFF)
    override var colorIconEditingBase: Color = Color(0xFFFFFFFF)
    override var colorIconExternalBase: Color = Color(0xFFFFFFFF)
    override var colorIconIaBase: Color = Color(0xFF000000)
    override var colorIconListToggle: Color = Color(0xFF000000)
    override var colorIconRoboBase: Color = Color(0xFFFFFFFF)
    override var colorTextAffiliateBase: Color = Color(0xFFFFFFFF)
    override var colorTextBadgeDeterminate: Color = Color(0xFFFFFFFF)
    override var colorTextBankBase: Color = Color(0xFFFFFFFF)
    override var colorTextBase: Color = Color(0xFF000000)
    override var colorTextBottomActive: Color = Color(0xFF006E99)
    override var colorTextBottomBase: Color = Color(0xFF666666)
    override var colorTextBrokerageBase: Color = Color(0xFFFFFFFF)
    override var colorTextEditingBase: Color = Color(0xFFFFFFFF)
    override var colorTextExternalBase: Color = Color(0xFFFFFFFF)
    override var colorTextGain: Color = Color(0xFF1C7708)
    override var colorTextIaBase: Color = Color(0xFF000000)
    override var colorTextList: Color = Color(0xFF000000)
    override var colorTextListItemBase: Color = Color(0xFF000000)
    override var colorTextListItemHover: Color = Color(0xFF000000)
    /**
     * The pressed list item text is the only list text token that differs from 0xFF000000.
     */
    override var colorTextListItemPressed: Color = Color(0xFF4F5A64)
    override var colorTextListItemSelectedBase: Color = Color(0xFF000000)
    override var colorTextListItemSelectedHover: Color = Color(0xFF000000)
    override var colorTextListTitle: Color = Color(0xFF000000)
    override var colorTextLoss: Color = Color(0xFFCC1100)
    override var colorTextRoboBase: Color = Color(0xFFFFFFFF)
    override var colorTextUnchanged: Color = Color(0xFF000000)
    override var sizeBadgeDeterminateHeight: Dp = 20f.dp
    override var sizeBadgeDeterminateOverlayHeight: Dp = 16f.dp
    override var sizeBadgeDeterminateOverlayWidth: Dp = 16f.dp
    override var sizeBadgeDeterminateWidth: Dp = 20f.dp
    override var sizeBadgeIndeterminateHeight: Dp = 8f.dp
    override var sizeBadgeIndeterminateWidth: Dp = 8f.dp
    override var sizeBorderListRight: Dp = 1f.dp
    override var sizeBorderListToggle: Dp = 1f.dp
    /**
     * Each badge corner radius is half of its badge's side. A 20 dp determinate badge gets 10, a
     * 16 dp overlay gets 8, and an 8 dp indeterminate badge gets 4. Applied to all corners of
     * these square sizes, this gives a fully rounded shape.
     */
    override var sizeBorderRadiusBadgeDeterminate: Dp = 10f.dp
    override var sizeBorderRadiusBadgeDeterminateOverlay: Dp = 8f.dp
    override var sizeBorderRadiusBadgeIndeterminate: Dp = 4f.dp
    override var sizeBorderRadiusListSkipLink: Dp = 6f.dp
    override var sizeBorderRadiusListToggle: Dp = 6f.dp
    override var sizeFontList: TextUnit = 16.0.sp
    override var sizeFontListSkipLink: TextUnit = 11.0.sp
    /**
     * Compose treats 0.0.sp as a specified size, unlike TextUnit.Unspecified. A text style built
     * from this value therefore keeps zero instead of inheriting a size.
     */
    override var sizeFontListTitle: TextUnit = 0.0.sp
    /**
     * Line heights are typed as Dp here, while font sizes are TextUnit. Passing them to a Compose
     * text style, whose lineHeight is a TextUnit, needs a conversion.
     */
    override var sizeLineHeightList: Dp = 24f.dp
    override var sizeLineHeightListSkipLink: Dp = 0f.dp
    override var sizeLineHeightListTitle: Dp = 24f.dp
    /**
     * Badge padding is horizontal only: 4 dp on the left and right, 0 dp on the top and bottom.
     */
    override var sizePaddingBadgeBottom: Dp = 0f.dp
    override var sizePaddingBadgeLeft: Dp = 4f.dp
    override var sizePaddingBadgeRight: Dp = 4f.dp
    override var sizePaddingBadgeTop: Dp = 0f.dp
    override var sizePaddingListSkipLink: Dp = 4f.dp
    override var sizePaddingListToggleHorizontal: Dp = 16f.dp
    override var sizePaddingListToggleVertical: Dp = 12f.dp
    /**
     * Expanded list spacing is symmetric, 8 dp above and 8 dp below. The nav list bottom spacing
     * of 48 dp is separate from it.
     */
    override var sizeSpacingComponentListExpandedBottom: Dp = 8f.dp
    override var sizeSpacingComponentListExpandedTop: Dp = 8f.dp
    override var sizeSpacingComponentListNavBottom: Dp = 48f.dp
    override var sizeSpacingComponentListTitle: Dp = 16f.dp
    /**
     * The toggle icon's left spacing has a Base value of 16 dp and a Mobile value of 8 dp. Nothing
     * here picks between them; that is left to whoever reads the tokens.
     */
    override var sizeSpacingComponentListToggleIconLeftBase: Dp = 16f.dp
    override var sizeSpacingComponentListToggleIconLeftMobile: Dp = 8f.dp
}
