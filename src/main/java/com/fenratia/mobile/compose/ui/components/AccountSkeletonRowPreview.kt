/*
 * Exposes the shared shimmer account skeleton row as one parameterless composable call.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable

object AccountSkeletonRowPreview {


    @Composable
    fun renderAccountSkeletonRow() {
        SchwabUI.shimmerSkeleton.SchwabUIAccountSkeletonRow()
    }


}
