/*
 * Builds a compact article row by inflating a fixed layout into this ConstraintLayout, padding it
 * evenly on all sides and caching its title, image, badge and footnote child views. Every
 * constructor goes through initView, so the cached views exist before setModel runs. setModel
 * copies a model's title, line limit, image, optional badge and footnote, and click action into
 * those views, and it can be called again to rebind the row.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenratia.mobile.components.R

class SchwabUISmallArticleView : ConstraintLayout {

    /**
     * These stay nullable because findViewById returns null for an id missing from the layout, and
     * each later use goes through a null-safe call.
     */
    private var titleView: SchwabUITextView? = null
    private var imageView: SchwabUIShapeableImageView? = null
    private var promoStatusBadge: SchwabUIPromoStatusBadge? = null
    private var articleFootnote: SchwabUIArticleFootnote? = null

    constructor(context: Context) : super(context) {
        initView(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView(attrs, defStyle)
    }

    private fun initView(attrs: AttributeSet?, defStyle: Int) {
        // Inflating with this as the root attaches the layout's contents here and returns this
        // view, so the padding below applies to the whole row.
        val view = inflate(context, R.layout.schwab_ui_article_row_small, this)
        val padding = context.resources.getDimension(R.dimen.padding_l).toInt()
        view.setPadding(padding, padding, padding, padding)
        titleView = view.findViewById(R.id.title)
        imageView = view.findViewById(R.id.smallArticleImage)
        promoStatusBadge = view.findViewById(R.id.small_article_badge)
        articleFootnote = view.findViewById(R.id.smallArticleFootnote)
    }

    fun setModel(model: SchwabUISmallArticleViewModel) {
        titleView?.text = model.title
        titleView?.maxLines = model.titleMaxLines
        imageView?.apply {
            // The model's image field is not read here, so only setImageAction decides what the
            // image view shows.
            model.setImageAction.invoke(this)
        }

        // A null badge or footnote hides that view, so a reused view does not keep an earlier
        // model's badge or footnote.
        model.badge?.let { badgeVm ->
            promoStatusBadge?.apply {
                setModel(badgeVm)
                visibility = View.VISIBLE
            }
        } ?: run { promoStatusBadge?.visibility = View.GONE }
        model.footnote?.let { footnoteVm ->
            articleFootnote?.apply {
                setModel(footnoteVm)
                visibility = View.VISIBLE
            }
        } ?: run { articleFootnote?.visibility = View.GONE }

        // Each setModel call replaces the listener, and a null action makes taps do nothing.
        setOnClickListener {
            model.action?.invoke()
        }
    }
}
