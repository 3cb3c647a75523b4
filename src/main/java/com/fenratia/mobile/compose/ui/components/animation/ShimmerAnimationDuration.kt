/*
 * Three fixed shimmer lengths, each holding an Int duration: 500, 750 or 1000.
 */
package com.fenratia.mobile.compose.ui.components.animation

enum class ShimmerAnimationDuration(val duration: Int) {
    DurationShort(500),
    DurationMedium(750),
    DurationLong(1000);
}
