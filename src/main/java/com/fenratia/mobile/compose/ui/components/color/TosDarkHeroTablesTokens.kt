/*
 * Holds one fixed set of colours and spacing sizes for tables and exposes them through the
 * properties it overrides from ITablesTokensParent. Each value sits in a public numbered var set
 * from a literal. Each override has no storage of its own and reads and writes that var, so both
 * names stay in step. Colours come from Compose Color(Long), and sizes come from dp extensions on
 * Float and Int literals, which give equal Dp for equal numbers. The fields are plain vars and not
 * snapshot state, so Compose does not track edits made after composition.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Every instance is built from the same literals with no arguments, and instances share no fields,
 * so edits stay local to one object.
 */
class TosDarkHeroTablesTokens() : ITablesTokensParent() {

    /**
     * The literal 4278190080 is repeated in eight fields: this one, both sortable backgrounds,
     * colorBackgroundCellActive2, colorBackgroundScrollbar2, colorBorderRowAccountTotal2,
     * colorTextHeaderSortable2 and colorShadowBody2. They are independent copies, so changing one
     * leaves the others unchanged.
     */
    var colorBackgroundBase13: Color = Color(4278190080)

    var colorBackgroundHeader3: Color = Color(4279045389)

    var colorBackgroundSortableHover2: Color = Color(4278190080)

    var colorBackgroundSortablePressed2: Color = Color(4278190080)

    /**
     * The base, hover and pressed cell colours copy the literals of the switch's off-track
     * background base, hover and pressed fields; the two token classes share no storage.
     */
    var colorBackgroundCellBase3: Color = Color(4279900698)

    var colorBackgroundCellHover2: Color = Color(4280229663)

    var colorBackgroundCellPressed2: Color = Color(4280690214)

    var colorBackgroundCellActive2: Color = Color(4278190080)

    var colorBackgroundScrollbar2: Color = Color(4278190080)

    var colorBorderRowHeaderRight2: Color = Color(4279900698)

    /**
     * The header bottom border and the body row border start from the same literal, which also
     * equals the switch's colorTrackOff2.
     */
    var colorBorderRowHeaderBottom2: Color = Color(1551925376)

    var colorBorderRowBody3: Color = Color(1551925376)

    var colorBorderRowAccountTotal2: Color = Color(4278190080)

    var colorTextHeaderSortable2: Color = Color(4278190080)

    /**
     * The sortable button base and pressed colours carry the same literals as the switch's
     * on-active and on-pressed track backgrounds.
     */
    var colorTextHeaderSortableButtonBase2: Color = Color(4278237183)

    var colorTextHeaderSortableButtonPressed2: Color = Color(4278227660)

    /**
     * colorTextHeaderUnsortable2 and colorTextCellEmpty2 start from one shared literal.
     */
    var colorTextHeaderUnsortable2: Color = Color(4288256409)

    var colorTextCellEmpty2: Color = Color(4288256409)

    var colorShadowHeader2: Color = Color(771751936)

    var colorShadowBody2: Color = Color(4278190080)

    /**
     * The scrollbar and media corner radii both start at 6dp but are separate fields.
     */
    var sizeBorderRadiusScrollbar2: Dp = 6f.dp

    var sizeBorderRadiusMedia2: Dp = 6f.dp

    /**
     * Header left padding comes in three steps: None is 0dp, Small is 8dp and Medium is 24dp. A
     * zero Dp is a real stored value like any other.
     */
    var sizePaddingHeaderLeftNone2: Dp = 0f.dp

    var sizePaddingHeaderLeftSmall2: Dp = 8f.dp

    var sizePaddingHeaderLeftMedium2: Dp = 24f.dp

    var sizePaddingHeaderRight2: Dp = 8f.dp

    var sizePaddingHeaderTop2: Dp = 12f.dp

    var sizePaddingHeaderBottom2: Dp = 12f.dp

    var sizePaddingHeaderTextVerticalCondensed2: Dp = 1f.dp

    /**
     * The sortable right padding equals sizePaddingHeaderRight2 at 8dp, and the sortable left
     * padding below is 0dp, like sizePaddingHeaderLeftNone2.
     */
    var sizePaddingHeaderSortableRight2: Dp = 8f.dp

    var sizePaddingHeaderSortableLeft2: Dp = 0f.dp

    /**
     * From here the literals are Int and go through Int.dp; 0.dp equals 0f.dp, so the cell and
     * header None paddings both hold zero.
     */
    var sizePaddingCellLeftNone2: Dp = 0.dp

