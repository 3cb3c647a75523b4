/*
 * Finds the large article view in the row layout once, at construction, and hands it each non-null
 * article model; a null model leaves the view as it was.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.views.SchwabUILargeArticleView
import com.fenratia.mobile.components.views.SchwabUILargeArticleViewModel

/**
 * @suppress
 */
class SchwabUILargeArticleViewHolder(view: View): RecyclerView.ViewHolder(view) {

    private val articleView: SchwabUILargeArticleView = view.findViewById(R.id.large_article_view)

    fun bind(article: SchwabUILargeArticleViewModel?) {
        article?.let {
            articleView.setModel(article)
        }
    }

}
