/*
 * Holds one fixed set of badge colours and sizes as plain mutable properties that supply the
 * abstract members of IBadgeTokensParent. Each value lives in a private backing var initialised to
 * a literal. Each public override is a getter/setter pair that reads and writes exactly that one
 * backing var. Nothing is computed, validated or shared between instances: a new object starts
 * from the literals below, and an assignment changes only that object. The properties are ordinary
 * fields rather than Compose snapshot state, so a write made after a badge has been drawn does not
 * by itself trigger recomposition.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The constructor takes no parameters, so every token starts at the literal in its field. To vary
 * one, build an instance and assign the override, for example colorBackgroundBase = Color.Black,
 * which writes colorBackgroundBase109 for that instance only.
 */
class UnifiedLightNormalBadgeTokens : IBadgeTokensParent() {
    /**
     * Colours use Compose's Long ARGB form 0xAARRGGBB, so a leading FF is alpha 255, fully opaque.
     * This field and the two navigation backgrounds below start from the same literal but are
     * separate vars, so setting colorBackgroundBase leaves both navigation backgrounds unchanged.
     */
    private  var colorBackgroundBase109: Color = Color(0xFFEC0E18)
    /**
     * Starts from the same literal as both NotStarted status backgrounds further down; they are
     * independent copies and must be kept in step by hand if they have to match.
     */
    private  var colorBackgroundList15: Color = Color(0xFFF1F2F4)
    private  var colorBackgroundNavigationDeterminate9: Color = Color(0xFFEC0E18)
    private  var colorBackgroundNavigationIndeterminate9: Color = Color(0xFFEC0E18)
    /**
     * The plain promotional backgrounds and the Overlay variants two lines down are four unrelated
     * fields. Changing Beta here does not touch OverlayBeta, and the same holds for New and
     * OverlayNew.
     */
    private  var colorBackgroundPromotionalBeta9: Color = Color(0xFFEFDCE6)
    private  var colorBackgroundPromotionalNew9: Color = Color(0xFFD6F5F4)
    private  var colorBackgroundPromotionalOverlayBeta9: Color = Color(0xFFAF5084)
    private  var colorBackgroundPromotionalOverlayNew9: Color = Color(0xFF1F7A77)
    /**
     * Primary and secondary status backgrounds form two parallel sets of five states: Complete,
     * HighSevere, InProgress, MediumSevere and NotStarted. Each state has its own field in each
     * set, so a state's two backgrounds can be changed separately.
     */
    private  var colorBackgroundStatusPrimaryComplete9: Color = Color(0xFF2D862D)
    private  var colorBackgroundStatusPrimaryHighSevere9: Color = Color(0xFFA90A11)
    private  var colorBackgroundStatusPrimaryInProgress9: Color = Color(0xFF007CAD)
    private  var colorBackgroundStatusPrimaryMediumSevere9: Color = Color(0xFF996900)
    private  var colorBackgroundStatusPrimaryNotStarted9: Color = Color(0xFFF1F2F4)
    private  var colorBackgroundStatusSecondaryComplete9: Color = Color(0xFFECF9EC)
    private  var colorBackgroundStatusSecondaryHighSevere9: Color = Color(0xFFFEE7E8)
    private  var colorBackgroundStatusSecondaryInProgress9: Color = Color(0xFFE5F8FF)
    private  var colorBackgroundStatusSecondaryMediumSevere9: Color = Color(0xFFFFF7E5)
    private  var colorBackgroundStatusSecondaryNotStarted9: Color = Color(0xFFF1F2F4)
    /**
     * The tab bar background, the table background and colorIconTable9 all start as 0xFF000000,
     * opaque black, yet they are three separate fields.
     */
    private  var colorBackgroundTabbar9: Color = Color(0xFF000000)
    private  var colorBackgroundTable9: Color = Color(0xFF000000)
    /**
     * Only three primary-status icon tokens exist: Default, MediumSevere and NotStarted. The
     * MediumSevere field ends in 7 rather than 9, and its override names it by that exact
     * spelling.
     */
    private  var colorIconStatusPrimaryDefault9: Color = Color(0xFFFFFFFF)
    private  var colorIconStatusPrimaryMediumSevere7: Color = Color(0xFFFFFFFF)
    /**
     * The alpha byte 0x33 is 51 of 255, about 20% opacity, so whatever lies beneath shows through
     * when this colour is drawn. It is the only literal in the class whose alpha is not FF.
     */
    private  var colorIconStatusPrimaryNotStarted9: Color = Color(0x3370818F)
    /**
     * Each secondary status icon colour starts equal to the secondary status text colour of the
     * same state further down, for example Complete is 0xFF267326 in both. They are still separate
     * fields.
     */
    private  var colorIconStatusSecondaryComplete9: Color = Color(0xFF267326)
    private  var colorIconStatusSecondaryHighSevere9: Color = Color(0xFFA90A11)
    private  var colorIconStatusSecondaryInProgress9: Color = Color(0xFF006E99)
    private  var colorIconStatusSecondaryMediumSevere9: Color = Color(0xFF8E4D0B)
    private  var colorIconStatusSecondaryNotStarted9: Color = Color(0xFF5A6772)
    private  var colorIconTable9: Color = Color(0xFF000000)
    /**
     * Shares its starting literal 0xFF5A6772 with colorTextStatusPrimaryNotStarted9 and with the
     * secondary NotStarted icon and text fields. Changing any one of them does not change the
     * others.
     */
    private  var colorTextList15: Color = Color(0xFF5A6772)
    private  var colorTextNavigationDeterminate9: Color = Color(0xFFFFFFFF)
    private  var colorTextPromotionalBeta9: Color = Color(0xFF462035)
    private  var colorTextPromotionalNew9: Color = Color(0xFF145250)
    private  var colorTextPromotionalOverlayBeta9: Color = Color(0xFFFFFFFF)
    private  var colorTextPromotionalOverlayNew9: Color = Color(0xFFFFFFFF)
    /**
     * Primary status text has only a Default and a NotStarted token. The Default value starts as
     * opaque white, 0xFFFFFFFF, the same as the primary Default icon.
     */
    private  var colorTextStatusPrimaryDefault9: Color = Color(0xFFFFFFFF)
    private  var colorTextStatusPrimaryNotStarted9: Color = Color(0xFF5A6772)
    private  var colorTextStatusSecondaryComplete9: Color = Color(0xFF267326)
    private  var colorTextStatusSecondaryHighSevere9: Color = Color(0xFFA90A11)
    private  var colorTextStatusSecondaryInProgress9: Color = Color(0xFF006E99)
    private  var colorTextStatusSecondaryMediumSevere9: Color = Color(0xFF8E4D0B)
    private  var colorTextStatusSecondaryNotStarted9: Color = Color(0xFF5A6772)
    private  var colorTextTabbar9: Color = Color(0xFFFFFFFF)

