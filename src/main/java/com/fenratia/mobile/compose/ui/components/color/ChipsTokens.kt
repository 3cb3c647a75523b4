/*
 * Holds the chip defaults (colors, Dp sizes and one font size) as mutable values. Each public
 * property overrides one declared by IChipsTokensParent, and its getter and setter only read or
 * write its own private backing field, which starts at a fixed default. Nothing is computed and no
 * token depends on another, so assigning one changes only that token on that instance. Writes go
 * to plain fields rather than Compose snapshot state, so the UI shows a change only when the code
 * that reads the token runs again.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Has a no-argument constructor, and each instance carries its own copy of every default, so edits
 * made on one instance never reach another.
 */
class ChipsTokens:IChipsTokensParent() {
    private var colorBackgroundContainer12: Color = Color(0xFF000000)
    /**
     * Color(Long) reads the literal as 0xAARRGGBB. Most values here start with 0xFF and are
     * opaque, while this fill and the hover and pressed fills below have a lower alpha byte and
     * blend with whatever is drawn beneath them.
     */
    private var colorBackgroundBaseValue: Color = Color(0x5270818F)
    /**
     * Hover and pressed keep the base fill's RGB and change only the alpha. Hover uses 0x33,
     * lighter than the base 0x52, and pressed uses 0x5C, heavier than the base.
     */
    private var colorBackgroundHover40: Color = Color(0x3370818F)
    private var colorBackgroundPressed40: Color = Color(0x5C70818F)
    private var colorBackgroundSelected16: Color = Color(0xFF001D29)
    private var colorBackgroundSelectedHover7: Color = Color(0xFF002C3D)
    /**
     * Starts with the same value as colorBackgroundScrollButtonBase7 but is a separate field, so
     * setting colorBackgroundError leaves the scroll button base as it was.
     */
    private var colorBackgroundError12: Color = Color(0xFF161A1D)
    private var colorBackgroundErrorHover7: Color = Color(0x2EF10E19)
    private var colorBackgroundScrollButtonBase7: Color = Color(0xFF161A1D)
    private var colorBackgroundScrollButtonHover7: Color = Color(0xFF1B1F22)
    private var colorBackgroundScrollButtonPressed7: Color = Color(0xFF22272B)
    /**
     * colorIconSelected7 starts with this same value. To keep the selected border and icon matched
     * after an edit, both properties must be set.
     */
    private var colorBorderSelected21: Color = Color(0xFF009DDB)
    private var colorBorderError17: Color = Color(0xFFF43E47)
    private var colorIconSelected7: Color = Color(0xFF009DDB)
    /**
     * Shares its default with colorBackgroundContainer12. The two are independent fields.
     */
    private var colorIconUnselected7: Color = Color(0xFF000000)
    private var colorIconDismissButtonBase7: Color = Color(0xFF9BA7B0)
    private var colorIconDismissButtonHover7: Color = Color(0xFFC6CDD2)
    /**
     * Same opaque white as colorText7, but writing one does not change the other.
     */
    private var colorIconDismissButtonPressed7: Color = Color(0xFFFFFFFF)
    private var colorIconScrollButton7: Color = Color(0xFF8D9AA5)
    private var colorText7: Color = Color(0xFFFFFFFF)
    /**
     * Translucent black: the top byte is below 0xFF and the RGB bytes are zero.
     */
    private var colorShadowScrollButton7: Color = Color(0x52000000)
    /**
     * Every color override follows one pattern. The getter returns the private field and the
     * setter stores the value with no check, so any Color is accepted as given, including
     * Color.Unspecified or a fully transparent one.
     */
    override var colorBackgroundContainer: Color
        get() = colorBackgroundContainer12
        set(value) {
            colorBackgroundContainer12 = value
        }
    override var colorBackgroundBase: Color
        get() = colorBackgroundBaseValue
        set(value) {
            colorBackgroundBaseValue = value
        }
    override var colorBackgroundHover: Color
        get() = colorBackgroundHover40
        set(value) {
            colorBackgroundHover40 = value
        }
    override var colorBackgroundPressed: Color
        get() = colorBackgroundPressed40
        set(value) {
            colorBackgroundPressed40 = value
        }
    override var colorBackgroundSelected: Color
        get() = colorBackgroundSelected16
        set(value) {
            colorBackgroundSelected16 = value
        }
    override var colorBackgroundSelectedHover: Color
        get() = colorBackgroundSelectedHover7
        set(value) {
            colorBackgroundSelectedHover7 = value
        }
    override var colorBackgroundError: Color
        get() = colorBackgroundError12
        set(value) {
            colorBackgroundError12 = value
        }
    override var colorBackgroundErrorHover: Color
        get() = colorBackgroundErrorHover7
        set(value) {
            colorBackgroundErrorHover7 = value
        }
    override var colorBackgroundScrollButtonBase: Color
        get() = colorBackgroundScrollButtonBase7
        set(value) {
            colorBackgroundScrollButtonBase7 = value
        }
    override var colorBackgroundScrollButtonHover: Color
        get() = colorBackgroundScrollButtonHover7
        set(value) {
            colorBackgroundScrollButtonHover7 = value
        }
    override var colorBackgroundScrollButtonPressed: Color
        get() = colorBackgroundScrollButtonPressed7
        set(value) {
            colorBackgroundScrollButtonPressed7 = value
        }
    override var colorBorderSelected: Color
        get() = colorBorderSelected21
        set(value) {
            colorBorderSelected21 = value
        }
    override var colorBorderError: Color
        get() = colorBorderError17
        set(value) {
            colorBorderError17 = value
        }
    override var colorIconSelected: Color
        get() = colorIconSelected7
        set(value) {
            colorIconSelected7 = value
        }
    override var colorIconUnselected: Color
        get() = colorIconUnselected7
        set(value) {
            colorIconUnselected7 = value
        }
    override var colorIconDismissButtonBase: Color
        get() = colorIconDismissButtonBase7
        set(value) {
            colorIconDismissButtonBase7 = value
        }
    override var colorIconDismissButtonHover: Color
        get() = colorIconDismissButtonHover7
        set(value) {
            colorIconDismissButtonHover7 = value
        }
    override var colorIconDismissButtonPressed: Color
        get() = colorIconDismissButtonPressed7
        set(value) {
            colorIconDismissButtonPressed7 = value
        }
    override var colorIconScrollButton: Color
        get() = colorIconScrollButton7
        set(value) {
            colorIconScrollButton7 = value
        }
    override var colorText: Color
        get() = colorText7
        set(value) {
            colorText7 = value
        }
    override var colorShadowScrollButton: Color
        get() = colorShadowScrollButton7
        set(value) {
            colorShadowScrollButton7 = value
        }
    /**
     * The sizes follow the same scheme as the colors: defaults in private fields, exposed through
     * overrides further down.
     */
    private var sizeBorderSelected11: Dp = 1.dp
    /**
     * Both border widths default to 1.dp but are kept separately, so a selected chip and an error
     * chip can be given different widths.
     */
    private var sizeBorderError7: Dp = 1.dp
    /**
     * 20.dp is more than half of the 32.dp default height in sizeHeight19.
     */
    private var sizeBorderRadiusContainer7: Dp = 20.dp
    /**
     * 50.dp is larger than half of the 24.dp image width and height set below.
     */
    private var sizeBorderRadiusImage7: Dp = 50.dp
    private var sizeBorderRadiusScrollButton11: Dp = 6.dp
    /**
     * The only TextUnit token. It is in sp, so it scales with the user's font size setting, while
     * every other size here is Dp.
     */
    private var sizeFont29: TextUnit = 16.sp
    /**
     * 32.dp equals the 24.dp of sizeLineHeight7 plus 8.dp, the default of
     * sizeSpacingComponentVertical7. Nothing links these fields, so changing one does not
     * recompute the height.
     */
    private var sizeHeight19: Dp = 32.dp
    private var sizeMinWidth3: Dp = 40.dp
    private var sizeImageHeight7: Dp = 24.dp
    private var sizeImageWidth7: Dp = 24.dp
    /**
     * Width and height default to the same 48.dp, so the scroll button stays square only while
     * both tokens are changed together.
     */
    private var sizeScrollButtonHeight11: Dp = 48.dp
    private var sizeScrollButtonWidth11: Dp = 48.dp
    /**
     * Typed Dp, unlike sizeFont, which is sp. A caller that sets a text line height from it has to
     * convert the unit.
     */
    private var sizeLineHeight7: Dp = 24.dp
    /**
     * This 12.dp is 1.dp more than sizePaddingSelectedHorizontal7 (11.dp), and that 1.dp equals
     * sizeBorderSelected11. The fields are independent, so editing the border width does not
     * adjust either padding.
     */
    private var sizePaddingHorizontal7: Dp = 12.dp
    private var sizePaddingImageLeft7: Dp = 4.dp
    /**
     * Likewise 1.dp less than sizePaddingImageLeft7 (4.dp versus 3.dp). Nothing keeps that gap if
     * either value is reassigned.
     */
    private var sizePaddingImageSelectedLeft7: Dp = 3.dp
    private var sizePaddingIconHorizontal7: Dp = 4.dp
    private var sizePaddingSelectedHorizontal7: Dp = 11.dp
    private var sizeSpacingComponentVertical7: Dp = 8.dp
    private var sizeSpacingComponentImageRight7: Dp = 8.dp
    private var sizeSpacingComponentIconLeft7: Dp = 4.dp
    /**
     * The size setters store any Dp without validation, including zero, negative values or
     * Dp.Unspecified, and the getters return it unchanged.
     */
    override var sizeBorderSelected: Dp
        get() = sizeBorderSelected11
        set(value) {
            sizeBorderSelected11 = value
        }
    override var sizeBorderError: Dp
        get() = sizeBorderError7
        set(value) {
            sizeBorderError7 = value
        }
    override var sizeBorderRadiusContainer: Dp
        get() = sizeBorderRadiusContainer7
        set(value) {
            sizeBorderRadiusContainer7 = value
        }
    override var sizeBorderRadiusImage: Dp
        get() = sizeBorderRadiusImage7
        set(value) {
            sizeBorderRadiusImage7 = value
        }
    override var sizeBorderRadiusScrollButton: Dp
        get() = sizeBorderRadiusScrollButton11
        set(value) {
            sizeBorderRadiusScrollButton11 = value
        }
    /**
     * Accepts any TextUnit, including one in em or TextUnit.Unspecified. How that is rendered
     * depends on the code that reads it.
     */
    override var sizeFont: TextUnit
        get() = sizeFont29
        set(value) {
            sizeFont29 = value
        }
    override var sizeHeight: Dp
        get() = sizeHeight19
        set(value) {
            sizeHeight19 = value
        }
    override var sizeMinWidth: Dp
        get() = sizeMinWidth3
        set(value) {
            sizeMinWidth3 = value
        }
    override var sizeImageHeight: Dp
        get() = sizeImageHeight7
        set(value) {
            sizeImageHeight7 = value
        }
    override var sizeImageWidth: Dp
        get() = sizeImageWidth7
        set(value) {
            sizeImageWidth7 = value
        }
    override var sizeScrollButtonHeight: Dp
        get() = sizeScrollButtonHeight11
        set(value) {
            sizeScrollButtonHeight11 = value
        }
    override var sizeScrollButtonWidth: Dp
        get() = sizeScrollButtonWidth11
        set(value) {
            sizeScrollButtonWidth11 = value
        }
    override var sizeLineHeight: Dp
        get() = sizeLineHeight7
        set(value) {
            sizeLineHeight7 = value
        }
    override var sizePaddingHorizontal: Dp
        get() = sizePaddingHorizontal7
        set(value) {
            sizePaddingHorizontal7 = value
        }
    override var sizePaddingImageLeft: Dp
        get() = sizePaddingImageLeft7
        set(value) {
            sizePaddingImageLeft7 = value
        }
    override var sizePaddingImageSelectedLeft: Dp
        get() = sizePaddingImageSelectedLeft7
        set(value) {
            sizePaddingImageSelectedLeft7 = value
        }
    override var sizePaddingIconHorizontal: Dp
        get() = sizePaddingIconHorizontal7
        set(value) {
            sizePaddingIconHorizontal7 = value
        }
    override var sizePaddingSelectedHorizontal: Dp
        get() = sizePaddingSelectedHorizontal7
        set(value) {
            sizePaddingSelectedHorizontal7 = value
        }
    override var sizeSpacingComponentVertical: Dp
        get() = sizeSpacingComponentVertical7
        set(value) {
            sizeSpacingComponentVertical7 = value
        }
    override var sizeSpacingComponentImageRight: Dp
        get() = sizeSpacingComponentImageRight7
        set(value) {
            sizeSpacingComponentImageRight7 = value
        }
    override var sizeSpacingComponentIconLeft: Dp
        get() = sizeSpacingComponentIconLeft7
        set(value) {
            sizeSpacingComponentIconLeft7 = value
        }
}
