/*
 * Gathers the design-system component groups behind one object, so callers reach them as
 * SchwabUI.group.Component instead of importing each group. Every member is a read-only val
 * pointing at a group defined elsewhere, so the object holds no state of its own. Most entries
 * before the wrapped block come from this package, and most after it come from the views.compose
 * imports. A few features appear in both blocks under different property names.
 */
package com.fenratia.mobile.compose.ui.components

import com.fenratia.mobile.components.views.compose.SchwabUIWrappedActionHeader
import com.fenratia.mobile.components.views.compose.SchwabUIWrappedChip
import com.fenratia.mobile.components.views.compose.SchwabUIWrappedDropDownFilled
import com.fenratia.mobile.components.views.compose.SchwabUIWrappedDropDownOutlined
import com.fenratia.mobile.components.views.compose.SchwabUIWrappedEmptyState
import com.fenratia.mobile.components.views.compose.SchwabUIWrappedFilter
import com.fenratia.mobile.components.views.compose.SchwabUIWrappedHeader
import com.fenratia.mobile.components.views.compose.SchwabUIWrappedHeaderKeyline
import com.fenratia.mobile.components.views.compose.SchwabUIWrappedNotificationPanel
import com.fenratia.mobile.components.views.compose.SchwabUIWrappedStepper
import com.fenratia.mobile.components.views.compose.SchwabUIWrappedTerms
import com.fenratia.mobile.compose.ui.components.annotations.EverestExperiment
import com.fenratia.mobile.compose.ui.components.onboarding.SchwabUIOnboarding

/**
 * Properties are initialized when the object is first accessed, in declaration order.
 */
object SchwabUI {
    val text = SchwabUIText
    val button = SchwabUIButton
    val card = SchwabUICard
    val checkbox = SchwabUICheckbox
    val alert = SchwabUIAlert
    val switch = SchwabUISwitch
    val bottomNavigation = SchwabUIBottomNavigation
    val divider = SchwabUIDivider
    val radioSelection = SchwabUIRadioSelection
    val progressIndicator = SchwabUIProgressIndicator
    val input = SchwabUIInput
    val steppedProgressIndicator = SchwabUISteppedProgressIndicator
    val appBar = SchwabUIAppBar
    val account = SchwabUIAccount
    val shimmerSkeleton = SchwabAccountShimmerSkeleton
    val segmentedControl = SchwabUISegmentedControl
    val labelValueList = SchwabUILabelValueView
    /**
     * For example, SchwabUI.bottomSheet.ModalBottomSheet(onDismiss) reaches the modal sheet
     * defined in SchwabUIBottomSheet.
     */
    val bottomSheet = SchwabUIBottomSheet
    val tableGrid = SchwabUITableGrid
    val tooltip = SchwabUIToolTip
    /**
     * This entry and the next two carry EverestExperiment, unlike the rest of the object.
     */
    @EverestExperiment
    val contextMenu = SchwabUIContextMenu
    @EverestExperiment
    val ranking = SchwabUIRanking
    @EverestExperiment
    val rating = SchwabUIRating
    val badge = SchwabUIBadge
    val sectionHeader = SchwabUIHeader
    val tabs = SchwabUITabs
    /**
     * filterComponent is the Compose filter; filter in the wrapped block is a separate component.
     */
    val filterComponent = SchwabUIFilter
    val floatingActionMenu = SchwabUIFloatingActionMenu
    val datePicker = SchwabUIDatePicker
    val search = SchwabUISearch
    val snackbar = SchwabUISnackbar
    /**
     * chips points at the Compose SchwabUIChip, while chip further down points at the wrapped
     * view-based chip.
     */
    val chips = SchwabUIChip
    val overflowButton = SchwabUIOverflowButton
    val pager = SchwabUIPager
    val onboarding = SchwabUIOnboarding
    val accountPicker = SchwabUIAccountPicker
    val toolbarView = SchwabUIToolbarView
    val termsAndConditions = SchwabUITermsCompose
    val accountSelector = SchwabUIAccountSelector
    val article = SchwabUIArticle

    // Wrapped view-based components
    val chip = SchwabUIWrappedChip
    val dropDownFilled = SchwabUIWrappedDropDownFilled
    val dropDownOutlined = SchwabUIWrappedDropDownOutlined
    val emptyState = SchwabUIWrappedEmptyState
    val filter = SchwabUIWrappedFilter
    val header = SchwabUIWrappedHeader
    val stepper = SchwabUIWrappedStepper
    val actionHeader = SchwabUIWrappedActionHeader
    val headerKeyline = SchwabUIWrappedHeaderKeyline
    val notificationPanel = SchwabUIWrappedNotificationPanel
    /**
     * statusHeader is unqualified and not among the views.compose imports, so it resolves from
     * this package.
     */
    val statusHeader = SchwabUIStatusHeaderCompose
    val terms = SchwabUIWrappedTerms
}
