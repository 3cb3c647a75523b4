/*
 * Holds the mutable color palette for an account picker, one Compose Color per combination of
 * layer (background, border, icon, text), account kind and interaction state (Base or Pressed).
 * Each value lives in a plain public var, and each override property inherited from
 * IAccountPickerTokensParent only forwards its getter and setter to the matching var. Both names
 * therefore share one storage slot, so a write through either is seen through the other. The
 * values are ordinary fields rather than Compose state, so a write does not by itself trigger
 * recomposition. Readers see whatever was last assigned.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

/**
 * Subclasses IAccountPickerTokensParent by calling its no-argument constructor and overrides its
 * color properties with forwarding accessors. It has no constructor parameters, so every instance
 * starts from the literal defaults below and is customized only by assigning properties
 * afterwards.
 */
class AccountPickerTokens : IAccountPickerTokensParent() {

    // Tokens
    var backgroundUnselectedBase =  Color (0x3D808080 )

    /**
     * Compose reads the Long as 0xAARRGGBB, so both unselected backgrounds are mid gray (0x80 =
     * 128 per channel) and differ only in alpha. The base 0x3D is 61/255, about 24% opacity, and
     * the pressed 0x1F is 31/255, about 12%, so pressing makes the unselected background more
     * see-through rather than darker.
     */
    var backgroundUnselectedPressed =  Color (0x1F808080 )

    /**
     * Same literal as backgroundRoboBase, but the two are separate vars, so changing one leaves
     * the other unchanged.
     */
    var backgroundDigitalAdviceBase =  Color (0xFF52697A )

    var backgroundDigitalAdvicePressed =  Color (0xFF3D4F5C )

    var backgroundBankBase =  Color (0xFF666666 )

    /**
     * Pressed colors for the opaque kinds are darker versions of the base. For bank, each channel
     * drops from 0x66 (102) to 0x4D (77), with alpha kept at 0xFF.
     */
    var backgroundBankPressed =  Color (0xFF4D4D4D )

    var backgroundBrokerageBase =  Color (0xFF006E99 )

    var backgroundBrokeragePressed =  Color (0xFF004966 )

    var backgroundAffiliateBase =  Color (0xFF42778A )

    var backgroundAffiliatePressed =  Color (0xFF325967 )

    var backgroundRoboBase =  Color (0xFF52697A )

    var backgroundRoboPressed =  Color (0xFF3D4F5C )

    var backgroundExternalBase =  Color (0xFF687953 )

    var backgroundExternalPressed =  Color (0xFF4E5B3E )

    var backgroundViewOnlyBase =  Color (0xFF1F7A77 )

    var backgroundViewOnlyPressed =  Color (0xFF145250 )

    /**
     * Opaque black. The read-only background, border, icon and text tokens all default to this
     * same value, and none of them has a Pressed variant.
     */
    var backgroundAccountReadOnly =  Color (0xFF000000 )

    var backgroundPageLevelBase =  Color (0xFF1F1F1F )

    /**
     * Equal to backgroundPageLevelBase, so with the defaults a page-level background looks the
     * same whether pressed or not until one of the two is reassigned.
     */
    var backgroundPageLevelPressed =  Color (0xFF1F1F1F )

    var borderUnselectedBase =  Color (0xFF999999 )

    /**
     * Unlike the darkening background pairs, the unselected border goes the other way: from gray
     * 0x999999 (153 per channel) to opaque white when pressed.
     */
    var borderUnselectedPressed =  Color (0xFFFFFFFF )

    var borderDigitalAdviceBase =  Color (0xFF52697A )

    var borderDigitalAdvicePressed =  Color (0xFF3D4F5C )

    var borderBankBase =  Color (0xFF666666 )

    var borderBankPressed =  Color (0xFF4D4D4D )

    var borderBrokerageBase =  Color (0xFF006E99 )

    var borderBrokeragePressed =  Color (0xFF004966 )

    var borderAffiliateBase =  Color (0xFF5394AC )

    /**
     * The affiliate border uses the same value in both states, while the affiliate background pair
     * above does change when pressed.
     */
    var borderAffiliatePressed =  Color (0xFF5394AC )

    var borderRoboBase =  Color (0xFF52697A )

    var borderRoboPressed =  Color (0xFF3D4F5C )

    var borderExternalBase =  Color (0xFF687953 )

    /**
     * Pressed external border is lighter than its base: 0x68 becomes 0x82 on the red channel, with
     * the other channels rising too. The external background pair instead darkens.
     */
    var borderExternalPressed =  Color (0xFF829867 )

