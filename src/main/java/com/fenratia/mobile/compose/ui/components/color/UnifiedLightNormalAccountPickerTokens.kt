/*
 * Supplies the light-theme color set for an account picker by giving concrete ARGB values to the
 * background, border, icon and text properties inherited from IAccountPickerTokensParent. Values
 * mostly come in Base/Pressed pairs for each account category, so code reading them chooses a
 * property by category and press state. Every property is an instance var, so reassigning one on
 * an instance changes only that instance.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class UnifiedLightNormalAccountPickerTokens :
    IAccountPickerTokensParent() {
    /**
     * Base and pressed share the same RGB (70818f) and differ only in alpha, 0x1f versus 0x29, so
     * pressing just makes the unselected fill slightly more opaque.
     */
    override var colorBackgroundUnselectedBase = Color(0x1f70818f)
    override var colorBackgroundUnselectedPressed = Color(0x2970818f)
    /**
     * DigitalAdvice and Robo use identical background and border values (52697a and 3d4f5c), so
     * editing one without the other makes the two categories look different.
     */
    override var colorBackgroundDigitalAdviceBase = Color(0xff52697a)
    override var colorBackgroundDigitalAdvicePressed = Color(0xff3d4f5c)
    override var colorBackgroundBankBase = Color(0xff666666)
    override var colorBackgroundBankPressed = Color(0xff4d4d4d)
    /**
     * For filled categories the pressed color is a darker shade of the base with full alpha, for
     * example brokerage 006e99 becomes 004966.
     */
    override var colorBackgroundBrokerageBase = Color(0xff006e99)
    override var colorBackgroundBrokeragePressed = Color(0xff004966)
    override var colorBackgroundAffiliateBase = Color(0xff42778a)
    override var colorBackgroundAffiliatePressed = Color(0xff325967)
    override var colorBackgroundRoboBase = Color(0xff52697a)
    override var colorBackgroundRoboPressed = Color(0xff3d4f5c)
    override var colorBackgroundExternalBase = Color(0xff687953)
    override var colorBackgroundExternalPressed = Color(0xff4e5b3e)
    override var colorBackgroundViewOnlyBase = Color(0xff1f7a77)
    override var colorBackgroundViewOnlyPressed = Color(0xff145250)
    override var colorBackgroundAccountReadOnly = Color(0xff000000)
    /**
     * Both page-level values are opaque white, so pressing causes no background color change at
     * page level.
     */
    override var colorBackgroundPageLevelBase = Color(0xffffffff)
    override var colorBackgroundPageLevelPressed = Color(0xffffffff)

    override var colorBorderUnselectedBase = Color(0xff4f5a64)
    override var colorBorderUnselectedPressed = Color(0xff000000)
    override var colorBorderDigitalAdviceBase = Color(0xff52697a)
    override var colorBorderDigitalAdvicePressed = Color(0xff3d4f5c)
    override var colorBorderBankBase = Color(0xff666666)
    override var colorBorderBankPressed = Color(0xff4d4d4d)
    override var colorBorderBrokerageBase = Color(0xff006e99)
    override var colorBorderBrokeragePressed = Color(0xff004966)
    /**
     * Affiliate uses one border value for both states, and it differs from the affiliate
     * background base (42778a).
     */
    override var colorBorderAffiliateBase = Color(0xff3a6878)
    override var colorBorderAffiliatePressed = Color(0xff3a6878)
    override var colorBorderRoboBase = Color(0xff52697a)
    override var colorBorderRoboPressed = Color(0xff3d4f5c)
    override var colorBorderExternalBase = Color(0xff687953)
    override var colorBorderExternalPressed = Color(0xff5b6a49)
    override var colorBorderViewOnlyBase = Color(0xff1f7a77)
    override var colorBorderAccountReadOnly = Color(0xff000000)

    /**
     * The unselected icon keeps the same gray whether pressed or not, matching the page-level icon
     * below.
     */
    override var colorIconUnselectedBase = Color(0xff5a6772)
    override var colorIconUnselectedPressed = Color(0xff5a6772)
    /**
     * Icons and text on the filled categories are opaque white against their darker fills, while
     * unselected and page-level items use gray or black.
     */
    override var colorIconDigitalAdviceBase = Color(0xffffffff)
    override var colorIconDigitalAdvicePressed = Color(0xffffffff)
    override var colorIconBankBase = Color(0xffffffff)
    override var colorIconBankPressed = Color(0xffffffff)
    override var colorIconBrokerageBase = Color(0xffffffff)
    override var colorIconBrokeragePressed = Color(0xffffffff)
    override var colorIconAffiliateBase = Color(0xffffffff)
    override var colorIconAffiliatePressed = Color(0xffffffff)
    override var colorIconRoboBase = Color(0xffffffff)
    override var colorIconRoboPressed = Color(0xffffffff)
    override var colorIconExternalBase = Color(0xffffffff)
    override var colorIconExternalPressed = Color(0xffffffff)
    override var colorIconViewOnlyBase = Color(0xffffffff)
    /**
     * The read-only icon is a light gray, the only icon color here that is neither white nor the
     * shared 5a6772 gray.
     */
    override var colorIconAccountReadOnly = Color(0xffc6cdd2)
    override var colorIconPageLevelBase = Color(0xff5a6772)

    override var colorTextUnselectedBase = Color(0xff000000)
    override var colorTextUnselectedPressed = Color(0xff000000)
    override var colorTextDigitalAdviceBase = Color(0xffffffff)
    override var colorTextDigitalAdvicePressed = Color(0xffffffff)
    override var colorTextBankBase = Color(0xffffffff)
    override var colorTextBankPressed = Color(0xffffffff)
    override var colorTextBrokerageBase = Color(0xffffffff)
    override var colorTextBrokeragePressed = Color(0xffffffff)
    override var colorTextAffiliateBase = Color(0xffffffff)
    override var colorTextAffiliatePressed = Color(0xffffffff)
    override var colorTextRoboBase = Color(0xffffffff)
    override var colorTextRoboPressed = Color(0xffffffff)
    override var colorTextExternalBase = Color(0xffffffff)
    override var colorTextExternalPressed = Color(0xffffffff)
    override var colorTextViewOnlyBase = Color(0xffffffff)
    override var colorTextViewOnlyPressed = Color(0xffffffff)
    override var colorTextAccountReadOnly = Color(0xff000000)
    override var colorTextPageLevelBase = Color(0xff000000)
    override var colorTextPageLevelPressed = Color(0xff000000)
}
