/*
 * Supplies one fixed set of default design values for a card by overriding the properties that
 * ICardTokensParent declares: colours as ARGB Color, dimensions as Dp and font sizes as sp
 * TextUnit. Every override is a get/set pair that forwards to a private var initialised on
 * construction. Reading a public property returns that default until a caller assigns it, and
 * assigning it rewrites the private var for this instance only. No call order is needed, because a
 * new instance is ready to read. Instances share no state, but one instance handed to several
 * readers shows each write to all of them.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The values live in plain vars, not Compose state, so the snapshot system does not track an
 * assignment made after a composable has read a value, and the assignment alone will not make that
 * composable recompose.
 */
class UnifiedLightHeroCardTokens: ICardTokensParent() {


    /**
     * The private field behind each property is declared just after it, which is fine for normal
     * reads. A read made while the superclass constructor is still running would, by Kotlin
     * initialisation order, see the field before its initializer has run.
     */
    override var colorBackgroundBase: Color
        get() = this.colorBackgroundBase98
        set(value) { this.colorBackgroundBase98 = value}

    /**
     * This has the same default as colorBackgroundNativeBase7 but sits in a separate field, so
     * reassigning one of the two properties leaves the other at 0xFF161A1D.
     */
    private var colorBackgroundBase98: Color = Color(0xFF161A1D)
    override var colorBackgroundHover: Color
        get() = this.colorBackgroundHover46
        set(value) { this.colorBackgroundHover46 = value}

    /**
     * The hover default lies between base and pressed in every RGB channel: red 0x16, 0x1B, 0x22;
     * green 0x1A, 0x1F, 0x27; blue 0x1D, 0x22, 0x2B.
     */
    private var colorBackgroundHover46: Color = Color(0xFF1B1F22)
    override var colorBackgroundPressed: Color
        get() = this.colorBackgroundPressed46
        set(value) { this.colorBackgroundPressed46 = value}

    /**
     * This shares its default 0xFF22272B with colorBackgroundNativeSelected7, yet the two stay
     * independent after construction.
     */
    private var colorBackgroundPressed46: Color = Color(0xFF22272B)
    override var colorBackgroundNativeBase: Color
        get() = this.colorBackgroundNativeBase7
        set(value) { this.colorBackgroundNativeBase7 = value}

    private var colorBackgroundNativeBase7: Color = Color(0xFF161A1D)
    override var colorBackgroundNativeSelected: Color
        get() = this.colorBackgroundNativeSelected7
        set(value) { this.colorBackgroundNativeSelected7 = value}

    private var colorBackgroundNativeSelected7: Color = Color(0xFF22272B)
    override var colorBackgroundNativeMultiSelected: Color
        get() = this.colorBackgroundNativeMultiSelected7
        set(value) { this.colorBackgroundNativeMultiSelected7 = value}

    /**
     * Multi-select gets a different fill from single select (0xFF001D29 against 0xFF22272B), so
     * the two states render differently unless one of them is reassigned.
     */
    private var colorBackgroundNativeMultiSelected7: Color = Color(0xFF001D29)
    override var colorBorder: Color
        get() = this.colorBorder9
        set(value) { this.colorBorder9 = value}

    private var colorBorder9: Color = Color(0xFF2D3439)
    override var colorBorderActive: Color
        get() = this.colorBorderActive7
        set(value) { this.colorBorderActive7 = value}

    /**
     * colorBorder9 and colorBorderActive7 both start at 0xFF2D3439, so with these defaults the
     * border colour does not change on activation until one of them is reassigned.
     */
    private var colorBorderActive7: Color = Color(0xFF2D3439)
    override var colorBorderSelected: Color
        get() = this.colorBorderSelected24
        set(value) { this.colorBorderSelected24 = value}

