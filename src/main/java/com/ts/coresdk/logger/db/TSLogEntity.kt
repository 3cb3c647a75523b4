/*
 * Room row for one log record in table te. id defaults to 0, so Room generates it on insert, and
 * @JvmOverloads lets Java callers leave it out. LogDao copies it with the three text fields
 * transformed.
 */
package com.ts.coresdk.logger.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ts.coresdk.db.TSBaseEntity

@Keep
@Entity(tableName = "te")
data class TSLogEntity @JvmOverloads constructor(
    @ColumnInfo(name = "s")  val severity: Int,
    @ColumnInfo(name = "cn") val className: String,
    @ColumnInfo(name = "mn") val methodName: String,
    @ColumnInfo(name = "t")  val text: String,
    @ColumnInfo(name = "pn") val packageName: String,
    @ColumnInfo(name = "ssn") val subSystemName: String,
    @ColumnInfo(name = "timestamp") val timestamp: Long,
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Long = 0,
) : TSBaseEntity()
