package com.ts.coresdk.controllers

import androidx.annotation.Keep
import com.ts.coresdk.ITSModuleInfo

/**
 * Sends items of type T to a server; E is an extra value (for example a result callback) handed
 * through from the caller of the controller, null when there is none.
 */
@Keep
interface TSDataSyncServer<T, E> {

    fun sendDataToServer(data: T, extra: E?, moduleInfo: ITSModuleInfo)

    fun sendDataToServer(dataList: List<T>, extra: E?, moduleInfo: ITSModuleInfo)
}
