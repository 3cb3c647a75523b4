package com.fenratia.mobile.compose.ui.components.model

/**
 * Letter rating shown by SchwabUIRating: A to F, NR (not rated) and NC (not covered).
 */
enum class Rating {
    A,
    B,
    C,
    D,
    F,
    NR,
    NC,
}
