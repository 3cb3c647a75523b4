/*
 * Builds the `Colors` palettes that the Compose UI reads, and lets an existing palette be
 * overwritten in place. Four factories pair a token set with the `isLight` and `isHero` flags, one
 * factory per combination. `localColors` falls back to the light, non-hero palette when no
 * provider is present. `updateColorsFrom` copies token values and then flags from another `Colors`
 * into the receiver's own tokens object, so code holding the receiver keeps the same reference but
 * reads the new values. A new token added to the palette follows a theme switch only if it is also
 * listed in that copy.
 */
package com.fenratia.mobile.compose.ui.foundation.color

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Read through `localColors.current` inside composition. Because this is a static local,
 * individual reads are not tracked, and providing a different `Colors` instance recomposes the
 * whole provided subtree. The factory lambda is used only when no provider sits above the reader,
 * and it yields the light, non-hero palette from `defaultLightColors`. Changing token values
 * inside a provided instance through `updateColorsFrom` does not swap the provided object. Whether
 * readers redraw then depends on how the token properties hold their values.
 */
val localColors: ProvidableCompositionLocal<Colors> = staticCompositionLocalOf {
    defaultLightColors()
}

/**
 * Dark, non-hero palette: `isLight` is false and `isHero` is false. The default
 * `UnifiedDarkNormal()` expression is evaluated on each call that omits `tokens`. Passing `tokens`
 * explicitly pairs the dark flags with any token set. Nothing here checks that the tokens actually
 * match the flags.
 */
fun darkColors(tokens: IColorTokens = UnifiedDarkNormal()): Colors {
    return Colors(
        tokens = tokens,
        isLight = false,
        isHero = false
    )
}

/**
 * Same as `darkColors`, except that `isHero` is true and the default tokens come from
 * `UnifiedDarkHero()`. Of the four factories, only this one produces the flag pair (`isLight`
 * false, `isHero` true).
 */
fun darkHeroColors(tokens: IColorTokens = UnifiedDarkHero()): Colors {
    return Colors(
        tokens = tokens,
        isLight = false,
        isHero = true
    )
}

/**
 * Fallback used by `localColors`. It forwards to `lightColors` with no argument, so the fallback
 * tokens are whatever `UnifiedLightNormal()` yields. Changing the fallback palette means changing
 * this body rather than the local's declaration.
 */
fun defaultLightColors(): Colors {
    return lightColors()
}

/**
 * Light, non-hero palette: `isLight` is true, `isHero` is false, and the default tokens come from
 * `UnifiedLightNormal()`. Like the other factories, it only stores the pairing. Any difference in
 * rendering comes from the tokens and from code that reads the flags.
 */
fun lightColors(tokens: IColorTokens = UnifiedLightNormal()): Colors {
    return Colors(
        tokens = tokens,
        isLight = true,
        isHero = false
    )
}

/**
 * Light hero palette: both flags are true and the default tokens come from `UnifiedLightHero()`.
 * Together with the three factories above, it covers each of the four `isLight`/`isHero`
 * combinations exactly once.
 */
fun lightHeroColors(tokens: IColorTokens = UnifiedLightHero()): Colors {
    return Colors(
        tokens = tokens,
        isLight = true,
        isHero = true
    )
}

/**
 * Overwrites the receiver with another palette in place instead of replacing it. Each listed
 * property on `this.tokens` is assigned the value read from `other.tokens`, then the two flags are
 * copied. Nothing is returned and `other` is only read. If both `Colors` share one tokens object,
 * or `other` is `this`, every assignment writes a value back onto itself and nothing changes. The
 * assignments rely on the tokens properties, `isLight` and `isHero` all being settable.
 */
