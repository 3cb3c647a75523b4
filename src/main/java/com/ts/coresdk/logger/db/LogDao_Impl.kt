/*
 * Stores, reads and removes log rows in the te table through the CDatabase helper, mapping each
 * TSLogEntity field to its short column name. Each list write runs in one transaction. Only
 * TSLogEntity items are handled; other TSBaseEntity types in a list are skipped.
 */
package com.ts.coresdk.logger.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.db.CDatabase
import com.ts.coresdk.db.TSBaseEntity

/**
 * SQLite implementation of [LogDao] over the "te" table of [CDatabase], in place of the one Room
 * would generate. All statements take their values as parameters.
 */
internal class LogDao_Impl(private val database: CDatabase) : LogDao() {

    override fun countBySubSystem(subSystem: String): Int {
        // LIKE lets % and _ in subSystem match as wildcards and compares ASCII letters
        // case-insensitively, unlike the exact = that queryAll uses on the same column.
        database.readableDatabase.rawQuery("SELECT COUNT(*) FROM te  WHERE ssn LIKE ?", arrayOf(subSystem)).use { cursor ->
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        }
    }

    override fun insertAll(entities: List<TSBaseEntity>) {
        val db = database.writableDatabase
        db.beginTransaction()
        try {
            // id is left out of the values, so SQLite assigns the next AUTOINCREMENT id to each
            // new row.
            entities.filterIsInstance<TSLogEntity>().forEach { entity ->
                val values = ContentValues().apply {
                    put("s", entity.severity)
                    put("cn", entity.className)
                    put("mn", entity.methodName)
                    put("t", entity.text)
                    put("pn", entity.packageName)
                    put("ssn", entity.subSystemName)
                    put("timestamp", entity.timestamp)
                }
                db.insertWithOnConflict("te", null, values, SQLiteDatabase.CONFLICT_REPLACE)
            }
            db.setTransactionSuccessful()
        } finally {
            // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back the whole batch, so no part of the list is stored.
            db.endTransaction()
        }
    }

    override fun queryAll(info: ITSModuleInfo): List<TSBaseEntity> {
        val result = ArrayList<TSBaseEntity>()
        database.readableDatabase.rawQuery(
            "SELECT s, cn, mn, t, pn, ssn, timestamp, id FROM te WHERE ssn = ? ORDER BY timestamp",
            arrayOf(info.subSystemName())
        ).use { cursor ->
            while (cursor.moveToNext()) {
                // Column indexes follow the SELECT list: 0 is s, read as severity, through 7,
                // which is id. Reordering the SELECT means changing these indexes too.
                result.add(
                    TSLogEntity(
                        severity = cursor.getInt(0),
                        className = cursor.getString(1),
                        methodName = cursor.getString(2),
                        text = cursor.getString(3),
                        packageName = cursor.getString(4),
                        subSystemName = cursor.getString(5),
                        timestamp = cursor.getLong(6),
                        id = cursor.getLong(7)
                    )
                )
            }
        }
        return result
    }

    override fun deleteAll(entities: List<TSBaseEntity>) {
        val db = database.writableDatabase
        db.beginTransaction()
        try {
            // Rows are matched by id only. An entity whose id has no row deletes nothing and does
            // not fail the batch.
            entities.filterIsInstance<TSLogEntity>().forEach { entity ->
                db.delete("te", "id = ?", arrayOf(entity.id.toString()))
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun deleteAll() {
        // Clears the table for every subsystem, not just one module.
        database.writableDatabase.delete("te", null, null)
    }
}
