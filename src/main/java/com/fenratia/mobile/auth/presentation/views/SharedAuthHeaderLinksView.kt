/*
 * Custom view that inflates a header with two link slots and a divider, then fills them from a
 * SharedAuthHeaderLinksViewModel. setModel passes each non-null link to setLayout. setLayout wires
 * the click to the link's action, shows the text and icon only when they are present, and makes
 * the slot visible. The divider is shown afterwards only when both slots are visible. No step here
 * hides a slot, text, icon or divider, so anything shown by an earlier setModel stays shown.
 */
package com.fenratia.mobile.auth.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenratia.mobile.auth.databinding.SwsViewHeaderLinksBinding
import kotlin.jvm.JvmOverloads

@StabilityInferred(parameters = 0)
class SharedAuthHeaderLinksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attach set to true adds the header layout as children of this view during
     * construction.
     */
    private var binding: SwsViewHeaderLinksBinding =
        SwsViewHeaderLinksBinding.inflate(LayoutInflater.from(context), this, true)

    private fun setLayout(
        layout: LinearLayoutCompat,
        button: SharedAuthLinkViewModel,
        headerLinkBtn: AppCompatTextView,
        headerLinkIcon: AppCompatImageView
    ) {
        // The whole slot is the touch target, not only the text or the icon.
        layout.setOnClickListener { button.action.invoke() }

        button.text?.let {
            headerLinkBtn.run {
                text = button.text
                contentDescription = button.text
                visibility = View.VISIBLE
            }
        }

        button.icon?.let {
            headerLinkIcon.run {
                setImageResource(it)
                visibility = View.VISIBLE
            }
        }

        // A link with neither text nor icon still makes its slot visible and clickable.
        layout.visibility = View.VISIBLE
    }

    /** Property form of setModel for callers that assign the model; null leaves the links as they are. */
    var model: SharedAuthHeaderLinksViewModel? = null
        @JvmName("assignModel") set(value) {
            field = value
            value?.let { setModel(it) }
        }

    fun setModel(model: SharedAuthHeaderLinksViewModel) {
        model.buttonOne?.let {
            setLayout(
                binding.linkLayout1,
                it,
                binding.headerLinkBtn1,
                binding.headerLinkIcon1
            )
        }

        model.buttonTwo?.let {
            setLayout(
                binding.linkLayout2,
                it,
                binding.headerLinkBtn2,
                binding.headerLinkIcon2
            )
        }

        // only display this if there are two links
        if (binding.linkLayout1.visibility == View.VISIBLE && binding.linkLayout2.visibility == View.VISIBLE) {
            // The check reads the views' visibility rather than the model, so a slot left visible
            // by an earlier call also counts toward showing the divider.
            binding.headerLinkDivider.visibility = View.VISIBLE
        }
    }
}
