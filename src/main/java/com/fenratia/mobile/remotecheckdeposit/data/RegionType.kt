package com.fenratia.mobile.remotecheckdeposit.data

/**
 * Region of an account as the enrollment reply gives it; it is sent back unchanged with a deposit
 * request. The regions match the mailing address groups (west, east, international).
 */
enum class RegionType {
    WEST,
    EAST,
    INTERNATIONAL
}
