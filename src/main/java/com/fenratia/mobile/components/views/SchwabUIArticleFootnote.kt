/*
 * Footnote view that inflates its view-binding layout into itself in every constructor and is
 * filled through setModel. setModel shows the text with a line cap, or hides the text view when
 * the string is empty. It then either sets the icon drawable or shrinks the icon's slot through
 * collapseIconSpace.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.fenratia.mobile.components.databinding.SchwabUiArticleFootnoteBinding

class SchwabUIArticleFootnote : FrameLayout {

    val binding: SchwabUiArticleFootnoteBinding

    constructor(context: Context) : super(context) {
        binding = SchwabUiArticleFootnoteBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = SchwabUiArticleFootnoteBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding = SchwabUiArticleFootnoteBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun collapseIconSpace(footnoteIcon: SchwabUIImageView) {
        footnoteIcon.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        // The cast requires the icon's parent to be a LinearLayout. The width change above was
        // made on this same params object, so clearing the end margin and reassigning the params
        // applies both changes to the view.
        val landscapeIconLayoutParams = footnoteIcon.layoutParams as LinearLayout.LayoutParams
        landscapeIconLayoutParams.marginEnd = 0
        footnoteIcon.layoutParams = landscapeIconLayoutParams
    }

    fun setModel(model: SchwabUIArticleFootnoteViewModel, textMaxLines: Int = MAX_LINES_DEFAULT) {
        if (model.footnoteText.isNotEmpty()) {
            binding.footnoteText.visibility = View.VISIBLE
            binding.footnoteText.text = model.footnoteText
            // With the default textMaxLines, the text is capped at MAX_LINES_DEFAULT, which is one
            // line.
            binding.footnoteText.maxLines = textMaxLines
        } else {
            binding.footnoteText.visibility = View.GONE
        }

        if (model.footnoteIcon != null) {
            binding.footnoteIcon.setImageResource(model.footnoteIcon)
        } else {
            collapseIconSpace(binding.footnoteIcon)
        }
    }

    @Deprecated("")
    companion object {
        const val MAX_LINES_DEFAULT = 1
    }
}
