/*
 * Controls the quote details help assistance as one shared instance, built lazily through a
 * private holder. Each screen callback sets one flag in the state, then calls either checkShow or
 * createView with the caller's animation choice; chart expansion also calls saveState first.
 * canShow combines all the flags: help is hidden during progress, while the chart is expanded, or
 * while any editor menu is open. isHelpEligible further blocks the overview page while the chart
 * HUD menu is shown. Taps are reported as HELP_ITEM events named through the quote details map.
 */
package com.fenvetro.tdmobile.helpAssistance.quoteDetails

import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.helpAssistance.base.BaseHelpAssistance
import com.fenvetro.tdmobile.helpAssistance.base.HelpAssistanceTargetFragment
import com.fenvetro.tdmobile.helpAssistance.base.HelpAssistanceType
import com.fenvetro.tdmobile.helpAssistance.items.HelpAssistanceItem
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent

class QuoteDetailsHelpAssistance : BaseHelpAssistance<QuoteDetailsHelpAssistanceType, QuoteDetailsHelpAssistanceState>() {

    companion object {
        val instance: QuoteDetailsHelpAssistance by lazy {
            QuoteDetailsInstanceHolder.instance
        }
    }

    override val storageKey: String
        get() = "QuoteDetailsHelpAssistance"
    override val helpType: HelpAssistanceType = HelpAssistanceType.QUOTE_DETAILS

    override fun selected(item: HelpAssistanceItem<QuoteDetailsHelpAssistanceType>) {
        DI.appComponent.clickstreamReporter.buttonTapped(
            AnalyticsTapEvent.HELP_ITEM,
            helpAssistanceTypeToEvent[item.data.type],
        )
    }

    override fun canShow(): Boolean {
        // Example: nothing in progress, chart collapsed and no editors open, but the HUD menu is
        // shown on OVERVIEW before help starts with a fragment attached, so the result is false.
        return !state.progress && !state.chartExpanded && !state.timeFramesEditorShown && !state.customLegsEditorShown
            && isHelpEligible() && !state.drawingEditorMenuShown
    }

    /**
     * Check if item can be highlighted or started, or not
     *
     * @return - true - can be started or highlighted, false - otherwise
     */
    fun isHelpEligible(): Boolean {
        // Returns false only when all four hold: a fragment is attached, help has not started, the
        // HUD menu is shown, and the page equals "OVERVIEW". The constant sits on the left, so a
        // null page compares unequal and yields true.
        return (targetFragment == null  // No target fragment attached
                || state.helpStarted   // If started - no matter where
                || !state.chartHudMenuShown // Chart HUD menu is not shown
                || "OVERVIEW" != state.page)   // Or any page other than overview
    }

    /**
     * Functions related to other [HelpAssistance] components states
     */
    fun quoteDetailsPageSelected(page: String) {
        this.state.page = page
        checkShow(animated = true)
    }

    fun quoteDetailsChartExpanded(chartExpanded: Boolean) {
        state.chartExpanded = chartExpanded
        // Only this callback calls saveState before rebuilding; the other flag setters here do
        // not.
        saveState()
        createView(true)
    }

    fun timeFramesEditorShown(animated: Boolean) {
        state.timeFramesEditorShown = true
        checkShow(animated)
    }

    fun timeFramesEditorHide(animated: Boolean) {
        state.timeFramesEditorShown = false
        checkShow(animated)
    }

    fun drawingEditorMenuShown(animated: Boolean) {
        state.drawingEditorMenuShown = true
        createView(animated)
    }

    fun drawingEditorMenuHide(animated: Boolean) {
        state.drawingEditorMenuShown = false
        createView(animated)
    }

    fun customLegsEditorShown(animated: Boolean) {
        state.customLegsEditorShown = true
        checkShow(animated)
    }

    fun customLegsEditorHide(animated: Boolean) {
        state.customLegsEditorShown = false
        checkShow(animated)
    }

    fun chartHudMenuShown(animated: Boolean) {
        state.chartHudMenuShown = true
        createView(animated)
    }

    fun chartHudMenuHide(animated: Boolean) {
        state.chartHudMenuShown = false
        createView(animated)
    }

    fun targetFragmentOnCreateView(targetFragment: HelpAssistanceTargetFragment, page: String) {
        // The page is recorded first, before the base overload attaches the fragment.
        state.page = page
        targetFragmentOnCreateView(targetFragment)
    }

    override fun initState(): QuoteDetailsHelpAssistanceState {
        return QuoteDetailsHelpAssistanceState()
    }

    private object QuoteDetailsInstanceHolder {
        val instance = QuoteDetailsHelpAssistance()
    }
}
