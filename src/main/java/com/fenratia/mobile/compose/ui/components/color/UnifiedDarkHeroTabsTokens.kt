/*
 * Holds one mutable set of tab styling values as private fields with defaults, and exposes them
 * through the color and size properties that ITabsTokensParent declares. Each override's getter
 * returns exactly one private field and its setter writes that same field. So reading a property
 * after setting it returns the new value, and no other property changes. Values are plain Compose
 * Color, Dp and TextUnit objects, and every new instance starts from the same defaults.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Subclass built with ITabsTokensParent's no-argument constructor. All 28 overrides in the body
 * are var properties, so a caller can replace any value at runtime, and every holder of that same
 * instance sees the change.
 */
class UnifiedDarkHeroTabsTokens: ITabsTokensParent() {
    /**
     * Fourteen of the seventeen color defaults, this one included, are Color(0xFF000000). Compose
     * reads the Long as ARGB, so alpha 0xFF makes this fully opaque black, not transparent.
     */
    private var colorBackgroundTransparentEnabled5: Color = Color(0xFF000000)
    private var colorBackgroundTransparentHover5: Color = Color(0xFF000000)
    private var colorBackgroundTransparentPressed5: Color = Color(0xFF000000)
    /**
     * One of only three colors that differ from opaque black, together with the indicator and base
     * text colors. It is exposed as colorBackgroundBase.
     */
    private var colorBackgroundBase74: Color = Color(0xFF161A1D)
    private var colorBackgroundSelected15: Color = Color(0xFF000000)
    private var colorBackgroundHover34: Color = Color(0xFF000000)
    private var colorBackgroundPressed34: Color = Color(0xFF000000)
    /**
     * Indicator default, exposed as colorBackgroundIndicator; like every color here it has alpha
     * 0xFF, so it is drawn fully opaque.
     */
    private var colorBackgroundIndicator5: Color = Color(0xFF66D4FF)
    private var colorBorderBase35: Color = Color(0xFF000000)
    private var colorBorderSelected19: Color = Color(0xFF000000)
    private var colorBorderFolderBase5: Color = Color(0xFF000000)
    private var colorIcon15: Color = Color(0xFF000000)
    /**
     * 0xFFFFFFFF is opaque white in ARGB; it is exposed as colorTextBase.
     */
    private var colorTextBase64: Color = Color(0xFFFFFFFF)
    private var colorTextEnabled5: Color = Color(0xFF000000)
    private var colorTextSelected10: Color = Color(0xFF000000)
    private var colorTextFolderSelected5: Color = Color(0xFF000000)
    private var colorShadow5: Color = Color(0xFF000000)
    
    /**
     * Border widths are in density-independent pixels; the selected width of 4.dp is four times
     * the base width of 1.dp.
     */
    private var sizeBorderBase5: Dp = 1.dp
    private var sizeBorderSelected10: Dp = 4.dp
    private var sizeBorderRadiusScrollButton10: Dp = 6.dp
    private var sizeBorderRadiusTabFolderHover5: Dp = 6.dp
    /**
     * The tab-folder panel and top radii are 2.dp while the bottom radius is 0.dp, so corners are
     * square wherever that bottom value is applied.
     */
    private var sizeBorderRadiusTabFolderTabPanel5: Dp = 2.dp
    private var sizeBorderRadiusTabFolderTabsTop5: Dp = 2.dp
    private var sizeBorderRadiusTabFolderTabsBottom5: Dp = 0.dp
    
    /**
     * Font size is in sp, so unlike the Dp values it also scales with the user's font scale
     * setting.
     */
    private var sizeFont24: TextUnit = 16.sp
    
    /**
     * Height and width both default to 48.dp, giving a square scroll button box.
     */
    private var sizeScrollButtonHeight10: Dp = 48.dp
    private var sizeScrollButtonWidth10: Dp = 48.dp
    /**
     * The only negative default. The parentheses negate the Int before the .dp conversion; without
     * them, -1.dp would parse as the negation of 1.dp, which Dp also supports and which gives the
     * same value.
     */
    private var sizeSpacingComponentTablistBottom5: Dp = (-1).dp
    /**
     * Every override from here on follows one pattern: the getter returns the matching private
     * field and the setter overwrites it with no validation. Any Color is accepted, including a
     * fully transparent one.
     */
    override var colorBackgroundBase: androidx.compose.ui.graphics.Color
        get() = this.colorBackgroundBase74
        set(value) { this.colorBackgroundBase74 = value }

    override var colorBackgroundHover: androidx.compose.ui.graphics.Color
        get() = this.colorBackgroundHover34
        set(value) { this.colorBackgroundHover34 = value }

    override var colorBackgroundIndicator: androidx.compose.ui.graphics.Color
        get() = this.colorBackgroundIndicator5
        set(value) { this.colorBackgroundIndicator5 = value }

    override var colorBackgroundPressed: androidx.compose.ui.graphics.Color
        get() = this.colorBackgroundPressed34
        set(value) { this.colorBackgroundPressed34 = value }

