/*
 * Declares an opt-in marker. Using an API it annotates raises a compiler warning until the caller
 * opts in.
 */
package com.fenratia.mobile.compose.ui.components.annotations

import android.annotation.SuppressLint

@RequiresOptIn(
    message = "This Everest API is experimental and is likely to change or to be removed in the future.",
    level = RequiresOptIn.Level.WARNING
)
@Retention(AnnotationRetention.RUNTIME)
@SuppressLint("ExperimentalAnnotationRetention")
annotation class EverestExperiment()
