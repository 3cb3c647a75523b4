/*
 * Supplies the account-picker color tokens by overriding the properties of
 * IAccountPickerTokensParent, each with a getter and setter that forward to one public mutable
 * backing var declared at the bottom of the class. Reading a token returns that var's current
 * value, and assigning the token writes the same var, so the override name and the backing name
 * are two aliases for one storage slot. The tokens come in four groups (background, border, icon
 * and text), each keyed by an account category and, in most cases, a base or pressed state. There
 * is no computation and no required call order; the only state is the backing vars, which start at
 * fixed Color literals.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

/**
 * Each instance owns its own backing vars, so reassigning a color on one instance leaves every
 * other instance at the literals below.
 */
class UnifiedDarkNormalAccountPickerTokens : IAccountPickerTokensParent() {
    /**
     * The getter reads the backing var on every access instead of caching it, so any later write
     * to colorBackgroundAccountReadOnly6, made through either name, is seen by the next read here.
     */
    override var colorBackgroundAccountReadOnly: Color
        get() = colorBackgroundAccountReadOnly6
        set(value) { colorBackgroundAccountReadOnly6 = value }

    /**
     * Base tokens in several categories forward to a var ending in 10 while their pressed partners
     * forward to one ending in 6. The suffixes don't follow a pattern, so when adding or renaming
     * a token, copy the exact backing name from the block at the bottom rather than inferring it.
     */
    override var colorBackgroundAffiliateBase: Color
        get() = colorBackgroundAffiliateBase10
        set(value) { colorBackgroundAffiliateBase10 = value }

    override var colorBackgroundAffiliatePressed: Color
        get() = colorBackgroundAffiliatePressed6
        set(value) { colorBackgroundAffiliatePressed6 = value }

    override var colorBackgroundBankBase: Color
        get() = colorBackgroundBankBase10
        set(value) { colorBackgroundBankBase10 = value }

    override var colorBackgroundBankPressed: Color
        get() = colorBackgroundBankPressed6
        set(value) { colorBackgroundBankPressed6 = value }

    override var colorBackgroundBrokerageBase: Color
        get() = colorBackgroundBrokerageBase10
        set(value) { colorBackgroundBrokerageBase10 = value }

    override var colorBackgroundBrokeragePressed: Color
        get() = colorBackgroundBrokeragePressed6
        set(value) { colorBackgroundBrokeragePressed6 = value }

    /**
     * DigitalAdvice and Robo backgrounds start with identical literals but are separate vars, so
     * changing one pair does not change the other.
     */
    override var colorBackgroundDigitalAdviceBase: Color
        get() = colorBackgroundDigitalAdviceBase6
        set(value) { colorBackgroundDigitalAdviceBase6 = value }

    override var colorBackgroundDigitalAdvicePressed: Color
        get() = colorBackgroundDigitalAdvicePressed6
        set(value) { colorBackgroundDigitalAdvicePressed6 = value }

    override var colorBackgroundExternalBase: Color
        get() = colorBackgroundExternalBase10
        set(value) { colorBackgroundExternalBase10 = value }

    override var colorBackgroundExternalPressed: Color
        get() = colorBackgroundExternalPressed6
        set(value) { colorBackgroundExternalPressed6 = value }

    /**
     * Base and pressed PageLevel backgrounds start at the same literal, so a press shows no
     * background change here unless one of the two vars is reassigned.
     */
    override var colorBackgroundPageLevelBase: Color
        get() = colorBackgroundPageLevelBase6
        set(value) { colorBackgroundPageLevelBase6 = value }

    override var colorBackgroundPageLevelPressed: Color
        get() = colorBackgroundPageLevelPressed6
        set(value) { colorBackgroundPageLevelPressed6 = value }

    override var colorBackgroundRoboBase: Color
        get() = colorBackgroundRoboBase10
        set(value) { colorBackgroundRoboBase10 = value }

    override var colorBackgroundRoboPressed: Color
        get() = colorBackgroundRoboPressed6
        set(value) { colorBackgroundRoboPressed6 = value }

    /**
     * The unselected background tokens read vars whose literals carry a leading byte other than
     * FF. Under Compose's Color(Long) ARGB packing, that byte is alpha, so these colors let what
     * is underneath show through.
     */
    override var colorBackgroundUnselectedBase: Color
        get() = colorBackgroundUnselectedBase6
        set(value) { colorBackgroundUnselectedBase6 = value }

