/*
 * Assigns three constants explicit integer codes 0 to 2, in declaration order.
 */
package com.fenratia.mobile.auth.data.types

internal enum class SessionTypes (
    val type: Int,
) {
    DEVICE_MANAGEMENT(0),
    AUTH_CONFIG(1),
    CHECK_FOR_APPROVALS(2)
}
