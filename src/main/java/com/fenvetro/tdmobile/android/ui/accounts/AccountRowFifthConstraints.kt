/*
 * Builds ConstraintLayout constraints that place an element in the band between two vertical
 * anchors and in the space below a reference element, down to the parent bottom.
 */
package com.fenvetro.tdmobile.android.ui.accounts

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints between the start and end anchors, from the bottom of the reference down to parent bottom.
 */
internal class AccountRowFifthConstraints(
    private val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val startAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(endAnchor)
        constrainAs.start.linkTo(startAnchor)
        constrainAs.top.linkTo(reference.bottom)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // With start and end both linked, the width fills the span between the two anchors instead
        // of wrapping its content.
        constrainAs.width = Dimension.fillToConstraints
    }
}
