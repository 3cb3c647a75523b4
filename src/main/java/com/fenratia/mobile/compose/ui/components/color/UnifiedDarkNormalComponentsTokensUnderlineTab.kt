/*
 * Sets underline tab colors inherited from IUnderlineTabTokensParent to fixed values, which remain
 * reassignable because each is a var.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

internal class UnifiedDarkNormalComponentsTokensUnderlineTab : IUnderlineTabTokensParent() {

    override var colorBackgroundNormal: Color = Color(4279638557)
    override var colorBackgroundHighlighted: Color = Color(4280428331)
    override var colorBackgroundBase: Color = Color(4279638557)
    override var colorBackgroundContainer: Color = Color(4279638557)
    override var colorTextBase: Color = Color(4286681244)
    /**
     * Matches colorIndicator, so changing only one splits them.
     */
    override var colorTextSelected: Color = Color(4278230491)
    override var colorShadow: Color = Color.Black
    override var colorIndicator: Color = Color(4278230491)
}
