/*
 * Holds one mutable set of navigation colors, dimensions and font sizes as overrides of
 * INavigationTokensParent. Most overrides keep no value of their own. Each one's getter reads, and
 * its setter writes, a private var declared near the end of the class, and no two overrides share
 * a var, so a write shows up only in later reads of that same token. colorIconBase and every size
 * override from sizeBorderListRight onward store their value directly instead. All values are
 * plain per-instance properties, so instances never share writes, and Compose does not observe a
 * write the way it observes snapshot state.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Navigation tokens of the unified light hero theme.
 */
 class UnifiedLightHeroNavigationTokens : INavigationTokensParent() {


        /**
         * Like every delegating override here, this override forwards both directions to one
         * private var. Setting colorBackgroundAffiliateBase leaves colorBackgroundAffiliateTop and
         * colorBackgroundAffiliateBottom at their own stored values, even though all three start
         * with the same literal.
         */
        override var colorBackgroundAffiliateBase: Color
            get() = colorBackgroundAffiliateBase13
            set(value) { colorBackgroundAffiliateBase13 = value}

        override var colorBackgroundAffiliateBottom: Color
            get() = colorBackgroundAffiliateBottom7
            set(value) { colorBackgroundAffiliateBottom7 = value}

        override var colorBackgroundAffiliateTop: Color
            get() = colorBackgroundAffiliateTop7
            set(value) { colorBackgroundAffiliateTop7 = value}

        override var colorBackgroundBadgeDeterminate: Color
            get() = colorBackgroundBadgeDeterminate7
            set(value) { colorBackgroundBadgeDeterminate7 = value}

        override var colorBackgroundBadgeIndeterminate: Color
            get() = colorBackgroundBadgeIndeterminate7
            set(value) { colorBackgroundBadgeIndeterminate7 = value}

        /**
         * The Bank, Robo, Brokerage, External, Affiliate, Editing and Ia groups each have base,
         * top and bottom backgrounds. All of them start with the same literal as
         * colorBackgroundBase, so they look alike until one is reassigned through its own
         * override.
         */
        override var colorBackgroundBankBase: Color
            get() = colorBackgroundBankBase13
            set(value) { colorBackgroundBankBase13 = value}

        override var colorBackgroundBankBottom: Color
            get() = colorBackgroundBankBottom7
            set(value) { colorBackgroundBankBottom7 = value}

        override var colorBackgroundBankTop: Color
            get() = colorBackgroundBankTop7
            set(value) { colorBackgroundBankTop7 = value}

        /**
         * The 102 suffix on the backing var is only part of its name. The getter returns that
         * field directly and looks nothing up by number.
         */
        override var colorBackgroundBase: Color
            get() = colorBackgroundBase102
            set(value) { colorBackgroundBase102 = value}

        override var colorBackgroundBottom: Color
            get() = colorBackgroundBottom7
            set(value) { colorBackgroundBottom7 = value}

        override var colorBackgroundBottomBase: Color
            get() = colorBackgroundBottomBase7
            set(value) { colorBackgroundBottomBase7 = value}

        override var colorBackgroundBrokerageBase: Color
            get() = colorBackgroundBrokerageBase13
            set(value) { colorBackgroundBrokerageBase13 = value}

        override var colorBackgroundBrokerageBottom: Color
            get() = colorBackgroundBrokerageBottom7
            set(value) { colorBackgroundBrokerageBottom7 = value}

        override var colorBackgroundBrokerageTop: Color
            get() = colorBackgroundBrokerageTop7
            set(value) { colorBackgroundBrokerageTop7 = value}

        override var colorBackgroundEditingBase: Color
            get() = colorBackgroundEditingBase7
            set(value) { colorBackgroundEditingBase7 = value}

        override var colorBackgroundEditingBottom: Color
            get() = colorBackgroundEditingBottom7
            set(value) { colorBackgroundEditingBottom7 = value}

        override var colorBackgroundEditingTop: Color
            get() = colorBackgroundEditingTop7
            set(value) { colorBackgroundEditingTop7 = value}

        override var colorBackgroundExternalBase: Color
            get() = colorBackgroundExternalBase13
            set(value) { colorBackgroundExternalBase13 = value}

        override var colorBackgroundExternalBottom: Color
            get() = colorBackgroundExternalBottom7
            set(value) { colorBackgroundExternalBottom7 = value}

        override var colorBackgroundExternalTop: Color
            get() = colorBackgroundExternalTop7
            set(value) { colorBackgroundExternalTop7 = value}

        override var colorBackgroundIaBase: Color
            get() = colorBackgroundIaBase7
            set(value) { colorBackgroundIaBase7 = value}

        override var colorBackgroundIaBottom: Color
            get() = colorBackgroundIaBottom7
            set(value) { colorBackgroundIaBottom7 = value}

        override var colorBackgroundIaTop: Color
            get() = colorBackgroundIaTop7
            set(value) { colorBackgroundIaTop7 = value}

        /**
         * The list background and all five list item states start at the same opaque value,
         * 0xFF000000. Hover, pressed and selected therefore read identical until one of them is
         * set on its own.
         */
        override var colorBackgroundList: Color
            get() = colorBackgroundList14
            set(value) { colorBackgroundList14 = value}

        override var colorBackgroundListItemBase: Color
            get() = colorBackgroundListItemBase7
            set(value) { colorBackgroundListItemBase7 = value}

        override var colorBackgroundListItemHover: Color
            get() = colorBackgroundListItemHover7
            set(value) { colorBackgroundListItemHover7 = value}

        override var colorBackgroundListItemPressed: Color
            get() = colorBackgroundListItemPressed7
            set(value) { colorBackgroundListItemPressed7 = value}

        override var colorBackgroundListItemSelectedBase: Color
            get() = colorBackgroundListItemSelectedBase7
            set(value) { colorBackgroundListItemSelectedBase7 = value}

        override var colorBackgroundListItemSelectedHover: Color
            get() = colorBackgroundListItemSelectedHover7
            set(value) { colorBackgroundListItemSelectedHover7 = value}

        /**
         * The three list toggle states also start at the same value, so they differ only after a
         * caller assigns one of them.
         */
        override var colorBackgroundListToggleBase: Color
            get() = colorBackgroundListToggleBase7
            set(value) { colorBackgroundListToggleBase7 = value}

        override var colorBackgroundListToggleHover: Color
            get() = colorBackgroundListToggleHover7
            set(value) { colorBackgroundListToggleHover7 = value}

        override var colorBackgroundListTogglePressed: Color
            get() = colorBackgroundListTogglePressed7
            set(value) { colorBackgroundListTogglePressed7 = value}

        override var colorBackgroundRoboBase: Color
            get() = colorBackgroundRoboBase13
            set(value) { colorBackgroundRoboBase13 = value}

        override var colorBackgroundRoboBottom: Color
            get() = colorBackgroundRoboBottom7
            set(value) { colorBackgroundRoboBottom7 = value}

        override var colorBackgroundRoboTop: Color
            get() = colorBackgroundRoboTop7
            set(value) { colorBackgroundRoboTop7 = value}

        /**
         * colorBackgroundScrolled starts equal to colorBackgroundTop and colorBackgroundBottom.
         * Swapping between them gives the same color until one is written.
         */
        override var colorBackgroundScrolled: Color
            get() = colorBackgroundScrolled7
            set(value) { colorBackgroundScrolled7 = value}

        override var colorBackgroundTop: Color
            get() = colorBackgroundTop7
            set(value) { colorBackgroundTop7 = value}

        override var colorBorderListExpanded: Color
            get() = colorBorderListExpanded7
            set(value) { colorBorderListExpanded7 = value}

        override var colorBorderListRight: Color
            get() = colorBorderListRight7
            set(value) { colorBorderListRight7 = value}

        override var colorBorderListToggle: Color
            get() = colorBorderListToggle7
            set(value) { colorBorderListToggle7 = value}

        /**
         * The shadow color has its own backing var, so changing the list border colors above never
         * alters it.
         */
        override var colorBoxShadowListNav: Color
            get() = colorBoxShadowListNav7
            set(value) { colorBoxShadowListNav7 = value}

        /**
         * The affiliate icon's backing var ends in 7, while the bank, robo, brokerage and external
         * icons use vars ending in 13. All of them hold the same literal, so the suffix difference
         * has no effect on any value.
         */
        override var colorIconAffiliateBase: Color
            get() = colorIconAffiliateBase7
            set(value) { colorIconAffiliateBase7 = value}

        override var colorIconBankBase: Color
            get() = colorIconBankBase13
            set(value) { colorIconBankBase13 = value}

        /**
         * This color is stored directly in the override's own backing field, not in a private var.
         * It starts with the same literal as the group icon vars, but writing it changes none of
         * them, and writing them does not change it.
         */
        override var colorIconBase: Color = Color(0xFF9BA7B0L)

        /**
         * colorIconBottomActive and colorIconBottomBase start with different literals, which keeps
         * active and inactive bottom icons apart. colorTextBottomActive and colorTextBottomBase
         * reuse the same two literals, but each is stored separately.
         */
        override var colorIconBottomActive: Color
            get() = colorIconBottomActive7
            set(value) { colorIconBottomActive7 = value}

        override var colorIconBottomBase: Color
            get() = colorIconBottomBase7
            set(value) { colorIconBottomBase7 = value}

        override var colorIconBrokerageBase: Color
            get() = colorIconBrokerageBase13
            set(value) { colorIconBrokerageBase13 = value}

        override var colorIconEditingBase: Color
            get() = colorIconEditingBase7
            set(value) { colorIconEditingBase7 = value}

        override var colorIconExternalBase: Color
            get() = colorIconExternalBase13
            set(value) { colorIconExternalBase13 = value}

        override var colorIconIaBase: Color
            get() = colorIconIaBase7
            set(value) { colorIconIaBase7 = value}

        override var colorIconListToggle: Color
            get() = colorIconListToggle7
            set(value) { colorIconListToggle7 = value}

        override var colorIconRoboBase: Color
            get() = colorIconRoboBase13
            set(value) { colorIconRoboBase13 = value}

        override var colorTextAffiliateBase: Color
            get() = colorTextAffiliateBase13
            set(value) { colorTextAffiliateBase13 = value}

        /**
         * The badge text starts at opaque white (0xFFFFFFFF). The badge background is a separate
         * var, so changing one does not follow the other.
         */
        override var colorTextBadgeDeterminate: Color
            get() = colorTextBadgeDeterminate7
            set(value) { colorTextBadgeDeterminate7 = value}

        override var colorTextBankBase: Color
            get() = colorTextBankBase13
            set(value) { colorTextBankBase13 = value}

        /**
         * colorTextBase starts with the same literal as colorTextUnchanged7. An unchanged value
         * therefore reads like base text until one of the two is set.
         */
        override var colorTextBase: Color
            get() = colorTextBase86
            set(value) { colorTextBase86 = value}

        override var colorTextBottomActive: Color
            get() = colorTextBottomActive7
            set(value) { colorTextBottomActive7 = value}

        override var colorTextBottomBase: Color
            get() = colorTextBottomBase7
            set(value) { colorTextBottomBase7 = value}

        override var colorTextBrokerageBase: Color
            get() = colorTextBrokerageBase13
            set(value) { colorTextBrokerageBase13 = value}

        override var colorTextEditingBase: Color
            get() = colorTextEditingBase7
            set(value) { colorTextEditingBase7 = value}

        override var colorTextExternalBase: Color
            get() = colorTextExternalBase13
            set(value) { colorTextExternalBase13 = value}

        /**
         * Gain and loss begin with two distinct literals, and unchanged starts equal to base text.
         * Each of the three can be retuned without touching the others.
         */
        override var colorTextGain: Color
            get() = colorTextGain7
            set(value) { colorTextGain7 = value}

        override var colorTextIaBase: Color
            get() = colorTextIaBase7
            set(value) { colorTextIaBase7 = value}

        /**
         * List text and its five item states share one starting literal, just as the list
         * backgrounds do. The states read alike until a caller sets them individually.
         */
        override var colorTextList: Color
            get() = colorTextList14
            set(value) { colorTextList14 = value}

        override var colorTextListItemBase: Color
            get() = colorTextListItemBase7
            set(value) { colorTextListItemBase7 = value}

        override var colorTextListItemHover: Color
            get() = colorTextListItemHover7
            set(value) { colorTextListItemHover7 = value}

        override var colorTextListItemPressed: Color
            get() = colorTextListItemPressed7
            set(value) { colorTextListItemPressed7 = value}

        override var colorTextListItemSelectedBase: Color
            get() = colorTextListItemSelectedBase7
            set(value) { colorTextListItemSelectedBase7 = value}

        override var colorTextListItemSelectedHover: Color
            get() = colorTextListItemSelectedHover7
            set(value) { colorTextListItemSelectedHover7 = value}

        override var colorTextListTitle: Color
            get() = colorTextListTitle7
            set(value) { colorTextListTitle7 = value}

        override var colorTextLoss: Color
            get() = colorTextLoss7
            set(value) { colorTextLoss7 = value}

        override var colorTextRoboBase: Color
            get() = colorTextRoboBase13
            set(value) { colorTextRoboBase13 = value}

        override var colorTextUnchanged: Color
            get() = colorTextUnchanged7
            set(value) { colorTextUnchanged7 = value}

        /**
         * This height and sizeBadgeDeterminateWidth both start at 20dp.
         * sizeBorderRadiusBadgeDeterminate is 10dp, exactly half that side.
         */
        override var sizeBadgeDeterminateHeight: Dp
            get() = sizeBadgeDeterminateHeight7
            set(value) { sizeBadgeDeterminateHeight7 = value}

        /**
         * The overlay starts at 16dp by 16dp, and its radius,
         * sizeBorderRadiusBadgeDeterminateOverlay, is 8dp, again half the side.
         */
        override var sizeBadgeDeterminateOverlayHeight: Dp
            get() = sizeBadgeDeterminateOverlayHeight7
            set(value) { sizeBadgeDeterminateOverlayHeight7 = value}

        override var sizeBadgeDeterminateOverlayWidth: Dp
            get() = sizeBadgeDeterminateOverlayWidth7
            set(value) { sizeBadgeDeterminateOverlayWidth7 = value}

        override var sizeBadgeDeterminateWidth: Dp
            get() = sizeBadgeDeterminateWidth7
            set(value) { sizeBadgeDeterminateWidth7 = value}

        /**
         * The indeterminate badge starts at 8dp by 8dp, paired with a 4dp radius in
         * sizeBorderRadiusBadgeIndeterminate. That keeps the same half-of-side ratio as the other
         * two badges.
         */
        override var sizeBadgeIndeterminateHeight: Dp
            get() = sizeBadgeIndeterminateHeight7
            set(value) { sizeBadgeIndeterminateHeight7 = value}

        override var sizeBadgeIndeterminateWidth: Dp
            get() = sizeBadgeIndeterminateWidth7
            set(value) { sizeBadgeIndeterminateWidth7 = value}

        /**
         * From here to the end of the overrides, each value lives in the override's own backing
         * field. As with the private vars, these initializers run in declaration order, and only
         * after the parent constructor has returned.
         */
        override var sizeBorderListRight: Dp = Dp(1f)

        override var sizeBorderListToggle: Dp = Dp(1f)

        /**
         * This 10dp radius pairs with the 20dp badge size above. Changing either one without the
         * other breaks the half-of-side ratio that all three badge sizes currently share.
         */
        override var sizeBorderRadiusBadgeDeterminate: Dp = Dp(10f)

        override var sizeBorderRadiusBadgeDeterminateOverlay: Dp = Dp(8f)

        override var sizeBorderRadiusBadgeIndeterminate: Dp = Dp(4f)

        override var sizeBorderRadiusListSkipLink: Dp = Dp(6f)

        override var sizeBorderRadiusListToggle: Dp = Dp(6f)

        /**
         * The list body uses a 16sp font with sizeLineHeightList at 24dp, a 1.5 ratio. Font sizes
         * are TextUnit while line heights are Dp, so code combining the two has to convert between
         * the units.
         */
        override var sizeFontList: TextUnit = 16.0.sp

        override var sizeFontListSkipLink: TextUnit = 11.0.sp

        /**
         * The title font size starts at 0sp, while its line height, sizeLineHeightListTitle, is
         * 24dp.
         */
        override var sizeFontListTitle: TextUnit = 0.0.sp

        override var sizeLineHeightList: Dp = Dp(24f)

        /**
         * The skip link line height starts at 0dp, next to an 11sp skip link font and 4dp of
         * padding.
         */
        override var sizeLineHeightListSkipLink: Dp = Dp(0f)

        override var sizeLineHeightListTitle: Dp = Dp(24f)

        /**
         * Badge padding is 4dp on the left and right and 0dp on the top and bottom. That adds 8dp
         * in total across and nothing vertically.
         */
        override var sizePaddingBadgeBottom: Dp = Dp(0f)

        override var sizePaddingBadgeLeft: Dp = Dp(4f)

        override var sizePaddingBadgeRight: Dp = Dp(4f)

        override var sizePaddingBadgeTop: Dp = Dp(0f)

        override var sizePaddingListSkipLink: Dp = Dp(4f)

        /**
         * The list toggle adds 16dp on each side and 12dp above and below. That is 32dp of extra
         * width and 24dp of extra height around its content.
         */
        override var sizePaddingListToggleHorizontal: Dp = Dp(16f)

        override var sizePaddingListToggleVertical: Dp = Dp(12f)

        override var sizeSpacingComponentListExpandedBottom: Dp = Dp(8f)

        override var sizeSpacingComponentListExpandedTop: Dp = Dp(8f)

        /**
         * The bottom spacing under the nav list is 48dp, six times the 8dp expanded top and bottom
         * spacing.
         */
        override var sizeSpacingComponentListNavBottom: Dp = Dp(48f)

        override var sizeSpacingComponentListTitle: Dp = Dp(16f)

        /**
         * The base left spacing is 16dp and the mobile one is 8dp. Nothing in this class chooses
         * between them; both are simply exposed as values.
         */
        override var sizeSpacingComponentListToggleIconLeftBase: Dp = Dp(16f)

        override var sizeSpacingComponentListToggleIconLeftMobile: Dp = Dp(8f)

    /**
     * Each private var below backs exactly one delegating override above, and is reachable from
     * outside only through that override. The two badge backgrounds start equal but are stored
     * separately.
     */
    private var colorBackgroundBadgeIndeterminate7: Color = Color(0xFFEC0E18L)
    private var colorBackgroundBadgeDeterminate7: Color = Color(0xFFEC0E18L)
    private var colorBackgroundBottomBase7: Color = Color(0xFF161A1DL)
    /**
     * These are the list backgrounds: the list, five item states and three toggle states. They
     * start equal, so they render alike until set through their overrides.
     */
    private var colorBackgroundList14: Color = Color(0xFF000000L)
    private var colorBackgroundListItemBase7: Color = Color(0xFF000000L)
    private var colorBackgroundListItemHover7: Color = Color(0xFF000000L)
    private var colorBackgroundListItemPressed7: Color = Color(0xFF000000L)
    private var colorBackgroundListItemSelectedBase7: Color = Color(0xFF000000L)
    private var colorBackgroundListItemSelectedHover7: Color = Color(0xFF000000L)
    private var colorBackgroundListToggleBase7: Color = Color(0xFF000000L)
    private var colorBackgroundListToggleHover7: Color = Color(0xFF000000L)
    private var colorBackgroundListTogglePressed7: Color = Color(0xFF000000L)
    /**
     * This var and every base, top, bottom and scrolled background down to
     * colorBackgroundIaBottom7 hold the same literal. Each still changes alone through its own
     * override.
     */
    private var colorBackgroundBase102: Color = Color(0xFF161A1DL)
    private var colorBackgroundTop7: Color = Color(0xFF161A1DL)
    private var colorBackgroundBottom7: Color = Color(0xFF161A1DL)
    private var colorBackgroundScrolled7: Color = Color(0xFF161A1DL)
    private var colorBackgroundBankBase13: Color = Color(0xFF161A1DL)
    private var colorBackgroundBankTop7: Color = Color(0xFF161A1DL)
    private var colorBackgroundBankBottom7: Color = Color(0xFF161A1DL)
    private var colorBackgroundRoboBase13: Color = Color(0xFF161A1DL)
    private var colorBackgroundRoboTop7: Color = Color(0xFF161A1DL)
    private var colorBackgroundRoboBottom7: Color = Color(0xFF161A1DL)
    private var colorBackgroundBrokerageBase13: Color = Color(0xFF161A1DL)
    private var colorBackgroundBrokerageTop7: Color = Color(0xFF161A1DL)
    private var colorBackgroundBrokerageBottom7: Color = Color(0xFF161A1DL)
    private var colorBackgroundExternalBase13: Color = Color(0xFF161A1DL)
    private var colorBackgroundExternalTop7: Color = Color(0xFF161A1DL)
    private var colorBackgroundExternalBottom7: Color = Color(0xFF161A1DL)
    private var colorBackgroundAffiliateBase13: Color = Color(0xFF161A1DL)
    private var colorBackgroundAffiliateTop7: Color = Color(0xFF161A1DL)
    private var colorBackgroundAffiliateBottom7: Color = Color(0xFF161A1DL)
    private var colorBackgroundEditingBase7: Color = Color(0xFF161A1DL)
    private var colorBackgroundEditingTop7: Color = Color(0xFF161A1DL)
    private var colorBackgroundEditingBottom7: Color = Color(0xFF161A1DL)
    private var colorBackgroundIaBase7: Color = Color(0xFF161A1DL)
    private var colorBackgroundIaTop7: Color = Color(0xFF161A1DL)
    private var colorBackgroundIaBottom7: Color = Color(0xFF161A1DL)
    /**
     * The three list border colors start alike, but colorBorderListExpanded, colorBorderListRight
     * and colorBorderListToggle write separate fields.
     */
    private var colorBorderListExpanded7: Color = Color(0xFF000000L)
    private var colorBorderListRight7: Color = Color(0xFF000000L)
    private var colorBorderListToggle7: Color = Color(0xFF000000L)
    /**
     * The bottom base and bottom active icon values reappear in colorTextBottomBase7 and
     * colorTextBottomActive7. A new bottom color has to be set on both the icon and the text
     * overrides for the two to stay matched.
     */
    private var colorIconBottomBase7: Color = Color(0xFF81909CL)
    private var colorIconBottomActive7: Color = Color(0xFF00B7FFL)
    private var colorIconListToggle7: Color = Color(0xFF000000L)
    /**
     * The seven group icon vars share one literal with colorIconBase, but their storage is
     * separate.
     */
    private var colorIconBankBase13: Color = Color(0xFF9BA7B0L)
    private var colorIconRoboBase13: Color = Color(0xFF9BA7B0L)
    private var colorIconBrokerageBase13: Color = Color(0xFF9BA7B0L)
    private var colorIconExternalBase13: Color = Color(0xFF9BA7B0L)
    private var colorIconAffiliateBase7: Color = Color(0xFF9BA7B0L)
    private var colorIconEditingBase7: Color = Color(0xFF9BA7B0L)
    private var colorIconIaBase7: Color = Color(0xFF9BA7B0L)
    /**
     * The badge text value sits apart from the badge background vars above, so each can change
     * without the other.
     */
    private var colorTextBadgeDeterminate7: Color = Color(0xFFFFFFFFL)
    private var colorTextBottomBase7: Color = Color(0xFF81909CL)
    private var colorTextBottomActive7: Color = Color(0xFF00B7FFL)
    /**
     * List text, the list title and the five item text states start alike, and each changes only
     * through its own override.
     */
    private var colorTextList14: Color = Color(0xFF000000L)
    private var colorTextListTitle7: Color = Color(0xFF000000L)
    private var colorTextListItemBase7: Color = Color(0xFF000000L)
    private var colorTextListItemHover7: Color = Color(0xFF000000L)
    private var colorTextListItemPressed7: Color = Color(0xFF000000L)
    private var colorTextListItemSelectedBase7: Color = Color(0xFF000000L)
    private var colorTextListItemSelectedHover7: Color = Color(0xFF000000L)
    /**
     * Base text, unchanged text and all seven group text colors start at the same opaque white.
     * Gain and loss hold their own distinct values.
     */
    private var colorTextBase86: Color = Color(0xFFFFFFFFL)
    private var colorTextLoss7: Color = Color(0xFFF43E47L)
    private var colorTextGain7: Color = Color(0xFF40BF40L)
    private var colorTextUnchanged7: Color = Color(0xFFFFFFFFL)
    private var colorTextBankBase13: Color = Color(0xFFFFFFFFL)
    private var colorTextRoboBase13: Color = Color(0xFFFFFFFFL)
    private var colorTextBrokerageBase13: Color = Color(0xFFFFFFFFL)
    private var colorTextExternalBase13: Color = Color(0xFFFFFFFFL)
    private var colorTextAffiliateBase13: Color = Color(0xFFFFFFFFL)
    private var colorTextEditingBase7: Color = Color(0xFFFFFFFFL)
    private var colorTextIaBase7: Color = Color(0xFFFFFFFFL)
    /**
     * The shadow starts with the same literal as the list vars, yet it is stored apart from them.
     */
    private var colorBoxShadowListNav7: Color = Color(0xFF000000L)
    /**
     * These six badge sizes are the only Dp values kept in private vars. Every other size is
     * stored directly in its override, so editing them means editing here, not in the overrides
     * above.
     */
    private var sizeBadgeIndeterminateHeight7: Dp = Dp(8f)
    private var sizeBadgeIndeterminateWidth7: Dp = Dp(8f)
    private var sizeBadgeDeterminateOverlayHeight7: Dp = Dp(16f)
    private var sizeBadgeDeterminateOverlayWidth7: Dp = Dp(16f)
    private var sizeBadgeDeterminateHeight7: Dp = Dp(20f)
    private var sizeBadgeDeterminateWidth7: Dp = Dp(20f)

}
