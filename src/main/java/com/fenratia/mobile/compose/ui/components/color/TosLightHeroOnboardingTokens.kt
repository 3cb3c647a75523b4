/*
 * Supplies the onboarding color tokens for this light hero theme: five private color fields hold
 * the defaults, and each overridden property reads and writes its own field, so a value set on one
 * instance is what later reads of that instance return.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosLightHeroOnboardingTokens : IOnboardingTokensParent() {
    /**
     * The background starts as opaque black under an opaque white title, and the body and footer
     * share one gray.
     */
    private var colorBackgroundBase39: Color = Color(0xFF000000)
    private var colorTextTitle12: Color = Color(0xFFFFFFFF)
    private var colorTextBody12: Color = Color(0xFF999999)
    private var colorTextDisclosure4: Color = Color(0xFF00B7FF)
    private var colorTextFooter4: Color = Color(0xFF999999)
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase39
        set(value) {
            colorBackgroundBase39 = value
        }
    override var colorTextBody: Color
        get() = colorTextBody12
        set(value) {
            colorTextBody12 = value
        }
    override var colorTextDisclosure: Color
        get() = colorTextDisclosure4
        set(value) {
            colorTextDisclosure4 = value
        }
    override var colorTextFooter: Color
        get() = colorTextFooter4
        set(value) {
            colorTextFooter4 = value
        }
    override var colorTextTitle: Color
        get() = colorTextTitle12
        set(value) {
            colorTextTitle12 = value
        }
}
