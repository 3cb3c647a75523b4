/*
 * Puts a filled dropdown inside a TextInputLayout. Each constructor inflates the layout into this
 * view, and setModel then fills it from a view model. The model's text list feeds a new adapter,
 * its hint shows only when present, and picking an item hands that item's text to the model's
 * onClick.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.textfield.TextInputLayout
import com.fenratia.mobile.components.databinding.SchwabUiDropdownFilledLayoutBinding
import com.fenratia.mobile.components.model.SchwabUIDropdownViewModel
import com.fenratia.mobile.components.recycler.StandardDropdownAdapter

class SchwabUIDropdownFilled : TextInputLayout {

    lateinit var binding: SchwabUiDropdownFilledLayoutBinding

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
        // Attaching to this makes the inflated views children of this layout; attrs and defStyle
        // are not read.
        binding = SchwabUiDropdownFilledLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setModel(model: SchwabUIDropdownViewModel) {
        val adapter = StandardDropdownAdapter(context, model.textList)
        this.binding.dropdownText.setAdapter(adapter)
        this.binding.dropdownLayout.isHintEnabled = false
        model.hint?.let {
            binding.dropdownLayout.isHintEnabled = true
            binding.dropdownLayout.hint = it
            binding.dropdownLayout.contentDescription = it
        }
        // position indexes textList directly, so picking the third row passes textList[2]; a null
        // onClick ignores the pick.
        binding.dropdownText.setOnItemClickListener { parent, view, position, id ->
            model.onClick?.invoke(model.textList.get(position))
        }
    }
}
