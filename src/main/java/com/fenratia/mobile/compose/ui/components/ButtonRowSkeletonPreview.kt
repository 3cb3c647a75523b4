/*
 * Exposes the shared shimmer button row skeleton as one parameterless composable.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable

object ButtonRowSkeletonPreview {
    @Composable
    fun renderButtonRowSkeleton() {
        SchwabUI.shimmerSkeleton.ButtonRowSkeleton()
    }
}
