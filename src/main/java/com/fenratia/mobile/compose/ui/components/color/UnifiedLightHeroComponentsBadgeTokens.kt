/*
 * Holds one mutable set of badge styling values for Jetpack Compose (colors, dimensions and a font
 * size) as an implementation of IBadgeTokensParent. Each public property overrides a member of
 * that parent and only reads or writes a private underscore-prefixed field declared at the bottom
 * of the class. The field initializers are therefore the starting values, and a setter changes a
 * value only for the instance it is called on. Nothing here computes, clamps or validates, so any
 * Color, Dp or TextUnit is accepted and the next read returns exactly what was last written. The
 * fields are plain vars rather than Compose snapshot state, so a composable that has already read
 * a value is not notified when a setter changes it.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The naming suppressions exist for the underscore-prefixed backing fields, which the
 * property-name inspection would otherwise flag. They have no effect at runtime.
 */
@Suppress("LocalVariableName", "PropertyName")
class UnifiedLightHeroComponentsBadgeTokens : IBadgeTokensParent() {
    /**
     * Every override below has the same shape: the getter returns its backing field and the setter
     * stores the argument as given, with no notification. Base starts with the same value,
     * 0xFF22272B's neighbour 0xFFEC0E18, as both navigation backgrounds, but each has its own
     * field, so overriding one leaves the other two unchanged.
     */
    override var colorBackgroundBase: Color
        get() = _colorBackgroundBase
        set(value) {_colorBackgroundBase = value}
    /**
     * The list background starts equal to both NotStarted status backgrounds (0xFF22272B). They
     * are still three separate fields, so setting this one does not move the status defaults.
     */
    override var colorBackgroundList: Color
        get() = _colorBackgroundList
        set(value) {_colorBackgroundList = value}
    override var colorBackgroundNavigationDeterminate: Color
        get() = _colorBackgroundNavigationDeterminate
        set(value) {_colorBackgroundNavigationDeterminate = value}
    /**
     * Indeterminate navigation has a background here but no text-color property. Its size tokens
     * further down default to 8dp by 8dp.
     */
    override var colorBackgroundNavigationIndeterminate: Color
        get() = _colorBackgroundNavigationIndeterminate
        set(value) {_colorBackgroundNavigationIndeterminate = value}
    /**
     * Promotional Beta and New each come in a plain and an Overlay variant. These four backgrounds
     * pair by suffix with the four promotional text colors declared among the text properties.
     */
    override var colorBackgroundPromotionalBeta: Color
        get() = _colorBackgroundPromotionalBeta
        set(value) {_colorBackgroundPromotionalBeta = value}
    override var colorBackgroundPromotionalNew: Color
        get() = _colorBackgroundPromotionalNew
        set(value) {_colorBackgroundPromotionalNew = value}
    override var colorBackgroundPromotionalOverlayBeta: Color
        get() = _colorBackgroundPromotionalOverlayBeta
        set(value) {_colorBackgroundPromotionalOverlayBeta = value}
    override var colorBackgroundPromotionalOverlayNew: Color
        get() = _colorBackgroundPromotionalOverlayNew
        set(value) {_colorBackgroundPromotionalOverlayNew = value}
    /**
     * Status backgrounds come in a Primary and a Secondary set over the same five states:
     * Complete, HighSevere, InProgress, MediumSevere and NotStarted.
     */
    override var colorBackgroundStatusPrimaryComplete: Color
        get() = _colorBackgroundStatusPrimaryComplete
        set(value) {_colorBackgroundStatusPrimaryComplete = value}
    override var colorBackgroundStatusPrimaryHighSevere: Color
        get() = _colorBackgroundStatusPrimaryHighSevere
        set(value) {_colorBackgroundStatusPrimaryHighSevere = value}
    override var colorBackgroundStatusPrimaryInProgress: Color
        get() = _colorBackgroundStatusPrimaryInProgress
        set(value) {_colorBackgroundStatusPrimaryInProgress = value}
    override var colorBackgroundStatusPrimaryMediumSevere: Color
        get() = _colorBackgroundStatusPrimaryMediumSevere
        set(value) {_colorBackgroundStatusPrimaryMediumSevere = value}
    override var colorBackgroundStatusPrimaryNotStarted: Color
        get() = _colorBackgroundStatusPrimaryNotStarted
        set(value) {_colorBackgroundStatusPrimaryNotStarted = value}
    /**
     * The Secondary set has its own fields, so a caller choosing between Primary and Secondary
     * must pick the property itself; no shared value links the two sets.
     */
    override var colorBackgroundStatusSecondaryComplete: Color
        get() = _colorBackgroundStatusSecondaryComplete
        set(value) {_colorBackgroundStatusSecondaryComplete = value}
    override var colorBackgroundStatusSecondaryHighSevere: Color
        get() = _colorBackgroundStatusSecondaryHighSevere
        set(value) {_colorBackgroundStatusSecondaryHighSevere = value}
    override var colorBackgroundStatusSecondaryInProgress: Color
        get() = _colorBackgroundStatusSecondaryInProgress
        set(value) {_colorBackgroundStatusSecondaryInProgress = value}
    override var colorBackgroundStatusSecondaryMediumSevere: Color
        get() = _colorBackgroundStatusSecondaryMediumSevere
        set(value) {_colorBackgroundStatusSecondaryMediumSevere = value}
    override var colorBackgroundStatusSecondaryNotStarted: Color
        get() = _colorBackgroundStatusSecondaryNotStarted
        set(value) {_colorBackgroundStatusSecondaryNotStarted = value}
    /**
     * Tabbar background pairs with colorTextTabbar. The defaults for both are described on the
     * backing fields.
     */
    override var colorBackgroundTabbar: Color
        get() = _colorBackgroundTabbar
        set(value) {_colorBackgroundTabbar = value}
    override var colorBackgroundTable: Color
        get() = _colorBackgroundTable
        set(value) {_colorBackgroundTable = value}
    /**
     * Primary icon colors exist only for Default, MediumSevere and NotStarted. There is no primary
     * Complete, HighSevere or InProgress icon property, unlike the Secondary icons below, which
     * cover all five states.
     */
    override var colorIconStatusPrimaryDefault: Color
        get() = _colorIconStatusPrimaryDefault
        set(value) {_colorIconStatusPrimaryDefault = value}
    override var colorIconStatusPrimaryMediumSevere: Color
        get() = _colorIconStatusPrimaryMediumSevere
        set(value) {_colorIconStatusPrimaryMediumSevere = value}
    override var colorIconStatusPrimaryNotStarted: Color
        get() = _colorIconStatusPrimaryNotStarted
        set(value) {_colorIconStatusPrimaryNotStarted = value}
    /**
     * Secondary icon colors cover every status state, and four of them start equal to the matching
     * secondary text colors.
     */
    override var colorIconStatusSecondaryComplete: Color
        get() = _colorIconStatusSecondaryComplete
        set(value) {_colorIconStatusSecondaryComplete = value}
    override var colorIconStatusSecondaryHighSevere: Color
        get() = _colorIconStatusSecondaryHighSevere
        set(value) {_colorIconStatusSecondaryHighSevere = value}
    override var colorIconStatusSecondaryInProgress: Color
        get() = _colorIconStatusSecondaryInProgress
        set(value) {_colorIconStatusSecondaryInProgress = value}
    override var colorIconStatusSecondaryMediumSevere: Color
        get() = _colorIconStatusSecondaryMediumSevere
        set(value) {_colorIconStatusSecondaryMediumSevere = value}
    override var colorIconStatusSecondaryNotStarted: Color
        get() = _colorIconStatusSecondaryNotStarted
        set(value) {_colorIconStatusSecondaryNotStarted = value}
    override var colorIconTable: Color
        get() = _colorIconTable
        set(value) {_colorIconTable = value}
    /**
     * List text starts as 0xFF8D9AA5, the same default as both NotStarted text colors.
     */
    override var colorTextList: Color
        get() = _colorTextList
        set(value) {_colorTextList = value}
    override var colorTextNavigationDeterminate: Color
        get() = _colorTextNavigationDeterminate
        set(value) {_colorTextNavigationDeterminate = value}
    override var colorTextPromotionalBeta: Color
        get() = _colorTextPromotionalBeta
        set(value) {_colorTextPromotionalBeta = value}
    override var colorTextPromotionalNew: Color
        get() = _colorTextPromotionalNew
        set(value) {_colorTextPromotionalNew = value}
    override var colorTextPromotionalOverlayBeta: Color
        get() = _colorTextPromotionalOverlayBeta
        set(value) {_colorTextPromotionalOverlayBeta = value}
    override var colorTextPromotionalOverlayNew: Color
        get() = _colorTextPromotionalOverlayNew
        set(value) {_colorTextPromotionalOverlayNew = value}
    /**
     * Primary text colors exist only for Default and NotStarted. Every other primary state has no
     * dedicated text property here.
     */
    override var colorTextStatusPrimaryDefault: Color
        get() = _colorTextStatusPrimaryDefault
        set(value) {_colorTextStatusPrimaryDefault = value}
    override var colorTextStatusPrimaryNotStarted: Color
        get() = _colorTextStatusPrimaryNotStarted
        set(value) {_colorTextStatusPrimaryNotStarted = value}
    override var colorTextStatusSecondaryComplete: Color
        get() = _colorTextStatusSecondaryComplete
        set(value) {_colorTextStatusSecondaryComplete = value}
    override var colorTextStatusSecondaryHighSevere: Color
        get() = _colorTextStatusSecondaryHighSevere
        set(value) {_colorTextStatusSecondaryHighSevere = value}
    override var colorTextStatusSecondaryInProgress: Color
        get() = _colorTextStatusSecondaryInProgress
        set(value) {_colorTextStatusSecondaryInProgress = value}
    override var colorTextStatusSecondaryMediumSevere: Color
        get() = _colorTextStatusSecondaryMediumSevere
        set(value) {_colorTextStatusSecondaryMediumSevere = value}
    override var colorTextStatusSecondaryNotStarted: Color
        get() = _colorTextStatusSecondaryNotStarted
        set(value) {_colorTextStatusSecondaryNotStarted = value}
    override var colorTextTabbar: Color
        get() = _colorTextTabbar
        set(value) {_colorTextTabbar = value}
    /**
     * Both image dimensions default to 96dp, giving a square area until one side is overridden.
     */
    override var sizeArticleCellImageSmallHorizontalWithHeight: Dp
        get() = _sizeArticleCellImageSmallHorizontalWithHeight
        set(value) {_sizeArticleCellImageSmallHorizontalWithHeight = value}
    override var sizeArticleCellImageSmallHorizontalWithWidth: Dp
        get() = _sizeArticleCellImageSmallHorizontalWithWidth
        set(value) {_sizeArticleCellImageSmallHorizontalWithWidth = value}
    /**
     * Each radius pairs with a size further down. List uses 10dp on a 20x20 box and determinate
     * navigation uses 10dp on 20x20. Overlay uses 8dp on 16x16, and indeterminate uses 4dp on 8x8.
     * In each case the radius is half the side, so the defaults give fully rounded shapes.
     */
    override var sizeBorderRadiusList: Dp
        get() = _sizeBorderRadiusList
        set(value) {_sizeBorderRadiusList = value}
    override var sizeBorderRadiusNavigationDeterminate: Dp
        get() = _sizeBorderRadiusNavigationDeterminate
        set(value) {_sizeBorderRadiusNavigationDeterminate = value}
    override var sizeBorderRadiusNavigationDeterminateOverlay: Dp
        get() = _sizeBorderRadiusNavigationDeterminateOverlay
        set(value) {_sizeBorderRadiusNavigationDeterminateOverlay = value}
    override var sizeBorderRadiusNavigationIndeterminate: Dp
        get() = _sizeBorderRadiusNavigationIndeterminate
        set(value) {_sizeBorderRadiusNavigationIndeterminate = value}
    override var sizeBorderRadiusPromotional: Dp
        get() = _sizeBorderRadiusPromotional
        set(value) {_sizeBorderRadiusPromotional = value}
    override var sizeBorderRadiusStatus: Dp
        get() = _sizeBorderRadiusStatus
        set(value) {_sizeBorderRadiusStatus = value}
    /**
     * This is the only TextUnit token. It is in sp, which scales with the user's font-size
     * setting, while every other size here is Dp.
     */
    override var sizeFont: TextUnit
        get() = _sizeFont
        set(value) {_sizeFont = value}
    /**
     * This line height is held as Dp, not TextUnit, so it is not in the same unit as sizeFont.
     */
    override var sizeLineHeightPromotionalOverlay: Dp
        get() = _sizeLineHeightPromotionalOverlay
        set(value) {_sizeLineHeightPromotionalOverlay = value}
    /**
     * List width and height both default to 20dp. Together with the 10dp list radius, a 20x20 box
     * with 10dp corners has corners that meet.
     */
    override var sizeListHeight: Dp
        get() = _sizeListHeight
        set(value) {_sizeListHeight = value}
    override var sizeListWidth: Dp
        get() = _sizeListWidth
        set(value) {_sizeListWidth = value}
    /**
     * The determinate box is 20x20 by default and its overlay is 16x16, so the overlay is 4dp
     * smaller on each axis.
     */
    override var sizeNavigationDeterminateHeight: Dp
        get() = _sizeNavigationDeterminateHeight
        set(value) {_sizeNavigationDeterminateHeight = value}
    override var sizeNavigationDeterminateOverlayHeight: Dp
        get() = _sizeNavigationDeterminateOverlayHeight
        set(value) {_sizeNavigationDeterminateOverlayHeight = value}
    override var sizeNavigationDeterminateOverlayWidth: Dp
        get() = _sizeNavigationDeterminateOverlayWidth
        set(value) {_sizeNavigationDeterminateOverlayWidth = value}
    override var sizeNavigationDeterminateWidth: Dp
        get() = _sizeNavigationDeterminateWidth
        set(value) {_sizeNavigationDeterminateWidth = value}
    /**
     * The indeterminate size defaults to 8x8dp, the smallest box among these tokens.
     */
    override var sizeNavigationIndeterminateHeight: Dp
        get() = _sizeNavigationIndeterminateHeight
        set(value) {_sizeNavigationIndeterminateHeight = value}
    override var sizeNavigationIndeterminateWidth: Dp
        get() = _sizeNavigationIndeterminateWidth
        set(value) {_sizeNavigationIndeterminateWidth = value}
    /**
     * Navigation padding starts at 0 top and bottom and 4dp left and right, which is 8dp of
     * horizontal padding in total and no vertical padding.
     */
    override var sizePaddingNavigationBottom: Dp
        get() = _sizePaddingNavigationBottom
        set(value) {_sizePaddingNavigationBottom = value}
    override var sizePaddingNavigationLeft: Dp
        get() = _sizePaddingNavigationLeft
        set(value) {_sizePaddingNavigationLeft = value}
    override var sizePaddingNavigationRight: Dp
        get() = _sizePaddingNavigationRight
        set(value) {_sizePaddingNavigationRight = value}
    override var sizePaddingNavigationTop: Dp
        get() = _sizePaddingNavigationTop
        set(value) {_sizePaddingNavigationTop = value}
    /**
     * Promotional padding starts at 0 vertically and 8dp on each side, 16dp horizontally in total.
     */
    override var sizePaddingPromotionalBottom: Dp
        get() = _sizePaddingPromotionalBottom
        set(value) {_sizePaddingPromotionalBottom = value}
    override var sizePaddingPromotionalLeft: Dp
        get() = _sizePaddingPromotionalLeft
        set(value) {_sizePaddingPromotionalLeft = value}
    override var sizePaddingPromotionalRight: Dp
        get() = _sizePaddingPromotionalRight
        set(value) {_sizePaddingPromotionalRight = value}
    override var sizePaddingPromotionalTop: Dp
        get() = _sizePaddingPromotionalTop
        set(value) {_sizePaddingPromotionalTop = value}
    /**
     * Status padding has the same defaults as promotional: 0 vertically and 8dp per side.
     */
    override var sizePaddingStatusBottom: Dp
        get() = _sizePaddingStatusBottom
        set(value) {_sizePaddingStatusBottom = value}
    override var sizePaddingStatusLeft: Dp
        get() = _sizePaddingStatusLeft
        set(value) {_sizePaddingStatusLeft = value}
    override var sizePaddingStatusRight: Dp
        get() = _sizePaddingStatusRight
        set(value) {_sizePaddingStatusRight = value}
    override var sizePaddingStatusTop: Dp
        get() = _sizePaddingStatusTop
        set(value) {_sizePaddingStatusTop = value}
    /**
     * The default promotional height is 24dp and the overlay height is 25dp. The overlay height
     * matches sizeLineHeightPromotionalOverlay, so one line of overlay text fills the overlay
     * height with no vertical padding.
     */
    override var sizePromotionalDefaultHeight: Dp
        get() = _sizePromotionalDefaultHeight
        set(value) {_sizePromotionalDefaultHeight = value}
    override var sizePromotionalOverlayHeight: Dp
        get() = _sizePromotionalOverlayHeight
        set(value) {_sizePromotionalOverlayHeight = value}
    /**
     * Both article-cell spacing tokens start at 12dp and are independent fields.
     */
    override var sizeSpacingComponentArticleCellFooterWithTop: Dp
        get() = _sizeSpacingComponentArticleCellFooterWithTop
        set(value) {_sizeSpacingComponentArticleCellFooterWithTop = value}
    override var sizeSpacingComponentArticleCellTop: Dp
        get() = _sizeSpacingComponentArticleCellTop
        set(value) {_sizeSpacingComponentArticleCellTop = value}
    /**
     * The status height is 24dp and the icon is 12x12dp, which leaves 12dp of the height outside
     * the icon. The status vertical padding defaults to 0.
     */
    override var sizeStatusDefaultHeight: Dp
        get() = _sizeStatusDefaultHeight
        set(value) {_sizeStatusDefaultHeight = value}
    override var sizeStatusIconHeight: Dp
        get() = _sizeStatusIconHeight
        set(value) {_sizeStatusIconHeight = value}
    override var sizeStatusIconWidth: Dp
        get() = _sizeStatusIconWidth
        set(value) {_sizeStatusIconWidth = value}
    /**
     * Backing fields: the initializers are the values each new instance starts with. Color(Long)
     * reads the literal as 0xAARRGGBB, so a leading FF means fully opaque.
     */
    private var _colorBackgroundBase: Color = Color(0xFFEC0E18)
    private var _colorBackgroundList: Color = Color(0xFF22272B)
    private var _colorBackgroundNavigationDeterminate: Color = Color(0xFFEC0E18)
    private var _colorBackgroundNavigationIndeterminate: Color = Color(0xFFEC0E18)
    private var _colorBackgroundPromotionalBeta: Color = Color(0xFF462035)
    private var _colorBackgroundPromotionalNew: Color = Color(0xFF145250)
    private var _colorBackgroundPromotionalOverlayBeta: Color = Color(0xFFAF5084)
    private var _colorBackgroundPromotionalOverlayNew: Color = Color(0xFF1F7A77)
    /**
     * Each secondary status background below is a separate value from its primary counterpart,
     * except NotStarted, where both start at 0xFF22272B.
     */
    private var _colorBackgroundStatusPrimaryComplete: Color = Color(0xFF206020)
    private var _colorBackgroundStatusPrimaryHighSevere: Color = Color(0xFF78070C)
    private var _colorBackgroundStatusPrimaryInProgress: Color = Color(0xFF005D80)
    private var _colorBackgroundStatusPrimaryMediumSevere: Color = Color(0xFF664600)
    private var _colorBackgroundStatusPrimaryNotStarted: Color = Color(0xFF22272B)
    private var _colorBackgroundStatusSecondaryComplete: Color = Color(0xFF133913)
    private var _colorBackgroundStatusSecondaryHighSevere: Color = Color(0xFF480407)
    private var _colorBackgroundStatusSecondaryInProgress: Color = Color(0xFF00374D)
    private var _colorBackgroundStatusSecondaryMediumSevere: Color = Color(0xFF472605)
    private var _colorBackgroundStatusSecondaryNotStarted: Color = Color(0xFF22272B)
    /**
     * Tabbar background, table background and table icon start as opaque black, tabbar text as
     * white. An icon drawn in the same color as its background cannot be seen unless one of them
     * is overridden.
     */
    private var _colorBackgroundTabbar: Color = Color(0xFF000000)
    private var _colorBackgroundTable: Color = Color(0xFF000000)
    /**
     * Primary default icon and primary default text both start as opaque 0xFFFFFFFF.
     */
    private var _colorIconStatusPrimaryDefault: Color = Color(0xFFFFFFFF)
    private var _colorIconStatusPrimaryMediumSevere: Color = Color(0xFFCC8B00)
    /**
     * The alpha byte here is 0x5C, which is 92 of 255, so this icon is drawn at about 36% opacity.
     * The secondary NotStarted icon has the same value.
     */
    private var _colorIconStatusPrimaryNotStarted: Color = Color(0x5C70818F)
    private var _colorIconStatusSecondaryComplete: Color = Color(0xFF40BF40)
    private var _colorIconStatusSecondaryHighSevere: Color = Color(0xFFF76E75)
    private var _colorIconStatusSecondaryInProgress: Color = Color(0xFF00B7FF)
    private var _colorIconStatusSecondaryMediumSevere: Color = Color(0xFFFFAE00)
    private var _colorIconStatusSecondaryNotStarted: Color = Color(0x5C70818F)
    /**
     * The table icon starts with the same value as the table background. The note on the tabbar
     * field covers this.
     */
    private var _colorIconTable: Color = Color(0xFF000000)
    /**
     * The list text, primary NotStarted text and secondary NotStarted text all start at
     * 0xFF8D9AA5.
     */
    private var _colorTextList: Color = Color(0xFF8D9AA5)
    private var _colorTextNavigationDeterminate: Color = Color(0xFFFFFFFF)
    private var _colorTextPromotionalBeta: Color = Color(0xFFDFB9CE)
    private var _colorTextPromotionalNew: Color = Color(0xFFADEBE9)
    /**
     * Both overlay text colors start opaque 0xFFFFFFFF, while the plain promotional text colors
     * above differ per variant.
     */
    private var _colorTextPromotionalOverlayBeta: Color = Color(0xFFFFFFFF)
    private var _colorTextPromotionalOverlayNew: Color = Color(0xFFFFFFFF)
    private var _colorTextStatusPrimaryDefault: Color = Color(0xFFFFFFFF)
    private var _colorTextStatusPrimaryNotStarted: Color = Color(0xFF8D9AA5)
    /**
     * The secondary text colors for Complete, HighSevere, InProgress and MediumSevere start equal
     * to the matching secondary icon colors. NotStarted differs: its text is opaque 0xFF8D9AA5 and
     * its icon is the partly transparent 0x5C70818F.
     */
    private var _colorTextStatusSecondaryComplete: Color = Color(0xFF40BF40)
    private var _colorTextStatusSecondaryHighSevere: Color = Color(0xFFF76E75)
    private var _colorTextStatusSecondaryInProgress: Color = Color(0xFF00B7FF)
    private var _colorTextStatusSecondaryMediumSevere: Color = Color(0xFFFFAE00)
    private var _colorTextStatusSecondaryNotStarted: Color = Color(0xFF8D9AA5)
    private var _colorTextTabbar: Color = Color(0xFFFFFFFF)
    /**
     * Dp(96F) is the same value as 96.dp. Constructing Dp directly needs no import of the dp
     * extension.
     */
    private var _sizeArticleCellImageSmallHorizontalWithHeight: Dp = Dp(96F)
    private var _sizeArticleCellImageSmallHorizontalWithWidth: Dp = Dp(96F)
    private var _sizeBorderRadiusList: Dp = Dp(10F)
    private var _sizeBorderRadiusNavigationDeterminate: Dp = Dp(10F)
    private var _sizeBorderRadiusNavigationDeterminateOverlay: Dp = Dp(8F)
    private var _sizeBorderRadiusNavigationIndeterminate: Dp = Dp(4F)
    private var _sizeBorderRadiusPromotional: Dp = Dp(4F)
    private var _sizeBorderRadiusStatus: Dp = Dp(4F)
    /**
     * The 12.0.sp form uses the Double extension from androidx.compose.ui.unit, imported above.
     */
    private var _sizeFont: TextUnit = 12.0.sp
    /**
     * This line-height default is 25dp.
     */
    private var _sizeLineHeightPromotionalOverlay: Dp = Dp(25F)
    private var _sizeListHeight: Dp = Dp(20F)
    private var _sizeListWidth: Dp = Dp(20F)
    /**
     * Navigation determinate defaults to 20x20 and its overlay to 16x16.
     */
    private var _sizeNavigationDeterminateHeight: Dp = Dp(20F)
    private var _sizeNavigationDeterminateOverlayHeight: Dp = Dp(16F)
    private var _sizeNavigationDeterminateOverlayWidth: Dp = Dp(16F)
    private var _sizeNavigationDeterminateWidth: Dp = Dp(20F)
    /**
     * The indeterminate size is 8x8 with the 4dp radius above.
     */
    private var _sizeNavigationIndeterminateHeight: Dp = Dp(8F)
    private var _sizeNavigationIndeterminateWidth: Dp = Dp(8F)
    /**
     * A zero Dp here adds no space on that edge.
     */
    private var _sizePaddingNavigationBottom: Dp = Dp(0F)
    private var _sizePaddingNavigationLeft: Dp = Dp(4F)
    private var _sizePaddingNavigationRight: Dp = Dp(4F)
    private var _sizePaddingNavigationTop: Dp = Dp(0F)
    private var _sizePaddingPromotionalBottom: Dp = Dp(0F)
    /**
     * The promotional side padding of 8dp per side is twice the 4dp navigation side padding.
     */
    private var _sizePaddingPromotionalLeft: Dp = Dp(8F)
    private var _sizePaddingPromotionalRight: Dp = Dp(8F)
    private var _sizePaddingPromotionalTop: Dp = Dp(0F)
    private var _sizePaddingStatusBottom: Dp = Dp(0F)
    /**
     * The status side padding of 8dp matches the promotional value but is a separate field.
     */
    private var _sizePaddingStatusLeft: Dp = Dp(8F)
    private var _sizePaddingStatusRight: Dp = Dp(8F)
    private var _sizePaddingStatusTop: Dp = Dp(0F)
    /**
     * The default promotional height is 24dp, the same as the default status height.
     */
    private var _sizePromotionalDefaultHeight: Dp = Dp(24F)
    private var _sizePromotionalOverlayHeight: Dp = Dp(25F)
    /**
     * The footer and top spacing both start at 12dp.
     */
    private var _sizeSpacingComponentArticleCellFooterWithTop: Dp = Dp(12F)
    private var _sizeSpacingComponentArticleCellTop: Dp = Dp(12F)
    /**
     * The status badge height defaults to 24dp. The 12x12dp icon below fits within it with 12dp to
     * spare vertically.
     */
    private var _sizeStatusDefaultHeight: Dp = Dp(24F)
    /**
     * The icon height and width both start at 12dp, so the icon is square unless one side is
     * overridden.
     */
    private var _sizeStatusIconHeight: Dp = Dp(12F)
    private var _sizeStatusIconWidth: Dp = Dp(12F)
}
