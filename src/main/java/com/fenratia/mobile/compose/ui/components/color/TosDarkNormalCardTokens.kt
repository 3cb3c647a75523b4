/*
 * Dark-theme card styling values, each a fixed Compose constant that overrides a property of
 * ICardTokensParent. Colors are ARGB Longs, and sizes are dp or sp. Every property is a var, so
 * any holder of an instance can reassign a single token after construction without touching the
 * others.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The class has no logic of its own. Constructing it only yields these initial values, and each
 * new instance starts from the same constants.
 */
class TosDarkNormalCardTokens: ICardTokensParent () {
    override var colorBackgroundBase = Color(0xFF1F1F1F)
    /**
     * The gray steps from 0x1F base to 0x29 on hover (lighter) and to 0x13 when pressed (darker).
     * colorBackgroundNativeSelected reuses the pressed 0x13.
     */
    override var colorBackgroundHover = Color(0xFF292929)
    override var colorBackgroundPressed= Color(0xFF131313)
    override var colorBackgroundNativeBase = Color(0xFF1F1F1F)
    override var colorBackgroundNativeSelected= Color(0xFF131313)
    override var colorBackgroundNativeMultiSelected= Color(0xFF001D29)
   override var colorBorder = Color(0xFF333333)
   override var colorBorderActive= Color(0xFF0080B2)
   /**
    * This selected border blue, 0xFF009DDB, is the same value as
    * colorIconSelectedIndicatorSelectedBase, so a selected card's border and its indicator match.
    */
   override var colorBorderSelected= Color(0xFF009DDB)
   /**
    * The accessory icon and the four text colors are opaque white, the same as the unselected
    * indicator, and sit on a 0xFF1F1F1F background.
    */
   override var colorIconAccessory=Color(0xFFFFFFFF)
   override var colorIconSelectedIndicatorUnselectedBase=Color(0xFFFFFFFF)
   override var colorIconSelectedIndicatorSelectedBase=Color(0xFF009DDB)
   override var colorTextTitle= Color(0xFFFFFFFF)
   override var colorTextSubtitle= Color(0xFFFFFFFF)
   override var colorTextBody= Color(0xFFFFFFFF)
   override var colorTextCallToAction= Color(0xFFFFFFFF)
   /**
    * Compose reads the top byte as alpha, so 0x5C (92 of 255) is black at roughly 36% opacity.
    * Both shadow tokens share it.
    */
   override var colorBoxShadowBase=Color(0x5C000000)
   override var colorBoxShadowNativeBase=Color(0x5C000000)
   override var sizeBorder=1.dp
   /**
    * The selected selectable border is 2.dp, twice sizeBorder's 1.dp.
    */
   override var sizeBorderSelectableSelected=2.dp
   override var sizeBorderRadius=2.dp
   override var sizeBorderRadiusInteractive=6.dp
   override var sizeFontTitle=17.sp
   override var sizeFontSubtitle=13.sp
   override var sizeFontBody=16.sp
   override var sizeFontHorizontalSubtitle=12.sp
   override var sizeIconAccessory=24.dp
   override var sizeHorizontalMaxWidth=720.dp
   override var sizeVerticalMaxWidth=480.dp
   override var sizeImageResponsiveWidth=100.dp
   /**
    * The image width tokens keep their spelling as declared. Mobile allows up to 144.dp, tablet up
    * to 152.dp, and the minimum is 48.dp.
    */
   override var sizeImageHorizotnalMaxWidthMobile=144.dp
   override var sizeImageHorizotnalMaxWidthTablet=152.dp
   override var sizeImageHorizotnalMinWidth=48.dp
   override var sizeSelectableIconContainer=32.dp
   override var sizeSelectableIconSelected=32.dp
   /**
    * Line heights are in dp while font sizes are in sp, so only the fonts grow with the user's
    * font scale. Title pairs 17.sp with 32.dp and body pairs 16.sp with 24.dp.
    */
   override var sizeLineHeightTitle=32.dp
   override var sizeLineHeightSubtitle=20.dp
   override var sizeLineHeightBody=24.dp
   override var sizeLineHeightHorizontalTitle=0.dp
   override var sizeSpacingComponentTabletBreakpoint=24.dp
   override var sizeSpacingComponentBase=32.dp
   override var sizeSpacingComponentHorizontalTabletBreakpoint=16.dp
   override var sizeSpacingComponentHorizontalImage=0.dp
   override var sizeSpacingComponentHorizontalContainer=32.dp
   override var sizeSpacingComponentHorizontalParagraph=0.dp
   override var sizeSpacingComponentHorizontalHeader=0.dp
   override var sizeSpacingComponentHorizontalAction=0.dp
   override var sizeSpacingComponentHorizontalIcon=8.dp
   override var sizeSpacingComponentHeaderBaseVertical=16.dp
   override var sizeSpacingComponentHeaderFirstChildVertical=24.dp
   override var sizeSpacingComponentHeaderAfterImageTop=16.dp
   override var sizeSpacingComponentDividerVertical=16.dp
   override var sizeSpacingComponentImageBaseVertical=24.dp
   override var sizeSpacingComponentImageFirstChildBottom=16.dp
   override var sizeSpacingComponentImageResponsiveHorizontal=0.dp
   override var sizeSpacingComponentImageFlushTop=0.dp
   override var sizeSpacingComponentImageAfterHeaderTop=24.dp
   override var sizeSpacingComponentCallToActionTop=24.dp
   override var sizeSpacingComponentLastChildBottom=0.dp

}
