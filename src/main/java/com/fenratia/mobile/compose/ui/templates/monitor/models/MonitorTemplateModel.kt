/*
 * Immutable set of monitor screen parts that MonitorTemplateBuilder.build fills in; each part
 * defaults to null when not set, and viewState carries the builder's off-page filter.
 */
package com.fenratia.mobile.compose.ui.templates.monitor.models

import androidx.compose.foundation.lazy.LazyListScope
import com.fenratia.mobile.compose.ui.components.SchwabUIDisplayValueViewModel

data class MonitorTemplateModel(
    val onPageFilterComponent: ((LazyListScope).() -> Unit)? = null,
    val notificationPanel: SchwabUINotificationPanelViewModel? = null,
    val summaryTotal: SchwabUIDisplayValueViewModel? = null,
    val viewState: SchwabUIFilterViewModel? = null,
    val mainContent: ((LazyListScope).() -> Unit)? = null,
    val relatedContent: ((LazyListScope).() -> Unit)? = null,
    val disclosure: SchwabUINotNoMayModel? = null
)
