/*
 * Defines one flat palette of Jetpack Compose Color constants for components, charts and account
 * types, read directly as properties of a singleton object. Each value is a Color(Long) literal in
 * 0xAARRGGBB form, so the top byte is alpha, and many entries are the same few hues at different
 * opacities. No field refers to another: a hue that appears in several places is repeated as
 * separate literals, so changing it means editing every copy. Backgrounds are black or near-black
 * and most text is opaque white, and there are no methods, mutable state or required call order.
 */
package com.fenratia.mobile.compose.ui.repo.retail

import androidx.compose.ui.graphics.Color

/**
 * As a Kotlin object, its vals are created together once, on first access, and are read-only, so
 * every caller reads the same values for the life of the process.
 */
object RetailLightHeroColors {
    // -----------------------------
// ACCOUNT PICKER
// -----------------------------
    val colorBackgroundAccountPickerUnselectedBase = Color(0x3D70818F)
    /**
     * Unselected base and pressed share the 70818F grey and differ only in alpha. Base is 0x3D =
     * 61/255, about 24%, and pressed is 0x33 = 51/255, 20%, so pressing makes the tint slightly
     * lighter. Both are blended with whatever is drawn beneath them, so the on-screen shade
     * depends on the parent surface.
     */
    val colorBackgroundAccountPickerUnselectedPressed = Color(0x3370818F)

    /**
     * Each account type below has a Base fill and a darker Pressed fill of the same hue (52697A to
     * 3D4F5C here). These pairs equal the colorAccounts*Base and *Pressed values further down, but
     * as separate literals, so the two groups stay in step only if both are edited.
     */
    val colorBackgroundAccountPickerDigitalAdviceBase = Color(0xFF52697A)
    val colorBackgroundAccountPickerDigitalAdvicePressed = Color(0xFF3D4F5C)

    val colorBackgroundAccountPickerBankBase = Color(0xFF666666)
    val colorBackgroundAccountPickerBankPressed = Color(0xFF4D4D4D)

    val colorBackgroundAccountPickerBrokerageBase = Color(0xFF006E99)
    val colorBackgroundAccountPickerBrokeragePressed = Color(0xFF004966)

    val colorBackgroundAccountPickerAffiliateBase = Color(0xFF42778A)
    val colorBackgroundAccountPickerAffiliatePressed = Color(0xFF325967)

    /**
     * Robo holds exactly the same pair as DigitalAdvice, and so do their border and
     * colorBackgroundNavigation* entries, so these two types look identical in these components.
     */
    val colorBackgroundAccountPickerRoboBase = Color(0xFF52697A)
    val colorBackgroundAccountPickerRoboPressed = Color(0xFF3D4F5C)

    val colorBackgroundAccountPickerExternalBase = Color(0xFF687953)
    val colorBackgroundAccountPickerExternalPressed = Color(0xFF4E5B3E)

// -----------------------------
// ALERT
// -----------------------------
    val colorBackgroundAlertBase = Color(0xFF0B0D0E)

// -----------------------------
// ARTICLE CELL
// -----------------------------
    val colorBackgroundArticleCellActiveBase = Color(0x3370818F)
    /**
     * Active is the grey at 20% alpha and hover the same grey at 0x1F = 31/255, about 12%. Both
     * are lighter tints than the opaque 161A1D base, so they read as overlays rather than
     * replacements.
     */
    val colorBackgroundArticleCellHoverBase = Color(0x1F70818F)
    val colorBackgroundArticleCellBase = Color(0xFF161A1D)

// -----------------------------
// BADGE
// -----------------------------
    val colorBackgroundBadgeNavigationIndeterminate = Color(0xFFEC0E18)
    /**
     * Determinate and indeterminate navigation badges share one red, so choosing one token over
     * the other does not change the fill.
     */
    val colorBackgroundBadgeNavigationDeterminate = Color(0xFFEC0E18)
    val colorBackgroundBadgeList = Color(0xFF22272B)

    /**
     * Primary status badge fills. The four coloured states reappear unchanged as the
     * colorBackgroundStatusHeader* values, and NotStarted reuses the 22272B card-pressed shade
     * rather than a status hue.
     */
    val colorBackgroundBadgeStatusPrimaryNotStarted = Color(0xFF22272B)
    val colorBackgroundBadgeStatusPrimaryInProgress = Color(0xFF005D80)
    val colorBackgroundBadgeStatusPrimaryComplete = Color(0xFF206020)
    val colorBackgroundBadgeStatusPrimaryMediumSevere = Color(0xFF664600)
    val colorBackgroundBadgeStatusPrimaryHighSevere = Color(0xFF78070C)

    /**
     * Secondary status badges use much darker fills than the primary set and are paired with
     * bright secondary text and icon colours of the same name. For example, InProgress draws
     * 00B7FF text over 00374D.
     */
    val colorBackgroundBadgeStatusSecondaryNotStarted = Color(0xFF22272B)
    val colorBackgroundBadgeStatusSecondaryInProgress = Color(0xFF00374D)
    val colorBackgroundBadgeStatusSecondaryComplete = Color(0xFF133913)
    val colorBackgroundBadgeStatusSecondaryMediumSevere = Color(0xFF472605)
    val colorBackgroundBadgeStatusSecondaryHighSevere = Color(0xFF480407)

