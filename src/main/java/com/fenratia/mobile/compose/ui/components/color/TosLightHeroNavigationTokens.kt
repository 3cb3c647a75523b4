/*
 * Supplies one fixed set of navigation styling values: colors, Dp sizes and sp font sizes. It does
 * this by overriding every property declared in INavigationTokensParent. Each override forwards
 * its getter and setter to one private mutable field of its own, so code holding the parent type
 * reads these literals. A write through any override changes only that instance's field, and later
 * reads see the new value. No call order is needed: every field is set from a literal when the
 * instance is created, and nothing is computed or derived afterwards.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The parent is called through a no-argument constructor, and this class takes no parameters.
 * Every instance therefore starts with identical defaults and differs from another only through
 * setter calls made on it. Because these are overrides of `var` properties, Kotlin requires each
 * one to supply both a getter and a setter.
 */
class TosLightHeroNavigationTokens : INavigationTokensParent() {
    /**
     * The two badge backgrounds start equal but live in separate fields. Setting
     * colorBackgroundBadgeDeterminate leaves colorBackgroundBadgeIndeterminate at its literal.
     * Keep them in step by hand if they must match.
     */
    private var colorBackgroundBadgeIndeterminate3: Color = Color(0xFFEC0E18)
    private var colorBackgroundBadgeDeterminate3: Color = Color(0xFFEC0E18)
    /**
     * This bottom color shares its default with colorBackgroundBase, Top, Bottom, Scrolled and the
     * Ia trio further down. Each still has its own field, so editing one literal or calling one
     * setter changes only that token.
     */
    private var colorBackgroundBottomBase3: Color = Color(0xFF1A1A1A)
    /**
     * Compose reads these Long literals as ARGB, so the leading FF byte makes each color fully
     * opaque. In this list block, the base, hover, pressed and selected states all start equal. A
     * state change therefore produces no visible background difference until one of them is set
     * apart.
     */
    private var colorBackgroundList6: Color = Color(0xFF000000)
    private var colorBackgroundListItemBase3: Color = Color(0xFF000000)
    private var colorBackgroundListItemHover3: Color = Color(0xFF000000)
    private var colorBackgroundListItemPressed3: Color = Color(0xFF000000)
    private var colorBackgroundListItemSelectedBase3: Color = Color(0xFF000000)
    private var colorBackgroundListItemSelectedHover3: Color = Color(0xFF000000)
    private var colorBackgroundListToggleBase3: Color = Color(0xFF000000)
    private var colorBackgroundListToggleHover3: Color = Color(0xFF000000)
    private var colorBackgroundListTogglePressed3: Color = Color(0xFF000000)
    /**
     * This field is read and written only by the colorBackgroundBase override. Accessors pair with
     * fields by name stem; the numeric suffix plays no part in the pairing.
     */
    private var colorBackgroundBase38: Color = Color(0xFF1A1A1A)
    private var colorBackgroundTop3: Color = Color(0xFF1A1A1A)
    private var colorBackgroundBottom3: Color = Color(0xFF1A1A1A)
    private var colorBackgroundScrolled3: Color = Color(0xFF1A1A1A)
    /**
     * Bank, Robo, Brokerage, External, Affiliate and Editing each use a Base/Top/Bottom trio whose
     * three fields start with one value. For example, setting colorBackgroundBankTop changes only
     * the Top field, while Base and Bottom keep their shared literal.
     */
    private var colorBackgroundBankBase5: Color = Color(0xFF666666)
    private var colorBackgroundBankTop3: Color = Color(0xFF666666)
    private var colorBackgroundBankBottom3: Color = Color(0xFF666666)
    /**
     * This trio follows the same rule as the Bank trio: three equal defaults held in three
     * independent fields.
     */
    private var colorBackgroundRoboBase5: Color = Color(0xFF52697A)
    private var colorBackgroundRoboTop3: Color = Color(0xFF52697A)
    private var colorBackgroundRoboBottom3: Color = Color(0xFF52697A)
    /**
     * The Brokerage trio is independent of the other groups; changing one of its literals affects
     * no other group's colors.
     */
    private var colorBackgroundBrokerageBase5: Color = Color(0xFF006E99)
    private var colorBackgroundBrokerageTop3: Color = Color(0xFF006E99)
    private var colorBackgroundBrokerageBottom3: Color = Color(0xFF006E99)
    /**
     * The External trio likewise has three separate fields with one shared starting value.
     */
    private var colorBackgroundExternalBase5: Color = Color(0xFF687953)
    private var colorBackgroundExternalTop3: Color = Color(0xFF687953)
    private var colorBackgroundExternalBottom3: Color = Color(0xFF687953)
    /**
     * The Affiliate background fields end in 5 or 3, but this has no effect on which override
     * reads them.
     */
    private var colorBackgroundAffiliateBase5: Color = Color(0xFF42778A)
    private var colorBackgroundAffiliateTop3: Color = Color(0xFF42778A)
    private var colorBackgroundAffiliateBottom3: Color = Color(0xFF42778A)
    /**
     * The Editing trio starts from its own value, distinct from every other group's background.
     */
    private var colorBackgroundEditingBase3: Color = Color(0xFF002533)
    private var colorBackgroundEditingTop3: Color = Color(0xFF002533)
    private var colorBackgroundEditingBottom3: Color = Color(0xFF002533)
    /**
     * The Ia trio starts at the same value as the general background fields above, but it is
     * stored separately from them.
     */
    private var colorBackgroundIaBase3: Color = Color(0xFF1A1A1A)
    private var colorBackgroundIaTop3: Color = Color(0xFF1A1A1A)
    private var colorBackgroundIaBottom3: Color = Color(0xFF1A1A1A)
    /**
     * The three list borders start black. Their thicknesses are the Dp fields sizeBorderListRight3
     * and sizeBorderListToggle3, each 1 dp; the expanded border has no size field here.
     */
    private var colorBorderListExpanded3: Color = Color(0xFF000000)
    private var colorBorderListRight3: Color = Color(0xFF000000)
    private var colorBorderListToggle3: Color = Color(0xFF000000)
    /**
     * The inactive and active bottom icon colors match the bottom text pair, colorTextBottomBase3
     * and colorTextBottomActive3. They are separate fields, so changing an icon color does not
     * update the matching text color.
     */
    private var colorIconBottomBase3: Color = Color(0xFF999999)
    private var colorIconBottomActive3: Color = Color(0xFF00B7FF)
    private var colorIconListToggle3: Color = Color(0xFF000000)
    /**
     * The general icon color and the per-group icons start white, except colorIconIaBase3, which
     * starts equal to the inactive bottom icon color.
     */
    private var colorIconBase3: Color = Color(0xFFFFFFFF)
    private var colorIconBankBase5: Color = Color(0xFFFFFFFF)
    private var colorIconRoboBase5: Color = Color(0xFFFFFFFF)
    private var colorIconBrokerageBase5: Color = Color(0xFFFFFFFF)
    private var colorIconExternalBase5: Color = Color(0xFFFFFFFF)
    private var colorIconAffiliateBase3: Color = Color(0xFFFFFFFF)
    private var colorIconEditingBase3: Color = Color(0xFFFFFFFF)
    private var colorIconIaBase3: Color = Color(0xFF999999)
    /**
     * This is the only badge text color here. No text color exists for the indeterminate badge.
     */
    private var colorTextBadgeDeterminate3: Color = Color(0xFFFFFFFF)
    private var colorTextBottomBase3: Color = Color(0xFF999999)
    private var colorTextBottomActive3: Color = Color(0xFF00B7FF)
    /**
     * List text and list title start equal. Among the list item text colors, only the pressed
     * state starts at a different value.
     */
    private var colorTextList6: Color = Color(0xFF000000)
    private var colorTextListTitle3: Color = Color(0xFF000000)
    private var colorTextListItemBase3: Color = Color(0xFF000000)
    private var colorTextListItemHover3: Color = Color(0xFF000000)
    private var colorTextListItemPressed3: Color = Color(0xFF4F5A64)
    private var colorTextListItemSelectedBase3: Color = Color(0xFF000000)
    private var colorTextListItemSelectedHover3: Color = Color(0xFF000000)
    private var colorTextBase35: Color = Color(0xFFFFFFFF)
    /**
     * Loss, gain and unchanged are three independent text colors. Unchanged starts equal to
     * colorTextBase35.
     */
    private var colorTextLoss3: Color = Color(0xFFFF4433)
    private var colorTextGain3: Color = Color(0xFF39EE11)
    private var colorTextUnchanged3: Color = Color(0xFFFFFFFF)
    private var colorTextBankBase5: Color = Color(0xFFFFFFFF)
    private var colorTextRoboBase5: Color = Color(0xFFFFFFFF)
    private var colorTextBrokerageBase5: Color = Color(0xFFFFFFFF)
    private var colorTextExternalBase5: Color = Color(0xFFFFFFFF)
    private var colorTextAffiliateBase5: Color = Color(0xFFFFFFFF)
    private var colorTextEditingBase3: Color = Color(0xFFFFFFFF)
    private var colorTextIaBase3: Color = Color(0xFFFFFFFF)
    /**
     * The box shadow color is stored like any other color. No blur or offset values live in this
     * class.
     */
    private var colorBoxShadowListNav3: Color = Color(0xFF000000)
    /**
     * Dp(1f) builds the same value as 1.dp. Both list border widths start at one
     * density-independent pixel.
     */
    private var sizeBorderListRight3: Dp = Dp(1f)
    private var sizeBorderListToggle3: Dp = Dp(1f)
    /**
     * Each badge radius is exactly half of that badge's side length: 8 to 4 for indeterminate, 16
     * to 8 for overlay, and 20 to 10 for determinate. If you resize a badge without also changing
     * its radius, that ratio no longer holds.
     */
    private var sizeBorderRadiusBadgeIndeterminate3: Dp = Dp(4f)
    private var sizeBorderRadiusBadgeDeterminateOverlay3: Dp = Dp(8f)
    private var sizeBorderRadiusBadgeDeterminate3: Dp = Dp(10f)
    private var sizeBorderRadiusListToggle3: Dp = Dp(6f)
    private var sizeBorderRadiusListSkipLink3: Dp = Dp(6f)
    /**
     * The font sizes are TextUnit values built with the sp extension on Double. For example,
     * 16.0.sp yields a TextUnit of 16 scaled pixels.
     */
    private var sizeFontList3: TextUnit = 16.0.sp
    private var sizeFontListTitle3: TextUnit = 0.0.sp
    private var sizeFontListSkipLink3: TextUnit = 11.0.sp
    /**
     * Each badge's height and width start equal: 8 by 8, 16 by 16 and 20 by 20. They remain
     * separate fields, so a badge can be made non-square through a single setter.
     */
    private var sizeBadgeIndeterminateHeight3: Dp = Dp(8f)
    private var sizeBadgeIndeterminateWidth3: Dp = Dp(8f)
    private var sizeBadgeDeterminateOverlayHeight3: Dp = Dp(16f)
    private var sizeBadgeDeterminateOverlayWidth3: Dp = Dp(16f)
    private var sizeBadgeDeterminateHeight3: Dp = Dp(20f)
    private var sizeBadgeDeterminateWidth3: Dp = Dp(20f)
    /**
     * The line heights are typed as Dp, while the font sizes above are TextUnit. A consumer that
     * mixes the two must convert between these units itself.
     */
    private var sizeLineHeightList3: Dp = Dp(24f)
    private var sizeLineHeightListTitle3: Dp = Dp(24f)
    private var sizeLineHeightListSkipLink3: Dp = Dp(0f)
    /**
     * Badge padding starts at 4 dp on the left and right and 0 dp on the top and bottom. As a
     * result, these defaults pad only horizontally.
     */
    private var sizePaddingBadgeTop3: Dp = Dp(0f)
    private var sizePaddingBadgeRight3: Dp = Dp(4f)
    private var sizePaddingBadgeBottom3: Dp = Dp(0f)
    private var sizePaddingBadgeLeft3: Dp = Dp(4f)
    private var sizePaddingListSkipLink3: Dp = Dp(4f)
    /**
     * List toggle padding starts at 16 dp horizontally and 12 dp vertically. Each axis is a single
     * value, so it applies to both sides of that axis.
     */
    private var sizePaddingListToggleHorizontal3: Dp = Dp(16f)
    private var sizePaddingListToggleVertical3: Dp = Dp(12f)
    private var sizeSpacingComponentListTitle3: Dp = Dp(16f)
    /**
     * The Base and Mobile spacings start at 16 dp and 8 dp. Which of the two applies is decided
     * outside this class; this class only stores both.
     */
    private var sizeSpacingComponentListToggleIconLeftBase3: Dp = Dp(16f)
    private var sizeSpacingComponentListToggleIconLeftMobile3: Dp = Dp(8f)
    /**
     * The list nav bottom spacing starts at 48 dp, the largest Dp literal in this class.
     */
    private var sizeSpacingComponentListNavBottom3: Dp = Dp(48f)
    /**
     * The expanded top and bottom spacings both start at 8 dp and can be set independently.
     */
    private var sizeSpacingComponentListExpandedTop3: Dp = Dp(8f)
    private var sizeSpacingComponentListExpandedBottom3: Dp = Dp(8f)

