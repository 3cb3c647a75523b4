/*
 * Declares twelve mutable colors: background, border and text colors for base, highlighted and
 * disabled states, selected variants for background and text, and one tint.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

interface ISegmentedControlTokens {
    var colorBackgroundBase: Color

    var colorBackgroundSelected: Color

    var colorBackgroundHighlighted: Color

    var colorBackgroundDisabled: Color

    var colorBorderBase: Color

    var colorBorderHighlighted: Color

    var colorBorderDisabled: Color

    var colorTextBase: Color

    var colorTextSelected: Color

    var colorTextHighlighted: Color

    var colorTextDisabled: Color

    var colorTint: Color
}
