/*
 * Holds one Kotlin object of immutable Compose Color constants, each built from a packed
 * hexadecimal literal whose bytes read as alpha, red, green and blue, grouped by name prefix into
 * backgrounds, surfaces, borders, icons, text, tints, shadows, dividers, fills, interaction
 * states, account families and chart series. The object has no functions and nothing is computed.
 * Every entry is its own val, so editing one literal changes only that token, even where many
 * tokens carry the same value. The JVM initializes the object once, on first access to any member,
 * and every later read returns the same stored colors. Callers pick tokens by name, and no call
 * order is required.
 */
package com.fenratia.mobile.compose.ui.repo.unified

import androidx.compose.ui.graphics.Color

/**
 * Hero color tokens for the unified light theme.
 */
object UnifiedLightHeroColors {
    /**
     * 0x3D70818F fits in an Int, so Kotlin resolves Compose's Color(Int) overload, while the 0xFF…
     * literals exceed Int and take Color(Long); both read alpha from the top byte, so the results
     * match. Here alpha 0x3D is 61/255, about 24% of the gray-blue 0x70818F, and the pressed
     * token's 0x33 is 51/255 = 20%. Pressing therefore lowers opacity instead of darkening, and
     * what shows depends on the backdrop.
     */
    val colorBackgroundAccountPickerUnselectedBase = Color(0x3D70818F)
    val colorBackgroundAccountPickerUnselectedPressed = Color(0x3370818F)
    /**
     * The DigitalAdvice pair and the Robo pair below hold identical literals, and they match the
     * DigitalAdvice account-family base and pressed tokens further down. They are separate vals,
     * so nothing keeps them in step when one is edited.
     */
    val colorBackgroundAccountPickerDigitalAdviceBase = Color(0xFF52697A)
    val colorBackgroundAccountPickerDigitalAdvicePressed = Color(0xFF3D4F5C)
    val colorBackgroundAccountPickerBankBase = Color(0xFF666666)
    val colorBackgroundAccountPickerBankPressed = Color(0xFF4D4D4D)
    val colorBackgroundAccountPickerBrokerageBase = Color(0xFF006E99)
    val colorBackgroundAccountPickerBrokeragePressed = Color(0xFF004966)
    val colorBackgroundAccountPickerAffiliateBase = Color(0xFF42778A)
    val colorBackgroundAccountPickerAffiliatePressed = Color(0xFF325967)
    val colorBackgroundAccountPickerRoboBase = Color(0xFF52697A)
    val colorBackgroundAccountPickerRoboPressed = Color(0xFF3D4F5C)
    val colorBackgroundAccountPickerExternalBase = Color(0xFF687953)
    val colorBackgroundAccountPickerExternalPressed = Color(0xFF4E5B3E)
    /**
     * Base and pressed are both opaque 0xFF161A1D, so a page-level picker shows no visible change
     * when pressed.
     */
    val colorBackgroundAccountPickerPageLevelBase = Color(0xFF161A1D)
    val colorBackgroundAccountPickerPageLevelPressed = Color(0xFF161A1D)
    val colorBackgroundAlertBase = Color(0xFF0B0D0E)
    /**
     * Active is 0x33 alpha (20%) and hover is 0x1F (31/255, about 12%), so hover draws a fainter
     * overlay than active over the opaque 0xFF161A1D base that follows.
     */
    val colorBackgroundArticleCellActiveBase = Color(0x3370818F)
    val colorBackgroundArticleCellHoverBase = Color(0x1F70818F)
    val colorBackgroundArticleCellBase = Color(0xFF161A1D)
    /**
     * Both navigation badge tokens and the badge base token further down share the opaque red
     * 0xFFEC0E18, so badges look the same whether the count is determinate or not.
     */
    val colorBackgroundBadgeNavigationIndeterminate = Color(0xFFEC0E18)
    val colorBackgroundBadgeNavigationDeterminate = Color(0xFFEC0E18)
    val colorBackgroundBadgeList = Color(0xFF22272B)
    /**
     * Each status severity has an opaque primary background and a darker secondary one. For
     * example, InProgress is 0x005D80 as primary and 0x00374D as secondary, and HighSevere is
     * 0x78070C against 0x480407. NotStarted is 0x22272B in both sets.
     */
    val colorBackgroundBadgeStatusPrimaryNotStarted = Color(0xFF22272B)
    val colorBackgroundBadgeStatusPrimaryInProgress = Color(0xFF005D80)
    val colorBackgroundBadgeStatusPrimaryComplete = Color(0xFF206020)
    val colorBackgroundBadgeStatusPrimaryMediumSevere = Color(0xFF664600)
    val colorBackgroundBadgeStatusPrimaryHighSevere = Color(0xFF78070C)
    val colorBackgroundBadgeStatusSecondaryNotStarted = Color(0xFF22272B)
    val colorBackgroundBadgeStatusSecondaryInProgress = Color(0xFF00374D)
    val colorBackgroundBadgeStatusSecondaryComplete = Color(0xFF133913)
    val colorBackgroundBadgeStatusSecondaryMediumSevere = Color(0xFF472605)
    val colorBackgroundBadgeStatusSecondaryHighSevere = Color(0xFF480407)
    /**
     * The plain promotional backgrounds are dark (0x462035, 0x145250), and their overlay variants
     * are brighter (0xAF5084, 0x1F7A77). Each pairs with the text tokens further down: pale text
     * on the dark ones, white text on the overlays.
     */
    val colorBackgroundBadgePromotionalBeta = Color(0xFF462035)
    val colorBackgroundBadgePromotionalNew = Color(0xFF145250)
    val colorBackgroundBadgePromotionalOverlayBeta = Color(0xFFAF5084)
    val colorBackgroundBadgePromotionalOverlayNew = Color(0xFF1F7A77)
    val colorBackgroundBadgeBase = Color(0xFFEC0E18)
    /**
     * These three steps change only alpha on the same 0x70818F: 0x1F, 0x29 and 0x33, or about 12%,
     * 16% and 20%. Hover and press add opacity without shifting hue.
     */
    val colorBackgroundBidAskBase = Color(0x1F70818F)
    val colorBackgroundBidAskHover = Color(0x2970818F)
    val colorBackgroundBidAskPressed = Color(0x3370818F)
    val colorBackgroundBottomNavigationBase = Color(0xFF161A1D)
    /**
     * An all-zero ARGB value is fully transparent, so the unselected control lets its container
     * show through. Selected is 0x1A (26/255, about 10%) of the accent 0x00B7FF.
     */
    val colorBackgroundSegmentedControlBase = Color(0x00000000)
    val colorBackgroundSegmentedControlSelected = Color(0x1A00B7FF)
    val colorBackgroundSegmentedControlHighlighted = Color(0x3370818F)
    val colorBackgroundSegmentedControlDisabled = Color(0x2E70818F)
    /**
     * The buy and primary button groups use the same literals. Hover (0x39AC39) is lighter and
     * pressed (0x206020) darker than base (0x2D862D). Disabled switches to an 18% (0x2E)
     * translucent gray rather than a dimmed green.
     */
    val colorBackgroundButtonBuyBase = Color(0xFF2D862D)
    val colorBackgroundButtonBuyHover = Color(0xFF39AC39)
    val colorBackgroundButtonBuyPressed = Color(0xFF206020)
    val colorBackgroundButtonBuyDisabled = Color(0x2E70818F)
    val colorBackgroundButtonPrimaryBase = Color(0xFF2D862D)
    val colorBackgroundButtonPrimaryHover = Color(0xFF39AC39)
    val colorBackgroundButtonPrimaryPressed = Color(0xFF206020)
    val colorBackgroundButtonPrimaryDisabled = Color(0x2E70818F)
    /**
     * Start and end both equal the primary base, so a gradient built from this pair renders as one
     * solid color.
     */
    val colorBackgroundButtonPrimaryStart = Color(0xFF2D862D)
    val colorBackgroundButtonPrimaryEnd = Color(0xFF2D862D)
    /**
     * Secondary alpha runs base 0x3D (24%), hover 0x1F (12%), pressed 0x33 (20%). Hover is the
     * faintest of the three, and start and end repeat the base.
     */
    val colorBackgroundButtonSecondaryBase = Color(0x3D70818F)
    val colorBackgroundButtonSecondaryHover = Color(0x1F70818F)
    val colorBackgroundButtonSecondaryPressed = Color(0x3370818F)
    val colorBackgroundButtonSecondaryDisabled = Color(0x2E70818F)
    val colorBackgroundButtonSecondaryStart = Color(0x3D70818F)
    val colorBackgroundButtonSecondaryEnd = Color(0x3D70818F)
    /**
     * Hover (0xA90A11) and pressed (0x91080F) are both darker than the sell base 0xC10B14. This
     * differs from the buy group, where hover gets lighter.
     */
    val colorBackgroundButtonSellBase = Color(0xFFC10B14)
    val colorBackgroundButtonSellHover = Color(0xFFA90A11)
    val colorBackgroundButtonSellPressed = Color(0xFF91080F)
    val colorBackgroundButtonSellDisabled = Color(0x2E70818F)
    /**
     * The card states step up through opaque grays, 0x161A1D, 0x1B1F22 and 0x22272B. The same
     * three values recur for chip scroll buttons and the surface scale further down.
     */
    val colorBackgroundCardBase = Color(0xFF161A1D)
    val colorBackgroundCardHover = Color(0xFF1B1F22)
    val colorBackgroundCardPressed = Color(0xFF22272B)
    val colorBackgroundCardNativeBase = Color(0xFF161A1D)
    val colorBackgroundCardNativeSelected = Color(0xFF22272B)
    val colorBackgroundCardNativeMultiSelected = Color(0xFF001D29)
    /**
     * Chip alphas on 0x70818F are base 0x52 (32%), hover 0x1F (12%) and pressed 0x5C (36%). The
     * selected chip switches to the opaque 0x001D29, which the native card and table cell
     * multi-select tokens also use.
     */
    val colorBackgroundChipsBase = Color(0x5270818F)
    val colorBackgroundChipsHover = Color(0x1F70818F)
    val colorBackgroundChipsPressed = Color(0x5C70818F)
    val colorBackgroundChipsSelected = Color(0xFF001D29)
    val colorBackgroundChipsSelectedHover = Color(0xFF002C3D)
    val colorBackgroundChipsError = Color(0xFF161A1D)
    /**
     * The error chip is the opaque card gray, and its hover is 0x2E alpha (about 18%) of the red
     * 0xF10E19, the same literal as the loss chart fill.
     */
    val colorBackgroundChipsErrorHover = Color(0x2EF10E19)
    val colorBackgroundChipsScrollButtonBase = Color(0xFF161A1D)
    val colorBackgroundChipsScrollButtonHover = Color(0xFF1B1F22)
    val colorBackgroundChipsScrollButtonPressed = Color(0xFF22272B)
    val colorBackgroundCollectionViewCellBase = Color(0xFF161A1D)
    val colorBackgroundCollectionViewCellSelected = Color(0xFF22272B)
    val colorBackgroundCollectionViewCellNoSelection = Color(0xFF161A1D)
    val colorBackgroundCollectionViewHeader = Color(0xFF000000)
    val colorBackgroundDashboardWidgetBase = Color(0xFF161A1D)
    val colorBackgroundDashboardWidgetActive = Color(0xFF161A1D)
    /**
     * The datepicker tint is the opaque accent 0x00B7FF, which many selected, active and tint
     * tokens below repeat as separate literals.
     */
    val colorBackgroundDatepickerTint = Color(0xFF00B7FF)
    val colorBackgroundDatepickerModalContainer = Color(0xFF0B0D0E)
    /**
     * The dropdown base is fully transparent, and its hover is the 12% gray overlay used by the
     * other hover tokens.
     */
    val colorBackgroundDropdownBase = Color(0x00000000)
    val colorBackgroundDropdownHover = Color(0x1F70818F)
    /**
     * Each messaging type gets a dark opaque background here, a bright border, and an icon of the
     * same bright value further down (red 0xF43E47, amber 0xFFBE33, accent 0x00B7FF, green
     * 0x40BF40). Their title and body text are all white.
     */
    val colorBackgroundMessagingError = Color(0xFF300305)
    val colorBackgroundMessagingWarning = Color(0xFF332300)
    val colorBackgroundMessagingInformational = Color(0xFF002533)
    val colorBackgroundMessagingConfirmational = Color(0xFF0D260D)
    /**
     * The primary promotional background is pure black, while the secondary is an 18% gray
     * overlay, so it is the only translucent messaging background.
     */
    val colorBackgroundMessagingPromotionalPrimary = Color(0xFF000000)
    val colorBackgroundMessagingPromotionalSecondary = Color(0x2E70818F)
    val colorBackgroundNavSearchBase = Color(0xFF000000)
    val colorBackgroundNavSearchToken = Color(0xFF161A1D)
    /**
     * Every navigation background from here through the Ia group, including each Top and Bottom
     * pair, holds 0xFF161A1D. A top-to-bottom gradient from any pair is therefore flat, and the
     * account variants look the same as the base bar.
     */
    val colorBackgroundNavigationBase = Color(0xFF161A1D)
    val colorBackgroundNavigationTop = Color(0xFF161A1D)
    val colorBackgroundNavigationBottom = Color(0xFF161A1D)
    val colorBackgroundNavigationScrolled = Color(0xFF161A1D)
    val colorBackgroundNavigationBankBase = Color(0xFF161A1D)
    val colorBackgroundNavigationBankTop = Color(0xFF161A1D)
    val colorBackgroundNavigationBankBottom = Color(0xFF161A1D)
    val colorBackgroundNavigationRoboBase = Color(0xFF161A1D)
    val colorBackgroundNavigationRoboTop = Color(0xFF161A1D)
    val colorBackgroundNavigationRoboBottom = Color(0xFF161A1D)
    val colorBackgroundNavigationBrokerageBase = Color(0xFF161A1D)
    val colorBackgroundNavigationBrokerageTop = Color(0xFF161A1D)
    val colorBackgroundNavigationBrokerageBottom = Color(0xFF161A1D)
    val colorBackgroundNavigationExternalBase = Color(0xFF161A1D)
    val colorBackgroundNavigationExternalTop = Color(0xFF161A1D)
    val colorBackgroundNavigationExternalBottom = Color(0xFF161A1D)
    val colorBackgroundNavigationAffiliateBase = Color(0xFF161A1D)
    val colorBackgroundNavigationAffiliateTop = Color(0xFF161A1D)
    val colorBackgroundNavigationAffiliateBottom = Color(0xFF161A1D)
    val colorBackgroundNavigationEditingBase = Color(0xFF161A1D)
    val colorBackgroundNavigationEditingTop = Color(0xFF161A1D)
    val colorBackgroundNavigationEditingBottom = Color(0xFF161A1D)
    val colorBackgroundNavigationIaBase = Color(0xFF161A1D)
    val colorBackgroundNavigationIaTop = Color(0xFF161A1D)
    val colorBackgroundNavigationIaBottom = Color(0xFF161A1D)
    val colorBackgroundOnboardingBase = Color(0xFF000000)
    /**
     * Pagination, the progress track and the range track share 0x5C (about 36%) gray. The progress
     * fill is the opaque 0x0092CC, and the range thumb is the opaque 0x8D9AA5.
     */
    val colorBackgroundPaginationItemControl = Color(0x5C70818F)
    val colorBackgroundProgressIndicatorBase = Color(0x5C70818F)
    val colorBackgroundProgressIndicatorProgress = Color(0xFF0092CC)
    val colorBackgroundRangeTrack = Color(0x5C70818F)
    val colorBackgroundRangeThumb = Color(0xFF8D9AA5)
    val colorBackgroundSearchBase = Color(0x5270818F)
    val colorBackgroundSearchBar = Color(0xFF161A1D)
    val colorBackgroundSearchTokenBase = Color(0xFF161A1D)
    val colorBackgroundTransparentTreeHover = Color(0x1F70818F)
    val colorBackgroundTransparentTreePressed = Color(0x3370818F)
    /**
     * The skeleton and both shimmer tokens share one 18% gray literal.
     */
    val colorBackgroundSkeletonBase = Color(0x2E70818F)
    val colorBackgroundShimmerBase = Color(0x2E70818F)
    val colorBackgroundShimmerWave = Color(0x2E70818F)
    val colorBackgroundSpiBase = Color(0xFF000000)
    val colorBackgroundSpinnerModal = Color(0xFF161A1D)
    /**
     * The status header backgrounds reuse the primary status badge literals from above: 0x005D80,
     * 0x206020, 0x78070C and 0x664600.
     */
    val colorBackgroundStatusHeaderInProgress = Color(0xFF005D80)
    val colorBackgroundStatusHeaderComplete = Color(0xFF206020)
    val colorBackgroundStatusHeaderHighSevere = Color(0xFF78070C)
    val colorBackgroundStatusHeaderMediumSevere = Color(0xFF664600)
    val colorBackgroundTableCellBase = Color(0xFF161A1D)
    val colorBackgroundTableCellSelected = Color(0xFF22272B)
    val colorBackgroundTableCellMultiSelected = Color(0xFF001D29)
    /**
     * The main, secondary and action table headers are pure black, while the subheader and info
     * header use the raised gray 0x161A1D, which separates those two rows from the black headers.
     */
    val colorBackgroundTableHeader = Color(0xFF000000)
    val colorBackgroundTableHeaderSecondary = Color(0xFF000000)
    val colorBackgroundTableSubheader = Color(0xFF161A1D)
    val colorBackgroundTableInfoHeader = Color(0xFF161A1D)
    val colorBackgroundTableActionHeader = Color(0xFF000000)
    val colorBackgroundTabsBase = Color(0xFF161A1D)
    /**
     * The tab indicator is 0x66D4FF, a lighter step than the 0x00B7FF accent that the underline
     * tab indicator uses further down.
     */
    val colorBackgroundTabsIndicator = Color(0xFF66D4FF)
    val colorBackgroundUnderlineTabNormal = Color(0xFF161A1D)
    val colorBackgroundUnderlineTabHighlighted = Color(0xFF22272B)
    val colorBackgroundUnderlineTabBase = Color(0xFF161A1D)
    val colorBackgroundUnderlineTabContainer = Color(0xFF161A1D)
    /**
     * The checked agreement sits on card gray. The unchecked one reuses the warning background
     * 0x332300, and its border further down reuses the warning amber 0xFFBE33.
     */
    val colorBackgroundTermsConditionsAgreementChecked = Color(0xFF161A1D)
    val colorBackgroundTermsConditionsAgreementUnchecked = Color(0xFF332300)
    val colorBackgroundTooltip = Color(0xFF0B0D0E)
    val colorBackgroundTooltipModal = Color(0xFF0B0D0E)
    val colorBackgroundTreeBase = Color(0x00000000)
    /**
     * Primary is pure black, while secondary and tertiary are both 0x161A1D. The grouped scale
     * steps through three distinct values instead: 0x000000, 0x0B0D0E and 0x161A1D.
     */
    val colorBackgroundPrimary = Color(0xFF000000)
    val colorBackgroundSecondary = Color(0xFF161A1D)
    val colorBackgroundTertiary = Color(0xFF161A1D)
    val colorBackgroundGroupedPrimary = Color(0xFF000000)
    val colorBackgroundGroupedSecondary = Color(0xFF0B0D0E)
    val colorBackgroundGroupedTertiary = Color(0xFF161A1D)
    val colorBackgroundControlTintSecondary = Color(0xFF5E6E7A)
    /**
     * The surface scale repeats the card literals for base, hover and pressed, then moves to dark
     * accent blues for selected (0x001D29) and selected hover (0x002C3D).
     */
    val colorSurfaceBase = Color(0xFF161A1D)
    val colorSurfaceHover = Color(0xFF1B1F22)
    val colorSurfacePressed = Color(0xFF22272B)
    val colorSurfaceSelected = Color(0xFF001D29)
    val colorSurfaceSelectedHover = Color(0xFF002C3D)
    /**
     * Transparent surfaces run 0%, 12% and 20% gray for base, hover and pressed. Selected uses 10%
     * (0x1A) and selected hover about 16% (0x29) of the accent 0x00B7FF.
     */
    val colorSurfaceTransparentBase = Color(0x00000000)
    val colorSurfaceTransparentHover = Color(0x1F70818F)
    val colorSurfaceTransparentPressed = Color(0x3370818F)
    val colorSurfaceTransparentSelected = Color(0x1A00B7FF)
    val colorSurfaceTransparentSelectedHover = Color(0x2900B7FF)
    /**
     * The unselected picker border brightens from 0x9BA7B0 to white when pressed, while the
     * background above becomes more transparent.
     */
    val colorBorderAccountPickerUnselectedBase = Color(0xFF9BA7B0)
    val colorBorderAccountPickerUnselectedPressed = Color(0xFFFFFFFF)
    val colorBorderAccountPickerDigitalAdviceBase = Color(0xFF52697A)
    val colorBorderAccountPickerDigitalAdvicePressed = Color(0xFF3D4F5C)
    val colorBorderAccountPickerBankBase = Color(0xFF666666)
    val colorBorderAccountPickerBankPressed = Color(0xFF4D4D4D)
    val colorBorderAccountPickerBrokerageBase = Color(0xFF006E99)
    val colorBorderAccountPickerBrokeragePressed = Color(0xFF004966)
    /**
     * The affiliate border is 0x5394AC in both states, the affiliate hover shade further down, and
     * is brighter than the 0x42778A affiliate background.
     */
    val colorBorderAccountPickerAffiliateBase = Color(0xFF5394AC)
    val colorBorderAccountPickerAffiliatePressed = Color(0xFF5394AC)
    val colorBorderAccountPickerRoboBase = Color(0xFF52697A)
    val colorBorderAccountPickerRoboPressed = Color(0xFF3D4F5C)
    val colorBorderAccountPickerExternalBase = Color(0xFF687953)
    /**
     * The external pressed border 0x829867 is lighter than its base, while the external pressed
     * background 0x4E5B3E is darker than its own.
     */
    val colorBorderAccountPickerExternalPressed = Color(0xFF829867)
    val colorBorderSegmentedControlBase = Color(0xFF9BA7B0)
    val colorBorderSegmentedControlHighlighted = Color(0xFF9BA7B0)
    val colorBorderSegmentedControlDisabled = Color(0xFF2D3439)
    /**
     * The disabled borders for buy and primary buttons are the light opaque gray 0xD2D2D2, which
     * stands out against the 18% translucent disabled fill.
     */
    val colorBorderButtonBuyDisabled = Color(0xFFD2D2D2)
    val colorBorderButtonPrimaryDisabled = Color(0xFFD2D2D2)
    val colorBorderButtonSecondaryBase = Color(0xFF9BA7B0)
    val colorBorderButtonSecondaryPressed = Color(0xFFFFFFFF)
    val colorBorderButtonSellBase = Color(0xFFC10B14)
    val colorBorderButtonSellPressed = Color(0xFF91080F)
    /**
     * The card border is the same in base and active states. Only selection changes it, to the
     * accent 0x00B7FF.
     */
    val colorBorderCard = Color(0xFF2D3439)
    val colorBorderCardActive = Color(0xFF2D3439)
    val colorBorderCardSelected = Color(0xFF00B7FF)
    val colorBorderFormCheckboxBase = Color(0xFF9BA7B0)
    val colorBorderChipsSelected = Color(0xFF00B7FF)
    val colorBorderChipsError = Color(0xFFF43E47)
    val colorBorderDashboardWidgetBase = Color(0xFF2D3439)
    /**
     * Alpha 0xE0 is 224/255, about 88% of 0x70818F. This is the same literal as the primary
     * divider, so a hovered widget border nearly matches a divider.
     */
    val colorBorderDashboardWidgetHover = Color(0xE070818F)
    val colorBorderInputBase = Color(0xFF9BA7B0)
    val colorBorderMessagingError = Color(0xFFF43E47)
    val colorBorderMessagingWarning = Color(0xFFFFBE33)
    val colorBorderMessagingInformational = Color(0xFF00B7FF)
    val colorBorderMessagingConfirmational = Color(0xFF40BF40)
    val colorBorderMessagingPromotional = Color(0xFF5A6772)
    val colorBorderRadioBase = Color(0xFF8D9AA5)
    val colorBorderRadioSelected = Color(0xFF00B7FF)
    val colorBorderTermsConditionsAgreementChecked = Color(0xFF2D3439)
    val colorBorderTermsConditionsAgreementCheckedError = Color(0xFFF43E47)
    val colorBorderTermsConditionsAgreementUnchecked = Color(0xFFFFBE33)
    val colorBorderPrimary = Color(0xFF5A6772)
    val colorBorderSecondary = Color(0xFF2D3439)
    /**
     * Unselected picker icons stay 0x8D9AA5 when pressed, and every colored account family uses
     * white icons in both states.
     */
    val colorIconAccountPickerUnselectedBase = Color(0xFF8D9AA5)
    val colorIconAccountPickerUnselectedPressed = Color(0xFF8D9AA5)
    val colorIconAccountPickerDigitalAdviceBase = Color(0xFFFFFFFF)
    val colorIconAccountPickerDigitalAdvicePressed = Color(0xFFFFFFFF)
    val colorIconAccountPickerBankBase = Color(0xFFFFFFFF)
    val colorIconAccountPickerBankPressed = Color(0xFFFFFFFF)
    val colorIconAccountPickerBrokerageBase = Color(0xFFFFFFFF)
    val colorIconAccountPickerBrokeragePressed = Color(0xFFFFFFFF)
    val colorIconAccountPickerAffiliateBase = Color(0xFFFFFFFF)
    val colorIconAccountPickerAffiliatePressed = Color(0xFFFFFFFF)
    val colorIconAccountPickerRoboBase = Color(0xFFFFFFFF)
    val colorIconAccountPickerRoboPressed = Color(0xFFFFFFFF)
    val colorIconAccountPickerExternalBase = Color(0xFFFFFFFF)
    val colorIconAccountPickerExternalPressed = Color(0xFFFFFFFF)
    val colorIconAccountPickerPageLevelBase = Color(0xFF8D9AA5)
    /**
     * NotStarted icons are a 36% translucent gray. Primary medium-severe icons are amber 0xCC8B00,
     * and the other primary badges take the white default.
     */
    val colorIconBadgeStatusPrimaryNotStarted = Color(0x5C70818F)
    val colorIconBadgeStatusPrimaryDefault = Color(0xFFFFFFFF)
    val colorIconBadgeStatusPrimaryMediumSevere = Color(0xFFCC8B00)
    val colorIconBadgeStatusSecondaryNotStarted = Color(0x5C70818F)
    val colorIconBadgeStatusSecondaryInProgress = Color(0xFF00B7FF)
    val colorIconBadgeStatusSecondaryComplete = Color(0xFF40BF40)
    val colorIconBadgeStatusSecondaryMediumSevere = Color(0xFFFFAE00)
    val colorIconBadgeStatusSecondaryHighSevere = Color(0xFFF76E75)
    /**
     * The bottom navigation icons and the bottom navigation text tokens further down use the same
     * pair: 0x81909C at rest and the accent when active.
     */
    val colorIconBottomNavigationBase = Color(0xFF81909C)
    val colorIconBottomNavigationActive = Color(0xFF00B7FF)
    val colorIconChipsSelected = Color(0xFF00B7FF)
    val colorIconChipsDismissButtonBase = Color(0xFF9BA7B0)
    /**
     * Dismiss icons brighten with each interaction: 0x9BA7B0, then 0xC6CDD2 on hover, then white
     * when pressed.
     */
    val colorIconChipsDismissButtonHover = Color(0xFFC6CDD2)
    val colorIconChipsDismissButtonPressed = Color(0xFFFFFFFF)
    val colorIconChipsScrollButton = Color(0xFF8D9AA5)
    val colorIconDropdownChevronBase = Color(0xFF8D9AA5)
    /**
     * Disabled chevrons darken to 0x434D56, while focus keeps the base 0x8D9AA5, so focus alone
     * gives no color change.
     */
    val colorIconDropdownChevronDisabled = Color(0xFF434D56)
    val colorIconDropdownChevronFocus = Color(0xFF8D9AA5)
    val colorIconIaViewPrivacy = Color(0xFF434D56)
    val colorIconInput = Color(0xFF8D9AA5)
    val colorIconLists = Color(0xFF8D9AA5)
    val colorIconMessagingError = Color(0xFFF43E47)
    val colorIconMessagingWarning = Color(0xFFFFBE33)
    val colorIconMessagingInformational = Color(0xFF00B7FF)
    val colorIconMessagingConfirmational = Color(0xFF40BF40)
    /**
     * Every navigation icon variant holds 0x9BA7B0, so the account variants do not change icon
     * color.
     */
    val colorIconNavigationBase = Color(0xFF9BA7B0)
    val colorIconNavigationBankBase = Color(0xFF9BA7B0)
    val colorIconNavigationRoboBase = Color(0xFF9BA7B0)
    val colorIconNavigationBrokerageBase = Color(0xFF9BA7B0)
    val colorIconNavigationExternalBase = Color(0xFF9BA7B0)
    val colorIconNavigationAffiliateBase = Color(0xFF9BA7B0)
    val colorIconNavigationEditingBase = Color(0xFF9BA7B0)
    val colorIconNavigationIaBase = Color(0xFF9BA7B0)
    /**
     * The rule icons use gray at rest, green when met and red when violated, and the rule text
     * tokens further down use the same three literals.
     */
    val colorIconRtvBase = Color(0xFF8D9AA5)
    val colorIconRtvMet = Color(0xFF40BF40)
    val colorIconRtvViolated = Color(0xFFF43E47)
    val colorIconSearch = Color(0xFF8D9AA5)
    val colorIconStatusHeaderInProgress = Color(0xFFFFFFFF)
    val colorIconStatusHeaderComplete = Color(0xFFFFFFFF)
    val colorIconStatusHeaderHighSevere = Color(0xFFFFFFFF)
    /**
     * Medium-severe status header icons are amber 0xCC8B00, while the other three headers use
     * white icons.
     */
    val colorIconStatusHeaderMediumSevere = Color(0xFFCC8B00)
    val colorIconTableSort = Color(0xFF00B7FF)
    val colorIconTermsConditionsCheckboxBase = Color(0xFF8D9AA5)
    val colorIconTermsConditionsCheckboxSelected = Color(0xFF00B7FF)
    val colorIconPrimary = Color(0xFF8D9AA5)
    val colorIconSecondary = Color(0xFF434D56)
    /**
     * All picker text is white in every family and state, so only backgrounds, borders and icons
     * tell the families apart.
     */
    val colorTextAccountPickerUnselectedBase = Color(0xFFFFFFFF)
    val colorTextAccountPickerUnselectedPressed = Color(0xFFFFFFFF)
    val colorTextAccountPickerDigitalAdviceBase = Color(0xFFFFFFFF)
    val colorTextAccountPickerDigitalAdvicePressed = Color(0xFFFFFFFF)
    val colorTextAccountPickerBankBase = Color(0xFFFFFFFF)
    val colorTextAccountPickerBankPressed = Color(0xFFFFFFFF)
    val colorTextAccountPickerBrokerageBase = Color(0xFFFFFFFF)
    val colorTextAccountPickerBrokeragePressed = Color(0xFFFFFFFF)
    val colorTextAccountPickerAffiliateBase = Color(0xFFFFFFFF)
    val colorTextAccountPickerAffiliatePressed = Color(0xFFFFFFFF)
    val colorTextAccountPickerRoboBase = Color(0xFFFFFFFF)
    val colorTextAccountPickerRoboPressed = Color(0xFFFFFFFF)
    val colorTextAccountPickerExternalBase = Color(0xFFFFFFFF)
    val colorTextAccountPickerExternalPressed = Color(0xFFFFFFFF)
    val colorTextAccountPickerPageLevelBase = Color(0xFFFFFFFF)
    val colorTextAccountPickerPageLevelPressed = Color(0xFFFFFFFF)
    val colorTextAlertBase = Color(0xFFFFFFFF)
    val colorTextAlertAction = Color(0xFF00B7FF)
    val colorTextArticleTitle = Color(0xFFFFFFFF)
    val colorTextArticleSubtitle = Color(0xFFFFFFFF)
    val colorTextArticleFootnote = Color(0xFF8D9AA5)
    val colorTextBadgeNavigationDeterminate = Color(0xFFFFFFFF)
    val colorTextBadgeList = Color(0xFF8D9AA5)
    val colorTextBadgeStatusPrimaryDefault = Color(0xFFFFFFFF)
    val colorTextBadgeStatusPrimaryNotStarted = Color(0xFF8D9AA5)
    val colorTextBadgeStatusSecondaryNotStarted = Color(0xFF8D9AA5)
    val colorTextBadgeStatusSecondaryInProgress = Color(0xFF00B7FF)
    val colorTextBadgeStatusSecondaryComplete = Color(0xFF40BF40)
    val colorTextBadgeStatusSecondaryMediumSevere = Color(0xFFFFAE00)
    val colorTextBadgeStatusSecondaryHighSevere = Color(0xFFF76E75)
    /**
     * The dark promotional backgrounds get pale text (0xDFB9CE, 0xADEBE9), and the brighter
     * overlay backgrounds get white.
     */
    val colorTextBadgePromotionalBeta = Color(0xFFDFB9CE)
    val colorTextBadgePromotionalNew = Color(0xFFADEBE9)
    val colorTextBadgePromotionalOverlayBeta = Color(0xFFFFFFFF)
    val colorTextBadgePromotionalOverlayNew = Color(0xFFFFFFFF)
    val colorTextBottomNavigationBase = Color(0xFF81909C)
    val colorTextBottomNavigationActive = Color(0xFF00B7FF)
    /**
     * Segmented text is white at rest and when selected. Highlight turns it to the accent, and
     * disabled dims it to 0x5A6772.
     */
    val colorTextSegmentedControlBase = Color(0xFFFFFFFF)
    val colorTextSegmentedControlSelected = Color(0xFFFFFFFF)
    val colorTextSegmentedControlHighlighted = Color(0xFF00B7FF)
    val colorTextSegmentedControlDisabled = Color(0xFF5A6772)
    /**
     * Every button group's disabled text is 0x5A6772, and the enabled and pressed text on filled
     * buttons is white.
     */
    val colorTextButtonBuyBase = Color(0xFFFFFFFF)
    val colorTextButtonBuyDisabled = Color(0xFF5A6772)
    val colorTextButtonBuyPressed = Color(0xFFFFFFFF)
    val colorTextButtonPrimaryBase = Color(0xFFFFFFFF)
    val colorTextButtonPrimaryDisabled = Color(0xFF5A6772)
    val colorTextButtonPrimaryPressed = Color(0xFFFFFFFF)
    val colorTextButtonSecondaryBase = Color(0xFFFFFFFF)
    val colorTextButtonSecondaryHover = Color(0xFFFFFFFF)
    val colorTextButtonSecondaryDisabled = Color(0xFF5A6772)
    val colorTextButtonSellBase = Color(0xFFFFFFFF)
    val colorTextButtonSellDisabled = Color(0xFF5A6772)
    val colorTextButtonSellPressed = Color(0xFFFFFFFF)
    /**
     * Tertiary text itself carries the state: accent at rest and the darker 0x0092CC when pressed.
     */
    val colorTextButtonTertiaryBase = Color(0xFF00B7FF)
    val colorTextButtonTertiaryDisabled = Color(0xFF5A6772)
    val colorTextButtonTertiaryPressed = Color(0xFF0092CC)
    val colorTextFormCheckboxLabelBase = Color(0xFFFFFFFF)
    val colorTextFormLabelBase = Color(0xFFFFFFFF)
    /**
     * Form error text, inline errors, the chip error border and the messaging error border all
     * share 0xF43E47.
     */
    val colorTextFormLabelError = Color(0xFFF43E47)
    val colorTextFormLabelDisabled = Color(0xFF8D9AA5)
    val colorTextFormLabelReadOnly = Color(0xFF8D9AA5)
    val colorTextFormLegendBase = Color(0xFFFFFFFF)
    val colorTextFormInlineError = Color(0xFFF43E47)
    val colorTextChips = Color(0xFFFFFFFF)
    val colorTextCollectionViewHeaderTitle = Color(0xFFFFFFFF)
    val colorTextContextMenuBase = Color(0xFFFFFFFF)
    val colorTextDashboardWidgetTitle = Color(0xFFFFFFFF)
    val colorTextDatepickerCalendarDayName = Color(0xFF8D9AA5)
    val colorTextDropdownOption = Color(0xFFFFFFFF)
    val colorTextEmptyStateTitle = Color(0xFFFFFFFF)
    val colorTextEmptyStateBody = Color(0xFF8D9AA5)
    val colorTextIaViewBody = Color(0xFFFFFFFF)
    val colorTextIaViewTitle = Color(0xFFFFFFFF)
    val colorTextIaViewPrivacy = Color(0xFF8D9AA5)
    val colorTextInputBase = Color(0xFFFFFFFF)
    val colorTextLists = Color(0xFFFFFFFF)
    /**
     * Labels step from white to gray, while every value tier stays white.
     */
    val colorTextListLabelValueItemLabelPrimary = Color(0xFFFFFFFF)
    val colorTextListLabelValueItemLabelSecondary = Color(0xFF8D9AA5)
    val colorTextListLabelValueItemLabelTertiary = Color(0xFF8D9AA5)
    val colorTextListLabelValueItemValPrimary = Color(0xFFFFFFFF)
    val colorTextListLabelValueItemValSecondary = Color(0xFFFFFFFF)
    val colorTextListLabelValueItemValTertiary = Color(0xFFFFFFFF)
    val colorTextMessagingInformationalTitle = Color(0xFFFFFFFF)
    val colorTextMessagingInformationalBody = Color(0xFFFFFFFF)
    val colorTextMessagingWarningTitle = Color(0xFFFFFFFF)
    val colorTextMessagingWarningBody = Color(0xFFFFFFFF)
    val colorTextMessagingConfirmationalTitle = Color(0xFFFFFFFF)
    val colorTextMessagingConfirmationalBody = Color(0xFFFFFFFF)
    val colorTextMessagingErrorTitle = Color(0xFFFFFFFF)
    val colorTextMessagingErrorBody = Color(0xFFFFFFFF)
    val colorTextNavSearchBase = Color(0xFFFFFFFF)
    val colorTextNavigationBase = Color(0xFFFFFFFF)
    /**
     * Navigation loss, gain and unchanged map to red, green and white, the same literals as the
     * performance text tokens further down.
     */
    val colorTextNavigationLoss = Color(0xFFF43E47)
    val colorTextNavigationGain = Color(0xFF40BF40)
    val colorTextNavigationUnchanged = Color(0xFFFFFFFF)
    val colorTextNavigationBankBase = Color(0xFFFFFFFF)
    val colorTextNavigationRoboBase = Color(0xFFFFFFFF)
    val colorTextNavigationBrokerageBase = Color(0xFFFFFFFF)
    val colorTextNavigationExternalBase = Color(0xFFFFFFFF)
    val colorTextNavigationAffiliateBase = Color(0xFFFFFFFF)
    val colorTextNavigationEditingBase = Color(0xFFFFFFFF)
    val colorTextNavigationIaBase = Color(0xFFFFFFFF)
    val colorTextOnboardingTitle = Color(0xFFFFFFFF)
    val colorTextOnboardingBody = Color(0xFF8D9AA5)
    val colorTextOnboardingDisclosure = Color(0xFF00B7FF)
    val colorTextOnboardingFooter = Color(0xFF8D9AA5)
    val colorTextRadioBase = Color(0xFFFFFFFF)
    val colorTextRangeLabels = Color(0xFFFFFFFF)
    val colorTextRtvBase = Color(0xFF8D9AA5)
    val colorTextRtvMet = Color(0xFF40BF40)
    val colorTextRtvViolated = Color(0xFFF43E47)
    val colorTextSearchBase = Color(0xFFFFFFFF)
    val colorTextSpiTitle = Color(0xFFFFFFFF)
    val colorTextSpiStepSummary = Color(0xFF8D9AA5)
    val colorTextStatusHeaderInProgressTitle = Color(0xFFFFFFFF)
    val colorTextStatusHeaderInProgressBody = Color(0xFFFFFFFF)
    val colorTextStatusHeaderCompleteTitle = Color(0xFFFFFFFF)
    val colorTextStatusHeaderCompleteBody = Color(0xFFFFFFFF)
    val colorTextStatusHeaderHighSevereTitle = Color(0xFFFFFFFF)
    val colorTextStatusHeaderHighSevereBody = Color(0xFFFFFFFF)
    val colorTextStatusHeaderMediumSevereTitle = Color(0xFFFFFFFF)
    val colorTextStatusHeaderMediumSevereBody = Color(0xFFFFFFFF)
    val colorTextSwitchBase = Color(0xFFFFFFFF)
    /**
     * The table header, subheader, secondary header and action header text is gray 0x8D9AA5. Cell
     * and info header text is white.
     */
    val colorTextTableHeader = Color(0xFF8D9AA5)
    val colorTextTableSubheader = Color(0xFF8D9AA5)
    val colorTextTableCell = Color(0xFFFFFFFF)
    val colorTextTableHeaderSecondary = Color(0xFF8D9AA5)
    val colorTextTableInfoHeader = Color(0xFFFFFFFF)
    val colorTextTableActionHeader = Color(0xFF8D9AA5)
    val colorTextTableAccountSummaryTitle = Color(0xFFFFFFFF)
    val colorTextTableAccountSummarySubtitle1 = Color(0xFF8D9AA5)
    val colorTextTableAccountSummarySubtitle2 = Color(0xFF8D9AA5)
    val colorTextTableAccountSummaryMessage = Color(0xFF8D9AA5)
    val colorTextTableAccountSummaryBalance = Color(0xFFFFFFFF)
    val colorTextTableAccountSummaryCashInvest = Color(0xFFFFFFFF)
    val colorTextTabsBase = Color(0xFFFFFFFF)
    val colorTextUnderlineTabBase = Color(0xFF81909C)
    val colorTextUnderlineTabSelected = Color(0xFF00B7FF)
    val colorTextTermsConditions = Color(0xFFFFFFFF)
    val colorTextTooltip = Color(0xFFFFFFFF)
    val colorTextPrimary = Color(0xFFFFFFFF)
    val colorTextSecondary = Color(0xFF8D9AA5)
    val colorTextPlaceholder = Color(0xFF8D9AA5)
    val colorTextPerformanceLoss = Color(0xFFF43E47)
    val colorTextPerformanceUnchanged = Color(0xFFFFFFFF)
    val colorTextPerformanceGain = Color(0xFF40BF40)
    /**
     * Trade buy text is 0x267326, darker than the 0x40BF40 performance gain green. Sell text
     * matches the sell button base, and mixed trades match the brokerage account base 0x006E99.
     */
    val colorTextTradeBuy = Color(0xFF267326)
    val colorTextTradeSell = Color(0xFFC10B14)
    val colorTextTradeMixed = Color(0xFF006E99)
    /**
     * Every tint token is the accent 0x00B7FF.
     */
    val colorTintInput = Color(0xFF00B7FF)
    val colorTintNavSearch = Color(0xFF00B7FF)
    val colorTintSearch = Color(0xFF00B7FF)
    val colorTintTableCell = Color(0xFF00B7FF)
    val colorTintToolbar = Color(0xFF00B7FF)
    val colorArticleCellFooterBase = Color(0xFF8D9AA5)
    val colorArticleCellFooterIconBase = Color(0xFF434D56)
    val colorArticleCellSubtitleBase = Color(0xFFFFFFFF)
    val colorArticleCellContentLinkBase = Color(0xFF00B7FF)
    val colorArticleCellTitleBase = Color(0xFFFFFFFF)
    /**
     * Shadows are black at different alphas: 0x5C (36%) for raised and card shadows, 0x52 (32%)
     * for interlaced and the chip scroll button, 0x3D (24%) for float, and 0x2E (18%) for pop-out
     * and the table header.
     */
    val colorBoxShadowCardBase = Color(0x5C000000)
    val colorBoxShadowCardNativeBase = Color(0x5C000000)
    val colorShadowChipsScrollButton = Color(0x52000000)
    val colorShadowTablesHeader = Color(0x2E000000)
    val colorShadowRaised = Color(0x5C000000)
    val colorShadowInterlaced = Color(0x52000000)
    val colorShadowFloat = Color(0x3D000000)
    val colorShadowPopOut = Color(0x2E000000)
    /**
     * Divider strength comes from alpha alone on 0x70818F: about 88%, 64% (0xA3) and 36% for
     * primary, secondary and tertiary.
     */
    val colorDividerPrimary = Color(0xE070818F)
    val colorDividerSecondary = Color(0xA370818F)
    val colorDividerTertiary = Color(0x5C70818F)
    /**
     * Both tracks use 36% alpha, accent when on and gray when off. The thumbs are opaque: accent
     * when on, white when off.
     */
    val colorSwitchTrackOn = Color(0x5C00B7FF)
    val colorSwitchTrackOff = Color(0x5C70818F)
    val colorSwitchThumbOn = Color(0xFF00B7FF)
    val colorSwitchThumbOff = Color(0xFFFFFFFF)
    val colorIndicatorUnderlineTab = Color(0xFF00B7FF)
    val colorBackgoundToolbar = Color(0xFF161A1D)
    /**
     * Fills run 36%, 32%, 24% and 18% of 0x70818F from primary to quaternary, the same alpha steps
     * used by the chip, button and picker overlays above.
     */
    val colorFillPrimary = Color(0x5C70818F)
    val colorFillSecondary = Color(0x5270818F)
    val colorFillTertiary = Color(0x3D70818F)
    val colorFillQuaternary = Color(0x2E70818F)
    /**
     * Overlays are 36% and 32% black.
     */
    val colorOverlayPrimary = Color(0x5C000000)
    val colorOverlaySecondary = Color(0x52000000)
    val colorNotificationsInfo = Color(0xFF00B7FF)
    val colorNotificationsSuccess = Color(0xFF40BF40)
    val colorNotificationsWarning = Color(0xFFFFBE33)
    val colorNotificationsError = Color(0xFFF43E47)
    val colorStatusInProgress = Color(0xFF0092CC)
    val colorStatusComplete = Color(0xFF339933)
    val colorStatusMediumSevere = Color(0xFFCC8B00)
    val colorStatusHighSevere = Color(0xFFD90D17)
    val colorRemove = Color(0xFFF43E47)
    val colorAdd = Color(0xFF40BF40)
    /**
     * The accent interaction set repeats the buy button greens. Disabled is 0x5A6772, as it is for
     * the plain active set below.
     */
    val colorActiveAccentEnabled = Color(0xFF2D862D)
    val colorActiveAccentHover = Color(0xFF39AC39)
    val colorActiveAccentPressed = Color(0xFF206020)
    val colorActiveAccentDisabled = Color(0xFF5A6772)
    /**
     * The active states shift brightness around the accent: hover is the lighter 0x33C5FF, and
     * pressed is the darker 0x0092CC.
     */
    val colorActiveEnabled = Color(0xFF00B7FF)
    val colorActiveHover = Color(0xFF33C5FF)
    val colorActivePressed = Color(0xFF0092CC)
    val colorActiveDisabled = Color(0xFF5A6772)
    /**
     * Neutral states brighten toward white as interaction deepens, and disabled drops to the dark
     * 0x2D3439.
     */
    val colorActiveNeutralEnabled = Color(0xFF9BA7B0)
    val colorActiveNeutralHover = Color(0xFFC6CDD2)
    val colorActiveNeutralPressed = Color(0xFFFFFFFF)
    val colorActiveNeutralDisabled = Color(0xFF2D3439)
    /**
     * Inactive hover (0x5A6772) and pressed (0x4F5A64) are both darker than base 0x81909C, the
     * reverse of the neutral set above.
     */
    val colorActiveInactive = Color(0xFF81909C)
    val colorActiveInactiveHover = Color(0xFF5A6772)
    val colorActiveInactivePressed = Color(0xFF4F5A64)
    /**
     * Each account family has lighter hover and darker pressed shades around its base, for example
     * bank at 0x666666, 0x808080 and 0x4D4D4D. The picker backgrounds at the top reuse base and
     * pressed but never hover.
     */
    val colorAccountsAffiliateBase = Color(0xFF42778A)
    val colorAccountsAffiliateHover = Color(0xFF5394AC)
    val colorAccountsAffiliatePressed = Color(0xFF325967)
    val colorAccountsBankBase = Color(0xFF666666)
    val colorAccountsBankHover = Color(0xFF808080)
    val colorAccountsBankPressed = Color(0xFF4D4D4D)
    /**
     * This family is near-white (0xE6E6E6, 0xF2F2F2, 0xCCCCCC), unlike the mid-tone bases of the
     * other families.
     */
    val colorAccountsSchwabBankBase = Color(0xFFE6E6E6)
    val colorAccountsSchwabBankHover = Color(0xFFF2F2F2)
    val colorAccountsSchwabBankPressed = Color(0xFFCCCCCC)
    val colorAccountsBrokerageBase = Color(0xFF006E99)
    val colorAccountsBrokerageHover = Color(0xFF0092CC)
    val colorAccountsBrokeragePressed = Color(0xFF004966)
    val colorAccountsExternalBase = Color(0xFF687953)
    val colorAccountsExternalHover = Color(0xFF829867)
    val colorAccountsExternalPressed = Color(0xFF4E5B3E)
    val colorAccountsDigitalAdviceBase = Color(0xFF52697A)
    val colorAccountsDigitalAdviceHover = Color(0xFF668499)
    val colorAccountsDigitalAdvicePressed = Color(0xFF3D4F5C)
    /**
     * The view-only base 0x1F7A77 is the same literal as the new-badge overlay background.
     */
    val colorAccountsViewOnlyBase = Color(0xFF1F7A77)
    val colorAccountsViewOnlyHover = Color(0xFF29A39F)
    val colorAccountsViewOnlyPressed = Color(0xFF145250)
    val colorOnTintWhite = Color(0xFFFFFFFF)
    val colorOnTintBlack = Color(0xFF000000)
    val colorPerformanceGain = Color(0xFF40BF40)
    val colorPerformanceLoss = Color(0xFFF43E47)
    val colorPerformanceUnchanged = Color(0xFFFFFFFF)
    /**
     * Both mountain fills are 18% alpha, accent plain and gray when indicators are shown. The line
     * uses the accent with 0x66D4FF hover and 0x0092CC pressed.
     */
    val colorChartMountainFill = Color(0x2E00B7FF)
    val colorChartMountainFillWithIndicators = Color(0x2E70818F)
    val colorChartMountainLine = Color(0xFF00B7FF)
    val colorChartMountainLineHover = Color(0xFF66D4FF)
    val colorChartMountainLinePressed = Color(0xFF0092CC)
    val colorChartIndicatorColor01 = Color(0xFFED7F12)
    val colorChartIndicatorColor01Hover = Color(0xFFF19841)
    val colorChartIndicatorColor01Pressed = Color(0xFFBE650E)
    val colorChartIndicatorColor02 = Color(0xFFC6CDD2)
    val colorChartIndicatorColor02Hover = Color(0xFFE2E6E9)
    val colorChartIndicatorColor02Pressed = Color(0xFFA9B3BC)
    val colorChartIndicatorColor03 = Color(0xFFBF739D)
    val colorChartIndicatorColor03Hover = Color(0xFFCF96B5)
    val colorChartIndicatorColor03Pressed = Color(0xFFAF5084)
    val colorChartIndicatorColor04 = Color(0xFF87AD52)
    val colorChartIndicatorColor04Hover = Color(0xFF9FBE74)
    val colorChartIndicatorColor04Pressed = Color(0xFF6D8B41)
    val colorChartIndicatorColor05 = Color(0xFF4975B6)
    val colorChartIndicatorColor05Hover = Color(0xFF6D90C5)
    val colorChartIndicatorColor05Pressed = Color(0xFF3A5D92)
    val colorChartLineColor01 = Color(0xFF00B7FF)
    val colorChartLineColor01Hover = Color(0xFF66D4FF)
    val colorChartLineColor01Pressed = Color(0xFF0092CC)
    val colorChartLineColor02 = Color(0xFFED7F12)
    val colorChartLineColor02Hover = Color(0xFFF19841)
    val colorChartLineColor02Pressed = Color(0xFFBE650E)
    val colorChartLineColor03 = Color(0xFFC6CDD2)
    val colorChartLineColor03Hover = Color(0xFFE2E6E9)
    val colorChartLineColor03Pressed = Color(0xFFA9B3BC)
    val colorChartLineColor04 = Color(0xFFBF739D)
    val colorChartLineColor04Hover = Color(0xFFCF96B5)
    val colorChartLineColor04Pressed = Color(0xFFAF5084)
    val colorChartLineColor05 = Color(0xFF87AD52)
    val colorChartLineColor05Hover = Color(0xFF9FBE74)
    val colorChartLineColor05Pressed = Color(0xFF6D8B41)
    val colorChartLineColor06 = Color(0xFF4975B6)
    val colorChartLineColor06Hover = Color(0xFF6D90C5)
    val colorChartLineColor06Pressed = Color(0xFF3A5D92)
    val colorChartGenericColor01 = Color(0xFF00B7FF)
    val colorChartGenericColor01Hover = Color(0xFF33C5FF)
    val colorChartGenericColor01Pressed = Color(0xFF0092CC)
    val colorChartGenericColor02 = Color(0xFF5A6772)
    val colorChartGenericColor02Hover = Color(0xFF70818F)
    val colorChartGenericColor02Pressed = Color(0xFF434D56)
    val colorChartGenericColor03 = Color(0xFFED7F12)
    val colorChartGenericColor03Hover = Color(0xFFF19841)
    val colorChartGenericColor03Pressed = Color(0xFFBE650E)
    val colorChartGenericColor04 = Color(0xFF4975B6)
    val colorChartGenericColor04Hover = Color(0xFF6D90C5)
    val colorChartGenericColor04Pressed = Color(0xFF3A5D92)
    val colorChartGenericColor05 = Color(0xFF26CDD9)
    val colorChartGenericColor05Hover = Color(0xFF52D7E0)
    val colorChartGenericColor05Pressed = Color(0xFF1FA4AD)
    /**
     * Hover for generic 06 is pure white, one of several chart hovers that lighten toward white.
     */
    val colorChartGenericColor06 = Color(0xFFD4F0F7)
    val colorChartGenericColor06Hover = Color(0xFFFFFFFF)
    val colorChartGenericColor06Pressed = Color(0xFFA8E0F0)
    val colorChartGenericColor07 = Color(0xFFD7958E)
    val colorChartGenericColor07Hover = Color(0xFFE4B8B4)
    val colorChartGenericColor07Pressed = Color(0xFFCA7268)
    val colorChartGenericColor08 = Color(0xFFAF5084)
    val colorChartGenericColor08Hover = Color(0xFFBF739D)
    val colorChartGenericColor08Pressed = Color(0xFF8C406A)
    val colorChartGenericColor09 = Color(0xFF5394AC)
    val colorChartGenericColor09Hover = Color(0xFF75AABD)
    val colorChartGenericColor09Pressed = Color(0xFF42778A)
    val colorChartGenericColor10 = Color(0xFF87AD52)
    val colorChartGenericColor10Hover = Color(0xFF9FBE74)
    val colorChartGenericColor10Pressed = Color(0xFF6D8B41)
    val colorChartGenericColor11 = Color(0xFFCF96B5)
    val colorChartGenericColor11Hover = Color(0xFFDFB9CE)
    val colorChartGenericColor11Pressed = Color(0xFFBF739D)
    val colorChartGenericColor12 = Color(0xFFFFAE00)
    val colorChartGenericColor12Hover = Color(0xFFFFBE33)
    val colorChartGenericColor12Pressed = Color(0xFFCC8B00)
    val colorChartGenericColor13 = Color(0xFF92ACD3)
    val colorChartGenericColor13Hover = Color(0xFFB6C8E2)
    val colorChartGenericColor13Pressed = Color(0xFF6D90C5)
    val colorChartGenericColor14 = Color(0xFFBD4F42)
    val colorChartGenericColor14Hover = Color(0xFFCA7268)
    val colorChartGenericColor14Pressed = Color(0xFF973F35)
    /**
     * Unchanged lines lighten on each step: 0xC6CDD2, then 0xE2E6E9, then 0xF1F2F4. The fills rise
     * in alpha from 18% to 32% to 36% of 0x70818F.
     */
    val colorChartPerformanceUnchangedColor = Color(0xFFC6CDD2)
    val colorChartPerformanceUnchangedColorHover = Color(0xFFE2E6E9)
    val colorChartPerformanceUnchangedColorPressed = Color(0xFFF1F2F4)
    val colorChartPerformanceUnchangedFill = Color(0x2E70818F)
    val colorChartPerformanceUnchangedFillHover = Color(0x5270818F)
    val colorChartPerformanceUnchangedFillPressed = Color(0x5C70818F)
    /**
     * Gain lines lighten from 0x40BF40 to 0x53C653 to 0x66CC66 on hover and press, and the fills
     * use the same 18%, 32% and 36% alpha steps over 0x40BF40.
     */
    val colorChartPerformanceGainColor = Color(0xFF40BF40)
    val colorChartPerformanceGainColorHover = Color(0xFF53C653)
    val colorChartPerformanceGainColorPressed = Color(0xFF66CC66)
    val colorChartPerformanceGainFill = Color(0x2E40BF40)
    val colorChartPerformanceGainFillHover = Color(0x5240BF40)
    val colorChartPerformanceGainFillPressed = Color(0x5C40BF40)
    /**
     * Loss lines use 0xF43E47, but the fills use alpha steps over the deeper red 0xF10E19.
     */
    val colorChartPerformanceLossColor = Color(0xFFF43E47)
    val colorChartPerformanceLossColorHover = Color(0xFFF5565D)
    val colorChartPerformanceLossColorPressed = Color(0xFFF76E75)
    val colorChartPerformanceLossFill = Color(0x2EF10E19)
    val colorChartPerformanceLossFillHover = Color(0x52F10E19)
    val colorChartPerformanceLossFillPressed = Color(0x5CF10E19)
    /**
     * Heatmap text is black, set against the mid to light tiles below.
     */
    val colorChartHeatmapText = Color(0xFF000000)
    val colorChartHeatmapUnchangedColor = Color(0xFFC6CDD2)
    val colorChartHeatmapUnchangedColorHover = Color(0xFFE2E6E9)
    val colorChartHeatmapUnchangedColorPressed = Color(0xFFA9B3BC)
    /**
     * Gain tiles lighten from 01 to 06. Hover moves two tiles lighter and pressed two tiles
     * darker: gain 04 (0x79D279) hovers to tile 06 (0x9FDF9F) and presses to tile 02 (0x53C653).
     * Tiles at the ends use values outside the set.
     */
    val colorChartHeatmapGainColor01 = Color(0xFF40BF40)
    val colorChartHeatmapGainColor01Hover = Color(0xFF66CC66)
    val colorChartHeatmapGainColor01Pressed = Color(0xFF339933)
    val colorChartHeatmapGainColor02 = Color(0xFF53C653)
    val colorChartHeatmapGainColor02Hover = Color(0xFF79D279)
    val colorChartHeatmapGainColor02Pressed = Color(0xFF39AC39)
    val colorChartHeatmapGainColor03 = Color(0xFF66CC66)
    val colorChartHeatmapGainColor03Hover = Color(0xFF8CD98C)
    val colorChartHeatmapGainColor03Pressed = Color(0xFF40BF40)
    val colorChartHeatmapGainColor04 = Color(0xFF79D279)
    val colorChartHeatmapGainColor04Hover = Color(0xFF9FDF9F)
    val colorChartHeatmapGainColor04Pressed = Color(0xFF53C653)
    val colorChartHeatmapGainColor05 = Color(0xFF8CD98C)
    val colorChartHeatmapGainColor05Hover = Color(0xFFB3E6B3)
    val colorChartHeatmapGainColor05Pressed = Color(0xFF66CC66)
    val colorChartHeatmapGainColor06 = Color(0xFF9FDF9F)
    val colorChartHeatmapGainColor06Hover = Color(0xFFC6ECC6)
    val colorChartHeatmapGainColor06Pressed = Color(0xFF79D279)
    /**
     * Loss tiles follow the same two-step rule. For loss 03 (0xF43E47), hover is tile 05
     * (0xF76E75) and pressed is tile 01 (0xF10E19).
     */
    val colorChartHeatmapLossColor01 = Color(0xFFF10E19)
    val colorChartHeatmapLossColor01Hover = Color(0xFFF43E47)
    val colorChartHeatmapLossColor01Pressed = Color(0xFFC10B14)
    val colorChartHeatmapLossColor02 = Color(0xFFF2262F)
    val colorChartHeatmapLossColor02Hover = Color(0xFFF5565D)
    val colorChartHeatmapLossColor02Pressed = Color(0xFFD90D17)
    val colorChartHeatmapLossColor03 = Color(0xFFF43E47)
    val colorChartHeatmapLossColor03Hover = Color(0xFFF76E75)
    val colorChartHeatmapLossColor03Pressed = Color(0xFFF10E19)
    val colorChartHeatmapLossColor04 = Color(0xFFF5565D)
    val colorChartHeatmapLossColor04Hover = Color(0xFFF8878C)
    val colorChartHeatmapLossColor04Pressed = Color(0xFFF2262F)
    val colorChartHeatmapLossColor05 = Color(0xFFF76E75)
    val colorChartHeatmapLossColor05Hover = Color(0xFFF99FA3)
    val colorChartHeatmapLossColor05Pressed = Color(0xFFF43E47)
    val colorChartHeatmapLossColor06 = Color(0xFFF8878C)
    val colorChartHeatmapLossColor06Hover = Color(0xFFFBB7BA)
    val colorChartHeatmapLossColor06Pressed = Color(0xFFF5565D)
    /**
     * The owned series repeats the generic 01 accent set.
     */
    val colorChartEquityAwardsOwned = Color(0xFF00B7FF)
    val colorChartEquityAwardsOwnedHover = Color(0xFF33C5FF)
    val colorChartEquityAwardsOwnedPressed = Color(0xFF0092CC)
    /**
     * Received interest uses the accent set, and received dividends use the brokerage shades. The
     * estimated series are grays, and estimated dividends pressed (0x70818F) equals estimated
     * interest base.
     */
    val colorChartInvestmentIncomeReceivedInterest = Color(0xFF00B7FF)
    val colorChartInvestmentIncomeReceivedInterestHover = Color(0xFF33C5FF)
    val colorChartInvestmentIncomeReceivedInterestPressed = Color(0xFF0092CC)
    val colorChartInvestmentIncomeReceivedDividends = Color(0xFF006E99)
    val colorChartInvestmentIncomeReceivedDividendsHover = Color(0xFF0092CC)
    val colorChartInvestmentIncomeReceivedDividendsPressed = Color(0xFF004966)
    val colorChartInvestmentIncomeEstReceivedInterest = Color(0xFF70818F)
    val colorChartInvestmentIncomeEstReceivedInterestHover = Color(0xFF8D9AA5)
    val colorChartInvestmentIncomeEstReceivedInterestPressed = Color(0xFF5A6772)
    val colorChartInvestmentIncomeEstReceivedDividends = Color(0xFF8D9AA5)
    val colorChartInvestmentIncomeEstReceivedDividendsHover = Color(0xFFA9B3BC)
    val colorChartInvestmentIncomeEstReceivedDividendsPressed = Color(0xFF70818F)
    /**
     * The average line shares 0x26CDD9 with generic 05.
     */
    val colorChartInvestmentIncomeAverageLine = Color(0xFF26CDD9)
    /**
     * Cash matches generic 04, exercisable matches indicator 01, deferred matches generic 06, and
     * unvested matches the estimated dividend grays, each as its own literal.
     */
    val colorChartEquityAwardsCash = Color(0xFF4975B6)
    val colorChartEquityAwardsCashHover = Color(0xFF6D90C5)
    val colorChartEquityAwardsCashPressed = Color(0xFF3A5D92)
    val colorChartEquityAwardsExercisable = Color(0xFFED7F12)
    val colorChartEquityAwardsExercisableHover = Color(0xFFF19841)
    val colorChartEquityAwardsExercisablePressed = Color(0xFFBE650E)
    val colorChartEquityAwardsDeferred = Color(0xFFD4F0F7)
    val colorChartEquityAwardsDeferredHover = Color(0xFFFFFFFF)
    val colorChartEquityAwardsDeferredPressed = Color(0xFFA8E0F0)
    val colorChartEquityAwardsUnvested = Color(0xFF8D9AA5)
    val colorChartEquityAwardsUnvestedHover = Color(0xFFA9B3BC)
    val colorChartEquityAwardsUnvestedPressed = Color(0xFF70818F)
    /**
     * The allocation colors are opaque, have no hover or pressed variants, and none of these five
     * literals appears anywhere else in the object.
     */
    val colorAllocationStocks = Color(0xFF25FFFF)
    val colorAllocationFixedIncome = Color(0xFFFFB449)
    val colorAllocationCommodities = Color(0xFFAB9320)
    val colorAllocationCash = Color(0xFF2DB391)
    val colorAllocationOther = Color(0xFF59CBE8)
    /**
     * On target, at risk and off target get blue, orange and red, and the not-set status is white.
     */
    val colorGoalChartOnTargetStatus = Color(0xFF4EC1E0)
    val colorGoalChartAtRiskStatus = Color(0xFFF28B24)
    val colorGoalChartOffTargetStatus = Color(0xFFFF7373)
    val colorGoalChartNotSetStatus = Color(0xFFFFFFFF)
    /**
     * The projection series lighten from low to high: 0x00B9FF, 0x99E2FF, 0xDAF5FF.
     */
    val colorGoalChartLowProjectionSeries = Color(0xFF00B9FF)
    val colorGoalChartMidProjectionSeries = Color(0xFF99E2FF)
    val colorGoalChartHighProjectionSeries = Color(0xFFDAF5FF)
    /**
     * The series token is 0x66 alpha (40%) of 0x037DAE, and the fill token below is the opaque
     * form of that RGB.
     */
    val colorPerformanceChartAccountPerformanceSeries = Color(0x66037DAE)
    val colorPerformanceChartAccountPerformanceFill = Color(0xFF037DAE)
    /**
     * Each benchmark series that follows has its own opaque color. This first one shares 0xF28B24
     * with the at-risk goal status.
     */
    val colorPerformanceChartSp500Series = Color(0xFFF28B24)
    val colorPerformanceChartRussel2000Series = Color(0xFFF2D649)
    val colorPerformanceChartMsciEafeSeries = Color(0xFFFAB5F4)
    val colorPerformanceChartMsciEafeSmallCapSeries = Color(0xFFFF7374)
    val colorPerformanceChartMsciEmergingMarketsSeries = Color(0xFFC6CED9)
    val colorPerformanceChartBloombergBarclaysUsCorporateCreditsSeries = Color(0xFF2BB492)
    val colorPerformanceChartBloombergBarclaysGlobalAggExUsSeries = Color(0xFFFFBF67)
    /**
     * This final series color, 0xF2BC17, appears nowhere else in the object.
     */
    val colorPerformanceChartSpGsciPreciousMetalsSeries = Color(0xFFF2BC17)
}
