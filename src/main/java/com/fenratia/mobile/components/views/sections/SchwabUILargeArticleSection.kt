/*
 * Wraps one large article as a single-item section: it starts in LOADING, and setModel stores the
 * article model and marks the section LOADED. The holder it creates sends clicks to the stored
 * model's action, and binding passes the model to SchwabUILargeArticleViewHolder, which fills its
 * SchwabUILargeArticleView.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.components.views.SchwabUILargeArticleViewModel

class SchwabUILargeArticleSection: Section(R.layout.schwab_ui_large_article_section, R.layout.schwab_ui_small_article_skeleton_view, R.layout.schwab_ui_small_article_skeleton_view) {

    private var model: SchwabUILargeArticleViewModel? = null

    init {
        state = State.LOADING
        hasFooter = false
        hasHeader = false
    }

    override fun getContentItemsTotal(): Int = 1

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        // Looking up model inside the listener means clicks follow whichever model was set last;
        // with no model yet, nothing runs.
        view.setOnClickListener { model?.action?.invoke() }
        return SchwabUILargeArticleViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) { is SchwabUILargeArticleViewHolder -> holder.bind(model) }
    }

    fun setModel(model: SchwabUILargeArticleViewModel) {
        this.model = model
        state = State.LOADED
    }
}