    /**
     * Plain Beta and New badges are dark fills under pale text (DFB9CE, ADEBE9). The Overlay
     * versions are brighter fills under white text, which gives contrast when the badge sits on
     * imagery or a coloured area.
     */
    val colorBackgroundBadgePromotionalBeta = Color(0xFF462035)
    val colorBackgroundBadgePromotionalNew = Color(0xFF145250)
    val colorBackgroundBadgePromotionalOverlayBeta = Color(0xFFAF5084)
    val colorBackgroundBadgePromotionalOverlayNew = Color(0xFF1F7A77)

// -----------------------------
// BOTTOM NAVIGATION
// -----------------------------
    val colorBackgroundBottomNavigationBase = Color(0xFF0B0D0E)

// -----------------------------
// BUTTON PRIMARY
// -----------------------------
    val colorBackgroundButtonPrimaryBase = Color(0xFF2D862D)
    /**
     * Hover is a lighter green than base and pressed a darker one. The same three values appear
     * again as colorActiveAccentEnabled, Hover and Pressed.
     */
    val colorBackgroundButtonPrimaryHover = Color(0xFF39AC39)
    val colorBackgroundButtonPrimaryPressed = Color(0xFF206020)
    /**
     * Disabled switches from opaque green to the neutral grey at 0x2E = 46/255, about 18%, so a
     * disabled primary button takes its tone from the surface behind it.
     */
    val colorBackgroundButtonPrimaryDisabled = Color(0x2E70818F)
    /**
     * Start and End both equal Base, so any gradient drawn between them is a flat fill of the base
     * green.
     */
    val colorBackgroundButtonPrimaryStart = Color(0xFF2D862D)
    val colorBackgroundButtonPrimaryEnd = Color(0xFF2D862D)

// -----------------------------
// BUTTON SECONDARY
// ----------------------------
    val colorBackgroundButtonSecondaryBase = Color(0x3D70818F)
    /**
     * All secondary button states are the translucent grey: base 24%, hover 12%, pressed 20% and
     * disabled 18%. Hover is therefore the faintest state, and Start and End again equal Base.
     */
    val colorBackgroundButtonSecondaryHover = Color(0x1F70818F)
    val colorBackgroundButtonSecondaryPressed = Color(0x3370818F)
    val colorBackgroundButtonSecondaryDisabled = Color(0x2E70818F)
    val colorBackgroundButtonSecondaryStart = Color(0x3D70818F)
    val colorBackgroundButtonSecondaryEnd = Color(0x3D70818F)

// -----------------------------
// CARD
// -----------------------------
    val colorBackgroundCardBase = Color(0xFF161A1D)
    /**
     * Card base, hover and pressed step lighter: 161A1D, 1B1F22, 22272B. The same three values
     * serve colorSurfaceBase, Hover and Pressed and the chips scroll button.
     */
    val colorBackgroundCardHover = Color(0xFF1B1F22)
    val colorBackgroundCardPressed = Color(0xFF22272B)

    val colorBackgroundCardNativeBase = Color(0xFF161A1D)
    val colorBackgroundCardNativeSelected = Color(0xFF22272B)
    /**
     * Multi-selected uses the dark blue 001D29, the same value as colorSurfaceSelected and
     * colorBackgroundChipsSelected.
     */
    val colorBackgroundCardNativeMultiSelected = Color(0xFF001D29)

// -----------------------------
// CHIPS
// -----------------------------
    val colorBackgroundChipsBase = Color(0x5270818F)
    /**
     * Chips use the grey at 32% for base, 12% for hover and 0x5C = 92/255, about 36%, for pressed.
     * Hover is lighter than rest, and pressed is slightly denser than rest.
     */
    val colorBackgroundChipsHover = Color(0x1F70818F)
    val colorBackgroundChipsPressed = Color(0x5C70818F)

    val colorBackgroundChipsSelected = Color(0xFF001D29)
    val colorBackgroundChipsSelectedHover = Color(0xFF002C3D)

    val colorBackgroundChipsError = Color(0xFF161A1D)
    /**
     * An error chip rests on the opaque 161A1D, and its hover is the strong red F10E19 at 18%
     * alpha laid over that surface.
     */
    val colorBackgroundChipsErrorHover = Color(0x2EF10E19)

