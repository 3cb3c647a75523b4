/*
 * Keeps JSON events in memory: addData appends single items or whole lists, and fetchAndRemove
 * drains everything at once. No method reads moduleInfo, so every module shares this one buffer.
 */
package com.obridex.accountprotection.collection.datamanagement.datasource

import androidx.annotation.Keep
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.controllers.TSDataSource
import org.json.JSONObject

@Keep
internal class TSEventsDataSource : TSDataSource<JSONObject> {

    /**
     * Holds events in insertion order until the next fetchAndRemove.
     */
    private val buffer = mutableListOf<JSONObject>()

    override fun addData(data: JSONObject, moduleInfo: ITSModuleInfo) {
        buffer.add(data)
    }

    override fun addData(dataList: List<JSONObject>, moduleInfo: ITSModuleInfo) {
        buffer.addAll(dataList)
    }

    override fun fetchAndRemove(moduleInfo: ITSModuleInfo): List<JSONObject> {
        return try {
            // Copying before clearing keeps the returned list intact after the buffer is emptied.
            val result = buffer.toMutableList()
            buffer.clear()
            result
        } catch (_: Throwable) {
            emptyList()
        }
    }

    override fun isEmpty(moduleInfo: ITSModuleInfo): Boolean {
        return buffer.isEmpty()
    }

    override fun isNotEmpty(moduleInfo: ITSModuleInfo): Boolean {
        return buffer.isNotEmpty()
    }

    override fun size(moduleInfo: ITSModuleInfo): Int {
        return buffer.size
    }

}
