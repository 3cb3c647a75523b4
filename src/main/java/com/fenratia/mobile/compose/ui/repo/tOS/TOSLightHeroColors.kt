/*
 * Defines one Kotlin object of read-only Compose Color constants, grouped by name prefix into
 * backgrounds, surfaces, borders, icons, text, tints, shadows, dividers, fills, status, account
 * and chart palettes. Every value is built from a 32-bit literal read as 0xAARRGGBB, so the first
 * byte is opacity and the other three are red, green and blue. The object has no behaviour and no
 * mutable state: callers read a field and hand the Color to a composable or draw call, so no call
 * order matters. The values pair opaque near-black backgrounds with white or light-gray text, and
 * blue, green, amber and red accents.
 */
package com.fenratia.mobile.compose.ui.repo.tos

import androidx.compose.ui.graphics.Color

/**
 * A Kotlin object is a singleton whose vals are all set together on first access, so reading any
 * one field initializes them all. Shared hues are repeated as separate literals rather than one
 * field pointing at another, so editing one field changes only that field; a palette-wide change
 * must touch every field that carries the old literal.
 */
object TOSLightHeroColors {
    /**
     * The channel byte 0x0D is 13 of 255. The same near-black literal appears again for alert,
     * modal, panel, tooltip, table container and grouped secondary backgrounds, each as its own
     * copy.
     */
    val colorBackgroundAccordionBase = Color(0xFF0D0D0D)
    /**
     * Alpha 0x3D is 61 of 255, about 24 percent, of mid gray 0x80. What the user sees depends on
     * what is drawn underneath: over pure black, source-over blending gives 128 × 0.24 ≈ 31 per
     * channel, roughly 0x1F1F1F.
     */
    val colorBackgroundAccountPickerUnselectedBase = Color(0x3D808080)
    /**
     * Alpha 0x33 is 51 of 255, exactly 20 percent, which is lower than the 24 percent of the
     * unselected base. Over black this gives about 26 per channel, roughly 0x1A1A1A, so the
     * pressed state is darker than the resting one on a dark backdrop.
     */
    val colorBackgroundAccountPickerUnselectedPressed = Color(0x33808080)
    /**
     * These digital-advice values are the same literals as the robo pair below. In each account
     * pair here, pressed is derived by scaling channels down: 0x52697A to 0x3D4F5C takes 82→61,
     * 105→79 and 122→92, about 75 percent of the base per channel.
     */
    val colorBackgroundAccountPickerDigitalAdviceBase = Color(0xFF52697A)
    val colorBackgroundAccountPickerDigitalAdvicePressed = Color(0xFF3D4F5C)
    val colorBackgroundAccountPickerBankBase = Color(0xFF666666)
    val colorBackgroundAccountPickerBankPressed = Color(0xFF4D4D4D)
    /**
     * The brokerage pressed step is steeper than the other account pairs: 0x6E→0x49 is 110→73 and
     * 0x99→0x66 is 153→102, about two thirds of the base instead of about three quarters.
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
     * Page-level base and pressed hold the same literal, so a press on this picker produces no
     * colour change unless other fields, such as borders, differ.
     */
    val colorBackgroundAccountPickerPageLevelBase = Color(0xFF1A1A1A)
    val colorBackgroundAccountPickerPageLevelPressed = Color(0xFF1A1A1A)
    /**
     * 0x00B7FF is the main accent blue, reused for in-progress status, the pagination current
     * item, the switch-on track, tints and many text fields. Hover 0x33C5FF mixes 20 percent white
     * into it: 0 + 255 × 0.2 = 51 (0x33) and 183 + 72 × 0.2 ≈ 197 (0xC5), with blue already at
     * 255.
     */
    val colorBackgroundAccountSelectorBrokerageBase = Color(0xFF00B7FF)
    val colorBackgroundAccountSelectorBrokerageHover = Color(0xFF33C5FF)
    val colorBackgroundAccountSelectorBankBase = Color(0xFF666666)
    val colorBackgroundAccountSelectorBankHover = Color(0xFF808080)
    val colorBackgroundAccountSelectorListHeaderBrokerage = Color(0xFF006E99)
    /**
     * The special and other list headers are both opaque black; the special header is told apart
     * by its accent-blue text further down rather than by its background.
     */
    val colorBackgroundAccountSelectorListHeaderSpecial = Color(0xFF000000)
    val colorBackgroundAccountSelectorListHeaderSchwabBank = Color(0xFFE6E6E6)
    val colorBackgroundAccountSelectorListHeaderExternal = Color(0xFF687953)
    val colorBackgroundAccountSelectorListHeaderViewOnly = Color(0xFF1F7A77)
    val colorBackgroundAccountSelectorListHeaderOther = Color(0xFF000000)
    /**
     * Alpha 0x1F is 31 of 255, about 12 percent. This is the most common hover overlay in the
     * file, shared by bid/ask, chips, dropdown, pagination, tabs, tree and the transparent
     * search-result states.
     */
    val colorBackgroundAccountSelectorListItemHover = Color(0x1F808080)
    val colorBackgroundAccountSelectorMenu = Color(0xFF0D0D0D)
    val colorBackgroundAccountSelectorUnavailableArea = Color(0xFF000000)
    val colorBackgroundAlertBase = Color(0xFF0D0D0D)
    val colorBackgroundArticleCellBase = Color(0xFF1A1A1A)
    /**
     * Determinate and indeterminate navigation badges share one red; the determinate badge also
     * has a white text field, used for the count drawn on it.
     */
    val colorBackgroundBadgeNavigationIndeterminate = Color(0xFFEC0E18)
    val colorBackgroundBadgeNavigationDeterminate = Color(0xFFEC0E18)
    /**
     * The light 0xF1F2F4 badge backgrounds are read against gray 0x999999 text rather than white,
     * since white text would not contrast with a near-white fill.
     */
    val colorBackgroundBadgeList = Color(0xFFF1F2F4)
    val colorBackgroundBadgeStatusPrimaryNotStarted = Color(0xFFF1F2F4)
    /**
     * The four primary status backgrounds repeat the hues of the plain colorStatus fields near the
     * end of the object: in progress, complete, medium severe and high severe map to blue, green,
     * amber and red in that order.
     */
    val colorBackgroundBadgeStatusPrimaryInProgress = Color(0xFF00B7FF)
    val colorBackgroundBadgeStatusPrimaryComplete = Color(0xFF39EE11)
    val colorBackgroundBadgeStatusPrimaryMediumSevere = Color(0xFFF3B73F)
    val colorBackgroundBadgeStatusPrimaryHighSevere = Color(0xFFFF4433)
    val colorBackgroundBadgeStatusSecondaryNotStarted = Color(0xFFF1F2F4)
    /**
     * The secondary statuses are pale tints of the same four hues, and the matching secondary icon
     * and text fields use darker or saturated colours drawn on top of them.
     */
    val colorBackgroundBadgeStatusSecondaryInProgress = Color(0xFFE5F8FF)
    val colorBackgroundBadgeStatusSecondaryComplete = Color(0xFFEBFDE7)
    val colorBackgroundBadgeStatusSecondaryMediumSevere = Color(0xFFFDF6E7)
    val colorBackgroundBadgeStatusSecondaryHighSevere = Color(0xFFFFE8E5)
    /**
     * The plain promotional badges use pale fills with dark text, while the overlay variants
     * invert this with saturated fills and white text. The overlay literals reappear as the ribbon
     * beta and promote backgrounds.
     */
    val colorBackgroundBadgePromotionalBeta = Color(0xFFEFDCE6)
    val colorBackgroundBadgePromotionalNew = Color(0xFFD6F5F4)
    val colorBackgroundBadgePromotionalOverlayBeta = Color(0xFFAF5084)
    val colorBackgroundBadgePromotionalOverlayNew = Color(0xFF1F7A77)
    /**
     * Bid/ask overlays rise in opacity with interaction: 12, 16 and 20 percent. Over black they
     * give about 16, 21 and 26 per channel, so hover and press each brighten a dark cell a little
     * more.
     */
    val colorBackgroundBidAskBase = Color(0x1F808080)
    val colorBackgroundBidAskHover = Color(0x29808080)
    val colorBackgroundBidAskPressed = Color(0x33808080)
    val colorBackgroundBottomNavigationBase = Color(0xFF1A1A1A)
    /**
     * Alpha zero makes the colour fully transparent, so the RGB bytes have no visible effect and
     * whatever lies beneath shows through. Empty state, dropdown, pagination item, tree, tab and
     * shimmer bases use the same form.
     */
    val colorBackgroundSegmentedControlBase = Color(0x00000000)
    /**
     * Alpha 0x1A is 26 of 255, about 10 percent of the accent blue. Over black the result is about
     * 0x00131A, since 183 × 0.10 ≈ 19 and 255 × 0.10 ≈ 26.
     */
    val colorBackgroundSegmentedControlSelected = Color(0x1A00B7FF)
    val colorBackgroundSegmentedControlHighlighted = Color(0x33808080)
    val colorBackgroundSegmentedControlDisabled = Color(0x2E808080)
    /**
     * The buy and primary button groups carry identical literals, and the enabled, hover and
     * pressed steps match the colorActiveAccent fields. Hover 0x00A4E6 is lighter and pressed
     * 0x005B80 darker than base 0x0080B3.
     */
    val colorBackgroundButtonBuyBase = Color(0xFF0080B3)
    val colorBackgroundButtonBuyHover = Color(0xFF00A4E6)
    val colorBackgroundButtonBuyPressed = Color(0xFF005B80)
    /**
     * Disabled buttons switch to an 18 percent translucent gray (alpha 0x2E, 46 of 255) rather
     * than a dimmed blue, so a disabled button takes its tone from the surface behind it.
     */
    val colorBackgroundButtonBuyDisabled = Color(0x2E808080)
    val colorBackgroundButtonPrimaryBase = Color(0xFF0080B3)
    val colorBackgroundButtonPrimaryHover = Color(0xFF00A4E6)
    val colorBackgroundButtonPrimaryPressed = Color(0xFF005B80)
    val colorBackgroundButtonPrimaryDisabled = Color(0x2E808080)
    /**
     * Start and end hold the same literal as the base, so a gradient drawn from start to end
     * renders as a flat fill; giving them different values would make the gradient visible.
     */
    val colorBackgroundButtonPrimaryStart = Color(0xFF0080B3)
    val colorBackgroundButtonPrimaryEnd = Color(0xFF0080B3)
    /**
     * The secondary hover overlay at about 12 percent is lighter than the base at about 24
     * percent, and pressed sits between them at 20 percent, so on a dark surface hover looks
     * darker than rest.
     */
    val colorBackgroundButtonSecondaryBase = Color(0x3D808080)
    val colorBackgroundButtonSecondaryHover = Color(0x1F808080)
    val colorBackgroundButtonSecondaryPressed = Color(0x33808080)
    val colorBackgroundButtonSecondaryDisabled = Color(0x2E808080)
    val colorBackgroundButtonSecondaryStart = Color(0x3D808080)
    val colorBackgroundButtonSecondaryEnd = Color(0x3D808080)
    /**
     * These literals are read as 0xAARRGGBB like every other value. Here the leading byte 0xFF is
     * the alpha, fully opaque.
     */
    val colorBackgroundButtonSellBase = Color(0xFFC10B14)
    /**
     * Hover is the red 0xA90A11, a darker shade than base (0xC10B14).
     */
    val colorBackgroundButtonSellHover = Color(0xFFA90A11)
    /**
     * Sell disabled uses the same 18 percent gray as the other disabled button backgrounds, so a
     * disabled sell button is not red.
     */
    val colorBackgroundButtonSellDisabled = Color(0x2E808080)
    /**
     * Pressed is the red 0x91080F, the darkest of the three sell states.
     */
    val colorBackgroundButtonSellPressed = Color(0xFF91080F)
    /**
     * Card states step 0x1A → 0x1F → 0x26, adding 5 then 7 per channel. The 12 percent gray hover
     * overlay over 0x1A1A1A gives 128 × 0.12 + 26 × 0.88 ≈ 38, which is the same 0x26 as this
     * pressed literal.
     */
    val colorBackgroundCardBase = Color(0xFF1A1A1A)
    val colorBackgroundCardHover = Color(0xFF1F1F1F)
    val colorBackgroundCardPressed = Color(0xFF262626)
    val colorBackgroundCardNativeBase = Color(0xFF1A1A1A)
    val colorBackgroundCardNativeSelected = Color(0xFF262626)
    /**
     * The dark blue 0x001D29 marks multi-selection, and the same literal is used for selected
     * chips, selected surfaces and multi-selected table cells.
     */
    val colorBackgroundCardNativeMultiSelected = Color(0xFF001D29)
    /**
     * Chips use 32 percent gray at rest (0x52), about 12 percent on hover and 36 percent (0x5C)
     * when pressed, so hover lightens less than rest on a dark backdrop.
     */
    val colorBackgroundChipsBase = Color(0x52808080)
    val colorBackgroundChipsHover = Color(0x1F808080)
    val colorBackgroundChipsPressed = Color(0x5C808080)
    val colorBackgroundChipsSelected = Color(0xFF001D29)
    val colorBackgroundChipsSelectedHover = Color(0xFF002C3D)
    val colorBackgroundChipsError = Color(0xFF1A1A1A)
    /**
     * Alpha 0x14 is 20 of 255, about 8 percent red. Laid over the opaque 0x1A1A1A error base it
     * gives roughly 0x281918, a faint red cast, while the error border field carries the strong
     * red.
     */
    val colorBackgroundChipsErrorHover = Color(0x14CC1100)
    val colorBackgroundChipsScrollButtonBase = Color(0xFF1A1A1A)
    val colorBackgroundChipsScrollButtonHover = Color(0xFF1F1F1F)
    val colorBackgroundChipsScrollButtonPressed = Color(0xFF262626)
    val colorBackgroundCollectionViewCellBase = Color(0xFF1A1A1A)
    val colorBackgroundCollectionViewCellSelected = Color(0xFF262626)
    val colorBackgroundCollectionViewCellNoSelection = Color(0xFF1A1A1A)
    val colorBackgroundCollectionViewHeader = Color(0xFF000000)
    val colorBackgroundDatepickerTint = Color(0xFF00B7FF)
    val colorBackgroundDatepickerModalContainer = Color(0xFF0D0D0D)
    val colorBackgroundDropdownBase = Color(0x00000000)
    val colorBackgroundDropdownHover = Color(0x1F808080)
    val colorBackgroundEmptyStateBase = Color(0x00000000)
    /**
     * The messaging backgrounds are very dark tints of red, amber, blue and green; the matching
     * border and icon fields use the bright versions of the same hues, and all the messaging title
     * and body text is white.
     */
    val colorBackgroundMessagingError = Color(0xFF330400)
    val colorBackgroundMessagingWarning = Color(0xFF302103)
    val colorBackgroundMessagingInformational = Color(0xFF002533)
    val colorBackgroundMessagingConfirmational = Color(0xFF0B3003)
    val colorBackgroundMessagingPromotionalPrimary = Color(0xFF1A1A1A)
    val colorBackgroundMessagingPromotionalSecondary = Color(0x2E808080)
    val colorBackgroundModal = Color(0xFF0D0D0D)
    /**
     * The lightbox is black at about 32 percent opacity and dims content drawn beneath it. A white
     * pixel under it becomes 255 × (1 − 0.32) ≈ 173, about 0xAD.
     */
    val colorBackgroundModalLightbox = Color(0x52000000)
    val colorBackgroundModalCloseButtonHover = Color(0x1F808080)
    val colorBackgroundNavSearchBase = Color(0xFF000000)
    val colorBackgroundNavSearchToken = Color(0xFF1A1A1A)
    /**
     * In every navigation group the base, top and bottom fields hold the same literal, so a
     * top-to-bottom gradient built from them is flat. The account-coloured groups reuse the
     * matching colorAccounts base values further down.
     */
    val colorBackgroundNavigationBase = Color(0xFF1A1A1A)
    val colorBackgroundNavigationTop = Color(0xFF1A1A1A)
    val colorBackgroundNavigationBottom = Color(0xFF1A1A1A)
    val colorBackgroundNavigationScrolled = Color(0xFF1A1A1A)
    val colorBackgroundNavigationBankBase = Color(0xFF666666)
    val colorBackgroundNavigationBankTop = Color(0xFF666666)
    val colorBackgroundNavigationBankBottom = Color(0xFF666666)
    val colorBackgroundNavigationRoboBase = Color(0xFF52697A)
    val colorBackgroundNavigationRoboTop = Color(0xFF52697A)
    val colorBackgroundNavigationRoboBottom = Color(0xFF52697A)
    val colorBackgroundNavigationBrokerageBase = Color(0xFF006E99)
    val colorBackgroundNavigationBrokerageTop = Color(0xFF006E99)
    val colorBackgroundNavigationBrokerageBottom = Color(0xFF006E99)
    val colorBackgroundNavigationExternalBase = Color(0xFF687953)
    val colorBackgroundNavigationExternalTop = Color(0xFF687953)
    val colorBackgroundNavigationExternalBottom = Color(0xFF687953)
    val colorBackgroundNavigationAffiliateBase = Color(0xFF42778A)
    val colorBackgroundNavigationAffiliateTop = Color(0xFF42778A)
    val colorBackgroundNavigationAffiliateBottom = Color(0xFF42778A)
    /**
     * The editing navigation colour is the same dark blue as the informational messaging
     * background.
     */
    val colorBackgroundNavigationEditingBase = Color(0xFF002533)
    val colorBackgroundNavigationEditingTop = Color(0xFF002533)
    val colorBackgroundNavigationEditingBottom = Color(0xFF002533)
    val colorBackgroundNavigationIaBase = Color(0xFF1A1A1A)
    val colorBackgroundNavigationIaTop = Color(0xFF1A1A1A)
    val colorBackgroundNavigationIaBottom = Color(0xFF1A1A1A)
    val colorBackgroundOnboardingBase = Color(0xFF000000)
    val colorBackgroundPaginationItemBase = Color(0x00000000)
    /**
     * The current and selected pagination items share the accent blue, and the selected text field
     * is black so the label stays readable on that fill.
     */
    val colorBackgroundPaginationItemControl = Color(0x5C808080)
    val colorBackgroundPaginationItemCurrent = Color(0xFF00B7FF)
    val colorBackgroundPaginationItemHover = Color(0x1F808080)
    val colorBackgroundPaginationItemPressed = Color(0x33808080)
    val colorBackgroundPaginationItemSelected = Color(0xFF00B7FF)
    val colorBackgroundPanel = Color(0xFF0D0D0D)
    /**
     * The progress track is 36 percent gray; focus and progress use the opaque accent blue so the
     * filled portion stands out against the translucent track.
     */
    val colorBackgroundProgressIndicatorBase = Color(0x5C808080)
    val colorBackgroundProgressIndicatorFocus = Color(0xFF00B7FF)
    val colorBackgroundProgressIndicatorProgress = Color(0xFF00B7FF)
    /**
     * The range thumb is opaque gray 0x999999 while the track is translucent, so the thumb stays
     * the same tone over any surface but the track picks up the background.
     */
    val colorBackgroundRangeThumb = Color(0xFF999999)
    val colorBackgroundRangeTrack = Color(0x5C808080)
    val colorBackgroundRibbonBeta = Color(0xFFAF5084)
    val colorBackgroundRibbonFold = Color(0xFF434D56)
    val colorBackgroundRibbonPromote = Color(0xFF1F7A77)
    val colorBackgroundSearchBar = Color(0xFF1A1A1A)
    val colorBackgroundSearchBase = Color(0x52808080)
    val colorBackgroundSearchResult = Color(0xFF1A1A1A)
    val colorBackgroundSearchSecondaryAction = Color(0xFF1A1A1A)
    val colorBackgroundSearchTokenBase = Color(0xFF1A1A1A)
    val colorBackgroundSecondary = Color(0xFF1A1A1A)
    val colorBackgroundTertiary = Color(0xFF1A1A1A)
    /**
     * Active and hover share the 12 percent overlay, so an active search result is drawn the same
     * as a hovered one, and pressed deepens to 20 percent.
     */
    val colorBackgroundTransparentSearchResultActive = Color(0x1F808080)
    val colorBackgroundTransparentSearchResultHover = Color(0x1F808080)
    val colorBackgroundTransparentSearchResultPressed = Color(0x33808080)
    val colorBackgroundTransparentSearchResultActionHover = Color(0x1F808080)
    val colorBackgroundTransparentSearchResultActionPressed = Color(0x33808080)
    val colorBackgroundTransparentTabsEnabled = Color(0x00000000)
    val colorBackgroundTransparentTabsHover = Color(0x1F808080)
    val colorBackgroundTransparentTabsPressed = Color(0x33808080)
    val colorBackgroundTransparentTreeHover = Color(0x1F808080)
    val colorBackgroundTransparentTreePressed = Color(0x33808080)
    /**
     * Skeleton and shimmer wave share the 18 percent gray, while the shimmer base is transparent;
     * an animation that moves the wave over the base therefore reaches the skeleton tone at its
     * peak.
     */
    val colorBackgroundSkeletonBase = Color(0x2E808080)
    val colorBackgroundShimmerBase = Color(0x00000000)
    val colorBackgroundShimmerWave = Color(0x2E808080)
    val colorBackgroundSpiBase = Color(0xFF000000)
    /**
     * Step bases are 24 percent gray and the active step is opaque 0x999999, so the active step
     * reads brighter and does not change with the surface beneath.
     */
    val colorBackgroundSpiStepBase = Color(0x3D808080)
    val colorBackgroundSpiStepActive = Color(0xFF999999)
    val colorBackgroundSpinnerModal = Color(0xFF1A1A1A)
    /**
     * Status header backgrounds are dark versions of the status hues. Their icons are white except
     * medium severe, which uses amber on the dark amber background.
     */
    val colorBackgroundStatusHeaderInProgress = Color(0xFF004966)
    val colorBackgroundStatusHeaderComplete = Color(0xFF175F07)
    val colorBackgroundStatusHeaderHighSevere = Color(0xFF660900)
    val colorBackgroundStatusHeaderMediumSevere = Color(0xFF604206)
    /**
     * Pressed 0x0092CC is 80 percent of the accent per channel: 183 × 0.8 ≈ 146 (0x92) and 255 ×
     * 0.8 = 204 (0xCC). Hover 0x33C5FF is the 20-percent-toward-white step, so hover and press
     * move in opposite directions.
     */
    val colorBackgroundSwitchTrackOnActive = Color(0xFF00B7FF)
    val colorBackgroundSwitchTrackOnHover = Color(0xFF33C5FF)
    val colorBackgroundSwitchTrackOnPressed = Color(0xFF0092CC)
    /**
     * The off track follows the card ladder 0x1A → 0x1F → 0x26. The sliders invert contrast: a
     * dark slider on the bright on-track and a gray slider on the dark off-track.
     */
    val colorBackgroundSwitchTrackOffBase = Color(0xFF1A1A1A)
    val colorBackgroundSwitchTrackOffHover = Color(0xFF1F1F1F)
    val colorBackgroundSwitchTrackOffPressed = Color(0xFF262626)
    val colorBackgroundSwitchSliderOn = Color(0xFF1A1A1A)
    val colorBackgroundSwitchSliderOff = Color(0xFF999999)
    val colorBackgroundTableBadge = Color(0x3D808080)
    val colorBackgroundTableContainer = Color(0xFF0D0D0D)
    val colorBackgroundTableCellBase = Color(0xFF1A1A1A)
    val colorBackgroundTableCellSelected = Color(0xFF262626)
    val colorBackgroundTableCellMultiSelected = Color(0xFF001D29)
    val colorBackgroundTableHeader = Color(0xFF000000)
    val colorBackgroundTableHeaderSecondary = Color(0xFF000000)
    val colorBackgroundTableSubheader = Color(0xFF1A1A1A)
    val colorBackgroundTableInfoHeader = Color(0xFF1A1A1A)
    val colorBackgroundTableActionHeader = Color(0xFF000000)
    /**
     * The Tables fields form a second, separate group from the Table fields above; both exist side
     * by side, so changing one group leaves the other unchanged.
     */
    val colorBackgroundTablesHeader = Color(0xFF0D0D0D)
    val colorBackgroundTablesCellBase = Color(0xFF1A1A1A)
    val colorBackgroundTablesCellHover = Color(0xFF1F1F1F)
    val colorBackgroundTablesCellPressed = Color(0xFF262626)
    val colorBackgroundTabsBase = Color(0xFF1A1A1A)
    val colorBackgroundTabsSelected = Color(0xFF1A1A1A)
    val colorBackgroundTabsHover = Color(0xFF1F1F1F)
    val colorBackgroundTabsPressed = Color(0xFF262626)
    val colorBackgroundTabsIndicator = Color(0xFF66D4FF)
    val colorBackgroundTermsConditionsAgreementChecked = Color(0xFF1A1A1A)
    /**
     * The unchecked agreement uses the dark amber of the warning messaging background and an amber
     * border below, while the checked state falls back to neutral card tones.
     */
    val colorBackgroundTermsConditionsAgreementUnchecked = Color(0xFF302103)
    val colorBackgroundTooltip = Color(0xFF0D0D0D)
    val colorBackgroundTooltipModal = Color(0xFF0D0D0D)
    val colorBackgroundTooltipModalCloseButtonHover = Color(0x1F808080)
    val colorBackgroundTreeBase = Color(0x00000000)
    /**
     * The grouped backgrounds step 0x00 → 0x0D → 0x1A, adding 13 per channel at each level, so
     * nested groups get slightly lighter the deeper they sit.
     */
    val colorBackgroundPrimary = Color(0xFF000000)
    val colorBackgroundGroupedPrimary = Color(0xFF000000)
    val colorBackgroundGroupedSecondary = Color(0xFF0D0D0D)
    val colorBackgroundGroupedTertiary = Color(0xFF1A1A1A)
    val colorBackgroundControlTintSecondary = Color(0xFF5E6E7A)
    /**
     * Surface states repeat the card ladder and the transparent states repeat the 12 and 20
     * percent overlays; the transparent selected hover raises accent opacity from 10 percent
     * (0x1A) to 16 percent (0x29).
     */
    val colorSurfaceBase = Color(0xFF1A1A1A)
    val colorSurfaceHover = Color(0xFF1F1F1F)
    val colorSurfacePressed = Color(0xFF262626)
    val colorSurfaceSelected = Color(0xFF001D29)
    val colorSurfaceSelectedHover = Color(0xFF002C3D)
    val colorSurfaceTransparentBase = Color(0x00000000)
    val colorSurfaceTransparentHover = Color(0x1F808080)
    val colorSurfaceTransparentPressed = Color(0x33808080)
    val colorSurfaceTransparentSelected = Color(0x1A00B7FF)
    val colorSurfaceTransparentSelectedHover = Color(0x2900B7FF)
    val colorBorderAccordionSection = Color(0xFF333333)
    /**
     * Unselected picker borders are gray at rest and white when pressed, so a press is shown by
     * the outline, while the unselected background only changes opacity.
     */
    val colorBorderAccountPickerUnselectedBase = Color(0xFF999999)
    val colorBorderAccountPickerUnselectedPressed = Color(0xFFFFFFFF)
    val colorBorderAccountPickerDigitalAdviceBase = Color(0xFF52697A)
    val colorBorderAccountPickerDigitalAdvicePressed = Color(0xFF3D4F5C)
    val colorBorderAccountPickerBankBase = Color(0xFF666666)
    val colorBorderAccountPickerBankPressed = Color(0xFF4D4D4D)
    val colorBorderAccountPickerBrokerageBase = Color(0xFF006E99)
    val colorBorderAccountPickerBrokeragePressed = Color(0xFF004966)
    /**
     * The affiliate border holds the same literal for base and pressed, which equals the affiliate
     * account hover colour. The external pressed border takes the external account hover colour,
     * so that border gets lighter on press.
     */
    val colorBorderAccountPickerAffiliateBase = Color(0xFF5394AC)
    val colorBorderAccountPickerAffiliatePressed = Color(0xFF5394AC)
    val colorBorderAccountPickerRoboBase = Color(0xFF52697A)
    val colorBorderAccountPickerRoboPressed = Color(0xFF3D4F5C)
    val colorBorderAccountPickerExternalBase = Color(0xFF687953)
    val colorBorderAccountPickerExternalPressed = Color(0xFF829867)
    /**
     * Both selector button borders are fully transparent, so focus is not shown by this border
     * colour.
     */
    val colorBorderAccountSelectorButtonBase = Color(0x00000000)
    val colorBorderAccountSelectorButtonFocus = Color(0x00000000)
    /**
     * The list-item divider is 64 percent gray (0xA3) and the group divider 88 percent (0xE0), so
     * group breaks are heavier; these match colorDividerSecondary and colorDividerPrimary.
     */
    val colorBorderAccountSelectorDividerListItem = Color(0xA3808080)
    val colorBorderAccountSelectorDividerGroup = Color(0xE0808080)
    val colorBorderSegmentedControlBase = Color(0xFF999999)
    val colorBorderSegmentedControlHighlighted = Color(0xFF999999)
    val colorBorderSegmentedControlDisabled = Color(0xFF333333)
    /**
     * Disabled buy and primary borders are opaque light gray 0xD2D2D2, in contrast with their
     * translucent disabled backgrounds.
     */
    val colorBorderButtonBuyDisabled = Color(0xFFD2D2D2)
    val colorBorderButtonPrimaryDisabled = Color(0xFFD2D2D2)
    val colorBorderButtonSecondaryBase = Color(0xFF999999)
    val colorBorderButtonSecondaryPressed = Color(0xFFFFFFFF)
    val colorBorderButtonSellBase = Color(0xFFC10B14)
    val colorBorderButtonSellPressed = Color(0xFF91080F)
    val colorBorderCard = Color(0xFF333333)
    /**
     * Active cards use the 80 percent accent 0x0092CC and selected cards the full accent 0x00B7FF,
     * so the two states can be told apart.
     */
    val colorBorderCardActive = Color(0xFF0092CC)
    val colorBorderCardSelected = Color(0xFF00B7FF)
    val colorBorderFormCheckboxBase = Color(0xFF999999)
    val colorBorderChipsSelected = Color(0xFF00B7FF)
    val colorBorderChipsError = Color(0xFFFF4433)
    val colorBorderInputBase = Color(0xFF999999)
    val colorBorderMessagingError = Color(0xFFFF4433)
    val colorBorderMessagingWarning = Color(0xFFF3B73F)
    val colorBorderMessagingInformational = Color(0xFF00B7FF)
    val colorBorderMessagingConfirmational = Color(0xFF39EE11)
    val colorBorderMessagingPromotional = Color(0xFF666666)
    val colorBorderModalContainer = Color(0xFF333333)
    val colorBorderModalSectionDivider = Color(0xA3808080)
    val colorBorderPanel = Color(0xFF333333)
    val colorBorderRadioBase = Color(0xFF999999)
    val colorBorderRadioSelected = Color(0xFF00B7FF)
    val colorBorderSearch = Color(0xFF666666)
    val colorBorderSpiStepDivider = Color(0xFF000000)
    val colorBorderSwitchTrackOnActive = Color(0xFF00B7FF)
    val colorBorderSwitchTrackOnHover = Color(0xFF33C5FF)
    val colorBorderSwitchTrackOnPressed = Color(0xFF0092CC)
    val colorBorderSwitchTrackOffBase = Color(0xFF999999)
    /**
     * The header row line is 88 percent gray, while body and last rows share 64 percent, so the
     * last row has no separate emphasis.
     */
    val colorBorderTableRowHeader = Color(0xE0808080)
    val colorBorderTableRowBody = Color(0xA3808080)
    val colorBorderTableRowLast = Color(0xA3808080)
    /**
     * The band colours repeat the colorAccounts base literal for the matching account type, so
     * table bands, navigation bars and picker fills agree only while these copies are kept equal.
     */
    val colorBorderTableBandBrokerageAccount = Color(0xFF006E99)
    val colorBorderTableBandSchwabBankAccount = Color(0xFF666666)
    val colorBorderTableBandAffiliateAccount = Color(0xFF42778A)
    val colorBorderTableBandExternalAccount = Color(0xFF687953)
    val colorBorderTableBandViewOnlyAccount = Color(0xFF1F7A77)
    /**
     * In the Tables group the header's right border is opaque 0x1A1A1A, while its bottom border
     * and the body rows use 36 percent gray.
     */
    val colorBorderTablesRowHeaderRight = Color(0xFF1A1A1A)
    val colorBorderTablesRowHeaderBottom = Color(0x5C808080)
    val colorBorderTablesRowBody = Color(0x5C808080)
    val colorBorderTabsBase = Color(0xA3808080)
    val colorBorderTabsSelected = Color(0xFF00B7FF)
    val colorBorderTabsFolderBase = Color(0xFF333333)
    val colorBorderTermsConditionsAgreementChecked = Color(0xFF333333)
    val colorBorderTermsConditionsAgreementCheckedError = Color(0xFFFF4433)
    val colorBorderTermsConditionsAgreementUnchecked = Color(0xFFF3B73F)
    val colorBorderTooltip = Color(0xFF333333)
    val colorBorderTooltipModalDivider = Color(0xA3808080)
    val colorBorderPrimary = Color(0xFF666666)
    val colorBorderSecondary = Color(0xFF333333)
    val colorIconAccordionBase = Color(0xFF999999)
    /**
     * Unselected picker icons stay gray when pressed, while every coloured account pick uses white
     * icons in both states.
     */
    val colorIconAccountPickerUnselectedBase = Color(0xFF999999)
    val colorIconAccountPickerUnselectedPressed = Color(0xFF999999)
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
    val colorIconAccountPickerPageLevelBase = Color(0xFF999999)
    val colorIconAccountSelectorCheck = Color(0xFF39EE11)
    val colorIconAccountSelectorChevronBase = Color(0xFFFFFFFF)
    val colorIconAccountSelectorChevronFocus = Color(0xFFFFFFFF)
    val colorIconBadgeStatusPrimaryDefault = Color(0xFFFFFFFF)
    /**
     * The primary not-started icon is 36 percent gray over the pale not-started fill, so it blends
     * more softly than the opaque 0x999999 secondary icon.
     */
    val colorIconBadgeStatusPrimaryNotStarted = Color(0x5C808080)
    val colorIconBadgeStatusSecondaryNotStarted = Color(0xFF999999)
    val colorIconBadgeStatusSecondaryInProgress = Color(0xFF006E99)
    val colorIconBadgeStatusSecondaryComplete = Color(0xFF006E99)
    val colorIconBadgeStatusSecondaryMediumSevere = Color(0xFF8E4D0B)
    val colorIconBadgeStatusSecondaryHighSevere = Color(0xFFFF4433)
    val colorIconBottomNavigationBase = Color(0xFF999999)
    val colorIconBottomNavigationActive = Color(0xFF00B7FF)
    val colorIconCardSelectedIndicatorUnselectedBase = Color(0xFF999999)
    val colorIconCardSelectedIndicatorSelectedBase = Color(0xFF00B7FF)
    val colorIconChipsSelected = Color(0xFF00B7FF)
    val colorIconChipsDismissButtonBase = Color(0xFF999999)
    val colorIconChipsDismissButtonHover = Color(0xFFCCCCCC)
    val colorIconChipsDismissButtonPressed = Color(0xFFFFFFFF)
    val colorIconChipsScrollButton = Color(0xFF999999)
    /**
     * The disabled chevron darkens to 0x4D4D4D while focus keeps the base gray, so focus is not
     * shown by the chevron.
     */
    val colorIconDropdownChevronBase = Color(0xFF999999)
    val colorIconDropdownChevronDisabled = Color(0xFF4D4D4D)
    val colorIconDropdownChevronFocus = Color(0xFF999999)
    val colorIconIaViewPrivacy = Color(0xFF4D4D4D)
    val colorIconInput = Color(0xFF999999)
    val colorIconLists = Color(0xFF999999)
    val colorIconMessagingError = Color(0xFFFF4433)
    val colorIconMessagingWarning = Color(0xFFF3B73F)
    val colorIconMessagingInformational = Color(0xFF00B7FF)
    val colorIconMessagingConfirmational = Color(0xFF39EE11)
    val colorIconMessagingCloseBase = Color(0xFF999999)
    val colorIconMessagingCloseHover = Color(0xFFCCCCCC)
    val colorIconModalCloseBase = Color(0xFF999999)
    val colorIconModalCloseHover = Color(0xFF999999)
    val colorIconNavigationBase = Color(0xFFFFFFFF)
    val colorIconNavigationBankBase = Color(0xFFFFFFFF)
    val colorIconNavigationRoboBase = Color(0xFFFFFFFF)
    val colorIconNavigationBrokerageBase = Color(0xFFFFFFFF)
    val colorIconNavigationExternalBase = Color(0xFFFFFFFF)
    val colorIconNavigationAffiliateBase = Color(0xFFFFFFFF)
    val colorIconNavigationEditingBase = Color(0xFFFFFFFF)
    val colorIconNavigationIaBase = Color(0xFF999999)
    val colorIconPanelBase = Color(0xFF999999)
    val colorIconPanelHover = Color(0xFFCCCCCC)
    val colorIconProgressIndicator = Color(0xFF999999)
    val colorIconRtvBase = Color(0xFF999999)
    /**
     * Rules met and violated reuse the gain green and loss red; the base state is neutral gray,
     * and the matching text fields repeat the same three literals.
     */
    val colorIconRtvMet = Color(0xFF39EE11)
    val colorIconRtvViolated = Color(0xFFFF4433)
    val colorIconSearch = Color(0xFF999999)
    val colorIconStatusHeaderInProgress = Color(0xFFFFFFFF)
    val colorIconStatusHeaderComplete = Color(0xFFFFFFFF)
    val colorIconStatusHeaderHighSevere = Color(0xFFFFFFFF)
    val colorIconStatusHeaderMediumSevere = Color(0xFFF3B73F)
    val colorIconTableExpandCollapse = Color(0xFF999999)
    val colorIconTableSort = Color(0xFF00B7FF)
    val colorIconTableTooltip = Color(0xFF999999)
    val colorIconTableMenu = Color(0xFF999999)
    val colorIconTableBadge = Color(0xFF999999)
    val colorIconTableInfoBase = Color(0xFF00B7FF)
    val colorIconTableInfoHover = Color(0xFF33C5FF)
    val colorIconTabs = Color(0xFF999999)
    val colorIconTermsConditionsCheckboxBase = Color(0xFF999999)
    val colorIconTermsConditionsCheckboxSelected = Color(0xFF00B7FF)
    val colorIconTooltipBase = Color(0xFF00B7FF)
    val colorIconTooltipHover = Color(0xFF33C5FF)
    val colorIconTooltipCloseBase = Color(0xFF999999)
    val colorIconTooltipCloseHover = Color(0xFF999999)
    val colorIconPrimary = Color(0xFF999999)
    val colorIconSecondary = Color(0xFF4D4D4D)
    /**
     * Every account picker text state is white, so only backgrounds, borders and icons change
     * between selection states.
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
    val colorTextAccountSelectorBrokerage = Color(0xFFFFFFFF)
    val colorTextAccountSelectorListHeaderBrokerage = Color(0xFFFFFFFF)
    val colorTextAccountSelectorListHeaderExternal = Color(0xFFFFFFFF)
    val colorTextAccountSelectorListHeaderOther = Color(0xFFFFFFFF)
    val colorTextAccountSelectorListHeaderSchwabBank = Color(0xFFFFFFFF)
    /**
     * The special list header text is accent blue and sits on the black special header background
     * defined above.
     */
    val colorTextAccountSelectorListHeaderSpecial = Color(0xFF00B7FF)
    val colorTextAccountSelectorListHeaderUnavailable = Color(0xFFFFFFFF)
    val colorTextAccountSelectorListHeaderViewOnly = Color(0xFFFFFFFF)
    /**
     * Selectable list items show accent blue text, turning white once selected.
     */
    val colorTextAccountSelectorListItemBase = Color(0xFF00B7FF)
    val colorTextAccountSelectorListItemSelected = Color(0xFFFFFFFF)
    val colorTextAccountSelectorListItemUnavailable = Color(0xFFFFFFFF)
    val colorTextAlertAction = Color(0xFF00B7FF)
    val colorTextAlertBase = Color(0xFFFFFFFF)
    val colorTextArticleFootnote = Color(0xFF999999)
    val colorTextArticleSubtitle = Color(0xFFFFFFFF)
    val colorTextArticleTitle = Color(0xFFFFFFFF)
    val colorTextBadgeList = Color(0xFF999999)
    val colorTextBadgeNavigationDeterminate = Color(0xFFFFFFFF)
    val colorTextBadgeStatusPrimaryDefault = Color(0xFFFFFFFF)
    val colorTextBadgeStatusPrimaryNotStarted = Color(0xFF999999)
    val colorTextBadgeStatusSecondaryNotStarted = Color(0xFF999999)
    val colorTextBadgeStatusSecondaryInProgress = Color(0xFF006E99)
    val colorTextBadgeStatusSecondaryComplete = Color(0xFF1C7708)
    val colorTextBadgeStatusSecondaryMediumSevere = Color(0xFF8E4D0B)
    val colorTextBadgeStatusSecondaryHighSevere = Color(0xFFFF4433)
    /**
     * Promotional badge text uses dark shades of the badge hue: 0x462035 on the pale pink and
     * 0x145250 on the pale teal; the latter matches the view-only account pressed colour.
     */
    val colorTextBadgePromotionalBeta = Color(0xFF462035)
    val colorTextBadgePromotionalNew = Color(0xFF145250)
    val colorTextBadgePromotionalOverlayBeta = Color(0xFFFFFFFF)
    val colorTextBadgePromotionalOverlayNew = Color(0xFFFFFFFF)
    val colorTextBottomNavigationBase = Color(0xFF999999)
    val colorTextBottomNavigationActive = Color(0xFF00B7FF)
    val colorTextSegmentedControlBase = Color(0xFFFFFFFF)
    val colorTextSegmentedControlSelected = Color(0xFFFFFFFF)
    val colorTextSegmentedControlHighlighted = Color(0xFF00B7FF)
    val colorTextSegmentedControlDisabled = Color(0xFF666666)
    val colorTextButtonBuyBase = Color(0xFFFFFFFF)
    /**
     * Disabled button labels drop to gray 0x999999 for buy, primary and sell, and to 0x666666 for
     * secondary and tertiary.
     */
    val colorTextButtonBuyDisabled = Color(0xFF999999)
    val colorTextButtonBuyPressed = Color(0xFFFFFFFF)
    val colorTextButtonPrimaryBase = Color(0xFFFFFFFF)
    val colorTextButtonPrimaryDisabled = Color(0xFF999999)
    val colorTextButtonPrimaryPressed = Color(0xFFFFFFFF)
    val colorTextButtonSecondaryBase = Color(0xFFFFFFFF)
    val colorTextButtonSecondaryHover = Color(0xFFFFFFFF)
    val colorTextButtonSecondaryDisabled = Color(0xFF666666)
    val colorTextButtonSellBase = Color(0xFFFFFFFF)
    val colorTextButtonSellDisabled = Color(0xFF999999)
    val colorTextButtonSellPressed = Color(0xFFFFFFFF)
    /**
     * The tertiary button is styled by text colour alone in this object: accent at rest, 80
     * percent accent when pressed, gray when disabled.
     */
    val colorTextButtonTertiaryBase = Color(0xFF00B7FF)
    val colorTextButtonTertiaryDisabled = Color(0xFF666666)
    val colorTextButtonTertiaryPressed = Color(0xFF0092CC)
    val colorTextFormCheckboxLabelBase = Color(0xFFFFFFFF)
    val colorTextFormLabelBase = Color(0xFFFFFFFF)
    val colorTextFormLabelError = Color(0xFFFF4433)
    val colorTextFormLabelDisabled = Color(0xFF999999)
    val colorTextFormLabelReadOnly = Color(0xFF999999)
    val colorTextFormLegendBase = Color(0xFFFFFFFF)
    val colorTextFormInlineError = Color(0xFFFF4433)
    val colorTextChips = Color(0xFFFFFFFF)
    val colorTextCollectionViewHeaderTitle = Color(0xFFFFFFFF)
    val colorTextContextMenuBase = Color(0xFFFFFFFF)
    val colorTextDatepickerCalendarDayName = Color(0xFF999999)
    val colorTextDropdownOption = Color(0xFFFFFFFF)
    val colorTextEmptyStateTitle = Color(0xFFFFFFFF)
    val colorTextEmptyStateBody = Color(0xFF999999)
    val colorTextIaViewBody = Color(0xFFFFFFFF)
    val colorTextIaViewTitle = Color(0xFFFFFFFF)
    val colorTextIaViewPrivacy = Color(0xFF999999)
    val colorTextInputBase = Color(0xFFFFFFFF)
    val colorTextLists = Color(0xFFFFFFFF)
    /**
     * This pressed text colour is the same slate literal as colorActiveInactivePressed.
     */
    val colorTextListNavigationItemPressed = Color(0xFF4F5A64)
    val colorTextMessagingTitle = Color(0xFFFFFFFF)
    val colorTextMessagingBody = Color(0xFFFFFFFF)
    val colorTextMessagingInformationalTitle = Color(0xFFFFFFFF)
    val colorTextMessagingInformationalBody = Color(0xFFFFFFFF)
    val colorTextMessagingWarningTitle = Color(0xFFFFFFFF)
    val colorTextMessagingWarningBody = Color(0xFFFFFFFF)
    val colorTextMessagingConfirmationalTitle = Color(0xFFFFFFFF)
    val colorTextMessagingConfirmationalBody = Color(0xFFFFFFFF)
    val colorTextMessagingErrorTitle = Color(0xFFFFFFFF)
    val colorTextMessagingErrorBody = Color(0xFFFFFFFF)
    val colorTextModalTitle = Color(0xFFFFFFFF)
    val colorTextModalSubtitle = Color(0xFFFFFFFF)
    val colorTextNavSearchBase = Color(0xFFFFFFFF)
    val colorTextNavigationBase = Color(0xFFFFFFFF)
    /**
     * Navigation loss, gain and unchanged repeat the performance text and colorPerformance
     * literals, so all three groups must be edited together to stay in step.
     */
    val colorTextNavigationLoss = Color(0xFFFF4433)
    val colorTextNavigationGain = Color(0xFF39EE11)
    val colorTextNavigationUnchanged = Color(0xFFFFFFFF)
    val colorTextNavigationBankBase = Color(0xFFFFFFFF)
    val colorTextNavigationRoboBase = Color(0xFFFFFFFF)
    val colorTextNavigationBrokerageBase = Color(0xFFFFFFFF)
    val colorTextNavigationExternalBase = Color(0xFFFFFFFF)
    val colorTextNavigationAffiliateBase = Color(0xFFFFFFFF)
    val colorTextNavigationEditingBase = Color(0xFFFFFFFF)
    val colorTextNavigationIaBase = Color(0xFFFFFFFF)
    val colorTextOnboardingTitle = Color(0xFFFFFFFF)
    val colorTextOnboardingBody = Color(0xFF999999)
    val colorTextOnboardingDisclosure = Color(0xFF00B7FF)
    val colorTextOnboardingFooter = Color(0xFF999999)
    /**
     * Pagination text is accent blue in base, hover and pressed, and black when selected, to read
     * against the accent fill of the selected item.
     */
    val colorTextPaginationItemBase = Color(0xFF00B7FF)
    val colorTextPaginationItemHover = Color(0xFF00B7FF)
    val colorTextPaginationItemPressed = Color(0xFF00B7FF)
    val colorTextPaginationItemSelected = Color(0xFF000000)
    val colorTextPanelTitle = Color(0xFFFFFFFF)
    val colorTextPanelSubtitle = Color(0xFF999999)
    val colorTextProgressIndicatorLabel = Color(0xFFFFFFFF)
    val colorTextProgressIndicatorHelperText = Color(0xFF999999)
    val colorTextRadioBase = Color(0xFFFFFFFF)
    val colorTextRangeLabel = Color(0xFFFFFFFF)
    val colorTextRibbonBeta = Color(0xFFFFFFFF)
    val colorTextRibbonPromote = Color(0xFFFFFFFF)
    val colorTextRtvBase = Color(0xFF999999)
    val colorTextRtvMet = Color(0xFF39EE11)
    val colorTextRtvViolated = Color(0xFFFF4433)
    val colorTextSearchBase = Color(0xFFFFFFFF)
    val colorTextSearchResultBase = Color(0xFF999999)
    val colorTextSearchResultHighlight = Color(0xFFFFFFFF)
    val colorTextSpiTitle = Color(0xFFFFFFFF)
    val colorTextSpiStepSummary = Color(0xFF999999)
    val colorTextSpiStepBase = Color(0xFFFFFFFF)
    val colorTextSpiStepActive = Color(0xFFFFFFFF)
    val colorTextStatusHeaderInProgressTitle = Color(0xFFFFFFFF)
    val colorTextStatusHeaderInProgressBody = Color(0xFFFFFFFF)
    val colorTextStatusHeaderCompleteTitle = Color(0xFFFFFFFF)
    val colorTextStatusHeaderCompleteBody = Color(0xFFFFFFFF)
    val colorTextStatusHeaderHighSevereTitle = Color(0xFFFFFFFF)
    val colorTextStatusHeaderHighSevereBody = Color(0xFFFFFFFF)
    val colorTextStatusHeaderMediumSevereTitle = Color(0xFFFFFFFF)
    val colorTextStatusHeaderMediumSevereBody = Color(0xFFFFFFFF)
    val colorTextSwitchBase = Color(0xFFFFFFFF)
    val colorTextSwitchLabel = Color(0xFFFFFFFF)
    /**
     * Table headers and subheaders use gray text while core data and cells use white, so column
     * titles read quieter than the values.
     */
    val colorTextTableHeader = Color(0xFF999999)
    val colorTextTableSubheader = Color(0xFF999999)
    val colorTextTableCoreData = Color(0xFFFFFFFF)
    val colorTextTableCell = Color(0xFFFFFFFF)
    val colorTextTableHeaderSecondary = Color(0xFF999999)
    val colorTextTableInfoHeader = Color(0xFFFFFFFF)
    val colorTextTableActionHeader = Color(0xFF999999)
    val colorTextTableAccountSummaryTitle = Color(0xFFFFFFFF)
    val colorTextTableAccountSummarySubtitle1 = Color(0xFF999999)
    val colorTextTableAccountSummarySubtitle2 = Color(0xFF999999)
    val colorTextTableAccountSummaryMessage = Color(0xFF999999)
    val colorTextTableAccountSummaryBalance = Color(0xFFFFFFFF)
    val colorTextTableAccountSummaryCashInvest = Color(0xFFFFFFFF)
    val colorTextTablesHeaderSortableButtonBase = Color(0xFF00B7FF)
    val colorTextTablesHeaderSortableButtonPressed = Color(0xFF0092CC)
    val colorTextTablesHeaderUnsortable = Color(0xFF999999)
    val colorTextTablesCellEmpty = Color(0xFF999999)
    val colorTextTabsBase = Color(0xFFFFFFFF)
    /**
     * Unselected tabs use gray text, the selected tab uses accent blue, and a selected folder tab
     * uses white.
     */
    val colorTextTabsEnabled = Color(0xFF999999)
    val colorTextTabsSelected = Color(0xFF00B7FF)
    val colorTextTabsFolderSelected = Color(0xFFFFFFFF)
    val colorTextTermsConditions = Color(0xFFFFFFFF)
    val colorTextTooltip = Color(0xFFFFFFFF)
    val colorTextPrimary = Color(0xFFFFFFFF)
    val colorTextSecondary = Color(0xFF999999)
    val colorTextPlaceholder = Color(0xFF999999)
    val colorTextPerformanceLoss = Color(0xFFFF4433)
    val colorTextPerformanceUnchanged = Color(0xFFFFFFFF)
    val colorTextPerformanceGain = Color(0xFF39EE11)
    /**
     * Every tint field here is the accent blue 0x00B7FF.
     */
    val colorTintToolbar = Color(0xFF00B7FF)
    val colorTintInput = Color(0xFF00B7FF)
    val colorTintNavSearch = Color(0xFF00B7FF)
    val colorTintSearch = Color(0xFF00B7FF)
    val colorTintTableCell = Color(0xFF00B7FF)
    val colorTintSegmentedControl = Color(0xFF00B7FF)
    /**
     * Shadows are black at varying opacity: 0x5C is 36 percent, 0x52 32 percent, 0x3D 24 percent
     * and 0x2E 18 percent. The panel shadow has zero alpha, so it draws nothing.
     */
    val colorBoxShadowCardBase = Color(0x5C000000)
    val colorBoxShadowCardNativeBase = Color(0x5C000000)
    val colorBoxShadowModal = Color(0x2E000000)
    val colorBoxShadowPanel = Color(0x00000000)
    val colorBoxShadowTooltip = Color(0x52000000)
    val colorShadowChipsScrollButton = Color(0x52000000)
    val colorShadowTablesHeader = Color(0x2E000000)
    val colorShadowRaised = Color(0x5C000000)
    val colorShadowInterlaced = Color(0x52000000)
    val colorShadowFloat = Color(0x3D000000)
    val colorShadowPopOut = Color(0x2E000000)
    /**
     * The three divider strengths are 88, 64 and 36 percent of mid gray, in that order.
     */
    val colorDividerPrimary = Color(0xE0808080)
    val colorDividerSecondary = Color(0xA3808080)
    val colorDividerTertiary = Color(0x5C808080)
    /**
     * The track is the accent or gray at 36 percent while the thumb is opaque, so the thumb keeps
     * its full colour against a translucent track.
     */
    val colorSwitchTrackOn = Color(0x5C00B7FF)
    val colorSwitchTrackOff = Color(0x5C808080)
    val colorSwitchThumbOn = Color(0xFF00B7FF)
    val colorSwitchThumbOff = Color(0xFFFFFFFF)
    val colorBackgoundToolbar = Color(0xFF1A1A1A)
    /**
     * Fill alpha steps down by level: 0x5C, 0x52, 0x3D and 0x2E are 92, 82, 61 and 46 of 255,
     * about 36, 32, 24 and 18 percent.
     */
    val colorFillPrimary = Color(0x5C808080)
    val colorFillSecondary = Color(0x52808080)
    val colorFillTertiary = Color(0x3D808080)
    val colorFillQuaternary = Color(0x2E808080)
    /**
     * Overlays are black at 36 and 32 percent; over white they leave about 163 and 173 per
     * channel.
     */
    val colorOverlayPrimary = Color(0x5C000000)
    val colorOverlaySecondary = Color(0x52000000)
    /**
     * The notification, add/remove and status fields repeat the four hues used by the primary
     * badges and messaging borders.
     */
    val colorNotificationsInfo = Color(0xFF00B7FF)
    val colorNotificationsSuccess = Color(0xFF39EE11)
    val colorNotificationsWarning = Color(0xFFF3B73F)
    val colorNotificationsError = Color(0xFFFF4433)
    val colorRemove = Color(0xFFFF4433)
    val colorAdd = Color(0xFF39EE11)
    val colorStatusInProgress = Color(0xFF00B7FF)
    val colorStatusComplete = Color(0xFF39EE11)
    val colorStatusMediumSevere = Color(0xFFF3B73F)
    val colorStatusHighSevere = Color(0xFFFF4433)
    /**
     * The accent ladder matches the primary button fields, but disabled here is opaque 0x666666
     * rather than the translucent gray the buttons use.
     */
    val colorActiveAccentEnabled = Color(0xFF0080B3)
    val colorActiveAccentHover = Color(0xFF00A4E6)
    val colorActiveAccentPressed = Color(0xFF005B80)
    val colorActiveAccentDisabled = Color(0xFF666666)
    val colorActiveEnabled = Color(0xFF00B7FF)
    val colorActiveHover = Color(0xFF33C5FF)
    val colorActivePressed = Color(0xFF0092CC)
    val colorActiveDisabled = Color(0xFF666666)
    /**
     * Neutral controls brighten with interaction, 0x999999 → 0xCCCCCC → white, while inactive
     * hover darkens to 0x666666 and pressed moves to the slate 0x4F5A64.
     */
    val colorActiveNeutralEnabled = Color(0xFF999999)
    val colorActiveNeutralHover = Color(0xFFCCCCCC)
    val colorActiveNeutralPressed = Color(0xFFFFFFFF)
    val colorActiveNeutralDisabled = Color(0xFF333333)
    val colorActiveInactive = Color(0xFF999999)
    val colorActiveInactiveHover = Color(0xFF666666)
    val colorActiveInactivePressed = Color(0xFF4F5A64)
    /**
     * Each account type has base, hover and pressed; hover is lighter and pressed darker, for
     * example 0x42778A → 0x5394AC → 0x325967 for affiliate.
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
     * The view-only base 0x1F7A77 is also the promotional overlay and ribbon colour, and its
     * pressed 0x145250 is the promotional new badge text.
     */
    val colorAccountsViewOnlyBase = Color(0xFF1F7A77)
    val colorAccountsViewOnlyHover = Color(0xFF29A39F)
    val colorAccountsViewOnlyPressed = Color(0xFF145250)
    /**
     * These give plain white and black for drawing content on top of tinted fills.
     */
    val colorOnTintWhite = Color(0xFFFFFFFF)
    val colorOnTintBlack = Color(0xFF000000)
    val colorPerformanceGain = Color(0xFF39EE11)
    val colorPerformanceLoss = Color(0xFFFF4433)
    val colorPerformanceUnchanged = Color(0xFFFFFFFF)
    /**
     * The mountain fill is the accent at 18 percent (0x2E); over black it yields about 0x00212E.
     * The with-indicators variant keeps the same opacity but uses gray-blue 0x70818F.
     */
    val colorChartMountainFill = Color(0x2E00B7FF)
    val colorChartMountainFillWithIndicators = Color(0x2E70818F)
    val colorChartMountainLine = Color(0xFF00B7FF)
    val colorChartMountainLineHover = Color(0xFF66D4FF)
    val colorChartMountainLinePressed = Color(0xFF0092CC)
    /**
     * Indicator colours 01 to 05 are the same triples as line colours 02 to 06. Hover mixes 20
     * percent white and pressed keeps 80 percent: 0xED7F12 gives hover 0xF19841 (237 + 18 × 0.2 ≈
     * 241) and pressed 0xBE650E (237 × 0.8 ≈ 190).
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
    /**
     * The generic palette has fourteen base/hover/pressed triples; several reuse literals from the
     * indicator, line and account sets, such as 0x42778A as the pressed shade of 09.
     */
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
    val colorChartGenericColor12 = Color(0xFFF0A50F)
    val colorChartGenericColor12Hover = Color(0xFFF3B73F)
    val colorChartGenericColor12Pressed = Color(0xFFC0840C)
    val colorChartGenericColor13 = Color(0xFF92ACD3)
    val colorChartGenericColor13Hover = Color(0xFFB6C8E2)
    val colorChartGenericColor13Pressed = Color(0xFF6D90C5)
    val colorChartGenericColor14 = Color(0xFFBD4F42)
    val colorChartGenericColor14Hover = Color(0xFFCA7268)
    val colorChartGenericColor14Pressed = Color(0xFF973F35)
    /**
     * The unchanged line is black and lightens on hover and press, while its fill rises from 8 to
     * 18 to 24 percent opacity (0x14, 0x2E, 0x3D) of gray-blue.
     */
    val colorChartPerformanceUnchangedColor = Color(0xFF000000)
    val colorChartPerformanceUnchangedColorHover = Color(0xFF2D3439)
    val colorChartPerformanceUnchangedColorPressed = Color(0xFF434D56)
    val colorChartPerformanceUnchangedFill = Color(0x1470818F)
    val colorChartPerformanceUnchangedFillHover = Color(0x2E70818F)
    val colorChartPerformanceUnchangedFillPressed = Color(0x3D70818F)
    /**
     * The chart gain and loss lines use darker greens and reds than the text-level gain and loss,
     * and each darkens further on hover and again on press.
     */
    val colorChartPerformanceGainColor = Color(0xFF228F0A)
    val colorChartPerformanceGainColorHover = Color(0xFF1C7708)
    val colorChartPerformanceGainColorPressed = Color(0xFF175F07)
    /**
     * Fill opacity climbs 8 → 18 → 24 percent across base, hover and pressed for both gain and
     * loss fills.
     */
    val colorChartPerformanceGainFill = Color(0x1439EE11)
    val colorChartPerformanceGainFillHover = Color(0x2E39EE11)
    val colorChartPerformanceGainFillPressed = Color(0x3D40BF40)
    val colorChartPerformanceLossColor = Color(0xFFCC1100)
    val colorChartPerformanceLossColorHover = Color(0xFFB30F00)
    val colorChartPerformanceLossColorPressed = Color(0xFF990D00)
    val colorChartPerformanceLossFill = Color(0x14CC1100)
    val colorChartPerformanceLossFillHover = Color(0x2ECC1100)
    val colorChartPerformanceLossFillPressed = Color(0x3DF10E19)
    /**
     * Heatmap cell text is black, since the heatmap cells are mid to light tones.
     */
    val colorChartHeatmapText = Color(0xFF000000)
    val colorChartHeatmapUnchangedColor = Color(0xFFC6CDD2)
    val colorChartHeatmapUnchangedColorHover = Color(0xFFE2E6E9)
    val colorChartHeatmapUnchangedColorPressed = Color(0xFFA9B3BC)
    /**
     * The six gain shades form a ladder, 01 the most saturated and 06 the palest. Hover moves two
     * rungs lighter and pressed two rungs darker: 01 hover equals 03, 03 pressed equals 01. The
     * first two pressed shades fall below the ladder as their own literals.
     */
    val colorChartHeatmapGainColor01 = Color(0xFF39EE11)
    val colorChartHeatmapGainColor01Hover = Color(0xFF60F240)
    val colorChartHeatmapGainColor01Pressed = Color(0xFF2DBF0D)
    val colorChartHeatmapGainColor02 = Color(0xFF4DF028)
    val colorChartHeatmapGainColor02Hover = Color(0xFF74F358)
    val colorChartHeatmapGainColor02Pressed = Color(0xFF33D70F)
    val colorChartHeatmapGainColor03 = Color(0xFF60F240)
    val colorChartHeatmapGainColor03Hover = Color(0xFF88F570)
    val colorChartHeatmapGainColor03Pressed = Color(0xFF39EE11)
    val colorChartHeatmapGainColor04 = Color(0xFF74F358)
    val colorChartHeatmapGainColor04Hover = Color(0xFF9CF788)
    val colorChartHeatmapGainColor04Pressed = Color(0xFF4DF028)
    val colorChartHeatmapGainColor05 = Color(0xFF88F570)
    val colorChartHeatmapGainColor05Hover = Color(0xFFB0F8A0)
    val colorChartHeatmapGainColor05Pressed = Color(0xFF60F240)
    val colorChartHeatmapGainColor06 = Color(0xFF9CF788)
    val colorChartHeatmapGainColor06Hover = Color(0xFFC4FAB7)
    val colorChartHeatmapGainColor06Pressed = Color(0xFF74F358)
    /**
     * The loss shades follow the same two-rung ladder as the gains: 01 hover equals 03, 04 hover
     * equals 06, and 05 pressed equals 03.
     */
    val colorChartHeatmapLossColor01 = Color(0xFFFF1500)
    val colorChartHeatmapLossColor01Hover = Color(0xFFFF4433)
    val colorChartHeatmapLossColor01Pressed = Color(0xFFCC1100)
    val colorChartHeatmapLossColor02 = Color(0xFFFF2D1A)
    val colorChartHeatmapLossColor02Hover = Color(0xFFFF5B4D)
    val colorChartHeatmapLossColor02Pressed = Color(0xFFD90D17)
    val colorChartHeatmapLossColor03 = Color(0xFFFF4433)
    val colorChartHeatmapLossColor03Hover = Color(0xFFFF7366)
    val colorChartHeatmapLossColor03Pressed = Color(0xFFFF1500)
    val colorChartHeatmapLossColor04 = Color(0xFFFF5B4D)
    val colorChartHeatmapLossColor04Hover = Color(0xFFFF8A80)
    val colorChartHeatmapLossColor04Pressed = Color(0xFFFF2D1A)
    val colorChartHeatmapLossColor05 = Color(0xFFFF7366)
    val colorChartHeatmapLossColor05Hover = Color(0xFFFFA299)
    val colorChartHeatmapLossColor05Pressed = Color(0xFFFF4433)
    val colorChartHeatmapLossColor06 = Color(0xFFFF8A80)
    val colorChartHeatmapLossColor06Hover = Color(0xFFFFB9B3)
    val colorChartHeatmapLossColor06Pressed = Color(0xFFFF5B4D)
    /**
     * Received income uses blues and estimated income uses grays, each with its own hover and
     * pressed; the average line reuses generic colour 05.
     */
    val colorChartInvestmentIncomeReceivedInterest = Color(0xFF00B7FF)
    val colorChartInvestmentIncomeReceivedInterestHover = Color(0xFF33C5FF)
    val colorChartInvestmentIncomeReceivedInterestPressed = Color(0xFF0092CC)
    val colorChartInvestmentIncomeReceivedDividends = Color(0xFF006E99)
    val colorChartInvestmentIncomeReceivedDividendsHover = Color(0xFF0092CC)
    val colorChartInvestmentIncomeReceivedDividendsPressed = Color(0xFF004966)
    val colorChartInvestmentIncomeEstReceivedInterest = Color(0xFF808080)
    val colorChartInvestmentIncomeEstReceivedInterestHover = Color(0xFF999999)
    val colorChartInvestmentIncomeEstReceivedInterestPressed = Color(0xFF666666)
    val colorChartInvestmentIncomeEstReceivedDividends = Color(0xFF999999)
    val colorChartInvestmentIncomeEstReceivedDividendsHover = Color(0xFFB3B3B3)
    val colorChartInvestmentIncomeEstReceivedDividendsPressed = Color(0xFF808080)
    val colorChartInvestmentIncomeAverageLine = Color(0xFF26CDD9)
    /**
     * The equity award triples repeat existing chart triples: owned matches generic 01, cash
     * generic 04, exercisable generic 03 and deferred generic 06.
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
     * Allocation and goal colours are single opaque values with no hover or pressed variants.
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
     * The projection series lighten from low to high: 0x00B9FF, 0x99E2FF, then 0xDAF5FF.
     */
    val colorGoalChartLowProjectionSeries = Color(0xFF00B9FF)
    val colorGoalChartMidProjectionSeries = Color(0xFF99E2FF)
    val colorGoalChartHighProjectionSeries = Color(0xFFDAF5FF)
    val colorPerformanceChartAccountPerformanceSeries = Color(0x66037DAE)
    val colorPerformanceChartAccountPerformanceFill = Color(0xFF037DAE)
    /**
     * Each benchmark series field below is a single opaque colour with no hover or pressed
     * variant; this first one shares its literal with the at-risk goal status.
     */
    val colorPerformanceChartSp500Series = Color(0xFFF28B24)
    val colorPerformanceChartRussel2000Series = Color(0xFFF2D649)
    val colorPerformanceChartMsciEafeSeries = Color(0xFFFAB5F4)
    val colorPerformanceChartMsciEafeSmallCapSeries = Color(0xFFFF7374)
    val colorPerformanceChartMsciEmergingMarketsSeries = Color(0xFFC6CED9)
    /**
     * The Color call is wrapped onto the next line only for length; the literal is read the same
     * way as the single-line fields.
     */
    val colorPerformanceChartBloombergBarclaysUsCorporateCreditsSeries =
        Color(0xFF2BB492)
    val colorPerformanceChartBloombergBarclaysGlobalAggExUsSeries =
        Color(0xFFFFBF67)
    val colorPerformanceChartSpGsciPreciousMetalsSeries = Color(0xFFF2BC17)

}
