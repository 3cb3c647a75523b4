/*
 * Holds one set of dark-variant table styling values (colors, Dp sizes and sp text sizes) as
 * private mutable fields with literal defaults, and exposes each one through an overriding
 * property of ITablesTokensParent. Every override's getter returns its private field and its
 * setter writes that same field, so a read always reflects the last write on that instance and no
 * value is derived from another. Nothing is computed, validated or ordered: callers may read or
 * write any property at any time, and each instance keeps its own copy of every value.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Subclasses ITablesTokensParent through its no-argument constructor, so only the overrides below
 * are known. Construction takes no arguments and every field starts at its literal below, so two
 * fresh instances hold equal values until one of them is written to.
 */
class UnifiedDarkNormalComponentTablesTokens : ITablesTokensParent() {
    // region Local Colors
    private var colorBackgroundBase90: Color = Color.Black
    /**
     * Colors use the Compose Color(Long) constructor, which reads the literal as 0xAARRGGBB, so a
     * leading FF means fully opaque. Fields set to Color.Black keep that value until their
     * overriding property's setter assigns another.
     */
    private var colorBackgroundHeader12: Color = Color(0xFF0B0D0E)
    private var colorBackgroundSortableHover6: Color = Color.Black
    private var colorBackgroundSortablePressed6: Color = Color.Black
    private var colorBackgroundCellBase12: Color = Color(0xFF161A1D)
    private var colorBackgroundCellHover6: Color = Color(0xFF1B1F22)
    private var colorBackgroundCellPressed6: Color = Color(0xFF22272B)
    private var colorBackgroundCellActive6: Color = Color.Black
    private var colorBackgroundScrollbar6: Color = Color.Black
    private var colorBorderRowHeaderRight6: Color = Color(0xFF161A1D)
    /**
     * Worked alpha: 0x5C is 92, and 92/255 is about 0.36, so this border is drawn at roughly 36
     * percent opacity over whatever lies beneath it.
     */
    private var colorBorderRowHeaderBottom6: Color = Color(0x5C70818F)
    /**
     * Holds the same literal as the header bottom border but is a separate field, so setting
     * colorBorderRowBody leaves colorBorderRowHeaderBottom unchanged, and the reverse.
     */
    private var colorBorderRowBody12: Color = Color(0x5C70818F)
    private var colorBorderRowAccountTotal6: Color = Color.Black
    private var colorTextHeaderSortable6: Color = Color.Black
    /**
     * Base and pressed button text colors are separate fields with different literals; a renderer
     * choosing between them by press state gets whatever value each holds at read time.
     */
    private var colorTextHeaderSortableButtonBase6: Color = Color(0xFF009DDB)
    private var colorTextHeaderSortableButtonPressed6: Color = Color(0xFF0080B2)
    /**
     * Unsortable header text and empty-cell text start from the same literal, but they are
     * independent fields and can diverge after a write.
     */
    private var colorTextHeaderUnsortable6: Color = Color(0xFF81909C)
    private var colorTextCellEmpty6: Color = Color(0xFF81909C)
    /**
     * Alpha 0x2E is 46, about 18 percent of 255, so this shadow starts mostly transparent; its RGB
     * part is black.
     */
    private var colorShadowHeader6: Color = Color(0x2E000000)
    private var colorShadowBody6: Color = Color.Black
    // endregion Local Colors

    // region Local Sizes
    private var sizeBorderBase6: Dp = 1.dp
    /**
     * Border and radius sizes are density-independent Dp. The account-total border starts at twice
     * the base border, 2.dp against 1.dp.
     */
    private var sizeBorderAccountTotal2: Dp = 2.dp
    private var sizeBorderRadiusScrollbar6: Dp = 6.dp
    private var sizeBorderRadiusMedia6: Dp = 6.dp

