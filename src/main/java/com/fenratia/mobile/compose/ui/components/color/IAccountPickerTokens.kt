/*
 * Declares the mutable color slots an account picker draws from. The slots are arranged by role
 * (background, border, text and icon) and by account kind, with separate base and pressed colors
 * for most kinds. An implementation must provide every slot. Because all slots are var, colors can
 * be reassigned in place after construction.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

interface IAccountPickerTokens {

    /**
     * Each account kind has a base color and a pressed color. AccountReadOnly is a single color
     * with no pressed state.
     */
    var colorBackgroundAffiliateBase: Color
    var colorBackgroundAffiliatePressed: Color
    var colorBackgroundBankBase: Color
    var colorBackgroundBankPressed: Color
    var colorBackgroundBrokerageBase: Color
    var colorBackgroundBrokeragePressed: Color
    var colorBackgroundDigitalAdviceBase: Color
    var colorBackgroundDigitalAdvicePressed: Color
    var colorBackgroundExternalBase: Color
    var colorBackgroundExternalPressed: Color
    var colorBackgroundRoboBase: Color
    var colorBackgroundRoboPressed: Color
    var colorBackgroundUnselectedBase: Color
    var colorBackgroundUnselectedPressed: Color
    var colorBackgroundAccountReadOnly: Color
    var colorBackgroundPageLevelBase: Color
    var colorBackgroundPageLevelPressed: Color
    var colorBackgroundViewOnlyBase: Color
    var colorBackgroundViewOnlyPressed: Color

    /**
     * Border colors have no PageLevel entries and only a base color for ViewOnly.
     */
    var colorBorderAffiliateBase: Color
    var colorBorderAffiliatePressed: Color
    var colorBorderBankBase: Color
    var colorBorderBankPressed: Color
    var colorBorderBrokerageBase: Color
    var colorBorderBrokeragePressed: Color
    var colorBorderDigitalAdviceBase: Color
    var colorBorderDigitalAdvicePressed: Color
    var colorBorderExternalBase: Color
    var colorBorderExternalPressed: Color
    var colorBorderRoboBase: Color
    var colorBorderRoboPressed: Color
    var colorBorderUnselectedBase: Color
    var colorBorderUnselectedPressed: Color
    var colorBorderAccountReadOnly: Color
    var colorBorderViewOnlyBase: Color

    /**
     * Text colors mirror the background group one for one, including both PageLevel and ViewOnly
     * states.
     */
    var colorTextAffiliateBase: Color
    var colorTextAffiliatePressed: Color
    var colorTextBankBase: Color
    var colorTextBankPressed: Color
    var colorTextBrokerageBase: Color
    var colorTextBrokeragePressed: Color
    var colorTextDigitalAdviceBase: Color
    var colorTextDigitalAdvicePressed: Color
    var colorTextExternalBase: Color
    var colorTextExternalPressed: Color
    var colorTextRoboBase: Color
    var colorTextRoboPressed: Color
    var colorTextUnselectedBase: Color
    var colorTextUnselectedPressed: Color
    var colorTextAccountReadOnly: Color
    var colorTextPageLevelBase: Color
    var colorTextPageLevelPressed: Color
    var colorTextViewOnlyBase: Color
    var colorTextViewOnlyPressed: Color

    /**
     * Icon colors have a PageLevel base color and a ViewOnly base color, but no pressed color for
     * either.
     */
    var colorIconAffiliateBase: Color
    var colorIconAffiliatePressed: Color
    var colorIconBankBase: Color
    var colorIconBankPressed: Color
    var colorIconBrokerageBase: Color
    var colorIconBrokeragePressed: Color
    var colorIconDigitalAdviceBase: Color
    var colorIconDigitalAdvicePressed: Color
    var colorIconExternalBase: Color
    var colorIconExternalPressed: Color
    var colorIconRoboBase: Color
    var colorIconRoboPressed: Color
    var colorIconUnselectedBase: Color
    var colorIconUnselectedPressed: Color
    var colorIconAccountReadOnly: Color
    var colorIconPageLevelBase: Color
    var colorIconViewOnlyBase: Color
}
