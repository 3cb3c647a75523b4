/*
 * A deprecated card view that inflates a fixed layout into itself and fills it from a model with
 * four optional text lines, an image and a click action. Each constructor runs initView, so
 * binding is set before setModel can be called.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.databinding.SchwabUiCardPrimaryViewBinding

@Deprecated("Use the Style instead")
class CardPrimary : ConstraintLayout {

    lateinit var binding: SchwabUiCardPrimaryViewBinding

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
        inflateLayout(attrs, defStyle)
        // inflate attaches the layout here, so child 0 is its root, which binding then wraps.
        binding = SchwabUiCardPrimaryViewBinding.bind(getChildAt(0))
    }

    private fun inflateLayout(attrs: AttributeSet?, defStyle: Int) {
        inflate(context, R.layout.schwab_ui_card_primary_view, this)
    }

    /**
     * Null texts leave the previous text in place, but the image is always set and the click
     * listener is replaced on every call. A null action makes clicks do nothing.
     */
    fun setModel(model: SchwabUICardPrimaryViewModel) {
        model.primaryText?.apply {
            binding.primaryText.text = this
        }
        model.secondaryText?.apply {
            binding.secondaryText.text = this
        }
        model.tertiaryText?.apply {
            binding.tertiaryText.text = this
        }
        model.quaternaryText?.apply {
            binding.quaternaryText.text = this
        }
        binding.image.setImageResource(model.image)
        setOnClickListener { model.action?.invoke() }
    }

}