    /**
     * The selected border uses 0xFF00B7FF, the same value the checkbox tokens use for their
     * selected terms icon. Each class keeps its own field, so changing one does not affect the
     * other.
     */
    private var colorBorderSelected24: Color = Color(0xFF00B7FF)
    /**
     * The accessory icon and text colours default to opaque white, the indicator icons to opaque
     * black.
     */
    override var colorIconAccessory: Color
        get() = this.colorIconAccessory7
        set(value) { this.colorIconAccessory7 = value}

    private var colorIconAccessory7: Color = Color(0xFFFFFFFF)
    override var colorIconSelectedIndicatorSelectedBase: Color
        get() = this.colorIconSelectedIndicatorSelectedBase7
        set(value) { this.colorIconSelectedIndicatorSelectedBase7 = value}

    private var colorIconSelectedIndicatorSelectedBase7: Color = Color(0xFF000000)
    override var colorIconSelectedIndicatorUnselectedBase: Color
        get() = this.colorIconSelectedIndicatorUnselectedBase7
        set(value) { this.colorIconSelectedIndicatorUnselectedBase7 = value}

    private var colorIconSelectedIndicatorUnselectedBase7: Color = Color(0xFF000000)
    override var colorTextBody: Color
        get() = this.colorTextBody25
        set(value) { this.colorTextBody25 = value}

    private var colorTextBody25: Color = Color(0xFFFFFFFF)
    override var colorTextCallToAction: Color
        get() = this.colorTextCallToAction7
        set(value) { this.colorTextCallToAction7 = value}

    private var colorTextCallToAction7: Color = Color(0xFFFFFFFF)
    override var colorTextSubtitle: Color
        get() = this.colorTextSubtitle7
        set(value) { this.colorTextSubtitle7 = value}

    private var colorTextSubtitle7: Color = Color(0xFFFFFFFF)
    override var colorTextTitle: Color
        get() = this.colorTextTitle27
        set(value) { this.colorTextTitle27 = value}

    private var colorTextTitle27: Color = Color(0xFFFFFFFF)
    override var colorBoxShadowBase: Color
        get() = this.colorBoxShadowBase7
        set(value) { this.colorBoxShadowBase7 = value}

    /**
     * In the 0xAARRGGBB layout that Color(Long) reads, alpha 0x5C is 92 of 255, about 36 percent
     * opacity over black RGB. The native shadow field below has the same default in its own
     * storage.
     */
    private var colorBoxShadowBase7: Color = Color(0x5C000000)
    override var colorBoxShadowNativeBase: Color
        get() = this.colorBoxShadowNativeBase7
        set(value) { this.colorBoxShadowNativeBase7 = value}

    private var colorBoxShadowNativeBase7: Color = Color(0x5C000000)
    override var sizeBorder: Dp
        get() = this.sizeBorder23
        set(value) { this.sizeBorder23 = value}

    /**
     * The base border is 1 dp and a selected selectable border is 2 dp, so with these defaults
     * selection doubles the stroke width.
     */
    private var sizeBorder23: Dp = Dp(1f)
    override var sizeBorderRadius: Dp
        get() = this.sizeBorderRadius23
        set(value) { this.sizeBorderRadius23 = value}

    /**
     * Both radius fields default to 6 dp but are stored separately, so assigning only
     * sizeBorderRadiusInteractive gives interactive cards a different radius from the base one.
     */
    private var sizeBorderRadius23: Dp = Dp(6f)
    override var sizeBorderRadiusInteractive: Dp
        get() = this.sizeBorderRadiusInteractive7
        set(value) { this.sizeBorderRadiusInteractive7 = value}

    private var sizeBorderRadiusInteractive7: Dp = Dp(6f)
    override var sizeBorderSelectableSelected: Dp
        get() = this.sizeBorderSelectableSelected7
        set(value) { this.sizeBorderSelectableSelected7 = value}

    private var sizeBorderSelectableSelected7: Dp = Dp(2f)
    override var sizeFontBody: TextUnit
        get() = this.sizeFontBody13
        set(value) { this.sizeFontBody13 = value}

