/*
 * Holds the dark-theme default colors and sizes for a card as mutable per-instance values that
 * override the properties declared by ICardTokensParent. Each override reads and writes its own
 * private backing field, so a value given to the setter replaces the default for that instance
 * only and is what the next read returns. No setter checks or clamps its argument, and no property
 * is tied to another, so changing a base color does not move the hover or pressed shades with it.
 * Colors use Compose's ARGB Long form, dimensions use dp and font sizes use sp.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Every new instance starts from the same defaults, so creating a new instance is the way to get
 * them back after a setter has changed one.
 */
class UnifiedDarkNormalCardTokens : ICardTokensParent() {
    /**
     * Base and native base share 0xFF161A1D, and pressed and native selected share 0xFF22272B, but
     * each value lives in its own field, so assigning one leaves its twin unchanged.
     */
    private var colorBackgroundBase_: Color = Color(0xFF161A1D)
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase_
        set(value) { colorBackgroundBase_ = value}
    /**
     * Hover 0xFF1B1F22 sits between base 0xFF161A1D and pressed 0xFF22272B in each of its red,
     * green and blue bytes: 1B lies between 16 and 22, 1F between 1A and 27, and 22 between 1D and
     * 2B.
     */
    private var colorBackgroundHover_: Color = Color(0xFF1B1F22)
    override var colorBackgroundHover: Color
        get() = colorBackgroundHover_
        set(value) { colorBackgroundHover_ = value}
    private var colorBackgroundPressed_: Color = Color(0xFF22272B)
    override var colorBackgroundPressed: Color
        get() = colorBackgroundPressed_
        set(value) { colorBackgroundPressed_ = value}
    private var colorBackgroundNativeBase_: Color = Color(0xFF161A1D)
    override var colorBackgroundNativeBase: Color
        get() = colorBackgroundNativeBase_
        set(value) { colorBackgroundNativeBase_ = value}
    private var colorBackgroundNativeSelected_: Color = Color(0xFF22272B)
    override var colorBackgroundNativeSelected: Color
        get() = colorBackgroundNativeSelected_
        set(value) { colorBackgroundNativeSelected_ = value}
    /**
     * Multi-selected background 0xFF001D29 differs from the single native selected value
     * 0xFF22272B, so the two states keep distinct defaults.
     */
    private var colorBackgroundNativeMultiSelected_: Color = Color(0xFF001D29)
    override var colorBackgroundNativeMultiSelected: Color
        get() = colorBackgroundNativeMultiSelected_
        set(value) { colorBackgroundNativeMultiSelected_ = value}
    private var colorBorder_: Color = Color(0xFF2D3439)
    override var colorBorder: Color
        get() = colorBorder_
        set(value) { colorBorder_ = value}
    /**
     * Active border defaults to the same color as the plain border, so with defaults only the
     * selected border at 0xFF009DDB differs in color.
     */
    private var colorBorderActive_: Color = Color(0xFF2D3439)
    override var colorBorderActive: Color
        get() = colorBorderActive_
        set(value) { colorBorderActive_ = value}
    private var colorBorderSelected_: Color = Color(0xFF009DDB)
    override var colorBorderSelected: Color
        get() = colorBorderSelected_
        set(value) { colorBorderSelected_ = value}
    /**
     * The accessory icon and colorText defaults are opaque white; the indicator icons are opaque
     * black. Each is drawn as-is unless reassigned.
     */
    private var colorIconAccessory_: Color = Color(0xFFFFFFFF)
    override var colorIconAccessory: Color
        get() = colorIconAccessory_
        set(value) { colorIconAccessory_ = value}
    /**
     * Both indicator icon colors share one default, so the selected and unselected indicators have
     * the same color until one of them is reassigned.
     */
    private var colorIconSelectedIndicatorUnselectedBase_: Color = Color(0xFF000000)
    override var colorIconSelectedIndicatorUnselectedBase: Color
        get() = colorIconSelectedIndicatorUnselectedBase_
        set(value) { colorIconSelectedIndicatorUnselectedBase_ = value}
    private var colorIconSelectedIndicatorSelectedBase_: Color = Color(0xFF000000)
    override var colorIconSelectedIndicatorSelectedBase: Color
        get() = colorIconSelectedIndicatorSelectedBase_
        set(value) { colorIconSelectedIndicatorSelectedBase_ = value}
    /**
     * The four text colors are held in separate fields, so reassigning the title color leaves
     * subtitle, body and call to action at their defaults.
     */
    private var colorTextTitle_: Color = Color(0xFFFFFFFF)
    override var colorTextTitle: Color
        get() = colorTextTitle_
        set(value) { colorTextTitle_ = value}
    private var colorTextSubtitle_: Color = Color(0xFFFFFFFF)
    override var colorTextSubtitle: Color
        get() = colorTextSubtitle_
        set(value) { colorTextSubtitle_ = value}
    private var colorTextBody_: Color = Color(0xFFFFFFFF)
    override var colorTextBody: Color
        get() = colorTextBody_
        set(value) { colorTextBody_ = value}
    private var colorTextCallToAction_: Color = Color(0xFFFFFFFF)
    override var colorTextCallToAction: Color
        get() = colorTextCallToAction_
        set(value) { colorTextCallToAction_ = value}
    /**
     * The alpha byte 0x5C is 92 of 255, about 36 percent opacity over black; the native shadow
     * defaults to the same value but is held separately.
     */
    private var colorBoxShadowBase_: Color = Color(0x5C000000)
    override var colorBoxShadowBase: Color
        get() = colorBoxShadowBase_
        set(value) { colorBoxShadowBase_ = value}
    private var colorBoxShadowNativeBase_: Color = Color(0x5C000000)
    override var colorBoxShadowNativeBase: Color
        get() = colorBoxShadowNativeBase_
        set(value) { colorBoxShadowNativeBase_ = value}
    /**
     * The selected selectable border defaults to 2dp, twice this 1dp base width.
     */
    private var sizeBorder_: Dp = 1.0F.dp
    override var sizeBorder: Dp
        get() = sizeBorder_
        set(value) { sizeBorder_ = value}
    private var sizeBorderSelectableSelected_: Dp = 2.0F.dp
    override var sizeBorderSelectableSelected: Dp
        get() = sizeBorderSelectableSelected_
        set(value) { sizeBorderSelectableSelected_ = value}
    /**
     * Plain and interactive corner radii both default to 6dp and are held separately.
     */
    private var sizeBorderRadius_: Dp = 6.0F.dp
    override var sizeBorderRadius: Dp
        get() = sizeBorderRadius_
        set(value) { sizeBorderRadius_ = value}
    private var sizeBorderRadiusInteractive_: Dp = 6.0F.dp
    override var sizeBorderRadiusInteractive: Dp
        get() = sizeBorderRadiusInteractive_
        set(value) { sizeBorderRadiusInteractive_ = value}
    /**
     * The font backing fields have no declared type; Kotlin infers TextUnit from the sp extension,
     * which matches the overridden property type.
     */
    private var sizeFontTitle_ = 17.0.sp
    override var sizeFontTitle: TextUnit
        get() = sizeFontTitle_
        set(value) { sizeFontTitle_ = value}
    private var sizeFontSubtitle_ = 13.0.sp
    override var sizeFontSubtitle: TextUnit
        get() = sizeFontSubtitle_
        set(value) { sizeFontSubtitle_ = value}
    private var sizeFontBody_ = 16.0.sp
    override var sizeFontBody: TextUnit
        get() = sizeFontBody_
        set(value) { sizeFontBody_ = value}
    private var sizeFontHorizontalSubtitle_ = 12.0.sp
    override var sizeFontHorizontalSubtitle: TextUnit
        get() = sizeFontHorizontalSubtitle_
        set(value) { sizeFontHorizontalSubtitle_ = value}
    private var sizeIconAccessory_: Dp = 24.0F.dp
    override var sizeIconAccessory: Dp
        get() = sizeIconAccessory_
        set(value) { sizeIconAccessory_ = value}
    /**
     * Horizontal layout allows up to 720dp and vertical up to 480dp, 240dp less.
     */
    private var sizeHorizontalMaxWidth_: Dp = 720.0F.dp
    override var sizeHorizontalMaxWidth: Dp
        get() = sizeHorizontalMaxWidth_
        set(value) { sizeHorizontalMaxWidth_ = value}
    private var sizeVerticalMaxWidth_: Dp = 480.0F.dp
    override var sizeVerticalMaxWidth: Dp
        get() = sizeVerticalMaxWidth_
        set(value) { sizeVerticalMaxWidth_ = value}
    private var sizeImageResponsiveWidth_: Dp = 100.0F.dp
    override var sizeImageResponsiveWidth: Dp
        get() = sizeImageResponsiveWidth_
        set(value) { sizeImageResponsiveWidth_ = value}
    /**
     * Horizontal images default to between 48dp and 144dp on mobile or 152dp on tablet, 8dp more;
     * which maximum applies is left to the code that reads these values.
     */
    private var sizeImageHorizotnalMaxWidthMobile_: Dp = 144.0F.dp
    override var sizeImageHorizotnalMaxWidthMobile: Dp
        get() = sizeImageHorizotnalMaxWidthMobile_
        set(value) { sizeImageHorizotnalMaxWidthMobile_ = value}
    private var sizeImageHorizotnalMaxWidthTablet_: Dp = 152.0F.dp
    override var sizeImageHorizotnalMaxWidthTablet: Dp
        get() = sizeImageHorizotnalMaxWidthTablet_
        set(value) { sizeImageHorizotnalMaxWidthTablet_ = value}
    private var sizeImageHorizotnalMinWidth_: Dp = 48.0F.dp
    override var sizeImageHorizotnalMinWidth: Dp
        get() = sizeImageHorizotnalMinWidth_
        set(value) { sizeImageHorizotnalMinWidth_ = value}
    /**
     * Container and selected icon sizes both default to 32dp, so the two are equal unless one is
     * reassigned.
     */
    private var sizeSelectableIconContainer_: Dp = 32.0F.dp
    override var sizeSelectableIconContainer: Dp
        get() = sizeSelectableIconContainer_
        set(value) { sizeSelectableIconContainer_ = value}
    private var sizeSelectableIconSelected_: Dp = 32.0F.dp
    override var sizeSelectableIconSelected: Dp
        get() = sizeSelectableIconSelected_
        set(value) { sizeSelectableIconSelected_ = value}
    /**
     * Line heights are held as Dp, unlike the sp font sizes; title and horizontal title line
     * heights default to 0dp, while subtitle and body use 20dp and 24dp.
     */
    private var sizeLineHeightTitle_: Dp = 0.0F.dp
    override var sizeLineHeightTitle: Dp
        get() = sizeLineHeightTitle_
        set(value) { sizeLineHeightTitle_ = value}
    private var sizeLineHeightSubtitle_: Dp = 20.0F.dp
    override var sizeLineHeightSubtitle: Dp
        get() = sizeLineHeightSubtitle_
        set(value) { sizeLineHeightSubtitle_ = value}
    private var sizeLineHeightBody_: Dp = 24.0F.dp
    override var sizeLineHeightBody: Dp
        get() = sizeLineHeightBody_
        set(value) { sizeLineHeightBody_ = value}
    private var sizeLineHeightHorizontalTitle_: Dp = 0.0F.dp
    override var sizeLineHeightHorizontalTitle: Dp
        get() = sizeLineHeightHorizontalTitle_
        set(value) { sizeLineHeightHorizontalTitle_ = value}

