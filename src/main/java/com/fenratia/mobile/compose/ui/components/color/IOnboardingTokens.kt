/*
 * Declares five mutable color properties, one background and four text colors, that any
 * implementation must supply.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

interface IOnboardingTokens {
    var colorBackgroundBase: Color

    var colorTextFooter: Color

    var colorTextTitle: Color

    var colorTextBody: Color

    var colorTextDisclosure: Color
}
