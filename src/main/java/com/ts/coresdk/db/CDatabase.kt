/*
 * Keeps one process-wide SQLite helper for the core SDK and hands out a lazily built LogDao bound
 * to it. getInstance creates the helper once, and onCreate lays out the te table. Any version
 * change, up or down, goes through recreate, which empties stored logs.
 */
package com.ts.coresdk.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.annotation.Keep
import com.ts.coresdk.logger.db.LogDao
import com.ts.coresdk.logger.db.LogDao_Impl

/**
 * The core SDK's database. It holds the "te" table of [com.ts.coresdk.logger.db.TSLogEntity] with
 * the schema its Room annotations describe; a schema change drops and recreates the tables.
 */
@Keep
class CDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context.applicationContext, DATABASE_NAME, null, DATABASE_VERSION) {

    private val logDao: LogDao by lazy { LogDao_Impl(this) }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `te` (`s` INTEGER NOT NULL, `cn` TEXT NOT NULL, `mn` TEXT NOT NULL, " +
                "`t` TEXT NOT NULL, `pn` TEXT NOT NULL, `ssn` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, " +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        recreate(db)
    }

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        recreate(db)
    }

    /**
     * Dropping first matters: onCreate uses IF NOT EXISTS and would otherwise leave the old table
     * and its rows in place.
     */
    private fun recreate(db: SQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `te`")
        onCreate(db)
    }

    fun logDao(): LogDao = logDao

    companion object {
        private const val DATABASE_NAME = "ts_core_sdk.db"
        private const val DATABASE_VERSION = 2

        @Volatile
        private var instance: CDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): CDatabase =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // building two helpers. @Volatile makes the stored instance visible to the
                // unlocked first check.
                instance ?: CDatabase(context).also { instance = it }
            }
    }
}
