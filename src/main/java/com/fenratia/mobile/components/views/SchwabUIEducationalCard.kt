/*
 * A card that shows a view model's title, subtitle, images and background colour, and runs the
 * model's action when tapped. Each constructor ends in initView, which inflates the layout
 * attached to this view. setModel then fills the views, stores the model for mModel and
 * description(), and installs the click listener.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.databinding.SchwabUiCardEducationalViewBinding

class SchwabUIEducationalCard : ConstraintLayout {

    private var viewModel: SchwabUIEducationalCardViewModel?=null
    /**
     * Assigning this only stores the model; the views change only through setModel.
     */
    var mModel: SchwabUIEducationalCardViewModel?
        get() {
            return viewModel
        }
        set(value) {
            viewModel = value
        }

    lateinit var binding: SchwabUiCardEducationalViewBinding

    constructor(context: Context) : super(context) {
        binding = SchwabUiCardEducationalViewBinding.inflate(LayoutInflater.from(context))
        initView(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = SchwabUiCardEducationalViewBinding.inflate(LayoutInflater.from(context))
        initView(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding = SchwabUiCardEducationalViewBinding.inflate(LayoutInflater.from(context))
        initView(attrs, defStyle)
    }

    private fun initView(attrs: AttributeSet?, defStyle: Int) {
        // This attached binding replaces the one made in the constructor, so binding refers to the
        // views shown in this card.
        binding = SchwabUiCardEducationalViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun description(): String {
        return viewModel?.description ?: ""
    }

    fun setModel(model: SchwabUIEducationalCardViewModel) {
        // A null title or subtitle leaves whatever text the view already had.
        model.title?.let {
            binding.primaryText.text = it
        }
        model.subTitle?.let {
            binding.secondaryText.text = it
        }
        binding.primaryImage.setImageResource(model.image)
        binding.cardContainer.setBackgroundColor(model.backgroundColor)
        viewModel = model
        binding.categoryImage.setImageResource(model.categoryImage)
        // The listener sits on the card itself and each call replaces it, so only the latest
        // model's action runs.
        setOnClickListener {
            onCardClick(model, it)
        }
    }

    companion object {
        @JvmStatic
        fun onCardClick(model: SchwabUIEducationalCardViewModel, view: View) {
            model.action?.invoke()
        }
    }
}