    /**
     * Font sizes are TextUnit in sp, which Compose scales with the user's font-size setting,
     * unlike the Dp fields. Condensed headers start 1.sp below regular headers, 11 against 12,
     * while condensed cells drop 4.sp, from 16 to 12.
     */
    private var sizeFontHeader2: TextUnit = 12.sp
    private var sizeFontHeaderCondensed2: TextUnit = 11.sp
    private var sizeFontCellBase2: TextUnit = 16.sp
    private var sizeFontCellCondensed2: TextUnit = 12.sp
    private var sizeFontCellEmpty2: TextUnit = 12.sp

    /**
     * Each screen class has a max width here and a min width below. The defaults keep min at or
     * under max: mobile 96.dp to 108.dp, tablet 120 to 140, desktop 136 to 160. The setters do not
     * compare the two, so keeping that ordering is left to whoever writes them.
     */
    private var sizeFirstColumnMaxWidthDesktop2: Dp = 160.dp
    private var sizeFirstColumnMaxWidthTablet2: Dp = 140.dp
    private var sizeFirstColumnMaxWidthMobile2: Dp = 108.dp
    private var sizeFirstColumnMinWidthDesktop2: Dp = 136.dp
    private var sizeFirstColumnMinWidthTablet2: Dp = 120.dp
    private var sizeFirstColumnMinWidthMobile2: Dp = 96.dp
    /**
     * Subtrahend pairs differ by the same amount: icon minus no-icon is 33 − 17 = 16.dp, and
     * indent minus no-indent is 25 − 9 = 16.dp.
     */
    private var sizeFirstColumnSubtrahendIcon2: Dp = 33.dp
    private var sizeFirstColumnSubtrahendNoIcon2: Dp = 17.dp
    private var sizeFirstColumnSubtrahendIndent2: Dp = 25.dp
    private var sizeFirstColumnSubtrahendNoIndent2: Dp = 9.dp

    /**
     * Regular column minimums rise from XxSmall 48.dp to XLarge 240.dp. The condensed set below
     * matches them at XxSmall and XSmall (48 and 88) and is smaller from Small up: 112 against
     * 120, 120 against 136, 152 against 176, and 208 against 240.
     */
    private var sizeColumnMinWidthXxSmall2: Dp = 48.dp
    private var sizeColumnMinWidthXSmall2: Dp = 88.dp
    private var sizeColumnMinWidthSmall2: Dp = 120.dp
    private var sizeColumnMinWidthMedium2: Dp = 136.dp
    private var sizeColumnMinWidthLarge2: Dp = 176.dp
    private var sizeColumnMinWidthXLarge2: Dp = 240.dp
    /**
     * At 40.dp, the control column minimum is the smallest column width in either set.
     */
    private var sizeColumnMinWidthControl2: Dp = 40.dp
    private var sizeColumnMinWidthCondensedXxSmall2: Dp = 48.dp
    private var sizeColumnMinWidthCondensedXSmall2: Dp = 88.dp
    private var sizeColumnMinWidthCondensedSmall2: Dp = 112.dp
    private var sizeColumnMinWidthCondensedMedium2: Dp = 120.dp
    private var sizeColumnMinWidthCondensedLarge2: Dp = 152.dp
    private var sizeColumnMinWidthCondensedXLarge2: Dp = 208.dp

    /**
     * The scrollbar starts at 1.dp inside a 10.dp wrapper, leaving 9.dp of the wrapper beyond the
     * bar itself.
     */
    private var sizeScrollbarHeight2: Dp = 1.dp
    private var sizeScrollbarWrapperHeight2: Dp = 10.dp
    /**
     * Base media is 48.dp and condensed media is 40.dp; both share the 6.dp media corner radius
     * declared above.
     */
    private var sizeMediaBase2: Dp = 48.dp
    private var sizeMediaCondensed2: Dp = 40.dp
    /**
     * Four of the five line-height fields start at 0.dp; only the base cell line height has a
     * nonzero default, 20.dp. Line heights are typed Dp here even though the font sizes are sp.
     */
    private var sizeLineHeightHeader2: Dp = 0.dp
    private var sizeLineHeightHeaderCondensed2: Dp = 0.dp
    private var sizeLineHeightCellBase2: Dp = 20.dp
    private var sizeLineHeightCellCondensed2: Dp = 0.dp
    private var sizeLineHeightCellEmpty2: Dp = 0.dp

