/*
 * A deprecated section that shows one article in the older article row layout. It starts in the
 * loading state with skeleton layouts until setModel stores the article and marks the section
 * loaded. The view holder is bound from the stored model on each bind, and a click invokes the
 * current model's action.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.databinding.SchwabUiArticleSectionRowBinding
import com.fenratia.mobile.components.recycler.Section

@Deprecated("New Versions --> SchwabUIArticleSmallSection, SchwabUIArticleMediumSection,SchwabUIArticleLargeSection")
class SchwabUIArticleSection : Section(
        R.layout.schwab_ui_article_section_row,
        R.layout.schwab_ui_article_skeleton_view,
        R.layout.schwab_ui_article_skeleton_view
) {
    init {
        setState(State.LOADING)
        setHasFooter(false)
        setHasHeader(false)
    }
    /**
     * This is nullable rather than lateinit, so a click or bind before setModel finds null. The
     * click then does nothing and the holder receives null.
     */
    private var model: SchwabUIArticleViewModel? = null

    override fun getContentItemsTotal(): Int = 1

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        val binding = SchwabUiArticleSectionRowBinding.bind(view)
        view.setOnClickListener { model?.action?.invoke() }
        return SchwabUIArticleViewHolder(binding)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SchwabUIArticleViewHolder) holder.bind(model)
    }

    fun setModel(model: SchwabUIArticleViewModel) {
        this.model = model
        setState(State.LOADED)
    }
}
