/*
 * Shared string literals: a device id key, a toggle key with its enable and disable values, and a
 * group name.
 */
package com.fenratia.mobile.auth.data

const val DEVICE_ID = "deviceId"

const val DEVICE_TOGGLE_KEY = "userSelection"

const val DEVICE_ENABLED_KEY = "enable"

const val DEVICE_DISABLED_KEY = "disable"

const val NOTIFICATION_DISABLED_GROUP = "MobileApproveExclusionGroup"
