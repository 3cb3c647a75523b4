/*
 * Wraps caller content in a pull-to-refresh container whose state is remembered from the caller's
 * refreshing flag and refreshAction. The pull threshold and rest offset come from the Everest
 * spacing scale. While a refresh runs or the user is pulling, an optional centered subhead appears
 * above the content, and a circular indicator is drawn over the top center; otherwise only the
 * content shows.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.fenratia.mobile.compose.ui.components.annotations.EverestExperiment
import com.fenratia.mobile.compose.ui.foundation.Everest

object SchwabUIRefresh {
    @EverestExperiment
    @Composable
    public fun Refresh(
        modifier: Modifier = Modifier,
        text: String? = "",
        refreshing: Boolean,
        refreshAction: () -> Unit,
        content: @Composable () -> Unit,
    ) {
        // Threshold and refreshing offset share one value, so releasing a pull shorter than
        // xxxLarge spacing does not call refreshAction, and the indicator rests at that same depth
        // while refreshing.
        val state = rememberPullRefreshState(
            refreshing = refreshing,
            onRefresh = { refreshAction() },
            refreshThreshold = Everest.spacing.xxxLarge,
            refreshingOffset = Everest.spacing.xxxLarge
        )

        // only display indicator if user has pulled or the loader is active
        val shouldDisplayCircularIndicator = refreshing || (!refreshing && state.progress > 0f)

        Box(
            modifier = modifier
                .pullRefresh(state),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Null or empty text, including the default, shows no subhead even while the
                // indicator is visible.
                if (shouldDisplayCircularIndicator && !text.isNullOrEmpty()) {
                    SchwabUI.text.Subhead(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(Everest.padding.medium),
                        text = text,
                        textAlign = TextAlign.Center
                    )
                }
                // Content sits below the subhead, so it shifts down while the subhead is shown.
                content()
            }

            // Declared after the Column so it draws on top of the content; scale = false keeps its
            // size fixed during the pull.
            if (shouldDisplayCircularIndicator) {
                val bgColor = Everest.colors.tokens.backgroundPrimary
                PullRefreshIndicator(
                    refreshing = refreshing,
                    state = state,
                    modifier = Modifier.align(Alignment.TopCenter),
                    backgroundColor = bgColor,
                    contentColor = Everest.colors.tokens.textPrimary,
                    scale = false
                )
            }
        }
    }
}
