/*
 * Supplies default colors and dimensions for the progress-indicator token contract declared by
 * IProgressIndicatorTokensParent. Every override reads and writes its own private field, starts
 * from the value shown, and never calls the parent's version. Font sizes are TextUnit in sp, while
 * line heights, icon, track and spacing values are Dp. Anything that pairs a font size with its
 * line height therefore has to bridge the two units.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TosDarkNormalProgressIndicatorTokens : IProgressIndicatorTokensParent() {
    /**
     * In ARGB the alpha byte 0x5C is 92 of 255, so this mid-gray (0x80 per channel) is about 36%
     * opaque. The progress and focus colors below use alpha 0xFF and are fully opaque.
     */
    private var colorBackgroundBase25: Color = Color(0x5C808080)
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase25
        set(newValue) {
            colorBackgroundBase25 = newValue
        }
    private var colorBackgroundProgress3: Color = Color(0xFF00B7FF)
    override var colorBackgroundProgress: Color
        get() = colorBackgroundProgress3
        set(newValue) {
            colorBackgroundProgress3 = newValue
        }
    private var colorBackgroundFocus3: Color = Color(0xFF009DDB)
    override var colorBackgroundFocus: Color
        get() = colorBackgroundFocus3
        set(newValue) {
            colorBackgroundFocus3 = newValue
        }
    private var colorIcon6: Color = Color(0xFFFFFFFF)
    override var colorIcon: Color
        get() = colorIcon6
        set(newValue) {
            colorIcon6 = newValue
        }
    private var colorTextLabel4: Color = Color(0xFFFFFFFF)
    override var colorTextLabel: Color
        get() = colorTextLabel4
        set(newValue) {
            colorTextLabel4 = newValue
        }
    private var colorTextHelperText3: Color = Color(0xFF999999)
    override var colorTextHelperText: Color
        get() = colorTextHelperText3
        set(newValue) {
            colorTextHelperText3 = newValue
        }
    /**
     * Label text is 16 sp and helper text is 12 sp. These are the only TextUnit fields here; every
     * other size is Dp.
     */
    private var sizeFontLabel4: TextUnit = 16.0.sp
    override var sizeFontLabel: TextUnit
        get() = sizeFontLabel4
        set(newValue) {
            sizeFontLabel4 = newValue
        }
    private var sizeFontHelperText3: TextUnit = 12.0.sp
    override var sizeFontHelperText: TextUnit
        get() = sizeFontHelperText3
        set(newValue) {
            sizeFontHelperText3 = newValue
        }
    /**
     * The icon starts as a 16 by 16 dp square. Added to the 8 dp of sizeSpacingComponentIconRight,
     * an icon and its spacing take 24 dp.
     */
    private var sizeIconHeight3: Dp = 16.0.dp
    override var sizeIconHeight: Dp
        get() = sizeIconHeight3
        set(newValue) {
            sizeIconHeight3 = newValue
        }
    private var sizeIconWidth3: Dp = 16.0.dp
    override var sizeIconWidth: Dp
        get() = sizeIconWidth3
        set(newValue) {
            sizeIconWidth3 = newValue
        }
    /**
     * Track height starts at 4 dp and minimum track width at 328 dp. Each is its own field, so
     * overwriting one does not rescale the other.
     */
    private var sizeTrackHeight4: Dp = 4.0.dp
    override var sizeTrackHeight: Dp
        get() = sizeTrackHeight4
        set(newValue) {
            sizeTrackHeight4 = newValue
        }
    private var sizeTrackMinWidth3: Dp = 328.0.dp
    override var sizeTrackMinWidth: Dp
        get() = sizeTrackMinWidth3
        set(newValue) {
            sizeTrackMinWidth3 = newValue
        }
    /**
     * At a font scale of 1, where 1 sp equals 1 dp, this 24 dp label line height is 1.5 times the
     * 16 sp label font size.
     */
    private var sizeLineHeightLabel3: Dp = 24.0.dp
    override var sizeLineHeightLabel: Dp
        get() = sizeLineHeightLabel3
        set(newValue) {
            sizeLineHeightLabel3 = newValue
        }
    /**
     * Helper-text line height starts at 0 dp, unlike the label's 24 dp.
     */
    private var sizeLineHeightHelperText3: Dp = 0.0.dp
    override var sizeLineHeightHelperText: Dp
        get() = sizeLineHeightHelperText3
        set(newValue) {
            sizeLineHeightHelperText3 = newValue
        }
    /**
     * The label's bottom spacing and the helper text's top spacing both start at 4 dp, and each
     * can be changed on its own.
     */
    private var sizeSpacingComponentLabelBottom3: Dp = 4.0.dp
    override var sizeSpacingComponentLabelBottom: Dp
        get() = sizeSpacingComponentLabelBottom3
        set(newValue) {
            sizeSpacingComponentLabelBottom3 = newValue
        }
    private var sizeSpacingComponentHelperTextTop3: Dp = 4.0.dp
    override var sizeSpacingComponentHelperTextTop: Dp
        get() = sizeSpacingComponentHelperTextTop3
        set(newValue) {
            sizeSpacingComponentHelperTextTop3 = newValue
        }
    private var sizeSpacingComponentIconRight3: Dp = 8.0.dp
    override var sizeSpacingComponentIconRight: Dp
        get() = sizeSpacingComponentIconRight3
        set(newValue) {
            sizeSpacingComponentIconRight3 = newValue
        }
}
