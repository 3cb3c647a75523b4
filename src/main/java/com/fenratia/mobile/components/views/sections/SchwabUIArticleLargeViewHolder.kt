package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.databinding.SchwabUiArticleMediaRowBinding

class SchwabUIArticleLargeViewHolder(val binding: SchwabUiArticleMediaRowBinding):
    RecyclerView.ViewHolder(binding.root) {
    fun bind(article: SchwabUIArticleViewModel) {
        article.setImageAction(binding.image)
        binding.commentary.text = article.title
        // Content is hidden on empty and shown again otherwise, since holders are recycled
        // across rows with and without a subtitle.
        if (article.subtitle.isNullOrEmpty()) {
            binding.content.visibility = View.GONE
        } else {
            binding.content.visibility = View.VISIBLE
            binding.content.text = article.subtitle
        }
        // Authors is typed Any, so its toString is trimmed of list brackets and cut at the first
        // comma; ["A", "B"] gives "A".
        binding.footer.text = itemView.context.getString(R.string.author_by_and_date, article.authors.toString().removeSurrounding("[","]").substringBefore(','), article.date)
    }
}
