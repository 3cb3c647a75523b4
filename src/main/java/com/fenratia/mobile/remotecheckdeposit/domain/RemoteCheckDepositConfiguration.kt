package com.fenratia.mobile.remotecheckdeposit.domain

import android.content.Context
import com.fenratia.mobile.compose.ui.foundation.Theme

/**
 * Interface for defining configuration used by the Remote Check Deposit feature.
 *
 * This specifies the configuration items required by Remote Check Deposit.
 */
interface RemoteCheckDepositConfiguration {
    /**
     * A boolean flag that determines whether the account selection UI should be displayed.
     */
    val displayAccountSelectors: Boolean

    /**
     * A boolean flag that determines whether the account value sections should be displayed.
     */
    val displayAccountValueSections: Boolean

    /**
     * A boolean flag that determines whether IRA contribution selection should be limited
     * to years only.
     */
    val onlyAllowIraYearContributions: Boolean

    /**
     * Represents the starting destination within the Remote Check Deposit screen.
     */
    val startDestination: RDCStartDestination

    /**
     * Indicates the Theme used for rendering visual UI elements in Remote Check Deposit.
     */
    val theme: Theme
        get() = Theme.UNIFIED

    /**
     * A boolean flag that determines whether haptics are enabled or disabled
     */
    val hapticsEnabled: Boolean
        get() = true

    /**
     * A boolean flag that determines whether FDIC signage should be shown.
     */
    val enableFdicSignage: Boolean
        get() = false

    /**
     * Returns an optional method that, when provided, is executed when navigating to the Profile Screen.
     */
    val navigateToMyProfileScreen: ((context: Context) -> Unit)?
        get() = null
}
