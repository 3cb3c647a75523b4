/*
 * Holds one fixed set of card styling values as mutable properties: colors, border widths and
 * corner radii, font sizes, line heights, image widths, maximum widths and spacing. Each token
 * overrides a member of ICardTokensParent and reads and writes its own private backing field,
 * which is set to a literal when the instance is built. State is kept per instance, so a value
 * assigned to one instance is not seen by another, and no token depends on another. No call order
 * is needed: any property can be read or reassigned at any time.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Built through the parent's no-argument constructor. Every property here uses override, so each
 * name must already be declared in ICardTokensParent; adding a token means declaring it there as
 * well.
 */
class TosLightNormalCardTokens: ICardTokensParent() {
    /**
     * Backing field for colorBackgroundBase. Color(Long) treats the literal as one packed ARGB
     * value, which is why each color below is written as a single large decimal integer rather
     * than as separate channels.
     */
    private var colorBackgroundBase50: Color = Color(4294967295)
    /**
     * The getter returns the field and the setter stores whatever it is given, with no check.
     * Every token below follows this same pattern. The field is a plain var and not Compose
     * snapshot state, so assigning a new value does not by itself trigger recomposition.
     */
    override var colorBackgroundBase: Color
        get() {
            return colorBackgroundBase50
        }
        set(newvalue) {
            colorBackgroundBase50 = newvalue
        }

    /**
     * Hover background, one of the interaction-state colors next to the pressed color further
     * down.
     */
    private var colorBackgroundHover26: Color = Color(4294440951)
    override var colorBackgroundHover: Color
        get() {
            return colorBackgroundHover26
        }
        set(newvalue) {
            colorBackgroundHover26 = newvalue
        }

    /**
     * Starts at the same literal as colorBackgroundBase but has its own field. Reassigning one of
     * the two leaves the other at its default.
     */
    private var colorBackgroundNativeBase4: Color = Color(4294967295)
    override var colorBackgroundNativeBase: Color
        get() {
            return colorBackgroundNativeBase4
        }
        set(newvalue) {
            colorBackgroundNativeBase4 = newvalue
        }

    /**
     * Multi-selected and single-selected native backgrounds start at different literals, so the
     * two selection modes can be told apart.
     */
    private var colorBackgroundNativeMultiSelected4: Color = Color(4293261567)
    override var colorBackgroundNativeMultiSelected: Color
        get() {
            return colorBackgroundNativeMultiSelected4
        }
        set(newvalue) {
            colorBackgroundNativeMultiSelected4 = newvalue
        }

    private var colorBackgroundNativeSelected4: Color = Color(4293454056)
    override var colorBackgroundNativeSelected: Color
        get() {
            return colorBackgroundNativeSelected4
        }
        set(newvalue) {
            colorBackgroundNativeSelected4 = newvalue
        }

    /**
     * Uses the same literal as colorBackgroundNativeSelected, so pressed and native-selected look
     * alike by default. They are separate fields, however, so changing one does not change the
     * other.
     */
    private var colorBackgroundPressed26: Color = Color(4293454056)
    override var colorBackgroundPressed: Color
        get() {
            return colorBackgroundPressed26
        }
        set(newvalue) {
            colorBackgroundPressed26 = newvalue
        }

    /**
     * Resting border color. The active and selected borders that follow each have their own value.
     */
    private var colorBorder4: Color = Color(4291611852)
    override var colorBorder: Color
        get() {
            return colorBorder4
        }
        set(newvalue) {
            colorBorder4 = newvalue
        }

    private var colorBorderActive4: Color = Color(4278208870)
    override var colorBorderActive: Color
        get() {
            return colorBorderActive4
        }
        set(newvalue) {
            colorBorderActive4 = newvalue
        }

    /**
     * The literal 4278218393 also appears in colorIconSelectedIndicatorSelectedBase below.
     * Recoloring the selected state therefore needs both fields set.
     */
    private var colorBorderSelected13: Color = Color(4278218393)
    override var colorBorderSelected: Color
        get() {
            return colorBorderSelected13
        }
        set(newvalue) {
            colorBorderSelected13 = newvalue
        }

    /**
     * The base shadow and the native shadow share one literal but are stored apart, so each must
     * be set on its own.
     */
    private var colorBoxShadowBase4: Color = Color(855638016)
    override var colorBoxShadowBase: Color
        get() {
            return colorBoxShadowBase4
        }
        set(newvalue) {
            colorBoxShadowBase4 = newvalue
        }

