/*
 * Holds one full set of account-picker colors as mutable Compose Color values and exposes them
 * through the property contract of IAccountPickerTokensParent. Each token lives in a public
 * backing var whose name ends in 2, seeded with a literal default, and a matching override
 * forwards both get and set to it. Reading or writing through either name therefore touches the
 * same slot. Values belong to the instance: a write through a base-typed reference changes what
 * that object returns from then on, while other instances keep their own defaults. No call order
 * is required; every property is usable as soon as the object is constructed.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

/**
 * The 71 backing vars are split into background, border, icon and text groups, and each has
 * exactly one override below, so adding a token means adding both a backing var and its forwarding
 * override.
 */
class TosDarkHeroAccountPickerTokens : IAccountPickerTokensParent() {
    /**
     * Color(Long) reads the literal as 0xAARRGGBB. Here alpha is 0x3D, which is 61 of 255 or about
     * 24 percent gray laid over whatever sits beneath, while most other tokens start with 0xFF and
     * are fully opaque.
     */
    var colorBackgroundUnselectedBase2 = Color(0x3D808080)
    /**
     * The pressed unselected background keeps the same gray but drops alpha to 0x1F, which is 31
     * of 255. That is about half the base opacity, so pressing thins the tint instead of deepening
     * it.
     */
    var colorBackgroundUnselectedPressed2 = Color(0x1F808080)
    /**
     * DigitalAdvice and Robo start with identical values in every group. They are still separate
     * vars, so changing one at runtime leaves the other untouched.
     */
    var colorBackgroundDigitalAdviceBase2 = Color(0xFF52697A)
    /**
     * Pressed variants in this group mostly lower each channel. For example, red 0x52 (82) becomes
     * 0x3D (61), roughly three quarters of the base.
     */
    var colorBackgroundDigitalAdvicePressed2 = Color(0xFF3D4F5C)
    var colorBackgroundBankBase2 = Color(0xFF666666)
    var colorBackgroundBankPressed2 = Color(0xFF4D4D4D)
    /**
     * Brokerage pressed scales 0x006E99 to 0x004966. Green goes from 110 to 73 and blue from 153
     * to 102, about two thirds of each.
     */
    var colorBackgroundBrokerageBase2 = Color(0xFF006E99)
    var colorBackgroundBrokeragePressed2 = Color(0xFF004966)
    var colorBackgroundAffiliateBase2 = Color(0xFF42778A)
    /**
     * The affiliate pressed background 0x325967 follows the same darker-on-press pattern as bank
     * and brokerage. Its border tokens further down do not follow it.
     */
    var colorBackgroundAffiliatePressed2 = Color(0xFF325967)
    var colorBackgroundRoboBase2 = Color(0xFF52697A)
    var colorBackgroundRoboPressed2 = Color(0xFF3D4F5C)
    /**
     * External pressed background lowers red from 0x68 (104) to 0x4E (78). The external border
     * moves in the opposite direction when pressed.
     */
    var colorBackgroundExternalBase2 = Color(0xFF687953)
    var colorBackgroundExternalPressed2 = Color(0xFF4E5B3E)
    /**
     * ViewOnly base and pressed backgrounds start equal, so a press state shows no background
     * change unless one of them is reassigned.
     */
    var colorBackgroundViewOnlyBase2 = Color(0xFF000000)
    var colorBackgroundViewOnlyPressed2 = Color(0xFF000000)
    var colorBackgroundAccountReadOnly2 = Color(0xFF000000)
    /**
     * Page-level background base and pressed are also equal. The page-level group has no border
     * tokens in this set, only background, icon and text.
     */
    var colorBackgroundPageLevelBase2 = Color(0xFF1A1A1A)
    var colorBackgroundPageLevelPressed2 = Color(0xFF1A1A1A)
    /**
     * For bank, brokerage, digital advice and robo, the border defaults equal the matching
     * background defaults in both states. Keeping them matched after an edit means changing both
     * vars.
     */
    var colorBorderUnselectedBase2 = Color(0xFF999999)
    /**
     * The unselected border moves from mid gray 0x999999 to opaque white when pressed, the only
     * border token here whose pressed value is white.
     */
    var colorBorderUnselectedPressed2 = Color(0xFFFFFFFF)
    var colorBorderDigitalAdviceBase2 = Color(0xFF52697A)
    var colorBorderDigitalAdvicePressed2 = Color(0xFF3D4F5C)
    var colorBorderBankBase2 = Color(0xFF666666)
    var colorBorderBankPressed2 = Color(0xFF4D4D4D)
    var colorBorderBrokerageBase2 = Color(0xFF006E99)
    var colorBorderBrokeragePressed2 = Color(0xFF004966)
    /**
     * The affiliate border uses 0x5394AC for both states, unlike the affiliate background
     * 0x42778A, so pressing changes the affiliate fill but not its outline.
     */
    var colorBorderAffiliateBase2 = Color(0xFF5394AC)
    var colorBorderAffiliatePressed2 = Color(0xFF5394AC)
    var colorBorderRoboBase2 = Color(0xFF52697A)
    var colorBorderRoboPressed2 = Color(0xFF3D4F5C)
    var colorBorderExternalBase2 = Color(0xFF687953)
    /**
     * The external pressed border raises red from 0x68 (104) to 0x82 (130), a lighter value than
     * its base, while its background darkens on press.
     */
    var colorBorderExternalPressed2 = Color(0xFF829867)
    /**
     * The border group has a ViewOnly base token with no pressed counterpart in this class, so
     * code asking for a pressed ViewOnly border cannot find one here.
     */
    var colorBorderViewOnlyBase2 = Color(0xFF000000)
    var colorBorderAccountReadOnly2 = Color(0xFF000000)
    /**
     * Unselected icons stay 0x999999 in both states, so pressing an unselected item changes its
     * border and background but not its icon.
     */
    var colorIconUnselectedBase2 = Color(0xFF999999)
    var colorIconUnselectedPressed2 = Color(0xFF999999)
    /**
     * Icons for every account kind start as opaque white in both states. The exceptions are
     * ViewOnly and AccountReadOnly, which start as opaque black.
     */
    var colorIconDigitalAdviceBase2 = Color(0xFFFFFFFF)
    var colorIconDigitalAdvicePressed2 = Color(0xFFFFFFFF)
    var colorIconBankBase2 = Color(0xFFFFFFFF)
    var colorIconBankPressed2 = Color(0xFFFFFFFF)
    var colorIconBrokerageBase2 = Color(0xFFFFFFFF)
    var colorIconBrokeragePressed2 = Color(0xFFFFFFFF)
    var colorIconAffiliateBase2 = Color(0xFFFFFFFF)
    var colorIconAffiliatePressed2 = Color(0xFFFFFFFF)
    var colorIconRoboBase2 = Color(0xFFFFFFFF)
    var colorIconRoboPressed2 = Color(0xFFFFFFFF)
    var colorIconExternalBase2 = Color(0xFFFFFFFF)
    var colorIconExternalPressed2 = Color(0xFFFFFFFF)
    /**
     * The icon group, like the border group, defines ViewOnly only as a base value, with no
     * pressed variant.
     */
    var colorIconViewOnlyBase2 = Color(0xFF000000)
    var colorIconAccountReadOnly2 = Color(0xFF000000)
    /**
     * The page-level icon has a base value only, while page-level text further down defines both
     * base and pressed.
     */
    var colorIconPageLevelBase2 = Color(0xFF999999)
    /**
     * Text defaults are opaque white for unselected, every account kind and page level, and opaque
     * black for ViewOnly and AccountReadOnly.
     */
    var colorTextUnselectedBase2 = Color(0xFFFFFFFF)
    var colorTextUnselectedPressed2 = Color(0xFFFFFFFF)
    var colorTextDigitalAdviceBase2 = Color(0xFFFFFFFF)
    var colorTextDigitalAdvicePressed2 = Color(0xFFFFFFFF)
    var colorTextBankBase2 = Color(0xFFFFFFFF)
    var colorTextBankPressed2 = Color(0xFFFFFFFF)
    var colorTextBrokerageBase2 = Color(0xFFFFFFFF)
    var colorTextBrokeragePressed2 = Color(0xFFFFFFFF)
    var colorTextAffiliateBase2 = Color(0xFFFFFFFF)
    var colorTextAffiliatePressed2 = Color(0xFFFFFFFF)
    var colorTextRoboBase2 = Color(0xFFFFFFFF)
    var colorTextRoboPressed2 = Color(0xFFFFFFFF)
    var colorTextExternalBase2 = Color(0xFFFFFFFF)
    var colorTextExternalPressed2 = Color(0xFFFFFFFF)
    var colorTextViewOnlyBase2 = Color(0xFF000000)
    var colorTextViewOnlyPressed2 = Color(0xFF000000)
    var colorTextAccountReadOnly2 = Color(0xFF000000)
    var colorTextPageLevelBase2 = Color(0xFFFFFFFF)
    var colorTextPageLevelPressed2 = Color(0xFFFFFFFF)

