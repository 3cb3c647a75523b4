/*
 * Exposes the shared shimmer header row skeleton as one parameterless composable.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable

object HeaderRowSkeletonPreview {
    @Composable
    fun renderHeaderRowSkeleton() {
        SchwabUI.shimmerSkeleton.HeaderRowSkeleton()
    }
}