    /**
     * Font sizes are sp TextUnit, which scale with the user's font setting. The line heights
     * further down are stored as Dp instead.
     */
    private var sizeFontBody13: TextUnit = 16.0.sp
    override var sizeFontHorizontalSubtitle: TextUnit
        get() = this.sizeFontHorizontalSubtitle7
        set(value) { this.sizeFontHorizontalSubtitle7 = value}

    /**
     * The horizontal subtitle defaults to 12 sp, one step smaller than the 13 sp general subtitle.
     */
    private var sizeFontHorizontalSubtitle7: TextUnit = 12.0.sp
    override var sizeFontSubtitle: TextUnit
        get() = this.sizeFontSubtitle7
        set(value) { this.sizeFontSubtitle7 = value}

    private var sizeFontSubtitle7: TextUnit = 13.0.sp
    override var sizeFontTitle: TextUnit
        get() = this.sizeFontTitle13
        set(value) { this.sizeFontTitle13 = value}

    private var sizeFontTitle13: TextUnit = 17.0.sp
    override var sizeHorizontalMaxWidth: Dp
        get() = this.sizeHorizontalMaxWidth7
        set(value) { this.sizeHorizontalMaxWidth7 = value}

    /**
     * Horizontal layouts cap at 720 dp, while sizeVerticalMaxWidth caps vertical ones at 480 dp.
     */
    private var sizeHorizontalMaxWidth7: Dp = Dp(720f)
    override var sizeIconAccessory: Dp
        get() = this.sizeIconAccessory7
        set(value) { this.sizeIconAccessory7 = value}

    private var sizeIconAccessory7: Dp = Dp(24f)
    override var sizeImageHorizotnalMaxWidthMobile: Dp
        get() = this.sizeImageHorizotnalMaxWidthMobile7
        set(value) { this.sizeImageHorizotnalMaxWidthMobile7 = value}

    /**
     * Horizontal image widths default to at least 48 dp and at most 144 dp on mobile or 152 dp on
     * tablet, so the tablet cap is 8 dp wider.
     */
    private var sizeImageHorizotnalMaxWidthMobile7: Dp = Dp(144f)
    override var sizeImageHorizotnalMaxWidthTablet: Dp
        get() = this.sizeImageHorizotnalMaxWidthTablet7
        set(value) { this.sizeImageHorizotnalMaxWidthTablet7 = value}

    private var sizeImageHorizotnalMaxWidthTablet7: Dp = Dp(152f)
    override var sizeImageHorizotnalMinWidth: Dp
        get() = this.sizeImageHorizotnalMinWidth7
        set(value) { this.sizeImageHorizotnalMinWidth7 = value}

    private var sizeImageHorizotnalMinWidth7: Dp = Dp(48f)
    override var sizeImageResponsiveWidth: Dp
        get() = this.sizeImageResponsiveWidth7
        set(value) { this.sizeImageResponsiveWidth7 = value}

    private var sizeImageResponsiveWidth7: Dp = Dp(100f)
    override var sizeLineHeightBody: Dp
        get() = this.sizeLineHeightBody20
        set(value) { this.sizeLineHeightBody20 = value}

    /**
     * A 24 dp body line height over the 16 sp body font gives a 1.5 ratio at font scale 1, where 1
     * sp equals 1 dp.
     */
    private var sizeLineHeightBody20: Dp = Dp(24f)
    override var sizeLineHeightHorizontalTitle: Dp
        get() = this.sizeLineHeightHorizontalTitle7
        set(value) { this.sizeLineHeightHorizontalTitle7 = value}

    /**
     * This and sizeLineHeightTitle13 default to 0 dp, whereas body and subtitle line heights get
     * sizes matched to their fonts.
     */
    private var sizeLineHeightHorizontalTitle7: Dp = Dp(0f)
    override var sizeLineHeightSubtitle: Dp
        get() = this.sizeLineHeightSubtitle7
        set(value) { this.sizeLineHeightSubtitle7 = value}

