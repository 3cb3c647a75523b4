/*
 * Carries one user-properties notification and delivers it to a DynamicPropertiesListener. A
 * notification is either a change result, successful or failed, or an up-to-date status with no
 * mask. A change result carries a long bitmask recording which properties it concerns. The static
 * factories build each kind, the boolean queries test bits in the mask, and fire() picks the
 * listener callback from the stored state.
 */
package com.fenvetro.tdmobile.model.userproperties;

import com.fenvetro.tdmobile.model.ModelEvent;

public class DynamicPropertiesEvent implements DynamicPropertiesChange, ModelEvent<DynamicPropertiesListener> {

    /**
     * Each flag is a distinct single bit of the long mask, bits 0 through 32; callers combine them
     * with |, e.g. FLAG_DELAYED_QUOTES | FLAG_PUSH_ALLOWED gives 0x11.
     */
    public final static long FLAG_DELAYED_QUOTES                        = 0x1;
    public final static long FLAG_CNBC_ALLOWED                          = 0x1 << 1;
    public final static long FLAG_TASTY_ALLOWED                         = 0x1 << 2;
    public final static long FLAG_DEFAULT_ACCOUNT                       = 0x1 << 3;
    public final static long FLAG_PUSH_ALLOWED                          = 0x1 << 4;
    public final static long FLAG_TAX_LOT_METHODS                       = 0x1 << 5;
    public final static long FLAG_HAS_GREEN_ACCOUNTS                    = 0x1 << 6;
    public final static long FLAG_MARKET_DEPTH_ALLOWED                  = 0x1 << 7;
    public final static long FLAG_NICKNAME_PROPERTY                     = 0x1 << 8;
    /**
     * Together with FLAG_NICKNAME_PROPERTY this bit makes isNicknameChanged() true; either one
     * alone is enough.
     */
    public final static long FLAG_NICKNAME                              = 0x1 << 9;
    public final static long FLAG_CHANGE_PASSWORD                       = 0x1 << 10;
    public final static long FLAG_FUTURE_SPREADS                        = 0x1 << 11;
    public final static long FLAG_VOLATILITY_STRATEGY                   = 0x1 << 12;
    public final static long FLAG_MARK_CORPORATE_ACTIONS                = 0x1 << 13;
    public final static long FLAG_THEO_NET_LIQ_ALLOWED                  = 0x1 << 14;
    public final static long FLAG_SETTINGS_SYNC_ALLOWED                 = 0x1 << 15;
    public final static long FLAG_PORTFOLIO_ANALYZE_ALLOWED             = 0x1 << 16;
    public final static long FLAG_FRACTIONAL_QUANTITY_ALLOWED           = 0x1 << 17;
    public final static long FLAG_BANKING_ALLOWED                       = 0x1 << 18;
    public final static long FLAG_CONDITIONAL_ORDERS_FOR_GREEN_ALLOWED  = 0x1 << 19;
    public final static long FLAG_ACCOUNT_UPDATE_NOTIFICATION_ALLOWED   = 0x1 << 20;
    public final static long FLAG_PL_DISPLAY_METHOD                     = 0x1 << 21;
    public final static long FLAG_COST_BASIS_PL_CALCULATION_ALLOWED     = 0x1 << 22;
    public final static long FLAG_NEWS_DIGEST_ALLOWED                   = 0x1 << 23;
    public final static long FLAG_INDUSTRIES_NEWS_ALLOWED               = 0x1 << 24;
    public final static long FLAG_NETLIQ_GRAPH_ALLOWED                  = 0x1 << 25;
    public final static long FLAG_LEARNING_CENTER_LINK                  = 0x1 << 26;
    public final static long FLAG_CHAT_ROOMS_COMPOSE_UI_ALLOWED         = 0x1 << 27;
    public final static long FLAG_IS_SCHWAB                             = 0x1 << 28;
    public final static long FLAG_RELEASE_NOTES_ENABLED                 = 0x1 << 29;
    /**
     * Bit 30 is the highest an int shift can reach while staying positive, so the plain int
     * literal still works here.
     */
    public final static long FLAG_MARKET_DEPTH_ALLOWED_FOR_FUTURES      = 0x1 << 30;
    /**
     * The long literal is required from here on: the int expression 1 << 31 is Integer.MIN_VALUE,
     * which widens to a long with bits 31 through 63 all set, so hasFlag would match every higher
     * flag too.
     */
    public final static long FLAG_ACCOUNT_CUSTOMIZATION_ALLOWED         = 0x1L << 31;
    /**
     * Uses a bit above the int range, so this flag needs the long mask.
     */
    public final static long FLAG_TAX_LOTS_ALLOWED                      = 0x1L << 32;