    /**
     * Component spacing defaults to 32dp at base and 24dp for the tablet-breakpoint property, 8dp
     * less; the horizontal tablet-breakpoint value is 16dp.
     */
    private var sizeSpacingComponentTabletBreakpoint_: Dp = 24.0F.dp
    override var sizeSpacingComponentTabletBreakpoint: Dp
        get() = sizeSpacingComponentTabletBreakpoint_
        set(value) { sizeSpacingComponentTabletBreakpoint_ = value }


    private var sizeSpacingComponentBase_: Dp = 32.0F.dp
    override var sizeSpacingComponentBase: Dp
        get() = sizeSpacingComponentBase_
        set(value) { sizeSpacingComponentBase_ = value }

    private var sizeSpacingComponentHorizontalTabletBreakpoint_: Dp = 16.0F.dp
    override var sizeSpacingComponentHorizontalTabletBreakpoint: Dp
        get() = sizeSpacingComponentHorizontalTabletBreakpoint_
        set(value) { sizeSpacingComponentHorizontalTabletBreakpoint_ = value }

    /**
     * Image, paragraph, header and action horizontal spacing all default to 0dp, while container
     * spacing is 32dp and icon spacing 8dp.
     */
    private var sizeSpacingComponentHorizontalImage_: Dp = 0.0F.dp
    override var sizeSpacingComponentHorizontalImage: Dp
        get() = sizeSpacingComponentHorizontalImage_
        set(value) { sizeSpacingComponentHorizontalImage_ = value }