    var sizePaddingCellLeftSmall2: Dp = 8.dp

    var sizePaddingCellVerticalSmall2: Dp = 12.dp

    /**
     * Each media vertical padding is half its counterpart: small is 12dp against media 6dp, and
     * condensed base is 8dp against condensed media 4dp. Nothing derives one from the other, so
     * keeping that ratio means editing both.
     */
    var sizePaddingCellVerticalMedia2: Dp = 6.dp

    var sizePaddingCellVerticalCondensedBase2: Dp = 8.dp

    var sizePaddingCellVerticalCondensedMedia2: Dp = 4.dp

    var sizePaddingCellVerticalAccountTotal2: Dp = 16.dp

    /**
     * The skeleton cell base padding is 16dp, while the first-left and last-right skeleton
     * paddings are 8dp each.
     */
    var sizePaddingCellSkeletonBase2: Dp = 16.dp

    var sizePaddingCellSkeletonFirstLeft2: Dp = 8.dp

    var sizePaddingCellSkeletonLastRight2: Dp = 8.dp

    var sizePaddingSkeletonTop2: Dp = 8.dp

    /**
     * The skeleton top padding is 8dp, this bottom padding is 0dp, and the horizontal padding
     * below is 16dp.
     */
    var sizePaddingSkeletonBottom2: Dp = 0.dp

    var sizePaddingSkeletonHorizontal2: Dp = 16.dp