    override var colorBackgroundUnselectedPressed: Color
        get() = colorBackgroundUnselectedPressed6
        set(value) { colorBackgroundUnselectedPressed6 = value }

    override var colorBackgroundViewOnlyBase: Color
        get() = colorBackgroundViewOnlyBase6
        set(value) { colorBackgroundViewOnlyBase6 = value }

    override var colorBackgroundViewOnlyPressed: Color
        get() = colorBackgroundViewOnlyPressed6
        set(value) { colorBackgroundViewOnlyPressed6 = value }

    /**
     * Border tokens follow the same forwarding pattern, but every one of them reads a var ending
     * in 6, including the base tokens whose background and icon counterparts end in 10.
     */
    override var colorBorderAccountReadOnly: Color
        get() = colorBorderAccountReadOnly6
        set(value) { colorBorderAccountReadOnly6 = value }

    /**
     * Affiliate border base and pressed share the same starting literal, unlike most other
     * categories, whose pressed border differs from the base.
     */
    override var colorBorderAffiliateBase: Color
        get() = colorBorderAffiliateBase6
        set(value) { colorBorderAffiliateBase6 = value }

    override var colorBorderAffiliatePressed: Color
        get() = colorBorderAffiliatePressed6
        set(value) { colorBorderAffiliatePressed6 = value }

    override var colorBorderBankBase: Color
        get() = colorBorderBankBase6
        set(value) { colorBorderBankBase6 = value }

    override var colorBorderBankPressed: Color
        get() = colorBorderBankPressed6
        set(value) { colorBorderBankPressed6 = value }

    override var colorBorderBrokerageBase: Color
        get() = colorBorderBrokerageBase6
        set(value) { colorBorderBrokerageBase6 = value }

    override var colorBorderBrokeragePressed: Color
        get() = colorBorderBrokeragePressed6
        set(value) { colorBorderBrokeragePressed6 = value }

    override var colorBorderDigitalAdviceBase: Color
        get() = colorBorderDigitalAdviceBase6
        set(value) { colorBorderDigitalAdviceBase6 = value }

    override var colorBorderDigitalAdvicePressed: Color
        get() = colorBorderDigitalAdvicePressed6
        set(value) { colorBorderDigitalAdvicePressed6 = value }

    override var colorBorderExternalBase: Color
        get() = colorBorderExternalBase6
        set(value) { colorBorderExternalBase6 = value }

    override var colorBorderExternalPressed: Color
        get() = colorBorderExternalPressed6
        set(value) { colorBorderExternalPressed6 = value }

    override var colorBorderRoboBase: Color
        get() = colorBorderRoboBase6
        set(value) { colorBorderRoboBase6 = value }

    override var colorBorderRoboPressed: Color
        get() = colorBorderRoboPressed6
        set(value) { colorBorderRoboPressed6 = value }

    override var colorBorderUnselectedBase: Color
        get() = colorBorderUnselectedBase6
        set(value) { colorBorderUnselectedBase6 = value }

    override var colorBorderUnselectedPressed: Color
        get() = colorBorderUnselectedPressed6
        set(value) { colorBorderUnselectedPressed6 = value }

    /**
     * ViewOnly gets only a base border override in this class, and PageLevel gets no border
     * override here at all.
     */
    override var colorBorderViewOnlyBase: Color
        get() = colorBorderViewOnlyBase6
        set(value) { colorBorderViewOnlyBase6 = value }

    /**
     * Icon tokens mirror the background tokens' suffix choice: a 10 var for most category base
     * colors and a 6 var for pressed and state colors.
     */
    override var colorIconAccountReadOnly: Color
        get() = colorIconAccountReadOnly6
        set(value) { colorIconAccountReadOnly6 = value }

    override var colorIconAffiliateBase: Color
        get() = colorIconAffiliateBase10
        set(value) { colorIconAffiliateBase10 = value }

    override var colorIconAffiliatePressed: Color
        get() = colorIconAffiliatePressed6
        set(value) { colorIconAffiliatePressed6 = value }

    override var colorIconBankBase: Color
        get() = colorIconBankBase10
        set(value) { colorIconBankBase10 = value }

    override var colorIconBankPressed: Color
        get() = colorIconBankPressed6
        set(value) { colorIconBankPressed6 = value }

    override var colorIconBrokerageBase: Color
        get() = colorIconBrokerageBase10
        set(value) { colorIconBrokerageBase10 = value }

