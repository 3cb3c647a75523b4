/*
 * Supplies a dark-themed set of navigation design values by overriding each property it lists from
 * INavigationTokensParent with a fixed color or size. Colors are built with Compose's Color(Long)
 * from 32-bit ARGB literals, and every one here starts with an FF alpha byte, so all of them are
 * fully opaque. Dimensions use dp, and font sizes use sp. Each property is a var, so code holding
 * an instance can replace any value after construction, and that change affects only that
 * instance. The class has no methods and no shared state; its values are simply read through the
 * properties.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Dark Hero Navigation Tokens
 */

class TosDarkHeroComponentsNavigationTokens: INavigationTokensParent() {

    /**
     * The indeterminate and determinate badge backgrounds share one red value, so retheming badges
     * means changing both lines together.
     */
    override var colorBackgroundBadgeIndeterminate: Color = Color(0xFFEC0E18)
    override var colorBackgroundBadgeDeterminate: Color = Color(0xFFEC0E18)
    /**
     * The bottom bar and the base, top, bottom and scrolled backgrounds all use the same dark
     * grey, so the scrolled background gets no color change of its own.
     */
    override var colorBackgroundBottomBase: Color = Color(0xFF1A1A1A)
    override var colorBackgroundList: Color = Color(0xFF000000)
    override var colorBackgroundListItemBase: Color = Color(0xFF000000)
    override var colorBackgroundListItemHover: Color = Color(0xFF000000)
    override var colorBackgroundListItemPressed: Color = Color(0xFF000000)
    override var colorBackgroundListItemSelectedBase: Color = Color(0xFF000000)
    override var colorBackgroundListItemSelectedHover: Color = Color(0xFF000000)
    override var colorBackgroundListToggleBase: Color = Color(0xFF000000)
    override var colorBackgroundListToggleHover: Color = Color(0xFF000000)
    override var colorBackgroundListTogglePressed: Color = Color(0xFF000000)
    override var colorBackgroundBase: Color = Color(0xFF1A1A1A)
    override var colorBackgroundTop: Color = Color(0xFF1A1A1A)
    override var colorBackgroundBottom: Color = Color(0xFF1A1A1A)
    override var colorBackgroundScrolled: Color = Color(0xFF1A1A1A)
    /**
     * From here to the Ia entries, each group sets its Base, Top and Bottom to one color, so the
     * three positions of a group match; editing only one of them makes them differ.
     */
    override var colorBackgroundBankBase: Color = Color(0xFF666666)
    override var colorBackgroundBankTop: Color = Color(0xFF666666)
    override var colorBackgroundBankBottom: Color = Color(0xFF666666)
    override var colorBackgroundRoboBase: Color = Color(0xFF52697A)
    override var colorBackgroundRoboTop: Color = Color(0xFF52697A)
    override var colorBackgroundRoboBottom: Color = Color(0xFF52697A)
    override var colorBackgroundBrokerageBase: Color = Color(0xFF006E99)
    override var colorBackgroundBrokerageTop: Color = Color(0xFF006E99)
    override var colorBackgroundBrokerageBottom: Color = Color(0xFF006E99)
    override var colorBackgroundExternalBase: Color = Color(0xFF687953)
    override var colorBackgroundExternalTop: Color = Color(0xFF687953)
    override var colorBackgroundExternalBottom: Color = Color(0xFF687953)
    override var colorBackgroundAffiliateBase: Color = Color(0xFF42778A)
    override var colorBackgroundAffiliateTop: Color = Color(0xFF42778A)
    override var colorBackgroundAffiliateBottom: Color = Color(0xFF42778A)
    override var colorBackgroundEditingBase: Color = Color(0xFF002533)
    override var colorBackgroundEditingTop: Color = Color(0xFF002533)
    override var colorBackgroundEditingBottom: Color = Color(0xFF002533)
    override var colorBackgroundIaBase: Color = Color(0xFF1A1A1A)
    override var colorBackgroundIaTop: Color = Color(0xFF1A1A1A)
    override var colorBackgroundIaBottom: Color = Color(0xFF1A1A1A)
    override var colorBorderListExpanded: Color = Color(0xFF000000)
    override var colorBorderListRight: Color = Color(0xFF000000)
    override var colorBorderListToggle: Color = Color(0xFF000000)
    /**
     * Inactive bottom items use grey for both icon and text, and active items use one blue for
     * both, here and in the matching text tokens below; keep each pair in step so an item's icon
     * and label agree.
     */
    override var colorIconBottomBase: Color = Color(0xFF999999)
    override var colorIconBottomActive: Color = Color(0xFF00B7FF)
    override var colorIconListToggle: Color = Color(0xFF000000)
    override var colorIconBase: Color = Color(0xFFFFFFFF)
    override var colorIconBankBase: Color = Color(0xFFFFFFFF)
    override var colorIconRoboBase: Color = Color(0xFFFFFFFF)
    override var colorIconBrokerageBase: Color = Color(0xFFFFFFFF)
    override var colorIconExternalBase: Color = Color(0xFFFFFFFF)
    override var colorIconAffiliateBase: Color = Color(0xFFFFFFFF)
    override var colorIconEditingBase: Color = Color(0xFFFFFFFF)
    /**
     * The other group icons are white, but the Ia icon uses the same grey as inactive bottom
     * items.
     */
    override var colorIconIaBase: Color = Color(0xFF999999)
    override var colorTextBadgeDeterminate: Color = Color(0xFFFFFFFF)
    override var colorTextBottomBase: Color = Color(0xFF999999)
    override var colorTextBottomActive: Color = Color(0xFF00B7FF)
    override var colorTextList: Color = Color(0xFF000000)
    override var colorTextListTitle: Color = Color(0xFF000000)
    override var colorTextListItemBase: Color = Color(0xFF000000)
    override var colorTextListItemHover: Color = Color(0xFF000000)
    override var colorTextListItemPressed: Color = Color(0xFF9BA7B0)
    override var colorTextListItemSelectedBase: Color = Color(0xFF000000)
    override var colorTextListItemSelectedHover: Color = Color(0xFF000000)
    override var colorTextBase: Color = Color(0xFFFFFFFF)
    /**
     * Loss and gain get distinct red and green text, while unchanged uses the same white as
     * colorTextBase.
     */
    override var colorTextLoss: Color = Color(0xFFFF4433)
    override var colorTextGain: Color = Color(0xFF39EE11)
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
     * Both list borders are 1 dp wide; their colors come from colorBorderListRight and
     * colorBorderListToggle above.
     */
    override var sizeBorderListRight: Dp = 1.dp
    override var sizeBorderListToggle: Dp = 1.dp
    /**
     * The indeterminate badge is 8 by 8 dp with a 4 dp radius, half its side, so the corners meet
     * and the square rounds into a circle.
     */
    override var sizeBorderRadiusBadgeIndeterminate: Dp = 4.dp
    /**
     * The same half-side rule holds for the overlay badge: 16 by 16 dp with an 8 dp radius.
     */
    override var sizeBorderRadiusBadgeDeterminateOverlay: Dp = 8.dp
    /**
     * The determinate badge is 20 by 20 dp with a 10 dp radius; if its width changes, keep the
     * radius at half the width to keep the circular shape.
     */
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
    override var sizeLineHeightList: Dp = 24.dp
    override var sizeLineHeightListTitle: Dp = 24.dp
    override var sizeLineHeightListSkipLink: Dp = 0.dp
    /**
     * The badge gets 4 dp on the left and right but 0 on the top and bottom, which adds 8 dp to
     * its width and nothing to its height.
     */
    override var sizePaddingBadgeTop: Dp = 0.dp
    override var sizePaddingBadgeRight: Dp = 4.dp
    override var sizePaddingBadgeBottom: Dp = 0.dp
    override var sizePaddingBadgeLeft: Dp = 4.dp
    override var sizePaddingListSkipLink: Dp = 4.dp
    /**
     * The list toggle is padded 16 dp on each side and 12 dp on the top and bottom.
     */
    override var sizePaddingListToggleHorizontal: Dp = 16.dp
    override var sizePaddingListToggleVertical: Dp = 12.dp
    override var sizeSpacingComponentListTitle: Dp = 16.dp
    /**
     * The mobile icon gap of 8 dp is half of the 16 dp base gap.
     */
    override var sizeSpacingComponentListToggleIconLeftBase: Dp = 16.dp
    override var sizeSpacingComponentListToggleIconLeftMobile: Dp = 8.dp
    /**
     * At 48 dp, the list nav bottom spacing is the largest spacing value in this set.
     */
    override var sizeSpacingComponentListNavBottom: Dp = 48.dp
    override var sizeSpacingComponentListExpandedTop: Dp = 8.dp
    override var sizeSpacingComponentListExpandedBottom: Dp = 8.dp

}
