package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

/**
 * Light Hero theme segmented control tokens
 * 
 * This class contains tokens that are specific to the Light Hero theme variant of the segmented control.
 */
class UnifiedLightHeroSegmentedControlTokens : ISegmentedControlTokensParent() {

    // Light Hero specific values
    override var colorBackgroundBase: Color = Color(0x00000000);
    /**
     * Alpha 0x1A is about 10% opacity, so the selected segment shows only a faint blue wash over
     * whatever sits behind the control.
     */
    override var colorBackgroundSelected: Color = Color(0x1A00B7FF);
    /**
     * Highlighted and disabled share one grey, differing only in alpha: 0x33 is about 20% and 0x2E
     * about 18%.
     */
    override var colorBackgroundHighlighted: Color = Color(0x3370818F);
    override var colorBackgroundDisabled: Color = Color(0x2E70818F);
    override var colorBorderBase: Color = Color(0xFF9BA7B0);
    override var colorBorderHighlighted: Color = Color(0xFF9BA7B0);
    override var colorBorderDisabled: Color = Color(0xFF2D3439);
    override var colorTextBase: Color = Color(0xFFFFFFFF);
    override var colorTextSelected: Color = Color(0xFFFFFFFF);
    override var colorTextHighlighted: Color = Color(0xFF00B7FF);
    override var colorTextDisabled: Color = Color(0xFF5A6772);
    override var colorTint: Color = Color(0xFF000000);
}