    val colorBackgroundChipsScrollButtonBase = Color(0xFF161A1D)
    val colorBackgroundChipsScrollButtonHover = Color(0xFF1B1F22)
    val colorBackgroundChipsScrollButtonPressed = Color(0xFF22272B)

// -----------------------------
// COLLECTION VIEW
// -----------------------------
    val colorBackgroundCollectionViewCellBase = Color(0xFF161A1D)
    /**
     * Cell base and NoSelection hold the same value, so a cell in a list with no selection looks
     * like an unselected one. The header is pure black.
     */
    val colorBackgroundCollectionViewCellSelected = Color(0xFF22272B)
    val colorBackgroundCollectionViewCellNoSelection = Color(0xFF161A1D)
    val colorBackgroundCollectionViewHeader = Color(0xFF000000)

// -----------------------------
// DATE PICKER
// -----------------------------
    val colorBackgroundDatepickerTint = Color(0xFF00B7FF)
    /**
     * The date-picker tint is the 00B7FF accent used for most active and selected states, and its
     * modal container matches the alert and bottom-navigation background 0B0D0E.
     */
    val colorBackgroundDatepickerModalContainer = Color(0xFF0B0D0E)

// -----------------------------
// DROPDOWN
// -----------------------------
    val colorBackgroundDropdownBase = Color(0x00000000)
    /**
     * Dropdown base has alpha 00, so it is fully transparent and the parent shows through until
     * hover adds the 12% grey.
     */
    val colorBackgroundDropdownHover = Color(0x1F70818F)

// -----------------------------
// MESSAGING
// -----------------------------
    val colorBackgroundMessagingError = Color(0xFF300305)
    /**
     * Each messaging background is a very dark version of its status hue. The
     * colorBorderMessaging* and colorIconMessaging* entries of the same name supply the bright
     * counterpart, for example error 300305 with F43E47.
     */
    val colorBackgroundMessagingWarning = Color(0xFF332300)
    val colorBackgroundMessagingInformational = Color(0xFF002533)
    val colorBackgroundMessagingConfirmational = Color(0xFF0D260D)

// -----------------------------
// NAV SEARCH
// -----------------------------
    val colorBackgroundNavSearchBase = Color(0xFF000000)
    /**
     * Nav search sits on pure black, and its tokens use the raised 161A1D surface.
     */
    val colorBackgroundNavSearchToken = Color(0xFF161A1D)

// -----------------------------
// NAVIGATION
// -----------------------------
    val colorBackgroundNavigationTop = Color(0xFF161A1D)
    /**
     * Each navigation Top/Bottom pair holds one value, so a gradient between them is flat. The
     * per-type pairs repeat the account-picker base fills (Bank 666666, Brokerage 006E99 and so
     * on).
     */
    val colorBackgroundNavigationBottom = Color(0xFF161A1D)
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
     * Editing navigation uses 002533, the same dark blue as colorBackgroundMessagingInformational.
     */
    val colorBackgroundNavigationEditingTop = Color(0xFF002533)
    val colorBackgroundNavigationEditingBottom = Color(0xFF002533)
    /**
     * The Ia navigation pair equals the default navigation pair 161A1D.
     */
    val colorBackgroundNavigationIaTop = Color(0xFF161A1D)
    val colorBackgroundNavigationIaBottom = Color(0xFF161A1D)

// -----------------------------
// ONBOARDING
// -----------------------------
    val colorBackgroundOnboardingBase = Color(0xFF000000)

// -----------------------------
// PAGINATION
// -----------------------------
    val colorBackgroundPaginationItemControl = Color(0x5C70818F)

// -----------------------------
// PROGRESS INDICATOR
// -----------------------------
    val colorBackgroundProgressIndicatorBase = Color(0x5C70818F)
    /**
     * The progress track is the grey at 36%, and the filled part is the opaque 0092CC, also used
     * as colorActivePressed.
     */
    val colorBackgroundProgressIndicatorProgress = Color(0xFF0092CC)

// -----------------------------
// RANGE
// -----------------------------
    val colorBackgroundRangeTrack = Color(0x5C70818F)
    /**
     * The range track is translucent grey, and its thumb is the opaque 8D9AA5 used for most
     * secondary text and icons.
     */
    val colorBackgroundRangeThumb = Color(0xFF8D9AA5)

// -----------------------------
// SEARCH
// -----------------------------
    val colorBackgroundSearchBase = Color(0x5270818F)
    /**
     * The search base is the 32% translucent grey, while the search bar itself is opaque 161A1D.
     */
    val colorBackgroundSearchBar = Color(0xFF161A1D)

// -----------------------------
// SEARCH TOKEN
// -----------------------------
    val colorBackgroundSearchTokenBase = Color(0xFF161A1D)

// -----------------------------
// TRANSPARENT TREE
// -----------------------------
    val colorBackgroundTransparentTreeHover = Color(0x1F70818F)
    /**
     * Transparent tree rows show nothing at rest (tree base has alpha 00) and add 12% grey on
     * hover and 20% on press.
     */
    val colorBackgroundTransparentTreePressed = Color(0x3370818F)

// -----------------------------
// SEGMENTED CONTROL
// -----------------------------
    val colorBackgroundSegmentedControlBase = Color(0x00000000)
    /**
     * Segmented control: base is fully transparent, selected is the accent 00B7FF at 0x1A =
     * 26/255, about 10%, highlighted is grey at 20%, and disabled is grey at 18%. Selected equals
     * colorSurfaceTransparentSelected.
     */
    val colorBackgroundSegmentedControlSelected = Color(0x1A00B7FF)
    val colorBackgroundSegmentedControlHighlighted = Color(0x3370818F)
    val colorBackgroundSegmentedControlDisabled = Color(0x2E70818F)

// -----------------------------
// SKELETON
// -----------------------------
    val colorBackgroundSkeletonBase = Color(0x2E70818F)

// -----------------------------
// SHIMMER
// -----------------------------
    val colorBackgroundShimmerBase = Color(0x2E70818F)
    /**
     * Skeleton base, shimmer base and shimmer wave all hold the same 18% grey value.
     */
    val colorBackgroundShimmerWave = Color(0x2E70818F)

// -----------------------------
// SPI
// -----------------------------
    val colorBackgroundSpiBase = Color(0xFF000000)

// -----------------------------
// SPINNER
// -----------------------------
    val colorBackgroundSpinnerModal = Color(0xFF161A1D)

// -----------------------------
// STATUS HEADER
// -----------------------------
    val colorBackgroundStatusHeaderInProgress = Color(0xFF005D80)
    /**
     * Status header fills repeat the primary status badge fills for the same four states.
     */
    val colorBackgroundStatusHeaderComplete = Color(0xFF206020)
    val colorBackgroundStatusHeaderHighSevere = Color(0xFF78070C)
    val colorBackgroundStatusHeaderMediumSevere = Color(0xFF664600)

// -----------------------------
// TABS
// -----------------------------
    val colorBackgroundTabsBase = Color(0xFF161A1D)
    /**
     * The tab indicator is the lighter blue 66D4FF, the same as colorChartMountainLineHover.
     */
    val colorBackgroundTabsIndicator = Color(0xFF66D4FF)

// -----------------------------
// TREE
// -----------------------------
    val colorBackgroundTreeBase = Color(0x00000000)

// -----------------------------
// Backgrounds
// -----------------------------
    val colorBackgroundPrimary = Color(0xFF000000)
    /**
     * Secondary and tertiary backgrounds share 161A1D. The grouped set steps upward from black
     * through 0B0D0E to 161A1D.
     */
    val colorBackgroundSecondary = Color(0xFF161A1D)
    val colorBackgroundTertiary = Color(0xFF161A1D)
    val colorBackgroundGroupedPrimary = Color(0xFF000000)
    val colorBackgroundGroupedSecondary = Color(0xFF0B0D0E)
    val colorBackgroundGroupedTertiary = Color(0xFF161A1D)
    /**
     * The secondary control tint is an opaque mid grey, unlike the translucent 70818F family.
     */
    val colorBackgroundControlTintSecondary = Color(0xFF5E6E7A)

// -----------------------------
// Surfaces
// -----------------------------
    val colorSurfaceBase = Color(0xFF161A1D)
    /**
     * Surfaces step lighter from base to hover to pressed. Selected and selected-hover switch to
     * dark blues, with hover the lighter of the two.
     */
    val colorSurfaceHover = Color(0xFF1B1F22)
    val colorSurfacePressed = Color(0xFF22272B)
    val colorSurfaceSelected = Color(0xFF001D29)
    val colorSurfaceSelectedHover = Color(0xFF002C3D)

    /**
     * Transparent surfaces start at alpha 00, so they draw nothing until hovered (12% grey) or
     * pressed (20% grey).
     */
    val colorSurfaceTransparentBase = Color(0x00000000)
    val colorSurfaceTransparentHover = Color(0x1F70818F)
    val colorSurfaceTransparentPressed = Color(0x3370818F)
    /**
     * Selected uses the accent blue at 10%, and selected-hover uses it at 0x29 = 41/255, about
     * 16%, so hover deepens the selection tint.
     */
    val colorSurfaceTransparentSelected = Color(0x1A00B7FF)
    val colorSurfaceTransparentSelectedHover = Color(0x2900B7FF)

// -----------------------------
// BORDER
// -----------------------------
    val colorBorderAccountPickerUnselectedBase = Color(0xFF8D9AA5)
    /**
     * The unselected picker border is grey at rest and turns pure white when pressed.
     */
    val colorBorderAccountPickerUnselectedPressed = Color(0xFFFFFFFF)

    val colorBorderAccountPickerDigitalAdviceBase = Color(0xFF52697A)
    val colorBorderAccountPickerDigitalAdvicePressed = Color(0xFF3D4F5C)

