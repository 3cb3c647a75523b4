/*
 * Holds light-theme onboarding colors as mutable overrides of IOnboardingTokensParent, each backed
 * by a private field that its getter returns and its setter replaces.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

/**
 * Unified Light Normal theme implementation - light theme
 */
class UnifiedLightNormalOnboardingTokens : IOnboardingTokensParent() {

    private var _colorBackgroundBase119 :Color = Color(4294967295)
    override var colorBackgroundBase :Color
        get() = _colorBackgroundBase119
        set(value) { _colorBackgroundBase119 = value }

    private var _colorTextTitle35 :Color = Color(4278190080)
    override var colorTextTitle :Color
        get() = _colorTextTitle35
        set(value) { _colorTextTitle35 = value }

    /**
     * Body and footer text share one default number but keep separate fields, so retinting one
     * leaves the other as it was.
     */
    private var _colorTextBody32 :Color = Color(4284114802)
    override var colorTextBody :Color
        get() = _colorTextBody32
        set(value) { _colorTextBody32 = value }

    private var _colorTextDisclosure9 :Color = Color(4278218393)
    override var colorTextDisclosure :Color
        get() = _colorTextDisclosure9
        set(value) { _colorTextDisclosure9 = value }

    private var _colorTextFooter9 :Color = Color(4284114802)
    override var colorTextFooter :Color
        get() = _colorTextFooter9
        set(value) { _colorTextFooter9 = value }

}
