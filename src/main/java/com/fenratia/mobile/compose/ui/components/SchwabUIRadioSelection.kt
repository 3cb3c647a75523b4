/*
 * Renders a list of strings as a single-choice radio group in Jetpack Compose, with each label to
 * the left or right of its button and the options stacked in a column or laid out in one row. The
 * selection lives in a MutableState<String>: an option shows as selected when the state's value
 * equals its text, and each click handler, whether on the button or on the label, writes that
 * option's text into the state. The write triggers recomposition, which moves the selected mark.
 * Both radioGroup functions return state.value as read during that composition. The overload that
 * takes a vertical flag hands the vertical layout to the five-parameter version and draws the
 * horizontal layout itself.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * Groups the two radioGroup overloads with the private click setters that write into their shared
 * state.
 */
object SchwabUIRadioSelection {
    /**
     * Stacks one row per option in a Column. Options are identified only by text, so two options
     * with the same text are selected together. Example: with options ["A", "B"], a tap on the
     * label "B" sets state.value to "B". On recomposition B's button is selected, A's is not, and
     * the call returns "B". If no state is passed, the default is remembered at this call site, so
     * the selection survives recomposition but is not visible to the caller except through the
     * return value.
     */
    @Composable
    fun radioGroup(
        state: MutableState<String> = remember { mutableStateOf("") },
        radioOptions: List<String>,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        position: RadioButtonPosition = RadioButtonPosition.LEFT
    ): String {
        //region This UI Component has two discrete UI options: Text Left or Text Right
        if (radioOptions.isNotEmpty()) {
            // Emitted only for a non-empty list. With no options nothing is drawn, but the current
            // state value is still returned.
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Options are drawn in list order, and each closure captures its own text, so each
                // click stores the option it belongs to.
                for (text in radioOptions) {
                    // Any position other than RIGHT falls through to the left layout, which is
                    // therefore the default.
                    if (position == RadioButtonPosition.RIGHT) {
                        Row(
                            modifier = Modifier.padding(
                                end = Everest.padding.xSmall,
                                bottom = Everest.padding.xSmall
                            ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The weight of 1F makes the label take the row's leftover width,
                            // which pushes the button to the row's end. The clickable with
                            // Role.RadioButton makes the label a second tap target that
                            // accessibility services announce as a radio button.
                            SchwabUI.text.Body(
                                modifier = Modifier
                                    .padding(start = Everest.padding.xSmall)
                                    .weight(1F)
                                    .clickable(
                                        enabled = enabled,
                                        role = Role.RadioButton,
                                        onClick = { setValueFromRightRowClick(state, text) }
                                    ),
                                text = text,
                                color = Everest.colors.tokens.textPrimary,
                                textAlign = TextAlign.Start
                            )

                            // The selected flag is recomputed from state.value on every
                            // composition. The button keeps no selection of its own.
                            RadioButton(
                                selected = state.value == text,
                                onClick = { setValueFromRightRadioClick(state, text) },
                                modifier = Modifier.padding(end = Everest.padding.xSmall),
                                enabled = enabled,
                                colors = RadioButtonDefaults.colors(
                                    selectedColor = Everest.component.tokens.radio.colorBorderSelected,
                                    unselectedColor = Everest.component.tokens.radio.colorBorderBase,
                                    disabledColor = Everest.colors.tokens.activeNeutralDisabled
                                )
                            )
                        }
                    } else {
                        //Default position is left
                        Row(
                            modifier = Modifier.padding(bottom = Everest.padding.xSmall),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // In the left layout the button comes first, and the label after it
                            // has no weight, so the row is only as wide as its content.
                            RadioButton(
                                selected = state.value == text,
                                onClick = { setValueFromLeftRadioClick(state, text) },
                                enabled = enabled,
                                colors = RadioButtonDefaults.colors(
                                    selectedColor = Everest.component.tokens.radio.colorBorderSelected,
                                    unselectedColor = Everest.component.tokens.radio.colorBorderBase,
                                    disabledColor = Everest.colors.tokens.activeNeutralDisabled
                                )
                            )
                            // The label's click writes the same value as the button's click, so
                            // tapping either one selects the option.
                            SchwabUI.text.Body(
                                modifier = Modifier
                                    .padding(start = Everest.padding.xSmall)
                                    .clickable(
                                        enabled = enabled,
                                        role = Role.RadioButton,
                                        onClick = { setValueFromLeftRowClick(state, text) }
                                    ),
                                text = text,
                                color = Everest.colors.tokens.textPrimary,
                                textAlign = TextAlign.Start
                            )
                        }
                    }
                }
            }
        }
        //return the text of the selected radio button
        return state.value
        //endregion
    }

