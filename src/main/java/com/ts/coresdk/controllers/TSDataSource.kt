package com.ts.coresdk.controllers

import androidx.annotation.Keep
import com.ts.coresdk.ITSModuleInfo

/**
 * Storage a [TSDataSyncServerController] buffers items in until they are sent. Every call names the
 * module, so one source can hold the items of several modules apart.
 */
@Keep
interface TSDataSource<T> {

    fun addData(data: T, moduleInfo: ITSModuleInfo)

    fun addData(dataList: List<T>, moduleInfo: ITSModuleInfo)

    /**
     * Returns the buffered items of the module and removes them from the source.
     */
    fun fetchAndRemove(moduleInfo: ITSModuleInfo): List<T>

    fun isEmpty(moduleInfo: ITSModuleInfo): Boolean

    fun isNotEmpty(moduleInfo: ITSModuleInfo): Boolean

    fun size(moduleInfo: ITSModuleInfo): Int
}
