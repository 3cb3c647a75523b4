/*
 * Holds one fixed set of colours and sizes for a switch and supplies them through the properties
 * it overrides from ISwitchTokensParent. Each value lives in a public numbered var set from a
 * literal. The matching override reads and writes that same var, so a change made under either
 * name is seen under both. Colours use the Compose Color(Long) constructor, which reads the number
 * as packed ARGB, and sizes use the dp and sp extensions. None of these fields is Compose snapshot
 * state, so reassigning one does not by itself trigger recomposition.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The constructor takes no arguments, so every instance starts from the same literals, yet each
 * instance owns its fields and editing one object never changes another. If the parent's
 * constructor read an overridden property, it would do so before these initializers had run.
 */
class TosDarkHeroSwitchTokens() : ISwitchTokensParent() {

    /**
     * The same literal is repeated in colorBorderTrackOnActive2 and colorThumbOn2 as separate
     * copies, so changing the on-state colour means editing all three.
     */
    var colorBackgroundTrackOnActive2: Color = Color(4278237183)

    /**
     * This shares its literal with colorBorderTrackOnHover2, and colorBackgroundTrackOnPressed2
     * likewise matches colorBorderTrackOnPressed2; fill and border stay alike only while both are
     * edited together.
     */
    var colorBackgroundTrackOnHover2: Color = Color(4281583103)

    var colorBackgroundTrackOnPressed2: Color = Color(4278227660)

    var colorBackgroundTrackOffBase2: Color = Color(4279900698)

    var colorBackgroundTrackOffHover2: Color = Color(4280229663)

    var colorBackgroundTrackOffPressed2: Color = Color(4280690214)

    /**
     * The on slider starts from the same literal as colorBackgroundTrackOffBase2, and the off
     * slider repeats colorBorderTrackOffBase2.
     */
    var colorBackgroundSliderOn2: Color = Color(4279900698)

    var colorBackgroundSliderOff2: Color = Color(4288256409)

    var colorBorderTrackOnActive2: Color = Color(4278237183)

    var colorBorderTrackOnHover2: Color = Color(4281583103)

    var colorBorderTrackOnPressed2: Color = Color(4278227660)

    var colorBorderTrackOffBase2: Color = Color(4288256409)

    /**
     * colorTextBase12, colorTextLabel3 and colorThumbOff2 all start from one literal; their
     * differing suffixes matter only for the override that maps each to its unsuffixed name.
     */
    var colorTextBase12: Color = Color(4294967295)

    var colorTextLabel3: Color = Color(4294967295)

    /**
     * These track colours are separate from the colorBackgroundTrack fields above; each set is
     * exposed through its own overrides, and neither is derived from the other.
     */
    var colorTrackOn2: Color = Color(1543550975)

    var colorTrackOff2: Color = Color(1551925376)

    var colorThumbOn2: Color = Color(4278237183)

    var colorThumbOff2: Color = Color(4294967295)

    /**
     * Float literals go through Float.dp and give the same Dp as an equal Int literal, so 2f.dp
     * equals 2.dp.
     */
    var sizeBorderTrack2: Dp = 2f.dp

    var sizeBorderFocus2: Dp = 2f.dp

    var sizeBorderRadiusTrack2: Dp = 16f.dp

    var sizeBorderRadiusFocus3: Dp = 24f.dp

    var sizeBorderRadiusSlider2: Dp = 50f.dp

    /**
     * Double.sp yields a TextUnit in sp, not a Dp.
     */
    var sizeFontLabel3: TextUnit = 16.0.sp

    var sizeTrackHeight3: Dp = 24f.dp

    var sizeTrackWidth2: Dp = 40f.dp

    /**
     * The off slider is 14 by 14 and the on slider 18 by 18, so switching on adds 4dp to each
     * dimension; the four fields are independent and nothing keeps width equal to height.
     */
    var sizeSliderOffHeight2: Dp = 14f.dp

    var sizeSliderOffWidth2: Dp = 14f.dp

    var sizeSliderOnHeight2: Dp = 18f.dp

    var sizeSliderOnWidth2: Dp = 18f.dp

    var sizeSpacingComponentFocus2: Dp = 3f.dp

    var sizeSpacingComponentLabelRight2: Dp = 8f.dp

    var sizeSpacingComponentDividerLeft2: Dp = 16f.dp