    /**
     * Every override below has the same shape: get returns the private field and set stores the
     * value with no check. Any Color is therefore kept as given, including Color.Unspecified or a
     * fully transparent one.
     */
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase109
        set(value) { colorBackgroundBase109 = value }
    override var colorBackgroundList: Color
        get() = colorBackgroundList15
        set(value) { colorBackgroundList15 = value }
    override var colorBackgroundNavigationDeterminate: Color
        get() = colorBackgroundNavigationDeterminate9
        set(value) { colorBackgroundNavigationDeterminate9 = value }
    override var colorBackgroundNavigationIndeterminate: Color
        get() = colorBackgroundNavigationIndeterminate9
        set(value) { colorBackgroundNavigationIndeterminate9 = value }
    override var colorBackgroundPromotionalBeta: Color
        get() = colorBackgroundPromotionalBeta9
        set(value) { colorBackgroundPromotionalBeta9 = value }
    override var colorBackgroundPromotionalNew: Color
        get() = colorBackgroundPromotionalNew9
        set(value) { colorBackgroundPromotionalNew9 = value }
    override var colorBackgroundPromotionalOverlayBeta: Color
        get() = colorBackgroundPromotionalOverlayBeta9
        set(value) { colorBackgroundPromotionalOverlayBeta9 = value }
    override var colorBackgroundPromotionalOverlayNew: Color
        get() = colorBackgroundPromotionalOverlayNew9
        set(value) { colorBackgroundPromotionalOverlayNew9 = value }
    override var colorBackgroundStatusPrimaryComplete: Color
        get() = colorBackgroundStatusPrimaryComplete9
        set(value) { colorBackgroundStatusPrimaryComplete9 = value }
    override var colorBackgroundStatusPrimaryHighSevere: Color
        get() = colorBackgroundStatusPrimaryHighSevere9
        set(value) { colorBackgroundStatusPrimaryHighSevere9 = value }
    override var colorBackgroundStatusPrimaryInProgress: Color
        get() = colorBackgroundStatusPrimaryInProgress9
        set(value) { colorBackgroundStatusPrimaryInProgress9 = value }
    override var colorBackgroundStatusPrimaryMediumSevere: Color
        get() = colorBackgroundStatusPrimaryMediumSevere9
        set(value) { colorBackgroundStatusPrimaryMediumSevere9 = value }
    override var colorBackgroundStatusPrimaryNotStarted: Color
        get() = colorBackgroundStatusPrimaryNotStarted9
        set(value) { colorBackgroundStatusPrimaryNotStarted9 = value }
    override var colorBackgroundStatusSecondaryComplete: Color
        get() = colorBackgroundStatusSecondaryComplete9
        set(value) { colorBackgroundStatusSecondaryComplete9 = value }
    override var colorBackgroundStatusSecondaryHighSevere: Color
        get() = colorBackgroundStatusSecondaryHighSevere9
        set(value) { colorBackgroundStatusSecondaryHighSevere9 = value }
    override var colorBackgroundStatusSecondaryInProgress: Color
        get() = colorBackgroundStatusSecondaryInProgress9
        set(value) { colorBackgroundStatusSecondaryInProgress9 = value }
    override var colorBackgroundStatusSecondaryMediumSevere: Color
        get() = colorBackgroundStatusSecondaryMediumSevere9
        set(value) { colorBackgroundStatusSecondaryMediumSevere9 = value }
    override var colorBackgroundStatusSecondaryNotStarted: Color
        get() = colorBackgroundStatusSecondaryNotStarted9
        set(value) { colorBackgroundStatusSecondaryNotStarted9 = value }
    override var colorBackgroundTabbar: Color
        get() = colorBackgroundTabbar9
        set(value) { colorBackgroundTabbar9 = value }
    override var colorBackgroundTable: Color
        get() = colorBackgroundTable9
        set(value) { colorBackgroundTable9 = value }
    override var colorIconStatusPrimaryDefault: Color
        get() = colorIconStatusPrimaryDefault9
        set(value) { colorIconStatusPrimaryDefault9 = value }
    /**
     * Backed by the field ending in 7, not 9. Renaming that field means updating both the getter
     * and the setter here.
     */
    override var colorIconStatusPrimaryMediumSevere: Color
        get() = colorIconStatusPrimaryMediumSevere7
        set(value) { colorIconStatusPrimaryMediumSevere7 = value }
    /**
     * Returns the 0x33-alpha value, so until it is reassigned this is the one colour token that
     * reads back as partly transparent.
     */
    override var colorIconStatusPrimaryNotStarted: Color
        get() = colorIconStatusPrimaryNotStarted9
        set(value) { colorIconStatusPrimaryNotStarted9 = value }
    override var colorIconStatusSecondaryComplete: Color
        get() = colorIconStatusSecondaryComplete9
        set(value) { colorIconStatusSecondaryComplete9 = value }
    override var colorIconStatusSecondaryHighSevere: Color
        get() = colorIconStatusSecondaryHighSevere9
        set(value) { colorIconStatusSecondaryHighSevere9 = value }
    override var colorIconStatusSecondaryInProgress: Color
        get() = colorIconStatusSecondaryInProgress9
        set(value) { colorIconStatusSecondaryInProgress9 = value }
    override var colorIconStatusSecondaryMediumSevere: Color
        get() = colorIconStatusSecondaryMediumSevere9
        set(value) { colorIconStatusSecondaryMediumSevere9 = value }
    override var colorIconStatusSecondaryNotStarted: Color
        get() = colorIconStatusSecondaryNotStarted9
        set(value) { colorIconStatusSecondaryNotStarted9 = value }
    override var colorIconTable: Color
        get() = colorIconTable9
        set(value) { colorIconTable9 = value }
    override var colorTextList: Color
        get() = colorTextList15
        set(value) { colorTextList15 = value }
    override var colorTextNavigationDeterminate: Color
        get() = colorTextNavigationDeterminate9
        set(value) { colorTextNavigationDeterminate9 = value }
    override var colorTextPromotionalBeta: Color
        get() = colorTextPromotionalBeta9
        set(value) { colorTextPromotionalBeta9 = value }
    override var colorTextPromotionalNew: Color
        get() = colorTextPromotionalNew9
        set(value) { colorTextPromotionalNew9 = value }
    override var colorTextPromotionalOverlayBeta: Color
        get() = colorTextPromotionalOverlayBeta9
        set(value) { colorTextPromotionalOverlayBeta9 = value }
    override var colorTextPromotionalOverlayNew: Color
        get() = colorTextPromotionalOverlayNew9
        set(value) { colorTextPromotionalOverlayNew9 = value }
    override var colorTextStatusPrimaryDefault: Color
        get() = colorTextStatusPrimaryDefault9
        set(value) { colorTextStatusPrimaryDefault9 = value }
    override var colorTextStatusPrimaryNotStarted: Color
        get() = colorTextStatusPrimaryNotStarted9
        set(value) { colorTextStatusPrimaryNotStarted9 = value }
    override var colorTextStatusSecondaryComplete: Color
        get() = colorTextStatusSecondaryComplete9
        set(value) { colorTextStatusSecondaryComplete9 = value }
    override var colorTextStatusSecondaryHighSevere: Color
        get() = colorTextStatusSecondaryHighSevere9
        set(value) { colorTextStatusSecondaryHighSevere9 = value }
    override var colorTextStatusSecondaryInProgress: Color
        get() = colorTextStatusSecondaryInProgress9
        set(value) { colorTextStatusSecondaryInProgress9 = value }
    override var colorTextStatusSecondaryMediumSevere: Color
        get() = colorTextStatusSecondaryMediumSevere9
        set(value) { colorTextStatusSecondaryMediumSevere9 = value }
    override var colorTextStatusSecondaryNotStarted: Color
        get() = colorTextStatusSecondaryNotStarted9
        set(value) { colorTextStatusSecondaryNotStarted9 = value }
    override var colorTextTabbar: Color
        get() = colorTextTabbar9
        set(value) { colorTextTabbar9 = value }

