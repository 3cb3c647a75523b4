/*
 * Supplies the colors for one button style through twelve overridden properties: background,
 * border and text, each in base, disabled, hover and pressed states. Each override forwards its
 * get and set to a public numbered var declared at the bottom of the class. Because the override
 * and its backing var share one storage slot, assigning through either name changes what the other
 * returns. The class keeps no other state and needs no call order.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosDarkHeroButtonBuyTokens : IButtonBuyTokensParent() {
    /**
     * The getter and setter hold no field of their own, so a write here lands in
     * colorBackgroundBase3 and code that reads the numbered var sees it at once.
     */
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase3
        set(value) {
            colorBackgroundBase3 = value
        }

    override var colorBackgroundDisabled: Color
        get() = colorBackgroundDisabled2
        set(value) {
            colorBackgroundDisabled2 = value
        }

    override var colorBackgroundHover: Color
        get() = colorBackgroundHover2
        set(value) {
            colorBackgroundHover2 = value
        }

    override var colorBackgroundPressed: Color
        get() = colorBackgroundPressed2
        set(value) {
            colorBackgroundPressed2 = value
        }

    override var colorBorderBase: Color
        get() = colorBorderBase2
        set(value) {
            colorBorderBase2 = value
        }

    override var colorBorderDisabled: Color
        get() = colorBorderDisabled2
        set(value) {
            colorBorderDisabled2 = value
        }

    override var colorBorderHover: Color
        get() = colorBorderHover2
        set(value) {
            colorBorderHover2 = value
        }

    override var colorBorderPressed: Color
        get() = colorBorderPressed2
        set(value) {
            colorBorderPressed2 = value
        }

    override var colorTextBase: Color
        get() = colorTextBase3
        set(value) {
            colorTextBase3 = value
        }

    override var colorTextDisabled: Color
        get() = colorTextDisabled2
        set(value) {
            colorTextDisabled2 = value
        }

    override var colorTextHover: Color
        get() = colorTextHover2
        set(value) {
            colorTextHover2 = value
        }

    override var colorTextPressed: Color
        get() = colorTextPressed2
        set(value) {
            colorTextPressed2 = value
        }

    /**
     * These are the initial values, read as 0xAARRGGBB by Compose's Color(Long); all of them
     * except the disabled background have alpha 0xFF and are opaque.
     */
    var colorBackgroundBase3: Color = Color(0xFF0080B3)
    var colorBackgroundHover2: Color = Color(0xFF00A4E6)
    var colorBackgroundPressed2: Color = Color(0xFF005B80)
    /**
     * Alpha 0x2E is 46 of 255, about 18 percent, so the surface behind shows through the disabled
     * background.
     */
    var colorBackgroundDisabled2: Color = Color(0x2E808080)

    var colorBorderBase2: Color = Color(0xFF000000)
    var colorBorderDisabled2: Color = Color(0xFFD2D2D2)
    var colorBorderPressed2: Color = Color(0xFF000000)
    var colorBorderHover2: Color = Color(0xFF000000)

    var colorTextBase3: Color = Color(0xFFFFFFFF)
    var colorTextDisabled2: Color = Color(0xFF999999)
    var colorTextPressed2: Color = Color(0xFFFFFFFF)
    var colorTextHover2: Color = Color(0xFF000000)
}
