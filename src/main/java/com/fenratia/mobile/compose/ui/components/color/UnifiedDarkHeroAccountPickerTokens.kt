/*
 * Holds a mutable set of Compose colors for an account picker, covering background, border, icon
 * and text colors for unselected, page-level, view-only, read-only and several account kinds, most
 * of them in a base and a pressed state. Every color lives in a plain var with a numeric suffix,
 * initialized from an ARGB hex literal. Each override property forwards its getter and setter to
 * one of those vars. Because of that forwarding, a value written through either name is the value
 * read through both, so a caller can restyle the picker after construction. Nothing here is
 * computed or checked; the class only stores and returns colors.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

/**
 * Created with no arguments, so every color starts at the literal below until a caller assigns a
 * new one. Each instance holds its own vars, so changing one instance leaves others unchanged.
 */
class UnifiedDarkHeroAccountPickerTokens : IAccountPickerTokensParent() {
    /**
     * Color(Long) reads the literal as ARGB, so 0x3D in the top byte gives alpha 61/255, about 24
     * percent, and the page shows through unselected items. Most other entries start with 0xFF and
     * are opaque.
     */
    var colorBackgroundUnselectedBase5: Color = Color(0x3D70818F)
    /**
     * Alpha 0x33 is 51/255, about 20 percent, so the pressed unselected background is a little
     * more see-through than the base one. Its color channels, 70818F, stay the same.
     */
    var colorBackgroundUnselectedPressed5: Color = Color(0x3370818F)
    /**
     * These start with the same values as the Robo pair below but are separate vars, so changing
     * one pair leaves the other as it is.
     */
    var colorBackgroundDigitalAdviceBase5: Color = Color(0xFF52697A)
    var colorBackgroundDigitalAdvicePressed5: Color = Color(0xFF3D4F5C)
    /**
     * Pressed backgrounds for the account kinds are darker than their base, for example 666666 at
     * rest against 4D4D4D pressed for the bank kind.
     */
    var colorBackgroundBankBase8: Color = Color(0xFF666666)
    var colorBackgroundBankPressed5: Color = Color(0xFF4D4D4D)
    var colorBackgroundBrokerageBase8: Color = Color(0xFF006E99)
    var colorBackgroundBrokeragePressed5: Color = Color(0xFF004966)
    var colorBackgroundAffiliateBase8: Color = Color(0xFF42778A)
    var colorBackgroundAffiliatePressed5: Color = Color(0xFF325967)
    var colorBackgroundRoboBase8: Color = Color(0xFF52697A)
    var colorBackgroundRoboPressed5: Color = Color(0xFF3D4F5C)
    var colorBackgroundExternalBase8: Color = Color(0xFF687953)
    var colorBackgroundExternalPressed5: Color = Color(0xFF4E5B3E)
    /**
     * View-only and read-only entries across background, border, icon and text all start as opaque
     * black.
     */
    var colorBackgroundViewOnlyBase5: Color = Color(0xFF000000)
    var colorBackgroundViewOnlyPressed5: Color = Color(0xFF000000)
    var colorBackgroundAccountReadOnly5: Color = Color(0xFF000000)
    /**
     * Base and pressed page-level backgrounds are equal. Pressing therefore gives no background
     * change at page level unless one of the two is reassigned.
     */
    var colorBackgroundPageLevelBase5: Color = Color(0xFF161A1D)
    var colorBackgroundPageLevelPressed5: Color = Color(0xFF161A1D)
    /**
     * The unselected border goes from the gray 9BA7B0 at rest to white when pressed, so it
     * brightens on press.
     */
    var colorBorderUnselectedBase5: Color = Color(0xFF9BA7B0)
    var colorBorderUnselectedPressed5: Color = Color(0xFFFFFFFF)
    var colorBorderDigitalAdviceBase5: Color = Color(0xFF52697A)
    var colorBorderDigitalAdvicePressed5: Color = Color(0xFF3D4F5C)
    var colorBorderBankBase5: Color = Color(0xFF666666)
    var colorBorderBankPressed5: Color = Color(0xFF4D4D4D)
    var colorBorderBrokerageBase5: Color = Color(0xFF006E99)
    var colorBorderBrokeragePressed5: Color = Color(0xFF004966)
    /**
     * Both affiliate border states share 5394AC, which is lighter than the affiliate background
     * 42778A. The outline therefore stays the same while pressed.
     */
    var colorBorderAffiliateBase5: Color = Color(0xFF5394AC)
    var colorBorderAffiliatePressed5: Color = Color(0xFF5394AC)
    var colorBorderRoboBase5: Color = Color(0xFF52697A)
    var colorBorderRoboPressed5: Color = Color(0xFF3D4F5C)
    var colorBorderExternalBase5: Color = Color(0xFF687953)
    /**
     * The external pressed border 829867 is lighter than its base 687953. By contrast, the bank,
     * brokerage, robo and digital advice pressed borders are darker than their bases.
     */
    var colorBorderExternalPressed5: Color = Color(0xFF829867)
    var colorBorderViewOnlyBase5: Color = Color(0xFF000000)
    var colorBorderAccountReadOnly5: Color = Color(0xFF000000)
    /**
     * Unselected icons use 8D9AA5 in both states. This is the same value as the page-level icon
     * further down, but it is held in different vars.
     */
    var colorIconUnselectedBase5: Color = Color(0xFF8D9AA5)
    var colorIconUnselectedPressed5: Color = Color(0xFF8D9AA5)
    /**
     * Icons and text for digital advice, bank, brokerage, affiliate, robo and external start white
     * in both states. On press, only their background and border colors can differ.
     */
    var colorIconDigitalAdviceBase5: Color = Color(0xFFFFFFFF)
    var colorIconDigitalAdvicePressed5: Color = Color(0xFFFFFFFF)
    var colorIconBankBase8: Color = Color(0xFFFFFFFF)
    var colorIconBankPressed5: Color = Color(0xFFFFFFFF)
    var colorIconBrokerageBase8: Color = Color(0xFFFFFFFF)
    var colorIconBrokeragePressed5: Color = Color(0xFFFFFFFF)
    var colorIconAffiliateBase8: Color = Color(0xFFFFFFFF)
    var colorIconAffiliatePressed5: Color = Color(0xFFFFFFFF)
    var colorIconRoboBase8: Color = Color(0xFFFFFFFF)
    var colorIconRoboPressed5: Color = Color(0xFFFFFFFF)
    var colorIconExternalBase8: Color = Color(0xFFFFFFFF)
    var colorIconExternalPressed5: Color = Color(0xFFFFFFFF)
    var colorIconViewOnlyBase5: Color = Color(0xFF000000)
    var colorIconAccountReadOnly5: Color = Color(0xFF000000)
    var colorIconPageLevelBase5: Color = Color(0xFF8D9AA5)
    /**
     * Unselected and page-level text start white in both states. They sit on the translucent
     * unselected background and the dark 161A1D page background.
     */
    var colorTextUnselectedBase5: Color = Color(0xFFFFFFFF)
    var colorTextUnselectedPressed5: Color = Color(0xFFFFFFFF)
    var colorTextDigitalAdviceBase5: Color = Color(0xFFFFFFFF)
    var colorTextDigitalAdvicePressed5: Color = Color(0xFFFFFFFF)
    var colorTextBankBase8: Color = Color(0xFFFFFFFF)
    var colorTextBankPressed5: Color = Color(0xFFFFFFFF)
    var colorTextBrokerageBase8: Color = Color(0xFFFFFFFF)
    var colorTextBrokeragePressed5: Color = Color(0xFFFFFFFF)
    var colorTextAffiliateBase8: Color = Color(0xFFFFFFFF)
    var colorTextAffiliatePressed5: Color = Color(0xFFFFFFFF)
    var colorTextRoboBase8: Color = Color(0xFFFFFFFF)
    var colorTextRoboPressed5: Color = Color(0xFFFFFFFF)
    var colorTextExternalBase8: Color = Color(0xFFFFFFFF)
    var colorTextExternalPressed5: Color = Color(0xFFFFFFFF)
    var colorTextViewOnlyBase5: Color = Color(0xFF000000)
    var colorTextViewOnlyPressed5: Color = Color(0xFF000000)
    var colorTextAccountReadOnly5: Color = Color(0xFF000000)
    var colorTextPageLevelBase5: Color = Color(0xFFFFFFFF)
    var colorTextPageLevelPressed5: Color = Color(0xFFFFFFFF)
    /**
     * Each override has no backing field of its own. Its getter returns the suffixed var and its
     * setter writes it, so colorBackgroundAccountReadOnly and colorBackgroundAccountReadOnly5
     * always hold one value.
     */
    override var colorBackgroundAccountReadOnly: Color
        get() = colorBackgroundAccountReadOnly5
        set(value) { colorBackgroundAccountReadOnly5 = value }
    /**
     * This base override maps to the var with suffix 8, not 5. Assigning
     * colorBackgroundAffiliateBase = Color.Red makes both it and colorBackgroundAffiliateBase8
     * read back as Color.Red.
     */
    override var colorBackgroundAffiliateBase: Color
        get() = colorBackgroundAffiliateBase8
        set(value) { colorBackgroundAffiliateBase8 = value }
    override var colorBackgroundAffiliatePressed: Color
        get() = colorBackgroundAffiliatePressed5
        set(value) { colorBackgroundAffiliatePressed5 = value }
    override var colorBackgroundBankBase: Color
        get() = colorBackgroundBankBase8
        set(value) { colorBackgroundBankBase8 = value }
    override var colorBackgroundBankPressed: Color
        get() = colorBackgroundBankPressed5
        set(value) { colorBackgroundBankPressed5 = value }
    override var colorBackgroundBrokerageBase: Color
        get() = colorBackgroundBrokerageBase8
        set(value) { colorBackgroundBrokerageBase8 = value }
    override var colorBackgroundBrokeragePressed: Color
        get() = colorBackgroundBrokeragePressed5
        set(value) { colorBackgroundBrokeragePressed5 = value }
    /**
     * Forwarding is one to one, so this override never reads the Robo vars even though both start
     * with equal colors.
     */
    override var colorBackgroundDigitalAdviceBase: Color
        get() = colorBackgroundDigitalAdviceBase5
        set(value) { colorBackgroundDigitalAdviceBase5 = value }
    override var colorBackgroundDigitalAdvicePressed: Color
        get() = colorBackgroundDigitalAdvicePressed5
        set(value) { colorBackgroundDigitalAdvicePressed5 = value }
    override var colorBackgroundExternalBase: Color
        get() = colorBackgroundExternalBase8
        set(value) { colorBackgroundExternalBase8 = value }
    override var colorBackgroundExternalPressed: Color
        get() = colorBackgroundExternalPressed5
        set(value) { colorBackgroundExternalPressed5 = value }
    /**
     * Setting either page-level override changes only its own var. If just one of them is
     * assigned, the base and pressed backgrounds stop being equal.
     */
    override var colorBackgroundPageLevelBase: Color
        get() = colorBackgroundPageLevelBase5
        set(value) { colorBackgroundPageLevelBase5 = value }
    override var colorBackgroundPageLevelPressed: Color
        get() = colorBackgroundPageLevelPressed5
        set(value) { colorBackgroundPageLevelPressed5 = value }
    override var colorBackgroundRoboBase: Color
        get() = colorBackgroundRoboBase8
        set(value) { colorBackgroundRoboBase8 = value }
    override var colorBackgroundRoboPressed: Color
        get() = colorBackgroundRoboPressed5
        set(value) { colorBackgroundRoboPressed5 = value }
    override var colorBackgroundUnselectedBase: Color
        get() = colorBackgroundUnselectedBase5
        set(value) { colorBackgroundUnselectedBase5 = value }
    override var colorBackgroundUnselectedPressed: Color
        get() = colorBackgroundUnselectedPressed5
        set(value) { colorBackgroundUnselectedPressed5 = value }
    override var colorBackgroundViewOnlyBase: Color
        get() = colorBackgroundViewOnlyBase5
        set(value) { colorBackgroundViewOnlyBase5 = value }
    override var colorBackgroundViewOnlyPressed: Color
        get() = colorBackgroundViewOnlyPressed5
        set(value) { colorBackgroundViewOnlyPressed5 = value }
    /**
     * Every border override maps to a var with suffix 5. Several background, icon and text base
     * overrides instead map to suffix 8.
     */
    override var colorBorderAccountReadOnly: Color
        get() = colorBorderAccountReadOnly5
        set(value) { colorBorderAccountReadOnly5 = value }
    override var colorBorderAffiliateBase: Color
        get() = colorBorderAffiliateBase5
        set(value) { colorBorderAffiliateBase5 = value }
    override var colorBorderAffiliatePressed: Color
        get() = colorBorderAffiliatePressed5
        set(value) { colorBorderAffiliatePressed5 = value }
    override var colorBorderBankBase: Color
        get() = colorBorderBankBase5
        set(value) { colorBorderBankBase5 = value }
    override var colorBorderBankPressed: Color
        get() = colorBorderBankPressed5
        set(value) { colorBorderBankPressed5 = value }
    override var colorBorderBrokerageBase: Color
        get() = colorBorderBrokerageBase5
        set(value) { colorBorderBrokerageBase5 = value }
    override var colorBorderBrokeragePressed: Color
        get() = colorBorderBrokeragePressed5
        set(value) { colorBorderBrokeragePressed5 = value }
    override var colorBorderDigitalAdviceBase: Color
        get() = colorBorderDigitalAdviceBase5
        set(value) { colorBorderDigitalAdviceBase5 = value }
    override var colorBorderDigitalAdvicePressed: Color
        get() = colorBorderDigitalAdvicePressed5
        set(value) { colorBorderDigitalAdvicePressed5 = value }
    override var colorBorderExternalBase: Color
        get() = colorBorderExternalBase5
        set(value) { colorBorderExternalBase5 = value }
    override var colorBorderExternalPressed: Color
        get() = colorBorderExternalPressed5
        set(value) { colorBorderExternalPressed5 = value }
    override var colorBorderRoboBase: Color
        get() = colorBorderRoboBase5
        set(value) { colorBorderRoboBase5 = value }
    override var colorBorderRoboPressed: Color
        get() = colorBorderRoboPressed5
        set(value) { colorBorderRoboPressed5 = value }
    override var colorBorderUnselectedBase: Color
        get() = colorBorderUnselectedBase5
        set(value) { colorBorderUnselectedBase5 = value }
    override var colorBorderUnselectedPressed: Color
        get() = colorBorderUnselectedPressed5
        set(value) { colorBorderUnselectedPressed5 = value }
    override var colorBorderViewOnlyBase: Color
        get() = colorBorderViewOnlyBase5
        set(value) { colorBorderViewOnlyBase5 = value }
    override var colorIconAccountReadOnly: Color
        get() = colorIconAccountReadOnly5
        set(value) { colorIconAccountReadOnly5 = value }
    override var colorIconAffiliateBase: Color
        get() = colorIconAffiliateBase8
        set(value) { colorIconAffiliateBase8 = value }
    override var colorIconAffiliatePressed: Color
        get() = colorIconAffiliatePressed5
        set(value) { colorIconAffiliatePressed5 = value }
    override var colorIconBankBase: Color
        get() = colorIconBankBase8
        set(value) { colorIconBankBase8 = value }
    override var colorIconBankPressed: Color
        get() = colorIconBankPressed5
        set(value) { colorIconBankPressed5 = value }
    override var colorIconBrokerageBase: Color
        get() = colorIconBrokerageBase8
        set(value) { colorIconBrokerageBase8 = value }
    override var colorIconBrokeragePressed: Color
        get() = colorIconBrokeragePressed5
        set(value) { colorIconBrokeragePressed5 = value }
    override var colorIconDigitalAdviceBase: Color
        get() = colorIconDigitalAdviceBase5
        set(value) { colorIconDigitalAdviceBase5 = value }
    override var colorIconDigitalAdvicePressed: Color
        get() = colorIconDigitalAdvicePressed5
        set(value) { colorIconDigitalAdvicePressed5 = value }
    override var colorIconExternalBase: Color
        get() = colorIconExternalBase8
        set(value) { colorIconExternalBase8 = value }
    override var colorIconExternalPressed: Color
        get() = colorIconExternalPressed5
        set(value) { colorIconExternalPressed5 = value }
    /**
     * Writes only colorIconPageLevelBase5. The unselected icon vars that start with the same
     * 8D9AA5 keep their own values.
     */
    override var colorIconPageLevelBase: Color
        get() = colorIconPageLevelBase5
        set(value) { colorIconPageLevelBase5 = value }
    override var colorIconRoboBase: Color
        get() = colorIconRoboBase8
        set(value) { colorIconRoboBase8 = value }
    override var colorIconRoboPressed: Color
        get() = colorIconRoboPressed5
        set(value) { colorIconRoboPressed5 = value }
    override var colorIconUnselectedBase: Color
        get() = colorIconUnselectedBase5
        set(value) { colorIconUnselectedBase5 = value }
    override var colorIconUnselectedPressed: Color
        get() = colorIconUnselectedPressed5
        set(value) { colorIconUnselectedPressed5 = value }
    override var colorIconViewOnlyBase: Color
        get() = colorIconViewOnlyBase5
        set(value) { colorIconViewOnlyBase5 = value }
    /**
     * Text overrides follow the same mapping as the icon ones. Bank, brokerage, affiliate, robo
     * and external base use suffix 8, and all the rest use suffix 5.
     */
    override var colorTextAccountReadOnly: Color
        get() = colorTextAccountReadOnly5
        set(value) { colorTextAccountReadOnly5 = value }
    override var colorTextAffiliateBase: Color
        get() = colorTextAffiliateBase8
        set(value) { colorTextAffiliateBase8 = value }
    override var colorTextAffiliatePressed: Color
        get() = colorTextAffiliatePressed5
        set(value) { colorTextAffiliatePressed5 = value }
    override var colorTextBankBase: Color
        get() = colorTextBankBase8
        set(value) { colorTextBankBase8 = value }
    override var colorTextBankPressed: Color
        get() = colorTextBankPressed5
        set(value) { colorTextBankPressed5 = value }
    override var colorTextBrokerageBase: Color
        get() = colorTextBrokerageBase8
        set(value) { colorTextBrokerageBase8 = value }
    override var colorTextBrokeragePressed: Color
        get() = colorTextBrokeragePressed5
        set(value) { colorTextBrokeragePressed5 = value }
    override var colorTextDigitalAdviceBase: Color
        get() = colorTextDigitalAdviceBase5
        set(value) { colorTextDigitalAdviceBase5 = value }
    override var colorTextDigitalAdvicePressed: Color
        get() = colorTextDigitalAdvicePressed5
        set(value) { colorTextDigitalAdvicePressed5 = value }
    override var colorTextExternalBase: Color
        get() = colorTextExternalBase8
        set(value) { colorTextExternalBase8 = value }
    override var colorTextExternalPressed: Color
        get() = colorTextExternalPressed5
        set(value) { colorTextExternalPressed5 = value }
    override var colorTextPageLevelBase: Color
        get() = colorTextPageLevelBase5
        set(value) { colorTextPageLevelBase5 = value }
    override var colorTextPageLevelPressed: Color
        get() = colorTextPageLevelPressed5
        set(value) { colorTextPageLevelPressed5 = value }
    override var colorTextRoboBase: Color
        get() = colorTextRoboBase8
        set(value) { colorTextRoboBase8 = value }
    override var colorTextRoboPressed: Color
        get() = colorTextRoboPressed5
        set(value) { colorTextRoboPressed5 = value }
    override var colorTextUnselectedBase: Color
        get() = colorTextUnselectedBase5
        set(value) { colorTextUnselectedBase5 = value }
    override var colorTextUnselectedPressed: Color
        get() = colorTextUnselectedPressed5
        set(value) { colorTextUnselectedPressed5 = value }
    /**
     * View-only text overrides forward to two separate vars that both start as opaque black, so
     * base and pressed can be restyled apart.
     */
    override var colorTextViewOnlyBase: Color
        get() = colorTextViewOnlyBase5
        set(value) { colorTextViewOnlyBase5 = value }
    override var colorTextViewOnlyPressed: Color
        get() = colorTextViewOnlyPressed5
        set(value) { colorTextViewOnlyPressed5 = value }
}