    val colorBorderAccountPickerBankBase = Color(0xFF666666)

    val colorBorderAccountPickerBankPressed = Color(0xFF4D4D4D)

    val colorBorderAccountPickerBrokerageBase = Color(0xFF006E99)

    val colorBorderAccountPickerBrokeragePressed = Color(0xFF004966)

    /**
     * Both affiliate border states use 5394AC, the value of colorAccountsAffiliateHover. It is
     * lighter than the 42778A fill, and pressing does not change the border.
     */
    val colorBorderAccountPickerAffiliateBase = Color(0xFF5394AC)

    val colorBorderAccountPickerAffiliatePressed = Color(0xFF5394AC)

    val colorBorderAccountPickerRoboBase = Color(0xFF52697A)
    val colorBorderAccountPickerRoboPressed = Color(0xFF3D4F5C)

    val colorBorderAccountPickerExternalBase = Color(0xFF687953)

    /**
     * The pressed external border, 829867, equals colorAccountsExternalHover and is lighter than
     * the base border, whereas the Bank and Brokerage borders darken when pressed.
     */
    val colorBorderAccountPickerExternalPressed = Color(0xFF829867)

    /**
     * The disabled primary-button border is a light grey, D2D2D2, which is much brighter than the
     * translucent disabled fill it surrounds.
     */
    val colorBorderButtonPrimaryDisabled = Color(0xFFD2D2D2)

    val colorBorderButtonSecondaryBase = Color(0xFF8D9AA5)
    val colorBorderButtonSecondaryPressed = Color(0xFFFFFFFF)

    /**
     * Card and active card borders share 2D3439, which is also colorBorderSecondary. Only the
     * selected state switches to the accent blue.
     */
    val colorBorderCard = Color(0xFF2D3439)
    val colorBorderCardActive = Color(0xFF2D3439)
    val colorBorderCardSelected = Color(0xFF00B7FF)
    val colorBorderFormCheckboxBase = Color(0xFF8D9AA5)
    val colorBorderChipsSelected = Color(0xFF00B7FF)
    /**
     * Error border red F43E47 is the same literal as the messaging error border and icon,
     * colorTextFormLabelError and colorPerformanceLoss.
     */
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
    /**
     * The disabled segmented-control border drops to 2D3439, while its base and highlighted
     * borders share 8D9AA5.
     */
    val colorBorderSegmentedControlDisabled = Color(0xFF2D3439)

    /**
     * The primary border 5A6772 is lighter than the secondary border 2D3439.
     */
    val colorBorderPrimary = Color(0xFF5A6772)
    val colorBorderSecondary = Color(0xFF2D3439)

// -----------------------------
// ICON
// -----------------------------
    val colorIconAccountPickerUnselectedBase = Color(0xFF8D9AA5)
    /**
     * Unselected picker icons stay the same grey when pressed. Every typed picker icon below is
     * white in both states.
     */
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
     * The not-started icon is the grey at 36%, so it fades into the badge fill rather than
     * contrasting with it.
     */
    val colorIconBadgeStatusPrimaryNotStarted = Color(0x5C70818F)
    val colorIconBadgeStatusPrimaryDefault = Color(0xFFFFFFFF)
    /**
     * Only the medium-severity primary badge icon is coloured (CC8B00, the same as
     * colorStatusMediumSevere). The other primary states use the white default.
     */
    val colorIconBadgeStatusPrimaryMediumSevere = Color(0xFFCC8B00)

    val colorIconBadgeStatusSecondaryNotStarted = Color(0x5C70818F)
    val colorIconBadgeStatusSecondaryInProgress = Color(0xFF00B7FF)
    val colorIconBadgeStatusSecondaryComplete = Color(0xFF40BF40)
    val colorIconBadgeStatusSecondaryMediumSevere = Color(0xFFFFAE00)
    /**
     * Secondary status icons use the same bright hues as the secondary status text of the same
     * name.
     */
    val colorIconBadgeStatusSecondaryHighSevere = Color(0xFFF76E75)

    val colorIconBottomNavigationBase = Color(0xFF8D9AA5)
    /**
     * Bottom-navigation icons and text share values: grey at rest and accent blue when active.
     */
    val colorIconBottomNavigationActive = Color(0xFF00B7FF)

    val colorIconChipsSelected = Color(0xFF00B7FF)
    val colorIconChipsDismissButtonBase = Color(0xFF8D9AA5)
    /**
     * The dismiss button ramps from grey through C6CDD2 to white, the same three values as
     * colorActiveNeutralEnabled, Hover and Pressed.
     */
    val colorIconChipsDismissButtonHover = Color(0xFFC6CDD2)
    val colorIconChipsDismissButtonPressed = Color(0xFFFFFFFF)
    val colorIconChipsScrollButton = Color(0xFF8D9AA5)

    val colorIconDropdownChevronBase = Color(0xFF8D9AA5)
    /**
     * The disabled chevron darkens to 434D56, which is also colorIconSecondary, while the focused
     * chevron keeps the base grey.
     */
    val colorIconDropdownChevronDisabled = Color(0xFF434D56)
    val colorIconDropdownChevronFocus = Color(0xFF8D9AA5)

    /**
     * The Ia privacy icon uses the dark 434D56, while the Ia privacy text uses the lighter 8D9AA5.
     */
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
    /**
     * Ia navigation icons are grey, while every other navigation icon is white.
     */
    val colorIconNavigationIaBase = Color(0xFF8D9AA5)
    val colorIconRtvBase = Color(0xFF8D9AA5)
    val colorIconRtvMet = Color(0xFF40BF40)
    /**
     * Rtv icon states are grey, green for met and red for violated, and the colorTextRtv* values
     * of the same names match them.
     */
    val colorIconRtvViolated = Color(0xFFF43E47)
    val colorIconSearch = Color(0xFF8D9AA5)

    val colorIconStatusHeaderInProgress = Color(0xFFFFFFFF)

    val colorIconStatusHeaderComplete = Color(0xFFFFFFFF)

    val colorIconStatusHeaderHighSevere = Color(0xFFFFFFFF)
    /**
     * The medium-severity header icon is amber CC8B00, while the other header icons are white,
     * even though its fill 664600 is as dark as the others.
     */
    val colorIconStatusHeaderMediumSevere = Color(0xFFCC8B00)

    val colorIconPrimary = Color(0xFF8D9AA5)
    /**
     * The primary icon is the 8D9AA5 grey and the secondary icon the darker 434D56.
     */
    val colorIconSecondary = Color(0xFF434D56)

// -----------------------------
// TEXT
// -----------------------------