    var borderViewOnlyBase =  Color (0xFF1F7A77 )

    var borderAccountReadOnly =  Color (0xFF000000 )

    /**
     * Every icon default except iconAccountReadOnly is opaque white, in both Base and Pressed, so
     * pressing changes an icon's color only if a caller reassigns one of these.
     */
    var iconUnselectedBase =  Color (0xFFFFFFFF )

    var iconUnselectedPressed =  Color (0xFFFFFFFF )

    var iconDigitalAdviceBase =  Color (0xFFFFFFFF )

    var iconDigitalAdvicePressed =  Color (0xFFFFFFFF )

    var iconBankBase =  Color (0xFFFFFFFF )

    var iconBankPressed =  Color (0xFFFFFFFF )

    var iconBrokerageBase =  Color (0xFFFFFFFF )

    var iconBrokeragePressed =  Color (0xFFFFFFFF )

    var iconAffiliateBase =  Color (0xFFFFFFFF )

    var iconAffiliatePressed =  Color (0xFFFFFFFF )

    var iconRoboBase =  Color (0xFFFFFFFF )

    var iconRoboPressed =  Color (0xFFFFFFFF )

    var iconExternalBase =  Color (0xFFFFFFFF )

    var iconExternalPressed =  Color (0xFFFFFFFF )

    var iconViewOnlyBase =  Color (0xFFFFFFFF )

    var iconAccountReadOnly =  Color (0xFF000000 )

    /**
     * Page-level icons get only a base token. Page-level text below has both states, but both are
     * white.
     */
    var iconPageLevelBase =  Color (0xFFFFFFFF )

    /**
     * Text defaults follow the icon pattern: opaque white in both states for every kind except
     * read-only.
     */
    var textUnselectedBase =  Color (0xFFFFFFFF )

    var textUnselectedPressed =  Color (0xFFFFFFFF )

    var textDigitalAdviceBase =  Color (0xFFFFFFFF )

    var textDigitalAdvicePressed =  Color (0xFFFFFFFF )

    var textBankBase =  Color (0xFFFFFFFF )

    var textBankPressed =  Color (0xFFFFFFFF )

    var textBrokerageBase =  Color (0xFFFFFFFF )

    var textBrokeragePressed =  Color (0xFFFFFFFF )

    var textAffiliateBase =  Color (0xFFFFFFFF )

    var textAffiliatePressed =  Color (0xFFFFFFFF )

    var textRoboBase =  Color (0xFFFFFFFF )

    var textRoboPressed =  Color (0xFFFFFFFF )

    var textExternalBase =  Color (0xFFFFFFFF )

    var textExternalPressed =  Color (0xFFFFFFFF )

    var textViewOnlyBase =  Color (0xFFFFFFFF )

    var textViewOnlyPressed =  Color (0xFFFFFFFF )

    var textAccountReadOnly =  Color (0xFF000000 )

    var textPageLevelBase =  Color (0xFFFFFFFF )

    var textPageLevelPressed =  Color (0xFFFFFFFF )

