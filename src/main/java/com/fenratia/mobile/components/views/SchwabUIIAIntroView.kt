package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.databinding.SchwabUiIaIntroLayoutBinding

/**
 * Shows the intro title; the bound views come from a separately inflated binding not attached to
 * this layout.
 */
class SchwabUIIAIntroView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        // Inflated without a parent, so binding.iaTitle is not the view added by inflateLayout.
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
        inflate(context, R.layout.schwab_ui_ia_intro_layout, this)
    }

    /**
     * A null title leaves the previous text in place.
     */
    fun setModel(model: IAToolbarViewModel) {
        model.title?.also { binding.iaTitle.text = it }
    }
}
