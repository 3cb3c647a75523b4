/*
 * Fills the older article row with the image from the model's callback, a title with brackets
 * stripped, an optional subtitle and a footer made of a localized author prefix, the authors and
 * the date. When pieces are missing, it hides views and reconnects constraints in the row's
 * ConstraintLayout so the remaining text lines up against the commentary or the image. A null
 * model leaves the image and content as they were and sets the title to null.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.databinding.SchwabUiArticleSectionRowBinding

class SchwabUIArticleViewHolder(val binding: SchwabUiArticleSectionRowBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var contentText: TextView = binding.content
    var footerText: TextView = binding.footer
    var commentaryText: TextView = binding.commentary
    val articleContainer: ConstraintLayout = binding.articleContainer
    fun bind(model: SchwabUIArticleViewModel?) {
        model?.setImageAction?.invoke(binding.image)

        if (model != null) {
            // Content is shown with the subtitle, or cleared and hidden when there is none.
            if (model.subtitle != null && model.subtitle.isNotEmpty()) {
                contentText.text = model.subtitle
                contentText.visibility = View.VISIBLE
            } else {
                contentText.text = ""
                contentText.visibility = View.GONE
            }
        }

        // The footer starts hidden on every bind and becomes visible only when authors are
        // present, so a date without authors stays hidden.
        footerText.visibility = View.GONE

        model?.let {
            model.date.let {
                // Authors is typed Any, so its toString is used. For a list of "A" and "B" that
                // gives "[A, B]", which becomes "A, B".
                val authors = model.authors.toString()
                val formattedAuthor = authors.replace("[", "").replace("]", "")
                val formattedText = if (formattedAuthor.isEmpty()) {
                    model.date
                } else {
                    "${itemView.context.resources.getString(R.string.author_by)} $formattedAuthor ${model.date}"
                }

                footerText.text = formattedText

                if (formattedAuthor.isNotEmpty()) {
                    footerText.visibility = View.VISIBLE
                }

                // The bracket-stripped author string is checked, so an empty list also qualifies.
                if (formattedAuthor.isEmpty() && model.date.isEmpty()) {
                    footerText.visibility = View.GONE
                    val constraintSet = ConstraintSet().apply {
                        clone(articleContainer)
                        clear(R.id.content, ConstraintSet.TOP)
                        connect(R.id.content, ConstraintSet.TOP, R.id.commentary, ConstraintSet.BOTTOM, 0)
                    }
                    constraintSet.applyTo(articleContainer)
                }
            }
        }

        val formattedTitle = model?.title?.replace("[", "")?.replace("]", "")
        commentaryText.text = formattedTitle

        // This checks the views' current text, not the model. With no subtitle and an empty
        // footer, the title's bottom is tied to the image's bottom.
        if (contentText.text.isEmpty() && footerText.text.isEmpty()) {
            val constraintSet = ConstraintSet().apply {
                clone(articleContainer)
                clear(R.id.commentary, ConstraintSet.BOTTOM)
                connect(R.id.commentary, ConstraintSet.BOTTOM, R.id.image, ConstraintSet.BOTTOM, 0)
            }
            constraintSet.applyTo(articleContainer)
        }
    }

}
