/*
 * Gson model for one device group, giving its name and id.
 */
package com.fenratia.mobile.auth.data.reply

import com.google.gson.annotations.SerializedName

data class DeviceManagementGroups(
    @SerializedName("name") val name: String?,
    @SerializedName("id") val id: String?
)
