/*
 * Defines one Compose colour palette as a singleton whose read-only Color fields are read directly
 * by name. It has no methods, no mutable state and no required call order. Every value is an ARGB
 * literal in 0xAARRGGBB form: the top byte sets opacity and the other three bytes set red, green
 * and blue. All fields are initialised together the first time any member of the object is read.
 * Each field holds its own literal, so two tokens that share a value today stay independent when
 * one of them is edited, and matching values must be kept in step by hand.
 */
package com.fenratia.mobile.compose.ui.repo.retail

import androidx.compose.ui.graphics.Color

/**
 * As a Kotlin object this has exactly one instance. Every member is a val of the immutable Color
 * value class, so the palette cannot change at runtime.
 */
object RetailLightNormalColors {
    /**
     * A literal below 0x80000000, such as this one, is an Int and resolves to the Color(Int)
     * constructor. A 0xFF... literal exceeds the Int range and resolves to Color(Long). Both
     * overloads read the value as 0xAARRGGBB, so both kinds give the same encoding. Here alpha
     * 0x1F is 31, and 31/255 gives about 0.12 opacity over RGB 70818F.
     */
    val colorBackgroundAccountPickerUnselectedBase = Color(0x1F70818F)
    /**
     * Pressed raises alpha to 0x29 (41/255, about 0.16) over the same RGB, so this state deepens
     * by opacity alone and the hue stays the same.
     */
    val colorBackgroundAccountPickerUnselectedPressed = Color(0x2970818F)
    /**
     * In each opaque picker pair, Pressed lowers every channel of Base. For this pair 52 becomes
     * 3D, 69 becomes 4F and 7A becomes 5C. These pairs repeat the Base and Pressed values of the
     * matching colorAccounts* triples further down.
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
     * Robo carries exactly the DigitalAdvice values, but as separate literals, so editing one pair
     * leaves the other unchanged.
     */
    val colorBackgroundAccountPickerRoboBase = Color(0xFF52697A)
    val colorBackgroundAccountPickerRoboPressed = Color(0xFF3D4F5C)
    val colorBackgroundAccountPickerExternalBase = Color(0xFF687953)
    val colorBackgroundAccountPickerExternalPressed = Color(0xFF4E5B3E)
    val colorBackgroundAlertBase = Color(0xFFFFFFFF)
    /**
     * Over the opaque white cell base, hover adds a 0x14 overlay (about 0.08) and active adds 0x29
     * (about 0.16), so hover is the lighter of the two.
     */
    val colorBackgroundArticleCellActiveBase = Color(0x2970818F)
    val colorBackgroundArticleCellHoverBase = Color(0x1470818F)
    val colorBackgroundArticleCellBase = Color(0xFFFFFFFF)
    /**
     * Both navigation badge variants share EC0E18. Only the determinate variant has a matching
     * text token, colorTextBadgeNavigationDeterminate.
     */
    val colorBackgroundBadgeNavigationIndeterminate = Color(0xFFEC0E18)
    val colorBackgroundBadgeNavigationDeterminate = Color(0xFFEC0E18)
    val colorBackgroundBadgeList = Color(0xFFF1F2F4)
    /**
     * NotStarted uses the light F1F2F4 of the list badge, while the other primary states are
     * saturated. These four state values equal colorStatusInProgress, Complete, MediumSevere and
     * HighSevere further down.
     */
    val colorBackgroundBadgeStatusPrimaryNotStarted = Color(0xFFF1F2F4)
    val colorBackgroundBadgeStatusPrimaryInProgress = Color(0xFF007CAD)
    val colorBackgroundBadgeStatusPrimaryComplete = Color(0xFF2D862D)
    val colorBackgroundBadgeStatusPrimaryMediumSevere = Color(0xFF996900)
    val colorBackgroundBadgeStatusPrimaryHighSevere = Color(0xFFA90A11)
    /**
     * Each secondary badge state pairs a light background with a text token and an icon token of
     * the same value, for example 006E99 for InProgress. The backgrounds equal
     * colorBackgroundMessaging Error, Warning, Informational and Confirmational.
     */
    val colorBackgroundBadgeStatusSecondaryNotStarted = Color(0xFFF1F2F4)
    val colorBackgroundBadgeStatusSecondaryInProgress = Color(0xFFE5F8FF)
    val colorBackgroundBadgeStatusSecondaryComplete = Color(0xFFECF9EC)
    val colorBackgroundBadgeStatusSecondaryMediumSevere = Color(0xFFFFF7E5)
    val colorBackgroundBadgeStatusSecondaryHighSevere = Color(0xFFFEE7E8)
    /**
     * Plain promotional badges use light backgrounds with dark text (462035 and 145250). The
     * overlay variants use saturated backgrounds with white text. OverlayNew 1F7A77 equals
     * colorAccountsViewOnlyBase.
     */
    val colorBackgroundBadgePromotionalBeta = Color(0xFFEFDCE6)
    val colorBackgroundBadgePromotionalNew = Color(0xFFD6F5F4)
    val colorBackgroundBadgePromotionalOverlayBeta = Color(0xFFAF5084)
    val colorBackgroundBadgePromotionalOverlayNew = Color(0xFF1F7A77)
    val colorBackgroundBottomNavigationBase = Color(0xFFFFFFFF)
    /**
     * Base, Hover and Pressed equal colorActiveAccent Enabled, Hover and Pressed. Hover raises the
     * channels (2D862D to 39AC39) and pressed lowers them (to 206020). Disabled is the translucent
     * 0x14 neutral, not the opaque 8D9AA5 of colorActiveAccentDisabled.
     */
    val colorBackgroundButtonPrimaryBase = Color(0xFF2D862D)
    val colorBackgroundButtonPrimaryHover = Color(0xFF39AC39)
    val colorBackgroundButtonPrimaryPressed = Color(0xFF206020)
    val colorBackgroundButtonPrimaryDisabled = Color(0x1470818F)
    /**
     * Start and End both hold the Base value. Any interpolation between them therefore yields a
     * uniform colour, and changing only one of them would make the two ends differ.
     */
    val colorBackgroundButtonPrimaryStart = Color(0xFF2D862D)
    val colorBackgroundButtonPrimaryEnd = Color(0xFF2D862D)
    /**
     * The secondary button is translucent throughout. Base is 0x1F, hover drops to 0x14 and so is
     * lighter than base, and pressed rises to 0x29. Disabled equals hover, so only the 8D9AA5 text
     * token separates disabled from hovered.
     */
    val colorBackgroundButtonSecondaryBase = Color(0x1F70818F)
    val colorBackgroundButtonSecondaryHover = Color(0x1470818F)
    val colorBackgroundButtonSecondaryPressed = Color(0x2970818F)
    val colorBackgroundButtonSecondaryDisabled = Color(0x1470818F)
    val colorBackgroundButtonSecondaryStart = Color(0x1F70818F)
    val colorBackgroundButtonSecondaryEnd = Color(0x1F70818F)
    /**
     * Card Base, Hover and Pressed hold the same values as colorSurfaceBase, Hover and Pressed.
     */
    val colorBackgroundCardBase = Color(0xFFFFFFFF)
    val colorBackgroundCardHover = Color(0xFFF1F2F4)
    val colorBackgroundCardPressed = Color(0xFFE8EBED)
    val colorBackgroundCardNativeBase = Color(0xFFFFFFFF)
    val colorBackgroundCardNativeSelected = Color(0xFFE8EBED)
    /**
     * MultiSelected E5F8FF is the value also used by colorBackgroundChipsSelected and
     * colorSurfaceSelected.
     */
    val colorBackgroundCardNativeMultiSelected = Color(0xFFE5F8FF)
    /**
     * Chip states step in alpha over 70818F: base 0x29, hover 0x14 and pressed 0x33 (0.20). The
     * error chip keeps an opaque white base. Its hover is 0x14 over F10E19, the RGB of
     * colorChartPerformanceLossColorHover.
     */
    val colorBackgroundChipsBase = Color(0x2970818F)
    val colorBackgroundChipsHover = Color(0x1470818F)
    val colorBackgroundChipsPressed = Color(0x3370818F)
    val colorBackgroundChipsSelected = Color(0xFFE5F8FF)
    val colorBackgroundChipsSelectedHover = Color(0xFFCCF1FF)
    val colorBackgroundChipsError = Color(0xFFFFFFFF)
    val colorBackgroundChipsErrorHover = Color(0x14F10E19)
    /**
     * The scroll button reuses the opaque card triple FFFFFF, F1F2F4 and E8EBED.
     */
    val colorBackgroundChipsScrollButtonBase = Color(0xFFFFFFFF)
    val colorBackgroundChipsScrollButtonHover = Color(0xFFF1F2F4)
    val colorBackgroundChipsScrollButtonPressed = Color(0xFFE8EBED)
    val colorBackgroundCollectionViewCellBase = Color(0xFFFFFFFF)
    val colorBackgroundCollectionViewCellSelected = Color(0xFFE8EBED)
    val colorBackgroundCollectionViewCellNoSelection = Color(0xFFFFFFFF)
    val colorBackgroundCollectionViewHeader = Color(0xFFF4F5F6)
    val colorBackgroundDatepickerTint = Color(0xFF006E99)
    val colorBackgroundDatepickerModalContainer = Color(0xFFFFFFFF)
    /**
     * Alpha 0x00 makes the colour fully transparent whatever its RGB bytes are. Only the 0x14
     * hover overlay below shows up when drawn.
     */
    val colorBackgroundDropdownBase = Color(0x00000000)
    val colorBackgroundDropdownHover = Color(0x1470818F)
    val colorBackgroundMessagingError = Color(0xFFFEE7E8)
    val colorBackgroundMessagingWarning = Color(0xFFFFF7E5)
    val colorBackgroundMessagingInformational = Color(0xFFE5F8FF)
    val colorBackgroundMessagingConfirmational = Color(0xFFECF9EC)
    val colorBackgroundNavSearchBase = Color(0xFFF4F5F6)
    val colorBackgroundNavSearchToken = Color(0xFFFFFFFF)
    /**
     * Every navigation Top and Bottom pair in this block holds equal values, unlike
     * colorRetailNavTop and colorRetailNavBottom further down. Each account variant's Top equals
     * the account picker background Base for the same variant.
     */
    val colorBackgroundNavigationTop = Color(0xFF5A6772)
    val colorBackgroundNavigationBottom = Color(0xFF5A6772)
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
    val colorBackgroundNavigationEditingTop = Color(0xFF004966)
    val colorBackgroundNavigationEditingBottom = Color(0xFF004966)
    /**
     * The Ia navigation background is white. It pairs with dark icon and text tokens (5A6772 and
     * 000000), whereas the other variants put white icons and text on dark backgrounds.
     */
    val colorBackgroundNavigationIaTop = Color(0xFFFFFFFF)
    val colorBackgroundNavigationIaBottom = Color(0xFFFFFFFF)
    val colorBackgroundOnboardingBase = Color(0xFFFFFFFF)
    /**
     * Pagination, progress and range tracks share 0x3370818F, that is 51/255 = 0.20 opacity. The
     * progress fill 007CAD equals colorStatusInProgress.
     */
    val colorBackgroundPaginationItemControl = Color(0x3370818F)
    val colorBackgroundProgressIndicatorBase = Color(0x3370818F)
    val colorBackgroundProgressIndicatorProgress = Color(0xFF007CAD)
    val colorBackgroundRangeTrack = Color(0x3370818F)
    val colorBackgroundRangeThumb = Color(0xFF5A6772)
    val colorBackgroundSearchBase = Color(0x2970818F)
    val colorBackgroundSearchBar = Color(0xFFFFFFFF)
    val colorBackgroundSearchTokenBase = Color(0xFFFFFFFF)
    val colorBackgroundTransparentTreeHover = Color(0x1470818F)
    val colorBackgroundTransparentTreePressed = Color(0x2970818F)
    /**
     * Segmented control: the base is transparent, selected equals colorSurfaceTransparentSelected
     * (0x14 over 00B7FF), and highlighted and disabled are neutral overlays at 0x29 and 0x14.
     */
    val colorBackgroundSegmentedControlBase = Color(0x00000000)
    val colorBackgroundSegmentedControlSelected = Color(0x1400B7FF)
    val colorBackgroundSegmentedControlHighlighted = Color(0x2970818F)
    val colorBackgroundSegmentedControlDisabled = Color(0x1470818F)
    /**
     * The shimmer base is fully transparent. Its wave uses 0x1470818F, the same value as the
     * static skeleton, so the wave peaks at the skeleton's opacity.
     */
    val colorBackgroundSkeletonBase = Color(0x1470818F)
    val colorBackgroundShimmerBase = Color(0x00000000)
    val colorBackgroundShimmerWave = Color(0x1470818F)
    val colorBackgroundSpiBase = Color(0xFFFFFFFF)
    val colorBackgroundSpinnerModal = Color(0xFFFFFFFF)
    /**
     * Three header states are saturated and carry white icons and text. MediumSevere instead uses
     * light FFEFCC with black title and body text and a 996900 icon, which is the value of
     * colorStatusMediumSevere.
     */
    val colorBackgroundStatusHeaderInProgress = Color(0xFF007CAD)
    val colorBackgroundStatusHeaderComplete = Color(0xFF2D862D)
    val colorBackgroundStatusHeaderHighSevere = Color(0xFFA90A11)
    val colorBackgroundStatusHeaderMediumSevere = Color(0xFFFFEFCC)
    val colorBackgroundTabsBase = Color(0xFF5A6772)
    val colorBackgroundTabsIndicator = Color(0xFF66D4FF)
    val colorBackgroundTreeBase = Color(0x00000000)
    /**
     * Primary, Secondary and Tertiary alternate white, F4F5F6 and white. The Grouped set inverts
     * that order.
     */
    val colorBackgroundPrimary = Color(0xFFFFFFFF)
    val colorBackgroundSecondary = Color(0xFFF4F5F6)
    val colorBackgroundTertiary = Color(0xFFFFFFFF)
    val colorBackgroundGroupedPrimary = Color(0xFFF4F5F6)
    val colorBackgroundGroupedSecondary = Color(0xFFFFFFFF)
    val colorBackgroundGroupedTertiary = Color(0xFFF4F5F6)
    val colorBackgroundControlTintSecondary = Color(0xFFCBD1D6)
    /**
     * The opaque surface steps mirror the card tokens. Selected and SelectedHover (E5F8FF and
     * CCF1FF) mirror the selected chip pair.
     */
    val colorSurfaceBase = Color(0xFFFFFFFF)
    val colorSurfaceHover = Color(0xFFF1F2F4)
    val colorSurfacePressed = Color(0xFFE8EBED)
    val colorSurfaceSelected = Color(0xFFE5F8FF)
    val colorSurfaceSelectedHover = Color(0xFFCCF1FF)
    /**
     * The transparent surface steps through alpha 0x00, 0x14 (about 0.08) and 0x29 (about 0.16)
     * over 70818F, and then through 0x14 and 0x29 over 00B7FF for the selected states. The drawn
     * result therefore depends on what lies beneath.
     */
    val colorSurfaceTransparentBase = Color(0x00000000)
    val colorSurfaceTransparentHover = Color(0x1470818F)
    val colorSurfaceTransparentPressed = Color(0x2970818F)
    val colorSurfaceTransparentSelected = Color(0x1400B7FF)
    val colorSurfaceTransparentSelectedHover = Color(0x2900B7FF)
    /**
     * An unselected picker border darkens from 5A6772 to black when pressed. The variant borders
     * mostly repeat the background pairs, but the Affiliate border uses 5394AC
     * (colorAccountsAffiliateHover) in both states. The External pressed border is 829867
     * (colorAccountsExternalHover), which raises the channels of its base rather than lowering
     * them.
     */
    val colorBorderAccountPickerUnselectedBase = Color(0xFF5A6772)
    val colorBorderAccountPickerUnselectedPressed = Color(0xFF000000)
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
    val colorBorderButtonSecondaryBase = Color(0xFF5A6772)
    val colorBorderButtonSecondaryPressed = Color(0xFF000000)
    /**
     * The card border for Base and Active is the same C6CDD2, so only Selected (006E99) changes
     * the outline.
     */
    val colorBorderCard = Color(0xFFC6CDD2)
    val colorBorderCardActive = Color(0xFFC6CDD2)
    val colorBorderCardSelected = Color(0xFF006E99)
    val colorBorderFormCheckboxBase = Color(0xFF5A6772)
    val colorBorderChipsSelected = Color(0xFF006E99)
    val colorBorderChipsError = Color(0xFFC10B14)
    val colorBorderInputBase = Color(0xFF5A6772)
    /**
     * The messaging border colours equal the messaging icon colours and the colorNotifications*
     * values: C10B14, B37B00, 006E99 and 267326.
     */
    val colorBorderMessagingError = Color(0xFFC10B14)
    val colorBorderMessagingWarning = Color(0xFFB37B00)
    val colorBorderMessagingInformational = Color(0xFF006E99)
    val colorBorderMessagingConfirmational = Color(0xFF267326)
    val colorBorderRadioBase = Color(0xFF5A6772)
    val colorBorderRadioSelected = Color(0xFF006E99)
    val colorBorderSegmentedControlBase = Color(0xFF5A6772)
    val colorBorderSegmentedControlHighlighted = Color(0xFF5A6772)
    val colorBorderSegmentedControlDisabled = Color(0xFFC6CDD2)
    val colorBorderPrimary = Color(0xFF8D9AA5)
    val colorBorderSecondary = Color(0xFFC6CDD2)
    /**
     * The unselected picker icon keeps 5A6772 when pressed. Every variant icon is white in both
     * states.
     */
    val colorIconAccountPickerUnselectedBase = Color(0xFF5A6772)
    val colorIconAccountPickerUnselectedPressed = Color(0xFF5A6772)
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
     * Among primary status badge icons, Default and MediumSevere are white, while NotStarted is a
     * translucent 0x33 neutral.
     */
    val colorIconBadgeStatusPrimaryDefault = Color(0xFFFFFFFF)
    val colorIconBadgeStatusPrimaryNotStarted = Color(0x3370818F)
    val colorIconBadgeStatusPrimaryMediumSevere = Color(0xFFFFFFFF)
    val colorIconBadgeStatusSecondaryNotStarted = Color(0xFF5A6772)
    val colorIconBadgeStatusSecondaryInProgress = Color(0xFF006E99)
    val colorIconBadgeStatusSecondaryComplete = Color(0xFF267326)
    val colorIconBadgeStatusSecondaryMediumSevere = Color(0xFF8E4D0B)
    val colorIconBadgeStatusSecondaryHighSevere = Color(0xFFA90A11)
    /**
     * Bottom navigation icons use the same base and active pair (5A6772 and 006E99) as the bottom
     * navigation text tokens.
     */
    val colorIconBottomNavigationBase = Color(0xFF5A6772)
    val colorIconBottomNavigationActive = Color(0xFF006E99)
    val colorIconChipsSelected = Color(0xFF006E99)
    /**
     * The dismiss button steps through 5A6772, 2D3439 and 000000. These are the colorActiveNeutral
     * Enabled, Hover and Pressed values.
     */
    val colorIconChipsDismissButtonBase = Color(0xFF5A6772)
    val colorIconChipsDismissButtonHover = Color(0xFF2D3439)
    val colorIconChipsDismissButtonPressed = Color(0xFF000000)
    val colorIconChipsScrollButton = Color(0xFF5A6772)
    /**
     * Focus equals base. Disabled A9B3BC equals colorIconSecondary.
     */
    val colorIconDropdownChevronBase = Color(0xFF5A6772)
    val colorIconDropdownChevronDisabled = Color(0xFFA9B3BC)
    val colorIconDropdownChevronFocus = Color(0xFF5A6772)
    val colorIconIaViewPrivacy = Color(0xFFA9B3BC)
    val colorIconInput = Color(0xFF5A6772)
    val colorIconLists = Color(0xFF5A6772)
    val colorIconMessagingError = Color(0xFFC10B14)
    val colorIconMessagingWarning = Color(0xFFB37B00)
    val colorIconMessagingInformational = Color(0xFF006E99)
    val colorIconMessagingConfirmational = Color(0xFF267326)
    /**
     * Navigation icons are white for every variant except Ia.
     */
    val colorIconNavigationBase = Color(0xFFFFFFFF)
    val colorIconNavigationBankBase = Color(0xFFFFFFFF)
    val colorIconNavigationRoboBase = Color(0xFFFFFFFF)
    val colorIconNavigationBrokerageBase = Color(0xFFFFFFFF)
    val colorIconNavigationExternalBase = Color(0xFFFFFFFF)
    val colorIconNavigationAffiliateBase = Color(0xFFFFFFFF)
    val colorIconNavigationEditingBase = Color(0xFFFFFFFF)
    val colorIconNavigationIaBase = Color(0xFF5A6772)
    /**
     * Rtv icon and text tokens share base, met and violated values. Met equals the performance
     * gain 267326 and violated equals the loss C10B14.
     */
    val colorIconRtvBase = Color(0xFF5A6772)
    val colorIconRtvMet = Color(0xFF267326)
    val colorIconRtvViolated = Color(0xFFC10B14)
    val colorIconSearch = Color(0xFF5A6772)
    val colorIconStatusHeaderInProgress = Color(0xFFFFFFFF)
    val colorIconStatusHeaderComplete = Color(0xFFFFFFFF)
    val colorIconStatusHeaderHighSevere = Color(0xFFFFFFFF)
    val colorIconStatusHeaderMediumSevere = Color(0xFF996900)
    val colorIconPrimary = Color(0xFF5A6772)
    val colorIconSecondary = Color(0xFFA9B3BC)
    /**
     * Unselected picker text stays black when pressed. Every variant's text is white in both
     * states.
     */
    val colorTextAccountPickerUnselectedBase = Color(0xFF000000)
    val colorTextAccountPickerUnselectedPressed = Color(0xFF000000)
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
    val colorTextAlertBase = Color(0xFF000000)
    val colorTextAlertAction = Color(0xFF006E99)
    val colorTextArticleTitle = Color(0xFF000000)
    val colorTextArticleSubtitle = Color(0xFF000000)
    val colorTextArticleFootnote = Color(0xFF5A6772)
    val colorTextBadgeNavigationDeterminate = Color(0xFFFFFFFF)
    val colorTextBadgeList = Color(0xFF5A6772)
    val colorTextBadgeStatusPrimaryDefault = Color(0xFFFFFFFF)
    val colorTextBadgeStatusPrimaryNotStarted = Color(0xFF5A6772)
    val colorTextBadgeStatusSecondaryNotStarted = Color(0xFF5A6772)
    val colorTextBadgeStatusSecondaryInProgress = Color(0xFF006E99)
    val colorTextBadgeStatusSecondaryComplete = Color(0xFF267326)
    val colorTextBadgeStatusSecondaryMediumSevere = Color(0xFF8E4D0B)
    val colorTextBadgeStatusSecondaryHighSevere = Color(0xFFA90A11)
    val colorTextBadgePromotionalBeta = Color(0xFF462035)
    val colorTextBadgePromotionalNew = Color(0xFF145250)
    val colorTextBadgePromotionalOverlayBeta = Color(0xFFFFFFFF)
    val colorTextBadgePromotionalOverlayNew = Color(0xFFFFFFFF)
    val colorTextBottomNavigationBase = Color(0xFF5A6772)
    val colorTextBottomNavigationActive = Color(0xFF006E99)
    /**
     * Primary button text is white on base and pressed. Disabled switches to 5A6772 over the
     * translucent disabled background.
     */
    val colorTextButtonPrimaryBase = Color(0xFFFFFFFF)
    val colorTextButtonPrimaryDisabled = Color(0xFF5A6772)
    val colorTextButtonPrimaryPressed = Color(0xFFFFFFFF)
    val colorTextButtonSecondaryBase = Color(0xFF000000)
    val colorTextButtonSecondaryHover = Color(0xFF000000)
    val colorTextButtonSecondaryDisabled = Color(0xFF8D9AA5)
    /**
     * The tertiary text button uses the colorActive Enabled, Pressed and Disabled values: 006E99,
     * 004966 and 8D9AA5.
     */
    val colorTextButtonTertiaryBase = Color(0xFF006E99)
    val colorTextButtonTertiaryDisabled = Color(0xFF8D9AA5)
    val colorTextButtonTertiaryPressed = Color(0xFF004966)
    val colorTextFormCheckboxLabelBase = Color(0xFF000000)
    val colorTextFormLabelBase = Color(0xFF000000)
    /**
     * Error labels and inline errors use C10B14. Disabled and read-only labels share 5A6772, so
     * colour alone does not tell those two states apart.
     */
    val colorTextFormLabelError = Color(0xFFC10B14)
    val colorTextFormLabelDisabled = Color(0xFF5A6772)
    val colorTextFormLabelReadOnly = Color(0xFF5A6772)
    val colorTextFormLegendBase = Color(0xFF000000)
    val colorTextFormInlineError = Color(0xFFC10B14)
    val colorTextChips = Color(0xFF000000)
    val colorTextCollectionViewHeaderTitle = Color(0xFF000000)
    val colorTextContextMenuBase = Color(0xFF000000)
    val colorTextDatepickerCalendarDayName = Color(0xFF5A6772)
    val colorTextDropdownOption = Color(0xFF000000)
    val colorTextEmptyStateTitle = Color(0xFF000000)
    val colorTextEmptyStateBody = Color(0xFF5A6772)
    val colorTextIaViewBody = Color(0xFF000000)
    val colorTextIaViewTitle = Color(0xFF000000)
    val colorTextIaViewPrivacy = Color(0xFF5A6772)
    val colorTextInputBase = Color(0xFF000000)
    val colorTextLists = Color(0xFF000000)
    /**
     * Messaging titles and bodies are black at every severity. Severity shows only through the
     * background, border and icon tokens.
     */
    val colorTextMessagingInformationalTitle = Color(0xFF000000)
    val colorTextMessagingInformationalBody = Color(0xFF000000)
    val colorTextMessagingWarningTitle = Color(0xFF000000)
    val colorTextMessagingWarningBody = Color(0xFF000000)
    val colorTextMessagingConfirmationalTitle = Color(0xFF000000)
    val colorTextMessagingConfirmationalBody = Color(0xFF000000)
    val colorTextMessagingErrorTitle = Color(0xFF000000)
    val colorTextMessagingErrorBody = Color(0xFF000000)
    val colorTextNavSearchBase = Color(0xFF000000)
    /**
     * Navigation gain, loss and unchanged text (8CD98C, FBB7BA and C6CDD2) are separate values
     * from colorTextPerformanceGain, Loss and Unchanged (267326, C10B14 and 000000).
     */
    val colorTextNavigationBase = Color(0xFFFFFFFF)
    val colorTextNavigationLoss = Color(0xFFFBB7BA)
    val colorTextNavigationGain = Color(0xFF8CD98C)
    val colorTextNavigationUnchanged = Color(0xFFC6CDD2)
    val colorTextNavigationBankBase = Color(0xFFFFFFFF)
    val colorTextNavigationRoboBase = Color(0xFFFFFFFF)
    val colorTextNavigationBrokerageBase = Color(0xFFFFFFFF)
    val colorTextNavigationExternalBase = Color(0xFFFFFFFF)
    val colorTextNavigationAffiliateBase = Color(0xFFFFFFFF)
    val colorTextNavigationEditingBase = Color(0xFFFFFFFF)
    val colorTextNavigationIaBase = Color(0xFF000000)
    val colorTextOnboardingTitle = Color(0xFF000000)
    val colorTextOnboardingBody = Color(0xFF5A6772)
    val colorTextOnboardingDisclosure = Color(0xFF006E99)
    val colorTextOnboardingFooter = Color(0xFF5A6772)
    val colorTextRadioBase = Color(0xFF000000)
    val colorTextRangeLabels = Color(0xFF000000)
    val colorTextRtvBase = Color(0xFF5A6772)
    val colorTextRtvMet = Color(0xFF267326)
    val colorTextRtvViolated = Color(0xFFC10B14)
    val colorTextSearchBase = Color(0xFF000000)
    val colorTextSegmentedControlBase = Color(0xFF000000)
    val colorTextSegmentedControlSelected = Color(0xFF000000)
    val colorTextSegmentedControlHighlighted = Color(0xFF006E99)
    val colorTextSegmentedControlDisabled = Color(0xFF8D9AA5)
    val colorTextSpiTitle = Color(0xFF000000)
    val colorTextSpiStepSummary = Color(0xFF5A6772)
    val colorTextStatusHeaderInProgressTitle = Color(0xFFFFFFFF)
    val colorTextStatusHeaderInProgressBody = Color(0xFFFFFFFF)
    val colorTextStatusHeaderCompleteTitle = Color(0xFFFFFFFF)
    val colorTextStatusHeaderCompleteBody = Color(0xFFFFFFFF)
    val colorTextStatusHeaderHighSevereTitle = Color(0xFFFFFFFF)
    val colorTextStatusHeaderHighSevereBody = Color(0xFFFFFFFF)
    val colorTextStatusHeaderMediumSevereTitle = Color(0xFF000000)
    val colorTextStatusHeaderMediumSevereBody = Color(0xFF000000)
    val colorTextSwitchBase = Color(0xFF000000)
    val colorTextTableHeader = Color(0xFF5A6772)
    val colorTextTableSubheader = Color(0xFF5A6772)
    val colorTextTableAccountSummaryTitle = Color(0xFF000000)
    val colorTextTableAccountSummarySubtitle1 = Color(0xFF5A6772)
    val colorTextTabsBase = Color(0xFFFFFFFF)
    /**
     * Primary text is black. Secondary and placeholder text share 5A6772.
     */
    val colorTextPrimary = Color(0xFF000000)
    val colorTextSecondary = Color(0xFF5A6772)
    val colorTextPlaceholder = Color(0xFF5A6772)
    /**
     * These equal colorPerformanceGain, Loss and Unchanged and the base chart performance colours.
     */
    val colorTextPerformanceLoss = Color(0xFFC10B14)
    val colorTextPerformanceUnchanged = Color(0xFF000000)
    val colorTextPerformanceGain = Color(0xFF267326)
    /**
     * All four tints are 006E99, matching colorActiveEnabled and the date picker tint.
     */
    val colorTintInput = Color(0xFF006E99)
    val colorTintNavSearch = Color(0xFF006E99)
    val colorTintSearch = Color(0xFF006E99)
    val colorTintToolbar = Color(0xFF006E99)
    /**
     * Article cell title and subtitle are black. Footer text is 5A6772, the value of
     * colorTextArticleFootnote.
     */
    val colorArticleCellFooterBase = Color(0xFF5A6772)
    val colorArticleCellFooterIconBase = Color(0xFFA9B3BC)
    val colorArticleCellSubtitleBase = Color(0xFF000000)
    val colorArticleCellContentLinkBase = Color(0xFF006E99)
    val colorArticleCellTitleBase = Color(0xFF000000)
    /**
     * Every shadow is black, and only alpha differs. Card and raised use 0x33 (0.20). Chip scroll
     * button and interlaced use 0x29 (about 0.16). Float uses 0x1F (about 0.12) and pop-out uses
     * 0x14 (about 0.08).
     */
    val colorBoxShadowCardBase = Color(0x33000000)
    val colorBoxShadowCardNativeBase = Color(0x33000000)
    val colorShadowChipsScrollButton = Color(0x29000000)
    val colorShadowRaised = Color(0x33000000)
    val colorShadowInterlaced = Color(0x29000000)
    val colorShadowFloat = Color(0x1F000000)
    val colorShadowPopOut = Color(0x14000000)
    /**
     * Divider alpha halves at each step: 0xCC is 204 (0.80), 0x66 is 102 (0.40) and 0x33 is 51
     * (0.20).
     */
    val colorDividerPrimary = Color(0xCC70818F)
    val colorDividerSecondary = Color(0x6670818F)
    val colorDividerTertiary = Color(0x3370818F)
    /**
     * The track when on is 0x5C over 00B7FF (92/255, about 0.36), and when off it is the 0x33
     * neutral. The thumb is opaque 006E99 when on and white when off.
     */
    val colorSwitchTrackOn = Color(0x5C00B7FF)
    val colorSwitchTrackOff = Color(0x3370818F)
    val colorSwitchThumbOn = Color(0xFF006E99)
    val colorSwitchThumbOff = Color(0xFFFFFFFF)
    val colorBackgoundToolbar = Color(0xFFFFFFFF)
    /**
     * Fills descend 0x33, 0x29, 0x1F and 0x14, the same alpha ladder as the hover and pressed
     * overlays. For example, colorFillSecondary equals colorBackgroundButtonSecondaryPressed.
     */
    val colorFillPrimary = Color(0x3370818F)
    val colorFillSecondary = Color(0x2970818F)
    val colorFillTertiary = Color(0x1F70818F)
    val colorFillQuaternary = Color(0x1470818F)
    /**
     * Both overlays are black: primary at 0x5C (about 0.36) and secondary at 0x52 (82/255, about
     * 0.32).
     */
    val colorOverlayPrimary = Color(0x5C000000)
    val colorOverlaySecondary = Color(0x52000000)
    val colorNotificationsInfo = Color(0xFF006E99)
    val colorNotificationsSuccess = Color(0xFF267326)
    val colorNotificationsWarning = Color(0xFFB37B00)
    val colorNotificationsError = Color(0xFFC10B14)
    /**
     * These four values are shared by the primary status badges and the saturated status headers.
     */
    val colorStatusInProgress = Color(0xFF007CAD)
    val colorStatusComplete = Color(0xFF2D862D)
    val colorStatusMediumSevere = Color(0xFF996900)
    val colorStatusHighSevere = Color(0xFFA90A11)
    /**
     * Each active group has Enabled, Hover, Pressed and Disabled. Hover raises the channels and
     * Pressed lowers them, for example 006E99, then 0092CC, then 004966. Accent and default both
     * disable to 8D9AA5, while neutral disables to C6CDD2. Inactive equals neutral Enabled.
     */
    val colorActiveAccentEnabled = Color(0xFF2D862D)
    val colorActiveAccentHover = Color(0xFF39AC39)
    val colorActiveAccentPressed = Color(0xFF206020)
    val colorActiveAccentDisabled = Color(0xFF8D9AA5)
    val colorActiveEnabled = Color(0xFF006E99)
    val colorActiveHover = Color(0xFF0092CC)
    val colorActivePressed = Color(0xFF004966)
    val colorActiveDisabled = Color(0xFF8D9AA5)
    val colorActiveNeutralEnabled = Color(0xFF5A6772)
    val colorActiveNeutralHover = Color(0xFF2D3439)
    val colorActiveNeutralPressed = Color(0xFF000000)
    val colorActiveNeutralDisabled = Color(0xFFC6CDD2)
    val colorActiveInactive = Color(0xFF5A6772)
    /**
     * Account triples run Base, Hover, Pressed, with hover raising and pressed lowering every
     * channel. Bank, for example, goes 666666, 808080, 4D4D4D. The account picker tokens repeat
     * the Base and Pressed values for the same variant.
     */
    val colorAccountsAffiliateBase = Color(0xFF42778A)
    val colorAccountsAffiliateHover = Color(0xFF5394AC)
    val colorAccountsAffiliatePressed = Color(0xFF325967)
    val colorAccountsBankBase = Color(0xFF666666)
    val colorAccountsBankHover = Color(0xFF808080)
    val colorAccountsBankPressed = Color(0xFF4D4D4D)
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
     * The view-only base and pressed values reappear as the promotional New overlay background
     * (1F7A77) and the New badge text (145250).
     */
    val colorAccountsViewOnlyBase = Color(0xFF1F7A77)
    val colorAccountsViewOnlyHover = Color(0xFF29A39F)
    val colorAccountsViewOnlyPressed = Color(0xFF145250)
    val colorOnTintWhite = Color(0xFFFFFFFF)
    val colorOnTintBlack = Color(0xFF000000)
    val colorPerformanceGain = Color(0xFF267326)
    val colorPerformanceLoss = Color(0xFFC10B14)
    val colorPerformanceUnchanged = Color(0xFF000000)
    val colorChartMountainFill = Color(0x1400B7FF)
    val colorChartMountainFillWithIndicators = Color(0x1470818F)
    val colorChartMountainLine = Color(0xFF0092CC)
    val colorChartMountainLineHover = Color(0xFF00B7FF)
    val colorChartMountainLinePressed = Color(0xFF006E99)
    val colorChartIndicatorColor01 = Color(0xFFBE650E)
    val colorChartIndicatorColor01Hover = Color(0xFFED7F12)
    val colorChartIndicatorColor01Pressed = Color(0xFF8E4D0B)
    val colorChartIndicatorColor02 = Color(0xFF5A6772)
    val colorChartIndicatorColor02Hover = Color(0xFF70818F)
    val colorChartIndicatorColor02Pressed = Color(0xFF434D56)
    val colorChartIndicatorColor03 = Color(0xFFBF739D)
    val colorChartIndicatorColor03Hover = Color(0xFFCF96B5)
    val colorChartIndicatorColor03Pressed = Color(0xFFAF5084)
    val colorChartIndicatorColor04 = Color(0xFF6D8B41)
    val colorChartIndicatorColor04Hover = Color(0xFF87AD52)
    val colorChartIndicatorColor04Pressed = Color(0xFF516831)
    val colorChartIndicatorColor05 = Color(0xFF3A5D92)
    val colorChartIndicatorColor05Hover = Color(0xFF4975B6)
    val colorChartIndicatorColor05Pressed = Color(0xFF2C466D)
    val colorChartLineColor01 = Color(0xFF0092CC)
    val colorChartLineColor01Hover = Color(0xFF00B7FF)
    val colorChartLineColor01Pressed = Color(0xFF006E99)
    val colorChartLineColor02 = Color(0xFFBE650E)
    val colorChartLineColor02Hover = Color(0xFFED7F12)
    val colorChartLineColor02Pressed = Color(0xFF8E4D0B)
    val colorChartLineColor03 = Color(0xFF5A6772)
    val colorChartLineColor03Hover = Color(0xFF70818F)
    val colorChartLineColor03Pressed = Color(0xFF434D56)
    val colorChartLineColor04 = Color(0xFFBF739D)
    val colorChartLineColor04Hover = Color(0xFFCF96B5)
    val colorChartLineColor04Pressed = Color(0xFFAF5084)
    val colorChartLineColor05 = Color(0xFF6D8B41)
    val colorChartLineColor05Hover = Color(0xFF87AD52)
    val colorChartLineColor05Pressed = Color(0xFF516831)
    val colorChartLineColor06 = Color(0xFF3A5D92)
    val colorChartLineColor06Hover = Color(0xFF4975B6)
    val colorChartLineColor06Pressed = Color(0xFF2C466D)
    val colorChartGenericColor01 = Color(0xFF0092CC)
    val colorChartGenericColor01Hover = Color(0xFF00B7FF)
    val colorChartGenericColor01Pressed = Color(0xFF006E99)
    val colorChartGenericColor02 = Color(0xFF434D56)
    val colorChartGenericColor02Hover = Color(0xFF5A6772)
    val colorChartGenericColor02Pressed = Color(0xFF2D3439)
    val colorChartGenericColor03 = Color(0xFFBE650E)
    val colorChartGenericColor03Hover = Color(0xFFED7F12)
    val colorChartGenericColor03Pressed = Color(0xFF8E4D0B)
    val colorChartGenericColor04 = Color(0xFF3A5D92)
    val colorChartGenericColor04Hover = Color(0xFF4975B6)
    val colorChartGenericColor04Pressed = Color(0xFF2C466D)
    val colorChartGenericColor05 = Color(0xFF1FA4AD)
    val colorChartGenericColor05Hover = Color(0xFF26CDD9)
    val colorChartGenericColor05Pressed = Color(0xFF177B82)
    val colorChartGenericColor06 = Color(0xFF0F4757)
    val colorChartGenericColor06Hover = Color(0xFF176B82)
    val colorChartGenericColor06Pressed = Color(0xFF08242B)
    val colorChartGenericColor07 = Color(0xFFCA7268)
    val colorChartGenericColor07Hover = Color(0xFFD7958E)
    val colorChartGenericColor07Pressed = Color(0xFFBD4F42)
    val colorChartGenericColor08 = Color(0xFF8C406A)
    val colorChartGenericColor08Hover = Color(0xFFAF5084)
    val colorChartGenericColor08Pressed = Color(0xFF69304F)
    val colorChartGenericColor09 = Color(0xFF42778A)
    val colorChartGenericColor09Hover = Color(0xFF5394AC)
    val colorChartGenericColor09Pressed = Color(0xFF325967)
    val colorChartGenericColor10 = Color(0xFF6D8B41)
    val colorChartGenericColor10Hover = Color(0xFF87AD52)
    val colorChartGenericColor10Pressed = Color(0xFF516831)
    /**
     * In the performance chart, gain and loss step up on hover and down on pressed. Both fills use
     * alpha 0x14 (about 0.08). The loss fill RGB F10E19 equals the loss hover colour, while the
     * gain fill RGB 40BF40 matches none of the gain line colours.
     */
    val colorChartPerformanceUnchangedColor = Color(0xFF000000)
    val colorChartPerformanceGainColor = Color(0xFF267326)
    val colorChartPerformanceGainColorHover = Color(0xFF339933)
    val colorChartPerformanceGainColorPressed = Color(0xFF1A4D1A)
    val colorChartPerformanceGainFill = Color(0x1440BF40)
    val colorChartPerformanceLossColor = Color(0xFFC10B14)
    val colorChartPerformanceLossColorHover = Color(0xFFF10E19)
    val colorChartPerformanceLossColorPressed = Color(0xFF91080F)
    val colorChartPerformanceLossFill = Color(0x14F10E19)
    /**
     * Heatmap text is white for every cell. The unchanged cell keeps 000000 when pressed, and
     * hover lifts it to 161A1D.
     */
    val colorChartHeatmapText = Color(0xFFFFFFFF)
    val colorChartHeatmapUnchangedColor = Color(0xFF000000)
    val colorChartHeatmapUnchangedColorHover = Color(0xFF161A1D)
    val colorChartHeatmapUnchangedColorPressed = Color(0xFF000000)
    /**
     * Gain bases darken from 01 to 06. Each step's Hover equals the base two steps lighter and its
     * Pressed the base two steps darker. For example, Gain03 hover 2D862D is Gain01, and Gain03
     * pressed 133913 is Gain05. Hover for 01 and 02 and Pressed for 05 and 06 fall outside the
     * ladder.
     */
    val colorChartHeatmapGainColor01 = Color(0xFF2D862D)
    val colorChartHeatmapGainColor01Hover = Color(0xFF39AC39)
    val colorChartHeatmapGainColor01Pressed = Color(0xFF206020)
    val colorChartHeatmapGainColor02 = Color(0xFF267326)
    val colorChartHeatmapGainColor02Hover = Color(0xFF339933)
    val colorChartHeatmapGainColor02Pressed = Color(0xFF1A4D1A)
    val colorChartHeatmapGainColor03 = Color(0xFF206020)
    val colorChartHeatmapGainColor03Hover = Color(0xFF2D862D)
    val colorChartHeatmapGainColor03Pressed = Color(0xFF133913)
    val colorChartHeatmapGainColor04 = Color(0xFF1A4D1A)
    val colorChartHeatmapGainColor04Hover = Color(0xFF267326)
    val colorChartHeatmapGainColor04Pressed = Color(0xFF0D260D)
    val colorChartHeatmapGainColor05 = Color(0xFF133913)
    val colorChartHeatmapGainColor05Hover = Color(0xFF206020)
    val colorChartHeatmapGainColor05Pressed = Color(0xFF061306)
    val colorChartHeatmapGainColor06 = Color(0xFF0D260D)
    val colorChartHeatmapGainColor06Hover = Color(0xFF1A4D1A)
    val colorChartHeatmapGainColor06Pressed = Color(0xFF000000)
    /**
     * The loss ladder follows the same rule. Loss04 hover 91080F is Loss02, and Loss04 pressed
     * 300305 is Loss06. Hover for 01 and 02 and Pressed for 05 and 06 again lie outside it.
     */
    val colorChartHeatmapLossColor01 = Color(0xFFA90A11)
    val colorChartHeatmapLossColor01Hover = Color(0xFFD90D17)
    val colorChartHeatmapLossColor01Pressed = Color(0xFF78070C)
    val colorChartHeatmapLossColor02 = Color(0xFF91080F)
    val colorChartHeatmapLossColor02Hover = Color(0xFFC10B14)
    val colorChartHeatmapLossColor02Pressed = Color(0xFF60060A)
    val colorChartHeatmapLossColor03 = Color(0xFF78070C)
    val colorChartHeatmapLossColor03Hover = Color(0xFFA90A11)
    val colorChartHeatmapLossColor03Pressed = Color(0xFF480407)
    val colorChartHeatmapLossColor04 = Color(0xFF60060A)
    val colorChartHeatmapLossColor04Hover = Color(0xFF91080F)
    val colorChartHeatmapLossColor04Pressed = Color(0xFF300305)
    val colorChartHeatmapLossColor05 = Color(0xFF480407)
    val colorChartHeatmapLossColor05Hover = Color(0xFF78070C)
    val colorChartHeatmapLossColor05Pressed = Color(0xFF180102)
    val colorChartHeatmapLossColor06 = Color(0xFF300305)
    val colorChartHeatmapLossColor06Hover = Color(0xFF60060A)
    val colorChartHeatmapLossColor06Pressed = Color(0xFF000000)
    val colorChartInvestmentIncomeReceivedInterest = Color(0xFF0092CC)
    val colorChartInvestmentIncomeReceivedInterestHover = Color(0xFF00B7FF)
    val colorChartInvestmentIncomeReceivedInterestPressed = Color(0xFF006E99)
    val colorChartInvestmentIncomeReceivedDividends = Color(0xFF004966)
    val colorChartInvestmentIncomeReceivedDividendsHover = Color(0xFF006E99)
    val colorChartInvestmentIncomeReceivedDividendsPressed = Color(0xFF002533)
    val colorChartInvestmentIncomeEstReceivedInterest = Color(0xFF5A6772)
    val colorChartInvestmentIncomeEstReceivedInterestHover = Color(0xFF70818F)
    val colorChartInvestmentIncomeEstReceivedInterestPressed = Color(0xFF434D56)
    val colorChartInvestmentIncomeEstReceivedDividends = Color(0xFF70818F)
    val colorChartInvestmentIncomeEstReceivedDividendsHover = Color(0xFF8D9AA5)
    val colorChartInvestmentIncomeEstReceivedDividendsPressed = Color(0xFF5A6772)
    val colorChartInvestmentIncomeAverageLine = Color(0xFF1FA4AD)
    val colorChartEquityAwardsOwned = Color(0xFF0092CC)
    val colorChartEquityAwardsOwnedHover = Color(0xFF00B7FF)
    val colorChartEquityAwardsOwnedPressed = Color(0xFF006E99)
    val colorChartEquityAwardsCash = Color(0xFF3A5D92)
    val colorChartEquityAwardsCashHover = Color(0xFF4975B6)
    val colorChartEquityAwardsCashPressed = Color(0xFF2C466D)
    val colorChartEquityAwardsExercisable = Color(0xFFBE650E)
    val colorChartEquityAwardsExercisableHover = Color(0xFFED7F12)
    val colorChartEquityAwardsExercisablePressed = Color(0xFF8E4D0B)
    val colorChartEquityAwardsDeferred = Color(0xFF0F4757)
    val colorChartEquityAwardsDeferredHover = Color(0xFF176B82)
    val colorChartEquityAwardsDeferredPressed = Color(0xFF08242B)
    val colorChartEquityAwardsUnvested = Color(0xFF70818F)
    val colorChartEquityAwardsUnvestedHover = Color(0xFF8D9AA5)
    val colorChartEquityAwardsUnvestedPressed = Color(0xFF5A6772)
    /**
     * Allocation and goal status colours are opaque single values with no hover or pressed
     * variants.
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
     * Projection series brighten from low to high, with every channel rising: 00B9FF, then 99E2FF,
     * then DAF5FF.
     */
    val colorGoalChartLowProjectionSeries = Color(0xFF00B9FF)
    val colorGoalChartMidProjectionSeries = Color(0xFF99E2FF)
    val colorGoalChartHighProjectionSeries = Color(0xFFDAF5FF)
    /**
     * The account performance series carries alpha 0x66 (102/255 = 0.40), while the fill is opaque
     * over the same RGB 037DAE. That RGB equals colorRetailNavBrokerageTop. The series tokens that
     * follow are opaque.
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
     * The base retail nav has different Top and Bottom values, while every variant keeps Top and
     * Bottom equal. The base, bank, robo and brokerage navs use action E8F8FF. External and
     * affiliate switch action to black and are the only ones here that also define a text colour.
     */
    val colorRetailNavTop = Color(0xFF435562)
    val colorRetailNavBottom = Color(0xFF344551)
    val colorRetailNavAction = Color(0xFFE8F8FF)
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
    val colorRetailNavExternalAction = Color(0xFF000000)
    val colorRetailNavExternalText = Color(0xFF000000)
    val colorRetailNavAffiliateTop = Color(0xFF6CA5B9)
    val colorRetailNavAffiliateBottom = Color(0xFF6CA5B9)
    val colorRetailNavAffiliateAction = Color(0xFF000000)
    val colorRetailNavAffiliateText = Color(0xFF000000)
    /**
     * Normal and Container share 495D70. Normal and selected text are both white, so in these
     * tokens the selected tab differs only by its 263340 background.
     */
    val colorUnderlineTabBackgroundNormal = Color(0xFF495D70)
    val colorUnderlineTabBackgroundHighlighted = Color(0xFF6E7780)
    val colorUnderlineTabBackgroundSelected = Color(0xFF263340)
    val colorUnderlineTabBackgroundBase = Color(0xFF3C4B59)
    val colorUnderlineTabBackgroundContainer = Color(0xFF495D70)
    val colorUnderlineTabTextNormal = Color(0xFFFFFFFF)
    val colorUnderlineTabTextSelected = Color(0xFFFFFFFF)
}
