/*
 * Models one device entry of a device management reply, with Gson mapping each JSON key to a
 * field.
 */
package com.fenratia.mobile.auth.data.reply

import com.google.gson.annotations.SerializedName

/**
 * Absent keys give null, and the generated equals compares groups by array reference.
 */
data class DeviceManagementUI (
    @SerializedName("device_id")
    val deviceID: String?,

    @SerializedName("logical_device_id")
    val logicalID: String?,

    @SerializedName("last_access")
    val lastAccess: String?,

    @SerializedName("device_model")
    val deviceModel: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("cur_device")
    val curDevice: Boolean?,

    @SerializedName("groups")
    val groups: Array<DeviceManagementGroups>?
)
