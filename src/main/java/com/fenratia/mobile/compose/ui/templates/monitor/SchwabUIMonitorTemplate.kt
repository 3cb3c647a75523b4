/*
 * Builds a scrollable monitor screen from a caller-filled MonitorTemplateBuilder, whose built
 * MonitorTemplateModel decides which optional sections appear. SchwabUIMonitorTemplate turns that
 * model into a LazyColumn, and buildContent adds each present section to the LazyListScope in a
 * fixed order: page filter, notification panel, summary total, view state filter, main content,
 * related content, disclosure. A null section adds nothing. Single-item sections use fixed keys
 * from SchwabUIMonitorLazyListKeys, while page filter, main and related content add their own
 * items.
 */
package com.fenratia.mobile.compose.ui.templates.monitor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.fenratia.mobile.compose.ui.components.SchwabUIDisplayValue
import com.fenratia.mobile.compose.ui.components.SchwabUIFilter
import com.fenratia.mobile.compose.ui.components.SchwabUINotNoMay
import com.fenratia.mobile.compose.ui.components.SchwabUINotificationPanel
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.compose.ui.templates.monitor.models.MonitorTemplateBuilder
import com.fenratia.mobile.compose.ui.templates.monitor.models.MonitorTemplateModel
import com.fenratia.mobile.compose.ui.util.annotations.EverestBetaTemplate
import com.fenratia.mobile.compose.ui.util.topWithFooter

/**
 * Monitor template provides consistent structure for monitoring screens that display data.
 *
 * Monitor template may include notification subcomponent, summary total subcomponent,
 * view state filter subcomponent, primary and related content subcomponent, disclosure subcomponent
 * to fit your monitor screen experience.
 *
 * @param state the [LazyListState].
 * @param content advance use case [MonitorTemplateBuilder].
 *
 */
@EverestBetaTemplate
@Composable
fun SchwabUIMonitorTemplate(
    state: LazyListState = rememberLazyListState(),
    content: @Composable MonitorTemplateBuilder.() -> MonitorTemplateBuilder,
) {
    // A fresh builder is made on each composition; content mutates it as its receiver and the
    // builder it returns is ignored, so build() sees only what the lambda set on this instance.
    val monitorTemplateBuilder = MonitorTemplateBuilder()
    content.invoke(monitorTemplateBuilder)
    val monitorTemplateModel = monitorTemplateBuilder.build()

    val contentPadding = Modifier
        .fillMaxSize()
        .background(Everest.colors.tokens.backgroundPrimary)

    // The arrangement depends only on whether a disclosure exists: with one, topWithFooter is
    // used, otherwise items stack from the top.
    val verticalArrangement = if (monitorTemplateModel.disclosure == null) {
        Arrangement.Top
    } else {
        Arrangement.topWithFooter
    }

    // The list body is remembered with the model as key, so a new lambda is created only when the
    // model key differs from the previous composition's; otherwise the old lambda, holding the old
    // model, is reused.
    val lazyColumnBody: LazyListScope.() -> Unit =
        remember(monitorTemplateModel) {
            {
                buildContent(monitorTemplateModel, this)
            }
        }

    LazyColumn(
        modifier = contentPadding,
        state = state,
        verticalArrangement = verticalArrangement,
        content = lazyColumnBody,
    )
}

/**
 * Turns each non-null section of the model into list items on the given scope, in the order the
 * template shows them.
 */
private fun buildContent(
    monitorTemplateModel: MonitorTemplateModel,
    lazyListScope: LazyListScope,
) {
    with(monitorTemplateModel) {
        // Gets the raw scope, so it may add any number of items with keys of its own choosing.
        onPageFilterComponent?.apply {
            invoke(lazyListScope)
        }

        notificationPanel?.apply {
            // LazyColumn requires unique keys, so keys added by the page filter, main or related
            // content must not collide with these fixed section keys.
            lazyListScope.item(key = SchwabUIMonitorLazyListKeys.NOTIFICATION_PANEL) {
                // When actions is null, the dismiss callback, both action labels and both action
                // callbacks are all passed as null.
                SchwabUINotificationPanel.BaseNotificationPanel(
                    notificationPanelType = notificationPanelType,
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = Everest.padding.medium,
                            vertical = Everest.padding.xSmall,
                        ),
                    title = title,
                    subtitle = body,
                    image = icon,
                    onDismiss = actions?.actionCloseIcon,
                    primaryActionLabel = actions?.actionPrimaryText,
                    secondaryActionLabel = actions?.actionSecondaryText,
                    primaryAction = actions?.actionPrimary,
                    secondaryAction = actions?.actionSecondary,
                )
            }
        }

        summaryTotal?.apply {
            lazyListScope.item(key = SchwabUIMonitorLazyListKeys.SUMMARY_TOTAL) {
                // this@apply passes the summary total model itself, not the template model.
                SchwabUIDisplayValue.Show(
                    model = this@apply,
                )
            }
        }

        viewState?.apply {
            lazyListScope.item(key = SchwabUIMonitorLazyListKeys.VIEW_STATE) {
                // Maps the view state fields onto the filter, with description becoming the
                // secondary label and badge the count.
                SchwabUIFilter.PrimaryFilter(
                    label = label,
                    secondaryLabel = description,
                    actionLabel = clearText,
                    actionClick = clearAction,
                    filterText = filterText,
                    filterDescription = filterContentDescriptionText,
                    filterAction = filterAction,
                    count = badge,
                    modifier = modifier,
                )
            }
        }

        // Main content runs before related content, and both place their items after the view
        // state filter and before the disclosure.
        mainContent?.invoke(lazyListScope)
        relatedContent?.invoke(lazyListScope)

        disclosure?.apply {
            // The disclosure is always the last item, and its presence is what selects the
            // topWithFooter arrangement above.
            lazyListScope.item(key = SchwabUIMonitorLazyListKeys.DISCLOSURE) {
                SchwabUINotNoMay.DisclaimerText(
                    modifier = modifier,
                    title = title,
                    text = body,
                    titleContentDescription = contentDescriptionTitle,
                    bodyTextContentDescription = contentDescriptionBody,
                )
            }
        }
    }
}
