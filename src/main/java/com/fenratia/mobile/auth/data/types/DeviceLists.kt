package com.fenratia.mobile.auth.data.types

import com.fenratia.mobile.auth.data.reply.DeviceManagementUI

/** Associates a page text with the list of device management entries shown for that page.*/
data class DeviceLists(val appText:String,
                       val list:List<DeviceManagementUI>?)
