/*
 * Holds the onboarding colors as overrides of IOnboardingTokensParent. They start as an opaque
 * black background, white title, gray body and footer, and a blue disclosure color. Each getter
 * reads a private backing field and each setter overwrites it, so a change stays on that one
 * instance.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosDarkNormalOnboardingTokens : IOnboardingTokensParent() {
    private var colorBackgroundBase24: Color = Color(0xFF000000)
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase24
        set(newValue) {
            colorBackgroundBase24 = newValue
        }
    private var colorTextTitle8: Color = Color(0xFFFFFFFF)
    override var colorTextTitle: Color
        get() = colorTextTitle8
        set(newValue) {
            colorTextTitle8 = newValue
        }
    /**
     * Body and footer both start as the same opaque 0x999999 gray, but they are separate fields,
     * so setting one leaves the other unchanged.
     */
    private var colorTextBody8: Color = Color(0xFF999999)
    override var colorTextBody: Color
        get() = colorTextBody8
        set(newValue) {
            colorTextBody8 = newValue
        }
    private var colorTextDisclosure3: Color = Color(0xFF009DDB)
    override var colorTextDisclosure: Color
        get() = colorTextDisclosure3
        set(newValue) {
            colorTextDisclosure3 = newValue
        }
    private var colorTextFooter3: Color = Color(0xFF999999)
    override var colorTextFooter: Color
        get() = colorTextFooter3
        set(newValue) {
            colorTextFooter3 = newValue
        }
}
