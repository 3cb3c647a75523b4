/*
 * Declares every named colour slot a theme must supply, each as a mutable, non-null Compose Color
 * property. An implementing class fills all the slots, and UI code reads a slot by its name rather
 * than holding literal colour values, so replacing the implementing instance replaces the whole
 * palette. Because every member is a var, any holder of the interface can also reassign a single
 * slot after construction. Whether such a change reaches composables already on screen depends on
 * how the implementation backs the property, since the interface requires only a getter and a
 * setter. Slots are grouped by UI area, and many come as base, hover and pressed triples for
 * interactive states.
 */
package com.fenratia.mobile.compose.ui.foundation.color

import androidx.compose.ui.graphics.Color

/**
 * Interface for all color tokens
 *
 */

interface IColorTokens {
    // Background
    var backgroundControlTintSecondary: Color
    /**
     * Grouped backgrounds are separate properties from the plain primary, secondary and tertiary
     * backgrounds, so setting one tier leaves every other background slot as it was.
     */
    var backgroundGroupedPrimary: Color
    var backgroundGroupedSecondary: Color
    var backgroundGroupedTertiary: Color
    var backgroundPrimary: Color
    var backgroundSecondary: Color
    var backgroundTertiary: Color

    // Border
    var borderPrimary: Color
    /**
     * Border and divider slots are independent of each other; nothing here makes a divider follow
     * its matching border tier.
     */
    var borderSecondary: Color

    // Divider
    var dividerPrimary: Color
    var dividerSecondary: Color
    var dividerTertiary: Color

    // Fill
    var fillPrimary: Color
    /**
     * The fill tiers are declared out of order, with quaternary before secondary, but order has no
     * effect because implementers bind each slot by name.
     */
    var fillQuaternary: Color
    var fillSecondary: Color
    var fillTertiary: Color

    // Icon
    var iconPrimary: Color
    var iconSecondary: Color

    // On-tint
    var onTintWhite: Color
    /**
     * Both on-tint slots are ordinary settable properties, so the type itself does not force them
     * to hold white or black.
     */
    var onTintBlack: Color

    // Shadow
    var shadowChipsScrollButton: Color
    /**
     * Only the colour of each shadow is carried here; the interface has no elevation, blur or
     * offset for these shadows.
     */
    var shadowFloat: Color
    var shadowInterlaced: Color
    var shadowPopOut: Color
    var shadowRaised: Color
    var shadowTablesHeader: Color

    // Surface Accent
    var activePressed: Color
    /**
     * Each interaction state of an active control is its own slot, so an implementation must give
     * a value for pressed, hover, enabled and disabled separately in every variant.
     */
    var activeHover: Color
    var activeEnabled: Color
    var activeDisabled: Color
    var activeInactivePressed: Color
    var activeInactiveHover: Color
    var activeInactive: Color
    var activeNeutralDisabled: Color
    var activeNeutralPressed: Color
    var activeNeutralHover: Color
    var activeNeutralEnabled: Color
    var activeAccentPressed: Color
    var activeAccentHover: Color
    var activeAccentEnabled: Color
    var activeAccentDisabled: Color
    var add: Color
    /**
     * The add and remove slots have no hover, pressed or disabled variants, unlike the
     * active-state slots around them.
     */
    var remove: Color

    // Surface
    var surfaceBase: Color
    /**
     * Surface slots come in an opaque set and a transparent set with the same five state names,
     * base, hover, pressed, selected and selected hover.
     */
    var surfaceHover: Color
    var surfacePressed: Color
    var surfaceSelected: Color
    var surfaceSelectedHover: Color
    var surfaceTransparentBase: Color
    var surfaceTransparentHover: Color
    var surfaceTransparentPressed: Color
    var surfaceTransparentSelected: Color
    var surfaceTransparentSelectedHover: Color

    // Text
    var textPlaceholder: Color
    var textPrimary: Color
    var textSecondary: Color
    var textPerformanceLoss: Color
    /**
     * These text performance slots are not linked to the performance or chart performance slots
     * further down, so a theme that wants matching gain colours must set all three families.
     */
    var textPerformanceGain: Color
    var textPerformanceUnchanged: Color

