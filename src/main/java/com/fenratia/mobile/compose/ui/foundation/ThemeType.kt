package com.fenratia.mobile.compose.ui.foundation

/**
 * The design language the Everest theme renders: the unified look or the thinkorswim (TOS) look.
 * It picks paddings, color tokens, component tokens and typography.
 */
enum class Theme {
    UNIFIED,
    TOS,
}
