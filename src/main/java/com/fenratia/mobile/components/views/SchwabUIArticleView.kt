/*
 * Fills an article row from a SchwabUIArticleViewModel: an image set through the model's callback,
 * a bracket-stripped title, an optional subtitle and a footer built from authors and date. Each
 * constructor inflates the row binding into this view before anything else, so binding is ready
 * before setModel runs. setModel shows or hides the subtitle and footer, then re-anchors
 * constraints so the remaining rows close the gaps left by hidden ones.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.databinding.SchwabUiArticleRowBinding
import com.fenratia.mobile.components.views.sections.SchwabUIArticleViewModel

/**
 * This class has been deprecated. Please consider migrating to the new component.
 * @see [SchwabUISmallArticleView, SchwabUIMediumArticleView, SchwabUILargeArtcileView]
 */
@Deprecated("Use SchwabUISmallArticleView, SchwabUIMediumArticleView, SchwabUILargeArtcileView instead")
class SchwabUIArticleView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        binding = SchwabUiArticleRowBinding.inflate(LayoutInflater.from(context), this)
        applyAttributes(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = SchwabUiArticleRowBinding.inflate(LayoutInflater.from(context), this)
        applyAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        binding = SchwabUiArticleRowBinding.inflate(LayoutInflater.from(context), this)
        applyAttributes(attrs, defStyle)
    }

    lateinit var binding: SchwabUiArticleRowBinding

    private fun applyAttributes(attrs: AttributeSet?, defStyle: Int) {
    }

    /**
     * Order matters: content and footer text are settled first, because the last check reads that
     * text back from the views.
     */
    fun setModel(model: SchwabUIArticleViewModel) {
        // Setup Image View
        model.setImageAction.invoke(binding.image)

        val contentText = model.subtitle
        // Content is filled and shown only for a non-empty subtitle; otherwise it is cleared and
        // hidden.
        if (contentText != null && contentText.isNotEmpty()) {
            binding.content.text = contentText
            binding.content.visibility = View.VISIBLE
        } else {
            binding.content.text = ""
            binding.content.visibility = View.GONE
        }

        // Hidden up front, and only a non-empty author turns it visible, so a footer holding only
        // a date keeps its text but stays gone.
        binding.footer.visibility = View.GONE

        val date = model.date

        // Brackets of the authors' string form are removed, so a value printed as [A, B] becomes
        // "A, B", and one printed as [] becomes empty.
        var author = model.authors.toString()
        author = author.replace("[", "")
        author = author.replace("]", "")

        if (author.isEmpty()) {
            binding.footer.text = date
        } else {
            // With authors A and date D this gives the localized by-word followed by "A D".
            binding.footer.text = "${context.resources.getString(R.string.author_by)} $author $date"
        }

        if (author.isNotEmpty()) {
            binding.footer.visibility = View.VISIBLE
        }

        // Tests the stripped author string; when it and the date are both empty,
        // the content is hung straight under the title.
        if (author.isEmpty() && date.isEmpty()) {
            binding.footer.visibility = View.GONE

            // The content's top is re-attached to the title's bottom with zero margin and written
            // back to the container.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.articleContainer)
            constraintSet.clear(R.id.content, ConstraintSet.TOP)
            constraintSet.connect(R.id.content, ConstraintSet.TOP, R.id.commentary, ConstraintSet.BOTTOM, 0)
            constraintSet.applyTo(binding.articleContainer)
        }

        var title = model.title
        title = title.replace("[", "")
        title = title.replace("]", "")
        binding.commentary.text = title

        // The footer text is empty only when author and date were both empty, so this runs when
        // subtitle, author and date are all missing, pinning the title's bottom to the image's
        // bottom.
        if (binding.content.text.isEmpty() && binding.footer.text.isEmpty()) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.articleContainer)
            constraintSet.clear(R.id.commentary, ConstraintSet.BOTTOM)
            constraintSet.connect(R.id.commentary, ConstraintSet.BOTTOM, R.id.image, ConstraintSet.BOTTOM, 0)
            constraintSet.applyTo(binding.articleContainer)
        }
    }
}