    val colorTextAccountPickerUnselectedBase = Color(0xFFFFFFFF)
    /**
     * Account-picker text is white for every type and both states, so only the fills and borders
     * tell the types apart.
     */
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
    val colorTextAlertAction = Color(0xFF00B7FF)

    val colorTextArticleTitle = Color(0xFFFFFFFF)
    val colorTextArticleSubtitle = Color(0xFFFFFFFF)
    /**
     * The article footnote drops to grey, while the title and subtitle stay white.
     */
    val colorTextArticleFootnote = Color(0xFF8D9AA5)

    val colorTextBadgeNavigationDeterminate = Color(0xFFFFFFFF)
    val colorTextBadgeList = Color(0xFF8D9AA5)

    val colorTextBadgeStatusPrimaryDefault = Color(0xFFFFFFFF)
    /**
     * Not-started text is grey in both badge sets. Other primary states fall back to the white
     * Default.
     */
    val colorTextBadgeStatusPrimaryNotStarted = Color(0xFF8D9AA5)
    val colorTextBadgeStatusSecondaryNotStarted = Color(0xFF8D9AA5)
    val colorTextBadgeStatusSecondaryInProgress = Color(0xFF00B7FF)
    val colorTextBadgeStatusSecondaryComplete = Color(0xFF40BF40)
    val colorTextBadgeStatusSecondaryMediumSevere = Color(0xFFFFAE00)
    val colorTextBadgeStatusSecondaryHighSevere = Color(0xFFF76E75)
    /**
     * Promotional text is pale and tinted on the dark plain badges, and white on the brighter
     * overlay badges.
     */
    val colorTextBadgePromotionalBeta = Color(0xFFDFB9CE)
    val colorTextBadgePromotionalNew = Color(0xFFADEBE9)
    val colorTextBadgePromotionalOverlayBeta = Color(0xFFFFFFFF)
    val colorTextBadgePromotionalOverlayNew = Color(0xFFFFFFFF)

    val colorTextBottomNavigationBase = Color(0xFF8D9AA5)
    val colorTextBottomNavigationActive = Color(0xFF00B7FF)

    val colorTextButtonPrimaryBase = Color(0xFFFFFFFF)
    /**
     * Disabled primary-button text is grey, while its pressed text stays white like base.
     */
    val colorTextButtonPrimaryDisabled = Color(0xFF8D9AA5)
    val colorTextButtonPrimaryPressed = Color(0xFFFFFFFF)

    val colorTextButtonSecondaryBase = Color(0xFFFFFFFF)
    val colorTextButtonSecondaryHover = Color(0xFFFFFFFF)
    /**
     * Disabled secondary-button text is 5A6772, the same as colorActiveDisabled and the tertiary
     * disabled text.
     */
    val colorTextButtonSecondaryDisabled = Color(0xFF5A6772)

    val colorTextButtonTertiaryBase = Color(0xFF00B7FF)
    val colorTextButtonTertiaryDisabled = Color(0xFF5A6772)
    /**
     * Tertiary buttons are text-only in this palette. Enabled text is accent blue and pressed text
     * the darker 0092CC.
     */
    val colorTextButtonTertiaryPressed = Color(0xFF0092CC)

    val colorTextFormCheckboxLabelBase = Color(0xFFFFFFFF)
    val colorTextFormLabelBase = Color(0xFFFFFFFF)
    /**
     * The error label uses the shared error red, while the disabled and read-only labels share
     * grey, so those two states are not told apart by colour.
     */
    val colorTextFormLabelError = Color(0xFFF43E47)
    val colorTextFormLabelDisabled = Color(0xFF8D9AA5)
    val colorTextFormLabelReadOnly = Color(0xFF8D9AA5)

    val colorTextFormLegendBase = Color(0xFFFFFFFF)
    /**
     * The inline form error is the same red as the error label.
     */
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
     * Navigation loss and gain use F76E75 and 53C653, and unchanged uses C6CDD2. These are
     * separate values from colorTextPerformance* (F43E47, 40BF40 and white).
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
    /**
     * All per-type navigation text is white, including Ia.
     */
    val colorTextNavigationIaBase = Color(0xFFFFFFFF)

    val colorTextOnboardingTitle = Color(0xFFFFFFFF)
    val colorTextOnboardingBody = Color(0xFF8D9AA5)
    /**
     * The onboarding disclosure is accent blue, while the body and footer share grey.
     */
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
     * Highlighted segment text is accent blue, whereas selected text stays white, and disabled
     * text drops to 5A6772.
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
    /**
     * Status-header titles and bodies are white for all four states, including medium-severity,
     * whose icon is amber.
     */
    val colorTextStatusHeaderMediumSevereBody = Color(0xFFFFFFFF)
    val colorTextSwitchBase = Color(0xFFFFFFFF)
    val colorTextTableHeader = Color(0xFF8D9AA5)
    /**
     * Table header and subheader share the grey, so they differ only in typography.
     */
    val colorTextTableSubheader = Color(0xFF8D9AA5)

    val colorTextTableAccountSummaryTitle = Color(0xFFFFFFFF)

    /**
     * The account-summary subtitle is grey under a white title.
     */
    val colorTextTableAccountSummarySubtitle1 = Color(0xFF8D9AA5)

    val colorTextTabsBase = Color(0xFFFFFFFF)
    val colorTextPrimary = Color(0xFFFFFFFF)
    val colorTextSecondary = Color(0xFF8D9AA5)
    val colorTextPlaceholder = Color(0xFF8D9AA5)
    /**
     * Performance text uses the same three literals as colorPerformanceLoss, Unchanged and Gain.
     */
    val colorTextPerformanceLoss = Color(0xFFF43E47)
    val colorTextPerformanceUnchanged = Color(0xFFFFFFFF)
    val colorTextPerformanceGain = Color(0xFF40BF40)

// -----------------------------
// TINT
// -----------------------------