    private var colorBoxShadowNativeBase4: Color = Color(855638016)
    override var colorBoxShadowNativeBase: Color
        get() {
            return colorBoxShadowNativeBase4
        }
        set(newvalue) {
            colorBoxShadowNativeBase4 = newvalue
        }

    /**
     * The literal 4278190080 is shared by the accessory icon, the unselected indicator and all
     * four text colors. Each is a separate field, so one assignment changes only one of them.
     */
    private var colorIconAccessory4: Color = Color(4278190080)
    override var colorIconAccessory: Color
        get() {
            return colorIconAccessory4
        }
        set(newvalue) {
            colorIconAccessory4 = newvalue
        }

    /**
     * Selected-indicator color; matches colorBorderSelected by default.
     */
    private var colorIconSelectedIndicatorSelectedBase4: Color = Color(4278218393)
    override var colorIconSelectedIndicatorSelectedBase: Color
        get() {
            return colorIconSelectedIndicatorSelectedBase4
        }
        set(newvalue) {
            colorIconSelectedIndicatorSelectedBase4 = newvalue
        }

    /**
     * Unselected-indicator color. It starts equal to the selected one's counterpart in the text
     * colors, not to colorIconSelectedIndicatorSelectedBase.
     */
    private var colorIconSelectedIndicatorUnselectedBase4: Color = Color(4278190080)
    override var colorIconSelectedIndicatorUnselectedBase: Color
        get() {
            return colorIconSelectedIndicatorUnselectedBase4
        }
        set(newvalue) {
            colorIconSelectedIndicatorUnselectedBase4 = newvalue
        }

    /**
     * The text colors for body, call to action, subtitle and title all start at the same literal.
     */
    private var colorTextBody13: Color = Color(4278190080)
    override var colorTextBody: Color
        get() {
            return colorTextBody13
        }
        set(newvalue) {
            colorTextBody13 = newvalue
        }

    private var colorTextCallToAction4: Color = Color(4278190080)
    override var colorTextCallToAction: Color
        get() {
            return colorTextCallToAction4
        }
        set(newvalue) {
            colorTextCallToAction4 = newvalue
        }

    private var colorTextSubtitle4: Color = Color(4278190080)
    override var colorTextSubtitle: Color
        get() {
            return colorTextSubtitle4
        }
        set(newvalue) {
            colorTextSubtitle4 = newvalue
        }

    private var colorTextTitle13: Color = Color(4278190080)
    override var colorTextTitle: Color
        get() {
            return colorTextTitle13
        }
        set(newvalue) {
            colorTextTitle13 = newvalue
        }

    /**
     * Dp(1f) wraps a Float in dp units. This is the resting border width that
     * sizeBorderSelectableSelected is measured against.
     */
    private var sizeBorder10: Dp = Dp(1f)
    override var sizeBorder: Dp
        get() {
            return sizeBorder10
        }
        set(newvalue) {
            sizeBorder10 = newvalue
        }

    /**
     * The plain corner radius is 2dp, while sizeBorderRadiusInteractive starts at 6dp. Interactive
     * cards get the larger rounding unless these values are changed.
     */
    private var sizeBorderRadius10: Dp = Dp(2f)
    override var sizeBorderRadius: Dp
        get() {
            return sizeBorderRadius10
        }
        set(newvalue) {
            sizeBorderRadius10 = newvalue
        }

    private var sizeBorderRadiusInteractive4: Dp = Dp(6f)
    override var sizeBorderRadiusInteractive: Dp
        get() {
            return sizeBorderRadiusInteractive4
        }
        set(newvalue) {
            sizeBorderRadiusInteractive4 = newvalue
        }

    /**
     * At 2dp, the selected border is twice the 1dp base border from sizeBorder.
     */
    private var sizeBorderSelectableSelected4: Dp = Dp(2f)
    override var sizeBorderSelectableSelected: Dp
        get() {
            return sizeBorderSelectableSelected4
        }
        set(newvalue) {
            sizeBorderSelectableSelected4 = newvalue
        }

    /**
     * Font sizes are TextUnit values in sp. By default the title is 17sp, the body 16sp, the
     * subtitle 13sp and the horizontal subtitle 12sp.
     */
    private var sizeFontBody7: TextUnit = 16.0.sp
    override var sizeFontBody: TextUnit
        get() {
            return sizeFontBody7
        }
        set(newvalue) {
            sizeFontBody7 = newvalue
        }

