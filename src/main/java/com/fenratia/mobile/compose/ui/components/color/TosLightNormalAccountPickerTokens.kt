/*
 * Supplies one fixed set of Compose colors for an account picker by overriding the token
 * properties of IAccountPickerTokensParent, so code that holds the parent type reads these values.
 * Tokens are grouped by layer (background, border, icon, text) and by account kind, and most come
 * as a Base and Pressed pair. Every property is a var set when the object is built, so each new
 * instance starts with the same colors, and a caller can reassign one token on an instance without
 * touching the others.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosLightNormalAccountPickerTokens : IAccountPickerTokensParent() {
    /**
     * Color(Long) reads the value as ARGB, so the top byte is alpha. Here 0x1F is 31 of 255, about
     * 12% opacity, so the surface beneath shows through this grey. The pressed value raises alpha
     * to 0x29, which is 41 of 255, about 16%.
     */
    override var colorBackgroundUnselectedBase : Color = Color(0x1F808080)
    override var colorBackgroundUnselectedPressed : Color = Color(0x29808080)
    /**
     * Digital advice and robo use identical values here and in the border, icon and text groups.
     * To keep the two kinds looking alike, edit both sets together.
     */
    override var colorBackgroundDigitalAdviceBase : Color = Color(0xFF52697A)
    override var colorBackgroundDigitalAdvicePressed : Color = Color(0xFF3D4F5C)
    /**
     * Each Pressed background except page level is a darker opaque color than its Base, so
     * pressing shows as a darkening. For example, bank goes from 0x666666 to 0x4D4D4D, and
     * brokerage goes from 0x006E99 to 0x004966.
     */
    override var colorBackgroundBankBase : Color = Color(0xFF666666)
    override var colorBackgroundBankPressed : Color = Color(0xFF4D4D4D)
    override var colorBackgroundBrokerageBase : Color = Color(0xFF006E99)
    override var colorBackgroundBrokeragePressed : Color = Color(0xFF004966)
    override var colorBackgroundAffiliateBase : Color = Color(0xFF42778A)
    override var colorBackgroundAffiliatePressed : Color = Color(0xFF325967)
    override var colorBackgroundRoboBase : Color = Color(0xFF52697A)
    override var colorBackgroundRoboPressed : Color = Color(0xFF3D4F5C)
    override var colorBackgroundExternalBase : Color = Color(0xFF687953)
    override var colorBackgroundExternalPressed : Color = Color(0xFF4E5B3E)
    override var colorBackgroundViewOnlyBase : Color = Color(0xFF1F7A77)
    override var colorBackgroundViewOnlyPressed : Color = Color(0xFF145250)
    override var colorBackgroundAccountReadOnly : Color = Color(0xFF000000)
    override var colorBackgroundPageLevelBase : Color = Color(0xFFFFFFFF)
    /**
     * Page level Base and Pressed are both opaque white, so pressing brings no background change.
     */
    override var colorBackgroundPageLevelPressed : Color = Color(0xFFFFFFFF)
    override var colorBorderUnselectedBase : Color = Color(0xFF666666)
    override var colorBorderUnselectedPressed : Color = Color(0xFF000000)
    override var colorBorderDigitalAdviceBase : Color = Color(0xFF52697A)
    override var colorBorderDigitalAdvicePressed : Color = Color(0xFF3D4F5C)
    override var colorBorderBankBase : Color = Color(0xFF666666)
    override var colorBorderBankPressed : Color = Color(0xFF4D4D4D)
    override var colorBorderBrokerageBase : Color = Color(0xFF006E99)
    override var colorBorderBrokeragePressed : Color = Color(0xFF004966)
    /**
     * The affiliate border uses one color for both states, while the affiliate background still
     * darkens when pressed.
     */
    override var colorBorderAffiliateBase : Color = Color(0xFF5394AC)
    override var colorBorderAffiliatePressed : Color = Color(0xFF5394AC)
    override var colorBorderRoboBase : Color = Color(0xFF52697A)
    override var colorBorderRoboPressed : Color = Color(0xFF3D4F5C)
    override var colorBorderExternalBase : Color = Color(0xFF687953)
    override var colorBorderExternalPressed : Color = Color(0xFF829867)
    override var colorBorderViewOnlyBase : Color = Color(0xFF1F7A77)
    override var colorBorderAccountReadOnly : Color = Color(0xFF000000)
    /**
     * Icons are white on the colored account backgrounds. They are black for the unselected,
     * read-only and page-level tokens.
     */
    override var colorIconUnselectedBase : Color = Color(0xFF000000)
    override var colorIconUnselectedPressed : Color = Color(0xFF000000)
    override var colorIconDigitalAdviceBase : Color = Color(0xFFFFFFFF)
    override var colorIconDigitalAdvicePressed : Color = Color(0xFFFFFFFF)
    override var colorIconBankBase : Color = Color(0xFFFFFFFF)
    override var colorIconBankPressed : Color = Color(0xFFFFFFFF)
    override var colorIconBrokerageBase : Color = Color(0xFFFFFFFF)
    override var colorIconBrokeragePressed : Color = Color(0xFFFFFFFF)
    override var colorIconAffiliateBase : Color = Color(0xFFFFFFFF)
    override var colorIconAffiliatePressed : Color = Color(0xFFFFFFFF)
    override var colorIconRoboBase : Color = Color(0xFFFFFFFF)
    override var colorIconRoboPressed : Color = Color(0xFFFFFFFF)
    override var colorIconExternalBase : Color = Color(0xFFFFFFFF)
    override var colorIconExternalPressed : Color = Color(0xFFFFFFFF)
    override var colorIconViewOnlyBase : Color = Color(0xFFFFFFFF)
    override var colorIconAccountReadOnly : Color = Color(0xFF000000)
    override var colorIconPageLevelBase : Color = Color(0xFF000000)
    /**
     * Each text token matches the icon token of the same kind and state, so changing a color in
     * one group calls for the same change in the other.
     */
    override var colorTextUnselectedBase : Color = Color(0xFF000000)
    override var colorTextUnselectedPressed : Color = Color(0xFF000000)
    override var colorTextDigitalAdviceBase : Color = Color(0xFFFFFFFF)
    override var colorTextDigitalAdvicePressed : Color = Color(0xFFFFFFFF)
    override var colorTextBankBase : Color = Color(0xFFFFFFFF)
    override var colorTextBankPressed : Color = Color(0xFFFFFFFF)
    override var colorTextBrokerageBase : Color = Color(0xFFFFFFFF)
    override var colorTextBrokeragePressed : Color = Color(0xFFFFFFFF)
    override var colorTextAffiliateBase : Color = Color(0xFFFFFFFF)
    override var colorTextAffiliatePressed : Color = Color(0xFFFFFFFF)
    override var colorTextRoboBase : Color = Color(0xFFFFFFFF)
    override var colorTextRoboPressed : Color = Color(0xFFFFFFFF)
    override var colorTextExternalBase : Color = Color(0xFFFFFFFF)
    override var colorTextExternalPressed : Color = Color(0xFFFFFFFF)
    override var colorTextViewOnlyBase : Color = Color(0xFFFFFFFF)
    override var colorTextViewOnlyPressed : Color = Color(0xFFFFFFFF)
    override var colorTextAccountReadOnly : Color = Color(0xFF000000)
    override var colorTextPageLevelBase : Color = Color(0xFF000000)
    override var colorTextPageLevelPressed : Color = Color(0xFF000000)
}