    override var colorIconBrokeragePressed: Color
        get() = colorIconBrokeragePressed6
        set(value) { colorIconBrokeragePressed6 = value }

    override var colorIconDigitalAdviceBase: Color
        get() = colorIconDigitalAdviceBase6
        set(value) { colorIconDigitalAdviceBase6 = value }

    override var colorIconDigitalAdvicePressed: Color
        get() = colorIconDigitalAdvicePressed6
        set(value) { colorIconDigitalAdvicePressed6 = value }

    override var colorIconExternalBase: Color
        get() = colorIconExternalBase10
        set(value) { colorIconExternalBase10 = value }

    override var colorIconExternalPressed: Color
        get() = colorIconExternalPressed6
        set(value) { colorIconExternalPressed6 = value }

    /**
     * PageLevel has only a base icon override in this class, and it starts at the same literal as
     * the unselected icons.
     */
    override var colorIconPageLevelBase: Color
        get() = colorIconPageLevelBase6
        set(value) { colorIconPageLevelBase6 = value }

    override var colorIconRoboBase: Color
        get() = colorIconRoboBase10
        set(value) { colorIconRoboBase10 = value }

    override var colorIconRoboPressed: Color
        get() = colorIconRoboPressed6
        set(value) { colorIconRoboPressed6 = value }

    /**
     * Unselected icon base and pressed start equal, so pressing does not change the icon color
     * unless a var is reassigned.
     */
    override var colorIconUnselectedBase: Color
        get() = colorIconUnselectedBase6
        set(value) { colorIconUnselectedBase6 = value }

    override var colorIconUnselectedPressed: Color
        get() = colorIconUnselectedPressed6
        set(value) { colorIconUnselectedPressed6 = value }

    override var colorIconViewOnlyBase: Color
        get() = colorIconViewOnlyBase6
        set(value) { colorIconViewOnlyBase6 = value }

    /**
     * Text tokens cover the same categories as the backgrounds, including the pressed PageLevel
     * and ViewOnly variants that the icon group lacks.
     */
    override var colorTextAccountReadOnly: Color
        get() = colorTextAccountReadOnly6
        set(value) { colorTextAccountReadOnly6 = value }

    override var colorTextAffiliateBase: Color
        get() = colorTextAffiliateBase10
        set(value) { colorTextAffiliateBase10 = value }

    override var colorTextAffiliatePressed: Color
        get() = colorTextAffiliatePressed6
        set(value) { colorTextAffiliatePressed6 = value }

    override var colorTextBankBase: Color
        get() = colorTextBankBase10
        set(value) { colorTextBankBase10 = value }

    override var colorTextBankPressed: Color
        get() = colorTextBankPressed6
        set(value) { colorTextBankPressed6 = value }

    override var colorTextBrokerageBase: Color
        get() = colorTextBrokerageBase10
        set(value) { colorTextBrokerageBase10 = value }

    override var colorTextBrokeragePressed: Color
        get() = colorTextBrokeragePressed6
        set(value) { colorTextBrokeragePressed6 = value }

    override var colorTextDigitalAdviceBase: Color
        get() = colorTextDigitalAdviceBase6
        set(value) { colorTextDigitalAdviceBase6 = value }

    override var colorTextDigitalAdvicePressed: Color
        get() = colorTextDigitalAdvicePressed6
        set(value) { colorTextDigitalAdvicePressed6 = value }

    override var colorTextExternalBase: Color
        get() = colorTextExternalBase10
        set(value) { colorTextExternalBase10 = value }

    override var colorTextExternalPressed: Color
        get() = colorTextExternalPressed6
        set(value) { colorTextExternalPressed6 = value }

    /**
     * PageLevel text reads its own vars, independent of the PageLevel icon vars, even though the
     * icon and text groups start at different literals.
     */
    override var colorTextPageLevelBase: Color
        get() = colorTextPageLevelBase6
        set(value) { colorTextPageLevelBase6 = value }

    override var colorTextPageLevelPressed: Color
        get() = colorTextPageLevelPressed6
        set(value) { colorTextPageLevelPressed6 = value }

    override var colorTextRoboBase: Color
        get() = colorTextRoboBase10
        set(value) { colorTextRoboBase10 = value }

    override var colorTextRoboPressed: Color
        get() = colorTextRoboPressed6
        set(value) { colorTextRoboPressed6 = value }

