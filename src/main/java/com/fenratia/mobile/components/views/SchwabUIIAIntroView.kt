/*
 * Inflates the intro layout into this ConstraintLayout and copies a toolbar model's title into its
 * title view. Each constructor first inflates a detached binding, then inflateLayout replaces it
 * with one attached to this view. Once construction ends, binding refers to the views that are
 * actually shown.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenratia.mobile.components.databinding.SchwabUiIaIntroLayoutBinding

/**
 * Shows the intro title; inflateLayout attaches the bound views to this layout.
 */
class SchwabUIIAIntroView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        binding = SchwabUiIaIntroLayoutBinding.inflate(LayoutInflater.from(context))
        inflateLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = SchwabUiIaIntroLayoutBinding.inflate(LayoutInflater.from(context))
        inflateLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = SchwabUiIaIntroLayoutBinding.inflate(LayoutInflater.from(context))
        inflateLayout(attrs)
    }

    lateinit var binding: SchwabUiIaIntroLayoutBinding

    private fun inflateLayout(values: AttributeSet?) {
        binding = SchwabUiIaIntroLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setModel(model: IAToolbarViewModel) {
        // A null title leaves whatever text the view already shows, so a model without a title
        // keeps the previous one.
        model.title?.also { binding.iaTitle.text = it }
    }
}