    /**
     * True only for events built as failed; fire() then reports errorMessage instead of the
     * change.
     */
    public final boolean failed;
    public final String errorMessage;
    /**
     * Bitmask of FLAG_* values naming the properties this event concerns; always 0 for up-to-date
     * events.
     */
    public final long flags;
    /**
     * Null for change events; a non-null value marks an up-to-date status event and decides which
     * callback fire() uses.
     */
    public final Boolean upToDate;

    /**
     * True when any bit of the given mask is also set in flags; e.g. with flags 0x5, flag 0x4
     * gives 0x4 & 0x5 = 0x4, so true, while flag 0x2 gives 0, so false. A multi-bit mask matches
     * if any one of its bits is set.
     */
    public final boolean hasFlag(long flag) {
        return ((flag & flags) != 0);
    }

    /**
     * Leaving upToDate null routes fire() to the changed or failed callback. A failed event keeps
     * its flags, so its queries still report which properties it names.
     */
    public DynamicPropertiesEvent(long flags, boolean failed, String errorMessage) {
        this.flags = flags;
        this.errorMessage = errorMessage;
        this.failed = failed;
        upToDate = null;
    }

    /**
     * Status-only event: flags 0 and not failed, so every change query returns false and fire()
     * ignores them.
     */
    public DynamicPropertiesEvent(boolean upToDate) {
        flags = 0;
        errorMessage = null;
        failed = false;
        this.upToDate = new Boolean(upToDate);
    }

    public static DynamicPropertiesEvent makeFailed(long flags, String errorMessage) {
        return new DynamicPropertiesEvent(flags, true, errorMessage);
    }

    /**
     * A successful change carries a null errorMessage.
     */
    public static DynamicPropertiesEvent makeSucceeded(long flags) {
        return new DynamicPropertiesEvent(flags, false, null);
    }

    public static DynamicPropertiesEvent makeUpToDate(boolean upToDate) {
        return new DynamicPropertiesEvent(upToDate);
    }

    @Override
    public boolean isTastyTradeChanged() {
        return hasFlag(FLAG_TASTY_ALLOWED);
    }

    @Override
    public boolean isCnbcAllowedChanged() {
        return hasFlag(FLAG_CNBC_ALLOWED);
    }

    @Override
    public boolean isDelayedQuotesFlagChanged() {
        return hasFlag(FLAG_DELAYED_QUOTES);
    }

    @Override
    public boolean isDefaultAccountChanged() {
        return hasFlag(FLAG_DEFAULT_ACCOUNT);
    }

    @Override
    public boolean isPushAllowedChanged() {
        return hasFlag(FLAG_PUSH_ALLOWED);
    }

    @Override
    public boolean isTaxLotMethodsChanged() {
        return hasFlag(FLAG_TAX_LOT_METHODS);
    }

    @Override
    public boolean isMarketDepthAllowedChanged() {
        return hasFlag(FLAG_MARKET_DEPTH_ALLOWED);
    }

    @Override
    public boolean isMarkCorporateActionsChanged() {
        return hasFlag(FLAG_MARK_CORPORATE_ACTIONS);
    }

    @Override
    public boolean isHasGreenAccountsChanged() {
        return hasFlag(FLAG_HAS_GREEN_ACCOUNTS);
    }

    @Override
    public boolean isNicknameChanged() {
        // Combining the two masks makes this true if either nickname bit is set, e.g. flags
        // holding only FLAG_NICKNAME (0x200).
        return hasFlag(FLAG_NICKNAME_PROPERTY | FLAG_NICKNAME);
    }

