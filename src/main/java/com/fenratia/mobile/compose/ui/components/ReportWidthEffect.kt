package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlin.jvm.internal.Ref

@Composable
fun ReportWidthEffect(
    onWidthReported: (Int) -> Unit,
    totalWidthRef: Ref.IntRef
) {
    // Use LaunchedEffect to report width outside of composition
    LaunchedEffect(totalWidthRef.element) {
        onWidthReported(totalWidthRef.element)
    }
}
