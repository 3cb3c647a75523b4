/*
 * Gives each account picker color token it overrides from IAccountPickerTokens a starting value,
 * so a subclass only has to assign the tokens its theme changes. Every default here is
 * Color(0xFFFFFFFF). That hex literal is too wide for Int, so it goes to Compose's Long overload
 * and is read as ARGB: alpha FF over full red, green and blue. Tokens come in background, border,
 * icon and text groups, and most account types have a Base and Pressed pair. Each token is a var,
 * so it can be reassigned after construction, and all code holding the same instance sees the new
 * value.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

/**
 * Parent which sets all account picker tokens to a default of opaque white.
 */
abstract class IAccountPickerTokensParent : IAccountPickerTokens {

    // Account Picker Background Colors
    override var colorBackgroundUnselectedBase: Color = Color(0xFFFFFFFF)
    /**
     * The Pressed default equals the Base default, so until a subclass sets one of them, pressing
     * gives no visible change in background color.
     */
    override var colorBackgroundUnselectedPressed: Color = Color(0xFFFFFFFF)
    override var colorBackgroundDigitalAdviceBase: Color = Color(0xFFFFFFFF)
    override var colorBackgroundDigitalAdvicePressed: Color = Color(0xFFFFFFFF)
    override var colorBackgroundBankBase: Color = Color(0xFFFFFFFF)
    override var colorBackgroundBankPressed: Color = Color(0xFFFFFFFF)
    override var colorBackgroundBrokerageBase: Color = Color(0xFFFFFFFF)
    override var colorBackgroundBrokeragePressed: Color = Color(0xFFFFFFFF)
    override var colorBackgroundAffiliateBase: Color = Color(0xFFFFFFFF)
    override var colorBackgroundAffiliatePressed: Color = Color(0xFFFFFFFF)
    override var colorBackgroundRoboBase: Color = Color(0xFFFFFFFF)
    override var colorBackgroundRoboPressed: Color = Color(0xFFFFFFFF)
    override var colorBackgroundExternalBase: Color = Color(0xFFFFFFFF)
    override var colorBackgroundExternalPressed: Color = Color(0xFFFFFFFF)
    override var colorBackgroundViewOnlyBase: Color = Color(0xFFFFFFFF)
    override var colorBackgroundViewOnlyPressed: Color = Color(0xFFFFFFFF)
    /**
     * AccountReadOnly is a single token with no Base or Pressed split, unlike the account types
     * listed around it.
     */
    override var colorBackgroundAccountReadOnly: Color = Color(0xFFFFFFFF)
    override var colorBackgroundPageLevelBase: Color = Color(0xFFFFFFFF)
    override var colorBackgroundPageLevelPressed: Color = Color(0xFFFFFFFF)

    // Account Picker Border Colors
    override var colorBorderUnselectedBase: Color = Color(0xFFFFFFFF)
    /**
     * Border defaults match the background defaults exactly, so with no overrides a border drawn
     * around an entry cannot be told apart from its fill.
     */
    override var colorBorderUnselectedPressed: Color = Color(0xFFFFFFFF)
    override var colorBorderDigitalAdviceBase: Color = Color(0xFFFFFFFF)
    override var colorBorderDigitalAdvicePressed: Color = Color(0xFFFFFFFF)
    override var colorBorderBankBase: Color = Color(0xFFFFFFFF)
    override var colorBorderBankPressed: Color = Color(0xFFFFFFFF)
    override var colorBorderBrokerageBase: Color = Color(0xFFFFFFFF)
    override var colorBorderBrokeragePressed: Color = Color(0xFFFFFFFF)
    override var colorBorderAffiliateBase: Color = Color(0xFFFFFFFF)
    override var colorBorderAffiliatePressed: Color = Color(0xFFFFFFFF)
    override var colorBorderRoboBase: Color = Color(0xFFFFFFFF)
    override var colorBorderRoboPressed: Color = Color(0xFFFFFFFF)
    override var colorBorderExternalBase: Color = Color(0xFFFFFFFF)
    override var colorBorderExternalPressed: Color = Color(0xFFFFFFFF)
    /**
     * ViewOnly has only a Base border token in this group, while its background tokens also
     * include Pressed.
     */
    override var colorBorderViewOnlyBase: Color = Color(0xFFFFFFFF)
    override var colorBorderAccountReadOnly: Color = Color(0xFFFFFFFF)

