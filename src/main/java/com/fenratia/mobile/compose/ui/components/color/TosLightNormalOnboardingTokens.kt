/*
 * Supplies fixed ARGB colors for the onboarding background and its title, body, disclosure and
 * footer text by overriding IOnboardingTokensParent members; body and footer share 0xFF666666.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosLightNormalOnboardingTokens: IOnboardingTokensParent() {
    override var colorBackgroundBase: Color = Color(0xFFFFFFFF)
    override var colorTextTitle: Color = Color(0xFF000000)
    override var colorTextBody: Color = Color(0xFF666666)
    override var colorTextDisclosure: Color = Color(0xFF006E99)
    override var colorTextFooter: Color = Color(0xFF666666)
}
