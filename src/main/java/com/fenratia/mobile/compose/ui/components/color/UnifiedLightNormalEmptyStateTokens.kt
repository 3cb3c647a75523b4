/*
 * Gives empty states fixed literal colors and dimensions by overriding members of
 * IEmptyStateTokensParent. All of them are mutable vars.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class UnifiedLightNormalEmptyStateTokens : IEmptyStateTokensParent() {
    override var colorBackgroundBase : Color = Color(4278190080L)

    override var colorBorder : Color = Color(4278190080L)

    /**
     * This is the only color here that differs from the rest. It is passed as a Long because it
     * exceeds the Int range.
     */
    override var colorTextBody : Color = Color(4284114802L)

    override var colorTextTitle : Color = Color(4278190080L)

    override var sizeBorder : Dp = Dp(1.0f)

    override var sizeBorderRadius : Dp = Dp(6.0f)

    override var sizeSpacingComponentSearchVertical : Dp = Dp(8.0f)

    override var sizeSpacingComponentSearchHorizontal : Dp = Dp(16.0f)

}
