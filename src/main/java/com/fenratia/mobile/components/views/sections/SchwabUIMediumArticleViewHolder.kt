/*
 * Keeps a reference to the row's SchwabUIMediumArticleListItemView and passes each non-null
 * article model to it; binding null changes nothing on screen.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.views.SchwabUIMediumArticleListItemView
import com.fenratia.mobile.components.views.SchwabUIMediumArticleViewModel

class SchwabUIMediumArticleViewHolder(view: View): RecyclerView.ViewHolder(view) {

    private val articleView: SchwabUIMediumArticleListItemView = view.findViewById(R.id.medium_article_view)

    fun bind(article: SchwabUIMediumArticleViewModel?) {
        article?.let {
            articleView.setModel(article)
        }
    }

}
