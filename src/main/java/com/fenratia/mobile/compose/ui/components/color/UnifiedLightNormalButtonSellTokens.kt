/*
 * Supplies colors for a sell button, overriding IButtonSellTokensParent properties for background,
 * border and text in base, disabled, hover and pressed states. Each getter returns a private field
 * and each setter overwrites it, so values stay independent and changes apply to this instance
 * only. Literals are 0xAARRGGBB as read by Compose Color(Long).
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class UnifiedLightNormalButtonSellTokens() : IButtonSellTokensParent() {

    private var colorBackgroundBase114: Color = Color(0xFFC10B14)
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase114
        set(value) {
            colorBackgroundBase114 = value
        }

    /**
     * Alpha 0x14 is 20/255, about 8 percent, and this is the only translucent value in this class.
     */
    private var colorBackgroundDisabled47: Color = Color(0x1470818F)
    override var colorBackgroundDisabled: Color
        get() = colorBackgroundDisabled47
        set(value) {
            colorBackgroundDisabled47 = value
        }

    /**
     * Hover 0xA90A11 and pressed 0x91080F step each channel of base 0xC10B14 downward; for
     * example, red goes 0xC1, 0xA9, 0x91.
     */
    private var colorBackgroundHover52: Color = Color(0xFFA90A11)
    override var colorBackgroundHover: Color
        get() = colorBackgroundHover52
        set(value) {
            colorBackgroundHover52 = value
        }

    private var colorBackgroundPressed52: Color = Color(0xFF91080F)
    override var colorBackgroundPressed: Color
        get() = colorBackgroundPressed52
        set(value) {
            colorBackgroundPressed52 = value
        }

    /**
     * The base border starts equal to the base background, and the pressed border equal to the
     * pressed background. Each is its own field, though, so each must be set separately to keep
     * them matching.
     */
    private var colorBorderBase55: Color = Color(0xFFC10B14)
    override var colorBorderBase: Color
        get() = colorBorderBase55
        set(value) {
            colorBorderBase55 = value
        }

    private var colorBorderDisabled46: Color = Color(0xFF000000)
    override var colorBorderDisabled: Color
        get() = colorBorderDisabled46
        set(value) {
            colorBorderDisabled46 = value
        }

    private var colorBorderHover42: Color = Color(0xFF000000)
    override var colorBorderHover: Color
        get() = colorBorderHover42
        set(value) {
            colorBorderHover42 = value
        }

    private var colorBorderPressed32: Color = Color(0xFF91080F)
    override var colorBorderPressed: Color
        get() = colorBorderPressed32
        set(value) {
            colorBorderPressed32 = value
        }

    private var colorTextBase95: Color = Color(0xFFFFFFFF)
    override var colorTextBase: Color
        get() = colorTextBase95
        set(value) {
            colorTextBase95 = value
        }

    private var colorTextDisabled47: Color = Color(0xFF8D9AA5)
    override var colorTextDisabled: Color
        get() = colorTextDisabled47
        set(value) {
            colorTextDisabled47 = value
        }

    private var colorTextHover40: Color = Color(0xFF000000)
    override var colorTextHover: Color
        get() = colorTextHover40
        set(value) {
            colorTextHover40 = value
        }

    private var colorTextPressed40: Color = Color(0xFFFFFFFF)
    override var colorTextPressed: Color
        get() = colorTextPressed40
        set(value) {
            colorTextPressed40 = value
        }

}
