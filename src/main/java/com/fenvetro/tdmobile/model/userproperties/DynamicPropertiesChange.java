/*
 * Read-only view of which user properties an update touched, with one boolean query per property.
 * DynamicPropertiesEvent implements each query as a test of bits in its flags mask. Listeners
 * receive this view when properties change or when a change fails.
 */
package com.fenvetro.tdmobile.model.userproperties;

public interface DynamicPropertiesChange {

  boolean isTastyTradeChanged();

  boolean isCnbcAllowedChanged();

  boolean isDelayedQuotesFlagChanged();

  boolean isDefaultAccountChanged();

  boolean isPushAllowedChanged();

  boolean isTaxLotMethodsChanged();

  boolean isMarketDepthAllowedChanged();

  boolean isMarkCorporateActionsChanged();

  boolean isHasGreenAccountsChanged();

  /**
   * DynamicPropertiesEvent answers true when either of its two nickname-related flags is set.
   */
  boolean isNicknameChanged();

  boolean isFutureSpreadsAllowedChanged();

  boolean isVolatilityStrategiesChanged();

  boolean isTheoNetLiqAllowedChanged();

  boolean isSettingsSyncAllowedChanged();

  boolean isPortfolioAnalyzeAllowedChanged();

  boolean isFractionalQuantityChanged();

  boolean isAccountCustomizationAllowedChanged();

  boolean isBankingAllowedChanged();

  boolean isConditionalOrdersForGreenAccountsChanged();

  boolean isAccountUpdateNotificationAllowed();

  boolean isPLDisplayMethodChanged();

  boolean isCostBasisPLCalculationAllowedChanged();

  boolean isNewsDigestAllowedChanged();

  boolean isIndustriesNewsAllowedChanged();

  boolean isNetLiqGraphAllowedChanged();

  boolean isLearningCenterLinkChanged();

  boolean isChatRoomsComposeUiAllowedChanged();

  boolean isSchwabChanged();

  boolean isReleaseNotesEnabled();

  boolean isMarketDepthAllowedForFuturesChanged();

  boolean isTaxLotsAllowedChanged();

}