    // Account Picker Icon Colors
    override var colorIconUnselectedBase: Color = Color(0xFFFFFFFF)
    /**
     * Icon defaults are white like the backgrounds behind them, so an icon drawn over a background
     * that was not overridden cannot be seen.
     */
    override var colorIconUnselectedPressed: Color = Color(0xFFFFFFFF)
    override var colorIconDigitalAdviceBase: Color = Color(0xFFFFFFFF)
    override var colorIconDigitalAdvicePressed: Color = Color(0xFFFFFFFF)
    override var colorIconBankBase: Color = Color(0xFFFFFFFF)
    override var colorIconBankPressed: Color = Color(0xFFFFFFFF)
    override var colorIconBrokerageBase: Color = Color(0xFFFFFFFF)
    override var colorIconBrokeragePressed: Color = Color(0xFFFFFFFF)
    override var colorIconAffiliateBase: Color = Color(0xFFFFFFFF)
    override var colorIconAffiliatePressed: Color = Color(0xFFFFFFFF)
    override var colorIconRoboBase: Color = Color(0xFFFFFFFF)
    override var colorIconRoboPressed: Color = Color(0xFFFFFFFF)
    override var colorIconExternalBase: Color = Color(0xFFFFFFFF)
    override var colorIconExternalPressed: Color = Color(0xFFFFFFFF)
    override var colorIconViewOnlyBase: Color = Color(0xFFFFFFFF)
    override var colorIconAccountReadOnly: Color = Color(0xFFFFFFFF)
    /**
     * The PageLevel icon has only a Base token, while the background and text groups also define
     * PageLevelPressed.
     */
    override var colorIconPageLevelBase: Color = Color(0xFFFFFFFF)

    // Account Picker Text Colors
    override var colorTextUnselectedBase: Color = Color(0xFFFFFFFF)
    /**
     * Text starts white too, so the same contrast point as for icons holds: a subclass that sets
     * backgrounds should also set the matching text and icon tokens.
     */
    override var colorTextUnselectedPressed: Color = Color(0xFFFFFFFF)
    override var colorTextDigitalAdviceBase: Color = Color(0xFFFFFFFF)
    override var colorTextDigitalAdvicePressed: Color = Color(0xFFFFFFFF)
    override var colorTextBankBase: Color = Color(0xFFFFFFFF)
    override var colorTextBankPressed: Color = Color(0xFFFFFFFF)
    override var colorTextBrokerageBase: Color = Color(0xFFFFFFFF)
    override var colorTextBrokeragePressed: Color = Color(0xFFFFFFFF)
    override var colorTextAffiliateBase: Color = Color(0xFFFFFFFF)
    override var colorTextAffiliatePressed: Color = Color(0xFFFFFFFF)
    override var colorTextRoboBase: Color = Color(0xFFFFFFFF)
    override var colorTextRoboPressed: Color = Color(0xFFFFFFFF)
    override var colorTextExternalBase: Color = Color(0xFFFFFFFF)
    override var colorTextExternalPressed: Color = Color(0xFFFFFFFF)
    override var colorTextViewOnlyBase: Color = Color(0xFFFFFFFF)
    override var colorTextViewOnlyPressed: Color = Color(0xFFFFFFFF)
    override var colorTextAccountReadOnly: Color = Color(0xFFFFFFFF)
    override var colorTextPageLevelBase: Color = Color(0xFFFFFFFF)
    /**
     * A subclass that overrides this token replaces the value set by its initializer, while
     * assigning it on an instance changes only that instance.
     */
    override var colorTextPageLevelPressed: Color = Color(0xFFFFFFFF)
}
