/*
 * Supplies the Tabs style values for the Unified light, normal-contrast look by overriding the
 * properties declared by ITabsTokensParent. Each public override is a get/set pair that only reads
 * or writes one private var declared further down. The defaults therefore live in those private
 * initializers, and nothing here computes or derives a value. An assignment through a public
 * property replaces that value for this instance only, because every instance gets its own backing
 * vars. Those vars are assigned only after the ITabsTokensParent constructor returns, so reading
 * these overrides from that constructor would see them unset.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Holds a collection of Tabs values specifically configured for Unified theme,
 * light color scheme and normal contrast. It extends the parent class and
 * overrides its properties with values that define the visual appearance of
 * Tabs in this specific style.
 *
 * @see ITabsTokensParent The parent class that defines the structure of
 *     Tabs property values.
 */
public class UnifiedLightNormalTabsTokens : ITabsTokensParent() {
    /**
     * Delegates to colorBackgroundBase124. After a write, later reads on the same instance return
     * the new value, and each override below follows this same pattern.
     */
    public override var colorBackgroundBase: Color
        get() = colorBackgroundBase124
        set(value) {
            colorBackgroundBase124 = value
        }

    public override var colorBackgroundHover: Color
        get() = colorBackgroundHover54
        set(value) {
            colorBackgroundHover54 = value
        }

    public override var colorBackgroundIndicator: Color
        get() = colorBackgroundIndicator8
        set(value) {
            colorBackgroundIndicator8 = value
        }

    public override var colorBackgroundPressed: Color
        get() = colorBackgroundPressed54
        set(value) {
            colorBackgroundPressed54 = value
        }

    public override var colorBackgroundSelected: Color
        get() = colorBackgroundSelected23
        set(value) {
            colorBackgroundSelected23 = value
        }

    /**
     * The enabled, hover and pressed transparent backgrounds each have their own backing var, so
     * overriding one state leaves the other two unchanged.
     */
    public override var colorBackgroundTransparentEnabled: Color
        get() = colorBackgroundTransparentEnabled8
        set(value) {
            colorBackgroundTransparentEnabled8 = value
        }

    public override var colorBackgroundTransparentHover: Color
        get() = colorBackgroundTransparentHover8
        set(value) {
            colorBackgroundTransparentHover8 = value
        }

    public override var colorBackgroundTransparentPressed: Color
        get() = colorBackgroundTransparentPressed8
        set(value) {
            colorBackgroundTransparentPressed8 = value
        }

    public override var colorBorderBase: Color
        get() = colorBorderBase58
        set(value) {
            colorBorderBase58 = value
        }

    public override var colorBorderFolderBase: Color
        get() = colorBorderFolderBase8
        set(value) {
            colorBorderFolderBase8 = value
        }

    /**
     * Kept apart from colorBorderBase, so a selected border can differ in color from the base
     * border without either affecting the other.
     */
    public override var colorBorderSelected: Color
        get() = colorBorderSelected30
        set(value) {
            colorBorderSelected30 = value
        }

    public override var colorIcon: Color
        get() = colorIcon24
        set(value) {
            colorIcon24 = value
        }

    public override var colorShadow: Color
        get() = colorShadow8
        set(value) {
            colorShadow8 = value
        }

    public override var colorTextBase: Color
        get() = colorTextBase101
        set(value) {
            colorTextBase101 = value
        }

    public override var colorTextEnabled: Color
        get() = colorTextEnabled8
        set(value) {
            colorTextEnabled8 = value
        }

    public override var colorTextFolderSelected: Color
        get() = colorTextFolderSelected8
        set(value) {
            colorTextFolderSelected8 = value
        }

    public override var colorTextSelected: Color
        get() = colorTextSelected16
        set(value) {
            colorTextSelected16 = value
        }

    /**
     * sizeBorderBase and sizeBorderSelected are separate vars. With the defaults, a selected
     * border is 4.dp against a 1.dp base, four times as wide.
     */
    public override var sizeBorderBase: Dp
        get() = sizeBorderBase11
        set(value) {
            sizeBorderBase11 = value
        }

    public override var sizeBorderRadiusScrollButton: Dp
        get() = sizeBorderRadiusScrollButton15
        set(value) {
            sizeBorderRadiusScrollButton15 = value
        }

    public override var sizeBorderRadiusTabFolderHover: Dp
        get() = sizeBorderRadiusTabFolderHover8
        set(value) {
            sizeBorderRadiusTabFolderHover8 = value
        }