    @Override
    public boolean isFutureSpreadsAllowedChanged() {
        return hasFlag(FLAG_FUTURE_SPREADS);
    }

    @Override
    public boolean isVolatilityStrategiesChanged() {
        return hasFlag(FLAG_VOLATILITY_STRATEGY);
    }

    @Override
    public boolean isTheoNetLiqAllowedChanged() {
        return hasFlag(FLAG_THEO_NET_LIQ_ALLOWED);
    }

    @Override
    public boolean isSettingsSyncAllowedChanged() {
        return hasFlag(FLAG_SETTINGS_SYNC_ALLOWED);
    }

    @Override
    public boolean isPortfolioAnalyzeAllowedChanged() {
        return hasFlag(FLAG_PORTFOLIO_ANALYZE_ALLOWED);
    }

    @Override
    public boolean isFractionalQuantityChanged() {
        return hasFlag(FLAG_FRACTIONAL_QUANTITY_ALLOWED);
    }

    @Override
    public boolean isAccountCustomizationAllowedChanged() {
        return hasFlag(FLAG_ACCOUNT_CUSTOMIZATION_ALLOWED);
    }

    @Override
    public boolean isBankingAllowedChanged() {
        return hasFlag(FLAG_BANKING_ALLOWED);
    }

    @Override
    public boolean isConditionalOrdersForGreenAccountsChanged() {
        return hasFlag(FLAG_CONDITIONAL_ORDERS_FOR_GREEN_ALLOWED);
    }

    @Override
    public boolean isAccountUpdateNotificationAllowed() {
        return hasFlag(FLAG_ACCOUNT_UPDATE_NOTIFICATION_ALLOWED);
    }

    @Override
    public boolean isPLDisplayMethodChanged() {
        return hasFlag(FLAG_PL_DISPLAY_METHOD);
    }

    @Override
    public boolean isCostBasisPLCalculationAllowedChanged() {
        return hasFlag(FLAG_COST_BASIS_PL_CALCULATION_ALLOWED);
    }

    @Override
    public boolean isNewsDigestAllowedChanged() {
        return hasFlag(FLAG_NEWS_DIGEST_ALLOWED);
    }

    @Override
    public boolean isIndustriesNewsAllowedChanged() {
        return hasFlag(FLAG_INDUSTRIES_NEWS_ALLOWED);
    }

    @Override
    public boolean isNetLiqGraphAllowedChanged() {
        return hasFlag(FLAG_NETLIQ_GRAPH_ALLOWED);
    }

    @Override
    public boolean isLearningCenterLinkChanged() {
        return hasFlag(FLAG_LEARNING_CENTER_LINK);
    }

    @Override
    public boolean isChatRoomsComposeUiAllowedChanged() {
        return hasFlag(FLAG_CHAT_ROOMS_COMPOSE_UI_ALLOWED);
    }

    @Override
    public boolean isSchwabChanged() {
        return hasFlag(FLAG_IS_SCHWAB);
    }

    @Override
    public boolean isReleaseNotesEnabled() {
        return hasFlag(FLAG_RELEASE_NOTES_ENABLED);
    }

    @Override
    public boolean isMarketDepthAllowedForFuturesChanged() {
        return hasFlag(FLAG_MARKET_DEPTH_ALLOWED_FOR_FUTURES);
    }

    @Override
    public boolean isTaxLotsAllowedChanged() {
        // Tests bit 32, so flags must be built as a long; an int mask can never have this bit set.
        return hasFlag(FLAG_TAX_LOTS_ALLOWED);
    }

    @Override
    public void fire(DynamicPropertiesListener listener) {
        // An up-to-date status takes precedence over failed and flags, which its constructor
        // leaves at false and 0.
        if (upToDate == null) {
            if (failed)
                listener.onPropertyChangeFailed(this, errorMessage);
            else
                listener.onPropertiesChanged(this);
        } else
            listener.onPropertiesUpToDateChanged(upToDate.booleanValue());
    }

}
