/*
 * Supplies five fixed colours for an onboarding screen through the properties declared by
 * IOnboardingTokensParent. Each override simply reads or writes one numbered backing var, so both
 * names always share one value, and nothing validates what is assigned.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class UnifiedDarkNormalComponentOnboardingTokens() : IOnboardingTokensParent() {

    var colorBackgroundBase86: Color = Color(0xFF040506)

    var colorTextTitle26: Color = Color(0xFFFFFFFF)

    var colorTextBody24: Color = Color(0xFF8D9AA5)

    var colorTextDisclosure7: Color = Color(0xFF009DDB)

    /**
     * This starts equal to the body text colour but is stored separately.
     */
    var colorTextFooter7: Color = Color(0xFF8D9AA5)

    override var colorBackgroundBase: Color
        get() = colorBackgroundBase86
        set(value) { colorBackgroundBase86 = value }

    override var colorTextBody: Color
        get() = colorTextBody24
        set(value) { colorTextBody24 = value }

    override var colorTextDisclosure: Color
        get() = colorTextDisclosure7
        set(value) { colorTextDisclosure7 = value }

    override var colorTextFooter: Color
        get() = colorTextFooter7
        set(value) { colorTextFooter7 = value }

    override var colorTextTitle: Color
        get() = colorTextTitle26
        set(value) { colorTextTitle26 = value }
}
