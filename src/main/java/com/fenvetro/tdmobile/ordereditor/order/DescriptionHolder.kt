/*
 * Binds a container holding an expandable order description to a state object, which decides
 * whether the container is shown or removed from layout and supplies the full text.
 */
package com.fenvetro.tdmobile.ordereditor.order

import android.view.View
import android.view.ViewGroup

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.widget.ExpandableTextView

class DescriptionHolder(descriptionContainer: ViewGroup) {

    val container = descriptionContainer
    val descriptionView: ExpandableTextView = descriptionContainer.findViewById(R.id.order_description)

    init {
        descriptionView.focusParent = descriptionContainer
    }

    fun applyState(state: DescriptionHolderState) {
        container.visibility = if (state.visible) View.VISIBLE else View.GONE
        descriptionView.setText(state.fullText)
    }

}