    // region Size and spacing
    private  var sizeArticleCellImageSmallHorizontalWithHeight5: Dp = 96.dp
    /**
     * The article cell image starts square, 96 by 96 dp, because the height field above and this
     * width field hold the same literal. Setting only one of them makes the image non-square.
     */
    private  var sizeArticleCellImageSmallHorizontalWithWidth5: Dp = 96.dp
    /**
     * The list badge starts 20 by 20 dp with a radius of 10, half of each side. A rounded-corner
     * shape with these values renders as a circle, and widening it without changing the radius
     * yields a pill.
     */
    private  var sizeBorderRadiusList9: Dp = 10.0.dp
    /**
     * Same ratio as the list badge: 20 dp sides with a 10 dp radius. The overlay variant on the
     * next line keeps it at 16 dp sides with an 8 dp radius.
     */
    private  var sizeBorderRadiusNavigationDeterminate9: Dp = 10.0.dp
    private  var sizeBorderRadiusNavigationDeterminateOverlay9: Dp = 8.0.dp
    /**
     * The indeterminate navigation badge is 8 by 8 dp with a 4 dp radius, again half a side, so it
     * too comes out round at its default size.
     */
    private  var sizeBorderRadiusNavigationIndeterminate9: Dp = 4.0.dp
    /**
     * The promotional and status radii of 4 dp sit against default heights of 24 dp. That is well
     * below half of 24, so those badges keep visible straight edges with rounded corners.
     */
    private  var sizeBorderRadiusPromotional9: Dp = 4.0.dp
    private  var sizeBorderRadiusStatus9: Dp = 4.0.dp
    /**
     * This is the only TextUnit token. Its 12 sp follows the user's font scale, whereas every
     * other size here is in dp and does not.
     */
    private  var sizeFont37: TextUnit = 12.0.sp
    /**
     * Holds the same 25 dp as sizePromotionalOverlayHeight9 but is a separate field. It is typed
     * as Dp rather than TextUnit, so a caller that needs a text line height has to convert it.
     */
    private  var sizeLineHeightPromotionalOverlay9: Dp = 25.dp
    private  var sizeListHeight9: Dp = 20.0.dp
    private  var sizeListWidth9: Dp = 20.0.dp
    private  var sizeNavigationDeterminateHeight9: Dp = 20.0.dp
    private  var sizeNavigationDeterminateOverlayHeight9: Dp = 16.0.dp
    private  var sizeNavigationDeterminateOverlayWidth9: Dp = 16.0.dp
    private  var sizeNavigationDeterminateWidth9: Dp = 20.0.dp
    private  var sizeNavigationIndeterminateHeight9: Dp = 8.0.dp
    private  var sizeNavigationIndeterminateWidth9: Dp = 8.0.dp
    /**
     * Vertical padding starts at 0 dp for navigation, promotional and status badges alike.
     * Horizontal padding is symmetric: 4 dp per side here and 8 dp per side for promotional and
     * status.
     */
    private  var sizePaddingNavigationBottom9: Dp = 0.0.dp
    private  var sizePaddingNavigationLeft9: Dp = 4.0.dp
    private  var sizePaddingNavigationRight9: Dp = 4.0.dp
    private  var sizePaddingNavigationTop9: Dp = 0.0.dp
    private  var sizePaddingPromotionalBottom9: Dp = 0.0.dp
    private  var sizePaddingPromotionalLeft9: Dp = 8.0.dp
    private  var sizePaddingPromotionalRight9: Dp = 8.0.dp
    private  var sizePaddingPromotionalTop9: Dp = 0.0.dp
    /**
     * The status badge padding adds up to 8 + 8 = 16 dp across and 0 dp top and bottom, so the 24
     * dp height token below provides all of its vertical size.
     */
    private  var sizePaddingStatusBottom9: Dp = 0.0.dp
    private  var sizePaddingStatusLeft9: Dp = 8.0.dp
    private  var sizePaddingStatusRight9: Dp = 8.0.dp
    private  var sizePaddingStatusTop9: Dp = 0.0.dp
    /**
     * The default promotional height is 24 dp and the overlay height is 25 dp. The mix of forms
     * does not change any value: 25.dp (Int) and 24.0.dp (Double) both produce a Dp through
     * Compose's extensions.
     */
    private  var sizePromotionalDefaultHeight9: Dp = 24.0.dp
    private  var sizePromotionalOverlayHeight9: Dp = 25.dp
    /**
     * Both article cell top spacings start at 12 dp and are independent, so changing one leaves
     * the other at 12.
     */
    private  var sizeSpacingComponentArticleCellFooterWithTop5: Dp = 12.0.dp
    private  var sizeSpacingComponentArticleCellTop5: Dp = 12.0.dp
    /**
     * The status badge starts 24 dp tall, and its icon is 12 by 12 dp, exactly half that height.
     */
    private  var sizeStatusDefaultHeight9: Dp = 24.0.dp
    private  var sizeStatusIconHeight9: Dp = 12.0.dp
    private  var sizeStatusIconWidth9: Dp = 12.0.dp
    // endregion

