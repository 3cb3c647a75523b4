/*
 * Supplies constraints that put an element under a reference element, aligned with the reference's
 * start and stretched toward a vertical anchor, keeping an end margin.
 */
package com.fenvetro.tdmobile.android.ui.accounts

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints for the element below the reference: starts with the reference, ends at the anchor, bottom to parent.
 */
internal class AccountRowSecondConstraints(
    private val reference: ConstrainedLayoutReference,
    private val anchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val endMargin: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(reference.start)
        constrainAs.end.linkTo(anchor, margin = endMargin)
        constrainAs.top.linkTo(reference.bottom)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // With start and end linked, fillToConstraints makes the width the span from the reference
        // start to the anchor, minus endMargin.
        constrainAs.width = Dimension.fillToConstraints
    }
}
