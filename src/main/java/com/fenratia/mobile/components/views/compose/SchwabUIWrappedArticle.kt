package com.fenratia.mobile.components.views.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.fenratia.mobile.components.views.SchwabUIArticleView
import com.fenratia.mobile.components.views.sections.SchwabUIArticleViewModel

@Deprecated("Wrapped components are deprecated. Please use the Non-wrapped version.")
/**
 * Compose wrapper for SchwabUIArticleView, allowing usage within Jetpack Compose UIs.
 */
object SchwabUIWrappedArticle {
    /**
     * Creates and binds a SchwabUIArticleView with the given model to the provided context.
     */
    fun createArticleView(
        model: SchwabUIArticleViewModel,
        context: Context
    ): SchwabUIArticleView {
        // Binding inside apply means the returned view is never handed out without a model.
        return SchwabUIArticleView(context).apply {
            setModel(model)
        }
    }

    /**
     * Binds a SchwabUIArticleViewModel to an existing SchwabUIArticleView instance.
     */
    fun bindArticleModel(
        model: SchwabUIArticleViewModel,
        view: SchwabUIArticleView
    ) {
        // Called on every update pass, including the first right after creation, so the model is
        // set twice initially.
        view.setModel(model)
    }

    @Composable
    fun show(
        modifier: Modifier = Modifier,
        model: SchwabUIArticleViewModel
    ) {
        // The same view instance is kept across recompositions; only update sees a changed model.
        AndroidView(
            factory = { context ->
                createArticleView(model, context)
            },
            update = { view ->
                bindArticleModel(model, view)
            },
            modifier = modifier
        )
    }
}
