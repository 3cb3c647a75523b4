/*
 * Dense outlined dropdown in a TextInputLayout, wired like the outlined variant but with the dense
 * layout and no content description. Each constructor inflates the layout into this view. setModel
 * sets an adapter over the model's text list, enables the hint only for a non-null hint, and sends
 * item clicks through the companion's onItemClick.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import com.google.android.material.textfield.TextInputLayout
import com.fenratia.mobile.components.databinding.SchwabUiDropdownOutlineDenseLayoutBinding
import com.fenratia.mobile.components.model.SchwabUIDropdownViewModel
import com.fenratia.mobile.components.recycler.StandardDropdownAdapter

class SchwabUIDropdownOutlinedDense : TextInputLayout {

    lateinit var binding: SchwabUiDropdownOutlineDenseLayoutBinding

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
        binding = SchwabUiDropdownOutlineDenseLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setModel(model: SchwabUIDropdownViewModel) {
        val adapter = StandardDropdownAdapter(context, model.textList)

        this.binding.dropdownText.setAdapter(adapter)
        // Turned off before the null check, so a hintless model clears the hint state left by a
        // previous setModel call.
        this.binding.dropdownLayout.isHintEnabled = false
        model.hint?.let {
            binding.dropdownLayout.isHintEnabled = true
            binding.dropdownLayout.hint = it
        }
        this.binding.dropdownText.setOnItemClickListener { parent, view, position, id ->
            onItemClick(model, parent, view, position, id)
        }
    }

    companion object {
        @JvmStatic
        private fun onItemClick(
            model: SchwabUIDropdownViewModel,
            parent: AdapterView<*>,
            view: View,
            position: Int,
            id: Long
        ) {
            // Looks up the picked text by adapter position, e.g. position 0 yields textList[0];
            // nothing happens when onClick is null.
            model.onClick?.invoke(model.textList.get(position))
        }
    }

}