    private var sizeSpacingComponentHorizontalContainer_: Dp = 32.0F.dp
    override var sizeSpacingComponentHorizontalContainer: Dp
        get() = sizeSpacingComponentHorizontalContainer_
        set(value) { sizeSpacingComponentHorizontalContainer_ = value}

    private var sizeSpacingComponentHorizontalParagraph_: Dp = 0.0F.dp
    override var sizeSpacingComponentHorizontalParagraph: Dp
        get() = sizeSpacingComponentHorizontalParagraph_
        set(value) { sizeSpacingComponentHorizontalParagraph_ = value }
    private var sizeSpacingComponentHorizontalHeader_: Dp = 0.0F.dp
    override var sizeSpacingComponentHorizontalHeader: Dp
        get() = sizeSpacingComponentHorizontalHeader_
        set(value) { sizeSpacingComponentHorizontalHeader_ = value }

    private var sizeSpacingComponentHorizontalAction_: Dp = 0.0F.dp
    override var sizeSpacingComponentHorizontalAction: Dp
        get() = sizeSpacingComponentHorizontalAction_
        set(value) { sizeSpacingComponentHorizontalAction_ = value }

    private var sizeSpacingComponentHorizontalIcon_: Dp = 8.0F.dp
    override var sizeSpacingComponentHorizontalIcon: Dp
        get() = sizeSpacingComponentHorizontalIcon_
        set(value) { sizeSpacingComponentHorizontalIcon_ = value }

