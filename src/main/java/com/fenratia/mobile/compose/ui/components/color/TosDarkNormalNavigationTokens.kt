/*
 * Holds one fixed set of navigation styling values (colors, dp sizes and sp font sizes) behind the
 * property contract that INavigationTokensParent declares. Each override reads and writes its own
 * private backing field, named like the property with a trailing 2, so those fields are the only
 * state. An instance starts from the literals here until a caller assigns through a setter. Color
 * fields get their values in their declarations, while every size field is declared without one
 * and is filled by the init block at the end. Nothing is derived or linked between entries: even
 * where several tokens start with the same literal, setting one leaves the others unchanged.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Each instance owns its own mutable copy of every token, so setting a property on one instance
 * does not affect another instance of this class. INavigationTokensParent is constructed first,
 * with no arguments. If its constructor read any of these overridden properties, that read would
 * run before the field initializers and the init block below and would not see the values assigned
 * here.
 */
public class TosDarkNormalNavigationTokens: INavigationTokensParent() {

    /**
     * Each Long literal is passed to Compose's Color(Long), which reads it as a packed 32-bit ARGB
     * value with alpha in the highest byte. The Affiliate Base, Bottom and Top fields start with
     * one shared literal, and the same pattern holds for the Bank, Brokerage, Editing, External,
     * Ia and Robo groups below. Recoloring a whole group therefore means changing all three fields
     * or setting all three properties.
     */
    private var colorBackgroundAffiliateBase2: Color = Color(4282546058)
    private var colorBackgroundAffiliateBottom2: Color = Color(4282546058)
    private var colorBackgroundAffiliateTop2: Color = Color(4282546058)
    /**
     * Determinate and indeterminate badge backgrounds start with the same literal but are separate
     * fields. Only the determinate badge has a matching text color, colorTextBadgeDeterminate2.
     * The badge sizes are assigned in the init block.
     */
    private var colorBackgroundBadgeDeterminate2: Color = Color(4293660184)
    private var colorBackgroundBadgeIndeterminate2: Color = Color(4293660184)
    private var colorBackgroundBankBase2: Color = Color(4284900966)
    private var colorBackgroundBankBottom2: Color = Color(4284900966)
    private var colorBackgroundBankTop2: Color = Color(4284900966)
    /**
     * The plain Base, Bottom and Top backgrounds share one literal. The list background, the three
     * list borders, the nav box shadow and every list item and list toggle state also use it. As a
     * result, hover, pressed and selected rows start with the same background as the resting row.
     */
    private var colorBackgroundBase2: Color = Color(4278190080)
    private var colorBackgroundBottom2: Color = Color(4278190080)
    /**
     * colorBackgroundBottomBase2 does not share the Bottom literal. It shares one with the Ia
     * group and with colorBackgroundScrolled2.
     */
    private var colorBackgroundBottomBase2: Color = Color(4280229663)
    private var colorBackgroundBrokerageBase2: Color = Color(4278218393)
    private var colorBackgroundBrokerageBottom2: Color = Color(4278218393)
    private var colorBackgroundBrokerageTop2: Color = Color(4278218393)
    private var colorBackgroundEditingBase2: Color = Color(4278199603)
    private var colorBackgroundEditingBottom2: Color = Color(4278199603)
    private var colorBackgroundEditingTop2: Color = Color(4278199603)
    private var colorBackgroundExternalBase2: Color = Color(4285036883)
    private var colorBackgroundExternalBottom2: Color = Color(4285036883)
    private var colorBackgroundExternalTop2: Color = Color(4285036883)
    private var colorBackgroundIaBase2: Color = Color(4280229663)
    private var colorBackgroundIaBottom2: Color = Color(4280229663)
    private var colorBackgroundIaTop2: Color = Color(4280229663)
    private var colorBackgroundList2: Color = Color(4278190080)
    private var colorBackgroundListItemBase2: Color = Color(4278190080)
    /**
     * Hover, pressed and selected states start equal to the resting row here. Only a setter call
     * can make them differ in this class.
     */
    private var colorBackgroundListItemHover2: Color = Color(4278190080)
    private var colorBackgroundListItemPressed2: Color = Color(4278190080)
    private var colorBackgroundListItemSelectedBase2: Color = Color(4278190080)
    private var colorBackgroundListItemSelectedHover2: Color = Color(4278190080)
    private var colorBackgroundListToggleBase2: Color = Color(4278190080)
    private var colorBackgroundListToggleHover2: Color = Color(4278190080)
    private var colorBackgroundListTogglePressed2: Color = Color(4278190080)
    private var colorBackgroundRoboBase2: Color = Color(4283591034)
    private var colorBackgroundRoboBottom2: Color = Color(4283591034)
    private var colorBackgroundRoboTop2: Color = Color(4283591034)
    private var colorBackgroundScrolled2: Color = Color(4280229663)
    private var colorBackgroundTop2: Color = Color(4278190080)
    private var colorBorderListExpanded2: Color = Color(4278190080)
    private var colorBorderListRight2: Color = Color(4278190080)
    private var colorBorderListToggle2: Color = Color(4278190080)
    private var colorBoxShadowListNav2: Color = Color(4278190080)
    /**
     * Most icon colors share one literal, and many text colors below use it too.
     * colorIconListToggle2 is the exception: it uses the base background's literal.
     */
    private var colorIconAffiliateBase2: Color = Color(4294967295)
    private var colorIconBankBase2: Color = Color(4294967295)
    private var colorIconBase2: Color = Color(4294967295)
    /**
     * The bottom active and base icon colors use the same two literals as colorTextBottomActive2
     * and colorTextBottomBase2. The icon and text tokens of each state therefore match until one
     * of them is set separately.
     */
    private var colorIconBottomActive2: Color = Color(4278230491)
    private var colorIconBottomBase2: Color = Color(4288256409)
    private var colorIconBrokerageBase2: Color = Color(4294967295)
    private var colorIconEditingBase2: Color = Color(4294967295)
    private var colorIconExternalBase2: Color = Color(4294967295)
    private var colorIconIaBase2: Color = Color(4294967295)
    private var colorIconListToggle2: Color = Color(4278190080)
    private var colorIconRoboBase2: Color = Color(4294967295)
    private var colorTextAffiliateBase2: Color = Color(4294967295)
    private var colorTextBadgeDeterminate2: Color = Color(4294967295)
    private var colorTextBankBase2: Color = Color(4294967295)
    private var colorTextBase2: Color = Color(4294967295)
    private var colorTextBottomActive2: Color = Color(4278230491)
    private var colorTextBottomBase2: Color = Color(4288256409)
    private var colorTextBrokerageBase2: Color = Color(4294967295)
    private var colorTextEditingBase2: Color = Color(4294967295)
    private var colorTextExternalBase2: Color = Color(4294967295)
    /**
     * Gain, loss and unchanged text each get a distinct literal. colorTextUnchanged2 shares the
     * literal of the group text colors such as colorTextBase2.
     */
    private var colorTextGain2: Color = Color(4280854284)
    private var colorTextIaBase2: Color = Color(4294967295)
    /**
     * List, list title and list item text start with the base background's literal.
     * colorTextListItemPressed2 is the only list text entry with a different one.
     */
    private var colorTextList2: Color = Color(4278190080)
    private var colorTextListItemBase2: Color = Color(4278190080)
    private var colorTextListItemHover2: Color = Color(4278190080)
    private var colorTextListItemPressed2: Color = Color(4288391088)
    private var colorTextListItemSelectedBase2: Color = Color(4278190080)
    private var colorTextListItemSelectedHover2: Color = Color(4278190080)
    private var colorTextListTitle2: Color = Color(4278190080)
    private var colorTextLoss2: Color = Color(4294919219)
    private var colorTextRoboBase2: Color = Color(4294967295)
    private var colorTextUnchanged2: Color = Color(4294967295)
    /**
     * The size fields have no initializer. Kotlin accepts that only because the init block assigns
     * each one, so adding a size field means adding its assignment there, or the class stops
     * compiling.
     */
    private var sizeBadgeDeterminateHeight2: Dp
    private var sizeBadgeDeterminateOverlayHeight2: Dp
    private var sizeBadgeDeterminateOverlayWidth2: Dp
    private var sizeBadgeDeterminateWidth2: Dp
    private var sizeBadgeIndeterminateHeight2: Dp
    private var sizeBadgeIndeterminateWidth2: Dp
    private var sizeBorderListRight2: Dp
    private var sizeBorderListToggle2: Dp
    private var sizeBorderRadiusBadgeDeterminate2: Dp
    private var sizeBorderRadiusBadgeDeterminateOverlay2: Dp
    private var sizeBorderRadiusBadgeIndeterminate2: Dp
    private var sizeBorderRadiusListSkipLink2: Dp
    private var sizeBorderRadiusListToggle2: Dp
    /**
     * Font sizes are TextUnit values created with .sp in init, while the line heights below are
     * Dp. The two are not interchangeable without converting through a Compose Density.
     */
    private var sizeFontList2: TextUnit
    private var sizeFontListSkipLink2: TextUnit
    private var sizeFontListTitle2: TextUnit
    private var sizeLineHeightList2: Dp
    private var sizeLineHeightListSkipLink2: Dp
    private var sizeLineHeightListTitle2: Dp
    private var sizePaddingBadgeBottom2: Dp
    private var sizePaddingBadgeLeft2: Dp
    private var sizePaddingBadgeRight2: Dp
    private var sizePaddingBadgeTop2: Dp
    private var sizePaddingListSkipLink2: Dp
    private var sizePaddingListToggleHorizontal2: Dp
    private var sizePaddingListToggleVertical2: Dp
    private var sizeSpacingComponentListExpandedBottom2: Dp
    private var sizeSpacingComponentListExpandedTop2: Dp
    private var sizeSpacingComponentListNavBottom2: Dp
    private var sizeSpacingComponentListTitle2: Dp
    private var sizeSpacingComponentListToggleIconLeftBase2: Dp
    private var sizeSpacingComponentListToggleIconLeftMobile2: Dp

