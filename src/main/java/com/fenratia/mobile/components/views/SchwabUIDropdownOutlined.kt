/*
 * Outlined dropdown in a TextInputLayout whose item clicks are routed through a static companion
 * helper. Constructors inflate the outlined layout into this view. setModel then builds a fresh
 * adapter over the model's text list and turns the hint on only when the model has one. It also
 * registers a listener that passes the model and click details to onItemClick.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import com.google.android.material.textfield.TextInputLayout
import com.fenratia.mobile.components.databinding.SchwabUiDropdownOutlineLayoutBinding
import com.fenratia.mobile.components.model.SchwabUIDropdownViewModel
import com.fenratia.mobile.components.recycler.StandardDropdownAdapter

class SchwabUIDropdownOutlined : TextInputLayout {

    lateinit var binding: SchwabUiDropdownOutlineLayoutBinding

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
        binding = SchwabUiDropdownOutlineLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setModel(model: SchwabUIDropdownViewModel) {
        this.binding.dropdownText.setAdapter(StandardDropdownAdapter(context, model.textList))
        this.binding.dropdownLayout.isHintEnabled = false
        model.hint?.let {
            binding.dropdownLayout.isHintEnabled = true
            binding.dropdownLayout.hint = it
            // The hint text doubles as the content description, so accessibility services read the
            // same label.
            binding.dropdownLayout.contentDescription = it
        }
        this.binding.dropdownText.setOnItemClickListener { parent, view, position, id ->
            onItemClick(model, parent, view, position, id);
        }
    }

    /**
     * The helper receives the model as an argument instead of reading view state and uses only the
     * model and position; a null onClick makes a click do nothing.
     */
    companion object {
        @JvmStatic
        private fun onItemClick(
            model: SchwabUIDropdownViewModel,
            parent: AdapterView<*>,
            view: View,
            position: Int,
            id: Long
        ) {
            model.onClick?.invoke(model.textList.get(position))
        }
    }
}
