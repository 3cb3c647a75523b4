/*
 * Light-theme empty-state tokens: a see-through background, black title and grey body text.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosLightNormalEmptyStateTokens : IEmptyStateTokensParent() {

        /**
         * Alpha 0, so fully transparent.
         */
        override var colorBackgroundBase: Color = Color(0x00000000)
        override var colorTextTitle: Color = Color(0xFF000000)
        override var colorTextBody: Color = Color(0xFF666666)

}
