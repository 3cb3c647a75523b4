/*
 * Holds default onboarding colors in mutable numbered properties and exposes them through the
 * overrides of IOnboardingTokensParent. Each override reads and writes its numbered property, so
 * an assignment through either name is seen through the other.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class UnifiedLightHeroOnboardingTokens : IOnboardingTokensParent() {

    // Color - Background
    var colorBackgroundBase103: Color = Color(0xFF000000L)  // rgba(0, 0, 0, 1)

    // Color - Text
    var colorTextTitle31: Color = Color(0xFFFFFFFFL)  // rgba(255, 255, 255, 1)
    var colorTextBody28: Color = Color(0xFF8D9AA5L)  // rgba(141, 154, 165, 1)
    var colorTextDisclosure8: Color = Color(0xFF00B7FFL)  // rgba(0, 183, 255, 1)
    /**
     * Footer and body share the gray 0xFF8D9AA5 but are separate properties, so changing one
     * leaves the other as declared.
     */
    var colorTextFooter8: Color = Color(0xFF8D9AA5L)  // rgba(141, 154, 165, 1)

    // Color - Background overrides
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase103
        set(value) { colorBackgroundBase103 = value }

    // Color - Text overrides
    override var colorTextTitle: Color
        get() = colorTextTitle31
        set(value) { colorTextTitle31 = value }
    override var colorTextBody: Color
        get() = colorTextBody28
        set(value) { colorTextBody28 = value }
    override var colorTextDisclosure: Color
        get() = colorTextDisclosure8
        set(value) { colorTextDisclosure8 = value }
    override var colorTextFooter: Color
        get() = colorTextFooter8
        set(value) { colorTextFooter8 = value }
}
