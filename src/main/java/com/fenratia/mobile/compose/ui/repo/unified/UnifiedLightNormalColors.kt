/*
 * Supplies a fixed palette of Jetpack Compose colors as read-only properties of one object. Every
 * value is built from a hex ARGB literal, with no computation, lookup or state. Names follow a
 * prefix scheme (background, surface, border, icon, text, tint, shadow, divider, fill, chart and
 * more) and, within a group, state suffixes such as Base, Hover, Pressed, Selected and Disabled.
 * colorBackgroundPrimary is white and colorTextPrimary is black. Many hues repeat across groups as
 * separate literals, so editing one property never changes its look-alikes; each copy has to be
 * found by value and changed on its own. Callers read the properties directly, and there is no
 * required order of access.
 */
package com.fenratia.mobile.compose.ui.repo.unified

import androidx.compose.ui.graphics.Color

/**
 * A Kotlin object has one instance, and its properties are set in the class initializer the first
 * time the object is touched; since every member is a val, they never change afterward. Each
 * literal reads as 0xAARRGGBB: the top byte is alpha, followed by red, green and blue. Kotlin
 * types a hex literal that fits in Int as Int and a larger one as Long, so 0x1f70818f calls
 * Color(Int) while 0xff52697a calls Color(Long). Both overloads read the same sRGB ARGB layout.
 * Any literal whose alpha byte is 0x80 or more is a Long.
 */
