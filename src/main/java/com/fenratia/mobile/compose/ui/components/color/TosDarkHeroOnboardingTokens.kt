/*
 * Gives the onboarding token set concrete values by overriding each color property of
 * IOnboardingTokensParent with a constant ARGB Color, pairing opaque white title text with a
 * near-black base.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosDarkHeroOnboardingTokens : IOnboardingTokensParent() {
    override var colorBackgroundBase = Color(0xFF0D0D0D)
    override var colorTextTitle = Color(0xFFFFFFFF)
    override var colorTextBody = Color(0xFF999999)
    override var colorTextDisclosure = Color(0xFF00B7FF)
    override var colorTextFooter = Color(0xFF999999)
}
