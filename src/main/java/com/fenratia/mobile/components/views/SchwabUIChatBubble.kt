/*
 * ConstraintLayout that inflates its bubble layout into itself and shows the text from a
 * SchwabUIChatBubbleViewModel.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.fenratia.mobile.components.databinding.SchwabUiChatBubbleLayoutBinding

class SchwabUIChatBubble : ConstraintLayout {

    /**
     * Runs after the superclass constructor, so the layout is attached whichever constructor is
     * used.
     */
    private var binding = SchwabUiChatBubbleLayoutBinding.inflate(
            LayoutInflater.from(context), this, true
    )

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    fun setModel(model: SchwabUIChatBubbleViewModel) {
        // A null text leaves the previously shown text unchanged.
        model.text?.let { binding.bubbleText.text = it }
    }
}