    // Status
    var statusComplete: Color
    var statusHighSevere: Color
    /**
     * Status slots are single values with no hover or pressed variants.
     */
    var statusInProgress: Color
    var statusMediumSevere: Color

    // Notifications
    var notificationsInfo: Color
    /**
     * Each notification kind has one slot, used as-is for every state of that notification.
     */
    var notificationsSuccess: Color
    var notificationsError: Color
    var notificationsWarning: Color

    // Performance
    var performanceGain: Color
    var performanceLoss: Color
    var performanceUnchanged: Color

    // Chart
    var chartLineColor01: Color
    /**
     * Chart line colours run from 01 to 06, each with hover and pressed variants, giving eighteen
     * slots; a seventh series has no slot of its own here.
     */
    var chartLineColor01Hover: Color
    var chartLineColor01Pressed: Color
    var chartLineColor02: Color
    var chartLineColor02Hover: Color
    var chartLineColor02Pressed: Color
    var chartLineColor03: Color
    var chartLineColor03Hover: Color
    var chartLineColor03Pressed: Color
    var chartLineColor04: Color
    var chartLineColor04Hover: Color
    var chartLineColor04Pressed: Color
    var chartLineColor05: Color
    var chartLineColor05Hover: Color
    var chartLineColor05Pressed: Color
    var chartLineColor06: Color
    var chartLineColor06Hover: Color
    var chartLineColor06Pressed: Color
    var chartMountainFill: Color
    var chartMountainFillWithIndicators: Color
    /**
     * Indicator colours run from 01 to 05, one fewer than the line colours, each again with hover
     * and pressed variants, fifteen slots in all.
     */
    var chartIndicatorColor01: Color
    var chartIndicatorColor01Hover: Color
    var chartIndicatorColor01Pressed: Color
    var chartIndicatorColor02: Color
    var chartIndicatorColor02Hover: Color
    var chartIndicatorColor02Pressed: Color
    var chartIndicatorColor03: Color
    var chartIndicatorColor03Hover: Color
    var chartIndicatorColor03Pressed: Color
    var chartIndicatorColor04: Color
    var chartIndicatorColor04Hover: Color
    var chartIndicatorColor04Pressed: Color
    var chartIndicatorColor05: Color
    var chartIndicatorColor05Hover: Color
    var chartIndicatorColor05Pressed: Color
    var chartMountainLine: Color
    var chartMountainLineHover: Color
    var chartMountainLinePressed: Color
    /**
     * Gain, loss and unchanged each have a line colour and a fill, and each of those has hover and
     * pressed variants, so this block holds eighteen slots.
     */
    var chartPerformanceGainColor: Color
    var chartPerformanceGainColorHover: Color
    var chartPerformanceGainColorPressed: Color
    var chartPerformanceGainFill: Color
    var chartPerformanceGainFillHover: Color
    var chartPerformanceGainFillPressed: Color
    var chartPerformanceLossColor: Color
    var chartPerformanceLossColorHover: Color
    var chartPerformanceLossColorPressed: Color
    var chartPerformanceLossFill: Color
    var chartPerformanceLossFillHover: Color
    var chartPerformanceLossFillPressed: Color
    var chartPerformanceUnchangedColor: Color
    var chartPerformanceUnchangedColorHover: Color
    var chartPerformanceUnchangedColorPressed: Color
    var chartPerformanceUnchangedFill: Color
    var chartPerformanceUnchangedFillHover: Color
    var chartPerformanceUnchangedFillPressed: Color
    var chartInvestmentIncomeAverageLine: Color
    var chartInvestmentIncomeReceivedDividends: Color
    var chartInvestmentIncomeReceivedDividendsHover: Color
    var chartInvestmentIncomeReceivedDividendsPressed: Color
    var chartInvestmentIncomeReceivedInterest: Color
    var chartInvestmentIncomeReceivedInterestHover: Color
    var chartInvestmentIncomeReceivedInterestPressed: Color
    /**
     * The estimated dividend and interest slots are distinct from the received ones, so a chart
     * can draw estimated and received values in different colours.
     */
    var chartInvestmentIncomeEstReceivedDividends: Color
    var chartInvestmentIncomeEstReceivedDividendsHover: Color
    var chartInvestmentIncomeEstReceivedDividendsPressed: Color
    var chartInvestmentIncomeEstReceivedInterest: Color
    var chartInvestmentIncomeEstReceivedInterestHover: Color
    var chartInvestmentIncomeEstReceivedInterestPressed: Color
    var performanceChartAccountPerformanceFill: Color
    var performanceChartAccountPerformanceSeries: Color
    /**
     * Each comparison series here has a single slot with no hover or pressed variant, unlike most
     * other chart slots.
     */
    var performanceChartSp500Series: Color
    var performanceChartRussel2000Series: Color
    var performanceChartMsciEafeSeries: Color
    var performanceChartMsciEafeSmallCapSeries: Color
    var performanceChartMsciEmergingMarketsSeries: Color
    var performanceChartBloombergBarclaysUsCorporateCreditsSeries: Color
    var performanceChartBloombergBarclaysGlobalAggExUsSeries: Color
    var performanceChartSpGsciPreciousMetalsSeries: Color
    /**
     * The heatmap has six gain steps and six loss steps, each with hover and pressed variants,
     * plus one unchanged triple, for thirty-nine colour slots in all.
     */
    var chartHeatmapGainColor01: Color
    var chartHeatmapGainColor01Hover: Color
    var chartHeatmapGainColor01Pressed: Color
    var chartHeatmapGainColor02: Color
    var chartHeatmapGainColor02Hover: Color
    var chartHeatmapGainColor02Pressed: Color
    var chartHeatmapGainColor03: Color
    var chartHeatmapGainColor03Hover: Color
    var chartHeatmapGainColor03Pressed: Color
    var chartHeatmapGainColor04: Color
    var chartHeatmapGainColor04Hover: Color
    var chartHeatmapGainColor04Pressed: Color
    var chartHeatmapGainColor05: Color
    var chartHeatmapGainColor05Hover: Color
    var chartHeatmapGainColor05Pressed: Color
    var chartHeatmapGainColor06: Color
    var chartHeatmapGainColor06Hover: Color
    var chartHeatmapGainColor06Pressed: Color
    var chartHeatmapLossColor01: Color
    var chartHeatmapLossColor01Hover: Color
    var chartHeatmapLossColor01Pressed: Color
    var chartHeatmapLossColor02: Color
    var chartHeatmapLossColor02Hover: Color
    var chartHeatmapLossColor02Pressed: Color
    var chartHeatmapLossColor03: Color
    var chartHeatmapLossColor03Hover: Color
    var chartHeatmapLossColor03Pressed: Color
    var chartHeatmapLossColor04: Color
    var chartHeatmapLossColor04Hover: Color
    var chartHeatmapLossColor04Pressed: Color
    var chartHeatmapLossColor05: Color
    var chartHeatmapLossColor05Hover: Color
    var chartHeatmapLossColor05Pressed: Color
    var chartHeatmapLossColor06: Color
    var chartHeatmapLossColor06Hover: Color
    var chartHeatmapLossColor06Pressed: Color
    var chartHeatmapUnchangedColor: Color
    var chartHeatmapUnchangedColorHover: Color
    var chartHeatmapUnchangedColorPressed: Color
    /**
     * The heatmap text colour is one slot shared by every cell, whatever the cell's fill step.
     */
    var chartHeatmapText: Color
    /**
     * The five equity award categories each have a base, hover and pressed slot.
     */
    var chartEquityAwardsUnvested: Color
    var chartEquityAwardsUnvestedHover: Color
    var chartEquityAwardsUnvestedPressed: Color
    var chartEquityAwardsExercisable: Color
    var chartEquityAwardsExercisableHover: Color
    var chartEquityAwardsExercisablePressed: Color
    var chartEquityAwardsDeferred: Color
    var chartEquityAwardsDeferredHover: Color
    var chartEquityAwardsDeferredPressed: Color
    var chartEquityAwardsCash: Color
    var chartEquityAwardsCashHover: Color
    var chartEquityAwardsCashPressed: Color
    var chartEquityAwardsOwned: Color
    var chartEquityAwardsOwnedHover: Color
    var chartEquityAwardsOwnedPressed: Color
    /**
     * Generic chart colours run from 01 to 14 with hover and pressed variants, forty-two slots in
     * all, and are separate from the numbered line and indicator colours.
     */
    var chartGenericColor01: Color
    var chartGenericColor01Hover: Color
    var chartGenericColor01Pressed: Color
    var chartGenericColor02: Color
    var chartGenericColor02Hover: Color
    var chartGenericColor02Pressed: Color
    var chartGenericColor03: Color
    var chartGenericColor03Hover: Color
    var chartGenericColor03Pressed: Color
    var chartGenericColor04: Color
    var chartGenericColor04Hover: Color
    var chartGenericColor04Pressed: Color
    var chartGenericColor05: Color
    var chartGenericColor05Hover: Color
    var chartGenericColor05Pressed: Color
    var chartGenericColor06: Color
    var chartGenericColor06Hover: Color
    var chartGenericColor06Pressed: Color
    var chartGenericColor07: Color
    var chartGenericColor07Hover: Color
    var chartGenericColor07Pressed: Color
    var chartGenericColor08: Color
    var chartGenericColor08Hover: Color
    var chartGenericColor08Pressed: Color
    var chartGenericColor09: Color
    var chartGenericColor09Hover: Color
    var chartGenericColor09Pressed: Color
    var chartGenericColor10: Color
    var chartGenericColor10Hover: Color
    var chartGenericColor10Pressed: Color
    var chartGenericColor11: Color
    var chartGenericColor11Hover: Color
    var chartGenericColor11Pressed: Color
    var chartGenericColor12: Color
    var chartGenericColor12Hover: Color
    var chartGenericColor12Pressed: Color
    var chartGenericColor13: Color
    var chartGenericColor13Hover: Color
    var chartGenericColor13Pressed: Color
    var chartGenericColor14: Color
    var chartGenericColor14Hover: Color
    var chartGenericColor14Pressed: Color