    override var colorBackgroundSelected: androidx.compose.ui.graphics.Color
        get() = this.colorBackgroundSelected15
        set(value) { this.colorBackgroundSelected15 = value }

    override var colorBackgroundTransparentEnabled: androidx.compose.ui.graphics.Color
        get() = this.colorBackgroundTransparentEnabled5
        set(value) { this.colorBackgroundTransparentEnabled5 = value }

    override var colorBackgroundTransparentHover: androidx.compose.ui.graphics.Color
        get() = this.colorBackgroundTransparentHover5
        set(value) { this.colorBackgroundTransparentHover5 = value }

    override var colorBackgroundTransparentPressed: androidx.compose.ui.graphics.Color
        get() = this.colorBackgroundTransparentPressed5
        set(value) { this.colorBackgroundTransparentPressed5 = value }

    override var colorBorderBase: androidx.compose.ui.graphics.Color
        get() = this.colorBorderBase35
        set(value) { this.colorBorderBase35 = value }

    override var colorBorderFolderBase: androidx.compose.ui.graphics.Color
        get() = this.colorBorderFolderBase5
        set(value) { this.colorBorderFolderBase5 = value }

    override var colorBorderSelected: androidx.compose.ui.graphics.Color
        get() = this.colorBorderSelected19
        set(value) { this.colorBorderSelected19 = value }

    override var colorIcon: androidx.compose.ui.graphics.Color
        get() = this.colorIcon15
        set(value) { this.colorIcon15 = value }

    override var colorShadow: androidx.compose.ui.graphics.Color
        get() = this.colorShadow5
        set(value) { this.colorShadow5 = value }

    override var colorTextBase: androidx.compose.ui.graphics.Color
        get() = this.colorTextBase64
        set(value) { this.colorTextBase64 = value }

    override var colorTextEnabled: androidx.compose.ui.graphics.Color
        get() = this.colorTextEnabled5
        set(value) { this.colorTextEnabled5 = value }

    override var colorTextFolderSelected: androidx.compose.ui.graphics.Color
        get() = this.colorTextFolderSelected5
        set(value) { this.colorTextFolderSelected5 = value }

    override var colorTextSelected: androidx.compose.ui.graphics.Color
        get() = this.colorTextSelected10
        set(value) { this.colorTextSelected10 = value }

    /**
     * The Dp setters accept any value, including negative ones or Dp.Unspecified, because nothing
     * here checks them.
     */
    override var sizeBorderBase: androidx.compose.ui.unit.Dp
        get() = this.sizeBorderBase5
        set(value) { this.sizeBorderBase5 = value }

    override var sizeBorderRadiusScrollButton: androidx.compose.ui.unit.Dp
        get() = this.sizeBorderRadiusScrollButton10
        set(value) { this.sizeBorderRadiusScrollButton10 = value }

    override var sizeBorderRadiusTabFolderHover: androidx.compose.ui.unit.Dp
        get() = this.sizeBorderRadiusTabFolderHover5
        set(value) { this.sizeBorderRadiusTabFolderHover5 = value }

    override var sizeBorderRadiusTabFolderTabPanel: androidx.compose.ui.unit.Dp
        get() = this.sizeBorderRadiusTabFolderTabPanel5
        set(value) { this.sizeBorderRadiusTabFolderTabPanel5 = value }

    override var sizeBorderRadiusTabFolderTabsBottom: androidx.compose.ui.unit.Dp
        get() = this.sizeBorderRadiusTabFolderTabsBottom5
        set(value) { this.sizeBorderRadiusTabFolderTabsBottom5 = value }

    override var sizeBorderRadiusTabFolderTabsTop: androidx.compose.ui.unit.Dp
        get() = this.sizeBorderRadiusTabFolderTabsTop5
        set(value) { this.sizeBorderRadiusTabFolderTabsTop5 = value }

    override var sizeBorderSelected: androidx.compose.ui.unit.Dp
        get() = this.sizeBorderSelected10
        set(value) { this.sizeBorderSelected10 = value }

    /**
     * The property is typed TextUnit, so a caller may assign an em-based value as well as sp; the
     * getter returns whatever unit was stored.
     */
    override var sizeFont: androidx.compose.ui.unit.TextUnit
        get() = this.sizeFont24
        set(value) { this.sizeFont24 = value }

    override var sizeScrollButtonHeight: androidx.compose.ui.unit.Dp
        get() = this.sizeScrollButtonHeight10
        set(value) { this.sizeScrollButtonHeight10 = value }

    override var sizeScrollButtonWidth: androidx.compose.ui.unit.Dp
        get() = this.sizeScrollButtonWidth10
        set(value) { this.sizeScrollButtonWidth10 = value }

    /**
     * Setting this replaces the -1.dp default, and reads return exactly the value last set.
     */
    override var sizeSpacingComponentTablistBottom: androidx.compose.ui.unit.Dp
        get() = this.sizeSpacingComponentTablistBottom5
        set(value) { this.sizeSpacingComponentTablistBottom5 = value }
}
