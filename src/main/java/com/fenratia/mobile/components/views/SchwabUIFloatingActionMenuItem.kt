/*
 * Builds one floating-action-menu row by inflating a bound layout into this LinearLayout, then
 * fills its label and icon from a model and routes taps to the model's optional action. Every
 * constructor runs initViews, so binding is set before setModel can use it.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.fenratia.mobile.components.databinding.SchwabUiFloatingActionMenuItemViewBinding

class SchwabUIFloatingActionMenuItem : LinearLayout {

    constructor(context: Context) : super(context) {
        initViews(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initViews(attrs, defStyle)
    }

    fun initViews(attrs: AttributeSet?, defStyle: Int) {
        // Passing this with true attaches the inflated layout as the row's child; attrs and
        // defStyle are not read here.
        binding = SchwabUiFloatingActionMenuItemViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // BINDING
    lateinit var binding: SchwabUiFloatingActionMenuItemViewBinding

    // MODEL
    fun setModel(model: SchwabUIFloatingActionMenuItemViewModel) {
        binding.label.text = model.label
        binding.icon.setImageResource(model.icon)
        // The listener covers the whole row, a null action makes a tap do nothing, and each
        // setModel call replaces the earlier listener.
        this.setOnClickListener { invokeAction(model, it) }
    }

    companion object {
        private fun invokeAction(model: SchwabUIFloatingActionMenuItemViewModel, view: View) {
            model.action?.invoke()
        }
    }

}
