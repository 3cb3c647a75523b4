/*
 * Declares an opt-in marker annotation, so code that uses declarations carrying it gets a compiler
 * warning unless it opts in.
 */
package com.fenratia.mobile.compose.ui.util.annotations

import android.annotation.SuppressLint
import kotlin.RequiresOptIn
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Runtime retention keeps the marker readable through reflection at runtime.
 */
@Retention(AnnotationRetention.RUNTIME)
@SuppressLint("ExperimentalAnnotationRetention")
@RequiresOptIn(
    level = RequiresOptIn.Level.WARNING,
    message = "This Everest template is still experimental and is likely to change in the future." +
            " Please only use this template if you have received permission as part of the beta pilot."
)
annotation class EverestBetaTemplate
