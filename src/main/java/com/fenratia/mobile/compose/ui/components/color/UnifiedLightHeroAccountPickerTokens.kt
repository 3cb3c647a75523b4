/*
 * Supplies one fixed palette of account picker colors by overriding color properties of
 * IAccountPickerTokensParent with literal ARGB values. The colors fall into background, border,
 * icon and text roles, and within each role into account categories, mostly with a Base value and
 * a Pressed value. Each property is a var, so code holding an instance can replace single colors
 * after construction without touching other instances.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

/**
 * Takes no constructor parameters and adds no behavior, so it differs from other token sets only
 * in the values assigned below.
 */
class UnifiedLightHeroAccountPickerTokens : IAccountPickerTokensParent() {
    /**
     * Each Color(Long) literal packs 0xAARRGGBB, so 0xFF000000 is opaque black with alpha byte
     * 0xFF. The read-only and view-only entries in this class use that same opaque black.
     */
    override var colorBackgroundAccountReadOnly: Color = Color(0xFF000000)
    /**
     * Pressed shades here are darker than their base. For affiliate, red drops from 0x42 to 0x32
     * and blue from 0x8A to 0x67.
     */
    override var colorBackgroundAffiliateBase: Color = Color(0xFF42778A)
    override var colorBackgroundAffiliatePressed: Color = Color(0xFF325967)
    override var colorBackgroundBankBase: Color = Color(0xFF666666)
    override var colorBackgroundBankPressed: Color = Color(0xFF4D4D4D)
    override var colorBackgroundBrokerageBase: Color = Color(0xFF006E99)
    override var colorBackgroundBrokeragePressed: Color = Color(0xFF004966)
    override var colorBackgroundDigitalAdviceBase: Color = Color(0xFF52697A)
    override var colorBackgroundDigitalAdvicePressed: Color = Color(0xFF3D4F5C)
    override var colorBackgroundExternalBase: Color = Color(0xFF687953)
    override var colorBackgroundExternalPressed: Color = Color(0xFF4E5B3E)
    /**
     * Page-level base and pressed backgrounds are identical, so pressing does not change this
     * category's background.
     */
    override var colorBackgroundPageLevelBase: Color = Color(0xFF161A1D)
    override var colorBackgroundPageLevelPressed: Color = Color(0xFF161A1D)
    /**
     * Robo colors repeat the DigitalAdvice values exactly in every role, so edit both if the two
     * categories must keep looking alike.
     */
    override var colorBackgroundRoboBase: Color = Color(0xFF52697A)
    override var colorBackgroundRoboPressed: Color = Color(0xFF3D4F5C)
    /**
     * Unlike the other backgrounds, the unselected ones are translucent. Alpha 0x3D is 61/255,
     * about 24% opacity, so the surface behind shows through the 0x70818F gray.
     */
    override var colorBackgroundUnselectedBase: Color = Color(0x3D70818F)
    /**
     * Pressing lowers the alpha to 0x33, which is 51/255 or 20%, so the pressed state is more
     * transparent than the base.
     */
    override var colorBackgroundUnselectedPressed: Color = Color(0x3370818F)
    override var colorBackgroundViewOnlyBase: Color = Color(0xFF000000)
    override var colorBackgroundViewOnlyPressed: Color = Color(0xFF000000)
    override var colorBorderAccountReadOnly: Color = Color(0xFF000000)
    override var colorBorderAffiliateBase: Color = Color(0xFF5394AC)
    override var colorBorderAffiliatePressed: Color = Color(0xFF5394AC)
    override var colorBorderBankBase: Color = Color(0xFF666666)
    override var colorBorderBankPressed: Color = Color(0xFF4D4D4D)
    override var colorBorderBrokerageBase: Color = Color(0xFF006E99)
    override var colorBorderBrokeragePressed: Color = Color(0xFF004966)
    override var colorBorderDigitalAdviceBase: Color = Color(0xFF52697A)
    override var colorBorderDigitalAdvicePressed: Color = Color(0xFF3D4F5C)
    override var colorBorderExternalBase: Color = Color(0xFF687953)
    override var colorBorderExternalPressed: Color = Color(0xFF829867)
    override var colorBorderRoboBase: Color = Color(0xFF52697A)
    override var colorBorderRoboPressed: Color = Color(0xFF3D4F5C)
    override var colorBorderUnselectedBase: Color = Color(0xFF9BA7B0)
    /**
     * An unselected item's border changes from gray 0x9BA7B0 to opaque white when pressed.
     */
    override var colorBorderUnselectedPressed: Color = Color(0xFFFFFFFF)
    override var colorBorderViewOnlyBase: Color = Color(0xFF000000)
    override var colorIconAccountReadOnly: Color = Color(0xFF000000)
    /**
     * Icons on the colored category backgrounds are opaque white in both states. Only the
     * page-level and unselected icons use gray 0x8D9AA5.
     */
    override var colorIconAffiliateBase: Color = Color(0xFFFFFFFF)
    override var colorIconAffiliatePressed: Color = Color(0xFFFFFFFF)
    override var colorIconBankBase: Color = Color(0xFFFFFFFF)
    override var colorIconBankPressed: Color = Color(0xFFFFFFFF)
    override var colorIconBrokerageBase: Color = Color(0xFFFFFFFF)
    override var colorIconBrokeragePressed: Color = Color(0xFFFFFFFF)
    override var colorIconDigitalAdviceBase: Color = Color(0xFFFFFFFF)
    override var colorIconDigitalAdvicePressed: Color = Color(0xFFFFFFFF)
    override var colorIconExternalBase: Color = Color(0xFFFFFFFF)
    override var colorIconExternalPressed: Color = Color(0xFFFFFFFF)
    override var colorIconPageLevelBase: Color = Color(0xFF8D9AA5)
    override var colorIconRoboBase: Color = Color(0xFFFFFFFF)
    override var colorIconRoboPressed: Color = Color(0xFFFFFFFF)
    override var colorIconUnselectedBase: Color = Color(0xFF8D9AA5)
    override var colorIconUnselectedPressed: Color = Color(0xFF8D9AA5)
    override var colorIconViewOnlyBase: Color = Color(0xFF000000)
    override var colorTextAccountReadOnly: Color = Color(0xFF000000)
    override var colorTextAffiliateBase: Color = Color(0xFFFFFFFF)
    override var colorTextAffiliatePressed: Color = Color(0xFFFFFFFF)
    override var colorTextBankBase: Color = Color(0xFFFFFFFF)
    override var colorTextBankPressed: Color = Color(0xFFFFFFFF)
    override var colorTextBrokerageBase: Color = Color(0xFFFFFFFF)
    override var colorTextBrokeragePressed: Color = Color(0xFFFFFFFF)
    override var colorTextDigitalAdviceBase: Color = Color(0xFFFFFFFF)
    override var colorTextDigitalAdvicePressed: Color = Color(0xFFFFFFFF)
    override var colorTextExternalBase: Color = Color(0xFFFFFFFF)
    override var colorTextExternalPressed: Color = Color(0xFFFFFFFF)
    override var colorTextPageLevelBase: Color = Color(0xFFFFFFFF)
    override var colorTextPageLevelPressed: Color = Color(0xFFFFFFFF)
    override var colorTextRoboBase: Color = Color(0xFFFFFFFF)
    override var colorTextRoboPressed: Color = Color(0xFFFFFFFF)
    override var colorTextUnselectedBase: Color = Color(0xFFFFFFFF)
    override var colorTextUnselectedPressed: Color = Color(0xFFFFFFFF)
    /**
     * View-only text stays opaque black in both states, like the read-only entries.
     */
    override var colorTextViewOnlyBase: Color = Color(0xFF000000)
    override var colorTextViewOnlyPressed: Color = Color(0xFF000000)
}
