/*
 * A chat bubble view that inflates its layout into itself and takes its text from an
 * IAChatBubbleViewModel. The constructors set binding before setModel is usable.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenratia.mobile.components.databinding.SchwabUiIaChatBubbleLayoutBinding

class IAChatBubble : ConstraintLayout {

    lateinit var binding: SchwabUiIaChatBubbleLayoutBinding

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
        // This first binding is detached and is replaced by inflateLayout, so binding always ends
        // on the copy attached to this view.
        binding = SchwabUiIaChatBubbleLayoutBinding.inflate(LayoutInflater.from(context))
        inflateLayout(attrs, defStyle)
    }

    private fun inflateLayout(attrs: AttributeSet?, defStyle: Int) {
        binding = SchwabUiIaChatBubbleLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * A null text leaves the bubble's current text unchanged.
     */
    fun setModel(model: IAChatBubbleViewModel) {
        model.text?.apply {
            binding.bubbleText.text = this
        }
    }
}
