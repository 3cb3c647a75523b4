/*
 * Holds one dark-theme set of badge styling values, namely colors, corner radii, sizes, a font
 * size and per-side padding, by overriding each abstract property of IBadgeTokensParent. Every
 * override passes straight through: its getter returns a private backing field that starts at a
 * fixed default, and its setter overwrites that field with no checks, clamping or derived values.
 * State lives in each instance, so every new object starts from the same defaults and a write on
 * one instance is not seen by others. The backing fields are plain Kotlin vars rather than Compose
 * State, so a write is not observed by composition on its own; readers get the new value the next
 * time they read the property.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Colors are built from 0xAARRGGBB literals, so the top byte is alpha: 0xFF is fully opaque and
 * anything lower lets the content beneath show through. Sizes use Dp, and Dp(4.0f) is the same
 * value as 4.dp.
 */
class TosDarkHeroComponentBadgeTokens : IBadgeTokensParent() {
    /**
     * Both navigation backgrounds default to the same opaque color, yet each has its own field, so
     * assigning the determinate one later leaves this one unchanged.
     */
    private var colorBackgroundNavigationIndeterminate2: Color = Color(0xFFEC0E18)
    override var colorBackgroundNavigationIndeterminate: Color
        get() = colorBackgroundNavigationIndeterminate2
        set(value) {
            colorBackgroundNavigationIndeterminate2 = value
        }
    private var colorBackgroundNavigationDeterminate2: Color = Color(0xFFEC0E18)
    override var colorBackgroundNavigationDeterminate: Color
        get() = colorBackgroundNavigationDeterminate2
        set(value) {
            colorBackgroundNavigationDeterminate2 = value
        }
    /**
     * The list background and the primary and secondary not-started backgrounds all start at
     * 0xFF262626, but they are three separate fields that diverge as soon as one is set.
     */
    private var colorBackgroundList2: Color = Color(0xFF262626)
    override var colorBackgroundList: Color
        get() = colorBackgroundList2
        set(value) {
            colorBackgroundList2 = value
        }
    private var colorBackgroundStatusPrimaryNotStarted2: Color = Color(0xFF262626)
    override var colorBackgroundStatusPrimaryNotStarted: Color
        get() = colorBackgroundStatusPrimaryNotStarted2
        set(value) {
            colorBackgroundStatusPrimaryNotStarted2 = value
        }
    /**
     * The primary status backgrounds cover five states: not started, in progress, complete, medium
     * severe and high severe. The secondary group further down mirrors the same five states, and
     * only the not-started default is shared between the two groups.
     */
    private var colorBackgroundStatusPrimaryInProgress2: Color = Color(0xFF005D80)
    override var colorBackgroundStatusPrimaryInProgress: Color
        get() = colorBackgroundStatusPrimaryInProgress2
        set(value) {
            colorBackgroundStatusPrimaryInProgress2 = value
        }
    private var colorBackgroundStatusPrimaryComplete2: Color = Color(0xFF1C7708)
    override var colorBackgroundStatusPrimaryComplete: Color
        get() = colorBackgroundStatusPrimaryComplete2
        set(value) {
            colorBackgroundStatusPrimaryComplete2 = value
        }
    private var colorBackgroundStatusPrimaryMediumSevere2: Color = Color(0xFF604206)
    override var colorBackgroundStatusPrimaryMediumSevere: Color
        get() = colorBackgroundStatusPrimaryMediumSevere2
        set(value) {
            colorBackgroundStatusPrimaryMediumSevere2 = value
        }
    private var colorBackgroundStatusPrimaryHighSevere2: Color = Color(0xFF800B00)
    override var colorBackgroundStatusPrimaryHighSevere: Color
        get() = colorBackgroundStatusPrimaryHighSevere2
        set(value) {
            colorBackgroundStatusPrimaryHighSevere2 = value
        }
    private var colorBackgroundStatusSecondaryNotStarted2: Color = Color(0xFF262626)
    override var colorBackgroundStatusSecondaryNotStarted: Color
        get() = colorBackgroundStatusSecondaryNotStarted2
        set(value) {
            colorBackgroundStatusSecondaryNotStarted2 = value
        }
    private var colorBackgroundStatusSecondaryInProgress2: Color = Color(0xFF00374D)
    override var colorBackgroundStatusSecondaryInProgress: Color
        get() = colorBackgroundStatusSecondaryInProgress2
        set(value) {
            colorBackgroundStatusSecondaryInProgress2 = value
        }
    private var colorBackgroundStatusSecondaryComplete2: Color = Color(0xFF114805)
        override var colorBackgroundStatusSecondaryComplete: Color
        get() = colorBackgroundStatusSecondaryComplete2
        set(value) {
            colorBackgroundStatusSecondaryComplete2 = value
        }
    private var colorBackgroundStatusSecondaryMediumSevere2: Color = Color(0xFF472605)
    override var colorBackgroundStatusSecondaryMediumSevere: Color
        get() = colorBackgroundStatusSecondaryMediumSevere2
        set(value) {
            colorBackgroundStatusSecondaryMediumSevere2 = value
        }
    private var colorBackgroundStatusSecondaryHighSevere2: Color = Color(0xFF4D0600)
    override var colorBackgroundStatusSecondaryHighSevere: Color
        get() = colorBackgroundStatusSecondaryHighSevere2
        set(value) {
            colorBackgroundStatusSecondaryHighSevere2 = value
        }
    /**
     * Promotional backgrounds come in plain and overlay forms for both beta and new. The overlay
     * defaults differ from the plain ones, so choosing overlay or plain selects a distinct pair of
     * colors.
     */
    private var colorBackgroundPromotionalBeta2: Color = Color(0xFF462035)
    override var colorBackgroundPromotionalBeta: Color
        get() = colorBackgroundPromotionalBeta2
        set(value) {
            colorBackgroundPromotionalBeta2 = value
        }
    private var colorBackgroundPromotionalNew2: Color = Color(0xFF145250)
    override var colorBackgroundPromotionalNew: Color
        get() = colorBackgroundPromotionalNew2
        set(value) {
            colorBackgroundPromotionalNew2 = value
        }
    private var colorBackgroundPromotionalOverlayBeta2: Color = Color(0xFFAF5084)
    override var colorBackgroundPromotionalOverlayBeta: Color
        get() = colorBackgroundPromotionalOverlayBeta2
        set(value) {
            colorBackgroundPromotionalOverlayBeta2 = value
        }
    private var colorBackgroundPromotionalOverlayNew2: Color = Color(0xFF1F7A77)
    override var colorBackgroundPromotionalOverlayNew: Color
        get() = colorBackgroundPromotionalOverlayNew2
        set(value) {
            colorBackgroundPromotionalOverlayNew2 = value
        }
    /**
     * The tab bar background defaults to opaque black and the tab bar text to white.
     */
    private var colorBackgroundTabbar2: Color = Color(0xFF000000)
    override var colorBackgroundTabbar: Color
        get() = colorBackgroundTabbar2
        set(value) {
            colorBackgroundTabbar2 = value
        }
    /**
     * Alpha 0x3D is 61 of 255, about 24% opacity, and the three equal 0x80 channels give a neutral
     * grey, so this background tints whatever is drawn under it rather than covering it.
     */
    private var colorBackgroundTable2: Color = Color(0x3D808080)
    override var colorBackgroundTable: Color
        get() = colorBackgroundTable2
        set(value) {
            colorBackgroundTable2 = value
        }
    /**
     * This uses the same 0x808080 grey as the table background but with alpha 0x5C, which is 92 of
     * 255 or about 36%, so it is more opaque. The secondary not-started icon uses the identical
     * value.
     */
    private var colorIconStatusPrimaryNotStarted2: Color = Color(0x5C808080)
    override var colorIconStatusPrimaryNotStarted: Color
        get() = colorIconStatusPrimaryNotStarted2
        set(value) {
            colorIconStatusPrimaryNotStarted2 = value
        }
    /**
     * For primary status icons, this class overrides only three slots: not started, default and
     * medium severe.
     */
    private var colorIconStatusPrimaryDefault2: Color = Color(0xFFFFFFFF)
    override var colorIconStatusPrimaryDefault: Color
        get() = colorIconStatusPrimaryDefault2
        set(value) {
            colorIconStatusPrimaryDefault2 = value
        }
    /**
     * The primary medium-severe icon (0xFFC0840C) and the secondary medium-severe icon
     * (0xFFF0A50F) have different defaults, so the two groups are tuned separately even for the
     * same state.
     */
    private var colorIconStatusPrimaryMediumSevere2: Color = Color(0xFFC0840C)
    override var colorIconStatusPrimaryMediumSevere: Color
        get() = colorIconStatusPrimaryMediumSevere2
        set(value) {
            colorIconStatusPrimaryMediumSevere2 = value
        }
    private var colorIconStatusSecondaryNotStarted2: Color = Color(0x5C808080)
    override var colorIconStatusSecondaryNotStarted: Color
        get() = colorIconStatusSecondaryNotStarted2
        set(value) {
            colorIconStatusSecondaryNotStarted2 = value
        }
    /**
     * The secondary in-progress, complete, medium-severe and high-severe icon colors each start
     * equal to the matching secondary text color further down. The not-started pair differs: the
     * icon is translucent and the text is an opaque grey.
     */
    private var colorIconStatusSecondaryInProgress2: Color = Color(0xFF00B7FF)
    override var colorIconStatusSecondaryInProgress: Color
        get() = colorIconStatusSecondaryInProgress2
        set(value) {
            colorIconStatusSecondaryInProgress2 = value
        }
    private var colorIconStatusSecondaryComplete2: Color = Color(0xFF39EE11)
    override var colorIconStatusSecondaryComplete: Color
        get() = colorIconStatusSecondaryComplete2
        set(value) {
            colorIconStatusSecondaryComplete2 = value
        }
    private var colorIconStatusSecondaryMediumSevere2: Color = Color(0xFFF0A50F)
    override var colorIconStatusSecondaryMediumSevere: Color
        get() = colorIconStatusSecondaryMediumSevere2
        set(value) {
            colorIconStatusSecondaryMediumSevere2 = value
        }
    private var colorIconStatusSecondaryHighSevere2: Color = Color(0xFFFF7366)
    override var colorIconStatusSecondaryHighSevere: Color
        get() = colorIconStatusSecondaryHighSevere2
        set(value) {
            colorIconStatusSecondaryHighSevere2 = value
        }
    /**
     * The table icon shares 0xFF999999 with the list text and both not-started text colors, again
     * as independent fields.
     */
    private var colorIconTable2: Color = Color(0xFF999999)
    override var colorIconTable: Color
        get() = colorIconTable2
        set(value) {
            colorIconTable2 = value
        }
    /**
     * Only the determinate navigation badge gets a text color here. The indeterminate navigation
     * badge has a background, radius and size, but this class gives it no text token.
     */
    private var colorTextNavigationDeterminate2: Color = Color(0xFFFFFFFF)
    override var colorTextNavigationDeterminate: Color
        get() = colorTextNavigationDeterminate2
        set(value) {
            colorTextNavigationDeterminate2 = value
        }
    private var colorTextList2: Color = Color(0xFF999999)
    override var colorTextList: Color
        get() = colorTextList2
        set(value) {
            colorTextList2 = value
        }
    private var colorTextTabbar2: Color = Color(0xFFFFFFFF)
    override var colorTextTabbar: Color
        get() = colorTextTabbar2
        set(value) {
            colorTextTabbar2 = value
        }
    /**
     * Primary status text has two slots, default and not started, whereas secondary status text
     * defines one slot per state.
     */
    private var colorTextStatusPrimaryDefault2: Color = Color(0xFFFFFFFF)
    override var colorTextStatusPrimaryDefault: Color
        get() = colorTextStatusPrimaryDefault2
        set(value) {
            colorTextStatusPrimaryDefault2 = value
        }
    private var colorTextStatusPrimaryNotStarted2: Color = Color(0xFF999999)
    override var colorTextStatusPrimaryNotStarted: Color
        get() = colorTextStatusPrimaryNotStarted2
        set(value) {
            colorTextStatusPrimaryNotStarted2 = value
        }
    private var colorTextStatusSecondaryNotStarted2: Color = Color(0xFF999999)
    override var colorTextStatusSecondaryNotStarted: Color
        get() = colorTextStatusSecondaryNotStarted2
        set(value) {
            colorTextStatusSecondaryNotStarted2 = value
        }
    private var colorTextStatusSecondaryInProgress2: Color = Color(0xFF00B7FF)
    override var colorTextStatusSecondaryInProgress: Color
        get() = colorTextStatusSecondaryInProgress2
        set(value) {
            colorTextStatusSecondaryInProgress2 = value
        }
    private var colorTextStatusSecondaryComplete2: Color = Color(0xFF39EE11)
    override var colorTextStatusSecondaryComplete: Color
        get() = colorTextStatusSecondaryComplete2
        set(value) {
            colorTextStatusSecondaryComplete2 = value
        }
    private var colorTextStatusSecondaryMediumSevere2: Color = Color(0xFFF0A50F)
    override var colorTextStatusSecondaryMediumSevere: Color
        get() = colorTextStatusSecondaryMediumSevere2
        set(value) {
            colorTextStatusSecondaryMediumSevere2 = value
        }
    private var colorTextStatusSecondaryHighSevere2: Color = Color(0xFFFF7366)
    override var colorTextStatusSecondaryHighSevere: Color
        get() = colorTextStatusSecondaryHighSevere2
        set(value) {
            colorTextStatusSecondaryHighSevere2 = value
        }
    /**
     * Plain promotional text uses its own tinted colors, while both overlay variants default to
     * opaque white.
     */
    private var colorTextPromotionalBeta2: Color = Color(0xFFDFB9CE)
    override var colorTextPromotionalBeta: Color
        get() = colorTextPromotionalBeta2
        set(value) {
            colorTextPromotionalBeta2 = value
        }
    private var colorTextPromotionalNew2: Color = Color(0xFFADEBE9)
    override var colorTextPromotionalNew: Color
        get() = colorTextPromotionalNew2
        set(value) {
            colorTextPromotionalNew2 = value
        }
    private var colorTextPromotionalOverlayBeta2: Color = Color(0xFFFFFFFF)
    override var colorTextPromotionalOverlayBeta: Color
        get() = colorTextPromotionalOverlayBeta2
        set(value) {
            colorTextPromotionalOverlayBeta2 = value
        }
    private var colorTextPromotionalOverlayNew2: Color = Color(0xFFFFFFFF)
    override var colorTextPromotionalOverlayNew: Color
        get() = colorTextPromotionalOverlayNew2
        set(value) {
            colorTextPromotionalOverlayNew2 = value
        }
    /**
     * The 4dp radius is half of each side of the paired 8×8 indeterminate size. The same holds for
     * 8dp with the 16×16 determinate overlay, and for 10dp with the 20×20 determinate and list
     * sizes. A rounded rectangle drawn with each pair is therefore a full circle, and changing a
     * size without its radius breaks that ratio.
     */
    private var sizeBorderRadiusNavigationIndeterminate2: Dp = Dp(4.0f)
    override var sizeBorderRadiusNavigationIndeterminate: Dp
        get() = sizeBorderRadiusNavigationIndeterminate2
        set(value) {
            sizeBorderRadiusNavigationIndeterminate2 = value
        }
    private var sizeBorderRadiusNavigationDeterminateOverlay2: Dp = Dp(8.0f)
    override var sizeBorderRadiusNavigationDeterminateOverlay: Dp
        get() = sizeBorderRadiusNavigationDeterminateOverlay2
        set(value) {
            sizeBorderRadiusNavigationDeterminateOverlay2 = value
        }
    private var sizeBorderRadiusNavigationDeterminate2: Dp = Dp(10.0f)
    override var sizeBorderRadiusNavigationDeterminate: Dp
        get() = sizeBorderRadiusNavigationDeterminate2
        set(value) {
            sizeBorderRadiusNavigationDeterminate2 = value
        }
    private var sizeBorderRadiusList2: Dp = Dp(10.0f)
    override var sizeBorderRadiusList: Dp
        get() = sizeBorderRadiusList2
        set(value) {
            sizeBorderRadiusList2 = value
        }
    /**
     * Status and promotional badges use a 4dp radius against a 24dp default height, well under
     * half of 24, so their corners are only slightly rounded.
     */
    private var sizeBorderRadiusStatus2: Dp = Dp(4.0f)
    override var sizeBorderRadiusStatus: Dp
        get() = sizeBorderRadiusStatus2
        set(value) {
            sizeBorderRadiusStatus2 = value
        }
    private var sizeBorderRadiusPromotional2: Dp = Dp(4.0f)
    override var sizeBorderRadiusPromotional: Dp
        get() = sizeBorderRadiusPromotional2
        set(value) {
            sizeBorderRadiusPromotional2 = value
        }
    /**
     * The font size is the only TextUnit token here. At 12sp it scales with the user's font-scale
     * setting, while every other size stays in Dp.
     */
    private var sizeFont2: TextUnit = 12.0.sp
    override var sizeFont: TextUnit
        get() = sizeFont2
        set(value) {
            sizeFont2 = value
        }
    private var sizeNavigationIndeterminateHeight2: Dp = Dp(8.0f)
    override var sizeNavigationIndeterminateHeight: Dp
        get() = sizeNavigationIndeterminateHeight2
        set(value) {
            sizeNavigationIndeterminateHeight2 = value
        }
    private var sizeNavigationIndeterminateWidth2: Dp = Dp(8.0f)
    override var sizeNavigationIndeterminateWidth: Dp
        get() = sizeNavigationIndeterminateWidth2
        set(value) {
            sizeNavigationIndeterminateWidth2 = value
        }
    /**
     * Navigation badge sizes step from 8dp (indeterminate) to 16dp (determinate overlay) to 20dp
     * (determinate). Each is square because height and width start equal, so setting only one
     * dimension makes the badge non-square.
     */
    private var sizeNavigationDeterminateOverlayHeight2: Dp = Dp(16.0f)
    override var sizeNavigationDeterminateOverlayHeight: Dp
        get() = sizeNavigationDeterminateOverlayHeight2
        set(value) {
            sizeNavigationDeterminateOverlayHeight2 = value
        }
    private var sizeNavigationDeterminateOverlayWidth2: Dp = Dp(16.0f)
    override var sizeNavigationDeterminateOverlayWidth: Dp
        get() = sizeNavigationDeterminateOverlayWidth2
        set(value) {
            sizeNavigationDeterminateOverlayWidth2 = value
        }
    private var sizeNavigationDeterminateHeight2: Dp = Dp(20.0f)
    override var sizeNavigationDeterminateHeight: Dp
        get() = sizeNavigationDeterminateHeight2
        set(value) {
            sizeNavigationDeterminateHeight2 = value
        }
    private var sizeNavigationDeterminateWidth2: Dp = Dp(20.0f)
    override var sizeNavigationDeterminateWidth: Dp
        get() = sizeNavigationDeterminateWidth2
        set(value) {
            sizeNavigationDeterminateWidth2 = value
        }
    /**
     * The list badge is also 20×20, the same as the determinate navigation badge, and it has the
     * same 10dp radius.
     */
    private var sizeListHeight2: Dp = Dp(20.0f)
    override var sizeListHeight: Dp
        get() = sizeListHeight2
        set(value) {
            sizeListHeight2 = value
        }
    private var sizeListWidth2: Dp = Dp(20.0f)
    override var sizeListWidth: Dp
        get() = sizeListWidth2
        set(value) {
            sizeListWidth2 = value
        }
    /**
     * The status badge is 24dp tall with zero top and bottom padding, so its height alone sets the
     * vertical size. A 12×12 icon leaves 12dp of that height unused.
     */
    private var sizeStatusDefaultHeight2: Dp = Dp(24.0f)
    override var sizeStatusDefaultHeight: Dp
        get() = sizeStatusDefaultHeight2
        set(value) {
            sizeStatusDefaultHeight2 = value
        }
    private var sizeStatusIconHeight2: Dp = Dp(12.0f)
    override var sizeStatusIconHeight: Dp
        get() = sizeStatusIconHeight2
        set(value) {
            sizeStatusIconHeight2 = value
        }
    private var sizeStatusIconWidth2: Dp = Dp(12.0f)
    override var sizeStatusIconWidth: Dp
        get() = sizeStatusIconWidth2
        set(value) {
            sizeStatusIconWidth2 = value
        }
    /**
     * The promotional default height is 24dp, like the status default height. Both kinds also
     * share 8dp side padding and a 4dp radius, so they start with the same box metrics.
     */
    private var sizePromotionalDefaultHeight2: Dp = Dp(24.0f)
    override var sizePromotionalDefaultHeight: Dp
        get() = sizePromotionalDefaultHeight2
        set(value) {
            sizePromotionalDefaultHeight2 = value
        }
    /**
     * The overlay height and the overlay line height below are both 25dp, so a single line at that
     * line height takes the full badge height. The non-overlay promotional height is 24dp.
     */
    private var sizePromotionalOverlayHeight2: Dp = Dp(25.0f)
    override var sizePromotionalOverlayHeight: Dp
        get() = sizePromotionalOverlayHeight2
        set(value) {
            sizePromotionalOverlayHeight2 = value
        }
    private var sizeLineHeightPromotionalOverlay2: Dp = Dp(25.0f)
    override var sizeLineHeightPromotionalOverlay: Dp
        get() = sizeLineHeightPromotionalOverlay2
        set(value) {
            sizeLineHeightPromotionalOverlay2 = value
        }
    /**
     * Navigation padding is 0dp at top and bottom and 4dp at left and right, adding 8dp of
     * horizontal space in total. Status and promotional padding follow the same shape with 8dp
     * sides, adding 16dp.
     */
    private var sizePaddingNavigationTop2: Dp = Dp(0.0f)
    override var sizePaddingNavigationTop: Dp
        get() = sizePaddingNavigationTop2
        set(value) {
            sizePaddingNavigationTop2 = value
        }
    private var sizePaddingNavigationRight2: Dp = Dp(4.0f)
    override var sizePaddingNavigationRight: Dp
        get() = sizePaddingNavigationRight2
        set(value) {
            sizePaddingNavigationRight2 = value
        }
    private var sizePaddingNavigationBottom2: Dp = Dp(0.0f)
    override var sizePaddingNavigationBottom: Dp
        get() = sizePaddingNavigationBottom2
        set(value) {
            sizePaddingNavigationBottom2 = value
        }
    private var sizePaddingNavigationLeft2: Dp = Dp(4.0f)
    override var sizePaddingNavigationLeft: Dp
        get() = sizePaddingNavigationLeft2
        set(value) {
            sizePaddingNavigationLeft2 = value
        }
    private var sizePaddingStatusTop2: Dp = Dp(0.0f)
    override var sizePaddingStatusTop: Dp
        get() = sizePaddingStatusTop2
        set(value) {
            sizePaddingStatusTop2 = value
        }
    private var sizePaddingStatusRight2: Dp = Dp(8.0f)
    override var sizePaddingStatusRight: Dp
        get() = sizePaddingStatusRight2
        set(value) {
            sizePaddingStatusRight2 = value
        }
    private var sizePaddingStatusBottom2: Dp = Dp(0.0f)
    override var sizePaddingStatusBottom: Dp
        get() = sizePaddingStatusBottom2
        set(value) {
            sizePaddingStatusBottom2 = value
        }
    private var sizePaddingStatusLeft2: Dp = Dp(8.0f)
    override var sizePaddingStatusLeft: Dp
        get() = sizePaddingStatusLeft2
        set(value) {
            sizePaddingStatusLeft2 = value
        }
    private var sizePaddingPromotionalTop2: Dp = Dp(0.0f)
    override var sizePaddingPromotionalTop: Dp
        get() = sizePaddingPromotionalTop2
        set(value) {
            sizePaddingPromotionalTop2 = value
        }
    private var sizePaddingPromotionalRight2: Dp = Dp(8.0f)
    override var sizePaddingPromotionalRight: Dp
        get() = sizePaddingPromotionalRight2
        set(value) {
            sizePaddingPromotionalRight2 = value
        }
    private var sizePaddingPromotionalBottom2: Dp = Dp(0.0f)
    override var sizePaddingPromotionalBottom: Dp
        get() = sizePaddingPromotionalBottom2
        set(value) {
            sizePaddingPromotionalBottom2 = value
        }
    /**
     * This is the last of twelve padding fields: three badge kinds times four sides. Each side is
     * stored on its own, so keeping a badge symmetric means changing both left and right.
     */
    private var sizePaddingPromotionalLeft2: Dp = Dp(8.0f)
    override var sizePaddingPromotionalLeft: Dp
        get() = sizePaddingPromotionalLeft2
        set(value) {
            sizePaddingPromotionalLeft2 = value
        }

}
