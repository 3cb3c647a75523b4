/*
 * Overrides the empty-state background, body and title text colours; the background's zero alpha
 * makes it fully transparent.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosLightHeroEmptyStateTokens : IEmptyStateTokensParent() {

    override var colorBackgroundBase: Color = Color(0x00000000)

    override var colorTextBody: Color = Color(0xFF999999)

    override var colorTextTitle: Color = Color(0xFFFFFFFF)

}