    /**
     * Horizontal subtitle text starts 1sp smaller than sizeFontSubtitle, at 12sp against 13sp.
     */
    private var sizeFontHorizontalSubtitle4: TextUnit = 12.0.sp
    override var sizeFontHorizontalSubtitle: TextUnit
        get() {
            return sizeFontHorizontalSubtitle4
        }
        set(newvalue) {
            sizeFontHorizontalSubtitle4 = newvalue
        }

    private var sizeFontSubtitle4: TextUnit = 13.0.sp
    override var sizeFontSubtitle: TextUnit
        get() {
            return sizeFontSubtitle4
        }
        set(newvalue) {
            sizeFontSubtitle4 = newvalue
        }

    private var sizeFontTitle7: TextUnit = 17.0.sp
    override var sizeFontTitle: TextUnit
        get() {
            return sizeFontTitle7
        }
        set(newvalue) {
            sizeFontTitle7 = newvalue
        }

    /**
     * The horizontal maximum width is 720dp, against 480dp for sizeVerticalMaxWidth at the end of
     * the class.
     */
    private var sizeHorizontalMaxWidth4: Dp = Dp(720f)
    override var sizeHorizontalMaxWidth: Dp
        get() {
            return sizeHorizontalMaxWidth4
        }
        set(newvalue) {
            sizeHorizontalMaxWidth4 = newvalue
        }

    private var sizeIconAccessory4: Dp = Dp(24f)
    override var sizeIconAccessory: Dp
        get() {
            return sizeIconAccessory4
        }
        set(newvalue) {
            sizeIconAccessory4 = newvalue
        }

    /**
     * The horizontal image width tokens give a 48dp minimum, a 144dp mobile maximum and a 152dp
     * tablet maximum. Each maximum stays above the minimum unless it is reassigned.
     */
    private var sizeImageHorizotnalMaxWidthMobile4: Dp = Dp(144f)
    override var sizeImageHorizotnalMaxWidthMobile: Dp
        get() {
            return sizeImageHorizotnalMaxWidthMobile4
        }
        set(newvalue) {
            sizeImageHorizotnalMaxWidthMobile4 = newvalue
        }

    private var sizeImageHorizotnalMaxWidthTablet4: Dp = Dp(152f)
    override var sizeImageHorizotnalMaxWidthTablet: Dp
        get() {
            return sizeImageHorizotnalMaxWidthTablet4
        }
        set(newvalue) {
            sizeImageHorizotnalMaxWidthTablet4 = newvalue
        }

    private var sizeImageHorizotnalMinWidth4: Dp = Dp(48f)
    override var sizeImageHorizotnalMinWidth: Dp
        get() {
            return sizeImageHorizotnalMinWidth4
        }
        set(newvalue) {
            sizeImageHorizotnalMinWidth4 = newvalue
        }

    /**
     * A bare Dp(100f). No other field in this class is derived from it.
     */
    private var sizeImageResponsiveWidth4: Dp = Dp(100f)
    override var sizeImageResponsiveWidth: Dp
        get() {
            return sizeImageResponsiveWidth4
        }
        set(newvalue) {
            sizeImageResponsiveWidth4 = newvalue
        }

    /**
     * Line heights are declared as Dp while the font sizes are TextUnit. The two are different
     * types, so combining one with the other requires a unit conversion. The body default is 24dp,
     * next to a 16sp body font.
     */
    private var sizeLineHeightBody11: Dp = Dp(24f)
    override var sizeLineHeightBody: Dp
        get() {
            return sizeLineHeightBody11
        }
        set(newvalue) {
            sizeLineHeightBody11 = newvalue
        }

    /**
     * Starts at zero, unlike the other line heights, which range from 20dp to 32dp.
     */
    private var sizeLineHeightHorizontalTitle4: Dp = Dp(0f)
    override var sizeLineHeightHorizontalTitle: Dp
        get() {
            return sizeLineHeightHorizontalTitle4
        }
        set(newvalue) {
            sizeLineHeightHorizontalTitle4 = newvalue
        }

    private var sizeLineHeightSubtitle4: Dp = Dp(20f)
    override var sizeLineHeightSubtitle: Dp
        get() {
            return sizeLineHeightSubtitle4
        }
        set(newvalue) {
            sizeLineHeightSubtitle4 = newvalue
        }

    /**
     * The title line height is 32dp, next to the 17sp title font.
     */
    private var sizeLineHeightTitle7: Dp = Dp(32f)
    override var sizeLineHeightTitle: Dp
        get() {
            return sizeLineHeightTitle7
        }
        set(newvalue) {
            sizeLineHeightTitle7 = newvalue
        }

