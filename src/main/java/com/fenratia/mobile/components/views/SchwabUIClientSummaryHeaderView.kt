package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.fenratia.mobile.components.databinding.SchwabUiClientSummaryHeaderBinding
import com.fenratia.mobile.components.model.ClientSummaryHeaderViewData

class SchwabUIClientSummaryHeaderView : FrameLayout {
    /**
     * Inflated attached to this view, so the header's children live inside this FrameLayout.
     */
    private val binding = SchwabUiClientSummaryHeaderBinding.inflate(
            LayoutInflater.from(context),
            this,
            true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    fun update(data: ClientSummaryHeaderViewData) = binding.run {
        clientSummaryHeader.contentDescription = data.contentDescription
        headerLeft.text = data.text
        headerRight.text = data.subtext

        // Exactly one of the two spacers is hidden per call and the other is removed. INVISIBLE
        // keeps its layout space, so only its drawing is suppressed; GONE takes no space.
        if (data.addOverflowMenuSpace) {
            overflowMenuSpace.visibility = View.INVISIBLE
            headerEndSpacing.visibility = View.GONE
        } else {
            headerEndSpacing.visibility = View.INVISIBLE
            overflowMenuSpace.visibility = View.GONE
        }
    }
}
