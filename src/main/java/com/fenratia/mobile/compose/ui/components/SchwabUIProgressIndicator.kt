/*
 * Wraps Material progress indicators with design-token colours, stroke width and padding, and
 * builds a modal loading dialog from them. The linear and radial functions each choose the
 * determinate or indeterminate Material overload based on whether a progress value is given, so
 * passing null shows an indicator that animates without end. The dialog nests a rounded surface
 * and a centred column holding the radial indicator above a lock icon and loading text.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.foundation.Everest

object SchwabUIProgressIndicator {

    /**
     * This is an opt-in marker, so any caller of ProgressDialog must also opt in to
     * ExperimentalComposeUiApi.
     */
    @ExperimentalComposeUiApi
    @Composable
    fun ProgressDialog(modifier: Modifier, dismiss: () -> Unit) {
        // A back press or outside tap triggers onDismissRequest, which only forwards to dismiss.
        // The dialog stays on screen as long as it is composed, so the caller has to stop
        // composing it.
        BasicAlertDialog(
            onDismissRequest = { dismiss() },
            modifier = modifier
        ) {
            // The caller's modifier is applied to the dialog only. The surface and the content
            // column start from a fresh Modifier, so its size or padding takes effect once.
            val surfaceModifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
            Surface(
                modifier = surfaceModifier,
                shape = RoundedCornerShape(Everest.radius.large),
                color = Everest.component.tokens.alert.colorBackgroundBase
            ) {
                val contentModifier = Modifier.padding(
                    start = Everest.padding.xxxxLarge,
                    top = Everest.padding.xLarge,
                    end = Everest.padding.xxxxLarge,
                    bottom = Everest.padding.xLarge
                )
                Column(
                    modifier = contentModifier,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    // No arguments are passed, so the indicator's default modifier, progress and
                    // colour apply.
                    SchwabUI.progressIndicator.ProgressIndicatorRadial()
                    Spacer(modifier = (Modifier.size(Everest.spacing.small)))
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // With a null contentDescription, accessibility services skip the icon, so
                        // only the loading text is announced.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_schwabui_lock),
                            contentDescription = null,
                            tint = Everest.colors.tokens.iconPrimary
                        )
                        Spacer(modifier = (Modifier.size(Everest.spacing.xSmall)))
                        SchwabUI.text.Body(text = stringResource(R.string.loading))
                    }
                }
            }
        }
    }

    @Composable
    fun ProgressIndicatorLinear(
        modifier: Modifier = Modifier,
        progress: Float? = null,
        color: Color = Everest.component.tokens.progressIndicator.colorBackgroundProgress
    ) {
        // A null progress selects the indeterminate overload. Any other value goes to the
        // determinate overload as a fraction of 0 to 1, so 0.25f fills a quarter of the track.
        when(progress){
            null -> {
                // Both branches use the same token track colour, so overriding color changes only
                // the filled part.
                LinearProgressIndicator(
                    modifier = modifier,
                    color = color,
                    backgroundColor = Everest.component.tokens.progressIndicator.colorBackgroundBase
                )
            }
            else -> {
                LinearProgressIndicator(
                    progress = progress,
                    modifier = modifier,
                    color = color,
                    backgroundColor = Everest.component.tokens.progressIndicator.colorBackgroundBase
                )
            }
        }
    }

    @Composable
    fun ProgressIndicatorRadial(
        modifier: Modifier = Modifier,
        progress: Float? = null,
        color: Color = Everest.component.tokens.progressIndicator.colorBackgroundProgress
    ) {
        // This follows the same null rule as the linear version, and 0.75f draws three quarters of
        // the ring. Stroke width always comes from the tokens because callers have no parameter to
        // change it.
        when(progress){
            null -> {
                CircularProgressIndicator(
                    modifier = modifier,
                    color = color,
                    strokeWidth = Everest.stroke.large,
                )
            }
            else -> {
                CircularProgressIndicator(
                    progress = progress,
                    modifier = modifier,
                    color = color,
                    strokeWidth = Everest.stroke.large,
                )
            }
        }

    }
}
