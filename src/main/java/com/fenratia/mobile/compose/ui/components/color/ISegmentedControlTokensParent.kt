/*
 * Initialises all twelve segmented control colors to Color.White, so a subclass can override only
 * some of them.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

/**
 * Every state starts as White, so a subclass that sets backgrounds but not text leaves text and
 * background the same color.
 */
abstract class ISegmentedControlTokensParent : ISegmentedControlTokens {
    override var colorBackgroundBase: Color = Color.White

    override var colorBackgroundSelected: Color = Color.White

    override var colorBackgroundHighlighted: Color = Color.White

    override var colorBackgroundDisabled: Color = Color.White

    override var colorBorderBase: Color = Color.White

    override var colorBorderHighlighted: Color = Color.White

    override var colorBorderDisabled: Color = Color.White

    override var colorTextBase: Color = Color.White

    override var colorTextSelected: Color = Color.White

    override var colorTextHighlighted: Color = Color.White

    override var colorTextDisabled: Color = Color.White

    override var colorTint: Color = Color.White
}