    /**
     * Header left padding comes in three steps (none 0.dp, small 8.dp, medium 24.dp), while right
     * padding is a single 8.dp. The sortable header pair starts at 0.dp left and 8.dp right.
     */
    private var sizePaddingHeaderLeftNone6: Dp = 0.dp
    private var sizePaddingHeaderLeftSmall6: Dp = 8.dp
    private var sizePaddingHeaderLeftMedium6: Dp = 24.dp
    private var sizePaddingHeaderRight6: Dp = 8.dp
    private var sizePaddingHeaderTop6: Dp = 12.dp
    private var sizePaddingHeaderBottom6: Dp = 12.dp
    private var sizePaddingHeaderTextVerticalCondensed6: Dp = 1.dp
    private var sizePaddingHeaderSortableRight6: Dp = 8.dp
    private var sizePaddingHeaderSortableLeft6: Dp = 0.dp
    private var sizePaddingCellLeftNone6: Dp = 0.dp
    private var sizePaddingCellLeftSmall6: Dp = 8.dp
    /**
     * Vertical cell padding defaults to 12.dp for small, 6.dp with media, 8.dp condensed and 4.dp
     * condensed with media. The account-total value starts higher, at 16.dp.
     */
    private var sizePaddingCellVerticalSmall6: Dp = 12.dp
    private var sizePaddingCellVerticalMedia6: Dp = 6.dp
    private var sizePaddingCellVerticalCondensedBase6: Dp = 8.dp
    private var sizePaddingCellVerticalCondensedMedia6: Dp = 4.dp
    private var sizePaddingCellVerticalAccountTotal6: Dp = 16.dp
    /**
     * Skeleton cell padding starts at 16.dp, with 8.dp for the first cell's left and the last
     * cell's right. The general skeleton values below are 8.dp top, 0.dp bottom and 16.dp
     * horizontal.
     */
    private var sizePaddingCellSkeletonBase6: Dp = 16.dp
    private var sizePaddingCellSkeletonFirstLeft6: Dp = 8.dp
    private var sizePaddingCellSkeletonLastRight6: Dp = 8.dp
    private var sizePaddingSkeletonTop6: Dp = 8.dp
    private var sizePaddingSkeletonBottom6: Dp = 0.dp
    private var sizePaddingSkeletonHorizontal6: Dp = 16.dp
    // endregion Local Sizes