    /**
     * The icon container and the selected icon both start at 32dp, so by default the icon fills
     * its container.
     */
    private var sizeSelectableIconContainer4: Dp = Dp(32f)
    override var sizeSelectableIconContainer: Dp
        get() {
            return sizeSelectableIconContainer4
        }
        set(newvalue) {
            sizeSelectableIconContainer4 = newvalue
        }

    private var sizeSelectableIconSelected4: Dp = Dp(32f)
    override var sizeSelectableIconSelected: Dp
        get() {
            return sizeSelectableIconSelected4
        }
        set(newvalue) {
            sizeSelectableIconSelected4 = newvalue
        }

    /**
     * Base component spacing of 32dp; it matches sizeSpacingComponentHorizontalContainer.
     */
    private var sizeSpacingComponentBase4: Dp = Dp(32f)
    override var sizeSpacingComponentBase: Dp
        get() {
            return sizeSpacingComponentBase4
        }
        set(newvalue) {
            sizeSpacingComponentBase4 = newvalue
        }

    /**
     * Gap above the call to action, 24dp by default.
     */
    private var sizeSpacingComponentCallToActionTop4: Dp = Dp(24f)
    override var sizeSpacingComponentCallToActionTop: Dp
        get() {
            return sizeSpacingComponentCallToActionTop4
        }
        set(newvalue) {
            sizeSpacingComponentCallToActionTop4 = newvalue
        }

    private var sizeSpacingComponentDividerVertical4: Dp = Dp(16f)
    override var sizeSpacingComponentDividerVertical: Dp
        get() {
            return sizeSpacingComponentDividerVertical4
        }
        set(newvalue) {
            sizeSpacingComponentDividerVertical4 = newvalue
        }

    /**
     * Header spacing: 16dp after an image and 16dp as base vertical spacing, but 24dp when the
     * header is the first child.
     */
    private var sizeSpacingComponentHeaderAfterImageTop4: Dp = Dp(16f)
    override var sizeSpacingComponentHeaderAfterImageTop: Dp
        get() {
            return sizeSpacingComponentHeaderAfterImageTop4
        }
        set(newvalue) {
            sizeSpacingComponentHeaderAfterImageTop4 = newvalue
        }

    private var sizeSpacingComponentHeaderBaseVertical4: Dp = Dp(16f)
    override var sizeSpacingComponentHeaderBaseVertical: Dp
        get() {
            return sizeSpacingComponentHeaderBaseVertical4
        }
        set(newvalue) {
            sizeSpacingComponentHeaderBaseVertical4 = newvalue
        }

    private var sizeSpacingComponentHeaderFirstChildVertical4: Dp = Dp(24f)
    override var sizeSpacingComponentHeaderFirstChildVertical: Dp
        get() {
            return sizeSpacingComponentHeaderFirstChildVertical4
        }
        set(newvalue) {
            sizeSpacingComponentHeaderFirstChildVertical4 = newvalue
        }

    /**
     * Several horizontal spacings, for action, header, image and paragraph, start at 0dp. They add
     * no gap until they are assigned.
     */
    private var sizeSpacingComponentHorizontalAction4: Dp = Dp(0f)
    override var sizeSpacingComponentHorizontalAction: Dp
        get() {
            return sizeSpacingComponentHorizontalAction4
        }
        set(newvalue) {
            sizeSpacingComponentHorizontalAction4 = newvalue
        }

    private var sizeSpacingComponentHorizontalContainer4: Dp = Dp(32f)
    override var sizeSpacingComponentHorizontalContainer: Dp
        get() {
            return sizeSpacingComponentHorizontalContainer4
        }
        set(newvalue) {
            sizeSpacingComponentHorizontalContainer4 = newvalue
        }

    private var sizeSpacingComponentHorizontalHeader4: Dp = Dp(0f)
    override var sizeSpacingComponentHorizontalHeader: Dp
        get() {
            return sizeSpacingComponentHorizontalHeader4
        }
        set(newvalue) {
            sizeSpacingComponentHorizontalHeader4 = newvalue
        }

    /**
     * Icon spacing is the only nonzero horizontal gap at the element level, at 8dp.
     */
    private var sizeSpacingComponentHorizontalIcon4: Dp = Dp(8f)
    override var sizeSpacingComponentHorizontalIcon: Dp
        get() {
            return sizeSpacingComponentHorizontalIcon4
        }
        set(newvalue) {
            sizeSpacingComponentHorizontalIcon4 = newvalue
        }

