/*
 * Builds a large article row by inflating a tablet or phone layout once at construction, gathering
 * the same child views from whichever binding exists into one holder, and filling them on each
 * setModel call. setModel writes the title, binds the subtitle only when its text differs from the
 * last bound text, registers the present footnotes in a constraint Group, runs the model's image
 * action and wires or clears the root tap action. For expandable subtitles, a one-shot pre-draw
 * listener checks after layout whether the last line was ellipsized, and only then shows the
 * read-more button. That button's clicks flip a shared expanded flag between the collapsed line
 * limit and no limit.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.databinding.SchwabUiArticleRowLargeBinding
import com.fenratia.mobile.components.databinding.SchwabUiArticleRowLargeTabletBinding
import com.fenratia.mobile.components.util.isTablet
import unnamed.LargeArticleViewHolder

/**
 * ConstraintLayout composed of a SchwabUITextView for the article's title, an optional Body Subtext size label for
 * the article subtitle with an MDC button of type text for expanding and collapsing it when it is truncated, and up
 * to three footnotes labelled with identifiers and associated text to each.  The article will contain a
 * SchwabUIShapeableImageView as well.  The number of displayed lines for the article title text and the text for each
 * footnote is determined by the integers titleMaxLines and footnoteTextMaxLines properties of the type
 * SchwabUILargeArticleViewModel that is used as the model for this view.  Lastly, an optional action parameter
 * will determine the tap action on the article.
 *
 */
class SchwabUILargeArticleView : ConstraintLayout {