    override var colorBackgroundBase: Color
        get() = this.colorBackgroundBase90
        set(value) {
            // Every override from here to the end has this shape: the getter returns the private
            // field declared above, and the setter assigns it with no validation, clamping or
            // change notification. The fields are plain vars rather than Compose snapshot state,
            // so a write is not by itself observed by composition; a reader sees it only on its
            // next read.
            this.colorBackgroundBase90 = value
        }
    override var colorBackgroundCellActive: Color
        get() = this.colorBackgroundCellActive6
        set(value) {
            this.colorBackgroundCellActive6 = value
        }
    override var colorBackgroundCellBase: Color
        get() = this.colorBackgroundCellBase12
        set(value) {
            this.colorBackgroundCellBase12 = value
        }
    override var colorBackgroundCellHover: Color
        get() = this.colorBackgroundCellHover6
        set(value) {
            this.colorBackgroundCellHover6 = value
        }
    override var colorBackgroundCellPressed: Color
        get() = this.colorBackgroundCellPressed6
        set(value) {
            this.colorBackgroundCellPressed6 = value
        }
    /**
     * Overrides appear in alphabetical order rather than in the order of the private fields, so
     * match them by name when editing. A setter wired to the wrong field would silently swap two
     * values.
     */
    override var colorBackgroundHeader: Color
        get() = this.colorBackgroundHeader12
        set(value) {
            this.colorBackgroundHeader12 = value
        }
    override var colorBackgroundScrollbar: Color
        get() = this.colorBackgroundScrollbar6
        set(value) {
            this.colorBackgroundScrollbar6 = value
        }
    override var colorBackgroundSortableHover: Color
        get() = this.colorBackgroundSortableHover6
        set(value) {
            this.colorBackgroundSortableHover6 = value
        }
    override var colorBackgroundSortablePressed: Color
        get() = this.colorBackgroundSortablePressed6
        set(value) {
            this.colorBackgroundSortablePressed6 = value
        }
    override var colorBorderRowAccountTotal: Color
        get() = this.colorBorderRowAccountTotal6
        set(value) {
            this.colorBorderRowAccountTotal6 = value
        }
    /**
     * Writing colorBorderRowBody replaces only this instance's value; other instances of the class
     * keep their own defaults.
     */
    override var colorBorderRowBody: Color
        get() = this.colorBorderRowBody12
        set(value) {
            this.colorBorderRowBody12 = value
        }
    override var colorBorderRowHeaderBottom: Color
        get() = this.colorBorderRowHeaderBottom6
        set(value) {
            this.colorBorderRowHeaderBottom6 = value
        }
    override var colorBorderRowHeaderRight: Color
        get() = this.colorBorderRowHeaderRight6
        set(value) {
            this.colorBorderRowHeaderRight6 = value
        }
    override var colorShadowBody: Color
        get() = this.colorShadowBody6
        set(value) {
            this.colorShadowBody6 = value
        }
    override var colorShadowHeader: Color
        get() = this.colorShadowHeader6
        set(value) {
            this.colorShadowHeader6 = value
        }
    override var colorTextCellEmpty: Color
        get() = this.colorTextCellEmpty6
        set(value) {
            this.colorTextCellEmpty6 = value
        }
    override var colorTextHeaderSortable: Color
        get() = this.colorTextHeaderSortable6
        set(value) {
            this.colorTextHeaderSortable6 = value
        }
    override var colorTextHeaderSortableButtonBase: Color
        get() = this.colorTextHeaderSortableButtonBase6
        set(value) {
            this.colorTextHeaderSortableButtonBase6 = value
        }
    override var colorTextHeaderSortableButtonPressed: Color
        get() = this.colorTextHeaderSortableButtonPressed6
        set(value) {
            this.colorTextHeaderSortableButtonPressed6 = value
        }
    override var colorTextHeaderUnsortable: Color
        get() = this.colorTextHeaderUnsortable6
        set(value) {
            this.colorTextHeaderUnsortable6 = value
        }
    /**
     * Size overrides start here. Each Dp setter stores whatever it is given, including 0.dp or a
     * negative value.
     */
    override var sizeBorderAccountTotal: Dp
        get() = this.sizeBorderAccountTotal2
        set(value) {
            this.sizeBorderAccountTotal2 = value
        }
    override var sizeBorderBase: Dp
        get() = this.sizeBorderBase6
        set(value) {
            this.sizeBorderBase6 = value
        }
    override var sizeBorderRadiusMedia: Dp
        get() = this.sizeBorderRadiusMedia6
        set(value) {
            this.sizeBorderRadiusMedia6 = value
        }
    override var sizeBorderRadiusScrollbar: Dp
        get() = this.sizeBorderRadiusScrollbar6
        set(value) {
            this.sizeBorderRadiusScrollbar6 = value
        }
    /**
     * Condensed column overrides come before the regular ones only because of alphabetical order;
     * each still maps one-to-one to its same-named private field.
     */
    override var sizeColumnMinWidthCondensedLarge: Dp
        get() = this.sizeColumnMinWidthCondensedLarge2
        set(value) {
            this.sizeColumnMinWidthCondensedLarge2 = value
        }
    override var sizeColumnMinWidthCondensedMedium: Dp
        get() = this.sizeColumnMinWidthCondensedMedium2
        set(value) {
            this.sizeColumnMinWidthCondensedMedium2 = value
        }
    override var sizeColumnMinWidthCondensedSmall: Dp
        get() = this.sizeColumnMinWidthCondensedSmall2
        set(value) {
            this.sizeColumnMinWidthCondensedSmall2 = value
        }
    override var sizeColumnMinWidthCondensedXLarge: Dp
        get() = this.sizeColumnMinWidthCondensedXLarge2
        set(value) {
            this.sizeColumnMinWidthCondensedXLarge2 = value
        }
    override var sizeColumnMinWidthCondensedXSmall: Dp
        get() = this.sizeColumnMinWidthCondensedXSmall2
        set(value) {
            this.sizeColumnMinWidthCondensedXSmall2 = value
        }
    override var sizeColumnMinWidthCondensedXxSmall: Dp
        get() = this.sizeColumnMinWidthCondensedXxSmall2
        set(value) {
            this.sizeColumnMinWidthCondensedXxSmall2 = value
        }
    override var sizeColumnMinWidthControl: Dp
        get() = this.sizeColumnMinWidthControl2
        set(value) {
            this.sizeColumnMinWidthControl2 = value
        }
    override var sizeColumnMinWidthLarge: Dp
        get() = this.sizeColumnMinWidthLarge2
        set(value) {
            this.sizeColumnMinWidthLarge2 = value
        }
    override var sizeColumnMinWidthMedium: Dp
        get() = this.sizeColumnMinWidthMedium2
        set(value) {
            this.sizeColumnMinWidthMedium2 = value
        }
    override var sizeColumnMinWidthSmall: Dp
        get() = this.sizeColumnMinWidthSmall2
        set(value) {
            this.sizeColumnMinWidthSmall2 = value
        }
    override var sizeColumnMinWidthXLarge: Dp
        get() = this.sizeColumnMinWidthXLarge2
        set(value) {
            this.sizeColumnMinWidthXLarge2 = value
        }
    override var sizeColumnMinWidthXSmall: Dp
        get() = this.sizeColumnMinWidthXSmall2
        set(value) {
            this.sizeColumnMinWidthXSmall2 = value
        }
    override var sizeColumnMinWidthXxSmall: Dp
        get() = this.sizeColumnMinWidthXxSmall2
        set(value) {
            this.sizeColumnMinWidthXxSmall2 = value
        }
    /**
     * The first-column bounds are six independent properties, so updating both min and max for one
     * screen class takes two separate writes.
     */
    override var sizeFirstColumnMaxWidthDesktop: Dp
        get() = this.sizeFirstColumnMaxWidthDesktop2
        set(value) {
            this.sizeFirstColumnMaxWidthDesktop2 = value
        }
    override var sizeFirstColumnMaxWidthMobile: Dp
        get() = this.sizeFirstColumnMaxWidthMobile2
        set(value) {
            this.sizeFirstColumnMaxWidthMobile2 = value
        }
    override var sizeFirstColumnMaxWidthTablet: Dp
        get() = this.sizeFirstColumnMaxWidthTablet2
        set(value) {
            this.sizeFirstColumnMaxWidthTablet2 = value
        }
    override var sizeFirstColumnMinWidthDesktop: Dp
        get() = this.sizeFirstColumnMinWidthDesktop2
        set(value) {
            this.sizeFirstColumnMinWidthDesktop2 = value
        }
    override var sizeFirstColumnMinWidthMobile: Dp
        get() = this.sizeFirstColumnMinWidthMobile2
        set(value) {
            this.sizeFirstColumnMinWidthMobile2 = value
        }
    override var sizeFirstColumnMinWidthTablet: Dp
        get() = this.sizeFirstColumnMinWidthTablet2
        set(value) {
            this.sizeFirstColumnMinWidthTablet2 = value
        }
    /**
     * These four properties expose the subtrahend pairs that sit 16.dp apart by default. Changing
     * one member of a pair alters that difference, because nothing ties the two together.
     */
    override var sizeFirstColumnSubtrahendIcon: Dp
        get() = this.sizeFirstColumnSubtrahendIcon2
        set(value) {
            this.sizeFirstColumnSubtrahendIcon2 = value
        }
    override var sizeFirstColumnSubtrahendIndent: Dp
        get() = this.sizeFirstColumnSubtrahendIndent2
        set(value) {
            this.sizeFirstColumnSubtrahendIndent2 = value
        }
    override var sizeFirstColumnSubtrahendNoIcon: Dp
        get() = this.sizeFirstColumnSubtrahendNoIcon2
        set(value) {
            this.sizeFirstColumnSubtrahendNoIcon2 = value
        }
    override var sizeFirstColumnSubtrahendNoIndent: Dp
        get() = this.sizeFirstColumnSubtrahendNoIndent2
        set(value) {
            this.sizeFirstColumnSubtrahendNoIndent2 = value
        }
    /**
     * Text-size overrides take any TextUnit, so a caller may assign an em value as well as sp; the
     * setter neither converts nor checks the unit.
     */
    override var sizeFontCellBase: TextUnit
        get() = this.sizeFontCellBase2
        set(value) {
            this.sizeFontCellBase2 = value
        }
    override var sizeFontCellCondensed: TextUnit
        get() = this.sizeFontCellCondensed2
        set(value) {
            this.sizeFontCellCondensed2 = value
        }
    override var sizeFontCellEmpty: TextUnit
        get() = this.sizeFontCellEmpty2
        set(value) {
            this.sizeFontCellEmpty2 = value
        }
    override var sizeFontHeader: TextUnit
        get() = this.sizeFontHeader2
        set(value) {
            this.sizeFontHeader2 = value
        }
    override var sizeFontHeaderCondensed: TextUnit
        get() = this.sizeFontHeaderCondensed2
        set(value) {
            this.sizeFontHeaderCondensed2 = value
        }
    /**
     * Line-height properties return Dp, not TextUnit, so they cannot be used where Compose expects
     * a TextUnit line height without a conversion.
     */
    override var sizeLineHeightCellBase: Dp
        get() = this.sizeLineHeightCellBase2
        set(value) {
            this.sizeLineHeightCellBase2 = value
        }
    override var sizeLineHeightCellCondensed: Dp
        get() = this.sizeLineHeightCellCondensed2
        set(value) {
            this.sizeLineHeightCellCondensed2 = value
        }
    override var sizeLineHeightCellEmpty: Dp
        get() = this.sizeLineHeightCellEmpty2
        set(value) {
            this.sizeLineHeightCellEmpty2 = value
        }
    override var sizeLineHeightHeader: Dp
        get() = this.sizeLineHeightHeader2
        set(value) {
            this.sizeLineHeightHeader2 = value
        }
    override var sizeLineHeightHeaderCondensed: Dp
        get() = this.sizeLineHeightHeaderCondensed2
        set(value) {
            this.sizeLineHeightHeaderCondensed2 = value
        }
    override var sizeMediaBase: Dp
        get() = this.sizeMediaBase2
        set(value) {
            this.sizeMediaBase2 = value
        }
    override var sizeMediaCondensed: Dp
        get() = this.sizeMediaCondensed2
        set(value) {
            this.sizeMediaCondensed2 = value
        }
    /**
     * Cell padding overrides begin here. The none variant returns 0.dp by default, so it yields no
     * inset unless a setter has changed it.
     */
    override var sizePaddingCellLeftNone: Dp
        get() = this.sizePaddingCellLeftNone6
        set(value) {
            this.sizePaddingCellLeftNone6 = value
        }
    override var sizePaddingCellLeftSmall: Dp
        get() = this.sizePaddingCellLeftSmall6
        set(value) {
            this.sizePaddingCellLeftSmall6 = value
        }
    override var sizePaddingCellSkeletonBase: Dp
        get() = this.sizePaddingCellSkeletonBase6
        set(value) {
            this.sizePaddingCellSkeletonBase6 = value
        }
    override var sizePaddingCellSkeletonFirstLeft: Dp
        get() = this.sizePaddingCellSkeletonFirstLeft6
        set(value) {
            this.sizePaddingCellSkeletonFirstLeft6 = value
        }
    override var sizePaddingCellSkeletonLastRight: Dp
        get() = this.sizePaddingCellSkeletonLastRight6
        set(value) {
            this.sizePaddingCellSkeletonLastRight6 = value
        }
    override var sizePaddingCellVerticalAccountTotal: Dp
        get() = this.sizePaddingCellVerticalAccountTotal6
        set(value) {
            this.sizePaddingCellVerticalAccountTotal6 = value
        }
    override var sizePaddingCellVerticalCondensedBase: Dp
        get() = this.sizePaddingCellVerticalCondensedBase6
        set(value) {
            this.sizePaddingCellVerticalCondensedBase6 = value
        }
    override var sizePaddingCellVerticalCondensedMedia: Dp
        get() = this.sizePaddingCellVerticalCondensedMedia6
        set(value) {
            this.sizePaddingCellVerticalCondensedMedia6 = value
        }
    override var sizePaddingCellVerticalMedia: Dp
        get() = this.sizePaddingCellVerticalMedia6
        set(value) {
            this.sizePaddingCellVerticalMedia6 = value
        }
    override var sizePaddingCellVerticalSmall: Dp
        get() = this.sizePaddingCellVerticalSmall6
        set(value) {
            this.sizePaddingCellVerticalSmall6 = value
        }
    /**
     * Header padding overrides each have their own backing field: top, bottom, the three left
     * steps, right, sortable left, sortable right, and the condensed text vertical inset.
     */
    override var sizePaddingHeaderBottom: Dp
        get() = this.sizePaddingHeaderBottom6
        set(value) {
            this.sizePaddingHeaderBottom6 = value
        }
    override var sizePaddingHeaderLeftMedium: Dp
        get() = this.sizePaddingHeaderLeftMedium6
        set(value) {
            this.sizePaddingHeaderLeftMedium6 = value
        }
    override var sizePaddingHeaderLeftNone: Dp
        get() = this.sizePaddingHeaderLeftNone6
        set(value) {
            this.sizePaddingHeaderLeftNone6 = value
        }
    override var sizePaddingHeaderLeftSmall: Dp
        get() = this.sizePaddingHeaderLeftSmall6
        set(value) {
            this.sizePaddingHeaderLeftSmall6 = value
        }
    override var sizePaddingHeaderRight: Dp
        get() = this.sizePaddingHeaderRight6
        set(value) {
            this.sizePaddingHeaderRight6 = value
        }
    override var sizePaddingHeaderSortableLeft: Dp
        get() = this.sizePaddingHeaderSortableLeft6
        set(value) {
            this.sizePaddingHeaderSortableLeft6 = value
        }
    override var sizePaddingHeaderSortableRight: Dp
        get() = this.sizePaddingHeaderSortableRight6
        set(value) {
            this.sizePaddingHeaderSortableRight6 = value
        }
    override var sizePaddingHeaderTextVerticalCondensed: Dp
        get() = this.sizePaddingHeaderTextVerticalCondensed6
        set(value) {
            this.sizePaddingHeaderTextVerticalCondensed6 = value
        }
    override var sizePaddingHeaderTop: Dp
        get() = this.sizePaddingHeaderTop6
        set(value) {
            this.sizePaddingHeaderTop6 = value
        }
    /**
     * Skeleton top, bottom and horizontal values are independent of the per-cell skeleton paddings
     * above, so changing one group leaves the other as it was.
     */
    override var sizePaddingSkeletonBottom: Dp
        get() = this.sizePaddingSkeletonBottom6
        set(value) {
            this.sizePaddingSkeletonBottom6 = value
        }
    override var sizePaddingSkeletonHorizontal: Dp
        get() = this.sizePaddingSkeletonHorizontal6
        set(value) {
            this.sizePaddingSkeletonHorizontal6 = value
        }
    override var sizePaddingSkeletonTop: Dp
        get() = this.sizePaddingSkeletonTop6
        set(value) {
            this.sizePaddingSkeletonTop6 = value
        }
    override var sizeScrollbarHeight: Dp
        get() = this.sizeScrollbarHeight2
        set(value) {
            this.sizeScrollbarHeight2 = value
        }
    /**
     * The wrapper height is stored separately from the bar height, so raising the bar above 10.dp
     * does not enlarge the wrapper along with it.
     */
    override var sizeScrollbarWrapperHeight: Dp
        get() = this.sizeScrollbarWrapperHeight2
        set(value) {
            this.sizeScrollbarWrapperHeight2 = value
        }
}