    /**
     * From here each override has no backing field. Its getter returns, and its setter assigns,
     * the numbered var with the same stem, whose suffix is 2, 3 or 13. A read through either name
     * returns the last value written through either.
     */
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase13
        set(value) { colorBackgroundBase13 = value }
    override var colorBackgroundCellActive: Color
        get() = colorBackgroundCellActive2
        set(value) { colorBackgroundCellActive2 = value }
    override var colorBackgroundCellBase: Color
        get() = colorBackgroundCellBase3
        set(value) { colorBackgroundCellBase3 = value }
    override var colorBackgroundCellHover: Color
        get() = colorBackgroundCellHover2
        set(value) { colorBackgroundCellHover2 = value }
    override var colorBackgroundCellPressed: Color
        get() = colorBackgroundCellPressed2
        set(value) { colorBackgroundCellPressed2 = value }
    override var colorBackgroundHeader: Color
        get() = colorBackgroundHeader3
        set(value) { colorBackgroundHeader3 = value }
    override var colorBackgroundScrollbar: Color
        get() = colorBackgroundScrollbar2
        set(value) { colorBackgroundScrollbar2 = value }
    override var colorBackgroundSortableHover: Color
        get() = colorBackgroundSortableHover2
        set(value) { colorBackgroundSortableHover2 = value }
    override var colorBackgroundSortablePressed: Color
        get() = colorBackgroundSortablePressed2
        set(value) { colorBackgroundSortablePressed2 = value }
    override var colorBorderRowAccountTotal: Color
        get() = colorBorderRowAccountTotal2
        set(value) { colorBorderRowAccountTotal2 = value }
    override var colorBorderRowBody: Color
        get() = colorBorderRowBody3
        set(value) { colorBorderRowBody3 = value }
    override var colorBorderRowHeaderBottom: Color
        get() = colorBorderRowHeaderBottom2
        set(value) { colorBorderRowHeaderBottom2 = value }
    override var colorBorderRowHeaderRight: Color
        get() = colorBorderRowHeaderRight2
        set(value) { colorBorderRowHeaderRight2 = value }
    override var colorShadowBody: Color
        get() = colorShadowBody2
        set(value) { colorShadowBody2 = value }
    override var colorShadowHeader: Color
        get() = colorShadowHeader2
        set(value) { colorShadowHeader2 = value }
    override var colorTextCellEmpty: Color
        get() = colorTextCellEmpty2
        set(value) { colorTextCellEmpty2 = value }
    override var colorTextHeaderSortable: Color
        get() = colorTextHeaderSortable2
        set(value) { colorTextHeaderSortable2 = value }
    override var colorTextHeaderSortableButtonBase: Color
        get() = colorTextHeaderSortableButtonBase2
        set(value) { colorTextHeaderSortableButtonBase2 = value }
    override var colorTextHeaderSortableButtonPressed: Color
        get() = colorTextHeaderSortableButtonPressed2
        set(value) { colorTextHeaderSortableButtonPressed2 = value }
    override var colorTextHeaderUnsortable: Color
        get() = colorTextHeaderUnsortable2
        set(value) { colorTextHeaderUnsortable2 = value }
    override var sizeBorderRadiusMedia: Dp
        get() = sizeBorderRadiusMedia2
        set(value) { sizeBorderRadiusMedia2 = value }
    override var sizeBorderRadiusScrollbar: Dp
        get() = sizeBorderRadiusScrollbar2
        set(value) { sizeBorderRadiusScrollbar2 = value }
    override var sizePaddingCellLeftNone: Dp
        get() = sizePaddingCellLeftNone2
        set(value) { sizePaddingCellLeftNone2 = value }
    override var sizePaddingCellLeftSmall: Dp
        get() = sizePaddingCellLeftSmall2
        set(value) { sizePaddingCellLeftSmall2 = value }
    override var sizePaddingCellSkeletonBase: Dp
        get() = sizePaddingCellSkeletonBase2
        set(value) { sizePaddingCellSkeletonBase2 = value }
    override var sizePaddingCellSkeletonFirstLeft: Dp
        get() = sizePaddingCellSkeletonFirstLeft2
        set(value) { sizePaddingCellSkeletonFirstLeft2 = value }
    override var sizePaddingCellSkeletonLastRight: Dp
        get() = sizePaddingCellSkeletonLastRight2
        set(value) { sizePaddingCellSkeletonLastRight2 = value }
    override var sizePaddingCellVerticalAccountTotal: Dp
        get() = sizePaddingCellVerticalAccountTotal2
        set(value) { sizePaddingCellVerticalAccountTotal2 = value }
    override var sizePaddingCellVerticalCondensedBase: Dp
        get() = sizePaddingCellVerticalCondensedBase2
        set(value) { sizePaddingCellVerticalCondensedBase2 = value }
    override var sizePaddingCellVerticalCondensedMedia: Dp
        get() = sizePaddingCellVerticalCondensedMedia2
        set(value) { sizePaddingCellVerticalCondensedMedia2 = value }
    override var sizePaddingCellVerticalMedia: Dp
        get() = sizePaddingCellVerticalMedia2
        set(value) { sizePaddingCellVerticalMedia2 = value }
    override var sizePaddingCellVerticalSmall: Dp
        get() = sizePaddingCellVerticalSmall2
        set(value) { sizePaddingCellVerticalSmall2 = value }
    override var sizePaddingHeaderBottom: Dp
        get() = sizePaddingHeaderBottom2
        set(value) { sizePaddingHeaderBottom2 = value }
    override var sizePaddingHeaderLeftMedium: Dp
        get() = sizePaddingHeaderLeftMedium2
        set(value) { sizePaddingHeaderLeftMedium2 = value }
    override var sizePaddingHeaderLeftNone: Dp
        get() = sizePaddingHeaderLeftNone2
        set(value) { sizePaddingHeaderLeftNone2 = value }
    override var sizePaddingHeaderLeftSmall: Dp
        get() = sizePaddingHeaderLeftSmall2
        set(value) { sizePaddingHeaderLeftSmall2 = value }
    override var sizePaddingHeaderRight: Dp
        get() = sizePaddingHeaderRight2
        set(value) { sizePaddingHeaderRight2 = value }
    override var sizePaddingHeaderSortableLeft: Dp
        get() = sizePaddingHeaderSortableLeft2
        set(value) { sizePaddingHeaderSortableLeft2 = value }
    override var sizePaddingHeaderSortableRight: Dp
        get() = sizePaddingHeaderSortableRight2
        set(value) { sizePaddingHeaderSortableRight2 = value }
    override var sizePaddingHeaderTextVerticalCondensed: Dp
        get() = sizePaddingHeaderTextVerticalCondensed2
        set(value) { sizePaddingHeaderTextVerticalCondensed2 = value }
    override var sizePaddingHeaderTop: Dp
        get() = sizePaddingHeaderTop2
        set(value) { sizePaddingHeaderTop2 = value }
    override var sizePaddingSkeletonBottom: Dp
        get() = sizePaddingSkeletonBottom2
        set(value) { sizePaddingSkeletonBottom2 = value }
    override var sizePaddingSkeletonHorizontal: Dp
        get() = sizePaddingSkeletonHorizontal2
        set(value) { sizePaddingSkeletonHorizontal2 = value }
    override var sizePaddingSkeletonTop: Dp
        get() = sizePaddingSkeletonTop2
        set(value) { sizePaddingSkeletonTop2 = value }
}
