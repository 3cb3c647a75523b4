package com.fenratia.mobile.commonmars.logging

import android.os.Build

/**
 * Represents the public fields of [android.os.Build]
 *
 * @property osVersion The value of [android.os.Build.VERSION.RELEASE]
 * @property manufacturer The value of [android.os.Build.MANUFACTURER]
 * @property brand The value of [android.os.Build.BRAND]
 * @property device The value of [android.os.Build.DEVICE]
 * @property model The value of [android.os.Build.MODEL]
 */
data class LoggerDeviceDetails(
    val osVersion: String = Build.VERSION.RELEASE,
    val manufacturer: String = Build.MANUFACTURER,
    val brand: String = Build.BRAND,
    val device: String = Build.DEVICE,
    val model: String = Build.MODEL,
    val appVersionName: String,
    val appVersionCode: Int
)
