/*
 * An app bar that inflates its toolbar layout into itself and takes its title from an
 * IAToolbarViewModel. Callers can show, hide and query the title container.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.fenratia.mobile.components.databinding.SchwabUiIaToolbarLayoutBinding

class IAToolbar : AppBarLayout {

    lateinit var binding: SchwabUiIaToolbarLayoutBinding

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
        // Replaced at once by the attached inflation in inflateLayout, which is the binding used
        // afterwards.
        binding = SchwabUiIaToolbarLayoutBinding.inflate(LayoutInflater.from(context))
        inflateLayout(attrs, defStyle)
    }

    fun inflateLayout(attrs: AttributeSet?, defStyle: Int) {
        binding = SchwabUiIaToolbarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun isTitleVisible(): Boolean {
        // Only VISIBLE counts, so an INVISIBLE container also reports false.
        return binding.iaTitleContainer.visibility == View.VISIBLE
    }

    fun setModel(model: IAToolbarViewModel) {
        // A null title keeps the current text.
        model.title?.apply {
            binding.iaToolbarTitle.text = this
        }
    }

    fun toggleTitleVisibility(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden container takes no layout space.
        binding.iaTitleContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
