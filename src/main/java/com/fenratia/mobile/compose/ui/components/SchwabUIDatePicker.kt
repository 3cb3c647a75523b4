/*
 * Wraps the Material3 single-date and date-range pickers in Everest token colors, and shows them
 * inside a dialog with OK and CANCEL buttons. The caller owns every piece of state: the picker
 * states, a State<Boolean> that enables OK and a State<String> that picks the mode. The dialog
 * compares that string with the first entry of dateOptions to decide which picker to draw, and
 * forwards its confirm and dismiss callbacks to the range picker. The range picker can also finish
 * the flow itself through its own close and SAVE header. Nothing is stored here; every value is
 * read from the passed states on each recomposition.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.fenratia.mobile.compose.ui.foundation.Everest

object SchwabUIDatePicker {
    @ExperimentalMaterialApi
    @Composable
    fun SchwabUIDatePicker(datePickerState: DatePickerState, modifier: Modifier = Modifier) {
        // The modifier's background and the containerColor both use surfaceBase, so any space the
        // modifier adds around the picker matches the picker's own fill. The dateTextFieldColors
        // block styles the outlined text field that Material3 shows when the picker is switched to
        // its input display mode.
        androidx.compose.material3.DatePicker(
            state = datePickerState,
            modifier = modifier.background(Everest.colors.tokens.surfaceBase),
            colors = DatePickerDefaults.colors(
                headlineContentColor = Everest.colors.tokens.textPrimary,
                titleContentColor = Everest.colors.tokens.textPrimary,
                dayContentColor = Everest.colors.tokens.textPrimary,
                selectedDayContainerColor = Everest.colors.tokens.activeEnabled,
                yearContentColor = Everest.colors.tokens.textPrimary,
                currentYearContentColor = Everest.colors.tokens.activeEnabled,
                selectedYearContentColor = Everest.colors.tokens.textPrimary,
                selectedYearContainerColor = Everest.colors.tokens.activeEnabled,
                containerColor = Everest.colors.tokens.surfaceBase,
                selectedDayContentColor = Everest.colors.tokens.onTintWhite,
                weekdayContentColor = Everest.colors.tokens.textPrimary,
                todayDateBorderColor = Everest.colors.tokens.activeEnabled,
                todayContentColor = Everest.colors.tokens.textPrimary,
                dateTextFieldColors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = Everest.component.tokens.input.colorBorderBase,
                    unfocusedBorderColor = Everest.colors.tokens.borderSecondary,
                    disabledBorderColor = Everest.component.tokens.input.colorBorderDisabled,
                    errorBorderColor = Everest.colors.tokens.notificationsError,
                    cursorColor = Everest.component.tokens.input.colorTextBase,
                    focusedLabelColor = Everest.component.tokens.input.colorTextBase,
                    focusedTextColor = Everest.component.tokens.input.colorTextBase,
                    errorTextColor = Everest.colors.tokens.notificationsError,
                    unfocusedLabelColor = Everest.component.tokens.input.colorTextBase,
                    unfocusedTextColor = Everest.component.tokens.input.colorTextBase,
                ),
            ),
        )
    }

    /**
     * The picker states are nullable, and only the one matching the selected option is used.
     * dateOptions must hold at least one entry, because the content reads dateOptions[0] and an
     * empty list throws IndexOutOfBoundsException. onDismissRequest handles outside taps and back
     * presses; dismissAction is bound only to CANCEL and the range header's close icon.
     */
    @ExperimentalMaterialApi
    @Composable
    fun SchwabUIDatePickerDialog(
        confirmAction: () -> Unit,
        dismissAction: () -> Unit,
        onDismissRequest: () -> Unit,
        confirmEnabled: State<Boolean>,
        modifier: Modifier = Modifier,
        dateOptionSelected: State<String>,
        dateOptions: List<String>,
        datePickerState: DatePickerState? = null,
        dateRangePickerState: DateRangePickerState? = null,
    ) {
        // The caller's modifier is extended with fillMaxSize, so the dialog asks for all the space
        // it is given.
        DatePickerDialog(
            modifier = modifier.fillMaxSize(),
            onDismissRequest = { onDismissRequest() },
            confirmButton = {
                TextButton(
                    shape = RectangleShape,
                    onClick = { confirmAction() },
                    enabled = confirmEnabled.value,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Everest.colors.tokens.surfaceTransparentBase,
                        contentColor = Everest.colors.tokens.activeEnabled,
                        disabledContainerColor = Everest.colors.tokens.surfaceTransparentBase,
                        disabledContentColor = Everest.colors.tokens.activeDisabled,
                    ),
                ) {
                    val buttonContent = "OK"
                    // This reads the same confirmEnabled state as the enabled flag above. When the
                    // caller flips the state, the label colour and the clickability change in the
                    // same recomposition, and a disabled OK shows activeDisabled text.
                    val textColor = if (confirmEnabled.value) Everest.colors.tokens.activeEnabled else Everest.colors.tokens.activeDisabled
                    SchwabUI.text.ButtonText(
                        text = buttonContent,
                        color = textColor
                    )
                }
            },
            dismissButton = {
                TextButton(
                    shape = RectangleShape,
                    onClick = { dismissAction() },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Everest.colors.tokens.surfaceTransparentBase,
                        contentColor = Everest.colors.tokens.activeEnabled,
                        disabledContainerColor = Everest.colors.tokens.surfaceTransparentBase,
                        disabledContentColor = Everest.colors.tokens.activeDisabled,
                    ),
                ) {
                    // No enabled argument is passed, so CANCEL stays clickable with TextButton's
                    // default, and its text uses ButtonText's default colour.
                    SchwabUI.text.ButtonText(text = "CANCEL")
                }
            },
            shape = RectangleShape,
            colors = DatePickerDefaults.colors(
                containerColor = Everest.colors.tokens.surfaceBase,
            ),
        ) {
            // The check is exact, case-sensitive string equality with the first option, and any
            // other value falls to the range branch. For example, with options ["A", "B"], a
            // selection of "A" shows the single picker, while "B" or an unmatched "a" shows the
            // range picker.
            if (dateOptionSelected.value == dateOptions[0]) {
                // If the caller passed no DatePickerState, this draws nothing, and the dialog
                // shows only its OK and CANCEL buttons.
                datePickerState?.let { it -> SchwabUIDatePicker(datePickerState = it) }
            } else {
                // The same confirmAction and dismissAction are passed down, so the header's SAVE
                // and close icon end the dialog exactly as OK and CANCEL do.
                dateRangePickerState?.let { it -> SchwabUIDateRangePicker(dateRangePickerState = it, confirmAction = confirmAction, dismissAction = dismissAction) }
            }
        }
    }

    @ExperimentalMaterialApi
    @Composable
    fun SchwabUIDateRangePicker(dateRangePickerState: DateRangePickerState, confirmAction: () -> Unit, dismissAction: () -> Unit, modifier: Modifier = Modifier) {
        // displayMode comes from the state, so when the user toggles between picker and input
        // mode, recomposition adds or removes this header. In input mode only the DateRangePicker
        // below is shown. The header builds a fresh Modifier, so the caller's modifier affects
        // only the picker.
        if (dateRangePickerState.displayMode == DisplayMode.Picker) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Everest.colors.tokens.surfaceBase)
                    .padding(start = 12.dp, end = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The close icon calls the dismiss callback directly. Its null contentDescription
                // gives accessibility services no label for it.
                IconButton(
                    onClick = { dismissAction() },
                ) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
                // The weighted spacer takes all leftover row width, which pushes SAVE to the far
                // right next to the SpaceBetween arrangement.
                Spacer(Modifier.weight(1f))
                // selectedEndDateMillis stays null until the user picks a second date, so a range
                // with only a start date leaves SAVE disabled. The onClick repeats the same test,
                // so confirmAction runs only when an end date exists.
                TextButton(
                    onClick = {
                        if (dateRangePickerState.selectedEndDateMillis != null) {
                            confirmAction()
                        }
                    },
                    enabled = dateRangePickerState.selectedEndDateMillis != null,
                ) {
                    // The label colour follows the same end-date test as enabled, showing
                    // activeEnabled for a complete range and activeDisabled otherwise.
                    val textColor = if (dateRangePickerState.selectedEndDateMillis != null) Everest.colors.tokens.activeEnabled else Everest.colors.tokens.activeDisabled
                    val saveButton = "SAVE"
                    SchwabUI.text.Headline(text = saveButton, color = textColor)
                }
            }
            // The divider closes off the header, and its bottom padding of Everest.padding.medium
            // separates it from the picker.
            SchwabUI.divider.Secondary(
                Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = Everest.padding.medium)
            )
        }

        // The colours match the single picker. In addition, days inside the selected range use the
        // same activeEnabled fill and onTintWhite text as the selected endpoints, so a chosen
        // range looks like one continuous band.
        DateRangePicker(
            state = dateRangePickerState,
            modifier = modifier.background(Everest.colors.tokens.surfaceBase),
            colors = DatePickerDefaults.colors(
                headlineContentColor = Everest.colors.tokens.textPrimary,
                titleContentColor = Everest.colors.tokens.textPrimary,
                dayContentColor = Everest.colors.tokens.textPrimary,
                selectedDayContainerColor = Everest.colors.tokens.activeEnabled,
                selectedDayContentColor = Everest.colors.tokens.onTintWhite,
                weekdayContentColor = Everest.colors.tokens.textPrimary,
                yearContentColor = Everest.colors.tokens.textPrimary,
                currentYearContentColor = Everest.colors.tokens.activeEnabled,
                selectedYearContentColor = Everest.colors.tokens.textPrimary,
                selectedYearContainerColor = Everest.colors.tokens.activeEnabled,
                containerColor = Everest.colors.tokens.surfaceBase,
                todayDateBorderColor = Everest.colors.tokens.activeEnabled,
                todayContentColor = Everest.colors.tokens.textPrimary,

                // Range picker background colors
                dayInSelectionRangeContainerColor = Everest.colors.tokens.activeEnabled,

                // Range picker font colors
                dayInSelectionRangeContentColor = Everest.colors.tokens.onTintWhite,
                dateTextFieldColors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = Everest.component.tokens.input.colorBorderBase,
                    unfocusedBorderColor = Everest.colors.tokens.borderSecondary,
                    disabledBorderColor = Everest.component.tokens.input.colorBorderDisabled,
                    errorBorderColor = Everest.colors.tokens.notificationsError,
                    cursorColor = Everest.component.tokens.input.colorTextBase,
                    focusedLabelColor = Everest.component.tokens.input.colorTextBase,
                    focusedTextColor = Everest.component.tokens.input.colorTextBase,
                    errorTextColor = Everest.colors.tokens.notificationsError,
                    unfocusedLabelColor = Everest.component.tokens.input.colorTextBase,
                    unfocusedTextColor = Everest.component.tokens.input.colorTextBase,
                ),
            ),

        )
    }
}
