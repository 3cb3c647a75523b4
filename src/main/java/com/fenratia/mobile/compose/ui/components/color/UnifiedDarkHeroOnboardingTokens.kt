/*
 * Holds the onboarding token colours for one theme, and each override reads and writes its own
 * private field. Reassigning one colour on an instance leaves the others unchanged. Body and
 * footer text both start at Color(0xff8d9aa5) but are separate fields, and every colour here
 * starts fully opaque.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

/**
 * This class stores the 'Onboarding' token values of the 'UnifiedDarkHero' theme.
 */
class UnifiedDarkHeroOnboardingTokens: IOnboardingTokensParent() {

    private var colorBackgroundBase5 = Color(0xff040506)
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase5
        set(value) {colorBackgroundBase5 = value}

    private var colorTextTitle5 = Color(0xffffffff)
    override var colorTextTitle: Color
        get() = colorTextTitle5
        set(value) {colorTextTitle5 = value}

    private var colorTextBody5 = Color(0xff8d9aa5)
    override var colorTextBody: Color
        get() = colorTextBody5
        set(value) {colorTextBody5 = value}

    private var colorTextDisclosure5 = Color(0xff00b7ff)
    override var colorTextDisclosure: Color
        get() = colorTextDisclosure5
        set(value) {colorTextDisclosure5 = value}

    private var colorTextFooter5 = Color(0xff8d9aa5)
    override var colorTextFooter: Color
        get() = colorTextFooter5
        set(value) {colorTextFooter5 = value}

}
