package com.fenvetro.tdmobile.android.ui.accounts

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import com.fenvetro.tdmobile.android.ui.navigation.AccountItem

/**
 * Constraints for the first element: from parent start to the end anchor, top to parent; bottom goes to
 * the parent for the all-accounts item and to the top of the reference otherwise.
 */
internal class AccountRowFirstConstraints(
    private val item: AccountItem,
    private val reference: ConstrainedLayoutReference,
    private val anchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val endMargin: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
        // The all-accounts row has no element beneath it, so this element spans the full height of
        // the parent.
        if (item.isAllAccounts) {
            constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        } else {
            // Other rows stack a second element under the reference, so this element stops at the
            // reference's top.
            constrainAs.bottom.linkTo(reference.top)
        }
        constrainAs.end.linkTo(anchor, margin = endMargin)
        // Width comes from the start and end links, so text cannot run past the end anchor and its
        // margin.
        constrainAs.width = Dimension.fillToConstraints
    }
}