    override var colorTextUnselectedBase: Color
        get() = colorTextUnselectedBase6
        set(value) { colorTextUnselectedBase6 = value }

    override var colorTextUnselectedPressed: Color
        get() = colorTextUnselectedPressed6
        set(value) { colorTextUnselectedPressed6 = value }

    override var colorTextViewOnlyBase: Color
        get() = colorTextViewOnlyBase6
        set(value) { colorTextViewOnlyBase6 = value }

    override var colorTextViewOnlyPressed: Color
        get() = colorTextViewOnlyPressed6
        set(value) { colorTextViewOnlyPressed6 = value }

    /**
     * These are the storage behind every override above. They are initialized in declaration order
     * when the instance is built, which is after the superclass constructor has finished. The
     * overrides above have no fields of their own, so their position earlier in the file does not
     * affect initialization.
     */
    var colorBackgroundUnselectedBase6: Color = Color(0x3D70818F)
    /**
     * Worked example: this var has the same RGB digits as the base var above it, 70818F, but its
     * leading byte is 1F instead of 3D. The pressed unselected background is therefore more
     * transparent than the base, not a different hue.
     */
    var colorBackgroundUnselectedPressed6: Color = Color(0x1F70818F)
    var colorBackgroundDigitalAdviceBase6: Color = Color(0xFF52697A)
    var colorBackgroundDigitalAdvicePressed6: Color = Color(0xFF3D4F5C)
    /**
     * Bank base and pressed background literals are repeated in the Bank border vars below, but
     * editing one group does not carry over to the other.
     */
    var colorBackgroundBankBase10: Color = Color(0xFF666666)
    var colorBackgroundBankPressed6: Color = Color(0xFF4D4D4D)
    var colorBackgroundBrokerageBase10: Color = Color(0xFF006E99)
    var colorBackgroundBrokeragePressed6: Color = Color(0xFF004966)
    var colorBackgroundAffiliateBase10: Color = Color(0xFF42778A)
    var colorBackgroundAffiliatePressed6: Color = Color(0xFF325967)
    /**
     * This literal equals colorBackgroundDigitalAdviceBase6, and the Robo pressed value equals the
     * DigitalAdvice pressed value; keep them in step by hand if those two categories are meant to
     * match.
     */
    var colorBackgroundRoboBase10: Color =  Color(0xFF52697A)
    var colorBackgroundRoboPressed6: Color = Color(0xFF3D4F5C)
    var colorBackgroundExternalBase10: Color = Color(0xFF687953)
    var colorBackgroundExternalPressed6: Color = Color(0xFF4E5B3E)
    var colorBackgroundViewOnlyBase6: Color = Color(0xFF1F7A77)
    var colorBackgroundViewOnlyPressed6: Color = Color(0xFF145250)
    /**
     * The AccountReadOnly background, border, icon and text vars all start at the same literal,
     * 0xFF000000.
     */
    var colorBackgroundAccountReadOnly6: Color = Color(0xFF000000)
    var colorBackgroundPageLevelBase6: Color = Color(0xFF161A1D)
    var colorBackgroundPageLevelPressed6: Color = Color(0xFF161A1D)
    /**
     * The unselected border brightens on press, from 9BA7B0 to FFFFFF, while the other categories'
     * pressed borders use a different value from their base (Bank, for example, goes from 666666
     * to 4D4D4D).
     */
    var colorBorderUnselectedBase6: Color = Color(0xFF9BA7B0)
    var colorBorderUnselectedPressed6: Color = Color(0xFFFFFFFF)
    var colorBorderDigitalAdviceBase6: Color = Color(0xFF52697A)
    var colorBorderDigitalAdvicePressed6: Color = Color(0xFF3D4F5C)
    var colorBorderBankBase6: Color = Color(0xFF666666)
    var colorBorderBankPressed6: Color = Color(0xFF4D4D4D)
    var colorBorderBrokerageBase6: Color = Color(0xFF006E99)
    var colorBorderBrokeragePressed6: Color = Color(0xFF004966)
    /**
     * The Affiliate border starts at 3A6878, which differs from the Affiliate background's 42778A,
     * whereas Bank, Brokerage, DigitalAdvice and Robo reuse their background literals for their
     * borders.
     */
    var colorBorderAffiliateBase6: Color = Color(0xFF3A6878)
    var colorBorderAffiliatePressed6: Color = Color(0xFF3A6878)
    var colorBorderRoboBase6: Color = Color(0xFF52697A)
    var colorBorderRoboPressed6: Color = Color(0xFF3D4F5C)
    var colorBorderExternalBase6: Color = Color(0xFF687953)
    /**
     * External border base reuses the background base literal 687953, but the pressed border
     * 5B6A49 differs from the pressed background 4E5B3E.
     */
    var colorBorderExternalPressed6: Color = Color(0xFF5B6A49)
    var colorBorderViewOnlyBase6: Color = Color(0xFF1F7A77)
    var colorBorderAccountReadOnly6: Color = Color(0xFF000000)
    /**
     * Unselected icon base and pressed share 8D9AA5, the same literal used for the PageLevel icon
     * below.
     */
    var colorIconUnselectedBase6: Color = Color(0xFF8D9AA5)
    var colorIconUnselectedPressed6: Color = Color(0xFF8D9AA5)
    /**
     * Every category icon, base or pressed, from DigitalAdvice through ViewOnly starts at
     * FFFFFFFF. Only the AccountReadOnly, Unselected and PageLevel icons use other literals.
     */
    var colorIconDigitalAdviceBase6: Color = Color(0xFFFFFFFF)
    var colorIconDigitalAdvicePressed6: Color = Color(0xFFFFFFFF)
    var colorIconBankBase10: Color = Color(0xFFFFFFFF)
    var colorIconBankPressed6: Color = Color(0xFFFFFFFF)
    var colorIconBrokerageBase10: Color = Color(0xFFFFFFFF)
    var colorIconBrokeragePressed6: Color = Color(0xFFFFFFFF)
    var colorIconAffiliateBase10: Color = Color(0xFFFFFFFF)
    var colorIconAffiliatePressed6: Color = Color(0xFFFFFFFF)
    var colorIconRoboBase10: Color = Color(0xFFFFFFFF)
    var colorIconRoboPressed6: Color = Color(0xFFFFFFFF)
    var colorIconExternalBase10: Color = Color(0xFFFFFFFF)
    var colorIconExternalPressed6: Color = Color(0xFFFFFFFF)
    var colorIconViewOnlyBase6: Color = Color(0xFFFFFFFF)
    var colorIconAccountReadOnly6: Color = Color(0xFF000000)
    var colorIconPageLevelBase6: Color = Color(0xFF8D9AA5)
    /**
     * All text vars start at FFFFFFFF except colorTextAccountReadOnly6, including the unselected
     * text, which differs from the unselected icon literal.
     */
    var colorTextUnselectedBase6: Color = Color(0xFFFFFFFF)
    var colorTextUnselectedPressed6: Color = Color(0xFFFFFFFF)
    var colorTextDigitalAdviceBase6: Color = Color(0xFFFFFFFF)
    var colorTextDigitalAdvicePressed6: Color = Color(0xFFFFFFFF)
    var colorTextBankBase10: Color = Color(0xFFFFFFFF)
    var colorTextBankPressed6: Color = Color(0xFFFFFFFF)
    var colorTextBrokerageBase10: Color = Color(0xFFFFFFFF)
    var colorTextBrokeragePressed6: Color = Color(0xFFFFFFFF)
    var colorTextAffiliateBase10: Color = Color(0xFFFFFFFF)
    var colorTextAffiliatePressed6: Color = Color(0xFFFFFFFF)
    var colorTextRoboBase10: Color = Color(0xFFFFFFFF)
    var colorTextRoboPressed6: Color = Color(0xFFFFFFFF)
    var colorTextExternalBase10: Color = Color(0xFFFFFFFF)
    var colorTextExternalPressed6: Color = Color(0xFFFFFFFF)
    var colorTextViewOnlyBase6: Color = Color(0xFFFFFFFF)
    var colorTextViewOnlyPressed6: Color = Color(0xFFFFFFFF)
    /**
     * AccountReadOnly text starts equal to colorBackgroundAccountReadOnly6. Reassigning only one
     * of the two through its token leaves the other unchanged.
     */
    var colorTextAccountReadOnly6: Color = Color(0xFF000000)
    var colorTextPageLevelBase6: Color = Color(0xFFFFFFFF)
    /**
     * PageLevel text base and pressed both start at FFFFFFFF, matching the PageLevel background
     * pair, which also has equal base and pressed literals.
     */
    var colorTextPageLevelPressed6: Color = Color(0xFFFFFFFF)
}
