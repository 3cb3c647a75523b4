/*
 * A single Kotlin object holds named, fixed Compose colors for a dark theme. It has no methods and
 * no mutable state, and callers read each token directly as a property. Every value is built from
 * a hex literal that Compose reads as 0xAARRGGBB in sRGB. Tokens are grouped by prefix
 * (background, surface, border, icon, text, tint, chart, accounts) and then by component and state
 * (Base, Hover, Pressed, Disabled, Selected). Many tokens repeat the same literal rather than
 * refer to one another, so changing a shared hue means editing every copy.
 */
package com.fenratia.mobile.compose.ui.repo.retail

import androidx.compose.ui.graphics.Color

/**
 * Color tokens of the retail dark hero palette.
 */
object RetailDarkHeroColors {
    /**
     * Literals whose leading byte is 0x7F or less, such as 0x3D70818F, are Kotlin Int literals and
     * use Compose's Color(Int) overload, while 0xFF literals are Long and use Color(Long). Both
     * overloads read ARGB, so raising an alpha byte past 0x7F changes only the overload, not how
     * the value is read. The unselected picker is gray 70818F at alpha 0x3D (61/255 ≈ 24%), and
     * pressed drops to 0x33 (≈ 20%), so the result depends on the surface beneath.
     */
    val colorBackgroundAccountPickerUnselectedBase = Color(0x3D70818F)
    val colorBackgroundAccountPickerUnselectedPressed = Color(0x3370818F)
    /**
     * DigitalAdvice and Robo hold identical literals, 52697A base and 3D4F5C pressed, which also
     * equal colorAccountsDigitalAdviceBase and Pressed; nothing links them, so each must be edited
     * separately.
     */
    val colorBackgroundAccountPickerDigitalAdviceBase = Color(0xFF52697A)
    val colorBackgroundAccountPickerDigitalAdvicePressed = Color(0xFF3D4F5C)
    val colorBackgroundAccountPickerBankBase = Color(0xFF666666)
    val colorBackgroundAccountPickerBankPressed = Color(0xFF4D4D4D)
    /**
     * Each typed picker background repeats its colorAccounts* base and pressed pair, for example
     * brokerage 006E99 and 004966.
     */
    val colorBackgroundAccountPickerBrokerageBase = Color(0xFF006E99)
    val colorBackgroundAccountPickerBrokeragePressed = Color(0xFF004966)
    val colorBackgroundAccountPickerAffiliateBase = Color(0xFF42778A)
    val colorBackgroundAccountPickerAffiliatePressed = Color(0xFF325967)
    val colorBackgroundAccountPickerRoboBase = Color(0xFF52697A)
    val colorBackgroundAccountPickerRoboPressed = Color(0xFF3D4F5C)
    val colorBackgroundAccountPickerExternalBase = Color(0xFF687953)
    val colorBackgroundAccountPickerExternalPressed = Color(0xFF4E5B3E)
    /**
     * 161A1D is the most repeated opaque dark value here and matches colorSurfaceBase,
     * colorBackgroundSecondary, card, tabs, toolbar and navigation backgrounds.
     */
    val colorBackgroundAlertBase = Color(0xFF161A1D)
    /**
     * The article cell's active state uses more alpha than hover: 0x33 (≈ 20%) against 0x1F
     * (31/255 ≈ 12%) of the same gray.
     */
    val colorBackgroundArticleCellActiveBase = Color(0x3370818F)
    val colorBackgroundArticleCellHoverBase = Color(0x1F70818F)
    val colorBackgroundArticleCellBase = Color(0xFF161A1D)
    /**
     * The determinate and indeterminate navigation badges share EC0E18, so the two states look the
     * same on screen.
     */
    val colorBackgroundBadgeNavigationIndeterminate = Color(0xFFEC0E18)
    val colorBackgroundBadgeNavigationDeterminate = Color(0xFFEC0E18)
    val colorBackgroundBadgeList = Color(0xFF22272B)
    /**
     * Each secondary status background is darker than its primary counterpart; in-progress, for
     * example, is 005D80 for primary and 00374D for secondary.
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
     * The promotional overlay variants are brighter than the plain ones, and OverlayBeta AF5084
     * equals colorChartGenericColor08 and the pressed state of chart indicator 03.
     */
    val colorBackgroundBadgePromotionalBeta = Color(0xFF462035)
    val colorBackgroundBadgePromotionalNew = Color(0xFF145250)
    val colorBackgroundBadgePromotionalOverlayBeta = Color(0xFFAF5084)
    val colorBackgroundBadgePromotionalOverlayNew = Color(0xFF1F7A77)
    val colorBackgroundBottomNavigationBase = Color(0xFF161A1D)
    /**
     * Base, hover and pressed equal colorActiveAccentEnabled, Hover and Pressed (2D862D, 39AC39,
     * 206020). Disabled instead uses translucent gray at 0x2E (46/255 ≈ 18%), not
     * colorActiveAccentDisabled.
     */
    val colorBackgroundButtonPrimaryBase = Color(0xFF2D862D)
    val colorBackgroundButtonPrimaryHover = Color(0xFF39AC39)
    val colorBackgroundButtonPrimaryPressed = Color(0xFF206020)
    val colorBackgroundButtonPrimaryDisabled = Color(0x2E70818F)
    /**
     * Start and End both repeat the base value, so any gradient drawn between them is uniform.
     */
    val colorBackgroundButtonPrimaryStart = Color(0xFF2D862D)
    val colorBackgroundButtonPrimaryEnd = Color(0xFF2D862D)
    /**
     * Every secondary button background is the same translucent gray, with only the alpha varying:
     * base 0x3D, hover 0x1F, pressed 0x33, disabled 0x2E.
     */
    val colorBackgroundButtonSecondaryBase = Color(0x3D70818F)
    val colorBackgroundButtonSecondaryHover = Color(0x1F70818F)
    val colorBackgroundButtonSecondaryPressed = Color(0x3370818F)
    val colorBackgroundButtonSecondaryDisabled = Color(0x2E70818F)
    val colorBackgroundButtonSecondaryStart = Color(0x3D70818F)
    val colorBackgroundButtonSecondaryEnd = Color(0x3D70818F)
    /**
     * Card base, hover and pressed repeat colorSurfaceBase, Hover and Pressed. MultiSelected uses
     * the blue-tinted 001D29 shared with the selected chips and surface.
     */
    val colorBackgroundCardBase = Color(0xFF161A1D)
    val colorBackgroundCardHover = Color(0xFF1B1F22)
    val colorBackgroundCardPressed = Color(0xFF22272B)
    val colorBackgroundCardNativeBase = Color(0xFF161A1D)
    val colorBackgroundCardNativeSelected = Color(0xFF22272B)
    val colorBackgroundCardNativeMultiSelected = Color(0xFF001D29)
    /**
     * Chip alpha goes from hover 0x1F (≈ 12%) to base 0x52 (≈ 32%) to pressed 0x5C (≈ 36%), while
     * the selected states are opaque.
     */
    val colorBackgroundChipsBase = Color(0x5270818F)
    val colorBackgroundChipsHover = Color(0x1F70818F)
    val colorBackgroundChipsPressed = Color(0x5C70818F)
    val colorBackgroundChipsSelected = Color(0xFF001D29)
    val colorBackgroundChipsSelectedHover = Color(0xFF002C3D)
    val colorBackgroundChipsError = Color(0xFF161A1D)
    /**
     * The error hover tint 0x2EF10E19 is the same literal as colorChartPerformanceLossFill.
     */
    val colorBackgroundChipsErrorHover = Color(0x2EF10E19)
    val colorBackgroundChipsScrollButtonBase = Color(0xFF161A1D)
    val colorBackgroundChipsScrollButtonHover = Color(0xFF1B1F22)
    val colorBackgroundChipsScrollButtonPressed = Color(0xFF22272B)
    val colorBackgroundCollectionViewCellBase = Color(0xFF161A1D)
    val colorBackgroundCollectionViewCellSelected = Color(0xFF22272B)
    val colorBackgroundCollectionViewCellNoSelection = Color(0xFF161A1D)
    val colorBackgroundCollectionViewHeader = Color(0xFF0B0D0E)
    val colorBackgroundDatepickerTint = Color(0xFF00B7FF)
    val colorBackgroundDatepickerModalContainer = Color(0xFF161A1D)
    /**
     * A fully transparent value (alpha 00) means the dropdown draws no background until hover adds
     * the 0x1F gray.
     */
    val colorBackgroundDropdownBase = Color(0x00000000)
    val colorBackgroundDropdownHover = Color(0x1F70818F)
    /**
     * Each messaging background is a dark shade paired with a bright border and icon of the same
     * hue family further down, for example error 300305 with F43E47.
     */
    val colorBackgroundMessagingError = Color(0xFF300305)
    val colorBackgroundMessagingWarning = Color(0xFF332300)
    val colorBackgroundMessagingInformational = Color(0xFF002533)
    val colorBackgroundMessagingConfirmational = Color(0xFF0D260D)
    val colorBackgroundNavSearchBase = Color(0xFF0B0D0E)
    val colorBackgroundNavSearchToken = Color(0xFF161A1D)
    val colorBackgroundNavigationTop = Color(0xFF161A1D)
    val colorBackgroundNavigationBottom = Color(0xFF161A1D)
    /**
     * Every navigation Top and Bottom pair holds one literal, so a gradient between them has no
     * visible change.
     */
    val colorBackgroundNavigationBankTop = Color(0xFF666666)
    val colorBackgroundNavigationBankBottom = Color(0xFF666666)
    val colorBackgroundNavigationRoboTop = Color(0xFF52697A)
    val colorBackgroundNavigationRoboBottom = Color(0xFF52697A)
    val colorBackgroundNavigationBrokerageTop = Color(0xFF006E99)
    val colorBackgroundNavigationBrokerageBottom = Color(0xFF006E99)
    val colorBackgroundNavigationExternalTop = Color(0xFF687953)
    val colorBackgroundNavigationExternalBottom = Color(0xFF687953)
    val colorBackgroundNavigationAffiliateTop = Color(0xFF42778A)
    val colorBackgroundNavigationAffiliateBottom = Color(0xFF42778A)
    /**
     * The editing navigation bar uses 002533, the same dark blue as
     * colorBackgroundMessagingInformational.
     */
    val colorBackgroundNavigationEditingTop = Color(0xFF002533)
    val colorBackgroundNavigationEditingBottom = Color(0xFF002533)
    val colorBackgroundNavigationIaTop = Color(0xFF161A1D)
    val colorBackgroundNavigationIaBottom = Color(0xFF161A1D)
    val colorBackgroundOnboardingBase = Color(0xFF0B0D0E)
    /**
     * Alpha 0x5C (92/255 ≈ 36%) of the gray is shared by pagination, the progress indicator track,
     * the range track and colorFillPrimary.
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
    val colorBackgroundSegmentedControlBase = Color(0x00000000)
    /**
     * 0x1A00B7FF is the accent blue at 26/255 ≈ 10% alpha, the same literal as
     * colorSurfaceTransparentSelected.
     */
    val colorBackgroundSegmentedControlSelected = Color(0x1A00B7FF)
    val colorBackgroundSegmentedControlHighlighted = Color(0x3370818F)
    val colorBackgroundSegmentedControlDisabled = Color(0x2E70818F)
    /**
     * The shimmer base is transparent and its wave equals the skeleton base at 0x2E, so the wave
     * matches the skeleton fill where the two meet.
     */
    val colorBackgroundSkeletonBase = Color(0x2E70818F)
    val colorBackgroundShimmerBase = Color(0x00000000)
    val colorBackgroundShimmerWave = Color(0x2E70818F)
    val colorBackgroundSpiBase = Color(0xFF0B0D0E)
    val colorBackgroundSpinnerModal = Color(0xFF161A1D)
    /**
     * The status header backgrounds repeat the colorBackgroundBadgeStatusPrimary values for the
     * same four states.
     */
    val colorBackgroundStatusHeaderInProgress = Color(0xFF005D80)
    val colorBackgroundStatusHeaderComplete = Color(0xFF206020)
    val colorBackgroundStatusHeaderHighSevere = Color(0xFF78070C)
    val colorBackgroundStatusHeaderMediumSevere = Color(0xFF664600)
    val colorBackgroundTabsBase = Color(0xFF161A1D)
    val colorBackgroundTabsIndicator = Color(0xFF66D4FF)
    val colorBackgroundTreeBase = Color(0x00000000)
    /**
     * The plain and grouped backgrounds hold the same three literals, and tertiary is pure black,
     * darker than primary 0B0D0E.
     */
    val colorBackgroundPrimary = Color(0xFF0B0D0E)
    val colorBackgroundSecondary = Color(0xFF161A1D)
    val colorBackgroundTertiary = Color(0xFF000000)
    val colorBackgroundGroupedPrimary = Color(0xFF0B0D0E)
    val colorBackgroundGroupedSecondary = Color(0xFF161A1D)
    val colorBackgroundGroupedTertiary = Color(0xFF000000)
    val colorBackgroundControlTintSecondary = Color(0xFF5E6E7A)
    /**
     * The opaque surface ladder lightens with each state: the red channel goes 0x16, 0x1B, 0x22
     * (22, 27, 34), with green and blue rising similarly.
     */
    val colorSurfaceBase = Color(0xFF161A1D)
    val colorSurfaceHover = Color(0xFF1B1F22)
    val colorSurfacePressed = Color(0xFF22272B)
    val colorSurfaceSelected = Color(0xFF001D29)
    val colorSurfaceSelectedHover = Color(0xFF002C3D)
    /**
     * The transparent surface variants overlay whatever lies beneath. Selected hover raises the
     * blue alpha from 0x1A (≈ 10%) to 0x29 (41/255 ≈ 16%).
     */
    val colorSurfaceTransparentBase = Color(0x00000000)
    val colorSurfaceTransparentHover = Color(0x1F70818F)
    val colorSurfaceTransparentPressed = Color(0x3370818F)
    val colorSurfaceTransparentSelected = Color(0x1A00B7FF)
    val colorSurfaceTransparentSelectedHover = Color(0x2900B7FF)
    /**
     * For the unselected picker, the border goes from gray 8D9AA5 to white when pressed. The
     * affiliate border uses 5394AC for both states (equal to colorAccountsAffiliateHover), and the
     * external pressed border 829867 equals colorAccountsExternalHover.
     */
    val colorBorderAccountPickerUnselectedBase = Color(0xFF8D9AA5)
    val colorBorderAccountPickerUnselectedPressed = Color(0xFFFFFFFF)
    val colorBorderAccountPickerDigitalAdviceBase = Color(0xFF52697A)
    val colorBorderAccountPickerDigitalAdvicePressed = Color(0xFF3D4F5C)
    val colorBorderAccountPickerBankBase = Color(0xFF666666)
    val colorBorderAccountPickerBankPressed = Color(0xFF4D4D4D)
    val colorBorderAccountPickerBrokerageBase = Color(0xFF006E99)
    val colorBorderAccountPickerBrokeragePressed = Color(0xFF004966)
    val colorBorderAccountPickerAffiliateBase = Color(0xFF5394AC)
    val colorBorderAccountPickerAffiliatePressed = Color(0xFF5394AC)
    val colorBorderAccountPickerRoboBase = Color(0xFF52697A)
    val colorBorderAccountPickerRoboPressed = Color(0xFF3D4F5C)
    val colorBorderAccountPickerExternalBase = Color(0xFF687953)
    val colorBorderAccountPickerExternalPressed = Color(0xFF829867)
    val colorBorderButtonPrimaryDisabled = Color(0xFFD2D2D2)
    val colorBorderButtonSecondaryBase = Color(0xFF8D9AA5)
    val colorBorderButtonSecondaryPressed = Color(0xFFFFFFFF)
    /**
     * The card border keeps 2D3439 when active, and only selection switches it to the accent blue
     * 00B7FF.
     */
    val colorBorderCard = Color(0xFF2D3439)
    val colorBorderCardActive = Color(0xFF2D3439)
    val colorBorderCardSelected = Color(0xFF00B7FF)
    val colorBorderFormCheckboxBase = Color(0xFF8D9AA5)
    val colorBorderChipsSelected = Color(0xFF00B7FF)
    val colorBorderChipsError = Color(0xFFF43E47)
    val colorBorderInputBase = Color(0xFF8D9AA5)
    val colorBorderMessagingError = Color(0xFFF43E47)
    val colorBorderMessagingWarning = Color(0xFFFFBE33)
    val colorBorderMessagingInformational = Color(0xFF00B7FF)
    val colorBorderMessagingConfirmational = Color(0xFF40BF40)
    val colorBorderRadioBase = Color(0xFF8D9AA5)
    val colorBorderRadioSelected = Color(0xFF00B7FF)
    val colorBorderSegmentedControlBase = Color(0xFF8D9AA5)
    val colorBorderSegmentedControlHighlighted = Color(0xFF8D9AA5)
    val colorBorderSegmentedControlDisabled = Color(0xFF2D3439)
    /**
     * The primary border 5A6772 is lighter than the secondary 2D3439; the secondary value also
     * serves the card and disabled segmented-control borders.
     */
    val colorBorderPrimary = Color(0xFF5A6772)
    val colorBorderSecondary = Color(0xFF2D3439)
    /**
     * Unselected picker icons stay gray 8D9AA5 in both states, while every typed picker icon is
     * white regardless of state.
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
    /**
     * For not-started badges, the icon is translucent gray at 0x5C. Primary badges use one white
     * Default for the other states except MediumSevere, which gets CC8B00.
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
     * Bottom navigation icon and text tokens share values: gray 8D9AA5 when idle and 00B7FF when
     * active.
     */
    val colorIconBottomNavigationBase = Color(0xFF8D9AA5)
    val colorIconBottomNavigationActive = Color(0xFF00B7FF)
    val colorIconChipsSelected = Color(0xFF00B7FF)
    val colorIconChipsDismissButtonBase = Color(0xFF8D9AA5)
    /**
     * The dismiss button ladder 8D9AA5, C6CDD2, FFFFFF repeats colorActiveNeutralEnabled, Hover
     * and Pressed.
     */
    val colorIconChipsDismissButtonHover = Color(0xFFC6CDD2)
    val colorIconChipsDismissButtonPressed = Color(0xFFFFFFFF)
    val colorIconChipsScrollButton = Color(0xFF8D9AA5)
    val colorIconDropdownChevronBase = Color(0xFF8D9AA5)
    /**
     * The disabled chevron 434D56 equals colorIconSecondary, and the focus value equals the base.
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
    val colorIconNavigationBase = Color(0xFFFFFFFF)
    val colorIconNavigationBankBase = Color(0xFFFFFFFF)
    val colorIconNavigationRoboBase = Color(0xFFFFFFFF)
    val colorIconNavigationBrokerageBase = Color(0xFFFFFFFF)
    val colorIconNavigationExternalBase = Color(0xFFFFFFFF)
    val colorIconNavigationAffiliateBase = Color(0xFFFFFFFF)
    val colorIconNavigationEditingBase = Color(0xFFFFFFFF)
    val colorIconNavigationIaBase = Color(0xFF8D9AA5)
    /**
     * The Rtv icon colors match the colorTextRtv tokens: gray base, green 40BF40 when met, red
     * F43E47 when violated.
     */
    val colorIconRtvBase = Color(0xFF8D9AA5)
    val colorIconRtvMet = Color(0xFF40BF40)
    val colorIconRtvViolated = Color(0xFFF43E47)
    val colorIconSearch = Color(0xFF8D9AA5)
    val colorIconStatusHeaderInProgress = Color(0xFFFFFFFF)
    val colorIconStatusHeaderComplete = Color(0xFFFFFFFF)
    val colorIconStatusHeaderHighSevere = Color(0xFFFFFFFF)
    /**
     * Only the medium-severe header icon departs from white, using CC8B00 on the 664600 header
     * background.
     */
    val colorIconStatusHeaderMediumSevere = Color(0xFFCC8B00)
    val colorIconPrimary = Color(0xFF8D9AA5)
    val colorIconSecondary = Color(0xFF434D56)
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
    val colorTextAlertBase = Color(0xFFFFFFFF)
    /**
     * The alert action text uses the accent blue 00B7FF, while the alert body is white.
     */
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
     * The plain promotional badges use light tinted text (DFB9CE, ADEBE9), and the overlay
     * variants use white.
     */
    val colorTextBadgePromotionalBeta = Color(0xFFDFB9CE)
    val colorTextBadgePromotionalNew = Color(0xFFADEBE9)
    val colorTextBadgePromotionalOverlayBeta = Color(0xFFFFFFFF)
    val colorTextBadgePromotionalOverlayNew = Color(0xFFFFFFFF)
    val colorTextBottomNavigationBase = Color(0xFF8D9AA5)
    val colorTextBottomNavigationActive = Color(0xFF00B7FF)
    val colorTextButtonPrimaryBase = Color(0xFFFFFFFF)
    val colorTextButtonPrimaryDisabled = Color(0xFF8D9AA5)
    val colorTextButtonPrimaryPressed = Color(0xFFFFFFFF)
    val colorTextButtonSecondaryBase = Color(0xFFFFFFFF)
    val colorTextButtonSecondaryHover = Color(0xFFFFFFFF)
    val colorTextButtonSecondaryDisabled = Color(0xFF5A6772)
    /**
     * The tertiary button text repeats colorActiveEnabled, Pressed and Disabled (00B7FF, 0092CC,
     * 5A6772).
     */
    val colorTextButtonTertiaryBase = Color(0xFF00B7FF)
    val colorTextButtonTertiaryDisabled = Color(0xFF5A6772)
    val colorTextButtonTertiaryPressed = Color(0xFF0092CC)
    val colorTextFormCheckboxLabelBase = Color(0xFFFFFFFF)
    val colorTextFormLabelBase = Color(0xFFFFFFFF)
    /**
     * The error label and inline error text share F43E47 with the messaging error border and icon.
     */
    val colorTextFormLabelError = Color(0xFFF43E47)
    val colorTextFormLabelDisabled = Color(0xFF8D9AA5)
    val colorTextFormLabelReadOnly = Color(0xFF8D9AA5)
    val colorTextFormLegendBase = Color(0xFFFFFFFF)
    val colorTextFormInlineError = Color(0xFFF43E47)
    val colorTextChips = Color(0xFFFFFFFF)
    val colorTextCollectionViewHeaderTitle = Color(0xFFFFFFFF)
    val colorTextContextMenuBase = Color(0xFFFFFFFF)
    val colorTextDatepickerCalendarDayName = Color(0xFF8D9AA5)
    val colorTextDropdownOption = Color(0xFFFFFFFF)
    val colorTextEmptyStateTitle = Color(0xFFFFFFFF)
    val colorTextEmptyStateBody = Color(0xFF8D9AA5)
    val colorTextIaViewBody = Color(0xFFFFFFFF)
    val colorTextIaViewTitle = Color(0xFFFFFFFF)
    val colorTextIaViewPrivacy = Color(0xFF8D9AA5)
    val colorTextInputBase = Color(0xFFFFFFFF)
    val colorTextLists = Color(0xFFFFFFFF)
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
     * The navigation gain, loss and unchanged text use lighter shades than colorTextPerformance*:
     * 53C653 against 40BF40, F76E75 against F43E47, and C6CDD2 against white.
     */
    val colorTextNavigationLoss = Color(0xFFF76E75)
    val colorTextNavigationGain = Color(0xFF53C653)
    val colorTextNavigationUnchanged = Color(0xFFC6CDD2)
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
    val colorTextSegmentedControlBase = Color(0xFFFFFFFF)
    val colorTextSegmentedControlSelected = Color(0xFFFFFFFF)
    /**
     * The highlighted segmented-control text turns accent blue, while the selected text stays
     * white like the base.
     */
    val colorTextSegmentedControlHighlighted = Color(0xFF00B7FF)
    val colorTextSegmentedControlDisabled = Color(0xFF5A6772)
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
    val colorTextTableHeader = Color(0xFF8D9AA5)
    val colorTextTableSubheader = Color(0xFF8D9AA5)
    val colorTextTableAccountSummaryTitle = Color(0xFFFFFFFF)
    val colorTextTableAccountSummarySubtitle1 = Color(0xFF8D9AA5)
    val colorTextTabsBase = Color(0xFFFFFFFF)
    /**
     * Secondary and placeholder text hold the same gray 8D9AA5.
     */
    val colorTextPrimary = Color(0xFFFFFFFF)
    val colorTextSecondary = Color(0xFF8D9AA5)
    val colorTextPlaceholder = Color(0xFF8D9AA5)
    val colorTextPerformanceLoss = Color(0xFFF43E47)
    val colorTextPerformanceUnchanged = Color(0xFFFFFFFF)
    val colorTextPerformanceGain = Color(0xFF40BF40)
    /**
     * All four tint tokens are the accent blue 00B7FF.
     */
    val colorTintInput = Color(0xFF00B7FF)
    val colorTintNavSearch = Color(0xFF00B7FF)
    val colorTintSearch = Color(0xFF00B7FF)
    val colorTintToolbar = Color(0xFF00B7FF)
    /**
     * The colorArticleCell* tokens repeat values from the colorTextArticle* tokens, for example
     * footnote and footer 8D9AA5.
     */
    val colorArticleCellFooterBase = Color(0xFF8D9AA5)
    val colorArticleCellFooterIconBase = Color(0xFF434D56)
    val colorArticleCellSubtitleBase = Color(0xFFFFFFFF)
    val colorArticleCellContentLinkBase = Color(0xFF00B7FF)
    val colorArticleCellTitleBase = Color(0xFFFFFFFF)
    /**
     * Every shadow is black with a different alpha: 0x5C ≈ 36%, 0x52 ≈ 32%, 0x3D ≈ 24% and 0x2E ≈
     * 18%.
     */
    val colorBoxShadowCardBase = Color(0x5C000000)
    val colorBoxShadowCardNativeBase = Color(0x5C000000)
    val colorShadowChipsScrollButton = Color(0x52000000)
    val colorShadowRaised = Color(0x5C000000)
    val colorShadowInterlaced = Color(0x52000000)
    val colorShadowFloat = Color(0x3D000000)
    val colorShadowPopOut = Color(0x2E000000)
    /**
     * Divider alpha falls from 0xE0 (224/255 ≈ 88%) to 0xA3 (≈ 64%) to 0x5C (≈ 36%). The first two
     * are Long literals and the third is an Int literal, and all three are read as ARGB.
     */
    val colorDividerPrimary = Color(0xE070818F)
    val colorDividerSecondary = Color(0xA370818F)
    val colorDividerTertiary = Color(0x5C70818F)
    /**
     * The track-on color is the thumb-on blue at 0x5C alpha (≈ 36%), so the track shows as a
     * dimmer version of the thumb.
     */
    val colorSwitchTrackOn = Color(0x5C00B7FF)
    val colorSwitchTrackOff = Color(0x5C70818F)
    val colorSwitchThumbOn = Color(0xFF00B7FF)
    val colorSwitchThumbOff = Color(0xFFFFFFFF)
    val colorBackgoundToolbar = Color(0xFF161A1D)
    /**
     * The fill ladder lowers alpha of one gray in order: 0x5C, 0x52, 0x3D, 0x2E.
     */
    val colorFillPrimary = Color(0x5C70818F)
    val colorFillSecondary = Color(0x5270818F)
    val colorFillTertiary = Color(0x3D70818F)
    val colorFillQuaternary = Color(0x2E70818F)
    /**
     * The overlays repeat the alphas of colorShadowRaised (0x5C) and colorShadowInterlaced (0x52).
     */
    val colorOverlayPrimary = Color(0x5C000000)
    val colorOverlaySecondary = Color(0x52000000)
    /**
     * The notification colors equal the messaging border and icon colors for info, success,
     * warning and error.
     */
    val colorNotificationsInfo = Color(0xFF00B7FF)
    val colorNotificationsSuccess = Color(0xFF40BF40)
    val colorNotificationsWarning = Color(0xFFFFBE33)
    val colorNotificationsError = Color(0xFFF43E47)
    /**
     * The status colors are mid-tones distinct from the dark status header backgrounds;
     * in-progress, for example, is 0092CC against 005D80.
     */
    val colorStatusInProgress = Color(0xFF0092CC)
    val colorStatusComplete = Color(0xFF339933)
    val colorStatusMediumSevere = Color(0xFFCC8B00)
    val colorStatusHighSevere = Color(0xFFD90D17)
    /**
     * The accent ladder runs base 2D862D, a lighter hover 39AC39 and a darker pressed 206020, with
     * 5A6772 shared as disabled by both active ladders.
     */
    val colorActiveAccentEnabled = Color(0xFF2D862D)
    val colorActiveAccentHover = Color(0xFF39AC39)
    val colorActiveAccentPressed = Color(0xFF206020)
    val colorActiveAccentDisabled = Color(0xFF5A6772)
    val colorActiveEnabled = Color(0xFF00B7FF)
    val colorActiveHover = Color(0xFF33C5FF)
    val colorActivePressed = Color(0xFF0092CC)
    val colorActiveDisabled = Color(0xFF5A6772)
    /**
     * The neutral ladder brightens from gray to white as the interaction deepens, and its disabled
     * value 2D3439 is darker than enabled.
     */
    val colorActiveNeutralEnabled = Color(0xFF8D9AA5)
    val colorActiveNeutralHover = Color(0xFFC6CDD2)
    val colorActiveNeutralPressed = Color(0xFFFFFFFF)
    val colorActiveNeutralDisabled = Color(0xFF2D3439)
    val colorActiveInactive = Color(0xFF8D9AA5)
    /**
     * Each account group is base, a lighter hover and a darker pressed. Bank, for example, is
     * 666666, 808080 and 4D4D4D, or 102, 128 and 77 per channel.
     */
    val colorAccountsAffiliateBase = Color(0xFF42778A)
    val colorAccountsAffiliateHover = Color(0xFF5394AC)
    val colorAccountsAffiliatePressed = Color(0xFF325967)
    val colorAccountsBankBase = Color(0xFF666666)
    val colorAccountsBankHover = Color(0xFF808080)
    val colorAccountsBankPressed = Color(0xFF4D4D4D)
    /**
     * This bank group is the only account group with light values, base E6E6E6, so anything drawn
     * on it needs dark content.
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
     * The view-only base and pressed values equal the promotional New overlay 1F7A77 and the New
     * background 145250.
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
     * The mountain fill is the line's blue at 0x2E (≈ 18%) alpha. The indicator variant uses gray
     * at the same alpha.
     */
    val colorChartMountainFill = Color(0x2E00B7FF)
    val colorChartMountainFillWithIndicators = Color(0x2E70818F)
    val colorChartMountainLine = Color(0xFF00B7FF)
    val colorChartMountainLineHover = Color(0xFF66D4FF)
    val colorChartMountainLinePressed = Color(0xFF0092CC)
    /**
     * Each indicator N uses the same three literals as line color N+1; indicator 01 ED7F12 equals
     * line color 02.
     */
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
    /**
     * Line color 01 matches the mountain line's base and pressed values, and its hover 66D4FF
     * equals colorChartMountainLineHover.
     */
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
     * Generic 06 has pure white as its hover, the lightest value in the chart sets.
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
    val colorChartPerformanceUnchangedColor = Color(0xFFFFFFFF)
    val colorChartPerformanceGainColor = Color(0xFF40BF40)
    val colorChartPerformanceGainColorHover = Color(0xFF66CC66)
    val colorChartPerformanceGainColorPressed = Color(0xFF339933)
    /**
     * The gain fill uses the gain base 40BF40 at 0x2E alpha, whereas the loss fill uses F10E19,
     * the loss pressed hue, not the loss base F43E47.
     */
    val colorChartPerformanceGainFill = Color(0x2E40BF40)
    val colorChartPerformanceLossColor = Color(0xFFF43E47)
    val colorChartPerformanceLossColorHover = Color(0xFFF76E75)
    val colorChartPerformanceLossColorPressed = Color(0xFFF10E19)
    val colorChartPerformanceLossFill = Color(0x2EF10E19)
    /**
     * Heatmap text is opaque black, unlike the mostly white text tokens, since the heatmap cells
     * below are bright.
     */
    val colorChartHeatmapText = Color(0xFF000000)
    val colorChartHeatmapUnchangedColor = Color(0xFFC6CDD2)
    val colorChartHeatmapUnchangedColorHover = Color(0xFFE2E6E9)
    val colorChartHeatmapUnchangedColorPressed = Color(0xFFA9B3BC)
    /**
     * Each gain step adds 0x13 to every channel that starts at 0x40: red goes 40, 53, 66, 79, 8C,
     * 9F. For middle steps, hover reuses the base of step N+2 and pressed the base of step N−2;
     * step 03, for example, has hover 8CD98C (step 05) and pressed 40BF40 (step 01).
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
     * The loss steps follow the same pattern: step 04 has hover F8878C (step 06) and pressed
     * F2262F (step 02).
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
    /**
     * The last steps' hover values FBB7BA and C6ECC6 appear as no step base, since no step N+2
     * exists.
     */
    val colorChartHeatmapLossColor06 = Color(0xFFF8878C)
    val colorChartHeatmapLossColor06Hover = Color(0xFFFBB7BA)
    val colorChartHeatmapLossColor06Pressed = Color(0xFFF5565D)
    val colorChartInvestmentIncomeReceivedInterest = Color(0xFF00B7FF)
    val colorChartInvestmentIncomeReceivedInterestHover = Color(0xFF33C5FF)
    val colorChartInvestmentIncomeReceivedInterestPressed = Color(0xFF0092CC)
    val colorChartInvestmentIncomeReceivedDividends = Color(0xFF006E99)
    val colorChartInvestmentIncomeReceivedDividendsHover = Color(0xFF0092CC)
    val colorChartInvestmentIncomeReceivedDividendsPressed = Color(0xFF004966)
    /**
     * The estimated series use neutral grays stepped like the received series. The
     * estimated-interest hover 8D9AA5 equals the estimated-dividends base.
     */
    val colorChartInvestmentIncomeEstReceivedInterest = Color(0xFF70818F)
    val colorChartInvestmentIncomeEstReceivedInterestHover = Color(0xFF8D9AA5)
    val colorChartInvestmentIncomeEstReceivedInterestPressed = Color(0xFF5A6772)
    val colorChartInvestmentIncomeEstReceivedDividends = Color(0xFF8D9AA5)
    val colorChartInvestmentIncomeEstReceivedDividendsHover = Color(0xFFA9B3BC)
    val colorChartInvestmentIncomeEstReceivedDividendsPressed = Color(0xFF70818F)
    val colorChartInvestmentIncomeAverageLine = Color(0xFF26CDD9)
    /**
     * The equity award series repeat other ladders: owned matches generic 01, cash generic 04,
     * exercisable generic 03, deferred generic 06, and unvested the estimated-dividends ladder.
     */
    val colorChartEquityAwardsOwned = Color(0xFF00B7FF)
    val colorChartEquityAwardsOwnedHover = Color(0xFF33C5FF)
    val colorChartEquityAwardsOwnedPressed = Color(0xFF0092CC)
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
     * Allocation colors are single opaque values with no hover or pressed variants.
     */
    val colorAllocationStocks = Color(0xFF25FFFF)
    val colorAllocationFixedIncome = Color(0xFFFFB449)
    val colorAllocationCommodities = Color(0xFFAB9320)
    val colorAllocationCash = Color(0xFF2DB391)
    val colorAllocationOther = Color(0xFF59CBE8)
    val colorGoalChartOnTargetStatus = Color(0xFF4EC1E0)
    val colorGoalChartAtRiskStatus = Color(0xFFF28B24)
    val colorGoalChartOffTargetStatus = Color(0xFFFF7373)
    val colorGoalChartNotSetStatus = Color(0xFFFFFFFF)
    /**
     * The projection series lighten from low to high: 00B9FF, 99E2FF, DAF5FF.
     */
    val colorGoalChartLowProjectionSeries = Color(0xFF00B9FF)
    val colorGoalChartMidProjectionSeries = Color(0xFF99E2FF)
    val colorGoalChartHighProjectionSeries = Color(0xFFDAF5FF)
    /**
     * The series is 037DAE at alpha 0x66 (102/255 = 40%), and the fill is the same RGB opaque.
     */
    val colorPerformanceChartAccountPerformanceSeries = Color(0x66037DAE)
    val colorPerformanceChartAccountPerformanceFill = Color(0xFF037DAE)
    val colorPerformanceChartSp500Series = Color(0xFFF28B24)
    val colorPerformanceChartRussel2000Series = Color(0xFFF2D649)
    val colorPerformanceChartMsciEafeSeries = Color(0xFFFAB5F4)
    val colorPerformanceChartMsciEafeSmallCapSeries = Color(0xFFFF7374)
    val colorPerformanceChartMsciEmergingMarketsSeries = Color(0xFFC6CED9)
    val colorPerformanceChartBloombergBarclaysUsCorporateCreditsSeries = Color(0xFF2BB492)
    val colorPerformanceChartBloombergBarclaysGlobalAggExUsSeries = Color(0xFFFFBF67)
    val colorPerformanceChartSpGsciPreciousMetalsSeries = Color(0xFFF2BC17)
    /**
     * The colorRetailNav* tokens use their own literals, such as 202B3B, separate from
     * colorBackgroundNavigation*, and each Top and Bottom pair is equal.
     */
    val colorRetailNavTop = Color(0xFF202B3B)
    val colorRetailNavBottom = Color(0xFF202B3B)
    val colorRetailNavAction = Color(0xFFCBD9E0)
    val colorRetailNavBankTop = Color(0xFF646464)
    val colorRetailNavBankBottom = Color(0xFF646464)
    val colorRetailNavBankAction = Color(0xFFE8F8FF)
    val colorRetailNavRoboTop = Color(0xFF54728D)
    val colorRetailNavRoboBottom = Color(0xFF54728D)
    val colorRetailNavRoboAction = Color(0xFFE8F8FF)
    val colorRetailNavBrokerageTop = Color(0xFF037DAE)
    val colorRetailNavBrokerageBottom = Color(0xFF037DAE)
    val colorRetailNavBrokerageAction = Color(0xFFE8F8FF)
    /**
     * External and affiliate use black action and text on their lighter bars, while bank, robo and
     * brokerage use E8F8FF actions and have no text token.
     */
    val colorRetailNavExternalTop = Color(0xFF9DB08A)
    val colorRetailNavExternalBottom = Color(0xFF9DB08A)
    val colorRetailNavExternalAction = Color(0xFF000000)
    val colorRetailNavExternalText = Color(0xFF000000)
    val colorRetailNavAffiliateTop = Color(0xFF6CA5B9)
    val colorRetailNavAffiliateBottom = Color(0xFF6CA5B9)
    val colorRetailNavAffiliateAction = Color(0xFF000000)
    val colorRetailNavAffiliateText = Color(0xFF000000)
    /**
     * Normal and Container share 495D70, and normal and selected text are both white, so selection
     * shows only through background 263340.
     */
    val colorUnderlineTabBackgroundNormal = Color(0xFF495D70)
    val colorUnderlineTabBackgroundHighlighted = Color(0xFF6E7780)
    val colorUnderlineTabBackgroundSelected = Color(0xFF263340)
    val colorUnderlineTabBackgroundBase = Color(0xFF3C4B59)
    val colorUnderlineTabBackgroundContainer = Color(0xFF495D70)
    val colorUnderlineTabTextNormal = Color(0xFFFFFFFF)
    val colorUnderlineTabTextSelected = Color(0xFFFFFFFF)
}
