/*
 * Shows one article row in a list section. It starts in the loading state with skeleton layouts
 * and switches to the loaded state once setModel supplies the article. Each view holder is built
 * from the row binding and is bound from the stored model. Its click listener reads the model when
 * the click happens, so the latest model's action runs.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.databinding.SchwabUiArticleMediaRowBinding
import com.fenratia.mobile.components.recycler.Section

class SchwabUIArticleMediaSection : Section(
        R.layout.schwab_ui_article_media_row,
        R.layout.schwab_ui_single_skeleton_view,
        R.layout.schwab_ui_single_skeleton_view
) {
    init {
        setState(State.LOADING)
        setHasFooter(false)
        setHasHeader(false)
    }
    /**
     * This is lateinit, so setModel must run before any bind or click reads it.
     */
    private lateinit var mModel: SchwabUIArticleViewModel

    override fun getContentItemsTotal(): Int = 1

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        val binding = SchwabUiArticleMediaRowBinding.bind(view)
        view.setOnClickListener { mModel.action?.invoke() }
        return SchwabUIArticleLargeViewHolder(binding)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SchwabUIArticleLargeViewHolder) holder.bind(mModel)
    }

    fun setModel(model: SchwabUIArticleViewModel) {
        this.mModel = model
        setState(State.LOADED)
    }
}