    /**
     * Every override below follows this shape: the getter returns its backing field and the setter
     * stores the given value as is. There is no range check, so negative or Unspecified values
     * pass straight through. The field is a plain var, not Compose snapshot state, so writing it
     * does not by itself recompose anything that already read the old value.
     */
    override var colorBackgroundAffiliateBase: Color
        get() = colorBackgroundAffiliateBase2
        set(value) {
            // Color is an immutable value type, so storing it here cannot be changed later by the
            // caller's own copy.
            colorBackgroundAffiliateBase2 = value
        }
    override var colorBackgroundAffiliateBottom: Color
        get() = colorBackgroundAffiliateBottom2
        set(value) {
            colorBackgroundAffiliateBottom2 = value
        }
    override var colorBackgroundAffiliateTop: Color
        get() = colorBackgroundAffiliateTop2
        set(value) {
            colorBackgroundAffiliateTop2 = value
        }
    override var colorBackgroundBadgeDeterminate: Color
        get() = colorBackgroundBadgeDeterminate2
        set(value) {
            colorBackgroundBadgeDeterminate2 = value
        }
    override var colorBackgroundBadgeIndeterminate: Color
        get() = colorBackgroundBadgeIndeterminate2
        set(value) {
            colorBackgroundBadgeIndeterminate2 = value
        }
    override var colorBackgroundBankBase: Color
        get() = colorBackgroundBankBase2
        set(value) {
            colorBackgroundBankBase2 = value
        }
    override var colorBackgroundBankBottom: Color
        get() = colorBackgroundBankBottom2
        set(value) {
            colorBackgroundBankBottom2 = value
        }
    override var colorBackgroundBankTop: Color
        get() = colorBackgroundBankTop2
        set(value) {
            colorBackgroundBankTop2 = value
        }
    /**
     * colorBackgroundBase, colorBackgroundBottom and colorBackgroundTop read three separate
     * fields. Setting one leaves the other two at their original literal even though all three
     * start equal.
     */
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase2
        set(value) {
            colorBackgroundBase2 = value
        }
    override var colorBackgroundBottom: Color
        get() = colorBackgroundBottom2
        set(value) {
            colorBackgroundBottom2 = value
        }
    override var colorBackgroundBottomBase: Color
        get() = colorBackgroundBottomBase2
        set(value) {
            colorBackgroundBottomBase2 = value
        }
    override var colorBackgroundBrokerageBase: Color
        get() = colorBackgroundBrokerageBase2
        set(value) {
            colorBackgroundBrokerageBase2 = value
        }
    override var colorBackgroundBrokerageBottom: Color
        get() = colorBackgroundBrokerageBottom2
        set(value) {
            colorBackgroundBrokerageBottom2 = value
        }
    override var colorBackgroundBrokerageTop: Color
        get() = colorBackgroundBrokerageTop2
        set(value) {
            colorBackgroundBrokerageTop2 = value
        }
    override var colorBackgroundEditingBase: Color
        get() = colorBackgroundEditingBase2
        set(value) {
            colorBackgroundEditingBase2 = value
        }
    override var colorBackgroundEditingBottom: Color
        get() = colorBackgroundEditingBottom2
        set(value) {
            colorBackgroundEditingBottom2 = value
        }
    override var colorBackgroundEditingTop: Color
        get() = colorBackgroundEditingTop2
        set(value) {
            colorBackgroundEditingTop2 = value
        }
    override var colorBackgroundExternalBase: Color
        get() = colorBackgroundExternalBase2
        set(value) {
            colorBackgroundExternalBase2 = value
        }
    override var colorBackgroundExternalBottom: Color
        get() = colorBackgroundExternalBottom2
        set(value) {
            colorBackgroundExternalBottom2 = value
        }
    override var colorBackgroundExternalTop: Color
        get() = colorBackgroundExternalTop2
        set(value) {
            colorBackgroundExternalTop2 = value
        }
    override var colorBackgroundIaBase: Color
        get() = colorBackgroundIaBase2
        set(value) {
            colorBackgroundIaBase2 = value
        }
    override var colorBackgroundIaBottom: Color
        get() = colorBackgroundIaBottom2
        set(value) {
            colorBackgroundIaBottom2 = value
        }
    override var colorBackgroundIaTop: Color
        get() = colorBackgroundIaTop2
        set(value) {
            colorBackgroundIaTop2 = value
        }
    /**
     * The list getters below return fields that all start with the base background's literal. For
     * example, setting colorBackgroundListItemHover is the only way in this class to make the
     * hover row differ from the resting row.
     */
    override var colorBackgroundList: Color
        get() = colorBackgroundList2
        set(value) {
            colorBackgroundList2 = value
        }
    override var colorBackgroundListItemBase: Color
        get() = colorBackgroundListItemBase2
        set(value) {
            colorBackgroundListItemBase2 = value
        }
    override var colorBackgroundListItemHover: Color
        get() = colorBackgroundListItemHover2
        set(value) {
            colorBackgroundListItemHover2 = value
        }
    override var colorBackgroundListItemPressed: Color
        get() = colorBackgroundListItemPressed2
        set(value) {
            colorBackgroundListItemPressed2 = value
        }
    override var colorBackgroundListItemSelectedBase: Color
        get() = colorBackgroundListItemSelectedBase2
        set(value) {
            colorBackgroundListItemSelectedBase2 = value
        }
    override var colorBackgroundListItemSelectedHover: Color
        get() = colorBackgroundListItemSelectedHover2
        set(value) {
            colorBackgroundListItemSelectedHover2 = value
        }
    override var colorBackgroundListToggleBase: Color
        get() = colorBackgroundListToggleBase2
        set(value) {
            colorBackgroundListToggleBase2 = value
        }
    override var colorBackgroundListToggleHover: Color
        get() = colorBackgroundListToggleHover2
        set(value) {
            colorBackgroundListToggleHover2 = value
        }
    override var colorBackgroundListTogglePressed: Color
        get() = colorBackgroundListTogglePressed2
        set(value) {
            colorBackgroundListTogglePressed2 = value
        }
    override var colorBackgroundRoboBase: Color
        get() = colorBackgroundRoboBase2
        set(value) {
            colorBackgroundRoboBase2 = value
        }
    override var colorBackgroundRoboBottom: Color
        get() = colorBackgroundRoboBottom2
        set(value) {
            colorBackgroundRoboBottom2 = value
        }
    override var colorBackgroundRoboTop: Color
        get() = colorBackgroundRoboTop2
        set(value) {
            colorBackgroundRoboTop2 = value
        }
    override var colorBackgroundScrolled: Color
        get() = colorBackgroundScrolled2
        set(value) {
            colorBackgroundScrolled2 = value
        }
    override var colorBackgroundTop: Color
        get() = colorBackgroundTop2
        set(value) {
            colorBackgroundTop2 = value
        }
    override var colorBorderListExpanded: Color
        get() = colorBorderListExpanded2
        set(value) {
            colorBorderListExpanded2 = value
        }
    override var colorBorderListRight: Color
        get() = colorBorderListRight2
        set(value) {
            colorBorderListRight2 = value
        }
    override var colorBorderListToggle: Color
        get() = colorBorderListToggle2
        set(value) {
            colorBorderListToggle2 = value
        }
    override var colorBoxShadowListNav: Color
        get() = colorBoxShadowListNav2
        set(value) {
            colorBoxShadowListNav2 = value
        }
    override var colorIconAffiliateBase: Color
        get() = colorIconAffiliateBase2
        set(value) {
            colorIconAffiliateBase2 = value
        }
    override var colorIconBankBase: Color
        get() = colorIconBankBase2
        set(value) {
            colorIconBankBase2 = value
        }
    override var colorIconBase: Color
        get() = colorIconBase2
        set(value) {
            colorIconBase2 = value
        }
    /**
     * Changing the active highlight through colorIconBottomActive alone leaves
     * colorTextBottomActive at its literal. Both must be set to keep icon and text matched.
     */
    override var colorIconBottomActive: Color
        get() = colorIconBottomActive2
        set(value) {
            colorIconBottomActive2 = value
        }
    override var colorIconBottomBase: Color
        get() = colorIconBottomBase2
        set(value) {
            colorIconBottomBase2 = value
        }
    override var colorIconBrokerageBase: Color
        get() = colorIconBrokerageBase2
        set(value) {
            colorIconBrokerageBase2 = value
        }
    override var colorIconEditingBase: Color
        get() = colorIconEditingBase2
        set(value) {
            colorIconEditingBase2 = value
        }
    override var colorIconExternalBase: Color
        get() = colorIconExternalBase2
        set(value) {
            colorIconExternalBase2 = value
        }
    override var colorIconIaBase: Color
        get() = colorIconIaBase2
        set(value) {
            colorIconIaBase2 = value
        }
    override var colorIconListToggle: Color
        get() = colorIconListToggle2
        set(value) {
            colorIconListToggle2 = value
        }
    override var colorIconRoboBase: Color
        get() = colorIconRoboBase2
        set(value) {
            colorIconRoboBase2 = value
        }
    override var colorTextAffiliateBase: Color
        get() = colorTextAffiliateBase2
        set(value) {
            colorTextAffiliateBase2 = value
        }
    override var colorTextBadgeDeterminate: Color
        get() = colorTextBadgeDeterminate2
        set(value) {
            colorTextBadgeDeterminate2 = value
        }
    override var colorTextBankBase: Color
        get() = colorTextBankBase2
        set(value) {
            colorTextBankBase2 = value
        }
    override var colorTextBase: Color
        get() = colorTextBase2
        set(value) {
            colorTextBase2 = value
        }
    override var colorTextBottomActive: Color
        get() = colorTextBottomActive2
        set(value) {
            colorTextBottomActive2 = value
        }
    override var colorTextBottomBase: Color
        get() = colorTextBottomBase2
        set(value) {
            colorTextBottomBase2 = value
        }
    override var colorTextBrokerageBase: Color
        get() = colorTextBrokerageBase2
        set(value) {
            colorTextBrokerageBase2 = value
        }
    override var colorTextEditingBase: Color
        get() = colorTextEditingBase2
        set(value) {
            colorTextEditingBase2 = value
        }
    override var colorTextExternalBase: Color
        get() = colorTextExternalBase2
        set(value) {
            colorTextExternalBase2 = value
        }
    /**
     * Gain, Loss and Unchanged are independent properties, and nothing here chooses among them.
     * Whichever code reads them decides which one applies to a value.
     */
    override var colorTextGain: Color
        get() = colorTextGain2
        set(value) {
            colorTextGain2 = value
        }
    override var colorTextIaBase: Color
        get() = colorTextIaBase2
        set(value) {
            colorTextIaBase2 = value
        }
    override var colorTextList: Color
        get() = colorTextList2
        set(value) {
            colorTextList2 = value
        }
    override var colorTextListItemBase: Color
        get() = colorTextListItemBase2
        set(value) {
            colorTextListItemBase2 = value
        }
    override var colorTextListItemHover: Color
        get() = colorTextListItemHover2
        set(value) {
            colorTextListItemHover2 = value
        }
    override var colorTextListItemPressed: Color
        get() = colorTextListItemPressed2
        set(value) {
            colorTextListItemPressed2 = value
        }
    override var colorTextListItemSelectedBase: Color
        get() = colorTextListItemSelectedBase2
        set(value) {
            colorTextListItemSelectedBase2 = value
        }
    override var colorTextListItemSelectedHover: Color
        get() = colorTextListItemSelectedHover2
        set(value) {
            colorTextListItemSelectedHover2 = value
        }
    override var colorTextListTitle: Color
        get() = colorTextListTitle2
        set(value) {
            colorTextListTitle2 = value
        }
    override var colorTextLoss: Color
        get() = colorTextLoss2
        set(value) {
            colorTextLoss2 = value
        }
    override var colorTextRoboBase: Color
        get() = colorTextRoboBase2
        set(value) {
            colorTextRoboBase2 = value
        }
    override var colorTextUnchanged: Color
        get() = colorTextUnchanged2
        set(value) {
            colorTextUnchanged2 = value
        }
    /**
     * Each size getter returns whatever the init block or the last setter stored. Setting
     * sizeBadgeDeterminateWidth alone changes neither the height nor the corner radius, so the
     * side-to-radius relation noted at the init block no longer holds.
     */
    override var sizeBadgeDeterminateHeight: Dp
        get() = sizeBadgeDeterminateHeight2
        set(value) {
            sizeBadgeDeterminateHeight2 = value
        }
    override var sizeBadgeDeterminateOverlayHeight: Dp
        get() = sizeBadgeDeterminateOverlayHeight2
        set(value) {
            sizeBadgeDeterminateOverlayHeight2 = value
        }
    override var sizeBadgeDeterminateOverlayWidth: Dp
        get() = sizeBadgeDeterminateOverlayWidth2
        set(value) {
            sizeBadgeDeterminateOverlayWidth2 = value
        }
    override var sizeBadgeDeterminateWidth: Dp
        get() = sizeBadgeDeterminateWidth2
        set(value) {
            sizeBadgeDeterminateWidth2 = value
        }
    override var sizeBadgeIndeterminateHeight: Dp
        get() = sizeBadgeIndeterminateHeight2
        set(value) {
            sizeBadgeIndeterminateHeight2 = value
        }
    override var sizeBadgeIndeterminateWidth: Dp
        get() = sizeBadgeIndeterminateWidth2
        set(value) {
            sizeBadgeIndeterminateWidth2 = value
        }
    override var sizeBorderListRight: Dp
        get() = sizeBorderListRight2
        set(value) {
            sizeBorderListRight2 = value
        }
    override var sizeBorderListToggle: Dp
        get() = sizeBorderListToggle2
        set(value) {
            sizeBorderListToggle2 = value
        }
    override var sizeBorderRadiusBadgeDeterminate: Dp
        get() = sizeBorderRadiusBadgeDeterminate2
        set(value) {
            sizeBorderRadiusBadgeDeterminate2 = value
        }
    override var sizeBorderRadiusBadgeDeterminateOverlay: Dp
        get() = sizeBorderRadiusBadgeDeterminateOverlay2
        set(value) {
            sizeBorderRadiusBadgeDeterminateOverlay2 = value
        }
    override var sizeBorderRadiusBadgeIndeterminate: Dp
        get() = sizeBorderRadiusBadgeIndeterminate2
        set(value) {
            sizeBorderRadiusBadgeIndeterminate2 = value
        }
    override var sizeBorderRadiusListSkipLink: Dp
        get() = sizeBorderRadiusListSkipLink2
        set(value) {
            sizeBorderRadiusListSkipLink2 = value
        }
    override var sizeBorderRadiusListToggle: Dp
        get() = sizeBorderRadiusListToggle2
        set(value) {
            sizeBorderRadiusListToggle2 = value
        }
    /**
     * These setters accept any TextUnit, including an Em-typed or Unspecified one, since no unit
     * check is made.
     */
    override var sizeFontList: TextUnit
        get() = sizeFontList2
        set(value) {
            sizeFontList2 = value
        }
    override var sizeFontListSkipLink: TextUnit
        get() = sizeFontListSkipLink2
        set(value) {
            sizeFontListSkipLink2 = value
        }
    override var sizeFontListTitle: TextUnit
        get() = sizeFontListTitle2
        set(value) {
            sizeFontListTitle2 = value
        }
    /**
     * Line heights are Dp here, unlike the sp font sizes. With the list font at 16 sp and the list
     * line height at 24 dp, the ratio is 1.5 only when the font scale is 1. At a font scale of 1.5
     * the font grows to 24 dp-equivalent while the line height stays 24 dp.
     */
    override var sizeLineHeightList: Dp
        get() = sizeLineHeightList2
        set(value) {
            sizeLineHeightList2 = value
        }
    override var sizeLineHeightListSkipLink: Dp
        get() = sizeLineHeightListSkipLink2
        set(value) {
            sizeLineHeightListSkipLink2 = value
        }
    override var sizeLineHeightListTitle: Dp
        get() = sizeLineHeightListTitle2
        set(value) {
            sizeLineHeightListTitle2 = value
        }
    override var sizePaddingBadgeBottom: Dp
        get() = sizePaddingBadgeBottom2
        set(value) {
            sizePaddingBadgeBottom2 = value
        }
    override var sizePaddingBadgeLeft: Dp
        get() = sizePaddingBadgeLeft2
        set(value) {
            sizePaddingBadgeLeft2 = value
        }
    override var sizePaddingBadgeRight: Dp
        get() = sizePaddingBadgeRight2
        set(value) {
            sizePaddingBadgeRight2 = value
        }
    override var sizePaddingBadgeTop: Dp
        get() = sizePaddingBadgeTop2
        set(value) {
            sizePaddingBadgeTop2 = value
        }
    override var sizePaddingListSkipLink: Dp
        get() = sizePaddingListSkipLink2
        set(value) {
            sizePaddingListSkipLink2 = value
        }
    override var sizePaddingListToggleHorizontal: Dp
        get() = sizePaddingListToggleHorizontal2
        set(value) {
            sizePaddingListToggleHorizontal2 = value
        }
    override var sizePaddingListToggleVertical: Dp
        get() = sizePaddingListToggleVertical2
        set(value) {
            sizePaddingListToggleVertical2 = value
        }
    /**
     * The expanded list spacing above and below are separate properties, both starting at 8 dp.
     */
    override var sizeSpacingComponentListExpandedBottom: Dp
        get() = sizeSpacingComponentListExpandedBottom2
        set(value) {
            sizeSpacingComponentListExpandedBottom2 = value
        }
    override var sizeSpacingComponentListExpandedTop: Dp
        get() = sizeSpacingComponentListExpandedTop2
        set(value) {
            sizeSpacingComponentListExpandedTop2 = value
        }
    override var sizeSpacingComponentListNavBottom: Dp
        get() = sizeSpacingComponentListNavBottom2
        set(value) {
            sizeSpacingComponentListNavBottom2 = value
        }
    override var sizeSpacingComponentListTitle: Dp
        get() = sizeSpacingComponentListTitle2
        set(value) {
            sizeSpacingComponentListTitle2 = value
        }
    override var sizeSpacingComponentListToggleIconLeftBase: Dp
        get() = sizeSpacingComponentListToggleIconLeftBase2
        set(value) {
            sizeSpacingComponentListToggleIconLeftBase2 = value
        }
    override var sizeSpacingComponentListToggleIconLeftMobile: Dp
        get() = sizeSpacingComponentListToggleIconLeftMobile2
        set(value) {
            sizeSpacingComponentListToggleIconLeftMobile2 = value
        }

