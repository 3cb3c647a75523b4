/*
 * Embeds the view-based terms component in Compose through an AndroidView and also stores the last
 * model passed in on a property of this shared object.
 */
package com.fenratia.mobile.components.views.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.fenratia.mobile.components.views.SchwabUITerms
import com.fenratia.mobile.components.views.SchwabUITermsViewModel

/**
 * @suppress
 * NOTE: Wrapped components are being deprecated. Please use the Non-wrapped version.
 */
@Suppress("DEPRECATION")
@Deprecated("Wrapped components are deprecated. Please use the Non-wrapped version.")
object SchwabUIWrappedTerms {
    /**
     * Holds the model from the most recent show call; because it lives on a singleton object,
     * every terms instance on screen shares it, so the one composed last wins.
     */
    var currentModel : SchwabUITermsViewModel? = null

    @Composable
    fun show(modifier: Modifier = Modifier, model: SchwabUITermsViewModel) {
        currentModel = model
        AndroidView(
            factory = { context ->
                val terms: SchwabUITerms = SchwabUITerms(context)
                terms.setModel(model)

                terms
            },
            modifier = modifier,
            update = { terms ->
                terms.setModel(model);
            }
        )
    }
}
