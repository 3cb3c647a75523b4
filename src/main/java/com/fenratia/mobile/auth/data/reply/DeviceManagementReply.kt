/*
 * Gson model of one managed device entry, where @SerializedName maps snake_case JSON keys such as
 * logical_device_id to camelCase properties.
 */
package com.fenratia.mobile.auth.data.reply

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON stays null; data-class equality
 * compares groups by array reference, not contents.
 */
data class DeviceManagementReply(
    @SerializedName("device_id") val deviceId: String?,
    @SerializedName("logical_device_id") val logicalID: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("last_access") val lastAccess: String?,
    @SerializedName("registered") val registered: String?,
    @SerializedName("last_bind_date") val lastBindDate: String?,
    @SerializedName("device_model") val deviceModel: String?,
    @SerializedName("os_type") val osType: String?,
    @SerializedName("os_version") val osVersion: String?,
    @SerializedName("use_count") val useCount: Int?,
    @SerializedName("supports_push") val supportsPush: Boolean?,
    @SerializedName("name") val name: String?,
    @SerializedName("cur_device") val curDevice: Boolean?,
    @SerializedName("groups") val groups: Array<DeviceManagementGroups>?
)
