/*
 * Shows one medium article as a single-row section that begins in LOADING until setModel stores an
 * article model and flips the state to LOADED. Clicks on the row go to the stored model's action,
 * and binding forwards that same model to SchwabUIMediumArticleViewHolder.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.components.views.SchwabUIMediumArticleViewModel

class SchwabUIMediumArticleSection: Section(R.layout.schwab_ui_medium_article_section, R.layout.schwab_ui_medium_article_skeleton_view, R.layout.schwab_ui_medium_article_skeleton_view) {

    private var model: SchwabUIMediumArticleViewModel? = null

    init {
        state = State.LOADING
        hasFooter = false
        hasHeader = false
    }

    override fun getContentItemsTotal(): Int = 1

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        // The model is read when the click happens, not when the holder is built, so a later
        // setModel changes which action runs; a null model makes the click a no-op.
        view.setOnClickListener { model?.action?.invoke() }
        return SchwabUIMediumArticleViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) { is SchwabUIMediumArticleViewHolder -> holder.bind(model) }
    }

    fun setModel(model: SchwabUIMediumArticleViewModel) {
        this.model = model
        state = State.LOADED
    }
}
