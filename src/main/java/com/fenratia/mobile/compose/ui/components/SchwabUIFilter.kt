/*
 * Renders a header row made of a label block and a filter button, with an optional secondary
 * label, an optional tertiary action separated by a vertical divider, and an optional count badge.
 * PrimaryFilter reads the configured font scale and the window width class during composition, and
 * picks one of three arrangements: controls inline to the right of the labels, controls in a row
 * under the labels, or controls stacked in a column under the labels. The private extensions at
 * the bottom forward clicks to the supplied handlers and write the filter button's accessibility
 * description and button role. Each arrangement calls its own copy of these helpers.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.compose.ui.util.WindowType
import com.fenratia.mobile.compose.ui.util.rememberWindowSize

/**
 * Filter header components.
 */
object SchwabUIFilter {
    /**
     * Header row with a label and a filter button.
     *
     * @param label Required main label text
     * @param secondaryLabel Optional secondary label text shown below the label
     * @param actionLabel Optional action button text
     * @param actionClick Optional action handler
     * @param filterText Required filter button text
     * @param filterDescription Optional content description for the filter button.
     *                          Used by screen readers instead of the visible text.
     *                          When null, visible text is announced.
     * @param filterAction Filter action handler
     * @param count Optional count text shown as a badge. Uses fillPrimary/textPrimary styling.
     * @param modifier Modifier applied to the outer row
     */
    @Composable
    fun PrimaryFilter(
        label: String,
        secondaryLabel: String? = null,
        actionLabel: String? = null,
        actionClick: (() -> Unit)? = null,
        filterText: String,
        filterDescription: String? = null,
        filterAction: () -> Unit,
        count: String? = null,
        modifier: Modifier
    ) {
        // Local alias for SchwabUI, through which the text, button, divider and badge components
        // are reached.
        val ui = SchwabUI
        val windowSize = rememberWindowSize()
        val context = LocalContext.current
        // fontScale comes from the Android resource configuration, where 1.0 is the default system
        // text size and 1.5 means text 50% larger. Together with the window width class it selects
        // the layout branch below.
        val fontScale =
            context.resources.configuration.fontScale

        // The outer row holds the weighted label column on the left, and in the inline layout the
        // controls follow it directly in this same row.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
        ) {
            // weight(1f) makes the label column take the width left after the unweighted inline
            // controls are measured, so long labels wrap and ellipsize instead of pushing the
            // filter button out of the row.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(
                        start = Everest.padding.medium, top = 0.dp, end = Everest.padding.medium, bottom = 0.dp
                    )
                    .semantics { isTraversalGroup = true }  // Keep screen reader navigation logical here too
                    .weight(1f)  // Ensure this column takes available space
            ) {
                ui.text.Subhead(
                    color = Everest.colors.tokens.textPrimary, text = label, overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                // The secondary label is composed only when non-null, so an absent value adds no
                // empty line under the main label.
                if (secondaryLabel != null) {
                    ui.text.Caption1(
                        color = Everest.colors.tokens.textSecondary,
                        text = secondaryLabel,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
                // Large font scales on compact or medium widths place the controls below the labels
                if (fontScale >= 1.5f && (windowSize.widthInfo is WindowType.Compact || windowSize.widthInfo is WindowType.Medium)) {
                    // Two sub-layouts for large text. From fontScale 1.5 up to but not including 2
                    // the controls stay on one row; at 2 or above they stack in a column. For
                    // example, scale 1.75 on a compact width takes the row, and 2.0 takes the
                    // column.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The weighted spacer pushes the following controls toward the end of this
                        // row, aligning them to the right under the labels.
                        if (fontScale < 2) Spacer(Modifier.weight(1f))
                        if (fontScale < 2) {
                            if (actionLabel != null) {
                                // The role marks the tertiary button as a button for screen
                                // readers. The click delegates to the nullable actionClick, so if
                                // a label is given without a handler, tapping does nothing.
                                ui.button.ButtonTertiary(
                                    text = actionLabel, modifier = Modifier.semantics { role = Role.Button },
                                ) { actionClick.invokeOptionalClickInRow() }
                                // The divider separating the action from the filter button is
                                // drawn only when the action button is present.
                                ui.divider.Vertical(modifier = Modifier.height(Everest.spacing.medium))
                            }
                            // clearAndSetSemantics drops the button's own text semantics and
                            // exposes one node instead. With filterDescription null, filterText
                            // "Filter" and count "3", it is read as "Filter, 3". End padding is 0
                            // when a badge follows, so the badge sits against the button;
                            // otherwise xSmall keeps a gap at the row end.
                            ui.button.ButtonTertiaryWithIcon(
                                text = filterText, type = ButtonIconType.LEADING,
                                vector = Icons.Default.FilterList,
                                modifier = Modifier
                                    .clearAndSetSemantics { setCombinedDescription(filterDescription, filterText, count) }
                                    .padding(
                                    start = 0.dp, top = 0.dp,
                                    end = if (count != null) 0.dp else Everest.padding.xSmall,
                                    bottom = 0.dp,
                                )
                            ) { filterAction.invokeFilterActionInRow() }
                            // The badge carries the medium end padding itself, in place of the
                            // xSmall padding the button would otherwise have.
                            if (count != null) {
                                ui.badge.ListCountBadge(
                                    text = count, color = Everest.colors.tokens.fillPrimary,
                                    textColor = Everest.colors.tokens.textPrimary,
                                    modifier = Modifier.padding(
                                        start = 0.dp, top = 0.dp,
                                        end = Everest.padding.medium, bottom = 0.dp,
                                    )
                                )
                            }
                        }
                        else {
                            // Stacked layout for fontScale 2 and above. The action button takes
                            // its own line, and the filter button with its badge sits on the line
                            // below; no divider is drawn in this layout.
                            Column(
                                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                            ) {
                                if (actionLabel != null) {
                                    ui.button.ButtonTertiary(
                                        text = actionLabel, modifier = Modifier.semantics { role = Role.Button },
                                    ) { actionClick.invokeOptionalClick() }
                                }
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // setLabelDescription writes the same description string and
                                    // button role as the helpers used by the other two layouts.
                                    ui.button.ButtonTertiaryWithIcon(
                                        text = filterText, type = ButtonIconType.LEADING,
                                        vector = Icons.Default.FilterList,
                                        modifier = Modifier
                                            .clearAndSetSemantics { setLabelDescription(filterDescription, filterText, count) }
                                            .padding(
                                            start = 0.dp, top = 0.dp,
                                            end = if (count != null) 0.dp else Everest.padding.xSmall,
                                            bottom = 0.dp,
                                        )
                                    ) { filterAction.invokeFilterActionInColumn() }
                                    if (count != null) {
                                        ui.badge.ListCountBadge(
                                            text = count, color = Everest.colors.tokens.fillPrimary,
                                            textColor = Everest.colors.tokens.textPrimary,
                                            modifier = Modifier.padding(
                                                start = 0.dp, top = 0.dp,
                                                end = Everest.padding.medium, bottom = 0.dp,
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Inline layout, used when the scale is below 1.5 or the window is Expanded at any
            // scale. For example, scale 1.3 on compact and scale 2.0 on expanded both place the
            // controls in the outer row, to the right of the weighted label column.
            if (fontScale < 1.5f || windowSize.widthInfo is WindowType.Expanded)
            {
                if (actionLabel != null) {
                    ui.button.ButtonTertiary(
                        text = actionLabel, modifier = Modifier.semantics { role = Role.Button },
                    ) { actionClick.invokeOptionalClickInColumn() }
                    ui.divider.Vertical(modifier = Modifier.height(Everest.spacing.medium))
                }
                    // Same button, padding and spoken description as in the other layouts; here
                    // the click goes through invokeFilterAction.
                    ui.button.ButtonTertiaryWithIcon(
                        text = filterText, type = ButtonIconType.LEADING,
                        vector = Icons.Default.FilterList,
                        modifier = Modifier
                            .clearAndSetSemantics { setRoleAndDescription(filterDescription, filterText, count) }
                            .padding(
                            start = 0.dp, top = 0.dp,
                            end = if (count != null) 0.dp else Everest.padding.xSmall,
                            bottom = 0.dp,
                        )
                    ) { filterAction.invokeFilterAction() }
                    // The badge follows the filter button only when count is non-null, and it
                    // supplies the row's trailing medium padding.
                    if (count != null) {
                        ui.badge.ListCountBadge(
                            text = count, color = Everest.colors.tokens.fillPrimary,
                            textColor = Everest.colors.tokens.textPrimary,
                            modifier = Modifier.padding(
                            start = 0.dp, top = 0.dp,
                            end = Everest.padding.medium, bottom = 0.dp,
                        ))
                    }
                }
            }
    }
}

/**
 * Invokes the filter action of the default layout.
 */
private fun (() -> Unit).invokeFilterAction() {
    // Calls the receiver lambda; this copy is used by the inline layout's filter button.
    this()
}

/**
 * Invokes the filter action in the stacked Column layout.
 */
private fun (() -> Unit).invokeFilterActionInColumn() {
    // Calls the receiver lambda; this copy is used by the stacked layout's filter button.
    this()
}

/**
 * Invokes the filter action in the Row layout.
 */
private fun (() -> Unit).invokeFilterActionInRow() {
    // Calls the receiver lambda; this copy is used by the row layout's filter button under the
    // labels.
    this()
}

/**
 * Invokes the optional action, if present.
 */
private fun (() -> Unit)?.invokeOptionalClick() {
    // A null receiver makes this a no-op; this copy is used by the stacked layout's action button.
    this?.invoke()
}

/**
 * Invokes the optional action of the default layout, if present.
 */
private fun (() -> Unit)?.invokeOptionalClickInColumn() {
    // A null receiver makes this a no-op; this copy is called from the action button of the inline
    // layout, where the controls sit in the outer row.
    this?.invoke()
}

/**
 * Invokes the optional action in the Row layout, if present.
 */
private fun (() -> Unit)?.invokeOptionalClickInRow() {
    // A null receiver makes this a no-op; this copy is used by the action button in the row under
    // the labels.
    this?.invoke()
}

/**
 * Announces the filter description (or text) with the count, and sets the button role.
 */
private fun SemanticsPropertyReceiver.setCombinedDescription(filterDescription: String?, filterText: String, count: String?) {
    // filterDescription takes precedence over filterText when non-null. With filterDescription
    // "Sort and filter" and count null, the result is "Sort and filter, ", keeping the comma and
    // trailing space because the null count becomes an empty string.
    contentDescription = "${filterDescription ?: filterText}, ${count ?: ""}"
    role = Role.Button
}

/**
 * Announces filter description with count and button role in Column layout.
 */
private fun SemanticsPropertyReceiver.setLabelDescription(filterDescription: String?, filterText: String, count: String?) {
    // Builds the same string in the same format as setCombinedDescription; called by the stacked
    // layout.
    contentDescription = "${filterDescription ?: filterText}, ${count ?: ""}"
    role = Role.Button
}

/**
 * Sets button role and filter description with count in the default layout.
 */
private fun SemanticsPropertyReceiver.setRoleAndDescription(filterDescription: String?, filterText: String, count: String?) {
    // Assigning the role before the description gives the same semantics as the other two helpers;
    // this one is called by the inline layout.
    role = Role.Button
    contentDescription = "${filterDescription ?: filterText}, ${count ?: ""}"
}
