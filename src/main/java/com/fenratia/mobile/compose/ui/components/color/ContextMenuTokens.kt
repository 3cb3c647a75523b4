/*
 * Keeps a single mutable token, the base text color, which starts as opaque white and is read or
 * replaced through colorTextBase.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class ContextMenuTokens: IContextMenuTokensParent() {
    private var colorTextBase71: Color = Color(0xFFFFFFFF)
    override var colorTextBase: Color
        get() = colorTextBase71
        set(value) {
            colorTextBase71 = value
        }
}