    private var sizeSpacingComponentHorizontalImage4: Dp = Dp(0f)
    override var sizeSpacingComponentHorizontalImage: Dp
        get() {
            return sizeSpacingComponentHorizontalImage4
        }
        set(newvalue) {
            sizeSpacingComponentHorizontalImage4 = newvalue
        }

    private var sizeSpacingComponentHorizontalParagraph4: Dp = Dp(0f)
    override var sizeSpacingComponentHorizontalParagraph: Dp
        get() {
            return sizeSpacingComponentHorizontalParagraph4
        }
        set(newvalue) {
            sizeSpacingComponentHorizontalParagraph4 = newvalue
        }

    /**
     * The tablet breakpoint spacing for the horizontal layout is 16dp, against 24dp for
     * sizeSpacingComponentTabletBreakpoint further down.
     */
    private var sizeSpacingComponentHorizontalTabletBreakpoint4: Dp = Dp(16f)
    override var sizeSpacingComponentHorizontalTabletBreakpoint: Dp
        get() {
            return sizeSpacingComponentHorizontalTabletBreakpoint4
        }
        set(newvalue) {
            sizeSpacingComponentHorizontalTabletBreakpoint4 = newvalue
        }

    /**
     * Image spacing: 24dp after a header and 24dp as base vertical spacing, but 16dp below an
     * image that is the first child.
     */
    private var sizeSpacingComponentImageAfterHeaderTop4: Dp = Dp(24f)
    override var sizeSpacingComponentImageAfterHeaderTop: Dp
        get() {
            return sizeSpacingComponentImageAfterHeaderTop4
        }
        set(newvalue) {
            sizeSpacingComponentImageAfterHeaderTop4 = newvalue
        }

    private var sizeSpacingComponentImageBaseVertical4: Dp = Dp(24f)
    override var sizeSpacingComponentImageBaseVertical: Dp
        get() {
            return sizeSpacingComponentImageBaseVertical4
        }
        set(newvalue) {
            sizeSpacingComponentImageBaseVertical4 = newvalue
        }

    private var sizeSpacingComponentImageFirstChildBottom4: Dp = Dp(16f)
    override var sizeSpacingComponentImageFirstChildBottom: Dp
        get() {
            return sizeSpacingComponentImageFirstChildBottom4
        }
        set(newvalue) {
            sizeSpacingComponentImageFirstChildBottom4 = newvalue
        }

    /**
     * A flush-top image starts with 0dp top spacing.
     */
    private var sizeSpacingComponentImageFlushTop4: Dp = Dp(0f)
    override var sizeSpacingComponentImageFlushTop: Dp
        get() {
            return sizeSpacingComponentImageFlushTop4
        }
        set(newvalue) {
            sizeSpacingComponentImageFlushTop4 = newvalue
        }

    private var sizeSpacingComponentImageResponsiveHorizontal4: Dp = Dp(0f)
    override var sizeSpacingComponentImageResponsiveHorizontal: Dp
        get() {
            return sizeSpacingComponentImageResponsiveHorizontal4
        }
        set(newvalue) {
            sizeSpacingComponentImageResponsiveHorizontal4 = newvalue
        }

    /**
     * The last child gets no bottom spacing by default (0dp).
     */
    private var sizeSpacingComponentLastChildBottom4: Dp = Dp(0f)
    override var sizeSpacingComponentLastChildBottom: Dp
        get() {
            return sizeSpacingComponentLastChildBottom4
        }
        set(newvalue) {
            sizeSpacingComponentLastChildBottom4 = newvalue
        }

    private var sizeSpacingComponentTabletBreakpoint4: Dp = Dp(24f)
    override var sizeSpacingComponentTabletBreakpoint: Dp
        get() {
            return sizeSpacingComponentTabletBreakpoint4
        }
        set(newvalue) {
            sizeSpacingComponentTabletBreakpoint4 = newvalue
        }

    /**
     * The vertical maximum width of 480dp is two thirds of the 720dp horizontal maximum.
     */
    private var sizeVerticalMaxWidth4: Dp = Dp(480f)
    override var sizeVerticalMaxWidth: Dp
        get() {
            return sizeVerticalMaxWidth4
        }
        set(newvalue) {
            sizeVerticalMaxWidth4 = newvalue
        }

}
