/*
 * Dark empty state with white title and grey body text.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosDarkNormalEmptyStateTokens : IEmptyStateTokensParent() {
    /**
     * Alpha 0x00 makes the background fully transparent.
     */
    override var colorBackgroundBase: Color = Color(0x00000000)
    override var colorTextTitle = Color(0xFFFFFFFF)
    override var colorTextBody = Color(0xFF999999)
}