fun Colors.updateColorsFrom(other: Colors) {
    // The copy is a hand-written list of 282 token assignments, one property per line, with no
    // loop or reflection. A token that exists on the tokens type but is missing from this list
    // keeps the receiver's old value after the call. So adding a token to the palette means adding
    // a line here too.
    tokens.backgroundPrimary = other.tokens.backgroundPrimary
    tokens.backgroundSecondary = other.tokens.backgroundSecondary
    tokens.backgroundTertiary = other.tokens.backgroundTertiary
    tokens.backgroundGroupedPrimary = other.tokens.backgroundGroupedPrimary
    tokens.backgroundGroupedSecondary = other.tokens.backgroundGroupedSecondary
    tokens.backgroundGroupedTertiary = other.tokens.backgroundGroupedTertiary
    tokens.backgroundControlTintSecondary = other.tokens.backgroundControlTintSecondary
    // Surface tokens come in two parallel sets, opaque and transparent. Each set has Base, Hover,
    // Pressed, Selected and SelectedHover, five lines per set.
    tokens.surfaceBase = other.tokens.surfaceBase
    tokens.surfaceHover = other.tokens.surfaceHover
    tokens.surfacePressed = other.tokens.surfacePressed
    tokens.surfaceSelected = other.tokens.surfaceSelected
    tokens.surfaceSelectedHover = other.tokens.surfaceSelectedHover
    tokens.surfaceTransparentBase = other.tokens.surfaceTransparentBase
    tokens.surfaceTransparentHover = other.tokens.surfaceTransparentHover
    tokens.surfaceTransparentPressed = other.tokens.surfaceTransparentPressed
    tokens.surfaceTransparentSelected = other.tokens.surfaceTransparentSelected
    tokens.surfaceTransparentSelectedHover = other.tokens.surfaceTransparentSelectedHover
    // Borders and icons have only primary and secondary levels here, two lines each.
    tokens.borderPrimary = other.tokens.borderPrimary
    tokens.borderSecondary = other.tokens.borderSecondary
    tokens.iconPrimary = other.tokens.iconPrimary
    tokens.iconSecondary = other.tokens.iconSecondary
    // Button text tokens are grouped per button kind. Buy, primary, sell and tertiary each copy
    // Base, Disabled and Pressed. Secondary instead copies Base, Hover and Disabled, so it has no
    // Pressed line and is the only button kind here with a Hover line.
    tokens.textButtonBuyBase = other.tokens.textButtonBuyBase
    tokens.textButtonBuyDisabled = other.tokens.textButtonBuyDisabled
    tokens.textButtonBuyPressed = other.tokens.textButtonBuyPressed
    tokens.textButtonPrimaryBase = other.tokens.textButtonPrimaryBase
    tokens.textButtonPrimaryDisabled = other.tokens.textButtonPrimaryDisabled
    tokens.textButtonPrimaryPressed = other.tokens.textButtonPrimaryPressed
    tokens.textButtonSecondaryBase = other.tokens.textButtonSecondaryBase
    tokens.textButtonSecondaryHover = other.tokens.textButtonSecondaryHover
    tokens.textButtonSecondaryDisabled = other.tokens.textButtonSecondaryDisabled
    tokens.textButtonSellBase = other.tokens.textButtonSellBase
    tokens.textButtonSellDisabled = other.tokens.textButtonSellDisabled
    tokens.textButtonSellPressed = other.tokens.textButtonSellPressed
    tokens.textButtonTertiaryBase = other.tokens.textButtonTertiaryBase
    tokens.textButtonTertiaryDisabled = other.tokens.textButtonTertiaryDisabled
    tokens.textButtonTertiaryPressed = other.tokens.textButtonTertiaryPressed
    // General text colors come first, then three performance text colors for loss, unchanged and
    // gain. The non-text performance colors are copied separately further down.
    tokens.textPrimary = other.tokens.textPrimary
    tokens.textSecondary = other.tokens.textSecondary
    tokens.textPlaceholder = other.tokens.textPlaceholder
    tokens.textPerformanceLoss = other.tokens.textPerformanceLoss
    tokens.textPerformanceUnchanged = other.tokens.textPerformanceUnchanged
    tokens.textPerformanceGain = other.tokens.textPerformanceGain
    // Six shadow roles, each copied by plain assignment with no conversion.
    tokens.shadowChipsScrollButton = other.tokens.shadowChipsScrollButton
    tokens.shadowTablesHeader = other.tokens.shadowTablesHeader
    tokens.shadowRaised = other.tokens.shadowRaised
    tokens.shadowInterlaced = other.tokens.shadowInterlaced
    tokens.shadowFloat = other.tokens.shadowFloat
    tokens.shadowPopOut = other.tokens.shadowPopOut
    // Dividers run from primary to tertiary and fills from primary to quaternary, giving three
    // plus four lines.
    tokens.dividerPrimary = other.tokens.dividerPrimary
    tokens.dividerSecondary = other.tokens.dividerSecondary
    tokens.dividerTertiary = other.tokens.dividerTertiary
    tokens.fillPrimary = other.tokens.fillPrimary
    tokens.fillSecondary = other.tokens.fillSecondary
    tokens.fillTertiary = other.tokens.fillTertiary
    tokens.fillQuaternary = other.tokens.fillQuaternary
    // Notification and status colors, four of each. `remove` and `add` follow as two single tokens
    // with no state variants.
    tokens.notificationsInfo = other.tokens.notificationsInfo
    tokens.notificationsSuccess = other.tokens.notificationsSuccess
    tokens.notificationsWarning = other.tokens.notificationsWarning
    tokens.notificationsError = other.tokens.notificationsError
    tokens.statusInProgress = other.tokens.statusInProgress
    tokens.statusComplete = other.tokens.statusComplete
    tokens.statusMediumSevere = other.tokens.statusMediumSevere
    tokens.statusHighSevere = other.tokens.statusHighSevere
    tokens.remove = other.tokens.remove
    tokens.add = other.tokens.add
    // Active-state tokens. The accent, plain and neutral families each copy Enabled, Hover,
    // Pressed and Disabled, twelve lines in all. The inactive family then copies base, Hover and
    // Pressed, with no Disabled.
    tokens.activeAccentEnabled = other.tokens.activeAccentEnabled
    tokens.activeAccentHover = other.tokens.activeAccentHover
    tokens.activeAccentPressed = other.tokens.activeAccentPressed
    tokens.activeAccentDisabled = other.tokens.activeAccentDisabled
    tokens.activeEnabled = other.tokens.activeEnabled
    tokens.activeHover = other.tokens.activeHover
    tokens.activePressed = other.tokens.activePressed
    tokens.activeDisabled = other.tokens.activeDisabled
    tokens.activeNeutralEnabled = other.tokens.activeNeutralEnabled
    tokens.activeNeutralHover = other.tokens.activeNeutralHover
    tokens.activeNeutralPressed = other.tokens.activeNeutralPressed
    tokens.activeNeutralDisabled = other.tokens.activeNeutralDisabled
    tokens.activeInactive = other.tokens.activeInactive
    tokens.activeInactiveHover = other.tokens.activeInactiveHover
    tokens.activeInactivePressed = other.tokens.activeInactivePressed
    // Account-type colors: seven account families, each with Base, Hover and Pressed. That gives
    // 21 lines, down to the view-only set.
    tokens.accountsAffiliateBase = other.tokens.accountsAffiliateBase
    tokens.accountsAffiliateHover = other.tokens.accountsAffiliateHover
    tokens.accountsAffiliatePressed = other.tokens.accountsAffiliatePressed
    tokens.accountsBankBase = other.tokens.accountsBankBase
    tokens.accountsBankHover = other.tokens.accountsBankHover
    tokens.accountsBankPressed = other.tokens.accountsBankPressed
    tokens.accountsSchwabBankBase = other.tokens.accountsSchwabBankBase
    tokens.accountsSchwabBankHover = other.tokens.accountsSchwabBankHover
    tokens.accountsSchwabBankPressed = other.tokens.accountsSchwabBankPressed
    tokens.accountsBrokerageBase = other.tokens.accountsBrokerageBase
    tokens.accountsBrokerageHover = other.tokens.accountsBrokerageHover
    tokens.accountsBrokeragePressed = other.tokens.accountsBrokeragePressed
    tokens.accountsExternalBase = other.tokens.accountsExternalBase
    tokens.accountsExternalHover = other.tokens.accountsExternalHover
    tokens.accountsExternalPressed = other.tokens.accountsExternalPressed
    tokens.accountsDigitalAdviceBase = other.tokens.accountsDigitalAdviceBase
    tokens.accountsDigitalAdviceHover = other.tokens.accountsDigitalAdviceHover
    tokens.accountsDigitalAdvicePressed = other.tokens.accountsDigitalAdvicePressed
    tokens.accountsViewOnlyBase = other.tokens.accountsViewOnlyBase
    tokens.accountsViewOnlyHover = other.tokens.accountsViewOnlyHover
    tokens.accountsViewOnlyPressed = other.tokens.accountsViewOnlyPressed
    // Two on-tint colors, followed by the three base performance colors for gain, loss and
    // unchanged.
    tokens.onTintWhite = other.tokens.onTintWhite
    tokens.onTintBlack = other.tokens.onTintBlack
    tokens.performanceGain = other.tokens.performanceGain
    tokens.performanceLoss = other.tokens.performanceLoss
    tokens.performanceUnchanged = other.tokens.performanceUnchanged
    // Mountain chart tokens: two fill variants, then a line color with its Hover and Pressed
    // variants.
    tokens.chartMountainFill = other.tokens.chartMountainFill
    tokens.chartMountainFillWithIndicators = other.tokens.chartMountainFillWithIndicators
    tokens.chartMountainLine = other.tokens.chartMountainLine
    tokens.chartMountainLineHover = other.tokens.chartMountainLineHover
    tokens.chartMountainLinePressed = other.tokens.chartMountainLinePressed
    // Indicator colors 01 to 05, each followed by its Hover and Pressed variant. Five indices
    // times three states gives 15 lines, and each index's base value sits on the first line of its
    // triple.
    tokens.chartIndicatorColor01 = other.tokens.chartIndicatorColor01
    tokens.chartIndicatorColor01Hover = other.tokens.chartIndicatorColor01Hover
    tokens.chartIndicatorColor01Pressed = other.tokens.chartIndicatorColor01Pressed
    tokens.chartIndicatorColor02 = other.tokens.chartIndicatorColor02
    tokens.chartIndicatorColor02Hover = other.tokens.chartIndicatorColor02Hover
    tokens.chartIndicatorColor02Pressed = other.tokens.chartIndicatorColor02Pressed
    tokens.chartIndicatorColor03 = other.tokens.chartIndicatorColor03
    tokens.chartIndicatorColor03Hover = other.tokens.chartIndicatorColor03Hover
    tokens.chartIndicatorColor03Pressed = other.tokens.chartIndicatorColor03Pressed
    tokens.chartIndicatorColor04 = other.tokens.chartIndicatorColor04
    tokens.chartIndicatorColor04Hover = other.tokens.chartIndicatorColor04Hover
    tokens.chartIndicatorColor04Pressed = other.tokens.chartIndicatorColor04Pressed
    tokens.chartIndicatorColor05 = other.tokens.chartIndicatorColor05
    tokens.chartIndicatorColor05Hover = other.tokens.chartIndicatorColor05Hover
    tokens.chartIndicatorColor05Pressed = other.tokens.chartIndicatorColor05Pressed
    // Line colors use the same triple layout with indices 01 to 06, giving 6 × 3 = 18 lines.
    tokens.chartLineColor01 = other.tokens.chartLineColor01
    tokens.chartLineColor01Hover = other.tokens.chartLineColor01Hover
    tokens.chartLineColor01Pressed = other.tokens.chartLineColor01Pressed
    tokens.chartLineColor02 = other.tokens.chartLineColor02
    tokens.chartLineColor02Hover = other.tokens.chartLineColor02Hover
    tokens.chartLineColor02Pressed = other.tokens.chartLineColor02Pressed
    tokens.chartLineColor03 = other.tokens.chartLineColor03
    tokens.chartLineColor03Hover = other.tokens.chartLineColor03Hover
    tokens.chartLineColor03Pressed = other.tokens.chartLineColor03Pressed
    tokens.chartLineColor04 = other.tokens.chartLineColor04
    tokens.chartLineColor04Hover = other.tokens.chartLineColor04Hover
    tokens.chartLineColor04Pressed = other.tokens.chartLineColor04Pressed
    tokens.chartLineColor05 = other.tokens.chartLineColor05
    tokens.chartLineColor05Hover = other.tokens.chartLineColor05Hover
    tokens.chartLineColor05Pressed = other.tokens.chartLineColor05Pressed
    tokens.chartLineColor06 = other.tokens.chartLineColor06
    tokens.chartLineColor06Hover = other.tokens.chartLineColor06Hover
    tokens.chartLineColor06Pressed = other.tokens.chartLineColor06Pressed
    // Generic chart colors run from 01 to 14 in the same triple layout: 14 × 3 = 42 assignments,
    // ending at `chartGenericColor14Pressed`. Adding a fifteenth color takes three new lines here.
    tokens.chartGenericColor01 = other.tokens.chartGenericColor01
    tokens.chartGenericColor01Hover = other.tokens.chartGenericColor01Hover
    tokens.chartGenericColor01Pressed = other.tokens.chartGenericColor01Pressed
    tokens.chartGenericColor02 = other.tokens.chartGenericColor02
    tokens.chartGenericColor02Hover = other.tokens.chartGenericColor02Hover
    tokens.chartGenericColor02Pressed = other.tokens.chartGenericColor02Pressed
    tokens.chartGenericColor03 = other.tokens.chartGenericColor03
    tokens.chartGenericColor03Hover = other.tokens.chartGenericColor03Hover
    tokens.chartGenericColor03Pressed = other.tokens.chartGenericColor03Pressed
    tokens.chartGenericColor04 = other.tokens.chartGenericColor04
    tokens.chartGenericColor04Hover = other.tokens.chartGenericColor04Hover
    tokens.chartGenericColor04Pressed = other.tokens.chartGenericColor04Pressed
    tokens.chartGenericColor05 = other.tokens.chartGenericColor05
    tokens.chartGenericColor05Hover = other.tokens.chartGenericColor05Hover
    tokens.chartGenericColor05Pressed = other.tokens.chartGenericColor05Pressed
    tokens.chartGenericColor06 = other.tokens.chartGenericColor06
    tokens.chartGenericColor06Hover = other.tokens.chartGenericColor06Hover
    tokens.chartGenericColor06Pressed = other.tokens.chartGenericColor06Pressed
    tokens.chartGenericColor07 = other.tokens.chartGenericColor07
    tokens.chartGenericColor07Hover = other.tokens.chartGenericColor07Hover
    tokens.chartGenericColor07Pressed = other.tokens.chartGenericColor07Pressed
    tokens.chartGenericColor08 = other.tokens.chartGenericColor08
    tokens.chartGenericColor08Hover = other.tokens.chartGenericColor08Hover
    tokens.chartGenericColor08Pressed = other.tokens.chartGenericColor08Pressed
    tokens.chartGenericColor09 = other.tokens.chartGenericColor09
    tokens.chartGenericColor09Hover = other.tokens.chartGenericColor09Hover
    tokens.chartGenericColor09Pressed = other.tokens.chartGenericColor09Pressed
    tokens.chartGenericColor10 = other.tokens.chartGenericColor10
    tokens.chartGenericColor10Hover = other.tokens.chartGenericColor10Hover
    tokens.chartGenericColor10Pressed = other.tokens.chartGenericColor10Pressed
    tokens.chartGenericColor11 = other.tokens.chartGenericColor11
    tokens.chartGenericColor11Hover = other.tokens.chartGenericColor11Hover
    tokens.chartGenericColor11Pressed = other.tokens.chartGenericColor11Pressed
    tokens.chartGenericColor12 = other.tokens.chartGenericColor12
    tokens.chartGenericColor12Hover = other.tokens.chartGenericColor12Hover
    tokens.chartGenericColor12Pressed = other.tokens.chartGenericColor12Pressed
    tokens.chartGenericColor13 = other.tokens.chartGenericColor13
    tokens.chartGenericColor13Hover = other.tokens.chartGenericColor13Hover
    tokens.chartGenericColor13Pressed = other.tokens.chartGenericColor13Pressed
    tokens.chartGenericColor14 = other.tokens.chartGenericColor14
    tokens.chartGenericColor14Hover = other.tokens.chartGenericColor14Hover
    tokens.chartGenericColor14Pressed = other.tokens.chartGenericColor14Pressed
    // Performance chart tokens. Each of unchanged, gain and loss has a Color and a Fill, and each
    // of those has base, Hover and Pressed. That gives 3 × 2 × 3 = 18 lines.
    tokens.chartPerformanceUnchangedColor = other.tokens.chartPerformanceUnchangedColor
    tokens.chartPerformanceUnchangedColorHover = other.tokens.chartPerformanceUnchangedColorHover
    tokens.chartPerformanceUnchangedColorPressed = other.tokens.chartPerformanceUnchangedColorPressed
    tokens.chartPerformanceUnchangedFill = other.tokens.chartPerformanceUnchangedFill
    tokens.chartPerformanceUnchangedFillHover = other.tokens.chartPerformanceUnchangedFillHover
    tokens.chartPerformanceUnchangedFillPressed = other.tokens.chartPerformanceUnchangedFillPressed
    tokens.chartPerformanceGainColor = other.tokens.chartPerformanceGainColor
    tokens.chartPerformanceGainColorHover = other.tokens.chartPerformanceGainColorHover
    tokens.chartPerformanceGainColorPressed = other.tokens.chartPerformanceGainColorPressed
    tokens.chartPerformanceGainFill = other.tokens.chartPerformanceGainFill
    tokens.chartPerformanceGainFillHover = other.tokens.chartPerformanceGainFillHover
    tokens.chartPerformanceGainFillPressed = other.tokens.chartPerformanceGainFillPressed
    tokens.chartPerformanceLossColor = other.tokens.chartPerformanceLossColor
    tokens.chartPerformanceLossColorHover = other.tokens.chartPerformanceLossColorHover
    tokens.chartPerformanceLossColorPressed = other.tokens.chartPerformanceLossColorPressed
    tokens.chartPerformanceLossFill = other.tokens.chartPerformanceLossFill
    tokens.chartPerformanceLossFillHover = other.tokens.chartPerformanceLossFillHover
    tokens.chartPerformanceLossFillPressed = other.tokens.chartPerformanceLossFillPressed
    // Heatmap tokens: one text token and an unchanged color with Hover and Pressed, followed by
    // the gain and loss scales.
    tokens.chartHeatmapText = other.tokens.chartHeatmapText
    tokens.chartHeatmapUnchangedColor = other.tokens.chartHeatmapUnchangedColor
    tokens.chartHeatmapUnchangedColorHover = other.tokens.chartHeatmapUnchangedColorHover
    tokens.chartHeatmapUnchangedColorPressed = other.tokens.chartHeatmapUnchangedColorPressed
    // Gain scale 01 to 06 in triples, 18 lines. The loss scale below uses the same six indices and
    // the same layout.
    tokens.chartHeatmapGainColor01 = other.tokens.chartHeatmapGainColor01
    tokens.chartHeatmapGainColor01Hover = other.tokens.chartHeatmapGainColor01Hover
    tokens.chartHeatmapGainColor01Pressed = other.tokens.chartHeatmapGainColor01Pressed
    tokens.chartHeatmapGainColor02 = other.tokens.chartHeatmapGainColor02
    tokens.chartHeatmapGainColor02Hover = other.tokens.chartHeatmapGainColor02Hover
    tokens.chartHeatmapGainColor02Pressed = other.tokens.chartHeatmapGainColor02Pressed
    tokens.chartHeatmapGainColor03 = other.tokens.chartHeatmapGainColor03
    tokens.chartHeatmapGainColor03Hover = other.tokens.chartHeatmapGainColor03Hover
    tokens.chartHeatmapGainColor03Pressed = other.tokens.chartHeatmapGainColor03Pressed
    tokens.chartHeatmapGainColor04 = other.tokens.chartHeatmapGainColor04
    tokens.chartHeatmapGainColor04Hover = other.tokens.chartHeatmapGainColor04Hover
    tokens.chartHeatmapGainColor04Pressed = other.tokens.chartHeatmapGainColor04Pressed
    tokens.chartHeatmapGainColor05 = other.tokens.chartHeatmapGainColor05
    tokens.chartHeatmapGainColor05Hover = other.tokens.chartHeatmapGainColor05Hover
    tokens.chartHeatmapGainColor05Pressed = other.tokens.chartHeatmapGainColor05Pressed
    tokens.chartHeatmapGainColor06 = other.tokens.chartHeatmapGainColor06
    tokens.chartHeatmapGainColor06Hover = other.tokens.chartHeatmapGainColor06Hover
    tokens.chartHeatmapGainColor06Pressed = other.tokens.chartHeatmapGainColor06Pressed
    tokens.chartHeatmapLossColor01 = other.tokens.chartHeatmapLossColor01
    tokens.chartHeatmapLossColor01Hover = other.tokens.chartHeatmapLossColor01Hover
    tokens.chartHeatmapLossColor01Pressed = other.tokens.chartHeatmapLossColor01Pressed
    tokens.chartHeatmapLossColor02 = other.tokens.chartHeatmapLossColor02
    tokens.chartHeatmapLossColor02Hover = other.tokens.chartHeatmapLossColor02Hover
    tokens.chartHeatmapLossColor02Pressed = other.tokens.chartHeatmapLossColor02Pressed
    tokens.chartHeatmapLossColor03 = other.tokens.chartHeatmapLossColor03
    tokens.chartHeatmapLossColor03Hover = other.tokens.chartHeatmapLossColor03Hover
    tokens.chartHeatmapLossColor03Pressed = other.tokens.chartHeatmapLossColor03Pressed
    tokens.chartHeatmapLossColor04 = other.tokens.chartHeatmapLossColor04
    tokens.chartHeatmapLossColor04Hover = other.tokens.chartHeatmapLossColor04Hover
    tokens.chartHeatmapLossColor04Pressed = other.tokens.chartHeatmapLossColor04Pressed
    tokens.chartHeatmapLossColor05 = other.tokens.chartHeatmapLossColor05
    tokens.chartHeatmapLossColor05Hover = other.tokens.chartHeatmapLossColor05Hover
    tokens.chartHeatmapLossColor05Pressed = other.tokens.chartHeatmapLossColor05Pressed
    tokens.chartHeatmapLossColor06 = other.tokens.chartHeatmapLossColor06
    tokens.chartHeatmapLossColor06Hover = other.tokens.chartHeatmapLossColor06Hover
    tokens.chartHeatmapLossColor06Pressed = other.tokens.chartHeatmapLossColor06Pressed
    // Investment income tokens: received and estimated-received, each for interest and for
    // dividends, each with Hover and Pressed. That gives 4 × 3 = 12 lines, followed by one
    // average-line token with no state variants.
    tokens.chartInvestmentIncomeReceivedInterest = other.tokens.chartInvestmentIncomeReceivedInterest
    tokens.chartInvestmentIncomeReceivedInterestHover = other.tokens.chartInvestmentIncomeReceivedInterestHover
    tokens.chartInvestmentIncomeReceivedInterestPressed = other.tokens.chartInvestmentIncomeReceivedInterestPressed
    tokens.chartInvestmentIncomeReceivedDividends = other.tokens.chartInvestmentIncomeReceivedDividends
    tokens.chartInvestmentIncomeReceivedDividendsHover = other.tokens.chartInvestmentIncomeReceivedDividendsHover
    tokens.chartInvestmentIncomeReceivedDividendsPressed = other.tokens.chartInvestmentIncomeReceivedDividendsPressed
    tokens.chartInvestmentIncomeEstReceivedInterest = other.tokens.chartInvestmentIncomeEstReceivedInterest
    tokens.chartInvestmentIncomeEstReceivedInterestHover = other.tokens.chartInvestmentIncomeEstReceivedInterestHover
    tokens.chartInvestmentIncomeEstReceivedInterestPressed = other.tokens.chartInvestmentIncomeEstReceivedInterestPressed
    tokens.chartInvestmentIncomeEstReceivedDividends = other.tokens.chartInvestmentIncomeEstReceivedDividends
    tokens.chartInvestmentIncomeEstReceivedDividendsHover = other.tokens.chartInvestmentIncomeEstReceivedDividendsHover
    tokens.chartInvestmentIncomeEstReceivedDividendsPressed = other.tokens.chartInvestmentIncomeEstReceivedDividendsPressed
    tokens.chartInvestmentIncomeAverageLine = other.tokens.chartInvestmentIncomeAverageLine
    // Five equity award categories (owned, cash, exercisable, deferred, unvested), each with base,
    // Hover and Pressed, giving 15 lines.
    tokens.chartEquityAwardsOwned = other.tokens.chartEquityAwardsOwned
    tokens.chartEquityAwardsOwnedHover = other.tokens.chartEquityAwardsOwnedHover
    tokens.chartEquityAwardsOwnedPressed = other.tokens.chartEquityAwardsOwnedPressed
    tokens.chartEquityAwardsCash = other.tokens.chartEquityAwardsCash
    tokens.chartEquityAwardsCashHover = other.tokens.chartEquityAwardsCashHover
    tokens.chartEquityAwardsCashPressed = other.tokens.chartEquityAwardsCashPressed
    tokens.chartEquityAwardsExercisable = other.tokens.chartEquityAwardsExercisable
    tokens.chartEquityAwardsExercisableHover = other.tokens.chartEquityAwardsExercisableHover
    tokens.chartEquityAwardsExercisablePressed = other.tokens.chartEquityAwardsExercisablePressed
    tokens.chartEquityAwardsDeferred = other.tokens.chartEquityAwardsDeferred
    tokens.chartEquityAwardsDeferredHover = other.tokens.chartEquityAwardsDeferredHover
    tokens.chartEquityAwardsDeferredPressed = other.tokens.chartEquityAwardsDeferredPressed
    tokens.chartEquityAwardsUnvested = other.tokens.chartEquityAwardsUnvested
    tokens.chartEquityAwardsUnvestedHover = other.tokens.chartEquityAwardsUnvestedHover
    tokens.chartEquityAwardsUnvestedPressed = other.tokens.chartEquityAwardsUnvestedPressed
    // Performance chart series: the account series and its fill, then eight more series tokens,
    // one line each, with no Hover or Pressed variants in this group.
    tokens.performanceChartAccountPerformanceSeries = other.tokens.performanceChartAccountPerformanceSeries
    tokens.performanceChartAccountPerformanceFill = other.tokens.performanceChartAccountPerformanceFill
    tokens.performanceChartSp500Series = other.tokens.performanceChartSp500Series
    tokens.performanceChartRussel2000Series = other.tokens.performanceChartRussel2000Series
    tokens.performanceChartMsciEafeSeries = other.tokens.performanceChartMsciEafeSeries
    tokens.performanceChartMsciEafeSmallCapSeries = other.tokens.performanceChartMsciEafeSmallCapSeries
    tokens.performanceChartMsciEmergingMarketsSeries = other.tokens.performanceChartMsciEmergingMarketsSeries
    tokens.performanceChartBloombergBarclaysUsCorporateCreditsSeries = other.tokens.performanceChartBloombergBarclaysUsCorporateCreditsSeries
    tokens.performanceChartBloombergBarclaysGlobalAggExUsSeries = other.tokens.performanceChartBloombergBarclaysGlobalAggExUsSeries
    tokens.performanceChartSpGsciPreciousMetalsSeries = other.tokens.performanceChartSpGsciPreciousMetalsSeries
    // The flags are copied last, after every token line, so while the lines above run, `isLight`
    // and `isHero` still describe the receiver's previous palette. Copying them keeps the flags
    // consistent with the tokens just taken from `other`. Without this line, a receiver built by
    // `darkColors` would still report `isLight` false while holding tokens copied from a
    // `lightColors` palette.
    isLight = other.isLight
    // `isHero` follows the same rule. After both lines the receiver reports the same flag pair as
    // `other`, for example (true, true) when `other` came from `lightHeroColors`.
    isHero = other.isHero
}
