/*
 * Supplies fixed colors for an account picker by overriding the parent's properties with ARGB
 * values, grouped into backgrounds, borders, icons and text. Within each group, most colors are
 * split by account category and by base or pressed state, with extra read-only and page-level
 * entries. The properties are var, so each instance starts with these values but callers can
 * reassign them later.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

/**
 * TOS / Light / Hero theme - Account Picker component color tokens.
 */
class TosLightHeroAccountPickerTokens : IAccountPickerTokensParent() {

    // ========== BACKGROUNDS ==========
    
    // Base
    override var colorBackgroundUnselectedBase = Color(0x3D808080)
    /**
     * Color(Long) reads the value as 0xAARRGGBB, so the unselected base above has alpha 0x3D
     * (about 24% opacity) and lets what lies beneath show through, while the 0xFF entries here are
     * fully opaque.
     */
    override var colorBackgroundDigitalAdviceBase = Color(0xFF52697A)
    override var colorBackgroundBankBase = Color(0xFF666666)
    override var colorBackgroundBrokerageBase = Color(0xFF006E99)
    override var colorBackgroundAffiliateBase = Color(0xFF42778A)
    override var colorBackgroundRoboBase = Color(0xFF52697A)
    override var colorBackgroundExternalBase = Color(0xFF687953)
    override var colorBackgroundViewOnlyBase = Color(0xFF000000)
    override var colorBackgroundPageLevelBase = Color(0xFF1A1A1A)

    // Pressed
    override var colorBackgroundUnselectedPressed = Color(0x33808080)
    /**
     * For each colored category the pressed shade is darker than its base, e.g. brokerage goes
     * from 0x006E99 to 0x004966, while unselected instead lowers alpha from 0x3D to 0x33.
     */
    override var colorBackgroundDigitalAdvicePressed = Color(0xFF3D4F5C)
    override var colorBackgroundBankPressed = Color(0xFF4D4D4D)
    override var colorBackgroundBrokeragePressed = Color(0xFF004966)
    override var colorBackgroundAffiliatePressed = Color(0xFF325967)
    override var colorBackgroundRoboPressed = Color(0xFF3D4F5C)
    override var colorBackgroundExternalPressed = Color(0xFF4E5B3E)
    override var colorBackgroundViewOnlyPressed = Color(0xFF000000)
    /**
     * Page-level pressed equals its base, so pressing gives no visible background change there.
     */
    override var colorBackgroundPageLevelPressed = Color(0xFF1A1A1A)

    /**
     * Read-only is opaque black in every group: background, border, icon and text.
     */
    override var colorBackgroundAccountReadOnly = Color(0xFF000000)

    // ========== BORDERS ==========

    override var colorBorderUnselectedBase = Color(0xFF999999)
    /**
     * The unselected border turns white when pressed, whereas the unselected icon keeps 0xFF999999
     * in both states.
     */
    override var colorBorderUnselectedPressed = Color(0xFFFFFFFF)
    override var colorBorderDigitalAdviceBase = Color(0xFF52697A)
    override var colorBorderBankBase = Color(0xFF666666)
    override var colorBorderBankPressed = Color(0xFF4D4D4D)
    override var colorBorderBrokerageBase = Color(0xFF006E99)
    override var colorBorderBrokeragePressed = Color(0xFF004966)
    override var colorBorderAffiliateBase = Color(0xFF5394AC)
    override var colorBorderAffiliatePressed = Color(0xFF5394AC) // Same as base
    override var colorBorderRoboBase = Color(0xFF52697A)
    override var colorBorderRoboPressed = Color(0xFF3D4F5C)
    override var colorBorderExternalBase = Color(0xFF687953)
    /**
     * External is the one border that gets lighter when pressed (0x829867 versus base 0x687953).
     */
    override var colorBorderExternalPressed = Color(0xFF829867)

    /**
     * Declaration order has no effect, since each entry is an independent override.
     */
    override var colorBorderDigitalAdvicePressed = Color(0xFF3D4F5C)
    override var colorBorderViewOnlyBase = Color(0xFF000000)
    override var colorBorderAccountReadOnly = Color(0xFF000000)

    // ========== ICONS ==========

    override var colorIconUnselectedBase = Color(0xFF999999)
    override var colorIconUnselectedPressed = Color(0xFF999999)
    /**
     * Icons on every colored category stay white in both base and pressed states.
     */
    override var colorIconDigitalAdviceBase = Color(0xFFFFFFFF)
    override var colorIconDigitalAdvicePressed = Color(0xFFFFFFFF)
    override var colorIconBankBase = Color(0xFFFFFFFF)
    override var colorIconBankPressed = Color(0xFFFFFFFF)
    override var colorIconBrokerageBase = Color(0xFFFFFFFF)
    override var colorIconBrokeragePressed = Color(0xFFFFFFFF)
    override var colorIconAffiliateBase = Color(0xFFFFFFFF)
    override var colorIconAffiliatePressed = Color(0xFFFFFFFF)
    override var colorIconRoboBase = Color(0xFFFFFFFF)
    override var colorIconRoboPressed = Color(0xFFFFFFFF)
    override var colorIconExternalBase = Color(0xFFFFFFFF)
    override var colorIconExternalPressed = Color(0xFFFFFFFF)
    override var colorIconViewOnlyBase = Color(0xFF000000)
    override var colorIconAccountReadOnly = Color(0xFF000000)
    override var colorIconPageLevelBase = Color(0xFF999999)

    // ========== TEXT ==========

    override var colorTextUnselectedBase = Color(0xFFFFFFFF)
    override var colorTextUnselectedPressed = Color(0xFFFFFFFF)
    override var colorTextDigitalAdviceBase = Color(0xFFFFFFFF)
    override var colorTextDigitalAdvicePressed = Color(0xFFFFFFFF)
    override var colorTextBankBase = Color(0xFFFFFFFF)
    override var colorTextBankPressed = Color(0xFFFFFFFF)
    override var colorTextBrokerageBase = Color(0xFFFFFFFF)
    override var colorTextBrokeragePressed = Color(0xFFFFFFFF)
    override var colorTextAffiliateBase = Color(0xFFFFFFFF)
    override var colorTextAffiliatePressed = Color(0xFFFFFFFF)
    override var colorTextRoboBase = Color(0xFFFFFFFF)
    override var colorTextRoboPressed = Color(0xFFFFFFFF)
    override var colorTextExternalBase = Color(0xFFFFFFFF)
    override var colorTextExternalPressed = Color(0xFFFFFFFF)
    override var colorTextViewOnlyBase = Color(0xFF000000)
    override var colorTextViewOnlyPressed = Color(0xFF000000)
    override var colorTextAccountReadOnly = Color(0xFF000000)
    /**
     * Page-level text stays white in both states, matching its unchanged pressed background.
     */
    override var colorTextPageLevelBase = Color(0xFFFFFFFF)
    override var colorTextPageLevelPressed = Color(0xFFFFFFFF)
}
