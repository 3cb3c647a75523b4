package com.fenvetro.tdmobile.android.ui.accounts

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraints for the end icon: attached to parent end and vertically centered to parent.
 */
internal object AccountRowEndConstraints : (ConstrainScope) -> Unit {
    /**
     * Only the end and vertical centre are fixed, so the icon keeps its own size.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.centerVerticallyTo(constrainAs.parent)
    }
}
