/*
 * Holds one full set of navigation design tokens (colors, dimensions and font sizes) as mutable
 * values for Compose code to read. Each token lives in a private backing field that starts at a
 * literal. A matching public override property forwards both get and set to that field, which
 * meets the parent type's contract while keeping every value replaceable per instance. A read
 * returns whatever the last write stored, and no call order is required. Nothing here validates,
 * derives or links values, so changing one token never changes another, even when two start from
 * the same literal.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Every public member is an override of INavigationTokensParent, so that type fixes the set of
 * property names and each one gets exactly one backing field here. There are no constructor
 * parameters. An instance always starts from the literals below, and callers customize it by
 * assigning properties after construction.
 */
class UnifiedLightNormalComponentsNavigationTokens: INavigationTokensParent() {

    // Colors
    private var colorBackgroundBadgeIndeterminate8: Color = Color(0xFFEC0E18)
    /**
     * Both badge backgrounds start from the same literal but are kept in separate fields, so
     * assigning colorBackgroundBadgeDeterminate leaves the indeterminate badge as it was. Each
     * Color here is built from a 32-bit ARGB literal whose top byte 0xFF makes it fully opaque.
     */
    private var colorBackgroundBadgeDeterminate8: Color = Color(0xFFEC0E18)
    private var colorBackgroundBottomBase8: Color = Color(0xFFFFFFFF)
    /**
     * The list tokens from here through the toggle group all start with one shared literal. Each
     * has its own field, so hover, pressed, selected and toggle states can be recolored one at a
     * time without touching the others.
     */
    private var colorBackgroundList16: Color = Color(0xFF000000)
    private var colorBackgroundListItemBase8: Color = Color(0xFF000000)
    private var colorBackgroundListItemHover8: Color = Color(0xFF000000)
    private var colorBackgroundListItemPressed8: Color = Color(0xFF000000)
    private var colorBackgroundListItemSelectedBase8: Color = Color(0xFF000000)
    private var colorBackgroundListItemSelectedHover8: Color = Color(0xFF000000)
    private var colorBackgroundListToggleBase8: Color = Color(0xFF000000)
    private var colorBackgroundListToggleHover8: Color = Color(0xFF000000)
    private var colorBackgroundListTogglePressed8: Color = Color(0xFF000000)
    /**
     * This backing name does not follow the suffix pattern of its neighbours. The public
     * colorBackgroundBase property reads and writes this field, so renaming it means updating that
     * accessor too.
     */
    private var colorBackgroundBase118: Color = Color(0xFFFFFFFF)
    private var colorBackgroundTop8: Color = Color(0xFFFFFFFF)
    private var colorBackgroundBottom8: Color = Color(0xFFFFFFFF)
    private var colorBackgroundScrolled8: Color = Color(0xFFFFFFFF)
    /**
     * Each surface group (Bank, Robo, Brokerage, External, Affiliate, Editing, Ia) has base, top
     * and bottom fields with the same starting literal. They are independent, so distinct top and
     * bottom shades each need their own write.
     */
    private var colorBackgroundBankBase15: Color = Color(0xFFFFFFFF)
    private var colorBackgroundBankTop8: Color = Color(0xFFFFFFFF)
    private var colorBackgroundBankBottom8: Color = Color(0xFFFFFFFF)
    private var colorBackgroundRoboBase15: Color = Color(0xFFFFFFFF)
    private var colorBackgroundRoboTop8: Color = Color(0xFFFFFFFF)
    private var colorBackgroundRoboBottom8: Color = Color(0xFFFFFFFF)
    private var colorBackgroundBrokerageBase15: Color = Color(0xFFFFFFFF)
    private var colorBackgroundBrokerageTop8: Color = Color(0xFFFFFFFF)
    private var colorBackgroundBrokerageBottom8: Color = Color(0xFFFFFFFF)
    private var colorBackgroundExternalBase15: Color = Color(0xFFFFFFFF)
    private var colorBackgroundExternalTop8: Color = Color(0xFFFFFFFF)
    private var colorBackgroundExternalBottom8: Color = Color(0xFFFFFFFF)
    private var colorBackgroundAffiliateBase15: Color = Color(0xFFFFFFFF)
    private var colorBackgroundAffiliateTop8: Color = Color(0xFFFFFFFF)
    private var colorBackgroundAffiliateBottom8: Color = Color(0xFFFFFFFF)
    private var colorBackgroundEditingBase8: Color = Color(0xFFFFFFFF)
    private var colorBackgroundEditingTop8: Color = Color(0xFFFFFFFF)
    private var colorBackgroundEditingBottom8: Color = Color(0xFFFFFFFF)
    private var colorBackgroundIaBase8: Color = Color(0xFFFFFFFF)
    private var colorBackgroundIaTop8: Color = Color(0xFFFFFFFF)
    private var colorBackgroundIaBottom8: Color = Color(0xFFFFFFFF)
    /**
     * List border colors are stored only as colors. The matching widths are the sizeBorder fields
     * further down, and this class does not tie the two together.
     */
    private var colorBorderListExpanded8: Color = Color(0xFF000000)
    private var colorBorderListRight8: Color = Color(0xFF000000)
    private var colorBorderListToggle8: Color = Color(0xFF000000)
    /**
     * The bottom icon and bottom text colors start from matching literals for both base and active
     * states (compare colorTextBottomBase8 and colorTextBottomActive8). They are still separate
     * fields, so recoloring the icons alone leaves the labels unchanged.
     */
    private var colorIconBottomBase8: Color = Color(0xFF63727E)
    private var colorIconBottomActive8: Color = Color(0xFF006E99)
    private var colorIconListToggle8: Color = Color(0xFF000000)
    /**
     * Every per-surface icon field from here to colorIconIaBase8 begins at one shared literal.
     * Only the bottom-bar icons start from different values.
     */
    private var colorIconBase8: Color = Color(0xFF4F5A64)
    private var colorIconBankBase15: Color = Color(0xFF4F5A64)
    private var colorIconRoboBase15: Color = Color(0xFF4F5A64)
    private var colorIconBrokerageBase15: Color = Color(0xFF4F5A64)
    private var colorIconExternalBase15: Color = Color(0xFF4F5A64)
    private var colorIconAffiliateBase8: Color = Color(0xFF4F5A64)
    private var colorIconEditingBase8: Color = Color(0xFF4F5A64)
    private var colorIconIaBase8: Color = Color(0xFF4F5A64)
    /**
     * Badge text color is defined only for the determinate badge. This class declares no text
     * color for the indeterminate badge.
     */
    private var colorTextBadgeDeterminate8: Color = Color(0xFFFFFFFF)
    private var colorTextBottomBase8: Color = Color(0xFF63727E)
    private var colorTextBottomActive8: Color = Color(0xFF006E99)
    private var colorTextList16: Color = Color(0xFF000000)
    private var colorTextListTitle8: Color = Color(0xFF000000)
    private var colorTextListItemBase8: Color = Color(0xFF000000)
    private var colorTextListItemHover8: Color = Color(0xFF000000)
    private var colorTextListItemPressed8: Color = Color(0xFF000000)
    private var colorTextListItemSelectedBase8: Color = Color(0xFF000000)
    private var colorTextListItemSelectedHover8: Color = Color(0xFF000000)
    /**
     * This field backs the public colorTextBase property, although its own name lacks the Base
     * part. When tracing where base text color is stored, search by the property, not the field.
     */
    private var colorText: Color = Color(0xFF000000)
    /**
     * Loss and gain start from two different literals, while colorTextUnchanged8 shares the plain
     * text literal. The three states can therefore be told apart by color from construction on.
     */
    private var colorTextLoss8: Color = Color(0xFFC10B14)
    private var colorTextGain8: Color = Color(0xFF267326)
    private var colorTextUnchanged8: Color = Color(0xFF000000)
    private var colorTextBankBase15: Color = Color(0xFF000000)
    private var colorTextRoboBase15: Color = Color(0xFF000000)
    private var colorTextBrokerageBase15: Color = Color(0xFF000000)
    private var colorTextExternalBase15: Color = Color(0xFF000000)
    private var colorTextAffiliateBase15: Color = Color(0xFF000000)
    private var colorTextEditingBase8: Color = Color(0xFF000000)
    private var colorTextIaBase8: Color = Color(0xFF000000)
    /**
     * The shadow token is a plain Color. This class declares no shadow blur, offset or elevation
     * size.
     */
    private var colorBoxShadowListNav8: Color = Color(0xFF000000)