    /**
     * Header spacing defaults to 16dp vertically, rises to 24dp for a first child, and is 16dp
     * above a header that follows an image.
     */
    private var sizeSpacingComponentHeaderBaseVertical_: Dp = 16.0F.dp
    override var sizeSpacingComponentHeaderBaseVertical: Dp
        get() = sizeSpacingComponentHeaderBaseVertical_
        set(value) { sizeSpacingComponentHeaderBaseVertical_ = value }

    private var sizeSpacingComponentHeaderFirstChildVertical_: Dp = 24.0F.dp
    override var sizeSpacingComponentHeaderFirstChildVertical: Dp
        get() = sizeSpacingComponentHeaderFirstChildVertical_
        set(value) { sizeSpacingComponentHeaderFirstChildVertical_ = value}
    private var sizeSpacingComponentHeaderAfterImageTop_: Dp = 16.0F.dp
    override var sizeSpacingComponentHeaderAfterImageTop: Dp
        get() = sizeSpacingComponentHeaderAfterImageTop_
        set(value) { sizeSpacingComponentHeaderAfterImageTop_ = value}
    private var sizeSpacingComponentDividerVertical_: Dp = 16.0F.dp
    override var sizeSpacingComponentDividerVertical: Dp
        get() = sizeSpacingComponentDividerVertical_
        set(value) { sizeSpacingComponentDividerVertical_ = value}

    /**
     * Image spacing follows the header pattern: 24dp base vertical, 16dp below a first child, 24dp
     * above an image after a header, and 0dp for flush top and responsive horizontal.
     */
    private var sizeSpacingComponentImageBaseVertical_: Dp = 24.0F.dp
    override var sizeSpacingComponentImageBaseVertical: Dp
        get() = sizeSpacingComponentImageBaseVertical_
        set(value) {sizeSpacingComponentImageBaseVertical_ = value}

    private var sizeSpacingComponentImageFirstChildBottom_: Dp = 16.0F.dp
    override var sizeSpacingComponentImageFirstChildBottom: Dp
        get() = sizeSpacingComponentImageFirstChildBottom_
        set(value) { sizeSpacingComponentImageFirstChildBottom_ = value }

    private var sizeSpacingComponentImageResponsiveHorizontal_: Dp = 0.0F.dp
    override var sizeSpacingComponentImageResponsiveHorizontal: Dp
        get() = sizeSpacingComponentImageResponsiveHorizontal_
        set(value) { sizeSpacingComponentImageResponsiveHorizontal_ = value}

    private var sizeSpacingComponentImageFlushTop_: Dp = 0.0F.dp
    override var sizeSpacingComponentImageFlushTop: Dp
        get() = sizeSpacingComponentImageFlushTop_
        set(value) { sizeSpacingComponentImageFlushTop_ = value}
    private var sizeSpacingComponentImageAfterHeaderTop_: Dp = 24.0F.dp
    override var sizeSpacingComponentImageAfterHeaderTop: Dp
        get() = sizeSpacingComponentImageAfterHeaderTop_
        set(value) { sizeSpacingComponentImageAfterHeaderTop_ = value}
    /**
     * Call-to-action top spacing is 24dp, while the last child's bottom spacing defaults to 0dp.
     */
    private var sizeSpacingComponentCallToActionTop_: Dp = 24.0F.dp
    override var sizeSpacingComponentCallToActionTop: Dp
        get() = sizeSpacingComponentCallToActionTop_
        set(value) { sizeSpacingComponentCallToActionTop_ = value}
    private var sizeSpacingComponentLastChildBottom_: Dp = 0.0F.dp
    override var sizeSpacingComponentLastChildBottom: Dp
        get() = sizeSpacingComponentLastChildBottom_
        set(value) { sizeSpacingComponentLastChildBottom_ = value }
}