    val colorTintInput = Color(0xFF00B7FF)
    /**
     * Every tint in this group is the accent 00B7FF.
     */
    val colorTintNavSearch = Color(0xFF00B7FF)
    val colorTintSearch = Color(0xFF00B7FF)
    val colorTintToolbar = Color(0xFF00B7FF)

// -----------------------------
// COMPONENT ARTICLE CELL
// -----------------------------
    val colorArticleCellFooterBase = Color(0xFF8D9AA5)
    /**
     * The article-cell footer icon is the darker 434D56 beside grey footer text, and links use the
     * accent blue.
     */
    val colorArticleCellFooterIconBase = Color(0xFF434D56)
    val colorArticleCellSubtitleBase = Color(0xFFFFFFFF)
    val colorArticleCellContentLinkBase = Color(0xFF00B7FF)
    /**
     * The article-cell title and subtitle are both white.
     */
    val colorArticleCellTitleBase = Color(0xFFFFFFFF)

// -----------------------------
// COMPONENT SHADOWS
// -----------------------------
    val colorBoxShadowCardBase = Color(0x5C000000)

    /**
     * Card and native-card shadows are black at 36%.
     */
    val colorBoxShadowCardNativeBase = Color(0x5C000000)

    /**
     * The chips scroll-button shadow is black at 0x52 = 82/255, about 32%.
     */
    val colorShadowChipsScrollButton = Color(0x52000000)

    /**
     * Shadow alpha falls as the names move from raised to pop-out: 0x5C about 36%, 0x52 about 32%,
     * 0x3D about 24%, then 0x2E about 18%, all over black.
     */
    val colorShadowRaised = Color(0x5C000000)
    val colorShadowInterlaced = Color(0x52000000)
    val colorShadowFloat = Color(0x3D000000)
    val colorShadowPopOut = Color(0x2E000000)

// -----------------------------
// DIVIDERS
// -----------------------------
    val colorDividerPrimary = Color(0xE070818F)
    /**
     * Dividers use the 70818F grey with falling alpha: primary 0xE0 = 224/255, about 88%,
     * secondary 0xA3 = 163/255, about 64%, and tertiary about 36%.
     */
    val colorDividerSecondary = Color(0xA370818F)
    val colorDividerTertiary = Color(0x5C70818F)

// -----------------------------
// SWITCH
// -----------------------------
    val colorSwitchTrackOn = Color(0x5C00B7FF)
    /**
     * The on-track is accent blue at 36% behind an opaque blue thumb. The off-track is grey at 36%
     * behind a white thumb.
     */
    val colorSwitchTrackOff = Color(0x5C70818F)
    val colorSwitchThumbOn = Color(0xFF00B7FF)
    val colorSwitchThumbOff = Color(0xFFFFFFFF)

// -----------------------------
// TOOLBAR
// -----------------------------
    val colorBackgoundToolbar = Color(0xFF161A1D)
// -----------------------------
// SURFACE
// -----------------------------
    val colorFillPrimary = Color(0x5C70818F)

    /**
     * Fills run from 36% through 32% and 24% to 18%, matching the alphas of the pressed, base and
     * disabled greys elsewhere.
     */
    val colorFillSecondary = Color(0x5270818F)

    val colorFillTertiary = Color(0x3D70818F)

    val colorFillQuaternary = Color(0x2E70818F)

// -----------------------------
// OVERLAY
// -----------------------------
    val colorOverlayPrimary = Color(0x5C000000)

    /**
     * The primary overlay is black at 36% and the secondary overlay black at 32%, the same values
     * as the raised and interlaced shadows.
     */
    val colorOverlaySecondary = Color(0x52000000)

// -----------------------------
// COMPONENTS
// -----------------------------

    val colorNotificationsInfo = Color(0xFF00B7FF)
    /**
     * Notification hues equal the messaging border and icon hues: blue, green, amber and red.
     */
    val colorNotificationsSuccess = Color(0xFF40BF40)
    val colorNotificationsWarning = Color(0xFFFFBE33)
    val colorNotificationsError = Color(0xFFF43E47)

    val colorStatusInProgress = Color(0xFF0092CC)
    /**
     * Status hues are mid shades. For example, complete 339933 is darker than the success green
     * 40BF40.
     */
    val colorStatusComplete = Color(0xFF339933)
    val colorStatusMediumSevere = Color(0xFFCC8B00)
    val colorStatusHighSevere = Color(0xFFD90D17)

// -----------------------------
// ACTIONS
// -----------------------------
    val colorActiveAccentEnabled = Color(0xFF2D862D)
    /**
     * The accent green ramps lighter on hover and darker on press. Disabled leaves the hue for the
     * shared 5A6772 grey.
     */
    val colorActiveAccentHover = Color(0xFF39AC39)
    val colorActiveAccentPressed = Color(0xFF206020)
    val colorActiveAccentDisabled = Color(0xFF5A6772)

    val colorActiveEnabled = Color(0xFF00B7FF)
    /**
     * The main active blue brightens to 33C5FF on hover and darkens to 0092CC on press.
     */
    val colorActiveHover = Color(0xFF33C5FF)
    val colorActivePressed = Color(0xFF0092CC)
    val colorActiveDisabled = Color(0xFF5A6772)

    val colorActiveNeutralEnabled = Color(0xFF8D9AA5)

    /**
     * Neutral actions lighten toward white as they are hovered and pressed.
     */
    val colorActiveNeutralHover = Color(0xFFC6CDD2)

    val colorActiveNeutralPressed = Color(0xFFFFFFFF)

    /**
     * Disabled neutral drops to the border-secondary 2D3439 rather than to the 5A6772 used by the
     * other disabled actions.
     */
    val colorActiveNeutralDisabled = Color(0xFF2D3439)

    /**
     * Inactive equals colorActiveNeutralEnabled.
     */
    val colorActiveInactive = Color(0xFF8D9AA5)

// -----------------------------
// ACCOUNTS
// -----------------------------
    val colorAccountsAffiliateBase = Color(0xFF42778A)
    /**
     * Each account group is Base, a lighter Hover and a darker Pressed.
     */
    val colorAccountsAffiliateHover = Color(0xFF5394AC)
    val colorAccountsAffiliatePressed = Color(0xFF325967)

    val colorAccountsBankBase = Color(0xFF666666)
    /**
     * The bank base and pressed values are also the bank account-picker fills.
     */
    val colorAccountsBankHover = Color(0xFF808080)
    val colorAccountsBankPressed = Color(0xFF4D4D4D)

    val colorAccountsSchwabBankBase = Color(0xFFE6E6E6)
    /**
     * This light group inverts the others: base E6E6E6 is near-white, hover lightens further to
     * F2F2F2, and pressed darkens to CCCCCC.
     */
    val colorAccountsSchwabBankHover = Color(0xFFF2F2F2)
    val colorAccountsSchwabBankPressed = Color(0xFFCCCCCC)