    /**
     * A 20 dp line height over the 13 sp subtitle font leaves 7 dp of leading at font scale 1.
     */
    private var sizeLineHeightSubtitle7: Dp = Dp(20f)
    override var sizeLineHeightTitle: Dp
        get() = this.sizeLineHeightTitle13
        set(value) { this.sizeLineHeightTitle13 = value}

    private var sizeLineHeightTitle13: Dp = Dp(0f)
    override var sizeSelectableIconContainer: Dp
        get() = this.sizeSelectableIconContainer7
        set(value) { this.sizeSelectableIconContainer7 = value}

    /**
     * The icon container and the selected icon both default to 32 dp, so with these values the
     * icon fills its container.
     */
    private var sizeSelectableIconContainer7: Dp = Dp(32f)
    override var sizeSelectableIconSelected: Dp
        get() = this.sizeSelectableIconSelected7
        set(value) { this.sizeSelectableIconSelected7 = value}

    private var sizeSelectableIconSelected7: Dp = Dp(32f)
    override var sizeSpacingComponentBase: Dp
        get() = this.sizeSpacingComponentBase7
        set(value) { this.sizeSpacingComponentBase7 = value}

    private var sizeSpacingComponentBase7: Dp = Dp(32f)
    override var sizeSpacingComponentCallToActionTop: Dp
        get() = this.sizeSpacingComponentCallToActionTop7
        set(value) { this.sizeSpacingComponentCallToActionTop7 = value}

    private var sizeSpacingComponentCallToActionTop7: Dp = Dp(24f)
    override var sizeSpacingComponentDividerVertical: Dp
        get() = this.sizeSpacingComponentDividerVertical7
        set(value) { this.sizeSpacingComponentDividerVertical7 = value}

    private var sizeSpacingComponentDividerVertical7: Dp = Dp(16f)
    override var sizeSpacingComponentHeaderAfterImageTop: Dp
        get() = this.sizeSpacingComponentHeaderAfterImageTop7
        set(value) { this.sizeSpacingComponentHeaderAfterImageTop7 = value}

    private var sizeSpacingComponentHeaderAfterImageTop7: Dp = Dp(16f)
    override var sizeSpacingComponentHeaderBaseVertical: Dp
        get() = this.sizeSpacingComponentHeaderBaseVertical7
        set(value) { this.sizeSpacingComponentHeaderBaseVertical7 = value}

    private var sizeSpacingComponentHeaderBaseVertical7: Dp = Dp(16f)
    override var sizeSpacingComponentHeaderFirstChildVertical: Dp
        get() = this.sizeSpacingComponentHeaderFirstChildVertical7
        set(value) { this.sizeSpacingComponentHeaderFirstChildVertical7 = value}

    private var sizeSpacingComponentHeaderFirstChildVertical7: Dp = Dp(24f)
    override var sizeSpacingComponentHorizontalAction: Dp
        get() = this.sizeSpacingComponentHorizontalAction7
        set(value) { this.sizeSpacingComponentHorizontalAction7 = value}

    /**
     * Action, header, image and paragraph horizontal spacings all default to 0 dp, while the
     * horizontal container gets 32 dp.
     */
    private var sizeSpacingComponentHorizontalAction7: Dp = Dp(0f)
    override var sizeSpacingComponentHorizontalContainer: Dp
        get() = this.sizeSpacingComponentHorizontalContainer7
        set(value) { this.sizeSpacingComponentHorizontalContainer7 = value}

    private var sizeSpacingComponentHorizontalContainer7: Dp = Dp(32f)
    override var sizeSpacingComponentHorizontalHeader: Dp
        get() = this.sizeSpacingComponentHorizontalHeader7
        set(value) { this.sizeSpacingComponentHorizontalHeader7 = value}

    private var sizeSpacingComponentHorizontalHeader7: Dp = Dp(0f)
    override var sizeSpacingComponentHorizontalIcon: Dp
        get() = this.sizeSpacingComponentHorizontalIcon7
        set(value) { this.sizeSpacingComponentHorizontalIcon7 = value}

