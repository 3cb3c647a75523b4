/*
 * Builds a one-item section with no header or footer that shows a small article. The section
 * starts in LOADING, and setModel stores the view model and switches to LOADED.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.components.views.SchwabUISmallArticleViewModel

/**
 * Represents a section that has a small article
 */
class SchwabUISmallArticleSection : Section(
  R.layout.schwab_ui_small_article_section,
  R.layout.schwab_ui_small_article_skeleton_view,
  R.layout.schwab_ui_small_article_skeleton_view
) {

  private var article: SchwabUISmallArticleViewModel? = null

  init {
    this.state = (State.LOADING)
    hasFooter = false
    hasHeader = false
  }

  /**
   * Binds the data to this section
   */
  fun setModel(model: SchwabUISmallArticleViewModel) {
    article = model
    this.state = (State.LOADED)
  }

  // Adapter overrides
  override fun getContentItemsTotal(): Int {
    return 1
  }

  override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
    // The listener reads article at tap time, not when it is created, so a model set later still
    // applies; with no model or no action, a tap does nothing.
    view.setOnClickListener { article?.action?.invoke() }
    return SchwabUISmallArticleViewHolder(view)
  }

  override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is SchwabUISmallArticleViewHolder) {
      holder.bind(article)
    }
  }
}
