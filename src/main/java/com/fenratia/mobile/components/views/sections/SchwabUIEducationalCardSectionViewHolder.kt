/*
 * Copies an educational card model into the card's two texts, two images, description and
 * background.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.views.SchwabUIEducationalCardViewModel

class SchwabUIEducationalCardSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val primaryTextView = itemView.findViewById<TextView>(R.id.primaryText)
    private val secondaryTextView = itemView.findViewById<TextView>(R.id.secondaryText)
    private val primaryImageView = itemView.findViewById<ImageView>(R.id.primaryImage)
    private val categoryImageView = itemView.findViewById<ImageView>(R.id.categoryImage)
    private val cardContainer = itemView.findViewById<ConstraintLayout>(R.id.cardContainer)
    private val descriptionView = itemView.findViewById<TextView>(R.id.card_description)

    /**
     * A null model leaves every view untouched. With a model, a null title, subtitle or
     * description keeps that view's previous text, while both images and the background colour are
     * always set.
     */
    fun bind(model: SchwabUIEducationalCardViewModel?) {
        if (model != null) {
            model.title?.let {
                primaryTextView.text = it
            }
            model.subTitle?.let {
                secondaryTextView.text = it
            }
            // image and categoryImage go to setImageResource as drawable resource ids, while
            // backgroundColor goes to setBackgroundColor, so it is a colour int and not a resource
            // id.
            primaryImageView.setImageResource(model.image)
            categoryImageView.setImageResource(model.categoryImage)
            cardContainer.setBackgroundColor(model.backgroundColor)
            model.description?.let {
                descriptionView.text = it
            }
        }
    }
}