    /**
     * This is the first of the overrides, and all the others follow its shape. The accessors never
     * use `field`, so the property has no backing field of its own. Its state is the private field
     * above, and any read through the parent type reaches that field.
     */
    override var colorBackgroundAffiliateBase: Color
        get() = colorBackgroundAffiliateBase5
        set(value) {
            // The setter stores whatever Color it is given, with no check or conversion, and the
            // new value is returned on the next read.
            colorBackgroundAffiliateBase5 = value
        }
    override var colorBackgroundAffiliateBottom: Color
        get() = colorBackgroundAffiliateBottom3
        set(value) {
            colorBackgroundAffiliateBottom3 = value
        }
    override var colorBackgroundAffiliateTop: Color
        get() = colorBackgroundAffiliateTop3
        set(value) {
            colorBackgroundAffiliateTop3 = value
        }
    override var colorBackgroundBadgeDeterminate: Color
        get() = colorBackgroundBadgeDeterminate3
        set(value) {
            colorBackgroundBadgeDeterminate3 = value
        }
    override var colorBackgroundBadgeIndeterminate: Color
        get() = colorBackgroundBadgeIndeterminate3
        set(value) {
            colorBackgroundBadgeIndeterminate3 = value
        }
    override var colorBackgroundBankBase: Color
        get() = colorBackgroundBankBase5
        set(value) {
            colorBackgroundBankBase5 = value
        }
    override var colorBackgroundBankBottom: Color
        get() = colorBackgroundBankBottom3
        set(value) {
            colorBackgroundBankBottom3 = value
        }
    override var colorBackgroundBankTop: Color
        get() = colorBackgroundBankTop3
        set(value) {
            colorBackgroundBankTop3 = value
        }
    /**
     * The getter and setter both address colorBackgroundBase38. Renaming either the field or the
     * override requires updating both accessors together.
     */
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase38
        set(value) {
            colorBackgroundBase38 = value
        }
    override var colorBackgroundBottom: Color
        get() = colorBackgroundBottom3
        set(value) {
            colorBackgroundBottom3 = value
        }
    override var colorBackgroundBottomBase: Color
        get() = colorBackgroundBottomBase3
        set(value) {
            colorBackgroundBottomBase3 = value
        }
    override var colorBackgroundBrokerageBase: Color
        get() = colorBackgroundBrokerageBase5
        set(value) {
            colorBackgroundBrokerageBase5 = value
        }
    override var colorBackgroundBrokerageBottom: Color
        get() = colorBackgroundBrokerageBottom3
        set(value) {
            colorBackgroundBrokerageBottom3 = value
        }
    override var colorBackgroundBrokerageTop: Color
        get() = colorBackgroundBrokerageTop3
        set(value) {
            colorBackgroundBrokerageTop3 = value
        }
    override var colorBackgroundEditingBase: Color
        get() = colorBackgroundEditingBase3
        set(value) {
            colorBackgroundEditingBase3 = value
        }
    override var colorBackgroundEditingBottom: Color
        get() = colorBackgroundEditingBottom3
        set(value) {
            colorBackgroundEditingBottom3 = value
        }
    override var colorBackgroundEditingTop: Color
        get() = colorBackgroundEditingTop3
        set(value) {
            colorBackgroundEditingTop3 = value
        }
    override var colorBackgroundExternalBase: Color
        get() = colorBackgroundExternalBase5
        set(value) {
            colorBackgroundExternalBase5 = value
        }
    override var colorBackgroundExternalBottom: Color
        get() = colorBackgroundExternalBottom3
        set(value) {
            colorBackgroundExternalBottom3 = value
        }
    override var colorBackgroundExternalTop: Color
        get() = colorBackgroundExternalTop3
        set(value) {
            colorBackgroundExternalTop3 = value
        }
    override var colorBackgroundIaBase: Color
        get() = colorBackgroundIaBase3
        set(value) {
            colorBackgroundIaBase3 = value
        }
    override var colorBackgroundIaBottom: Color
        get() = colorBackgroundIaBottom3
        set(value) {
            colorBackgroundIaBottom3 = value
        }
    override var colorBackgroundIaTop: Color
        get() = colorBackgroundIaTop3
        set(value) {
            colorBackgroundIaTop3 = value
        }
    /**
     * This override maps to colorBackgroundList6. As with every override here, the field chosen
     * depends on the name stem, not on the suffix.
     */
    override var colorBackgroundList: Color
        get() = colorBackgroundList6
        set(value) {
            colorBackgroundList6 = value
        }
    override var colorBackgroundListItemBase: Color
        get() = colorBackgroundListItemBase3
        set(value) {
            colorBackgroundListItemBase3 = value
        }
    override var colorBackgroundListItemHover: Color
        get() = colorBackgroundListItemHover3
        set(value) {
            colorBackgroundListItemHover3 = value
        }
    override var colorBackgroundListItemPressed: Color
        get() = colorBackgroundListItemPressed3
        set(value) {
            colorBackgroundListItemPressed3 = value
        }
    override var colorBackgroundListItemSelectedBase: Color
        get() = colorBackgroundListItemSelectedBase3
        set(value) {
            colorBackgroundListItemSelectedBase3 = value
        }
    override var colorBackgroundListItemSelectedHover: Color
        get() = colorBackgroundListItemSelectedHover3
        set(value) {
            colorBackgroundListItemSelectedHover3 = value
        }
    override var colorBackgroundListToggleBase: Color
        get() = colorBackgroundListToggleBase3
        set(value) {
            colorBackgroundListToggleBase3 = value
        }
    override var colorBackgroundListToggleHover: Color
        get() = colorBackgroundListToggleHover3
        set(value) {
            colorBackgroundListToggleHover3 = value
        }
    override var colorBackgroundListTogglePressed: Color
        get() = colorBackgroundListTogglePressed3
        set(value) {
            colorBackgroundListTogglePressed3 = value
        }
    override var colorBackgroundRoboBase: Color
        get() = colorBackgroundRoboBase5
        set(value) {
            colorBackgroundRoboBase5 = value
        }
    override var colorBackgroundRoboBottom: Color
        get() = colorBackgroundRoboBottom3
        set(value) {
            colorBackgroundRoboBottom3 = value
        }
    override var colorBackgroundRoboTop: Color
        get() = colorBackgroundRoboTop3
        set(value) {
            colorBackgroundRoboTop3 = value
        }
    override var colorBackgroundScrolled: Color
        get() = colorBackgroundScrolled3
        set(value) {
            colorBackgroundScrolled3 = value
        }
    override var colorBackgroundTop: Color
        get() = colorBackgroundTop3
        set(value) {
            colorBackgroundTop3 = value
        }
    /**
     * The border overrides expose only colors. Their widths are reached through the sizeBorder
     * overrides further down.
     */
    override var colorBorderListExpanded: Color
        get() = colorBorderListExpanded3
        set(value) {
            colorBorderListExpanded3 = value
        }
    override var colorBorderListRight: Color
        get() = colorBorderListRight3
        set(value) {
            colorBorderListRight3 = value
        }
    override var colorBorderListToggle: Color
        get() = colorBorderListToggle3
        set(value) {
            colorBorderListToggle3 = value
        }
    /**
     * Writes made here change only the shadow color. No other token reads colorBoxShadowListNav3.
     */
    override var colorBoxShadowListNav: Color
        get() = colorBoxShadowListNav3
        set(value) {
            colorBoxShadowListNav3 = value
        }
    override var colorIconAffiliateBase: Color
        get() = colorIconAffiliateBase3
        set(value) {
            colorIconAffiliateBase3 = value
        }
    override var colorIconBankBase: Color
        get() = colorIconBankBase5
        set(value) {
            colorIconBankBase5 = value
        }
    override var colorIconBase: Color
        get() = colorIconBase3
        set(value) {
            colorIconBase3 = value
        }
    /**
     * The active and inactive bottom icon overrides are independent, so setting one never resets
     * the other.
     */
    override var colorIconBottomActive: Color
        get() = colorIconBottomActive3
        set(value) {
            colorIconBottomActive3 = value
        }
    override var colorIconBottomBase: Color
        get() = colorIconBottomBase3
        set(value) {
            colorIconBottomBase3 = value
        }
    override var colorIconBrokerageBase: Color
        get() = colorIconBrokerageBase5
        set(value) {
            colorIconBrokerageBase5 = value
        }
    override var colorIconEditingBase: Color
        get() = colorIconEditingBase3
        set(value) {
            colorIconEditingBase3 = value
        }
    override var colorIconExternalBase: Color
        get() = colorIconExternalBase5
        set(value) {
            colorIconExternalBase5 = value
        }
    override var colorIconIaBase: Color
        get() = colorIconIaBase3
        set(value) {
            colorIconIaBase3 = value
        }
    override var colorIconListToggle: Color
        get() = colorIconListToggle3
        set(value) {
            colorIconListToggle3 = value
        }
    override var colorIconRoboBase: Color
        get() = colorIconRoboBase5
        set(value) {
            colorIconRoboBase5 = value
        }
    override var colorTextAffiliateBase: Color
        get() = colorTextAffiliateBase5
        set(value) {
            colorTextAffiliateBase5 = value
        }
    override var colorTextBadgeDeterminate: Color
        get() = colorTextBadgeDeterminate3
        set(value) {
            colorTextBadgeDeterminate3 = value
        }
    override var colorTextBankBase: Color
        get() = colorTextBankBase5
        set(value) {
            colorTextBankBase5 = value
        }
    /**
     * The general text color is backed by colorTextBase35, which also holds the default that
     * colorTextUnchanged3 copies by value.
     */
    override var colorTextBase: Color
        get() = colorTextBase35
        set(value) {
            colorTextBase35 = value
        }
    override var colorTextBottomActive: Color
        get() = colorTextBottomActive3
        set(value) {
            colorTextBottomActive3 = value
        }
    override var colorTextBottomBase: Color
        get() = colorTextBottomBase3
        set(value) {
            colorTextBottomBase3 = value
        }
    override var colorTextBrokerageBase: Color
        get() = colorTextBrokerageBase5
        set(value) {
            colorTextBrokerageBase5 = value
        }
    override var colorTextEditingBase: Color
        get() = colorTextEditingBase3
        set(value) {
            colorTextEditingBase3 = value
        }
    override var colorTextExternalBase: Color
        get() = colorTextExternalBase5
        set(value) {
            colorTextExternalBase5 = value
        }
    /**
     * Gain and loss each have their own field. Setting colorTextGain does not affect colorTextLoss
     * or colorTextUnchanged.
     */
    override var colorTextGain: Color
        get() = colorTextGain3
        set(value) {
            colorTextGain3 = value
        }
    override var colorTextIaBase: Color
        get() = colorTextIaBase3
        set(value) {
            colorTextIaBase3 = value
        }
    override var colorTextList: Color
        get() = colorTextList6
        set(value) {
            colorTextList6 = value
        }
    override var colorTextListItemBase: Color
        get() = colorTextListItemBase3
        set(value) {
            colorTextListItemBase3 = value
        }
    override var colorTextListItemHover: Color
        get() = colorTextListItemHover3
        set(value) {
            colorTextListItemHover3 = value
        }
    override var colorTextListItemPressed: Color
        get() = colorTextListItemPressed3
        set(value) {
            colorTextListItemPressed3 = value
        }
    override var colorTextListItemSelectedBase: Color
        get() = colorTextListItemSelectedBase3
        set(value) {
            colorTextListItemSelectedBase3 = value
        }
    override var colorTextListItemSelectedHover: Color
        get() = colorTextListItemSelectedHover3
        set(value) {
            colorTextListItemSelectedHover3 = value
        }
    override var colorTextListTitle: Color
        get() = colorTextListTitle3
        set(value) {
            colorTextListTitle3 = value
        }
    /**
     * The setter accepts any Color, including one equal to the gain color, because no comparison
     * between tokens is made anywhere in this class.
     */
    override var colorTextLoss: Color
        get() = colorTextLoss3
        set(value) {
            colorTextLoss3 = value
        }
    override var colorTextRoboBase: Color
        get() = colorTextRoboBase5
        set(value) {
            colorTextRoboBase5 = value
        }
    override var colorTextUnchanged: Color
        get() = colorTextUnchanged3
        set(value) {
            colorTextUnchanged3 = value
        }
    /**
     * The Dp overrides begin here. They store whatever Dp they are given, with no clamping, so a
     * negative or zero size passes through unchanged.
     */
    override var sizeBadgeDeterminateHeight: Dp
        get() = sizeBadgeDeterminateHeight3
        set(value) {
            sizeBadgeDeterminateHeight3 = value
        }
    override var sizeBadgeDeterminateOverlayHeight: Dp
        get() = sizeBadgeDeterminateOverlayHeight3
        set(value) {
            sizeBadgeDeterminateOverlayHeight3 = value
        }
    override var sizeBadgeDeterminateOverlayWidth: Dp
        get() = sizeBadgeDeterminateOverlayWidth3
        set(value) {
            sizeBadgeDeterminateOverlayWidth3 = value
        }
    override var sizeBadgeDeterminateWidth: Dp
        get() = sizeBadgeDeterminateWidth3
        set(value) {
            sizeBadgeDeterminateWidth3 = value
        }
    override var sizeBadgeIndeterminateHeight: Dp
        get() = sizeBadgeIndeterminateHeight3
        set(value) {
            sizeBadgeIndeterminateHeight3 = value
        }
    override var sizeBadgeIndeterminateWidth: Dp
        get() = sizeBadgeIndeterminateWidth3
        set(value) {
            sizeBadgeIndeterminateWidth3 = value
        }
    override var sizeBorderListRight: Dp
        get() = sizeBorderListRight3
        set(value) {
            sizeBorderListRight3 = value
        }
    override var sizeBorderListToggle: Dp
        get() = sizeBorderListToggle3
        set(value) {
            sizeBorderListToggle3 = value
        }
    /**
     * Writing only this radius leaves sizeBadgeDeterminateHeight and Width as they are. The
     * half-side relation then holds only if both are updated together.
     */
    override var sizeBorderRadiusBadgeDeterminate: Dp
        get() = sizeBorderRadiusBadgeDeterminate3
        set(value) {
            sizeBorderRadiusBadgeDeterminate3 = value
        }
    override var sizeBorderRadiusBadgeDeterminateOverlay: Dp
        get() = sizeBorderRadiusBadgeDeterminateOverlay3
        set(value) {
            sizeBorderRadiusBadgeDeterminateOverlay3 = value
        }
    override var sizeBorderRadiusBadgeIndeterminate: Dp
        get() = sizeBorderRadiusBadgeIndeterminate3
        set(value) {
            sizeBorderRadiusBadgeIndeterminate3 = value
        }
    override var sizeBorderRadiusListSkipLink: Dp
        get() = sizeBorderRadiusListSkipLink3
        set(value) {
            sizeBorderRadiusListSkipLink3 = value
        }
    override var sizeBorderRadiusListToggle: Dp
        get() = sizeBorderRadiusListToggle3
        set(value) {
            sizeBorderRadiusListToggle3 = value
        }
    /**
     * Because the type is TextUnit, a setter call may pass a value in sp or em units, or
     * Unspecified. The value is stored as given, without normalizing its unit.
     */
    override var sizeFontList: TextUnit
        get() = sizeFontList3
        set(value) {
            sizeFontList3 = value
        }
    override var sizeFontListSkipLink: TextUnit
        get() = sizeFontListSkipLink3
        set(value) {
            sizeFontListSkipLink3 = value
        }
    override var sizeFontListTitle: TextUnit
        get() = sizeFontListTitle3
        set(value) {
            sizeFontListTitle3 = value
        }
    /**
     * This override returns the Dp field directly. No conversion to or from TextUnit happens here.
     */
    override var sizeLineHeightList: Dp
        get() = sizeLineHeightList3
        set(value) {
            sizeLineHeightList3 = value
        }
    override var sizeLineHeightListSkipLink: Dp
        get() = sizeLineHeightListSkipLink3
        set(value) {
            sizeLineHeightListSkipLink3 = value
        }
    override var sizeLineHeightListTitle: Dp
        get() = sizeLineHeightListTitle3
        set(value) {
            sizeLineHeightListTitle3 = value
        }
    /**
     * Each badge padding side has its own override, so one side can be set without disturbing the
     * other three.
     */
    override var sizePaddingBadgeBottom: Dp
        get() = sizePaddingBadgeBottom3
        set(value) {
            sizePaddingBadgeBottom3 = value
        }
    override var sizePaddingBadgeLeft: Dp
        get() = sizePaddingBadgeLeft3
        set(value) {
            sizePaddingBadgeLeft3 = value
        }
    override var sizePaddingBadgeRight: Dp
        get() = sizePaddingBadgeRight3
        set(value) {
            sizePaddingBadgeRight3 = value
        }
    override var sizePaddingBadgeTop: Dp
        get() = sizePaddingBadgeTop3
        set(value) {
            sizePaddingBadgeTop3 = value
        }
    override var sizePaddingListSkipLink: Dp
        get() = sizePaddingListSkipLink3
        set(value) {
            sizePaddingListSkipLink3 = value
        }
    override var sizePaddingListToggleHorizontal: Dp
        get() = sizePaddingListToggleHorizontal3
        set(value) {
            sizePaddingListToggleHorizontal3 = value
        }
    override var sizePaddingListToggleVertical: Dp
        get() = sizePaddingListToggleVertical3
        set(value) {
            sizePaddingListToggleVertical3 = value
        }
    /**
     * The spacing overrides follow the same forwarding pattern as every other override here. Each
     * exposes exactly one private field.
     */
    override var sizeSpacingComponentListExpandedBottom: Dp
        get() = sizeSpacingComponentListExpandedBottom3
        set(value) {
            sizeSpacingComponentListExpandedBottom3 = value
        }
    override var sizeSpacingComponentListExpandedTop: Dp
        get() = sizeSpacingComponentListExpandedTop3
        set(value) {
            sizeSpacingComponentListExpandedTop3 = value
        }
    override var sizeSpacingComponentListNavBottom: Dp
        get() = sizeSpacingComponentListNavBottom3
        set(value) {
            sizeSpacingComponentListNavBottom3 = value
        }
    override var sizeSpacingComponentListTitle: Dp
        get() = sizeSpacingComponentListTitle3
        set(value) {
            sizeSpacingComponentListTitle3 = value
        }
    override var sizeSpacingComponentListToggleIconLeftBase: Dp
        get() = sizeSpacingComponentListToggleIconLeftBase3
        set(value) {
            sizeSpacingComponentListToggleIconLeftBase3 = value
        }
    /**
     * This is the last override. Every one of the 105 private fields has exactly one override, so
     * adding a token needs both a new field and a matching override pair.
     */
    override var sizeSpacingComponentListToggleIconLeftMobile: Dp
        get() = sizeSpacingComponentListToggleIconLeftMobile3
        set(value) {
            sizeSpacingComponentListToggleIconLeftMobile3 = value
        }
}
