/*
 * Shows the dense filled dropdown inside a TextInputLayout, built the same way as the standard
 * filled one. Constructors inflate the layout into this view, and setModel binds the text list,
 * hint and item callback. Unlike the filled variant, it sets no content description from the hint.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.fenratia.mobile.components.databinding.SchwabUiDropdownFilledDenseLayoutBinding
import com.fenratia.mobile.components.model.SchwabUIDropdownViewModel
import com.fenratia.mobile.components.recycler.StandardDropdownAdapter

class SchwabUIDropdownFilledDense : TextInputLayout {

    lateinit var v: View
    lateinit var binding: SchwabUiDropdownFilledDenseLayoutBinding

    constructor(context: Context) : super(context) {
        initBinding(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBinding(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initBinding(attrs, defStyle)
    }

    private fun initBinding(attrs: AttributeSet?, defStyle: Int) {
        // Inflated with attachToRoot true, so the views join this layout; attrs and defStyle go
        // unused.
        binding = SchwabUiDropdownFilledDenseLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setModel(model: SchwabUIDropdownViewModel) {
        val adapter = StandardDropdownAdapter(context, model.textList)
        this.binding.dropdownText.setAdapter(adapter)
        // Reset first, so a model without a hint leaves the floating hint off even after an
        // earlier model had one.
        this.binding.dropdownLayout.isHintEnabled = false
        model.hint?.let {
            binding.dropdownLayout.isHintEnabled = true
            binding.dropdownLayout.hint = it
        }
        binding.dropdownText.setOnItemClickListener { parent, view, position, id ->
            model.onClick?.invoke(model.textList.get(position))
        }
    }
}
