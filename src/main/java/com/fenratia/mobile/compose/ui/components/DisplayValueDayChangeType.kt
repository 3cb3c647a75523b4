package com.fenratia.mobile.compose.ui.components

/**
 * Direction of a day change shown by a display value, which picks its color and sign.
 */
enum class DisplayValueDayChangeType {
    GAIN,
    LOSS,
    UNCHANGED,
}
