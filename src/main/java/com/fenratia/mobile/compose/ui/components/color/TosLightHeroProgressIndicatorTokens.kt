/*
 * Holds the progress indicator's color, font-size and dimension tokens for this light hero theme
 * as private fields with defaults. Each overridden property forwards its getter and setter to one
 * of those fields. The class is a mutable value holder with no validation and no derived values,
 * so a replaced size or color is returned unchanged by later reads.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.TextUnit

class TosLightHeroProgressIndicatorTokens : IProgressIndicatorTokensParent() {
    /**
     * Alpha 0x5C is 92 of 255, so the base track is gray at roughly 36% opacity and lets what lies
     * behind it show through, unlike the opaque progress fill.
     */
    private var colorBackgroundBase40: Color = Color(0x5C808080)
    /**
     * Progress and focus start as the same opaque blue, but they are separate fields, so changing
     * one through its setter leaves the other as it was.
     */
    private var colorBackgroundProgress4: Color = Color(0xFF00B7FF)
    private var colorBackgroundFocus4: Color = Color(0xFF00B7FF)
    private var colorIcon9: Color = Color(0xFF999999)
    private var colorTextLabel6: Color = Color(0xFFFFFFFF)
    private var colorTextHelperText4: Color = Color(0xFF999999)
    private var sizeFontLabel6: TextUnit = 16.0.sp
    private var sizeFontHelperText4: TextUnit = 12.0.sp
    private var sizeIconHeight4: Dp = 16.dp
    private var sizeIconWidth4: Dp = 16.dp
    /**
     * The track is 4 dp tall with a minimum width of 328 dp; the setters accept any Dp and check
     * neither the ratio nor the sign.
     */
    private var sizeTrackHeight6: Dp = 4.dp
    private var sizeTrackMinWidth4: Dp = 328.dp
    private var sizeLineHeightLabel4: Dp = 24.dp
    /**
     * The helper text line height defaults to 0 dp, unlike the label's 24 dp line height for 16 sp
     * text; the value is stored and returned as is.
     */
    private var sizeLineHeightHelperText4: Dp = 0.dp
    /**
     * Spacing defaults are 4 dp below the label, 4 dp above the helper text and 8 dp to the right
     * of the 16 by 16 dp icon.
     */
    private var sizeSpacingComponentLabelBottom4: Dp = 4.dp
    private var sizeSpacingComponentHelperTextTop4: Dp = 4.dp
    private var sizeSpacingComponentIconRight4: Dp = 8.dp
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase40
        set(value) {
            colorBackgroundBase40 = value
        }
    override var colorBackgroundFocus: Color
        get() = colorBackgroundFocus4
        set(value) {
            colorBackgroundFocus4 = value
        }
    override var colorBackgroundProgress: Color
        get() = colorBackgroundProgress4
        set(value) {
            colorBackgroundProgress4 = value
        }
    override var colorIcon: Color
        get() = colorIcon9
        set(value) {
            colorIcon9 = value
        }
    override var colorTextHelperText: Color
        get() = colorTextHelperText4
        set(value) {
            colorTextHelperText4 = value
        }
    override var colorTextLabel: Color
        get() = colorTextLabel6
        set(value) {
            colorTextLabel6 = value
        }
    override var sizeFontHelperText: TextUnit
        get() = sizeFontHelperText4
        set(value) {
            sizeFontHelperText4 = value
        }
    override var sizeFontLabel: TextUnit
        get() = sizeFontLabel6
        set(value) {
            sizeFontLabel6 = value
        }
    override var sizeIconHeight: Dp
        get() = sizeIconHeight4
        set(value) {
            sizeIconHeight4 = value
        }
    override var sizeIconWidth: Dp
        get() = sizeIconWidth4
        set(value) {
            sizeIconWidth4 = value
        }
    override var sizeLineHeightHelperText: Dp
        get() = sizeLineHeightHelperText4
        set(value) {
            sizeLineHeightHelperText4 = value
        }
    override var sizeLineHeightLabel: Dp
        get() = sizeLineHeightLabel4
        set(value) {
            sizeLineHeightLabel4 = value
        }
    override var sizeSpacingComponentHelperTextTop: Dp
        get() = sizeSpacingComponentHelperTextTop4
        set(value) {
            sizeSpacingComponentHelperTextTop4 = value
        }
    override var sizeSpacingComponentIconRight: Dp
        get() = sizeSpacingComponentIconRight4
        set(value) {
            sizeSpacingComponentIconRight4 = value
        }
    override var sizeSpacingComponentLabelBottom: Dp
        get() = sizeSpacingComponentLabelBottom4
        set(value) {
            sizeSpacingComponentLabelBottom4 = value
        }
    override var sizeTrackHeight: Dp
        get() = sizeTrackHeight6
        set(value) {
            sizeTrackHeight6 = value
        }
    override var sizeTrackMinWidth: Dp
        get() = sizeTrackMinWidth4
        set(value) {
            sizeTrackMinWidth4 = value
        }
}