    public override var sizeBorderRadiusTabFolderTabPanel: Dp
        get() = sizeBorderRadiusTabFolderTabPanel8
        set(value) {
            sizeBorderRadiusTabFolderTabPanel8 = value
        }

    public override var sizeBorderRadiusTabFolderTabsBottom: Dp
        get() = sizeBorderRadiusTabFolderTabsBottom8
        set(value) {
            sizeBorderRadiusTabFolderTabsBottom8 = value
        }

    public override var sizeBorderRadiusTabFolderTabsTop: Dp
        get() = sizeBorderRadiusTabFolderTabsTop8
        set(value) {
            sizeBorderRadiusTabFolderTabsTop8 = value
        }

    public override var sizeBorderSelected: Dp
        get() = sizeBorderSelected15
        set(value) {
            sizeBorderSelected15 = value
        }

    /**
     * This is the only size here typed as TextUnit in sp; every other size override is a Dp.
     */
    public override var sizeFont: TextUnit
        get() = sizeFont41
        set(value) {
            sizeFont41 = value
        }

    public override var sizeScrollButtonHeight: Dp
        get() = sizeScrollButtonHeight15
        set(value) {
            sizeScrollButtonHeight15 = value
        }

    public override var sizeScrollButtonWidth: Dp
        get() = sizeScrollButtonWidth15
        set(value) {
            sizeScrollButtonWidth15 = value
        }

    public override var sizeSpacingComponentTablistBottom: Dp
        get() = sizeSpacingComponentTablistBottom8
        set(value) {
            sizeSpacingComponentTablistBottom8 = value
        }

    /**
     * Defaults are Compose Color(Long) values in ARGB packing, and the leading ff byte makes each
     * one fully opaque. Of these color defaults, only colorBackgroundBase124 and
     * colorBackgroundIndicator8 differ from 0xff000000.
     */
    private var colorBackgroundTransparentEnabled8: Color = Color(0xff000000)

    private var colorBackgroundTransparentHover8: Color = Color(0xff000000)

    private var colorBackgroundTransparentPressed8: Color = Color(0xff000000)

    private var colorBackgroundBase124: Color = Color(0xffffffff)

    private var colorBackgroundSelected23: Color = Color(0xff000000)

    private var colorBackgroundHover54: Color = Color(0xff000000)

    private var colorBackgroundPressed54: Color = Color(0xff000000)

    private var colorBackgroundIndicator8: Color = Color(0xff006e99)

    private var colorBorderBase58: Color = Color(0xff000000)

    private var colorBorderSelected30: Color = Color(0xff000000)

    private var colorBorderFolderBase8: Color = Color(0xff000000)

    private var colorIcon24: Color = Color(0xff000000)

    private var colorTextBase101: Color = Color(0xff000000)

    private var colorTextEnabled8: Color = Color(0xff000000)

    private var colorTextSelected16: Color = Color(0xff000000)

    private var colorTextFolderSelected8: Color = Color(0xff000000)

    private var colorShadow8: Color = Color(0xff000000)

    private var sizeBorderBase11: Dp = 1.dp

    private var sizeBorderSelected15: Dp = 4.dp

    /**
     * The scroll button defaults to 48.dp by 48.dp with a 6.dp corner radius, so each corner
     * rounds over 6.dp of the button's 24.dp half-side.
     */
    private var sizeBorderRadiusScrollButton15: Dp = 6.dp

    private var sizeBorderRadiusTabFolderHover8: Dp = 6.dp

    /**
     * The tab panel and the tabs top both default to a 2.dp radius.
     */
    private var sizeBorderRadiusTabFolderTabPanel8: Dp = 2.dp

    private var sizeBorderRadiusTabFolderTabsTop8: Dp = 2.dp

    /**
     * At 0.dp, any corner drawn with this radius stays square.
     */
    private var sizeBorderRadiusTabFolderTabsBottom8: Dp = 0.dp

    private var sizeFont41: TextUnit = 16.sp

    private var sizeScrollButtonHeight15: Dp = 48.dp

    private var sizeScrollButtonWidth15: Dp = 48.dp

    /**
     * This is the only negative default in the class, and its magnitude equals the 1.dp of
     * sizeBorderBase11. Compose's Modifier.padding rejects negative values, so it suits only uses
     * that accept them, such as an offset or a spacing that overlaps.
     */
    private var sizeSpacingComponentTablistBottom8: Dp = -(1.dp)
}
