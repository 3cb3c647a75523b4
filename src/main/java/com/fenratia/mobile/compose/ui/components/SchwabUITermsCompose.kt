/*
 * Draws a bordered, tappable terms box with a checkbox beside the model's body text, and an error
 * footnote underneath it. The caller owns the checked state: the whole box is toggleable and
 * reports the requested value through onCheckedChange, so it only changes when the caller passes a
 * new checked value. Border, background and checkbox colors are read from theme attributes, chosen
 * by checked and error. For accessibility, one combined state description on the box replaces the
 * separate reading of the text.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription

import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.util.getAttributeColor
import com.fenratia.mobile.components.views.SchwabUITermsViewModel
import com.fenratia.mobile.compose.ui.foundation.Everest

object SchwabUITermsCompose {

    @Composable
    fun Show(
        model: SchwabUITermsViewModel,
        modifier: Modifier = Modifier,
        checked: Boolean,
        error: Boolean,
        onCheckedChange: ((Boolean) -> Unit) = {},
    ) {
        val context = LocalContext.current
        // model.body may be null; orEmpty below and the null check before the Subhead both allow
        // for that.
        val stateDescription = model.body

        val checkboxStatusLabel: String =
            if (checked) {
                context.getString(R.string.schwabui_accessibility_checkbox_checked)
            } else {
                context.getString(R.string.schwabui_accessibility_checkbox_not_checked)
            }
        val fullStateDescription: String = "$checkboxStatusLabel, ${stateDescription.orEmpty()}"

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The caller's modifier styles this inner box, not the outer Column, so the error
            // footnote sits outside the border and the tap area.
            Column(
                modifier = modifier
                    .border(
                        width = Everest.radius.xxSmall,
                        color =
                            if (checked) Color(context.getAttributeColor(R.attr.terms_border_checked))
                            else {
                                if (error) Color(context.getAttributeColor(R.attr.terms_border_error))
                                else Color(context.getAttributeColor(R.attr.terms_border))
                            },
                    )
                    .background(
                        color =
                            if (checked || error) Color(context.getAttributeColor(R.attr.terms_background_checked))
                            else Color(context.getAttributeColor(R.attr.terms_background))
                    )
                    .semantics(mergeDescendants = false) {
                        this.stateDescription = fullStateDescription
                    }
                    .toggleable(value = checked, onValueChange = onCheckedChange),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.padding(Everest.padding.medium),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // A null onCheckedChange leaves taps to the container's toggleable, so the row
                    // has a single toggle target.
                    Checkbox(
                        checked = checked,
                        onCheckedChange = null,
                        colors = CheckboxDefaults.colors(
                            checkedColor = Color(context.getAttributeColor(R.attr.terms_checkbox_selected)),
                            uncheckedColor = Color(context.getAttributeColor(R.attr.terms_checkbox_un_selected)),
                        ),
                    )
                    Spacer(modifier = Modifier.width(Everest.spacing.xSmall))
                    if (stateDescription != null) {
                        // The body is already announced through the container's state description.
                        SchwabUI.text.Subhead(
                            modifier = Modifier
                                .padding(Everest.padding.xxxSmall)
                                .clearAndSetSemantics { contentDescription = "" },
                            text = stateDescription,
                            color = Color(context.getAttributeColor(R.attr.terms_text))
                        )
                    }
                }
            }

            if (error) {
                // The footnote appears only when error is true and the label is non-null and
                // non-empty. An error with no label still recolors the border.
                val label = model.errorLabel

                if (label != null && label.isNotEmpty()) {
                    Spacer(Modifier.height(Everest.spacing.xxxSmall))
                    // The text uses the border error attribute, so it matches the red border.
                    SchwabUI.text.Footnote(
                        modifier = Modifier.fillMaxWidth(),
                        text = label,
                        color = Color(context.getAttributeColor(R.attr.terms_border_error))
                    )
                }
            }
        }
    }
}