    /**
     * Each override below is a pass-through: the getter returns the backing field and the setter
     * assigns it with no check, conversion or notification. The fields are plain vars rather than
     * Compose snapshot state, so Compose does not track a write on its own. UI that must react to
     * a change needs a separate state holder.
     */
    override var colorBackgroundAffiliateBase: Color
        get() = colorBackgroundAffiliateBase15
        set(value) {colorBackgroundAffiliateBase15 = value}
    override var colorBackgroundAffiliateBottom: Color
        get() = colorBackgroundAffiliateBottom8
        set(value) {colorBackgroundAffiliateBottom8 = value}
    override var colorBackgroundAffiliateTop: Color
        get() = colorBackgroundAffiliateTop8
        set(value) {colorBackgroundAffiliateTop8 = value}
    /**
     * The accessors run in alphabetical order, not in the field order above, so match a property
     * to its backing field by name rather than by position.
     */
    override var colorBackgroundBadgeDeterminate: Color
        get() = colorBackgroundBadgeDeterminate8
        set(value) { colorBackgroundBadgeDeterminate8 = value }
    override var colorBackgroundBadgeIndeterminate: Color
        get() = colorBackgroundBadgeIndeterminate8
        set(value) {colorBackgroundBadgeIndeterminate8 = value}
    override var colorBackgroundBankBase: Color
        get() = colorBackgroundBankBase15
        set(value) { colorBackgroundBankBase15 = value }
    override var colorBackgroundBankBottom: Color
        get() = colorBackgroundBankBottom8
        set(value) {colorBackgroundBankBottom8 = value}
    override var colorBackgroundBankTop: Color
        get() = colorBackgroundBankTop8
        set(value) {colorBackgroundBankTop8 = value}
    /**
     * Reads and writes colorBackgroundBase118, the one background field whose name breaks the
     * suffix pattern.
     */
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase118
        set(value) {colorBackgroundBase118 = value}
    override var colorBackgroundBottom: Color
        get() = colorBackgroundBottom8
        set(value) {colorBackgroundBottom8 = value}
    override var colorBackgroundBottomBase: Color
        get() = colorBackgroundBottomBase8
        set(value) {colorBackgroundBottomBase8 = value}
    override var colorBackgroundBrokerageBase: Color
        get() = colorBackgroundBrokerageBase15
        set(value) { colorBackgroundBrokerageBase15 = value }
    override var colorBackgroundBrokerageBottom: Color
        get() = colorBackgroundBrokerageBottom8
        set(value) {colorBackgroundBrokerageBottom8 = value}
    override var colorBackgroundBrokerageTop: Color
        get() = colorBackgroundBrokerageTop8
        set(value) {colorBackgroundBrokerageTop8 = value}
    override var colorBackgroundEditingBase: Color
        get() = colorBackgroundEditingBase8
        set(value) {colorBackgroundEditingBase8 = value}
    override var colorBackgroundEditingBottom: Color
        get() = colorBackgroundEditingBottom8
        set(value) {colorBackgroundEditingBottom8 = value}
    override var colorBackgroundEditingTop: Color
        get() = colorBackgroundEditingTop8
        set(value) {colorBackgroundEditingTop8 = value}
    override var colorBackgroundExternalBase: Color
        get() = colorBackgroundExternalBase15
        set(value) { colorBackgroundExternalBase15 = value }
    override var colorBackgroundExternalBottom: Color
        get() = colorBackgroundExternalBottom8
        set(value) {colorBackgroundExternalBottom8 = value}
    override var colorBackgroundExternalTop: Color
        get() = colorBackgroundExternalTop8
        set(value) {colorBackgroundExternalTop8 = value}
    override var colorBackgroundIaBase: Color
        get() = colorBackgroundIaBase8
        set(value) {colorBackgroundIaBase8 = value}
    override var colorBackgroundIaBottom: Color
        get() = colorBackgroundIaBottom8
        set(value) {colorBackgroundIaBottom8 = value}
    override var colorBackgroundIaTop: Color
        get() = colorBackgroundIaTop8
        set(value) {colorBackgroundIaTop8 = value}
    /**
     * Each list state maps one property to one field. The caller decides which state applies, and
     * this class only returns the stored value.
     */
    override var colorBackgroundList: Color
        get() = colorBackgroundList16
        set(value) { colorBackgroundList16 = value }
    override var colorBackgroundListItemBase: Color
        get() = colorBackgroundListItemBase8
        set(value) { colorBackgroundListItemBase8 = value }
    override var colorBackgroundListItemHover: Color
        get() = colorBackgroundListItemHover8
        set(value) { colorBackgroundListItemHover8 = value }
    override var colorBackgroundListItemPressed: Color
        get() = colorBackgroundListItemPressed8
        set(value) { colorBackgroundListItemPressed8 = value }
    override var colorBackgroundListItemSelectedBase: Color
        get() = colorBackgroundListItemSelectedBase8
        set(value) { colorBackgroundListItemSelectedBase8 = value }
    override var colorBackgroundListItemSelectedHover: Color
        get() = colorBackgroundListItemSelectedHover8
        set(value) { colorBackgroundListItemSelectedHover8 = value }
    override var colorBackgroundListToggleBase: Color
        get() = colorBackgroundListToggleBase8
        set(value) { colorBackgroundListToggleBase8 = value }
    override var colorBackgroundListToggleHover: Color
        get() = colorBackgroundListToggleHover8
        set(value) { colorBackgroundListToggleHover8 = value }
    override var colorBackgroundListTogglePressed: Color
        get() = colorBackgroundListTogglePressed8
        set(value) { colorBackgroundListTogglePressed8 = value }
    override var colorBackgroundRoboBase: Color
        get() = colorBackgroundRoboBase15
        set(value) { colorBackgroundRoboBase15 = value }
    override var colorBackgroundRoboBottom: Color
        get() = colorBackgroundRoboBottom8
        set(value) {colorBackgroundRoboBottom8 = value}
    override var colorBackgroundRoboTop: Color
        get() = colorBackgroundRoboTop8
        set(value) {colorBackgroundRoboTop8 = value}
    /**
     * The scrolled background is independent of colorBackgroundTop even though both start from the
     * same literal. Code that switches between them on scroll shows no visible difference until
     * one of them is reassigned.
     */
    override var colorBackgroundScrolled: Color
        get() = colorBackgroundScrolled8
        set(value) {colorBackgroundScrolled8 = value}
    override var colorBackgroundTop: Color
        get() = colorBackgroundTop8
        set(value) {colorBackgroundTop8 = value}
    override var colorBorderListExpanded: Color
        get() = colorBorderListExpanded8
        set(value) { colorBorderListExpanded8 = value }
    override var colorBorderListRight: Color
        get() = colorBorderListRight8
        set(value) { colorBorderListRight8 = value }
    override var colorBorderListToggle: Color
        get() = colorBorderListToggle8
        set(value) { colorBorderListToggle8 = value }
    override var colorBoxShadowListNav: Color
        get() = colorBoxShadowListNav8
        set(value) { colorBoxShadowListNav8 = value }
    override var colorIconAffiliateBase: Color
        get() = colorIconAffiliateBase8
        set(value) {colorIconAffiliateBase8 = value}
    override var colorIconBankBase: Color
        get() = colorIconBankBase15
        set(value) { colorIconBankBase15 = value }
    override var colorIconBase: Color
        get() = colorIconBase8
        set(value) {colorIconBase8 = value}
    /**
     * Active and base bottom icon colors are separate tokens. Nothing here tracks which item is
     * active, so the caller has to pick between them.
     */
    override var colorIconBottomActive: Color
        get() = colorIconBottomActive8
        set(value) {colorIconBottomActive8 = value}
    override var colorIconBottomBase: Color
        get() = colorIconBottomBase8
        set(value) {colorIconBottomBase8 = value}
    override var colorIconBrokerageBase: Color
        get() = colorIconBrokerageBase15
        set(value) { colorIconBrokerageBase15 = value }
    override var colorIconEditingBase: Color
        get() = colorIconEditingBase8
        set(value) {colorIconEditingBase8 = value}
    override var colorIconExternalBase: Color
        get() = colorIconExternalBase15
        set(value) { colorIconExternalBase15 = value }
    override var colorIconIaBase: Color
        get() = colorIconIaBase8
        set(value) { colorIconIaBase8 = value }
    override var colorIconListToggle: Color
        get() = colorIconListToggle8
        set(value) { colorIconListToggle8 = value }
    override var colorIconRoboBase: Color
        get() = colorIconRoboBase15
        set(value) { colorIconRoboBase15 = value }
    override var colorTextAffiliateBase: Color
        get() = colorTextAffiliateBase15
        set(value) { colorTextAffiliateBase15 = value }
    override var colorTextBadgeDeterminate: Color
        get() = colorTextBadgeDeterminate8
        set(value) {colorTextBadgeDeterminate8 = value}
    override var colorTextBankBase: Color
        get() = colorTextBankBase15
        set(value) { colorTextBankBase15 = value }
    /**
     * The getter and setter use colorText, so assigning colorTextBase replaces the value held in
     * that field.
     */
    override var colorTextBase: Color
        get() = colorText
        set(value) {colorText = value}
    override var colorTextBottomActive: Color
        get() = colorTextBottomActive8
        set(value) { colorTextBottomActive8 = value }
    override var colorTextBottomBase: Color
        get() = colorTextBottomBase8
        set(value) { colorTextBottomBase8 = value }
    override var colorTextBrokerageBase: Color
        get() = colorTextBrokerageBase15
        set(value) {colorTextBrokerageBase15 = value }
    override var colorTextEditingBase: Color
        get() = colorTextEditingBase8
        set(value) {colorTextEditingBase8 = value}
    override var colorTextExternalBase: Color
        get() = colorTextExternalBase15
        set(value) { colorTextExternalBase15 = value }
    override var colorTextGain: Color
        get() = colorTextGain8
        set(value) { colorTextGain8 = value }
    override var colorTextIaBase: Color
        get() = colorTextIaBase8
        set(value) { colorTextIaBase8 = value }
    override var colorTextList: Color
        get() = colorTextList16
        set(value) { colorTextList16 = value }
    override var colorTextListItemBase: Color
        get() = colorTextListItemBase8
        set(value) { colorTextListItemBase8 = value }
    override var colorTextListItemHover: Color
        get() = colorTextListItemHover8
        set(value) { colorTextListItemHover8 = value }
    override var colorTextListItemPressed: Color
        get() = colorTextListItemPressed8
        set(value) { colorTextListItemPressed8 = value }
    override var colorTextListItemSelectedBase: Color
        get() = colorTextListItemSelectedBase8
        set(value) { colorTextListItemSelectedBase8 = value }
    override var colorTextListItemSelectedHover: Color
        get() = colorTextListItemSelectedHover8
        set(value) {colorTextListItemSelectedHover8 = value}
    override var colorTextListTitle: Color
        get() = colorTextListTitle8
        set(value) { colorTextListTitle8 = value }
    /**
     * The setter accepts any Color, including a transparent one, and checks no contrast against a
     * background.
     */
    override var colorTextLoss: Color
        get() = colorTextLoss8
        set(value) { colorTextLoss8 = value }
    override var colorTextRoboBase: Color
        get() = colorTextRoboBase15
        set(value) { colorTextRoboBase15 = value }
    override var colorTextUnchanged: Color
        get() = colorTextUnchanged8
        set(value) {colorTextUnchanged8 = value}