    /**
     * Every override from here down has no field of its own: its getter returns, and its setter
     * assigns, the numbered var with the same stem, so both names hold one stored value.
     */
    override var colorBackgroundSliderOff: Color
        get() = colorBackgroundSliderOff2
        set(value) { colorBackgroundSliderOff2 = value }
    override var colorBackgroundSliderOn: Color
        get() = colorBackgroundSliderOn2
        set(value) { colorBackgroundSliderOn2 = value }
    override var colorBackgroundTrackOffBase: Color
        get() = colorBackgroundTrackOffBase2
        set(value) { colorBackgroundTrackOffBase2 = value }
    override var colorBackgroundTrackOffHover: Color
        get() = colorBackgroundTrackOffHover2
        set(value) { colorBackgroundTrackOffHover2 = value }
    override var colorBackgroundTrackOffPressed: Color
        get() = colorBackgroundTrackOffPressed2
        set(value) { colorBackgroundTrackOffPressed2 = value }
    override var colorBackgroundTrackOnActive: Color
        get() = colorBackgroundTrackOnActive2
        set(value) { colorBackgroundTrackOnActive2 = value }
    override var colorBackgroundTrackOnHover: Color
        get() = colorBackgroundTrackOnHover2
        set(value) { colorBackgroundTrackOnHover2 = value }
    override var colorBackgroundTrackOnPressed: Color
        get() = colorBackgroundTrackOnPressed2
        set(value) { colorBackgroundTrackOnPressed2 = value }
    override var colorBorderTrackOffBase: Color
        get() = colorBorderTrackOffBase2
        set(value) { colorBorderTrackOffBase2 = value }
    override var colorBorderTrackOnActive: Color
        get() = colorBorderTrackOnActive2
        set(value) { colorBorderTrackOnActive2 = value }
    override var colorBorderTrackOnHover: Color
        get() = colorBorderTrackOnHover2
        set(value) { colorBorderTrackOnHover2 = value }
    override var colorBorderTrackOnPressed: Color
        get() = colorBorderTrackOnPressed2
        set(value) { colorBorderTrackOnPressed2 = value }
    override var colorTextBase: Color
        get() = colorTextBase12
        set(value) { colorTextBase12 = value }
    override var colorTextLabel: Color
        get() = colorTextLabel3
        set(value) { colorTextLabel3 = value }
    override var colorThumbOff: Color
        get() = colorThumbOff2
        set(value) { colorThumbOff2 = value }
    override var colorThumbOn: Color
        get() = colorThumbOn2
        set(value) { colorThumbOn2 = value }
    override var colorTrackOff: Color
        get() = colorTrackOff2
        set(value) { colorTrackOff2 = value }
    override var colorTrackOn: Color
        get() = colorTrackOn2
        set(value) { colorTrackOn2 = value }
    override var sizeBorderFocus: Dp
        get() = sizeBorderFocus2
        set(value) { sizeBorderFocus2 = value }
    override var sizeBorderRadiusFocus: Dp
        get() = sizeBorderRadiusFocus3
        set(value) { sizeBorderRadiusFocus3 = value }
    override var sizeBorderRadiusSlider: Dp
        get() = sizeBorderRadiusSlider2
        set(value) { sizeBorderRadiusSlider2 = value }
    override var sizeBorderRadiusTrack: Dp
        get() = sizeBorderRadiusTrack2
        set(value) { sizeBorderRadiusTrack2 = value }
    override var sizeBorderTrack: Dp
        get() = sizeBorderTrack2
        set(value) { sizeBorderTrack2 = value }
    override var sizeFontLabel: TextUnit
        get() = sizeFontLabel3
        set(value) { sizeFontLabel3 = value }
    override var sizeSliderOffHeight: Dp
        get() = sizeSliderOffHeight2
        set(value) { sizeSliderOffHeight2 = value }
    override var sizeSliderOffWidth: Dp
        get() = sizeSliderOffWidth2
        set(value) { sizeSliderOffWidth2 = value }
    override var sizeSliderOnHeight: Dp
        get() = sizeSliderOnHeight2
        set(value) { sizeSliderOnHeight2 = value }
    override var sizeSliderOnWidth: Dp
        get() = sizeSliderOnWidth2
        set(value) { sizeSliderOnWidth2 = value }
    override var sizeSpacingComponentDividerLeft: Dp
        get() = sizeSpacingComponentDividerLeft2
        set(value) { sizeSpacingComponentDividerLeft2 = value }
    override var sizeSpacingComponentFocus: Dp
        get() = sizeSpacingComponentFocus2
        set(value) { sizeSpacingComponentFocus2 = value }
    override var sizeSpacingComponentLabelRight: Dp
        get() = sizeSpacingComponentLabelRight2
        set(value) { sizeSpacingComponentLabelRight2 = value }
    override var sizeTrackHeight: Dp
        get() = sizeTrackHeight3
        set(value) { sizeTrackHeight3 = value }
    override var sizeTrackWidth: Dp
        get() = sizeTrackWidth2
        set(value) { sizeTrackWidth2 = value }
}
