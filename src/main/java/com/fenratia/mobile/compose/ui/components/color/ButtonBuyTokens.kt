/*
 * Holds the default colors for one button style as mutable Compose Color values. Each value sits
 * in a numbered backing property and is also exposed under the unsuffixed name that the parent
 * type declares, so both names read and write the same field. Each instance holds its own values
 * and shares nothing with other instances. Only background and text tokens exist here; there are
 * no border, gradient or size tokens.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class ButtonBuyTokens : IButtonBuyTokensParent() {
    var colorBackgroundBase46: Color = Color(0xFF006E99)
    var colorBackgroundHover22: Color = Color(0xFF004966)
    var colorBackgroundPressed22: Color = Color(0xFF00374D)
    /**
     * The leading byte is alpha in Compose's ARGB packing, so 0x14 makes the disabled fill a
     * mostly transparent grey, while the 0xFF colors above are opaque.
     */
    var colorBackgroundDisabled20: Color = Color(0x14808080)

    var colorTextBase41: Color = Color(0xFFFFFFFF)
    var colorTextDisabled20: Color = Color(0xFF666666)
    var colorTextPressed17: Color = Color(0xFFFFFFFF)
    var colorTextHover17: Color = Color(0xFF000000)
    /**
     * Each override has no field of its own: get reads the matching numbered property and set
     * writes it, so assigning either name changes the value the other one returns.
     */
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase46
        set(value) {colorBackgroundBase46 = value}
    override var colorBackgroundDisabled: Color
        get() = colorBackgroundDisabled20
        set(value) {colorBackgroundDisabled20 = value}
    override var colorBackgroundHover: Color
        get() = colorBackgroundHover22
        set(value) {colorBackgroundHover22 = value}
    override var colorBackgroundPressed: Color
        get() = colorBackgroundPressed22
        set(value) {colorBackgroundPressed22 = value}
    override var colorTextBase: Color
        get() = colorTextBase41
        set(value) {colorTextBase41 = value}
    override var colorTextDisabled: Color
        get() = colorTextDisabled20
        set(value) {colorTextDisabled20 = value}
    override var colorTextHover: Color
        get() = colorTextHover17
        set(value) {colorTextHover17 = value}
    override var colorTextPressed: Color
        get() = colorTextPressed17
        set(value) {colorTextPressed17 = value}
}
