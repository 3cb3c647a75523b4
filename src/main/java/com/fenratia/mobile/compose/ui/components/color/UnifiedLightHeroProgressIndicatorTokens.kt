/*
 * Supplies default progress indicator colors and sizes as a subclass of
 * IProgressIndicatorTokensParent. Values sit in mutable properties with numbered names, and every
 * override without the number forwards its getter and setter to one of them. Reads and writes
 * through the parent type therefore land on the same storage as the numbered names. The overrides
 * keep no state of their own, and all backing properties are initialized at construction, so no
 * call order is required.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class UnifiedLightHeroProgressIndicatorTokens : IProgressIndicatorTokensParent() {

    // Color - Background
    var colorBackgroundBase104: Color = Color(0x5C70818FL)  // rgba(112, 129, 143, 0.36)
    var colorBackgroundFocus8: Color = Color(0xFF000000L)  // rgba(0, 0, 0, 1)
    /**
     * The progress color is opaque, while colorBackgroundBase104 above has alpha byte 0x5C, 92 /
     * 255 or about 0.36, making it the only translucent color in this class.
     */
    var colorBackgroundProgress8: Color = Color(0xFF0092CCL)  // rgba(0, 146, 204, 1)

    // Color - Icon
    var colorIcon20: Color = Color(0xFF000000L)  // rgba(0, 0, 0, 1)

    // Color - Text
    var colorTextHelperText8: Color = Color(0xFF000000L)  // rgba(0, 0, 0, 1)
    var colorTextLabel14: Color = Color(0xFF000000L)  // rgba(0, 0, 0, 1)

    // Size
    var sizeFontHelperText8: TextUnit = 12.sp
    var sizeFontLabel14: TextUnit = 16.sp
    /**
     * The icon is 16 dp square, with 8 dp of spacing to its right from
     * sizeSpacingComponentIconRight8.
     */
    var sizeIconHeight8: Dp = 16.0.dp
    var sizeIconWidth8: Dp = 16.0.dp
    var sizeLineHeightHelperText8: Dp = 0.0.dp
    var sizeLineHeightLabel8: Dp = 24.0.dp
    /**
     * Helper text top spacing and label bottom spacing are both 4 dp but live in separate
     * properties, so each can change without the other.
     */
    var sizeSpacingComponentHelperTextTop8: Dp = 4.0.dp
    var sizeSpacingComponentIconRight8: Dp = 8.0.dp
    var sizeSpacingComponentLabelBottom8: Dp = 4.0.dp
    var sizeTrackHeight14: Dp = 4.0.dp
    /**
     * The track is 328 dp at minimum against a 4 dp height, so at that width it is 82 times as
     * wide as it is tall.
     */
    var sizeTrackMinWidth8: Dp = 328.0.dp

    // Color - Background overrides
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase104
        set(value) { colorBackgroundBase104 = value }
    /**
     * Each override getter returns the numbered property and each setter assigns it with no
     * checks, so any Color or Dp, including zero or negative sizes, is stored as given.
     */
    override var colorBackgroundFocus: Color
        get() = colorBackgroundFocus8
        set(value) { colorBackgroundFocus8 = value }
    override var colorBackgroundProgress: Color
        get() = colorBackgroundProgress8
        set(value) { colorBackgroundProgress8 = value }

    // Color - Icon overrides
    override var colorIcon: Color
        get() = colorIcon20
        set(value) { colorIcon20 = value }

    // Color - Text overrides
    override var colorTextHelperText: Color
        get() = colorTextHelperText8
        set(value) { colorTextHelperText8 = value }
    override var colorTextLabel: Color
        get() = colorTextLabel14
        set(value) { colorTextLabel14 = value }

    // Size overrides
    override var sizeFontHelperText: TextUnit
        get() = sizeFontHelperText8
        set(value) { sizeFontHelperText8 = value }
    override var sizeFontLabel: TextUnit
        get() = sizeFontLabel14
        set(value) { sizeFontLabel14 = value }
    override var sizeIconHeight: Dp
        get() = sizeIconHeight8
        set(value) { sizeIconHeight8 = value }
    override var sizeIconWidth: Dp
        get() = sizeIconWidth8
        set(value) { sizeIconWidth8 = value }
    override var sizeLineHeightHelperText: Dp
        get() = sizeLineHeightHelperText8
        set(value) { sizeLineHeightHelperText8 = value }
    override var sizeLineHeightLabel: Dp
        get() = sizeLineHeightLabel8
        set(value) { sizeLineHeightLabel8 = value }
    override var sizeSpacingComponentHelperTextTop: Dp
        get() = sizeSpacingComponentHelperTextTop8
        set(value) { sizeSpacingComponentHelperTextTop8 = value }
    override var sizeSpacingComponentIconRight: Dp
        get() = sizeSpacingComponentIconRight8
        set(value) { sizeSpacingComponentIconRight8 = value }
    override var sizeSpacingComponentLabelBottom: Dp
        get() = sizeSpacingComponentLabelBottom8
        set(value) { sizeSpacingComponentLabelBottom8 = value }
    override var sizeTrackHeight: Dp
        get() = sizeTrackHeight14
        set(value) { sizeTrackHeight14 = value }
    /**
     * A change made through sizeTrackMinWidth writes sizeTrackMinWidth8, so this class reports the
     * new width under either name afterwards.
     */
    override var sizeTrackMinWidth: Dp
        get() = sizeTrackMinWidth8
        set(value) { sizeTrackMinWidth8 = value }
}
