package com.fenvetro.tdmobile.sidemenu.customization

/**
 * Data to control closest interval to current y position of dragged item
 * @param start interval start position
 * @param size interval span value
 * @param center interval central point = start + (span / 2)
 * @param end interval end point = start + span
 */
data class ItemInterval(
    val start: Float = 0f,
    val size: Int = 0,
) {
    /**
     * size / 2 is integer division before the Float add, so start 10f with size 5 gives 12.0, not
     * 12.5.
     */
    val center: Float
        get() = start + size / 2

    val end: Float
        get() = start + size
}
