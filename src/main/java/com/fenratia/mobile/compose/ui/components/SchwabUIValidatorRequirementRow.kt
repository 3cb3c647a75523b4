package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * Object responsible for rendering the requirement rows of input validators.
 */
object SchwabUIValidatorRequirementRow {

    /**
     * Simple data class used to supply an input requirement.
     *
     * @property validation Whether or not the validation requirement has been met.
     * @property requirementText The text to be shown to the user as instruction for validation.
     */
    data class DynamicInputRequirement(
        val validation: Boolean,
        val requirementText: String
    )

    /**
     * Simple data class used to supply a static input requirement.
     *
     * @property title The header text of the validation box
     * @property requirementList The list of requirement texts, each of which will be shown as a bulleted requirement under the title.
     */
    data class StaticInputRequirement(
        val title: String,
        val requirementList: List<String>
    )

    /**
     * Sets the content description of a requirement row.
     *
     * @param isValidRequirement True if the requirement has been met, false otherwise.
     * @param requirementText The requirement text the content description starts with.
     * @param onMetText The text to append if the [isValidRequirement] is true.
     * @param onNotMetText The text to append if the [isValidRequirement] is false.
     * @param mergeDescendantsScope The semantics scope receiving the content description.
     */
    private fun applyContentDescription(
        isValidRequirement: Boolean,
        requirementText: String,
        onMetText: String,
        onNotMetText: String,
        mergeDescendantsScope: SemanticsPropertyReceiver
    ) {
        /**
         * The suffix is appended with no separator, so any spacing or punctuation must come from
         * the met/not-met string resources.
         */
        if (isValidRequirement)  mergeDescendantsScope.contentDescription = "$requirementText$onMetText"
        else mergeDescendantsScope.contentDescription = "$requirementText$onNotMetText"
    }

    /**
     * Renders each input requirement depending on its validation status.
     *
     * @param text The input requirement text.
     * @param isValidRequirement The logic used to check if the input requirement was met.
     * @param isFirstFocusTap Used to determine initial state of the text from the initial tap.
     * @param showRequirements Used to decide if a complete set of requirements should be displayed.
     * @param showErrorRequirements Used to decide if only unsatisfied requirements should be displayed.
     */
    @Composable
    fun DynamicRequirementRow(
        text: String,
        isValidRequirement: Boolean,
        isFirstFocusTap: Boolean,
        showRequirements: MutableState<Boolean>,
        showErrorRequirements: MutableState<Boolean>
    ) {

        // showAsError below compares this color with the error token, so it doubles as the "unmet"
        // flag. Changing the unmet color without updating that check would stop error-only mode
        // from showing anything.
        val requirementColor = if (isValidRequirement) Everest.colors.tokens.notificationsSuccess else Everest.colors.tokens.notificationsError

        // Kept separate from requirementColor so the icon tint can change without affecting the
        // error-only check.
        val iconColor = if (isValidRequirement) Everest.colors.tokens.notificationsSuccess else Everest.colors.tokens.notificationsError

        // The same painter is used in both icon branches; only its coloring differs.
        val passingResult: Painter = painterResource(id = if (isValidRequirement) R.drawable.ic_check else R.drawable.ic_error)

        // The circle behind the icon follows the system theme so the tinted glyph contrasts with
        // the screen background.
        val iconBackgroundColor = if (isSystemInDarkTheme()) Everest.colors.tokens.onTintBlack else Everest.colors.tokens.onTintWhite

        // Both accessibility strings are resolved here because stringResource is composable and
        // cannot be called inside the semantics block.
        val requirementNotMetText = stringResource(R.string.everest_accessibility_requirement_not_met)

        val requirementMetText = stringResource(R.string.everest_accessibility_requirement_met)

        // In error-only mode just the unmet requirements are shown
        val showAsError = showErrorRequirements.value && requirementColor == Everest.colors.tokens.notificationsError

        // A row is rendered when the full list is requested, or when error-only mode is on and
        // this requirement is unmet. Met requirements disappear in error-only mode.
        if (showRequirements.value || showAsError) {
            Row(modifier = Modifier.padding(top = Everest.padding.xxSmall),
                verticalAlignment = Alignment.CenterVertically) {

                // With the full list shown after the first focus tap, the icon and text use the
                // neutral secondary color instead of the success or error colors.
                if (showRequirements.value && !isFirstFocusTap) {
                    Icon(
                        painter = passingResult, contentDescription = null,
                        modifier = Modifier
                            .size(Everest.iconography.medium)
                            .background(color = iconBackgroundColor, shape = CircleShape),
                        tint = Everest.colors.tokens.textSecondary
                    )
                } else {
                    // Otherwise (the first focus tap, or error-only mode), the row uses the status
                    // colors.
                    Icon(
                        painter = passingResult,
                        contentDescription = null,
                        modifier = Modifier
                            .size(Everest.iconography.medium)
                            .background(color = iconBackgroundColor, shape = CircleShape),
                        tint = iconColor
                    )
                }
                Spacer(modifier = Modifier.width(Everest.spacing.xSmall))
                SchwabUI.text.Body(
                    modifier = Modifier.semantics(mergeDescendants = false) {
                        applyContentDescription(
                            isValidRequirement, text,
                            requirementMetText,
                            requirementNotMetText,
                            this
                        )
                    },
                    text = text,
                    color = if (showRequirements.value && !isFirstFocusTap) Everest.colors.tokens.textSecondary else requirementColor
                )
            }
        }
    }

    /**
     * Renders a set of static input requirements. Static requirements are those that exist for the life of the parent component, aren't toggled by validation and are always shown.
     *
     * @param staticRequirement The object containing the data for a single static property set.
     */
    @Composable
    fun StaticRequirementRow(
        staticRequirement: StaticInputRequirement
    ) {
        // The title column and the requirement rows are emitted as siblings, so the caller's
        // layout decides how they stack. With an empty requirementList, only the title is
        // rendered.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Everest.padding.small),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title
            SchwabUI.text.Body(
                text = staticRequirement.title
            )
        }
        // Individual Requirement.
        staticRequirement.requirementList.forEach { requirement ->
            Row(
                verticalAlignment = Alignment.Top
            ) {
                // The Box together with the Row's top alignment keeps the bullet beside the first
                // line when a requirement wraps onto several lines.
                Box(contentAlignment = Alignment.TopStart) {
                    // Bullet
                    SchwabUI.text.Body(
                        text = stringResource(id = R.string.everest_input_validation_requirement_bullet)
                    )
                }
                // Uses the same gap as the icon-to-text spacing in the dynamic rows.
                Spacer(modifier = Modifier.width(Everest.spacing.xSmall))
                // Requirement Text
                SchwabUI.text.Body(
                    text = requirement
                )
            }
        }
    }
}