    // Sizes
    private var sizeBorderListRight8: Dp = 1.0.dp
    /**
     * Both border widths start at 1dp. The setters store any Dp, including zero or negative
     * values, with no range check.
     */
    private var sizeBorderListToggle8: Dp = 1.0.dp
    /**
     * Each badge corner radius starts at half the matching badge side: a 20dp determinate badge
     * has a 10dp radius, a 16dp overlay badge has 8dp, and an 8dp indeterminate badge has 4dp. A
     * square badge drawn with these values is therefore a circle. Changing a size without halving
     * it into the radius gives a rounded square instead.
     */
    private var sizeBorderRadiusBadgeIndeterminate8: Dp = 4.0.dp
    private var sizeBorderRadiusBadgeDeterminateOverlay8: Dp = 8.0.dp
    private var sizeBorderRadiusBadgeDeterminate8: Dp = 10.0.dp
    private var sizeBorderRadiusListToggle8: Dp = 6.0.dp
    private var sizeBorderRadiusListSkipLink8: Dp = 6.0.dp
    /**
     * Font sizes are TextUnit in sp and scale with the user's font setting. Every other size in
     * this class is Dp.
     */
    private var sizeFontList8: TextUnit = 16.0.sp
    private var sizeFontListTitle8: TextUnit = 0.0.sp
    private var sizeFontListSkipLink8: TextUnit = 11.0.sp
    /**
     * Each badge kind has separate height and width fields, even though each pair starts equal.
     * Assigning only one of them makes the badge non-square, and the half-side radius above then
     * no longer produces a circle.
     */
    private var sizeBadgeIndeterminateHeight8: Dp = 8.0.dp
    private var sizeBadgeIndeterminateWidth8: Dp = 8.0.dp
    private var sizeBadgeDeterminateOverlayHeight8: Dp = 16.0.dp
    private var sizeBadgeDeterminateOverlayWidth8: Dp = 16.0.dp
    private var sizeBadgeDeterminateHeight8: Dp = 20.0.dp
    private var sizeBadgeDeterminateWidth8: Dp = 20.0.dp
    /**
     * Line heights are declared as Dp, unlike the sp font sizes. At a font scale of 1, a 16sp list
     * font with this 24dp line height leaves 8 units of extra line space. At larger font scales
     * the font grows while this line height stays fixed.
     */
    private var sizeLineHeightList8: Dp = 24.0.dp
    private var sizeLineHeightListTitle8: Dp = 24.0.dp
    private var sizeLineHeightListSkipLink8: Dp = 0.0.dp
    /**
     * Badge padding starts at 0dp on top and bottom and 4dp on left and right. A badge label
     * therefore gains 8dp of horizontal room in total and no vertical room.
     */
    private var sizePaddingBadgeTop8: Dp = 0.0.dp
    private var sizePaddingBadgeRight8: Dp = 4.0.dp
    private var sizePaddingBadgeBottom8: Dp = 0.0.dp
    private var sizePaddingBadgeLeft8: Dp = 4.0.dp
    private var sizePaddingListSkipLink8: Dp = 4.0.dp
    /**
     * Toggle padding is split into 16dp horizontal and 12dp vertical. Applied on both sides, that
     * adds 32dp of width and 24dp of height around the toggle's content.
     */
    private var sizePaddingListToggleHorizontal8: Dp = 16.0.dp
    private var sizePaddingListToggleVertical8: Dp = 12.0.dp
    private var sizeSpacingComponentListTitle8: Dp = 16.0.dp
    /**
     * Two toggle icon spacings are stored, 16dp base and 8dp mobile. This class keeps both and
     * leaves the choice between them to the caller.
     */
    private var sizeSpacingComponentListToggleIconLeftBase8: Dp = 16.0.dp
    private var sizeSpacingComponentListToggleIconLeftMobile8: Dp = 8.0.dp
    private var sizeSpacingComponentListNavBottom8: Dp = 48.0.dp
    private var sizeSpacingComponentListExpandedTop8: Dp = 8.0.dp
    private var sizeSpacingComponentListExpandedBottom8: Dp =8.0.dp