    private var sizeSpacingComponentHorizontalIcon7: Dp = Dp(8f)
    override var sizeSpacingComponentHorizontalImage: Dp
        get() = this.sizeSpacingComponentHorizontalImage7
        set(value) { this.sizeSpacingComponentHorizontalImage7 = value}

    private var sizeSpacingComponentHorizontalImage7: Dp = Dp(0f)
    override var sizeSpacingComponentHorizontalParagraph: Dp
        get() = this.sizeSpacingComponentHorizontalParagraph7
        set(value) { this.sizeSpacingComponentHorizontalParagraph7 = value}

    private var sizeSpacingComponentHorizontalParagraph7: Dp = Dp(0f)
    override var sizeSpacingComponentHorizontalTabletBreakpoint: Dp
        get() = this.sizeSpacingComponentHorizontalTabletBreakpoint7
        set(value) { this.sizeSpacingComponentHorizontalTabletBreakpoint7 = value}

    /**
     * At the tablet breakpoint, spacing defaults to 16 dp for the horizontal variant and 24 dp for
     * the general one.
     */
    private var sizeSpacingComponentHorizontalTabletBreakpoint7: Dp = Dp(16f)
    override var sizeSpacingComponentImageAfterHeaderTop: Dp
        get() = this.sizeSpacingComponentImageAfterHeaderTop7
        set(value) { this.sizeSpacingComponentImageAfterHeaderTop7 = value}

    private var sizeSpacingComponentImageAfterHeaderTop7: Dp = Dp(24f)
    override var sizeSpacingComponentImageBaseVertical: Dp
        get() = this.sizeSpacingComponentImageBaseVertical7
        set(value) { this.sizeSpacingComponentImageBaseVertical7 = value}

    private var sizeSpacingComponentImageBaseVertical7: Dp = Dp(24f)
    override var sizeSpacingComponentImageFirstChildBottom: Dp
        get() = this.sizeSpacingComponentImageFirstChildBottom7
        set(value) { this.sizeSpacingComponentImageFirstChildBottom7 = value}

    private var sizeSpacingComponentImageFirstChildBottom7: Dp = Dp(16f)
    override var sizeSpacingComponentImageFlushTop: Dp
        get() = this.sizeSpacingComponentImageFlushTop7
        set(value) { this.sizeSpacingComponentImageFlushTop7 = value}

    /**
     * Flush-top image spacing is 0 dp, against 24 dp for the base vertical image spacing and the
     * after-header top spacing.
     */
    private var sizeSpacingComponentImageFlushTop7: Dp = Dp(0f)
    override var sizeSpacingComponentImageResponsiveHorizontal: Dp
        get() = this.sizeSpacingComponentImageResponsiveHorizontal7
        set(value) { this.sizeSpacingComponentImageResponsiveHorizontal7 = value}

    private var sizeSpacingComponentImageResponsiveHorizontal7: Dp = Dp(0f)
    override var sizeSpacingComponentLastChildBottom: Dp
        get() = this.sizeSpacingComponentLastChildBottom7
        set(value) { this.sizeSpacingComponentLastChildBottom7 = value}

    private var sizeSpacingComponentLastChildBottom7: Dp = Dp(0f)
    override var sizeSpacingComponentTabletBreakpoint: Dp
        get() = this.sizeSpacingComponentTabletBreakpoint7
        set(value) { this.sizeSpacingComponentTabletBreakpoint7 = value}

    private var sizeSpacingComponentTabletBreakpoint7: Dp = Dp(24f)
    override var sizeVerticalMaxWidth: Dp
        get() = this.sizeVerticalMaxWidth7
        set(value) { this.sizeVerticalMaxWidth7 = value}

    /**
     * The vertical max width is 240 dp less than the horizontal one (480 dp against 720 dp).
     */
    private var sizeVerticalMaxWidth7: Dp = Dp(480f)
}
