/*
 * Storage side of the log pipeline. Inserts go through the log DAO's encrypting insert, and reads
 * drain the table. Each method looks up the DAO again through CDatabase.getInstance.
 * fetchAndRemove reads the rows, deletes the rows it read and returns them, so a row is handed out
 * only once. The emptiness and size checks count rows by the module's subsystem name.
 */
package com.ts.coresdk.logger.db

import android.content.Context
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog
import com.ts.coresdk.controllers.TSDataSource
import com.ts.coresdk.db.CDatabase

class LogDataSource(private val context: Context) : TSDataSource<TSLogEntity> {

    fun insertEntity(logs: TSLogEntity, moduleInfo: ITSModuleInfo) {
        CDatabase.getInstance(context).logDao()
            .insertEncryptedData(context, moduleInfo, logs)
    }

    override fun addData(log: TSLogEntity, moduleInfo: ITSModuleInfo) {
        insertEntity(log as TSLogEntity, moduleInfo)
    }

    override fun addData(logs: List<TSLogEntity>, moduleInfo: ITSModuleInfo) {
        CDatabase.getInstance(context).logDao()
            .insertEncryptedData(context, moduleInfo, logs.map { it as TSLogEntity })
    }

    fun clearAll(moduleInfo: ITSModuleInfo) {
        // A failure is logged only when the error has a message; one without a message is dropped
        // silently.
        runCatching { CDatabase.getInstance(context).logDao().deleteAll() }
            .onFailure { error -> error.message?.let { TSLog.e(context, moduleInfo, it, error) } }
    }

    /**
     * If fetching or deleting throws, deleteAll wipes the whole table and an empty list is
     * returned, so unreadable rows are discarded rather than retried.
     */
    override fun fetchAndRemove(moduleInfo: ITSModuleInfo): List<TSLogEntity> {
        return runCatching {
            CDatabase.getInstance(context).logDao().let { dao ->

                val logs = dao.fetchAll(context, moduleInfo).filterIsInstance<TSLogEntity>()
                dao.delete(context, moduleInfo, logs)
                logs
            }
        }.getOrElse {
            clearAll(moduleInfo)
            emptyList()
        }
    }

    override fun isEmpty(moduleInfo: ITSModuleInfo): Boolean =
        CDatabase.getInstance(context).logDao()
            .countBySubSystem(moduleInfo.subSystemName()) == 0

    override fun isNotEmpty(moduleInfo: ITSModuleInfo): Boolean =
        CDatabase.getInstance(context).logDao()
            .countBySubSystem(moduleInfo.subSystemName()) != 0

    override fun size(moduleInfo: ITSModuleInfo): Int =
        CDatabase.getInstance(context).logDao()
            .countBySubSystem(moduleInfo.subSystemName())
}