    /**
     * Each override below follows this pattern, with no backing field of its own. The getter
     * returns the plain var and the setter assigns it, so colorBackgroundAccountReadOnly = x is
     * the same as backgroundAccountReadOnly = x. Removing or renaming a plain var means changing
     * its forwarding override too.
     */
    override var colorBackgroundAccountReadOnly: Color
        get() = backgroundAccountReadOnly
        set(value) { backgroundAccountReadOnly = value }
    override var colorBackgroundAffiliateBase: Color
        get() = backgroundAffiliateBase
        set(value) { backgroundAffiliateBase = value }
    override var colorBackgroundAffiliatePressed: Color
        get() = backgroundAffiliatePressed
        set(value) { backgroundAffiliatePressed = value }
    override var colorBackgroundBankBase: Color
        get() = backgroundBankBase
        set(value) { backgroundBankBase = value }
    override var colorBackgroundBankPressed: Color
        get() = backgroundBankPressed
        set(value) { backgroundBankPressed = value }
    override var colorBackgroundBrokerageBase: Color
        get() = backgroundBrokerageBase
        set(value) { backgroundBrokerageBase = value }
    override var colorBackgroundBrokeragePressed: Color
        get() = backgroundBrokeragePressed
        set(value) { backgroundBrokeragePressed = value }
    override var colorBackgroundDigitalAdviceBase: Color
        get() = backgroundDigitalAdviceBase
        set(value) { backgroundDigitalAdviceBase = value }
    override var colorBackgroundDigitalAdvicePressed: Color
        get() = backgroundDigitalAdvicePressed
        set(value) { backgroundDigitalAdvicePressed = value }
    override var colorBackgroundExternalBase: Color
        get() = backgroundExternalBase
        set(value) { backgroundExternalBase = value }
    override var colorBackgroundExternalPressed: Color
        get() = backgroundExternalPressed
        set(value) { backgroundExternalPressed = value }
    override var colorBackgroundPageLevelBase: Color
        get() = backgroundPageLevelBase
        set(value) { backgroundPageLevelBase = value }
    override var colorBackgroundPageLevelPressed: Color
        get() = backgroundPageLevelPressed
        set(value) { backgroundPageLevelPressed = value }
    /**
     * The robo accessors forward to the robo vars, not to the digital-advice ones, even though the
     * defaults match.
     */
    override var colorBackgroundRoboBase: Color
        get() = backgroundRoboBase
        set(value) { backgroundRoboBase = value }
    override var colorBackgroundRoboPressed: Color
        get() = backgroundRoboPressed
        set(value) { backgroundRoboPressed = value }
    override var colorBackgroundUnselectedBase: Color
        get() = backgroundUnselectedBase
        set(value) { backgroundUnselectedBase = value }
    override var colorBackgroundUnselectedPressed: Color
        get() = backgroundUnselectedPressed
        set(value) { backgroundUnselectedPressed = value }
    override var colorBackgroundViewOnlyBase: Color
        get() = backgroundViewOnlyBase
        set(value) { backgroundViewOnlyBase = value }
    override var colorBackgroundViewOnlyPressed: Color
        get() = backgroundViewOnlyPressed
        set(value) { backgroundViewOnlyPressed = value }
    /**
     * Border overrides begin here, listed alphabetically by kind like the background overrides
     * above, not in the order the vars were declared.
     */
    override var colorBorderAccountReadOnly: Color
        get() = borderAccountReadOnly
        set(value) { borderAccountReadOnly = value }
    override var colorBorderAffiliateBase: Color
        get() = borderAffiliateBase
        set(value) { borderAffiliateBase = value }
    override var colorBorderAffiliatePressed: Color
        get() = borderAffiliatePressed
        set(value) { borderAffiliatePressed = value }
    override var colorBorderBankBase: Color
        get() = borderBankBase
        set(value) { borderBankBase = value }
    override var colorBorderBankPressed: Color
        get() = borderBankPressed
        set(value) { borderBankPressed = value }
    override var colorBorderBrokerageBase: Color
        get() = borderBrokerageBase
        set(value) { borderBrokerageBase = value }
    override var colorBorderBrokeragePressed: Color
        get() = borderBrokeragePressed
        set(value) { borderBrokeragePressed = value }
    override var colorBorderDigitalAdviceBase: Color
        get() = borderDigitalAdviceBase
        set(value) { borderDigitalAdviceBase = value }
    override var colorBorderDigitalAdvicePressed: Color
        get() = borderDigitalAdvicePressed
        set(value) { borderDigitalAdvicePressed = value }
    override var colorBorderExternalBase: Color
        get() = borderExternalBase
        set(value) { borderExternalBase = value }
    override var colorBorderExternalPressed: Color
        get() = borderExternalPressed
        set(value) { borderExternalPressed = value }
    override var colorBorderRoboBase: Color
        get() = borderRoboBase
        set(value) { borderRoboBase = value }
    override var colorBorderRoboPressed: Color
        get() = borderRoboPressed
        set(value) { borderRoboPressed = value }
    override var colorBorderUnselectedBase: Color
        get() = borderUnselectedBase
        set(value) { borderUnselectedBase = value }
    override var colorBorderUnselectedPressed: Color
        get() = borderUnselectedPressed
        set(value) { borderUnselectedPressed = value }
    /**
     * The only view-only border accessor, matching the single view-only border var.
     */
    override var colorBorderViewOnlyBase: Color
        get() = borderViewOnlyBase
        set(value) { borderViewOnlyBase = value }
    override var colorIconAccountReadOnly: Color
        get() = iconAccountReadOnly
        set(value) { iconAccountReadOnly = value }
    override var colorIconAffiliateBase: Color
        get() = iconAffiliateBase
        set(value) { iconAffiliateBase = value }
    override var colorIconAffiliatePressed: Color
        get() = iconAffiliatePressed
        set(value) { iconAffiliatePressed = value }
    override var colorIconBankBase: Color
        get() = iconBankBase
        set(value) { iconBankBase = value }
    override var colorIconBankPressed: Color
        get() = iconBankPressed
        set(value) { iconBankPressed = value }
    override var colorIconBrokerageBase: Color
        get() = iconBrokerageBase
        set(value) { iconBrokerageBase = value }
    override var colorIconBrokeragePressed: Color
        get() = iconBrokeragePressed
        set(value) { iconBrokeragePressed = value }
    override var colorIconDigitalAdviceBase: Color
        get() = iconDigitalAdviceBase
        set(value) { iconDigitalAdviceBase = value }
    override var colorIconDigitalAdvicePressed: Color
        get() = iconDigitalAdvicePressed
        set(value) { iconDigitalAdvicePressed = value }
    override var colorIconExternalBase: Color
        get() = iconExternalBase
        set(value) { iconExternalBase = value }
    override var colorIconExternalPressed: Color
        get() = iconExternalPressed
        set(value) { iconExternalPressed = value }
    override var colorIconPageLevelBase: Color
        get() = iconPageLevelBase
        set(value) { iconPageLevelBase = value }
    override var colorIconRoboBase: Color
        get() = iconRoboBase
        set(value) { iconRoboBase = value }
    override var colorIconRoboPressed: Color
        get() = iconRoboPressed
        set(value) { iconRoboPressed = value }
    override var colorIconUnselectedBase: Color
        get() = iconUnselectedBase
        set(value) { iconUnselectedBase = value }
    override var colorIconUnselectedPressed: Color
        get() = iconUnselectedPressed
        set(value) { iconUnselectedPressed = value }
    override var colorIconViewOnlyBase: Color
        get() = iconViewOnlyBase
        set(value) { iconViewOnlyBase = value }
    /**
     * Text overrides come last. Unlike icons, text has forwarding accessors for both page-level
     * states and both view-only states.
     */
    override var colorTextAccountReadOnly: Color
        get() = textAccountReadOnly
        set(value) { textAccountReadOnly = value }
    override var colorTextAffiliateBase: Color
        get() = textAffiliateBase
        set(value) { textAffiliateBase = value }
    override var colorTextAffiliatePressed: Color
        get() = textAffiliatePressed
        set(value) { textAffiliatePressed = value }
    override var colorTextBankBase: Color
        get() = textBankBase
        set(value) { textBankBase = value }
    override var colorTextBankPressed: Color
        get() = textBankPressed
        set(value) { textBankPressed = value }
    override var colorTextBrokerageBase: Color
        get() = textBrokerageBase
        set(value) { textBrokerageBase = value }
    override var colorTextBrokeragePressed: Color
        get() = textBrokeragePressed
        set(value) { textBrokeragePressed = value }
    override var colorTextDigitalAdviceBase: Color
        get() = textDigitalAdviceBase
        set(value) { textDigitalAdviceBase = value }
    override var colorTextDigitalAdvicePressed: Color
        get() = textDigitalAdvicePressed
        set(value) { textDigitalAdvicePressed = value }
    override var colorTextExternalBase: Color
        get() = textExternalBase
        set(value) { textExternalBase = value }
    override var colorTextExternalPressed: Color
        get() = textExternalPressed
        set(value) { textExternalPressed = value }
    override var colorTextPageLevelBase: Color
        get() = textPageLevelBase
        set(value) { textPageLevelBase = value }
    override var colorTextPageLevelPressed: Color
        get() = textPageLevelPressed
        set(value) { textPageLevelPressed = value }
    override var colorTextRoboBase: Color
        get() = textRoboBase
        set(value) { textRoboBase = value }
    override var colorTextRoboPressed: Color
        get() = textRoboPressed
        set(value) { textRoboPressed = value }
    override var colorTextUnselectedBase: Color
        get() = textUnselectedBase
        set(value) { textUnselectedBase = value }
    override var colorTextUnselectedPressed: Color
        get() = textUnselectedPressed
        set(value) { textUnselectedPressed = value }
    override var colorTextViewOnlyBase: Color
        get() = textViewOnlyBase
        set(value) { textViewOnlyBase = value }
    /**
     * Last forwarding accessor. Writing it updates textViewOnlyPressed, the only pressed view-only
     * token in this class.
     */
    override var colorTextViewOnlyPressed: Color
        get() = textViewOnlyPressed
        set(value) { textViewOnlyPressed = value }
}
