/*
 * Holds the dashboard widget's default colors and sizes as mutable tokens. Each override reads or
 * writes its own private field, with no validation and no link between fields. Writes change only
 * this instance and are plain fields, not Compose snapshot state.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class DashboardWidgetTokens: IDashboardWidgetTokensParent() {
    private var colorBackgroundBase82: Color = Color(0xFF161A1D)
    private var colorBackgroundActive3: Color = Color(0xFF0B0D0E)
    private var colorBorderBase40: Color = Color(0xFF2D3439)
    /**
     * Unlike the opaque base border, this hover border has an alpha byte of 0xE0, so it is
     * slightly translucent.
     */
    private var colorBorderHover31: Color = Color(0xE070818F)
    private var colorTextTitle23: Color = Color(0xFFFFFFFF)
    private var sizeBorder19: Dp = 1.dp
    private var sizeBorderRadius19: Dp = 6.dp
    /**
     * Together with sizeWidthMax3 this gives a 328.dp to 486.dp range. The setters do not check
     * that min stays at or below max, so callers must keep that order themselves.
     */
    private var sizeWidthMin3: Dp = 328.dp
    private var sizeWidthMax3: Dp = 486.dp
    /**
     * 492.dp is twice the medium height (234.dp) plus 24.dp, the default of sizePadding3. The
     * values are independent, so changing the padding does not resize either height.
     */
    private var sizeLargeHeight3: Dp = 492.dp
    private var sizeMediumHeight3: Dp = 234.dp
    private var sizePadding3: Dp = 24.dp
    /**
     * The overrides here are declared in a different order from their fields, which has no effect.
     * Each one maps only to the field with the matching name.
     */
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase82
        set(value) {
            colorBackgroundBase82 = value
        }
    override var colorBackgroundActive: Color
        get() = colorBackgroundActive3
        set(value) {
            colorBackgroundActive3 = value
        }
    override var colorBorderBase: Color
        get() = colorBorderBase40
        set(value) {
            colorBorderBase40 = value
        }
    override var colorBorderHover: Color
        get() = colorBorderHover31
        set(value) {
            colorBorderHover31 = value
        }
    override var colorTextTitle: Color
        get() = colorTextTitle23
        set(value) {
            colorTextTitle23 = value
        }
    override var sizeBorder: Dp
        get() = sizeBorder19
        set(value) {
            sizeBorder19 = value
        }
    override var sizeBorderRadius: Dp
        get() = sizeBorderRadius19
        set(value) {
            sizeBorderRadius19 = value
        }
    override var sizeLargeHeight: Dp
        get() = sizeLargeHeight3
        set(value) {
            sizeLargeHeight3 = value
        }
    override var sizeMediumHeight: Dp
        get() = sizeMediumHeight3
        set(value) {
            sizeMediumHeight3 = value
        }
    override var sizePadding: Dp
        get() = sizePadding3
        set(value) {
            sizePadding3 = value
        }
    override var sizeWidthMax: Dp
        get() = sizeWidthMax3
        set(value) {
            sizeWidthMax3 = value
        }
    override var sizeWidthMin: Dp
        get() = sizeWidthMin3
        set(value) {
            sizeWidthMin3 = value
        }

}
