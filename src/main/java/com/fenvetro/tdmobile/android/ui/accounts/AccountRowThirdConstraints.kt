/*
 * Supplies constraints that put an element above a reference element, spanning horizontally
 * between two vertical anchors and filling the width between them.
 */
package com.fenvetro.tdmobile.android.ui.accounts

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints between the start and end anchors, from parent top down to the top of the reference.
 */
internal class AccountRowThirdConstraints(
    private val startAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(startAnchor)
        constrainAs.end.linkTo(endAnchor)
        // Linking the bottom to the reference's top, with the top on the parent, confines the
        // element to the space above the reference.
        constrainAs.bottom.linkTo(reference.top)
        constrainAs.width = Dimension.fillToConstraints
    }
}