    val colorAccountsBrokerageBase = Color(0xFF006E99)
    /**
     * The brokerage hover 0092CC is the same literal as colorActivePressed.
     */
    val colorAccountsBrokerageHover = Color(0xFF0092CC)
    val colorAccountsBrokeragePressed = Color(0xFF004966)

    val colorAccountsExternalBase = Color(0xFF687953)

    /**
     * The external hover 829867 doubles as the pressed external picker border.
     */
    val colorAccountsExternalHover = Color(0xFF829867)
    val colorAccountsExternalPressed = Color(0xFF4E5B3E)

    val colorAccountsDigitalAdviceBase = Color(0xFF52697A)
    /**
     * Digital advice base and pressed repeat the DigitalAdvice and Robo picker fills.
     */
    val colorAccountsDigitalAdviceHover = Color(0xFF668499)
    val colorAccountsDigitalAdvicePressed = Color(0xFF3D4F5C)

    val colorAccountsViewOnlyBase = Color(0xFF1F7A77)
    /**
     * The view-only base 1F7A77 equals colorBackgroundBadgePromotionalOverlayNew, and its pressed
     * value equals colorBackgroundBadgePromotionalNew.
     */
    val colorAccountsViewOnlyHover = Color(0xFF29A39F)
    val colorAccountsViewOnlyPressed = Color(0xFF145250)

// -----------------------------
// ON TINTS
// -----------------------------

    val colorOnTintWhite = Color(0xFFFFFFFF)
    /**
     * Pure white and black for content drawn on a tinted fill.
     */
    val colorOnTintBlack = Color(0xFF000000)

// -----------------------------
// PERFORMANCE
// -----------------------------
    val colorPerformanceGain = Color(0xFF40BF40)
    /**
     * Gain green, loss red and white for unchanged, the same literals as the performance text and
     * chart performance colours.
     */
    val colorPerformanceLoss = Color(0xFFF43E47)
    val colorPerformanceUnchanged = Color(0xFFFFFFFF)

// -----------------------------
// CHARTS
// -----------------------------

// Mountain
    val colorChartMountainFill = Color(0x2E00B7FF)
    /**
     * The mountain fill is accent blue at 18%. With indicators, it becomes the grey at the same
     * 18% so indicator lines stand out over it.
     */
    val colorChartMountainFillWithIndicators = Color(0x2E70818F)
    val colorChartMountainLine = Color(0xFF00B7FF)
    /**
     * The line lightens to 66D4FF on hover and darkens to 0092CC on press.
     */
    val colorChartMountainLineHover = Color(0xFF66D4FF)
    val colorChartMountainLinePressed = Color(0xFF0092CC)

// Indicator colors
    val colorChartIndicatorColor01 = Color(0xFFED7F12)
    /**
     * Each indicator colour is a base, a lighter hover and a darker pressed triple.
     */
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

// Line colors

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

// Generic colors

    val colorChartGenericColor01 = Color(0xFF00B7FF)
    /**
     * Generic colour 01 repeats colorActiveEnabled, Hover and Pressed, and generic 02 repeats the
     * 5A6772 grey family.
     */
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
    val colorChartGenericColor06 = Color(0xFFD4F0F7)
    /**
     * The hover for generic 06 is pure white, since its base D4F0F7 is already very pale.
     */
    val colorChartGenericColor06Hover = Color(0xFFFFFFFF)
    val colorChartGenericColor06Pressed = Color(0xFFA8E0F0)
    val colorChartGenericColor07 = Color(0xFFD7958E)
    val colorChartGenericColor07Hover = Color(0xFFE4B8B4)
    val colorChartGenericColor07Pressed = Color(0xFFCA7268)
    val colorChartGenericColor08 = Color(0xFFAF5084)
    val colorChartGenericColor08Hover = Color(0xFFBF739D)
    /**
     * The generic 08 hover BF739D equals indicator 03's base, and its base AF5084 is that
     * indicator's pressed value.
     */
    val colorChartGenericColor08Pressed = Color(0xFF8C406A)
    val colorChartGenericColor09 = Color(0xFF5394AC)
    val colorChartGenericColor09Hover = Color(0xFF75AABD)
    val colorChartGenericColor09Pressed = Color(0xFF42778A)
    val colorChartGenericColor10 = Color(0xFF87AD52)
    val colorChartGenericColor10Hover = Color(0xFF9FBE74)
    val colorChartGenericColor10Pressed = Color(0xFF6D8B41)

// Performance colors

    val colorChartPerformanceUnchangedColor = Color(0xFFFFFFFF)
    /**
     * The gain line lightens on hover and darkens on press, and the unchanged colour is white.
     */
    val colorChartPerformanceGainColor = Color(0xFF40BF40)
    val colorChartPerformanceGainColorHover = Color(0xFF66CC66)
    val colorChartPerformanceGainColorPressed = Color(0xFF339933)

    /**
     * The gain fill is the line green at 0x2E, about 18%. The loss fill below is F10E19 at the
     * same alpha, the pressed red rather than the line red.
     */
    val colorChartPerformanceGainFill = Color(0x2E40BF40)

    val colorChartPerformanceLossColor = Color(0xFFF43E47)
    val colorChartPerformanceLossColorHover = Color(0xFFF76E75)
    val colorChartPerformanceLossColorPressed = Color(0xFFF10E19)

