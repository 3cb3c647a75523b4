/*
 * Renders a medium article row from a single layout, with the same children and model as the list
 * item variant. Every constructor inflates that layout into this view and caches the title, image,
 * play button, badge and footnote children, each nullable. setModel writes the title and its line
 * limit and lets the model load the image. It reveals the play button, badge and footnote only
 * when the model provides them and those children exist, and sets a click listener that runs the
 * model's action.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenratia.mobile.components.R

class SchwabUIMediumArticleView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        inflateLayout(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(attrs,0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs,
        defStyle) {
        inflateLayout(attrs, defStyle)
    }

    private fun inflateLayout(attrs: AttributeSet?, defStyle: Int) {
        val view: View = inflate(context, R.layout.schwab_ui_article_row_medium_sa, this)

        titleView = view.findViewById(R.id.medium_article_title)
        imageView = view.findViewById(R.id.medium_article_image)
        playButtonView = view.findViewById(R.id.medium_article_play_button)
        badgeView = view.findViewById(R.id.medium_article_badge)
        footnoteView = view.findViewById(R.id.medium_article_footnote)
    }

    companion object {
        private fun onViewClicked(model: SchwabUIMediumArticleViewModel, view: View) {
            model.action?.invoke()
        }
    }

    var titleView: SchwabUITextView? = null
    var imageView: SchwabUIShapeableImageView? = null
    var playButtonView: SchwabUIImageView? = null
    var badgeView: SchwabUIPromoStatusBadge? = null
    var footnoteView: SchwabUIArticleFootnote? = null

    fun setModel(model: SchwabUIMediumArticleViewModel) {
        titleView?.let {
            titleView!!.text = model.title
            // The line limit comes from the model and is two unless the model overrides it.
            titleView!!.maxLines = model.titleMaxLines
        }

        imageView?.let { model.setImageAction.invoke(imageView!!) }

        if(model.playButton) {
            playButtonView?.visibility = VISIBLE
        }

        model.badge?.let { badgeModel ->
            badgeView?.let {
                badgeView!!.setModel(badgeModel)
                badgeView!!.visibility = VISIBLE
            }
        }

        model.footnote?.let { model ->
            footnoteView?.let {
                it.setModel(model)
                it.visibility = VISIBLE
            }
        }

        // Setting the listener replaces any earlier one, so the latest model's action is the one
        // run.
        this.setOnClickListener { onViewClicked(model, it) }
    }
}