    /**
     * Each override is a pure pass-through with no validation, clamping or notification. These are
     * plain vars, not snapshot State, so Compose does not observe a write by itself. A composable
     * reading a token sees the new value only when it recomposes for some other reason.
     */
    override var colorBackgroundAccountReadOnly: Color
        get() = colorBackgroundAccountReadOnly2
        set(input) {
            // The setter stores the given Color as is, so the getter and the backing var both
            // return it immediately afterwards.
            colorBackgroundAccountReadOnly2 = input
        }
    /**
     * The affiliate overrides read the same vars as the affiliate defaults above, so their
     * differing background and border values show up unchanged through the base type.
     */
    override var colorBackgroundAffiliateBase: Color
        get() = colorBackgroundAffiliateBase2
        set(input) {
            colorBackgroundAffiliateBase2 = input
        }
    override var colorBackgroundAffiliatePressed: Color
        get() = colorBackgroundAffiliatePressed2
        set(input) {
            colorBackgroundAffiliatePressed2 = input
        }
    override var colorBackgroundBankBase: Color
        get() = colorBackgroundBankBase2
        set(input) {
            colorBackgroundBankBase2 = input
        }
    override var colorBackgroundBankPressed: Color
        get() = colorBackgroundBankPressed2
        set(input) {
            colorBackgroundBankPressed2 = input
        }
    override var colorBackgroundBrokerageBase: Color
        get() = colorBackgroundBrokerageBase2
        set(input) {
            colorBackgroundBrokerageBase2 = input
        }
    override var colorBackgroundBrokeragePressed: Color
        get() = colorBackgroundBrokeragePressed2
        set(input) {
            colorBackgroundBrokeragePressed2 = input
        }
    override var colorBackgroundDigitalAdviceBase: Color
        get() = colorBackgroundDigitalAdviceBase2
        set(input) {
            colorBackgroundDigitalAdviceBase2 = input
        }
    override var colorBackgroundDigitalAdvicePressed: Color
        get() = colorBackgroundDigitalAdvicePressed2
        set(input) {
            colorBackgroundDigitalAdvicePressed2 = input
        }
    override var colorBackgroundExternalBase: Color
        get() = colorBackgroundExternalBase2
        set(input) {
            colorBackgroundExternalBase2 = input
        }
    override var colorBackgroundExternalPressed: Color
        get() = colorBackgroundExternalPressed2
        set(input) {
            colorBackgroundExternalPressed2 = input
        }
    /**
     * The page-level background overrides forward to two vars holding the same default, so callers
     * see identical base and pressed values until one is set.
     */
    override var colorBackgroundPageLevelBase: Color
        get() = colorBackgroundPageLevelBase2
        set(input) {
            colorBackgroundPageLevelBase2 = input
        }
    override var colorBackgroundPageLevelPressed: Color
        get() = colorBackgroundPageLevelPressed2
        set(input) {
            colorBackgroundPageLevelPressed2 = input
        }
    override var colorBackgroundRoboBase: Color
        get() = colorBackgroundRoboBase2
        set(input) {
            colorBackgroundRoboBase2 = input
        }
    override var colorBackgroundRoboPressed: Color
        get() = colorBackgroundRoboPressed2
        set(input) {
            colorBackgroundRoboPressed2 = input
        }
    /**
     * The unselected background is the only background pair whose defaults are translucent, so
     * anything painted beneath an unselected item shows through.
     */
    override var colorBackgroundUnselectedBase: Color
        get() = colorBackgroundUnselectedBase2
        set(input) {
            colorBackgroundUnselectedBase2 = input
        }
    override var colorBackgroundUnselectedPressed: Color
        get() = colorBackgroundUnselectedPressed2
        set(input) {
            colorBackgroundUnselectedPressed2 = input
        }
    override var colorBackgroundViewOnlyBase: Color
        get() = colorBackgroundViewOnlyBase2
        set(input) {
            colorBackgroundViewOnlyBase2 = input
        }
    override var colorBackgroundViewOnlyPressed: Color
        get() = colorBackgroundViewOnlyPressed2
        set(input) {
            colorBackgroundViewOnlyPressed2 = input
        }
    /**
     * The border overrides begin here. Each forwards to its own border var and never falls back to
     * a background value, even where the defaults happen to match.
     */
    override var colorBorderAccountReadOnly: Color
        get() = colorBorderAccountReadOnly2
        set(input) {
            colorBorderAccountReadOnly2 = input
        }
    override var colorBorderAffiliateBase: Color
        get() = colorBorderAffiliateBase2
        set(input) {
            colorBorderAffiliateBase2 = input
        }
    override var colorBorderAffiliatePressed: Color
        get() = colorBorderAffiliatePressed2
        set(input) {
            colorBorderAffiliatePressed2 = input
        }
    override var colorBorderBankBase: Color
        get() = colorBorderBankBase2
        set(input) {
            colorBorderBankBase2 = input
        }
    override var colorBorderBankPressed: Color
        get() = colorBorderBankPressed2
        set(input) {
            colorBorderBankPressed2 = input
        }
    override var colorBorderBrokerageBase: Color
        get() = colorBorderBrokerageBase2
        set(input) {
            colorBorderBrokerageBase2 = input
        }
    override var colorBorderBrokeragePressed: Color
        get() = colorBorderBrokeragePressed2
        set(input) {
            colorBorderBrokeragePressed2 = input
        }
    override var colorBorderDigitalAdviceBase: Color
        get() = colorBorderDigitalAdviceBase2
        set(input) {
            colorBorderDigitalAdviceBase2 = input
        }
    override var colorBorderDigitalAdvicePressed: Color
        get() = colorBorderDigitalAdvicePressed2
        set(input) {
            colorBorderDigitalAdvicePressed2 = input
        }
    override var colorBorderExternalBase: Color
        get() = colorBorderExternalBase2
        set(input) {
            colorBorderExternalBase2 = input
        }
    override var colorBorderExternalPressed: Color
        get() = colorBorderExternalPressed2
        set(input) {
            colorBorderExternalPressed2 = input
        }
    override var colorBorderRoboBase: Color
        get() = colorBorderRoboBase2
        set(input) {
            colorBorderRoboBase2 = input
        }
    override var colorBorderRoboPressed: Color
        get() = colorBorderRoboPressed2
        set(input) {
            colorBorderRoboPressed2 = input
        }
    override var colorBorderUnselectedBase: Color
        get() = colorBorderUnselectedBase2
        set(input) {
            colorBorderUnselectedBase2 = input
        }
    override var colorBorderUnselectedPressed: Color
        get() = colorBorderUnselectedPressed2
        set(input) {
            colorBorderUnselectedPressed2 = input
        }
    /**
     * This is the sole ViewOnly border override, matching the single ViewOnly border var.
     */
    override var colorBorderViewOnlyBase: Color
        get() = colorBorderViewOnlyBase2
        set(input) {
            colorBorderViewOnlyBase2 = input
        }
    /**
     * The icon overrides begin here and follow the same get and set forwarding as the background
     * and border groups.
     */
    override var colorIconAccountReadOnly: Color
        get() = colorIconAccountReadOnly2
        set(input) {
            colorIconAccountReadOnly2 = input
        }
    override var colorIconAffiliateBase: Color
        get() = colorIconAffiliateBase2
        set(input) {
            colorIconAffiliateBase2 = input
        }
    override var colorIconAffiliatePressed: Color
        get() = colorIconAffiliatePressed2
        set(input) {
            colorIconAffiliatePressed2 = input
        }
    override var colorIconBankBase: Color
        get() = colorIconBankBase2
        set(input) {
            colorIconBankBase2 = input
        }
    override var colorIconBankPressed: Color
        get() = colorIconBankPressed2
        set(input) {
            colorIconBankPressed2 = input
        }
    override var colorIconBrokerageBase: Color
        get() = colorIconBrokerageBase2
        set(input) {
            colorIconBrokerageBase2 = input
        }
    override var colorIconBrokeragePressed: Color
        get() = colorIconBrokeragePressed2
        set(input) {
            colorIconBrokeragePressed2 = input
        }
    override var colorIconDigitalAdviceBase: Color
        get() = colorIconDigitalAdviceBase2
        set(input) {
            colorIconDigitalAdviceBase2 = input
        }
    override var colorIconDigitalAdvicePressed: Color
        get() = colorIconDigitalAdvicePressed2
        set(input) {
            colorIconDigitalAdvicePressed2 = input
        }
    override var colorIconExternalBase: Color
        get() = colorIconExternalBase2
        set(input) {
            colorIconExternalBase2 = input
        }
    override var colorIconExternalPressed: Color
        get() = colorIconExternalPressed2
        set(input) {
            colorIconExternalPressed2 = input
        }
    override var colorIconPageLevelBase: Color
        get() = colorIconPageLevelBase2
        set(input) {
            colorIconPageLevelBase2 = input
        }
    override var colorIconRoboBase: Color
        get() = colorIconRoboBase2
        set(input) {
            colorIconRoboBase2 = input
        }
    override var colorIconRoboPressed: Color
        get() = colorIconRoboPressed2
        set(input) {
            colorIconRoboPressed2 = input
        }
    /**
     * The unselected icon overrides return the gray 0x999999 defaults in both states unless
     * reassigned.
     */
    override var colorIconUnselectedBase: Color
        get() = colorIconUnselectedBase2
        set(input) {
            colorIconUnselectedBase2 = input
        }
    override var colorIconUnselectedPressed: Color
        get() = colorIconUnselectedPressed2
        set(input) {
            colorIconUnselectedPressed2 = input
        }
    override var colorIconViewOnlyBase: Color
        get() = colorIconViewOnlyBase2
        set(input) {
            colorIconViewOnlyBase2 = input
        }
    /**
     * The text overrides begin here. They cover unselected, every account kind, page level,
     * ViewOnly and AccountReadOnly, each in the states defined above.
     */
    override var colorTextAccountReadOnly: Color
        get() = colorTextAccountReadOnly2
        set(input) {
            colorTextAccountReadOnly2 = input
        }
    override var colorTextAffiliateBase: Color
        get() = colorTextAffiliateBase2
        set(input) {
            colorTextAffiliateBase2 = input
        }
    override var colorTextAffiliatePressed: Color
        get() = colorTextAffiliatePressed2
        set(input) {
            colorTextAffiliatePressed2 = input
        }
    override var colorTextBankBase: Color
        get() = colorTextBankBase2
        set(input) {
            colorTextBankBase2 = input
        }
    override var colorTextBankPressed: Color
        get() = colorTextBankPressed2
        set(input) {
            colorTextBankPressed2 = input
        }
    override var colorTextBrokerageBase: Color
        get() = colorTextBrokerageBase2
        set(input) {
            colorTextBrokerageBase2 = input
        }
    override var colorTextBrokeragePressed: Color
        get() = colorTextBrokeragePressed2
        set(input) {
            colorTextBrokeragePressed2 = input
        }
    override var colorTextDigitalAdviceBase: Color
        get() = colorTextDigitalAdviceBase2
        set(input) {
            colorTextDigitalAdviceBase2 = input
        }
    override var colorTextDigitalAdvicePressed: Color
        get() = colorTextDigitalAdvicePressed2
        set(input) {
            colorTextDigitalAdvicePressed2 = input
        }
    override var colorTextExternalBase: Color
        get() = colorTextExternalBase2
        set(input) {
            colorTextExternalBase2 = input
        }
    override var colorTextExternalPressed: Color
        get() = colorTextExternalPressed2
        set(input) {
            colorTextExternalPressed2 = input
        }
    override var colorTextPageLevelBase: Color
        get() = colorTextPageLevelBase2
        set(input) {
            colorTextPageLevelBase2 = input
        }
    /**
     * The page-level pressed text forwards to its own var even though its default matches the base
     * value, so the two can be changed independently.
     */
    override var colorTextPageLevelPressed: Color
        get() = colorTextPageLevelPressed2
        set(input) {
            colorTextPageLevelPressed2 = input
        }
    override var colorTextRoboBase: Color
        get() = colorTextRoboBase2
        set(input) {
            colorTextRoboBase2 = input
        }
    override var colorTextRoboPressed: Color
        get() = colorTextRoboPressed2
        set(input) {
            colorTextRoboPressed2 = input
        }
    override var colorTextUnselectedBase: Color
        get() = colorTextUnselectedBase2
        set(input) {
            colorTextUnselectedBase2 = input
        }
    override var colorTextUnselectedPressed: Color
        get() = colorTextUnselectedPressed2
        set(input) {
            colorTextUnselectedPressed2 = input
        }
    override var colorTextViewOnlyBase: Color
        get() = colorTextViewOnlyBase2
        set(input) {
            colorTextViewOnlyBase2 = input
        }
    /**
     * This is the last override. Both ViewOnly text states forward to separate vars that start as
     * opaque black.
     */
    override var colorTextViewOnlyPressed: Color
        get() = colorTextViewOnlyPressed2
        set(input) {
            colorTextViewOnlyPressed2 = input
        }
}