    /**
     * Adds a vertical flag. When it is true, the work is delegated to the column version. When it
     * is false, all options go into one Row. Even if this function draws nothing, it returns
     * state.value, which matches the column version.
     */
    @Composable
    fun radioGroup(
        state: MutableState<String> = remember { mutableStateOf("") },
        radioOptions: List<String>,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        position: RadioButtonPosition = RadioButtonPosition.LEFT,
        vertical: Boolean = true
    ): String {
        //region Determine horizontal or vertical presentation overload
        if (radioOptions.isNotEmpty()) {
            // The empty check above already passed, so the delegate's own empty check never skips
            // anything here.
            if (vertical) {
                // This call passes five arguments and uses no defaults, so Kotlin resolves it to
                // the five-parameter overload rather than recursing into this one.
                radioGroup(state, radioOptions, modifier, enabled, position)
            } else {
                // Horizontal layout aligns options to the top, so options with labels of different
                // heights line up along their top edges.
                Row(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    for (text in radioOptions) {
                        if (position == RadioButtonPosition.RIGHT) {
                            // Each right-positioned option gets a weight of 1F in the outer Row,
                            // so N options split the width into N equal parts. For example, three
                            // options each get a third of the width, and long labels share that
                            // space instead of pushing later options off screen.
                            Row(
                                modifier = Modifier.weight(1F).padding(
                                    end = Everest.padding.xSmall,
                                    bottom = Everest.padding.xSmall
                                ),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Inside its equal-width slot, the label takes a weight of 1F as
                                // well, so the button sits at the slot's end.
                                SchwabUI.text.Body(
                                    modifier = Modifier
                                        .padding(start = Everest.padding.xSmall)
                                        .weight(1F)
                                        .clickable(
                                            enabled = enabled,
                                            role = Role.RadioButton,
                                            onClick = { setValueFromRightTextClick(state, text) }
                                        ),
                                    text = text,
                                    color = Everest.colors.tokens.textPrimary,
                                    textAlign = TextAlign.Start
                                )

                                // The selection rule is the same as in the column layout: this
                                // option is selected exactly when state.value equals its text.
                                RadioButton(
                                    selected = state.value == text,
                                    onClick = { setValueFromRightRadioOverloadClick(state, text) },
                                    modifier = Modifier.padding(end = Everest.padding.xSmall),
                                    enabled = enabled,
                                    colors = RadioButtonDefaults.colors(
                                        selectedColor = Everest.component.tokens.radio.colorBorderSelected,
                                        unselectedColor = Everest.component.tokens.radio.colorBorderBase,
                                        disabledColor = Everest.colors.tokens.activeNeutralDisabled
                                    )
                                )
                            }
                        } else {
                            // Left-positioned options have no weight. Each takes only its content
                            // width, and the options pack from the start of the row.
                            Row(
                                modifier = Modifier.padding(bottom = Everest.padding.xSmall),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The button comes before its label in this branch. Its click
                                // writes the option's text just like the label's click.
                                RadioButton(
                                    selected = state.value == text,
                                    onClick = { setValueFromLeftRadioOverloadClick(state, text) },
                                    enabled = enabled,
                                    colors = RadioButtonDefaults.colors(
                                        selectedColor = Everest.component.tokens.radio.colorBorderSelected,
                                        unselectedColor = Everest.component.tokens.radio.colorBorderBase,
                                        disabledColor = Everest.colors.tokens.activeNeutralDisabled
                                    )
                                )
                                // The label's click, like the button's, sets the shared state to
                                // this option's text.
                                SchwabUI.text.Body(
                                    modifier = Modifier
                                        .padding(start = Everest.padding.xSmall)
                                        .clickable(
                                            enabled = enabled,
                                            role = Role.RadioButton,
                                            onClick = {
                                                setValueFromLeftRowOverloadClick(
                                                    state,
                                                    text
                                                )
                                            }
                                        ),
                                    text = text,
                                    color = Everest.colors.tokens.textPrimary,
                                    textAlign = TextAlign.Start
                                )
                            }
                        }
                    }
                }
            }
        }
        //return the text of the selected radio button
        return state.value
        //endregion
    }

    //region Helper functions to set the value of the RadioButton state
    //Left Radio Button
    private fun setValueFromLeftRadioClick(state: MutableState<String>, text: String) {
        // Assigning to a MutableState read during composition schedules recomposition of the
        // readers. Every selected flag in the group reads this state, so all of them update
        // together.
        state.value = text
    }

    private fun setValueFromLeftRowClick(state: MutableState<String>, text: String) {
        // Same single assignment as the button setter, so the label and the button produce
        // identical selections.
        state.value = text
    }

    //Right Radio Button
    private fun setValueFromRightRowClick(
        state: MutableState<String>,
        text: String,
    ) {
        // Used by the column layout's right-positioned labels. Clicking an already selected option
        // writes the same text again and leaves the selection unchanged.
        state.value = text
    }

    private fun setValueFromRightRadioClick(state: MutableState<String>, text: String) {
        // Used by the column layout's right-positioned buttons.
        state.value = text
    }

    private fun setValueFromRightTextClick(
        state: MutableState<String>,
        text: String
    ) {
        // Used by the row layout's right-positioned labels. It behaves exactly like the other
        // setters.
        state.value = text
    }

    //Horizontal overloads
    private fun setValueFromRightRadioOverloadClick(
        state: MutableState<String>,
        text: String
    ) {
        // Used by the row layout's right-positioned buttons.
        state.value = text
    }

    private fun setValueFromLeftRadioOverloadClick(state: MutableState<String>, text: String) {
        // Used by the row layout's left-positioned buttons.
        state.value = text
    }

    private fun setValueFromLeftRowOverloadClick(state: MutableState<String>, text: String) {
        // Used by the row layout's left-positioned labels. Like every setter here, it only stores
        // the text and does not check whether the text is one of the options.
        state.value = text
    }
    //endregion
}
