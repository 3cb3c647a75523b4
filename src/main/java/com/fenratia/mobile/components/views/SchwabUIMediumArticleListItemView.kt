/*
 * Renders a medium article row, picking a tablet or phone layout once at construction. Each
 * constructor calls inflateLayout, which inflates that layout into this view and caches its title,
 * image, play button, badge and footnote children; findViewById leaves a field null when the
 * chosen layout lacks that child. setModel fills only the children that exist and shows the play
 * button, badge and footnote only when the model asks for them. It also makes the whole row run
 * the model's action on click.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.util.isTablet

class SchwabUIMediumArticleListItemView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        inflateLayout(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        inflateLayout(attrs, defStyle)
    }

    companion object {
        /**
         * A null action makes the click do nothing.
         */
        private fun onItemClicked(model: SchwabUIMediumArticleViewModel, view: View) {
            model.action?.invoke()
        }
    }

    fun setModel(model: SchwabUIMediumArticleViewModel) {
        titleView?.let {
            titleView!!.text = model.title
            titleView!!.maxLines = model.titleMaxLines
        }

        // The model's callback loads the image, and the view only passes it the image child.
        imageView?.let { model.setImageAction.invoke(imageView!!) }

        if(model.playButton) {
            playButtonView?.visibility = VISIBLE
        }

        // The badge is filled and shown only when the model has one and the layout contains the
        // badge child.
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

        this.setOnClickListener { onItemClicked(model, it) }
    }

    private fun inflateLayout(attrs: AttributeSet?, defStyle: Int) {
        val view: View = if (context.isTablet()) {
            inflate(context, R.layout.schwab_ui_article_row_medium_tablet, this)
        }else{
            inflate(context, R.layout.schwab_ui_article_row_medium, this)
        }

        titleView = view.findViewById(R.id.medium_article_title)
        imageView = view.findViewById(R.id.medium_article_image)
        playButtonView = view.findViewById(R.id.medium_article_play_button)
        badgeView = view.findViewById(R.id.medium_article_badge)
        footnoteView = view.findViewById(R.id.medium_article_footnote)
    }

    var titleView: SchwabUITextView? = null
    var imageView: SchwabUIShapeableImageView? = null
    var playButtonView: SchwabUIImageView? = null
    var badgeView: SchwabUIPromoStatusBadge? = null
    var footnoteView: SchwabUIArticleFootnote? = null


}
