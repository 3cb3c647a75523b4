package com.fenratia.mobile.compose.ui.components

import androidx.annotation.IntRange
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.components.annotations.EverestExperiment
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * A Compose component object that renders a ranking using SchwabUI-specific assets,
 * such as filled and outlined star icons.
 *
 * This component displays up to 5 stars based on a given integer value,
 * representing a numerical ranking (e.g., 3 out of 5).
 */
@EverestExperiment
public object SchwabUIRanking {

    /**
     * Renders a ranking component using star icons, indicating a rating value.
     *
     * Displays up to [ranking] number of filled star icons, and the remaining as outlined.
     *
     * @param ranking Integer value indicating how many stars should be filled (0–5).
     * @param modifier Optional [Modifier] to apply custom layout behavior.
     * @param contentDescription Optional accessibility label for TalkBack. Defaults to a generic description.
     * @param onClick Optional click handler to make the ranking interactive. If null, the component is static.
     */
    @EverestExperiment
    @Composable
    public fun Ranking(
        @IntRange(from = 0, to = 5) ranking: Int,
        modifier: Modifier = Modifier,
        contentDescription: String? = null,
        onClick: (() -> Unit)? = null
    ) {
        // Fall back to a generic description when none is given
        val description = contentDescription
            ?: stringResource(id = R.string.everest_accessibility_compose_ranking, ranking.coerceIn(0, 5))

        // Conditionally apply click behavior if provided
        val clickableModifier = if (onClick != null) {
            // Clickable is applied before padding, so the padded area also responds to taps.
            modifier.clickable { onClick.invoke() }
        } else {
            modifier
        }

        // The Row carries the only accessibility label, and the stars pass null, so TalkBack reads
        // one description for the whole ranking instead of five icons.
        Row(
            modifier = clickableModifier
                .padding(
                    horizontal = Everest.padding.xxxSmall
                )
                .semantics {
                    // A caller-supplied label replaces the generated one entirely, so it should
                    // state the rating value itself.
                    this.contentDescription = description
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Draw 5 icons (max rating), filling in as many as required by [ranking]
            repeat(5) { index ->
                Icon(
                    painter = painterResource(
                        id = if (index < ranking) {
                            // Indices 0 until ranking are filled, so ranking 3 fills stars 0, 1
                            // and 2. Values outside 0–5 are not clamped here: negative fills none
                            // and above 5 fills all five, which matches the coerced number in the
                            // default description.
                            R.drawable.ic_schwabui_star // Filled star
                        } else {
                            R.drawable.ic_schwabui_star_outline // Empty star
                        }
                    ),
                    contentDescription = null, // Accessibility handled at the Row level
                    modifier = Modifier.size(16.dp),
                    tint = if (onClick == null) {
                        // The tint is the only visual cue that the ranking is clickable, so it
                        // must follow the same null check as the click modifier.
                        Everest.colors.tokens.iconPrimary // Static icon color
                    } else {
                        Everest.colors.tokens.activeEnabled // Clickable icon color
                    }
                )
            }
        }
    }
}
