package com.fenratia.mobile.components.views

/**
 * Text style of the onboarding page titles. Pages receive it as its ordinal in their arguments;
 * a missing or unknown value gives TITLE2_BOLD.
 */
@Suppress("ClassName")
enum class ONBOARD_FONT {
    TITLE2_BOLD,
    TITLE3,
}