public object UnifiedLightNormalColors {
    /**
     * This color is translucent: alpha 0x1f is 31 of 255, about 12%, over RGB 70818f. What shows
     * on screen depends on what is drawn beneath it, unlike the opaque account-kind colors that
     * follow. The same RGB at alphas 0x14, 0x1f, 0x29 and 0x33 recurs throughout the object, and
     * the four colorFill* properties near the end use exactly those four steps.
     */
    public val colorBackgroundAccountPickerUnselectedBase: Color = Color(0x1f70818f)
    /**
     * Pressed raises the alpha from 0x1f (31, about 12%) to 0x29 (41, about 16%) over the same
     * RGB. Over a white backdrop, the tile therefore darkens by letting more gray through, not by
     * changing hue.
     */
    public val colorBackgroundAccountPickerUnselectedPressed: Color = Color(0x2970818f)
    /**
     * Each account kind below has an opaque Base and a darker Pressed. Each pair equals the Base
     * and Pressed of the matching colorAccounts* ramp near the end of the object; here 52697a and
     * 3d4f5c equal colorAccountsDigitalAdviceBase and colorAccountsDigitalAdvicePressed. The Hover
     * step of those ramps has no copy in this group.
     */
    public val colorBackgroundAccountPickerDigitalAdviceBase: Color = Color(0xff52697a)
    public val colorBackgroundAccountPickerDigitalAdvicePressed: Color = Color(0xff3d4f5c)
    /**
     * Bank goes from 666666 to 4d4d4d, which drops each channel from 102 to 77, with no hue at
     * all. It is the only neutral-gray pair among the opaque account fills here.
     */
    public val colorBackgroundAccountPickerBankBase: Color = Color(0xff666666)
    public val colorBackgroundAccountPickerBankPressed: Color = Color(0xff4d4d4d)
    public val colorBackgroundAccountPickerBrokerageBase: Color = Color(0xff006e99)
    public val colorBackgroundAccountPickerBrokeragePressed: Color = Color(0xff004966)
    public val colorBackgroundAccountPickerAffiliateBase: Color = Color(0xff42778a)
    public val colorBackgroundAccountPickerAffiliatePressed: Color = Color(0xff325967)
    /**
     * The Robo base and pressed hold the same two literals as the DigitalAdvice pair above, so the
     * two kinds render the same in this palette. Changing one leaves the other as it was.
     */
    public val colorBackgroundAccountPickerRoboBase: Color = Color(0xff52697a)
    public val colorBackgroundAccountPickerRoboPressed: Color = Color(0xff3d4f5c)
    /**
     * The External pair 687953 and 4e5b3e matches colorAccountsExternalBase and
     * colorAccountsExternalPressed. The border group further down instead uses 5b6a49, the Hover
     * value of that ramp, for its pressed state.
     */
    public val colorBackgroundAccountPickerExternalBase: Color = Color(0xff687953)
    public val colorBackgroundAccountPickerExternalPressed: Color = Color(0xff4e5b3e)
    public val colorBackgroundAccountPickerViewOnlyBase: Color = Color(0xff1f7a77)
    public val colorBackgroundAccountPickerViewOnlyPressed: Color = Color(0xff145250)
    /**
     * Page-level Base and Pressed are both opaque white (0xffffffff), so the pressed state shows
     * no change in fill. The matching text properties are black, as with the Unselected pair.
     */
    public val colorBackgroundAccountPickerPageLevelBase: Color = Color(0xffffffff)
    public val colorBackgroundAccountPickerPageLevelPressed: Color = Color(0xffffffff)
    public val colorBackgroundAlertBase: Color = Color(0xffffffff)
    /**
     * ActiveBase has alpha 0x29 (about 16%) and HoverBase has 0x14 (20 of 255, about 8%), both
     * over gray 70818f, so the hover tint is about half the active one. ArticleCellBase, by
     * contrast, is opaque white.
     */
    public val colorBackgroundArticleCellActiveBase: Color = Color(0x2970818f)
    public val colorBackgroundArticleCellHoverBase: Color = Color(0x1470818f)
    public val colorBackgroundArticleCellBase: Color = Color(0xffffffff)
    /**
     * Both navigation badge variants and colorBackgroundBadgeBase share ec0e18. No other property
     * uses this red; the buttons and messaging groups use c10b14 and a90a11 instead.
     */
    public val colorBackgroundBadgeNavigationIndeterminate: Color = Color(0xffec0e18)
    public val colorBackgroundBadgeNavigationDeterminate: Color = Color(0xffec0e18)
    public val colorBackgroundBadgeList: Color = Color(0xfff1f2f4)
    /**
     * Primary status badges use strong fills (007cad, 2d862d, 996900, a90a11), except NotStarted,
     * which is the pale f1f2f4. The matching text is white for the Default state and 5a6772 for
     * NotStarted, so light and dark fills each get a contrasting foreground.
     */
    public val colorBackgroundBadgeStatusPrimaryNotStarted: Color = Color(0xfff1f2f4)
    public val colorBackgroundBadgeStatusPrimaryInProgress: Color = Color(0xff007cad)
    public val colorBackgroundBadgeStatusPrimaryComplete: Color = Color(0xff2d862d)
    public val colorBackgroundBadgeStatusPrimaryMediumSevere: Color = Color(0xff996900)
    public val colorBackgroundBadgeStatusPrimaryHighSevere: Color = Color(0xffa90a11)
    /**
     * Secondary status badges pair a pale fill with a dark foreground of the same hue: InProgress
     * e5f8ff with 006e99, Complete ecf9ec with 267326, MediumSevere fff7e5 with 8e4d0b, and
     * HighSevere fee7e8 with a90a11. Each foreground is set twice, once in
     * colorIconBadgeStatusSecondary* and once in colorTextBadgeStatusSecondary*.
     */
    public val colorBackgroundBadgeStatusSecondaryNotStarted: Color = Color(0xfff1f2f4)
    public val colorBackgroundBadgeStatusSecondaryInProgress: Color = Color(0xffe5f8ff)
    public val colorBackgroundBadgeStatusSecondaryComplete: Color = Color(0xffecf9ec)
    public val colorBackgroundBadgeStatusSecondaryMediumSevere: Color = Color(0xfffff7e5)
    public val colorBackgroundBadgeStatusSecondaryHighSevere: Color = Color(0xfffee7e8)
    /**
     * Promotional badges come in two forms. The plain form pairs a pale fill (efdce6, d6f5f4) with
     * dark text (462035, 145250). The Overlay form pairs a saturated fill (af5084, 1f7a77) with
     * white text, and 1f7a77 is also colorAccountsViewOnlyBase.
     */
    public val colorBackgroundBadgePromotionalBeta: Color = Color(0xffefdce6)
    public val colorBackgroundBadgePromotionalNew: Color = Color(0xffd6f5f4)
    public val colorBackgroundBadgePromotionalOverlayBeta: Color = Color(0xffaf5084)
    public val colorBackgroundBadgePromotionalOverlayNew: Color = Color(0xff1f7a77)
    public val colorBackgroundBadgeBase: Color = Color(0xffec0e18)
    /**
     * Bid/ask steps up the shared gray ladder: Base 0x1f (12%), Hover 0x29 (16%) and Pressed 0x33
     * (51 of 255, 20%), each letting more of 70818f through.
     */
    public val colorBackgroundBidAskBase: Color = Color(0x1f70818f)
    public val colorBackgroundBidAskHover: Color = Color(0x2970818f)
    public val colorBackgroundBidAskPressed: Color = Color(0x3370818f)
    public val colorBackgroundBottomNavigationBase: Color = Color(0xffffffff)
    /**
     * Base has alpha 0, so it draws nothing. The visible selection comes from Selected, which is
     * 00b7ff at alpha 0x14 (about 8%), the same literal as colorSurfaceTransparentSelected and
     * colorChartMountainFill.
     */
    public val colorBackgroundSegmentedControlBase: Color = Color(0x00000000)
    public val colorBackgroundSegmentedControlSelected: Color = Color(0x1400b7ff)
    public val colorBackgroundSegmentedControlHighlighted: Color = Color(0x2970818f)
    public val colorBackgroundSegmentedControlDisabled: Color = Color(0x1470818f)
    /**
     * The four Buy button values are the same literals as the Primary button's: 2d862d, 267326,
     * 206020 and the translucent disabled gray. Their Base/Hover/Pressed ramp also matches
     * colorActiveAccentEnabled/Hover/Pressed. Each is a separate literal, so restyling one button
     * leaves the other unchanged.
     */
    public val colorBackgroundButtonBuyBase: Color = Color(0xff2d862d)
    public val colorBackgroundButtonBuyHover: Color = Color(0xff267326)
    public val colorBackgroundButtonBuyPressed: Color = Color(0xff206020)
    /**
     * Disabled is a translucent gray (0x14, about 8%) rather than a muted opaque green, so a
     * disabled button takes most of its look from what lies beneath. Its matching text is 8d9aa5
     * and its border d2d2d2.
     */
    public val colorBackgroundButtonBuyDisabled: Color = Color(0x1470818f)
    public val colorBackgroundButtonPrimaryBase: Color = Color(0xff2d862d)
    public val colorBackgroundButtonPrimaryHover: Color = Color(0xff267326)
    public val colorBackgroundButtonPrimaryPressed: Color = Color(0xff206020)
    public val colorBackgroundButtonPrimaryDisabled: Color = Color(0x1470818f)
    /**
     * Start and End hold the same value, so any blend between them produces that single color. The
     * Secondary Start/End pair below is likewise equal.
     */
    public val colorBackgroundButtonPrimaryStart: Color = Color(0xff2d862d)
    public val colorBackgroundButtonPrimaryEnd: Color = Color(0xff2d862d)
    /**
     * The Secondary button fill uses gray 70818f at Base 0x1f (12%), Hover 0x14 (8%) and Pressed
     * 0x29 (16%), so Hover is the lightest of the three. Disabled reuses the Hover literal.
     */
    public val colorBackgroundButtonSecondaryBase: Color = Color(0x1f70818f)
    public val colorBackgroundButtonSecondaryHover: Color = Color(0x1470818f)
    public val colorBackgroundButtonSecondaryPressed: Color = Color(0x2970818f)
    public val colorBackgroundButtonSecondaryDisabled: Color = Color(0x1470818f)
    public val colorBackgroundButtonSecondaryStart: Color = Color(0x1f70818f)
    public val colorBackgroundButtonSecondaryEnd: Color = Color(0x1f70818f)
    /**
     * The Sell ramp c10b14 → a90a11 → 91080f darkens the red at each step. c10b14 is also the
     * error, loss and remove color elsewhere, and a90a11 and 91080f reappear as the first two
     * steps of the heatmap loss scale.
     */
    public val colorBackgroundButtonSellBase: Color = Color(0xffc10b14)
    public val colorBackgroundButtonSellHover: Color = Color(0xffa90a11)
    public val colorBackgroundButtonSellPressed: Color = Color(0xff91080f)
    public val colorBackgroundButtonSellDisabled: Color = Color(0x1470818f)
    /**
     * Card Base, Hover and Pressed (white, f1f2f4, e8ebed) are opaque, so they cover what lies
     * below rather than tinting it. The same three literals appear as
     * colorSurfaceBase/Hover/Pressed, colorBackgroundChipsScrollButton* and
     * colorBackgroundTablesCell*.
     */
    public val colorBackgroundCardBase: Color = Color(0xffffffff)
    public val colorBackgroundCardHover: Color = Color(0xfff1f2f4)
    public val colorBackgroundCardPressed: Color = Color(0xffe8ebed)
    /**
     * Native card Selected (e8ebed) equals card Pressed, while MultiSelected uses the blue tint
     * e5f8ff. Table cells split the same way in colorBackgroundTableCellSelected and
     * colorBackgroundTableCellMultiSelected.
     */
    public val colorBackgroundCardNativeBase: Color = Color(0xffffffff)
    public val colorBackgroundCardNativeSelected: Color = Color(0xffe8ebed)
    public val colorBackgroundCardNativeMultiSelected: Color = Color(0xffe5f8ff)
    /**
     * Chip Base is gray at 0x29 (16%) and Hover at 0x14 (8%), so hovering lowers the tint, while
     * Pressed at 0x33 (20%) raises it. Selected and SelectedHover are the opaque blues e5f8ff and
     * ccf1ff, equal to colorSurfaceSelected and colorSurfaceSelectedHover.
     */
    public val colorBackgroundChipsBase: Color = Color(0x2970818f)
    public val colorBackgroundChipsHover: Color = Color(0x1470818f)
    public val colorBackgroundChipsPressed: Color = Color(0x3370818f)
    public val colorBackgroundChipsSelected: Color = Color(0xffe5f8ff)
    public val colorBackgroundChipsSelectedHover: Color = Color(0xffccf1ff)
    /**
     * The error chip keeps an opaque white fill and marks the error through colorBorderChipsError
     * (c10b14). Its hover fill is red f10e19 at alpha 0x14 (about 8%), the same literal as
     * colorChartPerformanceLossFill.
     */
    public val colorBackgroundChipsError: Color = Color(0xffffffff)
    public val colorBackgroundChipsErrorHover: Color = Color(0x14f10e19)
    public val colorBackgroundChipsScrollButtonBase: Color = Color(0xffffffff)
    public val colorBackgroundChipsScrollButtonHover: Color = Color(0xfff1f2f4)
    public val colorBackgroundChipsScrollButtonPressed: Color = Color(0xffe8ebed)
    /**
     * Collection-view Base and NoSelection are both white, and Selected is e8ebed. The header uses
     * f4f5f6, the same value as colorBackgroundSecondary and the table header fills.
     */
    public val colorBackgroundCollectionViewCellBase: Color = Color(0xffffffff)
    public val colorBackgroundCollectionViewCellSelected: Color = Color(0xffe8ebed)
    public val colorBackgroundCollectionViewCellNoSelection: Color = Color(0xffffffff)
    public val colorBackgroundCollectionViewHeader: Color = Color(0xfff4f5f6)
    public val colorBackgroundDashboardWidgetBase: Color = Color(0xffffffff)
    public val colorBackgroundDashboardWidgetActive: Color = Color(0xfff4f5f6)
    /**
     * The datepicker tint 006e99 also serves as the brokerage account color, colorActiveEnabled,
     * every colorTint* property, the tab indicators and the selected borders, each as a separate
     * literal.
     */
    public val colorBackgroundDatepickerTint: Color = Color(0xff006e99)
    public val colorBackgroundDatepickerModalContainer: Color = Color(0xffffffff)
    /**
     * Dropdown Base is fully transparent (alpha 0) and Hover is gray at 0x14, so the dropdown only
     * gains a fill on hover.
     */
    public val colorBackgroundDropdownBase: Color = Color(0x00000000)
    public val colorBackgroundDropdownHover: Color = Color(0x1470818f)
    /**
     * Messaging backgrounds are pale fills whose hue matches the border and icon of the same kind:
     * Error fee7e8 with c10b14, Warning fff7e5 with b37b00, Informational e5f8ff with 006e99, and
     * Confirmational ecf9ec with 267326. Every colorTextMessaging* title and body is black.
     */
    public val colorBackgroundMessagingError: Color = Color(0xfffee7e8)
    public val colorBackgroundMessagingWarning: Color = Color(0xfffff7e5)
    public val colorBackgroundMessagingInformational: Color = Color(0xffe5f8ff)
    public val colorBackgroundMessagingConfirmational: Color = Color(0xffecf9ec)
    /**
     * Promotional messaging pairs an opaque white Primary with a translucent Secondary (gray 0x14,
     * about 8%). Its border, colorBorderMessagingPromotional, is 8d9aa5, the same as
     * colorBorderPrimary.
     */
    public val colorBackgroundMessagingPromotionalPrimary: Color = Color(0xffffffff)
    public val colorBackgroundMessagingPromotionalSecondary: Color = Color(0x1470818f)
    public val colorBackgroundNavSearchBase: Color = Color(0xfff4f5f6)
    public val colorBackgroundNavSearchToken: Color = Color(0xffffffff)
    /**
     * Every navigation background here is opaque white, across each account-kind variant and its
     * Top, Bottom and Scrolled forms. The matching colorIconNavigation*Base and
     * colorTextNavigation*Base values are 4f5a64 and black for every variant, so in this palette
     * the variants differ only by name.
     */
    public val colorBackgroundNavigationBase: Color = Color(0xffffffff)
    public val colorBackgroundNavigationTop: Color = Color(0xffffffff)
    public val colorBackgroundNavigationBottom: Color = Color(0xffffffff)
    public val colorBackgroundNavigationScrolled: Color = Color(0xffffffff)
    public val colorBackgroundNavigationBankBase: Color = Color(0xffffffff)
    public val colorBackgroundNavigationBankTop: Color = Color(0xffffffff)
    public val colorBackgroundNavigationBankBottom: Color = Color(0xffffffff)
    public val colorBackgroundNavigationRoboBase: Color = Color(0xffffffff)
    public val colorBackgroundNavigationRoboTop: Color = Color(0xffffffff)
    public val colorBackgroundNavigationRoboBottom: Color = Color(0xffffffff)
    public val colorBackgroundNavigationBrokerageBase: Color = Color(0xffffffff)
    public val colorBackgroundNavigationBrokerageTop: Color = Color(0xffffffff)
    public val colorBackgroundNavigationBrokerageBottom: Color = Color(0xffffffff)
    public val colorBackgroundNavigationExternalBase: Color = Color(0xffffffff)
    public val colorBackgroundNavigationExternalTop: Color = Color(0xffffffff)
    public val colorBackgroundNavigationExternalBottom: Color = Color(0xffffffff)
    public val colorBackgroundNavigationAffiliateBase: Color = Color(0xffffffff)
    public val colorBackgroundNavigationAffiliateTop: Color = Color(0xffffffff)
    public val colorBackgroundNavigationAffiliateBottom: Color = Color(0xffffffff)
    public val colorBackgroundNavigationEditingBase: Color = Color(0xffffffff)
    public val colorBackgroundNavigationEditingTop: Color = Color(0xffffffff)
    public val colorBackgroundNavigationEditingBottom: Color = Color(0xffffffff)
    public val colorBackgroundNavigationIaBase: Color = Color(0xffffffff)
    public val colorBackgroundNavigationIaTop: Color = Color(0xffffffff)
    public val colorBackgroundNavigationIaBottom: Color = Color(0xffffffff)
    public val colorBackgroundOnboardingBase: Color = Color(0xffffffff)
    /**
     * Pagination control, progress track and range track share 0x3370818f, gray at alpha 51 of 255
     * (20%). The progress fill 007cad and the range thumb 5a6772 are opaque.
     */
    public val colorBackgroundPaginationItemControl: Color = Color(0x3370818f)
    public val colorBackgroundProgressIndicatorBase: Color = Color(0x3370818f)
    public val colorBackgroundProgressIndicatorProgress: Color = Color(0xff007cad)
    public val colorBackgroundRangeTrack: Color = Color(0x3370818f)
    public val colorBackgroundRangeThumb: Color = Color(0xff5a6772)
    public val colorBackgroundSearchBase: Color = Color(0x2970818f)
    public val colorBackgroundSearchBar: Color = Color(0xffffffff)
    public val colorBackgroundSearchTokenBase: Color = Color(0xffffffff)
    /**
     * Tree Hover and Pressed follow the 0x14 → 0x29 gray steps (about 8% then 16%), while
     * colorBackgroundTreeBase further down is fully transparent.
     */
    public val colorBackgroundTransparentTreeHover: Color = Color(0x1470818f)
    public val colorBackgroundTransparentTreePressed: Color = Color(0x2970818f)
    /**
     * Skeleton base and shimmer wave are the same 0x14 gray. Shimmer base has alpha 0, so only the
     * wave carries color, and that color matches the skeleton tint.
     */
    public val colorBackgroundSkeletonBase: Color = Color(0x1470818f)
    public val colorBackgroundShimmerBase: Color = Color(0x00000000)
    public val colorBackgroundShimmerWave: Color = Color(0x1470818f)
    public val colorBackgroundSpiBase: Color = Color(0xffffffff)
    public val colorBackgroundSpinnerModal: Color = Color(0xffffffff)
    /**
     * Status headers pair fill and foreground for contrast. InProgress (007cad), Complete (2d862d)
     * and HighSevere (a90a11) are dark fills with white icons, titles and bodies. MediumSevere is
     * the pale ffefcc, with black title and body and a 996900 icon.
     */
    public val colorBackgroundStatusHeaderInProgress: Color = Color(0xff007cad)
    public val colorBackgroundStatusHeaderComplete: Color = Color(0xff2d862d)
    public val colorBackgroundStatusHeaderHighSevere: Color = Color(0xffa90a11)
    public val colorBackgroundStatusHeaderMediumSevere: Color = Color(0xffffefcc)
    /**
     * Table cells follow the card scheme: white base, e8ebed when selected and e5f8ff when
     * multi-selected. Header, secondary header and action header use f4f5f6, while subheader and
     * info header are white.
     */
    public val colorBackgroundTableCellBase: Color = Color(0xffffffff)
    public val colorBackgroundTableCellSelected: Color = Color(0xffe8ebed)
    public val colorBackgroundTableCellMultiSelected: Color = Color(0xffe5f8ff)
    public val colorBackgroundTableHeader: Color = Color(0xfff4f5f6)
    public val colorBackgroundTableHeaderSecondary: Color = Color(0xfff4f5f6)
    public val colorBackgroundTableSubheader: Color = Color(0xffffffff)
    public val colorBackgroundTableInfoHeader: Color = Color(0xffffffff)
    public val colorBackgroundTableActionHeader: Color = Color(0xfff4f5f6)
    /**
     * The tables header is near-black 0b0d0e, the same literal as colorBackgroundTooltip, unlike
     * the light colorBackgroundTableHeader group just above. colorShadowTablesHeader is black at
     * 0x14 (about 8%).
     */
    public val colorBackgroundTablesHeader: Color = Color(0xff0b0d0e)
    public val colorBackgroundTablesCellBase: Color = Color(0xffffffff)
    public val colorBackgroundTablesCellHover: Color = Color(0xfff1f2f4)
    public val colorBackgroundTablesCellPressed: Color = Color(0xffe8ebed)
    public val colorBackgroundTabsBase: Color = Color(0xffffffff)
    /**
     * The tab indicator 006e99 equals colorIndicatorUnderlineTab. Underline tab Highlighted is
     * e8ebed, the same gray used for pressed cards and selected cells.
     */
    public val colorBackgroundTabsIndicator: Color = Color(0xff006e99)
    public val colorBackgroundUnderlineTabNormal: Color = Color(0xffffffff)
    public val colorBackgroundUnderlineTabHighlighted: Color = Color(0xffe8ebed)
    public val colorBackgroundUnderlineTabBase: Color = Color(0xffffffff)
    public val colorBackgroundUnderlineTabContainer: Color = Color(0xffffffff)
    /**
     * A checked agreement uses a white fill and a c6cdd2 border. Unchecked uses fill fff7e5 and
     * border b37b00, the same literals as the warning messaging properties.
     * colorBorderTermsConditionsAgreementCheckedError sets the border to c10b14.
     */
    public val colorBackgroundTermsConditionsAgreementChecked: Color = Color(0xffffffff)
    public val colorBackgroundTermsConditionsAgreementUnchecked: Color = Color(0xfffff7e5)
    /**
     * The tooltip is near-black 0b0d0e with white text (colorTextTooltip), the reverse of
     * colorTextPrimary on colorBackgroundPrimary. The modal tooltip is white instead.
     */
    public val colorBackgroundTooltip: Color = Color(0xff0b0d0e)
    public val colorBackgroundTooltipModal: Color = Color(0xffffffff)
    public val colorBackgroundTreeBase: Color = Color(0x00000000)
    /**
     * The plain and grouped background sets alternate in opposite order. Plain runs white, f4f5f6,
     * white, while grouped runs f4f5f6, white, f4f5f6, so each set's secondary differs from its
     * own primary.
     */
    public val colorBackgroundPrimary: Color = Color(0xffffffff)
    public val colorBackgroundSecondary: Color = Color(0xfff4f5f6)
    public val colorBackgroundTertiary: Color = Color(0xffffffff)
    public val colorBackgroundGroupedPrimary: Color = Color(0xfff4f5f6)
    public val colorBackgroundGroupedSecondary: Color = Color(0xffffffff)
    public val colorBackgroundGroupedTertiary: Color = Color(0xfff4f5f6)
    /**
     * The secondary control tint c6cdd2 is opaque. The same literal serves as
     * colorBorderSecondary, the card borders, colorIconAccountPickerAccountReadOnly and
     * colorActiveNeutralDisabled.
     */
    public val colorBackgroundControlTintSecondary: Color = Color(0xffcbd1d6)
    /**
     * Surface states come in two sets. The opaque set (white, f1f2f4, e8ebed, e5f8ff, ccf1ff)
     * covers what lies below. The transparent set tints it, using gray 70818f at alpha 0, 0x14 and
     * 0x29 and blue 00b7ff at 0x14 and 0x29 (about 8% and 16%).
     */
    public val colorSurfaceBase: Color = Color(0xffffffff)
    public val colorSurfaceHover: Color = Color(0xfff1f2f4)
    public val colorSurfacePressed: Color = Color(0xffe8ebed)
    public val colorSurfaceSelected: Color = Color(0xffe5f8ff)
    public val colorSurfaceSelectedHover: Color = Color(0xffccf1ff)
    public val colorSurfaceTransparentBase: Color = Color(0x00000000)
    public val colorSurfaceTransparentHover: Color = Color(0x1470818f)
    public val colorSurfaceTransparentPressed: Color = Color(0x2970818f)
    public val colorSurfaceTransparentSelected: Color = Color(0x1400b7ff)
    public val colorSurfaceTransparentSelectedHover: Color = Color(0x2900b7ff)
    /**
     * Account-picker borders repeat the background pairs for DigitalAdvice, Bank, Brokerage, Robo
     * and ViewOnly. Unselected instead uses opaque 4f5a64, which turns black on press. Affiliate
     * uses 3a6878 for both states, and External presses to 5b6a49; both are the Hover steps of
     * their colorAccounts* ramps.
     */
    public val colorBorderAccountPickerUnselectedBase: Color = Color(0xff4f5a64)
    public val colorBorderAccountPickerUnselectedPressed: Color = Color(0xff000000)
    public val colorBorderAccountPickerDigitalAdviceBase: Color = Color(0xff52697a)
    public val colorBorderAccountPickerDigitalAdvicePressed: Color = Color(0xff3d4f5c)
    public val colorBorderAccountPickerBankBase: Color = Color(0xff666666)
    public val colorBorderAccountPickerBankPressed: Color = Color(0xff4d4d4d)
    public val colorBorderAccountPickerBrokerageBase: Color = Color(0xff006e99)
    public val colorBorderAccountPickerBrokeragePressed: Color = Color(0xff004966)
    public val colorBorderAccountPickerAffiliateBase: Color = Color(0xff3a6878)
    public val colorBorderAccountPickerAffiliatePressed: Color = Color(0xff3a6878)
    public val colorBorderAccountPickerRoboBase: Color = Color(0xff52697a)
    public val colorBorderAccountPickerRoboPressed: Color = Color(0xff3d4f5c)
    public val colorBorderAccountPickerExternalBase: Color = Color(0xff687953)
    public val colorBorderAccountPickerExternalPressed: Color = Color(0xff5b6a49)
    public val colorBorderAccountPickerViewOnlyBase: Color = Color(0xff1f7a77)
    /**
     * The segmented control border is 4f5a64 for both Base and Highlighted, and only Disabled
     * changes it, to the lighter c6cdd2. The control's fill, by contrast, changes on every state.
     */
    public val colorBorderSegmentedControlBase: Color = Color(0xff4f5a64)
    public val colorBorderSegmentedControlHighlighted: Color = Color(0xff4f5a64)
    public val colorBorderSegmentedControlDisabled: Color = Color(0xffc6cdd2)
    /**
     * The disabled Buy and Primary borders are d2d2d2, a neutral gray that appears nowhere else in
     * the object, unlike the blue-tinted grays (c6cdd2, 8d9aa5) used for other disabled parts.
     */
    public val colorBorderButtonBuyDisabled: Color = Color(0xffd2d2d2)
    public val colorBorderButtonPrimaryDisabled: Color = Color(0xffd2d2d2)
    /**
     * The Secondary button border 4f5a64 turns black when pressed, the same pair as
     * colorActiveNeutralEnabled and colorActiveNeutralPressed.
     */
    public val colorBorderButtonSecondaryBase: Color = Color(0xff4f5a64)
    public val colorBorderButtonSecondaryPressed: Color = Color(0xff000000)
    public val colorBorderButtonSellBase: Color = Color(0xffc10b14)
    public val colorBorderButtonSellPressed: Color = Color(0xff91080f)
    /**
     * The card border stays c6cdd2 in the Active state, since both literals are equal, and turns
     * blue 006e99 only when selected, matching colorBorderChipsSelected and
     * colorBorderRadioSelected.
     */
    public val colorBorderCard: Color = Color(0xffc6cdd2)
    public val colorBorderCardActive: Color = Color(0xffc6cdd2)
    public val colorBorderCardSelected: Color = Color(0xff006e99)
    public val colorBorderFormCheckboxBase: Color = Color(0xff4f5a64)
    public val colorBorderChipsSelected: Color = Color(0xff006e99)
    public val colorBorderChipsError: Color = Color(0xffc10b14)
    public val colorBorderDashboardWidgetBase: Color = Color(0xffc6cdd2)
    /**
     * The dashboard widget hover border is gray 70818f at alpha 0xcc (204 of 255, 80%), the same
     * literal as colorDividerPrimary. Base is opaque c6cdd2.
     */
    public val colorBorderDashboardWidgetHover: Color = Color(0xcc70818f)
    public val colorBorderInputBase: Color = Color(0xff4f5a64)
    public val colorBorderMessagingError: Color = Color(0xffc10b14)
    /**
     * The warning border b37b00 differs from the darker 996900 used for medium-severity status
     * fills and from the 8e4d0b text on secondary medium-severity badges. Three warm tones thus
     * serve these roles.
     */
    public val colorBorderMessagingWarning: Color = Color(0xffb37b00)
    public val colorBorderMessagingInformational: Color = Color(0xff006e99)
    public val colorBorderMessagingConfirmational: Color = Color(0xff267326)
    public val colorBorderMessagingPromotional: Color = Color(0xff8d9aa5)
    public val colorBorderRadioBase: Color = Color(0xff5a6772)
    public val colorBorderRadioSelected: Color = Color(0xff006e99)
    public val colorBorderTablesRowHeaderRight: Color = Color(0xffffffff)
    /**
     * Row header bottom and row body share 0x3370818f (20% gray), the same literal as
     * colorDividerTertiary.
     */
    public val colorBorderTablesRowHeaderBottom: Color = Color(0x3370818f)
    public val colorBorderTablesRowBody: Color = Color(0x3370818f)
    public val colorBorderTermsConditionsAgreementChecked: Color = Color(0xffc6cdd2)
    public val colorBorderTermsConditionsAgreementCheckedError: Color = Color(0xffc10b14)
    public val colorBorderTermsConditionsAgreementUnchecked: Color = Color(0xffb37b00)
    /**
     * The primary border 8d9aa5 is darker than the secondary c6cdd2. 8d9aa5 is also the disabled
     * text color for buttons and segmented controls.
     */
    public val colorBorderPrimary: Color = Color(0xff8d9aa5)
    public val colorBorderSecondary: Color = Color(0xffc6cdd2)
    /**
     * Account-picker icons are white on every opaque account fill, as the text is. Unselected and
     * PageLevel, whose fills are translucent gray and white, use 5a6772 where their text is black.
     * ReadOnly uses c6cdd2.
     */
    public val colorIconAccountPickerUnselectedBase: Color = Color(0xff5a6772)
    public val colorIconAccountPickerUnselectedPressed: Color = Color(0xff5a6772)
    public val colorIconAccountPickerDigitalAdviceBase: Color = Color(0xffffffff)
    public val colorIconAccountPickerDigitalAdvicePressed: Color = Color(0xffffffff)
    public val colorIconAccountPickerBankBase: Color = Color(0xffffffff)
    public val colorIconAccountPickerBankPressed: Color = Color(0xffffffff)
    public val colorIconAccountPickerBrokerageBase: Color = Color(0xffffffff)
    public val colorIconAccountPickerBrokeragePressed: Color = Color(0xffffffff)
    public val colorIconAccountPickerAffiliateBase: Color = Color(0xffffffff)
    public val colorIconAccountPickerAffiliatePressed: Color = Color(0xffffffff)
    public val colorIconAccountPickerRoboBase: Color = Color(0xffffffff)
    public val colorIconAccountPickerRoboPressed: Color = Color(0xffffffff)
    public val colorIconAccountPickerExternalBase: Color = Color(0xffffffff)
    public val colorIconAccountPickerExternalPressed: Color = Color(0xffffffff)
    public val colorIconAccountPickerViewOnlyBase: Color = Color(0xffffffff)
    public val colorIconAccountPickerAccountReadOnly: Color = Color(0xffc6cdd2)
    public val colorIconAccountPickerPageLevelBase: Color = Color(0xff5a6772)
    /**
     * Primary status-badge icons are white for Default and for MediumSevere (whose fill is
     * 996900). NotStarted uses 0x33 gray, since its fill f1f2f4 is pale.
     */
    public val colorIconBadgeStatusPrimaryDefault: Color = Color(0xffffffff)
    public val colorIconBadgeStatusPrimaryNotStarted: Color = Color(0x3370818f)
    public val colorIconBadgeStatusPrimaryMediumSevere: Color = Color(0xffffffff)
    public val colorIconBadgeStatusSecondaryNotStarted: Color = Color(0xff5a6772)
    public val colorIconBadgeStatusSecondaryInProgress: Color = Color(0xff006e99)
    public val colorIconBadgeStatusSecondaryComplete: Color = Color(0xff267326)
    public val colorIconBadgeStatusSecondaryMediumSevere: Color = Color(0xff8e4d0b)
    public val colorIconBadgeStatusSecondaryHighSevere: Color = Color(0xffa90a11)
    /**
     * Bottom navigation is 63727e when idle and 006e99 when active. These values are set twice,
     * once for icons and once in colorTextBottomNavigation*.
     */
    public val colorIconBottomNavigationBase: Color = Color(0xff63727e)
    public val colorIconBottomNavigationActive: Color = Color(0xff006e99)
    public val colorIconChipsSelected: Color = Color(0xff006e99)
    /**
     * The dismiss icon darkens 4f5a64 → 2d3439 → black across base, hover and pressed, the same
     * ramp as colorActiveNeutral*.
     */
    public val colorIconChipsDismissButtonBase: Color = Color(0xff4f5a64)
    public val colorIconChipsDismissButtonHover: Color = Color(0xff2d3439)
    public val colorIconChipsDismissButtonPressed: Color = Color(0xff000000)
    public val colorIconChipsScrollButton: Color = Color(0xff5a6772)
    /**
     * The dropdown chevron's Focus equals its Base (5a6772). Only Disabled changes, to a9b3bc,
     * which is also colorIconSecondary.
     */
    public val colorIconDropdownChevronBase: Color = Color(0xff5a6772)
    public val colorIconDropdownChevronDisabled: Color = Color(0xffa9b3bc)
    public val colorIconDropdownChevronFocus: Color = Color(0xff5a6772)
    public val colorIconIaViewPrivacy: Color = Color(0xffa9b3bc)
    public val colorIconInput: Color = Color(0xff5a6772)
    public val colorIconLists: Color = Color(0xff5a6772)
    public val colorIconMessagingError: Color = Color(0xffc10b14)
    public val colorIconMessagingWarning: Color = Color(0xffb37b00)
    public val colorIconMessagingInformational: Color = Color(0xff006e99)
    public val colorIconMessagingConfirmational: Color = Color(0xff267326)
    public val colorIconNavigationBase: Color = Color(0xff4f5a64)
    public val colorIconNavigationBankBase: Color = Color(0xff4f5a64)
    public val colorIconNavigationRoboBase: Color = Color(0xff4f5a64)
    public val colorIconNavigationBrokerageBase: Color = Color(0xff4f5a64)
    public val colorIconNavigationExternalBase: Color = Color(0xff4f5a64)
    public val colorIconNavigationAffiliateBase: Color = Color(0xff4f5a64)
    public val colorIconNavigationEditingBase: Color = Color(0xff4f5a64)
    public val colorIconNavigationIaBase: Color = Color(0xff4f5a64)
    /**
     * The Rtv icon and text pairs share values: base 5a6772, met 267326 (the gain green) and
     * violated c10b14 (the loss red). The same values are repeated in colorTextRtv*.
     */
    public val colorIconRtvBase: Color = Color(0xff5a6772)
    public val colorIconRtvMet: Color = Color(0xff267326)
    public val colorIconRtvViolated: Color = Color(0xffc10b14)
    public val colorIconSearch: Color = Color(0xff5a6772)
    public val colorIconStatusHeaderInProgress: Color = Color(0xffffffff)
    public val colorIconStatusHeaderComplete: Color = Color(0xffffffff)
    public val colorIconStatusHeaderHighSevere: Color = Color(0xffffffff)
    public val colorIconStatusHeaderMediumSevere: Color = Color(0xff996900)
    public val colorIconTableSort: Color = Color(0xff006e99)
    public val colorIconTermsConditionsCheckboxBase: Color = Color(0xff5a6772)
    public val colorIconTermsConditionsCheckboxSelected: Color = Color(0xff006e99)
    /**
     * The primary icon color 5a6772 equals colorTextSecondary and colorTextPlaceholder, not the
     * black of colorTextPrimary. colorIconSecondary is the lighter a9b3bc.
     */
    public val colorIconPrimary: Color = Color(0xff5a6772)
    public val colorIconSecondary: Color = Color(0xffa9b3bc)
    /**
     * Account-picker text is black on the Unselected and PageLevel fills and white on every other
     * kind, matching their opaque dark fills in colorBackgroundAccountPicker*.
     */
    public val colorTextAccountPickerUnselectedBase: Color = Color(0xff000000)
    public val colorTextAccountPickerUnselectedPressed: Color = Color(0xff000000)
    public val colorTextAccountPickerDigitalAdviceBase: Color = Color(0xffffffff)
    public val colorTextAccountPickerDigitalAdvicePressed: Color = Color(0xffffffff)
    public val colorTextAccountPickerBankBase: Color = Color(0xffffffff)
    public val colorTextAccountPickerBankPressed: Color = Color(0xffffffff)
    public val colorTextAccountPickerBrokerageBase: Color = Color(0xffffffff)
    public val colorTextAccountPickerBrokeragePressed: Color = Color(0xffffffff)
    public val colorTextAccountPickerAffiliateBase: Color = Color(0xffffffff)
    public val colorTextAccountPickerAffiliatePressed: Color = Color(0xffffffff)
    public val colorTextAccountPickerRoboBase: Color = Color(0xffffffff)
    public val colorTextAccountPickerRoboPressed: Color = Color(0xffffffff)
    public val colorTextAccountPickerExternalBase: Color = Color(0xffffffff)
    public val colorTextAccountPickerExternalPressed: Color = Color(0xffffffff)
    public val colorTextAccountPickerViewOnlyBase: Color = Color(0xffffffff)
    public val colorTextAccountPickerViewOnlyPressed: Color = Color(0xffffffff)
    public val colorTextAccountPickerPageLevelBase: Color = Color(0xff000000)
    public val colorTextAccountPickerPageLevelPressed: Color = Color(0xff000000)
    /**
     * Alert text is black, with a 006e99 action. Article title and subtitle are black and the
     * footnote is 5a6772, and the colorArticleCell*Base properties near the end repeat this split.
     */
    public val colorTextAlertBase: Color = Color(0xff000000)
    public val colorTextAlertAction: Color = Color(0xff006e99)
    public val colorTextArticleTitle: Color = Color(0xff000000)
    public val colorTextArticleSubtitle: Color = Color(0xff000000)
    public val colorTextArticleFootnote: Color = Color(0xff5a6772)
    public val colorTextBadgeNavigationDeterminate: Color = Color(0xffffffff)
    public val colorTextBadgeList: Color = Color(0xff5a6772)
    public val colorTextBadgeStatusPrimaryDefault: Color = Color(0xffffffff)
    public val colorTextBadgeStatusPrimaryNotStarted: Color = Color(0xff5a6772)
    public val colorTextBadgeStatusSecondaryNotStarted: Color = Color(0xff5a6772)
    public val colorTextBadgeStatusSecondaryInProgress: Color = Color(0xff006e99)
    public val colorTextBadgeStatusSecondaryComplete: Color = Color(0xff267326)
    public val colorTextBadgeStatusSecondaryMediumSevere: Color = Color(0xff8e4d0b)
    public val colorTextBadgeStatusSecondaryHighSevere: Color = Color(0xffa90a11)
    public val colorTextBadgePromotionalBeta: Color = Color(0xff462035)
    public val colorTextBadgePromotionalNew: Color = Color(0xff145250)
    public val colorTextBadgePromotionalOverlayBeta: Color = Color(0xffffffff)
    public val colorTextBadgePromotionalOverlayNew: Color = Color(0xffffffff)
    public val colorTextBottomNavigationBase: Color = Color(0xff63727e)
    public val colorTextBottomNavigationActive: Color = Color(0xff006e99)
    /**
     * Segmented text is black for both Base and Selected, so selection shows only through the
     * fill. Highlighted turns blue 006e99 and Disabled turns gray 8d9aa5.
     */
    public val colorTextSegmentedControlBase: Color = Color(0xff000000)
    public val colorTextSegmentedControlSelected: Color = Color(0xff000000)
    public val colorTextSegmentedControlHighlighted: Color = Color(0xff006e99)
    public val colorTextSegmentedControlDisabled: Color = Color(0xff8d9aa5)
    /**
     * The Buy, Primary and Sell buttons share white text for Base and Pressed and 8d9aa5 when
     * disabled. None of them sets a Hover text color, while the Secondary button has a black Hover
     * entry.
     */
    public val colorTextButtonBuyBase: Color = Color(0xffffffff)
    public val colorTextButtonBuyDisabled: Color = Color(0xff8d9aa5)
    public val colorTextButtonBuyPressed: Color = Color(0xffffffff)
    public val colorTextButtonPrimaryBase: Color = Color(0xffffffff)
    public val colorTextButtonPrimaryDisabled: Color = Color(0xff8d9aa5)
    public val colorTextButtonPrimaryPressed: Color = Color(0xffffffff)
    public val colorTextButtonSecondaryBase: Color = Color(0xff000000)
    public val colorTextButtonSecondaryHover: Color = Color(0xff000000)
    public val colorTextButtonSecondaryDisabled: Color = Color(0xff8d9aa5)
    public val colorTextButtonSellBase: Color = Color(0xffffffff)
    public val colorTextButtonSellDisabled: Color = Color(0xff8d9aa5)
    public val colorTextButtonSellPressed: Color = Color(0xffffffff)
    /**
     * Tertiary button text follows the blue ramp 006e99 → 004966 on press, and the
     * colorBackgroundButton* group gives it no fill.
     */
    public val colorTextButtonTertiaryBase: Color = Color(0xff006e99)
    public val colorTextButtonTertiaryDisabled: Color = Color(0xff8d9aa5)
    public val colorTextButtonTertiaryPressed: Color = Color(0xff004966)
    /**
     * Form labels are black normally and c10b14 on error, the same value as
     * colorTextFormInlineError. They are 5a6772 when disabled or read-only, so those two states
     * look alike.
     */
    public val colorTextFormCheckboxLabelBase: Color = Color(0xff000000)
    public val colorTextFormLabelBase: Color = Color(0xff000000)
    public val colorTextFormLabelError: Color = Color(0xffc10b14)
    public val colorTextFormLabelDisabled: Color = Color(0xff5a6772)
    public val colorTextFormLabelReadOnly: Color = Color(0xff5a6772)
    public val colorTextFormLegendBase: Color = Color(0xff000000)
    public val colorTextFormInlineError: Color = Color(0xffc10b14)
    public val colorTextChips: Color = Color(0xff000000)
    public val colorTextCollectionViewHeaderTitle: Color = Color(0xff000000)
    public val colorTextContextMenuBase: Color = Color(0xff000000)
    public val colorTextDashboardWidgetTitle: Color = Color(0xff000000)
    /**
     * colorTextDatepickerCalendarDayName, colorTextEmptyStateBody and colorTextIaViewPrivacy use
     * 5a6772, the value of colorTextSecondary. colorTextEmptyStateTitle and the IaView title and
     * body are black.
     */
    public val colorTextDatepickerCalendarDayName: Color = Color(0xff5a6772)
    public val colorTextDropdownOption: Color = Color(0xff000000)
    public val colorTextEmptyStateTitle: Color = Color(0xff000000)
    public val colorTextEmptyStateBody: Color = Color(0xff5a6772)
    public val colorTextIaViewBody: Color = Color(0xff000000)
    public val colorTextIaViewTitle: Color = Color(0xff000000)
    public val colorTextIaViewPrivacy: Color = Color(0xff5a6772)
    public val colorTextInputBase: Color = Color(0xff000000)
    /**
     * List label/value items step their labels from black (Primary) to 5a6772 (Secondary,
     * Tertiary), while every value tier stays black.
     */
    public val colorTextListLabelValueItemLabelPrimary: Color = Color(0xff000000)
    public val colorTextListLabelValueItemLabelSecondary: Color = Color(0xff5a6772)
    public val colorTextListLabelValueItemLabelTertiary: Color = Color(0xff5a6772)
    public val colorTextListLabelValueItemValPrimary: Color = Color(0xff000000)
    public val colorTextListLabelValueItemValSecondary: Color = Color(0xff000000)
    public val colorTextListLabelValueItemValTertiary: Color = Color(0xff000000)
    public val colorTextLists: Color = Color(0xff000000)
    public val colorTextMessagingConfirmationalBody: Color = Color(0xff000000)
    public val colorTextMessagingConfirmationalTitle: Color = Color(0xff000000)
    public val colorTextMessagingErrorBody: Color = Color(0xff000000)
    public val colorTextMessagingErrorTitle: Color = Color(0xff000000)
    public val colorTextMessagingInformationalBody: Color = Color(0xff000000)
    public val colorTextMessagingInformationalTitle: Color = Color(0xff000000)
    public val colorTextMessagingWarningBody: Color = Color(0xff000000)
    public val colorTextMessagingWarningTitle: Color = Color(0xff000000)
    public val colorTextNavSearchBase: Color = Color(0xff000000)
    public val colorTextNavigationBase: Color = Color(0xff000000)
    /**
     * Navigation gain, loss and unchanged text use the shared performance trio 267326, c10b14 and
     * black. The trio also appears in colorTextPerformance*, colorPerformance*,
     * colorTextTradeBuy/Sell and colorAdd/colorRemove, each as an independent literal.
     */
    public val colorTextNavigationLoss: Color = Color(0xffc10b14)
    public val colorTextNavigationGain: Color = Color(0xff267326)
    public val colorTextNavigationUnchanged: Color = Color(0xff000000)
    public val colorTextNavigationBankBase: Color = Color(0xff000000)
    public val colorTextNavigationRoboBase: Color = Color(0xff000000)
    public val colorTextNavigationBrokerageBase: Color = Color(0xff000000)
    public val colorTextNavigationExternalBase: Color = Color(0xff000000)
    public val colorTextNavigationAffiliateBase: Color = Color(0xff000000)
    public val colorTextNavigationEditingBase: Color = Color(0xff000000)
    public val colorTextNavigationIaBase: Color = Color(0xff000000)
    public val colorTextOnboardingTitle: Color = Color(0xff000000)
    public val colorTextOnboardingBody: Color = Color(0xff5a6772)
    /**
     * Onboarding disclosure text is the link blue 006e99, body and footer are 5a6772, and the
     * title is black.
     */
    public val colorTextOnboardingDisclosure: Color = Color(0xff006e99)
    public val colorTextOnboardingFooter: Color = Color(0xff5a6772)
    public val colorTextRadioBase: Color = Color(0xff000000)
    public val colorTextRangeLabels: Color = Color(0xff000000)
    public val colorTextRtvBase: Color = Color(0xff5a6772)
    public val colorTextRtvMet: Color = Color(0xff267326)
    public val colorTextRtvViolated: Color = Color(0xffc10b14)
    public val colorTextSearchBase: Color = Color(0xff000000)
    public val colorTextSpiTitle: Color = Color(0xff000000)
    public val colorTextSpiStepSummary: Color = Color(0xff5a6772)
    public val colorTextStatusHeaderInProgressTitle: Color = Color(0xffffffff)
    public val colorTextStatusHeaderInProgressBody: Color = Color(0xffffffff)
    public val colorTextStatusHeaderCompleteTitle: Color = Color(0xffffffff)
    public val colorTextStatusHeaderCompleteBody: Color = Color(0xffffffff)
    public val colorTextStatusHeaderHighSevereTitle: Color = Color(0xffffffff)
    public val colorTextStatusHeaderHighSevereBody: Color = Color(0xffffffff)
    public val colorTextStatusHeaderMediumSevereTitle: Color = Color(0xff000000)
    public val colorTextStatusHeaderMediumSevereBody: Color = Color(0xff000000)
    public val colorTextSwitchBase: Color = Color(0xff000000)
    /**
     * In the account summary, balance, cash-invest and title text are black, while message and
     * both subtitles are 5a6772.
     */
    public val colorTextTableAccountSummaryBalance: Color = Color(0xff000000)
    public val colorTextTableAccountSummaryCashInvest: Color = Color(0xff000000)
    public val colorTextTableAccountSummaryMessage: Color = Color(0xff5a6772)
    public val colorTextTableAccountSummarySubtitle1: Color = Color(0xff5a6772)
    public val colorTextTableAccountSummarySubtitle2: Color = Color(0xff5a6772)
    public val colorTextTableAccountSummaryTitle: Color = Color(0xff000000)
    public val colorTextTableActionHeader: Color = Color(0xff5a6772)
    public val colorTextTableCell: Color = Color(0xff000000)
    public val colorTextTableHeader: Color = Color(0xff5a6772)
    public val colorTextTableHeaderSecondary: Color = Color(0xff5a6772)
    public val colorTextTableInfoHeader: Color = Color(0xff000000)
    public val colorTextTableSubheader: Color = Color(0xff5a6772)
    /**
     * Empty cells and unsortable headers use 63727e. Sortable header buttons use the blue ramp
     * 006e99, darkening to 004966 when pressed.
     */
    public val colorTextTablesCellEmpty: Color = Color(0xff63727e)
    public val colorTextTablesHeaderSortableButtonBase: Color = Color(0xff006e99)
    public val colorTextTablesHeaderSortableButtonPressed: Color = Color(0xff004966)
    public val colorTextTablesHeaderUnsortable: Color = Color(0xff63727e)
    public val colorTextTabsBase: Color = Color(0xff000000)
    /**
     * Underline tab text is 63727e by default and 006e99 when selected, matching
     * colorIndicatorUnderlineTab and colorBackgroundTabsIndicator.
     */
    public val colorTextUnderlineTabBase: Color = Color(0xff63727e)
    public val colorTextUnderlineTabSelected: Color = Color(0xff006e99)
    public val colorTextTermsConditions: Color = Color(0xff000000)
    public val colorTextTooltip: Color = Color(0xffffffff)
    /**
     * Primary text is black, and secondary and placeholder text share the single value 5a6772.
     */
    public val colorTextPrimary: Color = Color(0xff000000)
    public val colorTextSecondary: Color = Color(0xff5a6772)
    public val colorTextPlaceholder: Color = Color(0xff5a6772)
    public val colorTextPerformanceLoss: Color = Color(0xffc10b14)
    public val colorTextPerformanceUnchanged: Color = Color(0xff000000)
    public val colorTextPerformanceGain: Color = Color(0xff267326)
    public val colorTextTradeBuy: Color = Color(0xff267326)
    public val colorTextTradeSell: Color = Color(0xffc10b14)
    /**
     * Mixed trades use blue 006e99, distinct from the buy green and sell red just above.
     */
    public val colorTextTradeMixed: Color = Color(0xff006e99)
    /**
     * Every colorTint* property holds 006e99, the same blue as colorActiveEnabled.
     */
    public val colorTintInput: Color = Color(0xff006e99)
    public val colorTintNavSearch: Color = Color(0xff006e99)
    public val colorTintSearch: Color = Color(0xff006e99)
    public val colorTintTableCell: Color = Color(0xff006e99)
    public val colorTintToolbar: Color = Color(0xff006e99)
    /**
     * The article cell footer is 5a6772 with an a9b3bc icon; subtitle and title are black and the
     * content link is 006e99.
     */
    public val colorArticleCellFooterBase: Color = Color(0xff5a6772)
    public val colorArticleCellFooterIconBase: Color = Color(0xffa9b3bc)
    public val colorArticleCellSubtitleBase: Color = Color(0xff000000)
    public val colorArticleCellContentLinkBase: Color = Color(0xff006e99)
    public val colorArticleCellTitleBase: Color = Color(0xff000000)
    /**
     * Shadows are black at descending alpha: card and raised at 0x33 (20%), chips scroll button
     * and interlaced at 0x29 (16%), float at 0x1f (12%), and tables header and pop-out at 0x14
     * (8%). Since all share RGB 000000, only the alpha tells them apart.
     */
    public val colorBoxShadowCardBase: Color = Color(0x33000000)
    public val colorBoxShadowCardNativeBase: Color = Color(0x33000000)
    public val colorShadowChipsScrollButton: Color = Color(0x29000000)
    public val colorShadowTablesHeader: Color = Color(0x14000000)
    public val colorShadowRaised: Color = Color(0x33000000)
    public val colorShadowInterlaced: Color = Color(0x29000000)
    public val colorShadowFloat: Color = Color(0x1f000000)
    public val colorShadowPopOut: Color = Color(0x14000000)
    /**
     * Dividers are gray 70818f at alpha 0xcc, 0x66 and 0x33, that is 204, 102 and 51 of 255 (80%,
     * 40%, 20%), so each step halves the one before.
     */
    public val colorDividerPrimary: Color = Color(0xcc70818f)
    public val colorDividerSecondary: Color = Color(0x6670818f)
    public val colorDividerTertiary: Color = Color(0x3370818f)
    /**
     * The switch track is blue 00b7ff at 0x5c (92 of 255, about 36%) when on and gray at 0x33
     * (20%) when off. The thumb is opaque: 006e99 when on, white when off.
     */
    public val colorSwitchTrackOn: Color = Color(0x5c00b7ff)
    public val colorSwitchTrackOff: Color = Color(0x3370818f)
    public val colorSwitchThumbOn: Color = Color(0xff006e99)
    public val colorSwitchThumbOff: Color = Color(0xffffffff)
    public val colorIndicatorUnderlineTab: Color = Color(0xff006e99)
    public val colorBackgoundToolbar: Color = Color(0xffffffff)
    /**
     * The fill ladder uses gray 70818f at Primary 0x33 (51), Secondary 0x29 (41), Tertiary 0x1f
     * (31) and Quaternary 0x14 (20), about 20%, 16%, 12% and 8%. These four alphas appear
     * throughout the object as separate literals rather than references.
     */
    public val colorFillPrimary: Color = Color(0x3370818f)
    public val colorFillSecondary: Color = Color(0x2970818f)
    public val colorFillTertiary: Color = Color(0x1f70818f)
    public val colorFillQuaternary: Color = Color(0x1470818f)
    /**
     * Overlays are black at 0x5c (92 of 255, about 36%) and 0x52 (82, about 32%), so the primary
     * overlay is the darker of the two.
     */
    public val colorOverlayPrimary: Color = Color(0x5c000000)
    public val colorOverlaySecondary: Color = Color(0x52000000)
    /**
     * Notification colors reuse the messaging border hues (006e99, 267326, b37b00, c10b14). The
     * status colors below reuse the strong status-badge fills (007cad, 2d862d, 996900, a90a11).
     */
    public val colorNotificationsInfo: Color = Color(0xff006e99)
    public val colorNotificationsSuccess: Color = Color(0xff267326)
    public val colorNotificationsWarning: Color = Color(0xffb37b00)
    public val colorNotificationsError: Color = Color(0xffc10b14)
    public val colorStatusInProgress: Color = Color(0xff007cad)
    public val colorStatusComplete: Color = Color(0xff2d862d)
    public val colorStatusMediumSevere: Color = Color(0xff996900)
    public val colorStatusHighSevere: Color = Color(0xffa90a11)
    public val colorAdd: Color = Color(0xff267326)
    public val colorRemove: Color = Color(0xffc10b14)
    /**
     * The accent ramp 2d862d → 267326 → 206020 darkens the green for hover and pressed, the same
     * as the primary button. Disabled goes to gray 8d9aa5 rather than a pale green.
     */
    public val colorActiveAccentEnabled: Color = Color(0xff2d862d)
    public val colorActiveAccentHover: Color = Color(0xff267326)
    public val colorActiveAccentPressed: Color = Color(0xff206020)
    public val colorActiveAccentDisabled: Color = Color(0xff8d9aa5)
    /**
     * The active ramp 006e99 → 005d80 → 004966 equals the brokerage account ramp. The inactive
     * ramp below also darkens, from 63727e through 5a6772 to 4f5a64.
     */
    public val colorActiveEnabled: Color = Color(0xff006e99)
    public val colorActiveHover: Color = Color(0xff005d80)
    public val colorActivePressed: Color = Color(0xff004966)
    public val colorActiveDisabled: Color = Color(0xff8d9aa5)
    /**
     * The neutral ramp runs 4f5a64 → 2d3439 → black, and its disabled state is the light c6cdd2.
     */
    public val colorActiveNeutralEnabled: Color = Color(0xff4f5a64)
    public val colorActiveNeutralHover: Color = Color(0xff2d3439)
    public val colorActiveNeutralPressed: Color = Color(0xff000000)
    public val colorActiveNeutralDisabled: Color = Color(0xffc6cdd2)
    public val colorActiveInactive: Color = Color(0xff63727e)
    public val colorActiveInactiveHover: Color = Color(0xff5a6772)
    public val colorActiveInactivePressed: Color = Color(0xff4f5a64)
    /**
     * Each account ramp runs Base, Hover, Pressed from lighter to darker. Their Base and Pressed
     * values equal the account-picker background pairs. The Affiliate and External Hover values
     * reappear in the account-picker borders.
     */
    public val colorAccountsAffiliateBase: Color = Color(0xff42778a)
    public val colorAccountsAffiliateHover: Color = Color(0xff3a6878)
    public val colorAccountsAffiliatePressed: Color = Color(0xff325967)
    /**
     * The bank ramp 666666, 595959, 4d4d4d holds 102, 89 and 77 in every channel, dropping 13 and
     * then 12 per step.
     */
    public val colorAccountsBankBase: Color = Color(0xff666666)
    public val colorAccountsBankHover: Color = Color(0xff595959)
    public val colorAccountsBankPressed: Color = Color(0xff4d4d4d)
    /**
     * This light-gray ramp e6e6e6, d9d9d9, cccccc holds 230, 217 and 204 per channel, 13 lower at
     * each step. None of its values appears in the account-picker groups.
     */
    public val colorAccountsSchwabBankBase: Color = Color(0xffe6e6e6)
    public val colorAccountsSchwabBankHover: Color = Color(0xffd9d9d9)
    public val colorAccountsSchwabBankPressed: Color = Color(0xffcccccc)
    public val colorAccountsBrokerageBase: Color = Color(0xff006e99)
    public val colorAccountsBrokerageHover: Color = Color(0xff005d80)
    public val colorAccountsBrokeragePressed: Color = Color(0xff004966)
    public val colorAccountsExternalBase: Color = Color(0xff687953)
    public val colorAccountsExternalHover: Color = Color(0xff5b6a49)
    public val colorAccountsExternalPressed: Color = Color(0xff4e5b3e)
    public val colorAccountsDigitalAdviceBase: Color = Color(0xff52697a)
    public val colorAccountsDigitalAdviceHover: Color = Color(0xff485c6b)
    public val colorAccountsDigitalAdvicePressed: Color = Color(0xff3d4f5c)
    /**
     * The view-only ramp runs 1f7a77 → 1a6663 → 145250. Its base and pressed equal the
     * account-picker view-only background pair, and 1f7a77 and 145250 also appear in the
     * promotional New badge as overlay fill and text.
     */
    public val colorAccountsViewOnlyBase: Color = Color(0xff1f7a77)
    public val colorAccountsViewOnlyHover: Color = Color(0xff1a6663)
    public val colorAccountsViewOnlyPressed: Color = Color(0xff145250)
    public val colorOnTintWhite: Color = Color(0xffffffff)
    public val colorOnTintBlack: Color = Color(0xff000000)
    /**
     * The performance trio is gain 267326, loss c10b14 and unchanged black, the same literals as
     * colorTextPerformance* and the navigation gain/loss text.
     */
    public val colorPerformanceGain: Color = Color(0xff267326)
    public val colorPerformanceLoss: Color = Color(0xffc10b14)
    public val colorPerformanceUnchanged: Color = Color(0xff000000)
    /**
     * The mountain fill is blue 00b7ff at 0x14 (about 8%), and the WithIndicators variant is gray
     * 70818f at the same alpha. The line darkens 0092cc → 007cad → 006e99 for hover and pressed.
     */
    public val colorChartMountainFill: Color = Color(0x1400b7ff)
    public val colorChartMountainFillWithIndicators: Color = Color(0x1470818f)
    public val colorChartMountainLine: Color = Color(0xff0092cc)
    public val colorChartMountainLineHover: Color = Color(0xff007cad)
    public val colorChartMountainLinePressed: Color = Color(0xff006e99)
    /**
     * Indicator colors 01 to 05 are the same literals, in order, as line colors 02 to 06, and line
     * color 01 is the mountain-line ramp. The line palette is therefore the mountain blue followed
     * by the indicator colors; keeping a pair equal means editing both. Every ramp here darkens
     * from base to Hover to Pressed.
     */
    public val colorChartIndicatorColor01: Color = Color(0xffbe650e)
    public val colorChartIndicatorColor01Hover: Color = Color(0xffa6580c)
    public val colorChartIndicatorColor01Pressed: Color = Color(0xff8e4d0b)
    public val colorChartIndicatorColor02: Color = Color(0xff5a6772)
    public val colorChartIndicatorColor02Hover: Color = Color(0xff4f5a64)
    public val colorChartIndicatorColor02Pressed: Color = Color(0xff434d56)
    public val colorChartIndicatorColor03: Color = Color(0xffbf739d)
    public val colorChartIndicatorColor03Hover: Color = Color(0xffb76191)
    public val colorChartIndicatorColor03Pressed: Color = Color(0xffaf5084)
    public val colorChartIndicatorColor04: Color = Color(0xff6d8b41)
    public val colorChartIndicatorColor04Hover: Color = Color(0xff5f7939)
    public val colorChartIndicatorColor04Pressed: Color = Color(0xff516831)
    public val colorChartIndicatorColor05: Color = Color(0xff3a5d92)
    public val colorChartIndicatorColor05Hover: Color = Color(0xff335180)
    public val colorChartIndicatorColor05Pressed: Color = Color(0xff2c466d)
    public val colorChartLineColor01: Color = Color(0xff0092cc)
    public val colorChartLineColor01Hover: Color = Color(0xff007cad)
    public val colorChartLineColor01Pressed: Color = Color(0xff006e99)
    public val colorChartLineColor02: Color = Color(0xffbe650e)
    public val colorChartLineColor02Hover: Color = Color(0xffa6580c)
    public val colorChartLineColor02Pressed: Color = Color(0xff8e4d0b)
    public val colorChartLineColor03: Color = Color(0xff5a6772)
    public val colorChartLineColor03Hover: Color = Color(0xff4f5a64)
    public val colorChartLineColor03Pressed: Color = Color(0xff434d56)
    public val colorChartLineColor04: Color = Color(0xffbf739d)
    public val colorChartLineColor04Hover: Color = Color(0xffb76191)
    public val colorChartLineColor04Pressed: Color = Color(0xffaf5084)
    public val colorChartLineColor05: Color = Color(0xff6d8b41)
    public val colorChartLineColor05Hover: Color = Color(0xff5f7939)
    public val colorChartLineColor05Pressed: Color = Color(0xff516831)
    public val colorChartLineColor06: Color = Color(0xff3a5d92)
    public val colorChartLineColor06Hover: Color = Color(0xff335180)
    public val colorChartLineColor06Pressed: Color = Color(0xff2c466d)
    /**
     * Generic colors 01 to 14 each have a darker Hover and Pressed. Several repeat other
     * properties: 01 is the mountain-line ramp; 03, 04, 10 and 11 equal indicator colors; 06
     * matches the equity Deferred ramp; 09 matches the affiliate account ramp; and 12 ends in
     * b37b00 and 996900, the warning border and the medium-severity status fill.
     */
    public val colorChartGenericColor01: Color = Color(0xff0092cc)
    public val colorChartGenericColor01Hover: Color = Color(0xff007cad)
    public val colorChartGenericColor01Pressed: Color = Color(0xff006e99)
    public val colorChartGenericColor02: Color = Color(0xff434d56)
    public val colorChartGenericColor02Hover: Color = Color(0xff384048)
    public val colorChartGenericColor02Pressed: Color = Color(0xff2d3439)
    public val colorChartGenericColor03: Color = Color(0xffbe650e)
    public val colorChartGenericColor03Hover: Color = Color(0xffa6580c)
    public val colorChartGenericColor03Pressed: Color = Color(0xff8e4d0b)
    public val colorChartGenericColor04: Color = Color(0xff3a5d92)
    public val colorChartGenericColor04Hover: Color = Color(0xff335180)
    public val colorChartGenericColor04Pressed: Color = Color(0xff2c466d)
    public val colorChartGenericColor05: Color = Color(0xff1fa4ad)
    public val colorChartGenericColor05Hover: Color = Color(0xff1b8f98)
    public val colorChartGenericColor05Pressed: Color = Color(0xff177b82)
    public val colorChartGenericColor06: Color = Color(0xff0f4757)
    public val colorChartGenericColor06Hover: Color = Color(0xff0c3640)
    public val colorChartGenericColor06Pressed: Color = Color(0xff08242b)
    public val colorChartGenericColor07: Color = Color(0xffca7268)
    public val colorChartGenericColor07Hover: Color = Color(0xffc46155)
    public val colorChartGenericColor07Pressed: Color = Color(0xffbd4f42)
    public val colorChartGenericColor08: Color = Color(0xff8c406a)
    public val colorChartGenericColor08Hover: Color = Color(0xff7b385c)
    public val colorChartGenericColor08Pressed: Color = Color(0xff69304f)
    public val colorChartGenericColor09: Color = Color(0xff42778a)
    public val colorChartGenericColor09Hover: Color = Color(0xff3a6878)
    public val colorChartGenericColor09Pressed: Color = Color(0xff325967)
    public val colorChartGenericColor10: Color = Color(0xff6d8b41)
    public val colorChartGenericColor10Hover: Color = Color(0xff5f7939)
    public val colorChartGenericColor10Pressed: Color = Color(0xff516831)
    public val colorChartGenericColor11: Color = Color(0xffbf739d)
    public val colorChartGenericColor11Hover: Color = Color(0xffb76191)
    public val colorChartGenericColor11Pressed: Color = Color(0xffaf5084)
    public val colorChartGenericColor12: Color = Color(0xffc78700)
    public val colorChartGenericColor12Hover: Color = Color(0xffb37b00)
    public val colorChartGenericColor12Pressed: Color = Color(0xff996900)
    public val colorChartGenericColor13: Color = Color(0xff6d90c5)
    public val colorChartGenericColor13Hover: Color = Color(0xff5b82be)
    public val colorChartGenericColor13Pressed: Color = Color(0xff4975b6)
    public val colorChartGenericColor14: Color = Color(0xff712f28)
    public val colorChartGenericColor14Hover: Color = Color(0xff5e2721)
    public val colorChartGenericColor14Pressed: Color = Color(0xff4b1f1b)
    /**
     * The unchanged series starts at black, so its Hover (2d3439) and Pressed (434d56) are lighter
     * rather than darker, the reverse of the gain and loss ramps. The heatmap unchanged ramp uses
     * the same three values.
     */
    public val colorChartPerformanceUnchangedColor: Color = Color(0xff000000)
    public val colorChartPerformanceUnchangedColorHover: Color = Color(0xff2d3439)
    public val colorChartPerformanceUnchangedColorPressed: Color = Color(0xff434d56)
    /**
     * Chart fills keep one RGB per series and step the alpha through 0x14, 0x2e and 0x3d (20, 46
     * and 61 of 255, about 8%, 18% and 24%) for base, hover and pressed. Gain uses 40bf40, loss
     * uses f10e19 and unchanged uses gray 70818f.
     */
    public val colorChartPerformanceUnchangedFill: Color = Color(0x1470818f)
    public val colorChartPerformanceUnchangedFillHover: Color = Color(0x2e70818f)
    public val colorChartPerformanceUnchangedFillPressed: Color = Color(0x3d70818f)
    public val colorChartPerformanceGainColor: Color = Color(0xff267326)
    public val colorChartPerformanceGainColorHover: Color = Color(0xff206020)
    public val colorChartPerformanceGainColorPressed: Color = Color(0xff1a4d1a)
    public val colorChartPerformanceGainFill: Color = Color(0x1440bf40)
    public val colorChartPerformanceGainFillHover: Color = Color(0x2e40bf40)
    public val colorChartPerformanceGainFillPressed: Color = Color(0x3d40bf40)
    public val colorChartPerformanceLossColor: Color = Color(0xffc10b14)
    public val colorChartPerformanceLossColorHover: Color = Color(0xffa90a11)
    public val colorChartPerformanceLossColorPressed: Color = Color(0xff91080f)
    public val colorChartPerformanceLossFill: Color = Color(0x14f10e19)
    public val colorChartPerformanceLossFillHover: Color = Color(0x2ef10e19)
    public val colorChartPerformanceLossFillPressed: Color = Color(0x3df10e19)
    /**
     * Heatmap cells use white text on every step. Gain steps 01 to 06 form a chain in which each
     * step's Hover equals the next step's base and its Pressed equals the step after that. For
     * example, 01 is 2d862d, with Hover 267326 equal to step 02 and Pressed 206020 equal to step
     * 03, and step 06 presses to black. Inserting or reordering a step means recomputing its
     * neighbours' Hover and Pressed.
     */
    public val colorChartHeatmapText: Color = Color(0xffffffff)
    public val colorChartHeatmapUnchangedColor: Color = Color(0xff000000)
    public val colorChartHeatmapUnchangedColorHover: Color = Color(0xff2d3439)
    public val colorChartHeatmapUnchangedColorPressed: Color = Color(0xff434d56)
    public val colorChartHeatmapGainColor01: Color = Color(0xff2d862d)
    public val colorChartHeatmapGainColor01Hover: Color = Color(0xff267326)
    public val colorChartHeatmapGainColor01Pressed: Color = Color(0xff206020)
    public val colorChartHeatmapGainColor02: Color = Color(0xff267326)
    public val colorChartHeatmapGainColor02Hover: Color = Color(0xff206020)
    public val colorChartHeatmapGainColor02Pressed: Color = Color(0xff1a4d1a)
    public val colorChartHeatmapGainColor03: Color = Color(0xff206020)
    public val colorChartHeatmapGainColor03Hover: Color = Color(0xff1a4d1a)
    public val colorChartHeatmapGainColor03Pressed: Color = Color(0xff133913)
    public val colorChartHeatmapGainColor04: Color = Color(0xff1a4d1a)
    public val colorChartHeatmapGainColor04Hover: Color = Color(0xff133913)
    public val colorChartHeatmapGainColor04Pressed: Color = Color(0xff0d260d)
    public val colorChartHeatmapGainColor05: Color = Color(0xff133913)
    public val colorChartHeatmapGainColor05Hover: Color = Color(0xff0d260d)
    public val colorChartHeatmapGainColor05Pressed: Color = Color(0xff061306)
    public val colorChartHeatmapGainColor06: Color = Color(0xff0d260d)
    public val colorChartHeatmapGainColor06Hover: Color = Color(0xff061306)
    public val colorChartHeatmapGainColor06Pressed: Color = Color(0xff000000)
    /**
     * Loss steps follow the same chain from a90a11 down to black. Step 01 is a90a11, with Hover
     * 91080f equal to step 02 and Pressed 78070c equal to step 03, and so on through step 06
     * (300305), whose Hover is 180102 and Pressed is black.
     */
    public val colorChartHeatmapLossColor01: Color = Color(0xffa90a11)
    public val colorChartHeatmapLossColor01Hover: Color = Color(0xff91080f)
    public val colorChartHeatmapLossColor01Pressed: Color = Color(0xff78070c)
    public val colorChartHeatmapLossColor02: Color = Color(0xff91080f)
    public val colorChartHeatmapLossColor02Hover: Color = Color(0xff78070c)
    public val colorChartHeatmapLossColor02Pressed: Color = Color(0xff60060a)
    public val colorChartHeatmapLossColor03: Color = Color(0xff78070c)
    public val colorChartHeatmapLossColor03Hover: Color = Color(0xff60060a)
    public val colorChartHeatmapLossColor03Pressed: Color = Color(0xff480407)
    public val colorChartHeatmapLossColor04: Color = Color(0xff60060a)
    public val colorChartHeatmapLossColor04Hover: Color = Color(0xff480407)
    public val colorChartHeatmapLossColor04Pressed: Color = Color(0xff300305)
    public val colorChartHeatmapLossColor05: Color = Color(0xff480407)
    public val colorChartHeatmapLossColor05Hover: Color = Color(0xff300305)
    public val colorChartHeatmapLossColor05Pressed: Color = Color(0xff180102)
    public val colorChartHeatmapLossColor06: Color = Color(0xff300305)
    public val colorChartHeatmapLossColor06Hover: Color = Color(0xff180102)
    public val colorChartHeatmapLossColor06Pressed: Color = Color(0xff000000)
    public val colorChartInvestmentIncomeReceivedInterest: Color = Color(0xff0092cc)
    public val colorChartInvestmentIncomeReceivedInterestHover: Color = Color(0xff0080b2)
    public val colorChartInvestmentIncomeReceivedInterestPressed: Color = Color(0xff006e99)
    public val colorChartInvestmentIncomeReceivedDividends: Color = Color(0xff004966)
    public val colorChartInvestmentIncomeReceivedDividendsHover: Color = Color(0xff00374d)
    public val colorChartInvestmentIncomeReceivedDividendsPressed: Color = Color(0xff002533)
    public val colorChartInvestmentIncomeEstReceivedInterest: Color = Color(0xff5a6772)
    public val colorChartInvestmentIncomeEstReceivedInterestHover: Color = Color(0xff4f5a64)
    public val colorChartInvestmentIncomeEstReceivedInterestPressed: Color = Color(0xff434d56)
    /**
     * This is the same RGB as the translucent gray used throughout the object, here at full alpha
     * 0xff, so it shows as a solid mid gray.
     */
    public val colorChartInvestmentIncomeEstReceivedDividends: Color = Color(0xff70818f)
    public val colorChartInvestmentIncomeEstReceivedDividendsHover: Color = Color(0xff657481)
    public val colorChartInvestmentIncomeEstReceivedDividendsPressed: Color = Color(0xff5a6772)
    public val colorChartInvestmentIncomeAverageLine: Color = Color(0xff1fa4ad)
    /**
     * Equity award series reuse other ramps: Owned is 0092cc/007cad/006e99, Cash is indicator
     * color 05, Exercisable is indicator 01 and Deferred is generic 06. Unvested is a gray ramp
     * from 70818f to 5a6772.
     */
    public val colorChartEquityAwardsOwned: Color = Color(0xff0092cc)
    public val colorChartEquityAwardsOwnedHover: Color = Color(0xff007cad)
    public val colorChartEquityAwardsOwnedPressed: Color = Color(0xff006e99)
    public val colorChartEquityAwardsCash: Color = Color(0xff3a5d92)
    public val colorChartEquityAwardsCashHover: Color = Color(0xff335180)
    public val colorChartEquityAwardsCashPressed: Color = Color(0xff2c466d)
    public val colorChartEquityAwardsExercisable: Color = Color(0xffbe650e)
    public val colorChartEquityAwardsExercisableHover: Color = Color(0xffa6580c)
    public val colorChartEquityAwardsExercisablePressed: Color = Color(0xff8e4d0b)
    public val colorChartEquityAwardsDeferred: Color = Color(0xff0f4757)
    public val colorChartEquityAwardsDeferredHover: Color = Color(0xff0c3640)
    public val colorChartEquityAwardsDeferredPressed: Color = Color(0xff08242b)
    public val colorChartEquityAwardsUnvested: Color = Color(0xff70818f)
    public val colorChartEquityAwardsUnvestedHover: Color = Color(0xff657480)
    public val colorChartEquityAwardsUnvestedPressed: Color = Color(0xff5a6772)
    /**
     * Allocation and goal-chart colors are single opaque values with no Hover or Pressed, unlike
     * the series above. Several of them (25ffff, 59cbe8, 4ec1e0) appear in no other group.
     */
    public val colorAllocationStocks: Color = Color(0xff25ffff)
    public val colorAllocationFixedIncome: Color = Color(0xffffb449)
    public val colorAllocationCommodities: Color = Color(0xffab9320)
    public val colorAllocationCash: Color = Color(0xff2db391)
    public val colorAllocationOther: Color = Color(0xff59cbe8)
    public val colorGoalChartOnTargetStatus: Color = Color(0xff4ec1e0)
    public val colorGoalChartAtRiskStatus: Color = Color(0xfff28b24)
    public val colorGoalChartOffTargetStatus: Color = Color(0xffff7373)
    public val colorGoalChartNotSetStatus: Color = Color(0xffffffff)
    /**
     * The projection series lighten from low to high: 00b9ff, then 99e2ff, then daf5ff.
     */
    public val colorGoalChartLowProjectionSeries: Color = Color(0xff00b9ff)
    public val colorGoalChartMidProjectionSeries: Color = Color(0xff99e2ff)
    public val colorGoalChartHighProjectionSeries: Color = Color(0xffdaf5ff)
    public val colorPerformanceChartAccountPerformanceSeries: Color = Color(0x66037dae)
    public val colorPerformanceChartAccountPerformanceFill: Color = Color(0xff037dae)
    /**
     * The remaining series are opaque single values. f28b24 here equals
     * colorGoalChartAtRiskStatus, the only literal these comparison series share with another
     * property.
     */
    public val colorPerformanceChartSp500Series: Color = Color(0xfff28b24)
    public val colorPerformanceChartRussel2000Series: Color = Color(0xfff2d649)
    public val colorPerformanceChartMsciEafeSeries: Color = Color(0xfffab5f4)
    public val colorPerformanceChartMsciEafeSmallCapSeries: Color = Color(0xffff7374)
    public val colorPerformanceChartMsciEmergingMarketsSeries: Color = Color(0xffc6ced9)
    public val colorPerformanceChartBloombergBarclaysUsCorporateCreditsSeries: Color = Color(0xff2bb492)
    public val colorPerformanceChartBloombergBarclaysGlobalAggExUsSeries: Color = Color(0xffffbf67)
    public val colorPerformanceChartSpGsciPreciousMetalsSeries: Color = Color(0xfff2bc17)
}