    override var sizeArticleCellImageSmallHorizontalWithHeight: Dp
        get() = sizeArticleCellImageSmallHorizontalWithHeight5
        set(value) { sizeArticleCellImageSmallHorizontalWithHeight5 = value }
    /**
     * Width and height are separate overrides, so assigning one leaves the other at its current
     * value.
     */
    override var sizeArticleCellImageSmallHorizontalWithWidth: Dp
        get() = sizeArticleCellImageSmallHorizontalWithWidth5
        set(value) { sizeArticleCellImageSmallHorizontalWithWidth5 = value }
    override var sizeBorderRadiusList: Dp
        get() = sizeBorderRadiusList9
        set(value) { sizeBorderRadiusList9 = value }
    override var sizeBorderRadiusNavigationDeterminate: Dp
        get() = sizeBorderRadiusNavigationDeterminate9
        set(value) { sizeBorderRadiusNavigationDeterminate9 = value }
    override var sizeBorderRadiusNavigationDeterminateOverlay: Dp
        get() = sizeBorderRadiusNavigationDeterminateOverlay9
        set(value) { sizeBorderRadiusNavigationDeterminateOverlay9 = value }
    override var sizeBorderRadiusNavigationIndeterminate: Dp
        get() = sizeBorderRadiusNavigationIndeterminate9
        set(value) { sizeBorderRadiusNavigationIndeterminate9 = value }
    override var sizeBorderRadiusPromotional: Dp
        get() = sizeBorderRadiusPromotional9
        set(value) { sizeBorderRadiusPromotional9 = value }
    override var sizeBorderRadiusStatus: Dp
        get() = sizeBorderRadiusStatus9
        set(value) { sizeBorderRadiusStatus9 = value }
    /**
     * The setter accepts any TextUnit, including an em value or TextUnit.Unspecified. Nothing here
     * converts it to sp or rejects it.
     */
    override var sizeFont: TextUnit
        get() = sizeFont37
        set(value) { sizeFont37 = value }
    /**
     * Reads and writes a Dp even though it is named as a line height. Its value moves
     * independently of sizePromotionalOverlayHeight.
     */
    override var sizeLineHeightPromotionalOverlay: Dp
        get() = sizeLineHeightPromotionalOverlay9
        set(value) { sizeLineHeightPromotionalOverlay9 = value }
    override var sizeListHeight: Dp
        get() = sizeListHeight9
        set(value) { sizeListHeight9 = value }
    override var sizeListWidth: Dp
        get() = sizeListWidth9
        set(value) { sizeListWidth9 = value }
    /**
     * The determinate height and width are separate fields. Setting only one breaks the
     * equal-sided, half-radius proportion that the defaults have.
     */
    override var sizeNavigationDeterminateHeight: Dp
        get() = sizeNavigationDeterminateHeight9
        set(value) { sizeNavigationDeterminateHeight9 = value }
    override var sizeNavigationDeterminateOverlayHeight: Dp
        get() = sizeNavigationDeterminateOverlayHeight9
        set(value) { sizeNavigationDeterminateOverlayHeight9 = value }
    override var sizeNavigationDeterminateOverlayWidth: Dp
        get() = sizeNavigationDeterminateOverlayWidth9
        set(value) { sizeNavigationDeterminateOverlayWidth9 = value }
    override var sizeNavigationDeterminateWidth: Dp
        get() = sizeNavigationDeterminateWidth9
        set(value) { sizeNavigationDeterminateWidth9 = value }
    override var sizeNavigationIndeterminateHeight: Dp
        get() = sizeNavigationIndeterminateHeight9
        set(value) { sizeNavigationIndeterminateHeight9 = value }
    override var sizeNavigationIndeterminateWidth: Dp
        get() = sizeNavigationIndeterminateWidth9
        set(value) { sizeNavigationIndeterminateWidth9 = value }
    /**
     * The padding setters store any Dp unchecked, including a negative one. Compose's padding
     * modifier rejects negative values, so such a value fails only when it is used there.
     */
    override var sizePaddingNavigationBottom: Dp
        get() = sizePaddingNavigationBottom9
        set(value) { sizePaddingNavigationBottom9 = value }
    override var sizePaddingNavigationLeft: Dp
        get() = sizePaddingNavigationLeft9
        set(value) { sizePaddingNavigationLeft9 = value }
    override var sizePaddingNavigationRight: Dp
        get() = sizePaddingNavigationRight9
        set(value) { sizePaddingNavigationRight9 = value }
    override var sizePaddingNavigationTop: Dp
        get() = sizePaddingNavigationTop9
        set(value) { sizePaddingNavigationTop9 = value }
    override var sizePaddingPromotionalBottom: Dp
        get() = sizePaddingPromotionalBottom9
        set(value) { sizePaddingPromotionalBottom9 = value }
    override var sizePaddingPromotionalLeft: Dp
        get() = sizePaddingPromotionalLeft9
        set(value) { sizePaddingPromotionalLeft9 = value }
    override var sizePaddingPromotionalRight: Dp
        get() = sizePaddingPromotionalRight9
        set(value) { sizePaddingPromotionalRight9 = value }
    override var sizePaddingPromotionalTop: Dp
        get() = sizePaddingPromotionalTop9
        set(value) { sizePaddingPromotionalTop9 = value }
    override var sizePaddingStatusBottom: Dp
        get() = sizePaddingStatusBottom9
        set(value) { sizePaddingStatusBottom9 = value }
    /**
     * The left and right overrides are independent. Assigning only one makes the status badge's
     * horizontal padding asymmetric.
     */
    override var sizePaddingStatusLeft: Dp
        get() = sizePaddingStatusLeft9
        set(value) { sizePaddingStatusLeft9 = value }
    override var sizePaddingStatusRight: Dp
        get() = sizePaddingStatusRight9
        set(value) { sizePaddingStatusRight9 = value }
    override var sizePaddingStatusTop: Dp
        get() = sizePaddingStatusTop9
        set(value) { sizePaddingStatusTop9 = value }
    /**
     * Changing this default height does not move sizeBorderRadiusPromotional, so the corner
     * rounding stays 4 dp whatever height is set.
     */
    override var sizePromotionalDefaultHeight: Dp
        get() = sizePromotionalDefaultHeight9
        set(value) { sizePromotionalDefaultHeight9 = value }
    override var sizePromotionalOverlayHeight: Dp
        get() = sizePromotionalOverlayHeight9
        set(value) { sizePromotionalOverlayHeight9 = value }
    override var sizeSpacingComponentArticleCellFooterWithTop: Dp
        get() = sizeSpacingComponentArticleCellFooterWithTop5
        set(value) { sizeSpacingComponentArticleCellFooterWithTop5 = value }
    override var sizeSpacingComponentArticleCellTop: Dp
        get() = sizeSpacingComponentArticleCellTop5
        set(value) { sizeSpacingComponentArticleCellTop5 = value }
    /**
     * Pairs with the status icon size below. Setting the height to, say, 32 dp leaves the icon at
     * 12 dp unless that is assigned too.
     */
    override var sizeStatusDefaultHeight: Dp
        get() = sizeStatusDefaultHeight9
        set(value) { sizeStatusDefaultHeight9 = value }
    override var sizeStatusIconHeight: Dp
        get() = sizeStatusIconHeight9
        set(value) { sizeStatusIconHeight9 = value }
    /**
     * Like every accessor in the class, this one reads and writes only its own backing field from
     * the size and spacing region. It does not touch sizeStatusIconHeight.
     */
    override var sizeStatusIconWidth: Dp
        get() = sizeStatusIconWidth9
        set(value) { sizeStatusIconWidth9 = value }
}