    /**
     * Size overrides follow the same pass-through pattern as the colors, with no clamping, unit
     * conversion or notification on either side.
     */
    override var sizeBadgeDeterminateHeight: Dp
        get() = sizeBadgeDeterminateHeight8
        set(value) { sizeBadgeDeterminateHeight8 = value }
    override var sizeBadgeDeterminateOverlayHeight: Dp
        get() = sizeBadgeDeterminateOverlayHeight8
        set(value) { sizeBadgeDeterminateOverlayHeight8 = value }
    override var sizeBadgeDeterminateOverlayWidth: Dp
        get() = sizeBadgeDeterminateOverlayWidth8
        set(value) { sizeBadgeDeterminateOverlayWidth8 = value }
    /**
     * Writing the width alone leaves the height as it was; see the note on pairing badge sizes
     * with their radii.
     */
    override var sizeBadgeDeterminateWidth: Dp
        get() = sizeBadgeDeterminateWidth8
        set(value) {sizeBadgeDeterminateWidth8 = value}
    override var sizeBadgeIndeterminateHeight: Dp
        get() = sizeBadgeIndeterminateHeight8
        set(value) {sizeBadgeIndeterminateHeight8 = value}
    override var sizeBadgeIndeterminateWidth: Dp
        get() = sizeBadgeIndeterminateWidth8
        set(value) { sizeBadgeIndeterminateWidth8 = value }
    override var sizeBorderListRight: Dp
        get() = sizeBorderListRight8
        set(value) {sizeBorderListRight8 = value}
    override var sizeBorderListToggle: Dp
        get() = sizeBorderListToggle8
        set(value) {sizeBorderListToggle8 = value}
    /**
     * Defaults to 10dp, which equals half the default 20dp determinate badge side only until
     * either value is reassigned.
     */
    override var sizeBorderRadiusBadgeDeterminate: Dp
        get() = sizeBorderRadiusBadgeDeterminate8
        set(value) {sizeBorderRadiusBadgeDeterminate8 = value}
    override var sizeBorderRadiusBadgeDeterminateOverlay: Dp
        get() = sizeBorderRadiusBadgeDeterminateOverlay8
        set(value) {sizeBorderRadiusBadgeDeterminateOverlay8 = value}
    override var sizeBorderRadiusBadgeIndeterminate: Dp
        get() = sizeBorderRadiusBadgeIndeterminate8
        set(value) {sizeBorderRadiusBadgeIndeterminate8 = value}
    override var sizeBorderRadiusListSkipLink: Dp
        get() = sizeBorderRadiusListSkipLink8
        set(value) {sizeBorderRadiusListSkipLink8 = value}
    override var sizeBorderRadiusListToggle: Dp
        get() = sizeBorderRadiusListToggle8
        set(value) {sizeBorderRadiusListToggle8 = value}
    /**
     * Returns a TextUnit, so a caller that combines it with the Dp line heights must convert one
     * unit to the other.
     */
    override var sizeFontList: TextUnit
        get() = sizeFontList8
        set(value) {sizeFontList8 = value}
    override var sizeFontListSkipLink: TextUnit
        get() = sizeFontListSkipLink8
        set(value) {sizeFontListSkipLink8 = value}
    override var sizeFontListTitle: TextUnit
        get() = sizeFontListTitle8
        set(value) {sizeFontListTitle8 = value}
    /**
     * Returns a Dp, while a Compose TextStyle line height takes a TextUnit, so this value has to
     * be converted before it can be used there.
     */
    override var sizeLineHeightList: Dp
        get() = sizeLineHeightList8
        set(value) {sizeLineHeightList8 = value}
    override var sizeLineHeightListSkipLink: Dp
        get() = sizeLineHeightListSkipLink8
        set(value) {sizeLineHeightListSkipLink8 = value}
    override var sizeLineHeightListTitle: Dp
        get() = sizeLineHeightListTitle8
        set(value) {sizeLineHeightListTitle8 = value}
    /**
     * Top and bottom badge padding both start at zero, so they add nothing to a badge's height
     * until assigned.
     */
    override var sizePaddingBadgeBottom: Dp
        get() = sizePaddingBadgeBottom8
        set(value) {sizePaddingBadgeBottom8 = value}
    override var sizePaddingBadgeLeft: Dp
        get() = sizePaddingBadgeLeft8
        set(value) {sizePaddingBadgeLeft8 = value}
    override var sizePaddingBadgeRight: Dp
        get() = sizePaddingBadgeRight8
        set(value) {sizePaddingBadgeRight8 = value}
    override var sizePaddingBadgeTop: Dp
        get() = sizePaddingBadgeTop8
        set(value) {sizePaddingBadgeTop8 = value}
    override var sizePaddingListSkipLink: Dp
        get() = sizePaddingListSkipLink8
        set(value) {sizePaddingListSkipLink8 = value}
    /**
     * Horizontal and vertical toggle padding are separate tokens, so changing the padding on every
     * side takes two writes.
     */
    override var sizePaddingListToggleHorizontal: Dp
        get() = sizePaddingListToggleHorizontal8
        set(value) {sizePaddingListToggleHorizontal8 = value}
    override var sizePaddingListToggleVertical: Dp
        get() = sizePaddingListToggleVertical8
        set(value) {sizePaddingListToggleVertical8 = value}
    /**
     * Expanded top and bottom spacing both start at 8dp but are independent fields, as is the 48dp
     * nav bottom spacing.
     */
    override var sizeSpacingComponentListExpandedBottom: Dp
        get() = sizeSpacingComponentListExpandedBottom8
        set(value) {sizeSpacingComponentListExpandedBottom8 = value}
    override var sizeSpacingComponentListExpandedTop: Dp
        get() = sizeSpacingComponentListExpandedTop8
        set(value) {sizeSpacingComponentListExpandedTop8 = value}
    override var sizeSpacingComponentListNavBottom: Dp
        get() = sizeSpacingComponentListNavBottom8
        set(value) {sizeSpacingComponentListNavBottom8 = value}
    override var sizeSpacingComponentListTitle: Dp
        get() = sizeSpacingComponentListTitle8
        set(value) {sizeSpacingComponentListTitle8 = value}
    override var sizeSpacingComponentListToggleIconLeftBase: Dp
        get() = sizeSpacingComponentListToggleIconLeftBase8
        set(value) {sizeSpacingComponentListToggleIconLeftBase8 = value}
    /**
     * Like every override here, this accessor has exactly one backing field. A new abstract token
     * in the parent needs both a field and a pass-through accessor in this class before it will
     * compile.
     */
    override var sizeSpacingComponentListToggleIconLeftMobile: Dp
        get() = sizeSpacingComponentListToggleIconLeftMobile8
        set(value) {sizeSpacingComponentListToggleIconLeftMobile8 = value}
}