    /**
     * Property initializers run before each constructor body, so the labels and the expanded flag
     * are set before bindViews inflates the children and assigns binding.
     */
    constructor(context: Context) : super(context) {
        bindViews(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        bindViews(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        bindViews(attrs, defStyle)
    }

    /**
     * Assigned in bindViews from every constructor, so it is set before any setModel call; the
     * rest of the class reads children from it without checking the device type.
     */
    private lateinit var binding: LargeArticleViewHolder

    /**
     * setModel compares against this to skip rebinding an unchanged subtitle, which keeps the
     * expanded state and button as they are; it is reset to null when a model has no subtitle.
     */
    private var lastSubtitleText: String? = null

    /**
     * True while the subtitle shows all its lines; toggleExpand flips it and applyTruncation sets
     * it to false when a fresh bind finds the text cut.
     */
    private var expanded = false

    /**
     * Read once from resources at creation; toggleExpand and showReadMoreButton swap these onto
     * the button.
     */
    private val readMoreLabel: String = context
        .getString(R.string.large_article_subtitle_read_more_button_label)

    private val readLessLabel: String = context
        .getString(R.string.large_article_subtitle_read_less_button_label)

    private fun bindViews(attrs: AttributeSet?, defStyle: Int) {
        // Exactly one of the two bindings below is non-null; inflating with this as parent
        // attaches the layout's views under this ConstraintLayout.
        val inflateForTablet: Boolean = isTablet(context)

        val largeTabletBinding: SchwabUiArticleRowLargeTabletBinding? =
            if (inflateForTablet) {
                SchwabUiArticleRowLargeTabletBinding
                    .inflate(LayoutInflater.from(context), this)
            } else null

        val largeBinding = if (!inflateForTablet) {
            SchwabUiArticleRowLargeBinding
                .inflate(LayoutInflater.from(context), this)
        } else null

        // Each child comes from the tablet binding when it exists, otherwise from the phone
        // binding; the !! holds because largeBinding is non-null whenever largeTabletBinding is
        // null.
        binding = LargeArticleViewHolder(
            largeTabletBinding?.root ?: largeBinding!!.root,
            largeTabletBinding?.title ?: largeBinding!!.title,
            largeTabletBinding?.subtitle ?: largeBinding!!.subtitle,
            largeTabletBinding?.readMoreButton ?: largeBinding!!.readMoreButton,
            largeTabletBinding?.footnoteGroup ?: largeBinding!!.footnoteGroup,
            largeTabletBinding?.firstFootnote ?: largeBinding!!.firstFootnote,
            largeTabletBinding?.secondFootnote ?: largeBinding!!.secondFootnote,
            largeTabletBinding?.thirdFootnote ?: largeBinding!!.thirdFootnote,
            largeTabletBinding?.largeArticleImage ?: largeBinding!!.largeArticleImage
        ).apply {
            // The dimension comes back in pixels as a Float, is truncated to Int and is applied
            // equally to all four sides of the root.
            val padding: Int = context.resources.getDimension(R.dimen.padding_l)
                .toInt()
            root.setPadding(padding, padding, padding, padding)
        }
    }

    private fun bindFootnotes(
        holder: LargeArticleViewHolder,
        model: SchwabUILargeArticleFootnoteViewModel,
        footnoteTextMaxLines: Int
    ) {
        // Collects the ids of the footnotes that have models, in first, second, third order.
        val footnoteGroupItemsToShow = mutableListOf<Int>()

        model.firstFootnote?.let {
            bindFootnote(
                footnote = holder.firstFootnote,
                model = it,
                footnoteGroupItemsToShow = footnoteGroupItemsToShow,
                footnoteTextMaxLines = footnoteTextMaxLines
            )
        }

        model.secondFootnote?.let {
            bindFootnote(
                footnote = holder.secondFootnote,
                model = it,
                footnoteGroupItemsToShow = footnoteGroupItemsToShow,
                footnoteTextMaxLines = footnoteTextMaxLines
            )
        }

        model.thirdFootnote?.let {
            bindFootnote(
                footnote = holder.thirdFootnote,
                model = it,
                footnoteGroupItemsToShow = footnoteGroupItemsToShow,
                footnoteTextMaxLines = footnoteTextMaxLines
            )
        }

        // The group applies its visibility only to the views it references, so the id list is
        // replaced on each bind; with no footnotes, for example all three null, the group is set
        // to GONE.
        holder.footnoteGroup.setReferencedIds(footnoteGroupItemsToShow.toIntArray())
        holder.footnoteGroup.visibility =
            if (footnoteGroupItemsToShow.isNotEmpty()) View.VISIBLE
            else View.GONE
    }

    private fun bindFootnote(
        footnote: SchwabUIArticleFootnote,
        model: SchwabUIArticleFootnoteViewModel,
        footnoteGroupItemsToShow: MutableList<Int>,
        footnoteTextMaxLines: Int
    ) {
        // Passes the shared line limit to the footnote, then records its id so bindFootnotes can
        // add it to the group.
        footnote.setModel(model, footnoteTextMaxLines)
        footnoteGroupItemsToShow.add(footnote.id)
    }

    private fun showReadMoreButton(
        readMoreButton: SchwabUIButton,
        subtitleTextView: SchwabUITextView,
        subtitleMaxLinesWhenTruncated: Int
    ) {
        // Resets the label to read-more, matching expanded being false when applyTruncation calls
        // this.
        readMoreButton.text = readMoreLabel
        setupReadMoreListener(readMoreButton, subtitleTextView, subtitleMaxLinesWhenTruncated)
        readMoreButton.visibility = View.VISIBLE
    }

    private fun setupReadMoreListener(
        readMoreButton: SchwabUIButton,
        subtitleTextView: SchwabUITextView,
        subtitleMaxLinesWhenTruncated: Int
    ) {
        // Setting a listener replaces any earlier one, so repeated binds do not stack toggles.
        readMoreButton.setOnClickListener { view ->
            toggleExpand(
                subtitleTextView = subtitleTextView,
                maxLinesWhenTruncated = subtitleMaxLinesWhenTruncated,
                readMoreButton = readMoreButton,
                view = view
            )
        }
    }

    private fun toggleExpand(
        subtitleTextView: SchwabUITextView,
        maxLinesWhenTruncated: Int,
        readMoreButton: SchwabUIButton,
        view: View
    ) {
        // Reads expanded before flipping it: when collapsed, maxLines becomes Int.MAX_VALUE and
        // the label becomes read-less; when expanded, maxLines returns to the model limit, for
        // example 2, and the label becomes read-more.
        subtitleTextView.maxLines =
            if (expanded) maxLinesWhenTruncated else Int.MAX_VALUE
        readMoreButton.text =
            if (expanded) readMoreLabel
            else readLessLabel
        expanded = !expanded

    }

    private fun bindSubtitle(
        subtitleTextView: SchwabUITextView,
        subtitleModel: SchwabUILargeArticleSubtitleViewModel,
        readMoreButton: SchwabUIButton
    ) {
        // The model's maxLines applies even when the subtitle is not expandable.
        subtitleTextView.text = subtitleModel.text
        subtitleTextView.maxLines = subtitleModel.maxLines
        subtitleTextView.visibility = View.VISIBLE
        // Only expandable subtitles get the deferred truncation check; others hide the button at
        // once.
        if (subtitleModel.isExpandable) {
            addTruncationCheck(
                textView = subtitleTextView,
                readMoreButton = readMoreButton,
                maxLines = subtitleModel.maxLines
            )
        } else {
            readMoreButton.visibility = View.GONE
        }
    }

    private fun addTruncationCheck(
        textView: SchwabUITextView,
        readMoreButton: SchwabUIButton,
        maxLines: Int
    ) {
        // Truncation can only be measured once the text has been laid out.
        OneShotPreDrawListener.add(textView) {
            // Runs once, on the next pre-draw after layout, and the listener then removes itself.
            applyTruncation(textView, readMoreButton, maxLines)
        }
    }

    private fun applyTruncation(
        textView: SchwabUITextView,
        readMoreButton: SchwabUIButton,
        maxLines: Int
    ) {
        // If the last line is cut, the subtitle starts collapsed and shows read-more; otherwise
        // the text fits within maxLines and the button stays hidden.
        if (isTextEllipsized(textView)) {
            expanded = false
            showReadMoreButton(
                readMoreButton = readMoreButton,
                subtitleTextView = textView,
                subtitleMaxLinesWhenTruncated = maxLines
            )
        } else {
            readMoreButton.visibility = View.GONE
        }
    }

    private fun isTextEllipsized(textView: SchwabUITextView): Boolean {
        // With no layout yet, the text is treated as not truncated.
        val currentLayout = textView.layout ?: return false
        val lastLineIndex = textView.lineCount - 1
        // getEllipsisCount gives how many characters the ellipsis replaced on that line, so any
        // positive count on the last line means text was cut off.
        return currentLayout.getEllipsisCount(lastLineIndex) > 0
    }

    /**
     * Populates the view's children from the given model.
     *
     * @param model The SchwabUILargeArticleViewModel that is used to populate the fields.
     *
     */
    fun setModel(model: SchwabUILargeArticleViewModel) {
        // The title is set on every bind, with its line limit taken from the model (2 by default).
        binding.title.text = model.title
        binding.title.maxLines = model.titleMaxLines

        model.subtitle?.let { subtitleModel ->
            val subtitleText = subtitleModel.text
            // When the text matches the previous bind, the subtitle's line limit, the expanded
            // state and the button are left untouched.
            if (subtitleText != lastSubtitleText) {
                lastSubtitleText = subtitleText
                bindSubtitle(
                    subtitleTextView = binding.subtitle,
                    subtitleModel = subtitleModel,
                    readMoreButton = binding.readMoreButton
                )
            }
        } ?: run {
            // Clearing the remembered text ensures the next model that has a subtitle is always
            // bound, even if its text matches an older one.
            lastSubtitleText = null
            binding.subtitle.visibility = View.GONE
            binding.readMoreButton.visibility = View.GONE
        }

        // The parent model's footnoteTextMaxLines is shared by all three footnotes.
        model.footnote?.let { footnoteModel ->
            bindFootnotes(binding, footnoteModel, model.footnoteTextMaxLines)
        } ?: run {
            binding.footnoteGroup.visibility = View.GONE
        }

        // Calls the model's lambda with the image view as receiver, so the model decides how the
        // image is set up.
        model.setImageAction(binding.largeArticleImage)

        // A model without an action clears any click listener set by an earlier bind.
        model.action?.let { action ->
            binding.root.setOnClickListener { view -> invokeOnClick(action, view) }
        } ?: binding.root.run { setOnClickListener(null); isClickable = false }
    }

    /**
     * Forwards a tap on the root to the model's action; the clicked view is ignored.
     */
    @Suppress("UnusedPrivateMember")
    private inline fun invokeOnClick(onClickAction: () -> Unit, @Suppress("UNUSED_PARAMETER") v: View) {
        onClickAction()
    }
}
