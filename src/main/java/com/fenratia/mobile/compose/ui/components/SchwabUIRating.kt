package com.fenratia.mobile.compose.ui.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.components.annotations.EverestExperiment
import com.fenratia.mobile.compose.ui.components.model.Rating
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * A Compose component object for displaying SchwabUI-specific rating indicators
 * such as letter ratings (A–F, NR, NC) using custom vector assets.
 *
 * This component displays a single icon matching a given [Rating] enum.
 * The icon is tinted with the primary icon color; its size and layout come from the modifier.
 */
@EverestExperiment
public object SchwabUIRating {

    /**
     * Renders an icon representing a rating.
     *
     * @param rating A [Rating] enum value indicating which rating icon to show.
     * @param modifier A [Modifier] for customizing layout behavior, such as size and padding.
     */
    @EverestExperiment
    @Composable
    public fun Rating(
        rating: Rating,
        modifier: Modifier = Modifier
    ) {
        // Determine the correct drawable asset based on the rating type
        val drawableId = when (rating) {
            // This when has no else branch, so adding a Rating value fails to compile until it is
            // given a drawable here.
            Rating.A -> R.drawable.ic_schwabui_schwab_rating_a
            Rating.B -> R.drawable.ic_schwabui_schwab_rating_b
            Rating.C -> R.drawable.ic_schwabui_schwab_rating_c
            Rating.D -> R.drawable.ic_schwabui_schwab_rating_d
            Rating.F -> R.drawable.ic_schwabui_schwab_rating_f
            Rating.NR -> R.drawable.ic_schwabui_schwab_rating_nr
            Rating.NC -> R.drawable.ic_schwabui_schwab_rating_nc
        }

        // No size is set here, so Icon's default size applies unless the modifier sets one. The
        // spoken label is the lowercased enum constant name, for example "a" for Rating.A, so
        // renaming a constant also changes what screen readers announce.
        Icon(
            painter = painterResource(id = drawableId),
            contentDescription = rating.name.lowercase(), // Accessibility label for screen readers
            modifier = modifier,
            tint = Everest.colors.tokens.iconPrimary
        )
    }
}