    // Text Button
    var textButtonPrimaryBase: Color
    /**
     * Text button slots are grouped by variant (primary, secondary, tertiary, buy, sell), and each
     * variant declares its own set of states.
     */
    var textButtonPrimaryPressed: Color
    var textButtonPrimaryDisabled: Color
    var textButtonSecondaryBase: Color
    var textButtonSecondaryDisabled: Color
    var textButtonSecondaryHover: Color
    var textButtonTertiaryBase: Color
    var textButtonTertiaryDisabled: Color
    var textButtonTertiaryPressed: Color
    /**
     * Buy and sell buttons each have base, pressed and disabled slots of their own, so their
     * colours do not follow the primary variant.
     */
    var textButtonBuyBase: Color
    var textButtonBuyPressed: Color
    var textButtonBuyDisabled: Color
    var textButtonSellBase: Color
    var textButtonSellPressed: Color
    var textButtonSellDisabled: Color

    // Accounts
    var accountsDigitalAdviceBase: Color
    /**
     * The seven account kinds each have a base, pressed and hover slot, twenty-one slots in all,
     * declared in the same state order for every kind.
     */
    var accountsDigitalAdvicePressed: Color
    var accountsDigitalAdviceHover: Color
    var accountsSchwabBankBase: Color
    var accountsSchwabBankPressed: Color
    var accountsSchwabBankHover: Color
    var accountsAffiliateBase: Color
    var accountsAffiliatePressed: Color
    var accountsAffiliateHover: Color
    var accountsBrokerageBase: Color
    var accountsBrokeragePressed: Color
    var accountsBrokerageHover: Color
    var accountsBankBase: Color
    var accountsBankPressed: Color
    var accountsBankHover: Color
    var accountsViewOnlyBase: Color
    var accountsViewOnlyPressed: Color
    var accountsViewOnlyHover: Color
    var accountsExternalBase: Color
    var accountsExternalPressed: Color
    /**
     * No member has a default value, so adding a slot anywhere in this interface makes every
     * implementing class fail to compile until it supplies the new property.
     */
    var accountsExternalHover: Color
}
