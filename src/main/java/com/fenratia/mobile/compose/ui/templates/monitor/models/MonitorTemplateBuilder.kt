/*
 * Collects the optional parts of a monitor screen through chained setters and turns them into a
 * MonitorTemplateModel. Each setter stores one value in a private field and returns this same
 * builder, so calls chain in any order, and a later call for the same part replaces the earlier
 * one. Parts never set stay null in the model.
 */
package com.fenratia.mobile.compose.ui.templates.monitor.models

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import com.fenratia.mobile.compose.ui.components.SchwabUIDisplayValueViewModel
import com.fenratia.mobile.compose.ui.templates.SchwabUITemplateDsl

@SchwabUITemplateDsl
class MonitorTemplateBuilder {
    private var onPageFilterComponent: ((LazyListScope).() -> Unit)? = null
    private var notificationPanel: SchwabUINotificationPanelViewModel? = null
    private var summaryTotal: SchwabUIDisplayValueViewModel? = null
    private var offPageFilterComponent: SchwabUIFilterViewModel? = null
    private var mainContent: ((LazyListScope).() -> Unit)? = null
    private var relatedContent: ((LazyListScope).() -> Unit)? = null
    private var disclosure: SchwabUINotNoMayModel? = null

    internal fun build(): MonitorTemplateModel {
        // Reads the fields at call time, so setters called afterwards do not change a model
        // already returned; the off-page filter is passed on as viewState.
        return MonitorTemplateModel(
            onPageFilterComponent = onPageFilterComponent,
            notificationPanel = notificationPanel,
            summaryTotal = summaryTotal,
            viewState = offPageFilterComponent,
            mainContent = mainContent,
            relatedContent = relatedContent,
            disclosure = disclosure
        )
    }

    /**
     * Callable only from a composable context; with no argument it stores
     * SchwabUINotNoMayModel.Default(), while passing null explicitly clears the disclosure.
     */
    @Composable
    fun setDisclosure(disclosure: SchwabUINotNoMayModel? = SchwabUINotNoMayModel.Default()) = apply {
        this.disclosure = disclosure
    }

    fun setMainContent(mainContent: (LazyListScope).() -> Unit) = apply {
        this.mainContent = mainContent
    }

    fun setNotificationPanel(notificationPanel: SchwabUINotificationPanelViewModel) = apply {
        this.notificationPanel = notificationPanel
    }

    fun setOffPageFilterComponent(offPageFilterComponent: SchwabUIFilterViewModel) = apply {
        this.offPageFilterComponent = offPageFilterComponent
    }

    fun setOnPageFilterComponent(onPageFilterComponent: (LazyListScope).() -> Unit) = apply {
        this.onPageFilterComponent = onPageFilterComponent
    }

    fun setRelatedContent(relatedContent: (LazyListScope).() -> Unit) = apply {
        this.relatedContent = relatedContent
    }

    fun setSummaryTotal(summaryTotal: SchwabUIDisplayValueViewModel) = apply {
        this.summaryTotal = summaryTotal
    }
}
