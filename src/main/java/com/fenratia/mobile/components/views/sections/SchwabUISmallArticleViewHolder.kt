/*
 * Holds a row's small article view and pushes a view model into it when the row is bound.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.views.SchwabUISmallArticleView
import com.fenratia.mobile.components.views.SchwabUISmallArticleViewModel

class SchwabUISmallArticleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    var articleView = view.findViewById(R.id.small_article_view) as SchwabUISmallArticleView

    /**
     * A null model skips setModel, so a recycled row keeps showing whatever article it was last
     * given.
     */
    fun bind(article: SchwabUISmallArticleViewModel?) {
        article?.let {
            articleView.setModel(it)
        }
    }
}
