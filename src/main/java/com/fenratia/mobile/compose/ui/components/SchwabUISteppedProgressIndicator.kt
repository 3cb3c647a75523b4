/*
 * Draws the header of a multi-step flow: a step label in the secondary text colour, a headline in
 * the primary text colour and a divider below them. The first overload draws only that header. The
 * second puts the header, caller content and navigation buttons in a scrolling list, and works out
 * which buttons show and what they say from currentStep and count. The component keeps no state:
 * the caller owns the step number and changes it through decreaseCount and increaseCount, then
 * recomposes with the new value.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.fenratia.mobile.compose.ui.foundation.Everest

object SchwabUISteppedProgressIndicator {

    @Composable
    fun SPI(stepText: String, headLine: String, modifier: Modifier= Modifier) {

        // The header-only version has no navigation, and every piece of text is inset by medium
        // padding at the start.
        Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            SchwabUI.text.Footnote(
                    modifier = Modifier
                            .padding(start = Everest.padding.medium,
                                    top   = Everest.padding.medium,
                                    bottom= Everest.padding.xxSmall),
                    stepText,
                    Everest.colors.tokens.textSecondary,
                    TextAlign.Start
            )
            SchwabUI.text.Headline(
                    modifier = Modifier
                            .padding(start = Everest.padding.medium,
                                    bottom= Everest.padding.medium),
                    headLine,
                    Everest.colors.tokens.textPrimary,
                    TextAlign.Start
            )
            // The divider separates the header from whatever the caller places below it.
            SchwabUI.divider.Secondary()
        }
    }

    @Composable
    fun SPI(stepText: String,
            headLine: String,
            modifier: Modifier = Modifier,
            currentStep:Int,
            count:Int,
            decreaseCount:()->Unit,
            increaseCount:()->Unit,
            content: @Composable () -> Unit

    ) {

        // The header is one lazy item and the content plus buttons are a second, so both scroll
        // together.
        LazyColumn(
                modifier = modifier,

                horizontalAlignment = Alignment.Start) {
            item {
                SchwabUI.text.Footnote(
                    modifier = Modifier.padding(end = Everest.padding.small),
                    text = stepText,
                    color = Everest.colors.tokens.textSecondary,
                    textAlign = TextAlign.Start
                )

                // The headline is limited to three lines and is cut off with an ellipsis after
                // that.
                SchwabUI.text.Headline(
                    modifier = Modifier
                        .padding(end = Everest.padding.small, bottom = Everest.padding.medium),
                    text = headLine,
                    color = Everest.colors.tokens.textPrimary,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3
                )

                SchwabUI.divider.Secondary()
            }

            item {
                // The caller's content renders directly above the buttons, inside the same item.
                content()

                Row(
                    modifier =  Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // "PREVIOUS" is only offered between the second and the last step
                    if (currentStep in 2..<count) {
                        SchwabUI.button.ButtonSecondary(
                            text = "PREVIOUS",
                            modifier = Modifier
                                .fillMaxWidth(0.5f)
                                .weight(1f)
                                .padding(end = Everest.padding.small),
                            action = { decreaseCount() }
                        )
                    }

                    // Example with count = 4: step 1 shows only "NEXT" with a width fraction of
                    // 1f, steps 2 and 3 show "PREVIOUS" and "NEXT" with equal weight, and step 4
                    // shows "SUBMIT PLAN" alone with a width fraction of 1f.
                    SchwabUI.button.ButtonPrimary(
                        text = if (currentStep == count) "SUBMIT PLAN" else "NEXT",
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(if (currentStep == 1 || currentStep == count) 1f else 0.5f),
                        action = {
                            if (currentStep < count) {
                                // This runs only while currentStep < count, so tapping "SUBMIT
                                // PLAN" on the last step calls neither callback.
                                increaseCount()
                            }
                        }
                    )
                }
            }
        }

    }

}