    /**
     * This block runs after all the declarations above, because Kotlin executes property
     * initializers and init blocks in textual order. It must give every size field a value, and
     * the compiler checks that it does.
     */
    init {
        // Badge sizes keep each corner radius at half its side: the overlay is 16×16 with radius
        // 8, the determinate badge 20×20 with radius 10, and the indeterminate badge 8×8 with
        // radius 4. With that ratio a rounded rectangle becomes a circle, so changing a side
        // without its radius changes the shape.
        sizeBadgeDeterminateOverlayHeight2 = Dp(16f)
        sizeBadgeDeterminateOverlayWidth2 = Dp(16f)
        sizeBadgeDeterminateHeight2 = Dp(20f)
        sizeBadgeDeterminateWidth2 = Dp(20f)
        sizeBadgeIndeterminateHeight2 = Dp(8f)
        sizeBadgeIndeterminateWidth2 = Dp(8f)
        // Both list border widths start at 1 dp. They pair with colorBorderListRight2 and
        // colorBorderListToggle2 above.
        sizeBorderListRight2 = Dp(1f)
        sizeBorderListToggle2 = Dp(1f)
        sizeBorderRadiusBadgeDeterminate2 = Dp(10f)
        sizeBorderRadiusBadgeDeterminateOverlay2 = Dp(8f)
        sizeBorderRadiusBadgeIndeterminate2 = Dp(4f)
        // The skip link and the list toggle use the same 6 dp corner radius, but they are separate
        // fields.
        sizeBorderRadiusListSkipLink2 = Dp(6f)
        sizeBorderRadiusListToggle2 = Dp(6f)
        // 16.sp builds a TextUnit of type Sp. The 0.sp below is a zero Sp value, not
        // TextUnit.Unspecified, so isUnspecified on the title size returns false.
        sizeFontList2 = 16.sp
        sizeFontListSkipLink2 = 11.sp
        sizeFontListTitle2 = 0.sp
        sizeLineHeightList2 = Dp(24f)
        // Dp(0f) is a zero Dp, distinct from Dp.Unspecified, which holds NaN. A check for
        // Unspecified on this line height therefore returns false.
        sizeLineHeightListSkipLink2 = Dp(0f)
        sizeLineHeightListTitle2 = Dp(24f)
        // Badge padding is 4 dp left and right and 0 dp top and bottom. If that padding is applied
        // inside the 20 dp determinate badge, 12 dp of horizontal content width remains (20 − 4 −
        // 4).
        sizePaddingBadgeBottom2 = Dp(0f)
        sizePaddingBadgeLeft2 = Dp(4f)
        sizePaddingBadgeRight2 = Dp(4f)
        sizePaddingBadgeTop2 = Dp(0f)
        sizePaddingListSkipLink2 = Dp(4f)
        // Toggle padding is 16 dp horizontal and 12 dp vertical. Applied on both sides, it adds 32
        // dp to the toggle's width and 24 dp to its height.
        sizePaddingListToggleHorizontal2 = Dp(16f)
        sizePaddingListToggleVertical2 = Dp(12f)
        sizeSpacingComponentListExpandedBottom2 = Dp(8f)
        sizeSpacingComponentListExpandedTop2 = Dp(8f)
        // At 48 dp, the nav bottom spacing is the largest size value in this set. The list title
        // spacing starts at 16 dp.
        sizeSpacingComponentListNavBottom2 = Dp(48f)
        sizeSpacingComponentListTitle2 = Dp(16f)
        sizeSpacingComponentListToggleIconLeftBase2 = Dp(16f)
        // The Mobile toggle icon spacing starts at half the Base value (8 dp versus 16 dp). The
        // two are independent fields, so changing one does not rescale the other, and nothing in
        // this class selects between them.
        sizeSpacingComponentListToggleIconLeftMobile2 = Dp(8f)
    }

}