    val colorChartPerformanceLossFill = Color(0x2EF10E19)

// HEATMAP Colors
    val colorChartHeatmapText = Color(0xFF000000)
    /**
     * The unchanged heatmap cell is light grey, and the cell text colour above is black, which
     * contrasts with these light cells.
     */
    val colorChartHeatmapUnchangedColor = Color(0xFFC6CDD2)
    val colorChartHeatmapUnchangedColorHover = Color(0xFFE2E6E9)
    val colorChartHeatmapUnchangedColorPressed = Color(0xFFA9B3BC)
    /**
     * Gain cells get paler as the index rises. Hover of step n is the base of step n+2, and
     * pressed is the base of step n-2. For example, Gain02 hover 79D279 is Gain04's base, and
     * Gain05 pressed 66CC66 is Gain03's base. Where n+2 or n-2 is out of range, other literals are
     * used (B3E6B3, 339933).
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
     * Loss cells follow the same scheme. Loss03 hover F76E75 is Loss05's base, and Loss04 pressed
     * F2262F is Loss02's base, while Loss01 pressed C10B14 is outside the ramp.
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

// Investment Income
    val colorChartInvestmentIncomeReceivedInterest = Color(0xFF00B7FF)
    /**
     * The received-interest triple equals the active blue triple, and received dividends uses the
     * darker brokerage blues.
     */
    val colorChartInvestmentIncomeReceivedInterestHover = Color(0xFF33C5FF)
    val colorChartInvestmentIncomeReceivedInterestPressed = Color(0xFF0092CC)
    val colorChartInvestmentIncomeReceivedDividends = Color(0xFF006E99)
    val colorChartInvestmentIncomeReceivedDividendsHover = Color(0xFF0092CC)
    val colorChartInvestmentIncomeReceivedDividendsPressed = Color(0xFF004966)
    /**
     * Estimated amounts use greys instead of blues, each with a lighter hover and a darker pressed
     * shade.
     */
    val colorChartInvestmentIncomeEstReceivedInterest = Color(0xFF70818F)
    val colorChartInvestmentIncomeEstReceivedInterestHover = Color(0xFF8D9AA5)
    val colorChartInvestmentIncomeEstReceivedInterestPressed = Color(0xFF5A6772)
    val colorChartInvestmentIncomeEstReceivedDividends = Color(0xFF8D9AA5)
    val colorChartInvestmentIncomeEstReceivedDividendsHover = Color(
        0xFFA9B3BC
    )
    /**
     * Estimated dividends pressed 70818F equals the base of estimated interest.
     */
    val colorChartInvestmentIncomeEstReceivedDividendsPressed = Color(0xFF70818F)

    /**
     * The average line uses the cyan 26CDD9, the same as generic colour 05.
     */
    val colorChartInvestmentIncomeAverageLine = Color(0xFF26CDD9)

// Equity Awards
    val colorChartEquityAwardsOwned = Color(0xFF00B7FF)
    /**
     * The owned triple is the active blue triple again.
     */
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
    /**
     * Unvested uses the same grey triple as estimated dividends.
     */
    val colorChartEquityAwardsUnvested = Color(0xFF8D9AA5)
    val colorChartEquityAwardsUnvestedHover = Color(0xFFA9B3BC)
    val colorChartEquityAwardsUnvestedPressed = Color(0xFF70818F)

    /**
     * Allocation colours are single opaque values with no hover or pressed variants.
     */
    val colorAllocationStocks = Color(0xFF25FFFF)
    val colorAllocationFixedIncome = Color(0xFFFFB449)
    val colorAllocationCommodities = Color(0xFFAB9320)
    val colorAllocationCash = Color(0xFF2DB391)
    val colorAllocationOther = Color(0xFF59CBE8)

// GOAL CHART COLORS
    val colorGoalChartOnTargetStatus = Color(0xFF4EC1E0)

    /**
     * Goal status hues: at-risk orange, off-target red and white for not-set.
     */
    val colorGoalChartAtRiskStatus = Color(0xFFF28B24)
    val colorGoalChartOffTargetStatus = Color(0xFFFF7373)
    val colorGoalChartNotSetStatus = Color(0xFFFFFFFF)
    /**
     * Projection series grow paler from low to high: 00B9FF, then 99E2FF, then DAF5FF.
     */
    val colorGoalChartLowProjectionSeries = Color(0xFF00B9FF)
    val colorGoalChartMidProjectionSeries = Color(0xFF99E2FF)
    val colorGoalChartHighProjectionSeries = Color(0xFFDAF5FF)

// PERFORMANCE CHART COLORS
    val colorPerformanceChartAccountPerformanceSeries = Color(0x66037DAE)

    /**
     * The fill is opaque 037DAE, while the series line above it uses the same RGB at alpha 0x66 =
     * 102/255, 40%.
     */
    val colorPerformanceChartAccountPerformanceFill = Color(0xFF037DAE)

    /**
     * The remaining chart series each have one opaque colour with no state variants.
     */
    val colorPerformanceChartSp500Series = Color(0xFFF28B24)
    val colorPerformanceChartRussel2000Series = Color(0xFFF2D649)
    val colorPerformanceChartMsciEafeSeries = Color(0xFFFAB5F4)
    val colorPerformanceChartMsciEafeSmallCapSeries = Color(0xFFFF7374)
    val colorPerformanceChartMsciEmergingMarketsSeries = Color(0xFFC6CED9)
    val colorPerformanceChartBloombergBarclaysUsCorporateCreditsSeries = Color(0xFF2BB492)
    val colorPerformanceChartBloombergBarclaysGlobalAggExUsSeries = Color(0xFFFFBF67)
    val colorPerformanceChartSpGsciPreciousMetalsSeries = Color(0xFFF2BC17)

// CUSTOM BRAND COLORS
    val colorRetailNavTop = Color(0xFF202B3B)

    /**
     * The retail nav top and bottom hold one value, so a gradient between them is flat, and the
     * action colour is the light CBD9E0.
     */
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

    val colorRetailNavExternalTop = Color(0xFF9DB08A)
    val colorRetailNavExternalBottom = Color(0xFF9DB08A)

    /**
     * External and affiliate tops (9DB08A, 6CA5B9) are lighter than the other nav tops and are
     * paired with black action and text. The darker groups use light E8F8FF actions.
     */
    val colorRetailNavExternalAction = Color(0xFF000000)

    val colorRetailNavExternalText = Color(0xFF000000)

    val colorRetailNavAffiliateTop = Color(0xFF6CA5B9)

    val colorRetailNavAffiliateBottom = Color(0xFF6CA5B9)

    val colorRetailNavAffiliateAction = Color(0xFF000000)

    /**
     * Affiliate text is black, matching its action colour.
     */
    val colorRetailNavAffiliateText = Color(0xFF000000)

// TAB COLORS

    val colorUnderlineTabBackgroundNormal = Color(0xFF495D70)
    /**
     * Normal and container share 495D70. Highlighted lightens to 6E7780, selected darkens to
     * 263340, and base sits between at 3C4B59.
     */
    val colorUnderlineTabBackgroundHighlighted = Color(0xFF6E7780)
    val colorUnderlineTabBackgroundSelected = Color(0xFF263340)
    val colorUnderlineTabBackgroundBase = Color(0xFF3C4B59)
    val colorUnderlineTabBackgroundContainer = Color(0xFF495D70)
    val colorUnderlineTabTextNormal = Color(0xFFFFFFFF)
    /**
     * Tab text stays white whether the tab is normal or selected, so selection shows only through
     * the background.
     */
    val colorUnderlineTabTextSelected = Color(0xFFFFFFFF)
}
