/*
 * Room DAO for the log table: it encrypts and decrypts the class name, method name and text of a
 * log row through LogCipher, and copies every other column unchanged. The base class calls
 * encryptEntity and decryptEntity, which cast to TSLogEntity and hand off to the typed helpers.
 * countBySubSystem supplies the row count behind the data source's emptiness and size checks.
 */
package com.ts.coresdk.logger.db

import android.content.Context
import androidx.room.Dao
import androidx.room.Query
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSBaseDao
import com.ts.coresdk.db.TSBaseEntity

@Dao
abstract class LogDao : TSBaseDao("te") {

    /**
     * Returns a copy with the three text fields encrypted. If any LogCipher call throws,
     * runCatching swallows it and output stays null, so the caller gets null rather than a partly
     * encrypted row.
     */
    fun encryptLogEntity(context: Context, info: ITSModuleInfo, input: TSLogEntity): TSLogEntity? {
        var output: TSLogEntity? = null
        runCatching {
            output = input.copy(
                className = LogCipher.encryptField(input.className, context, info),
                methodName = LogCipher.encryptField(input.methodName, context, info),
                text = LogCipher.encryptField(input.text, context, info),
                // packageName/subSystemName/severity ficam como estão
            )
        }
        return output
    }

    fun decryptLogEntity(context: Context, info: ITSModuleInfo, input: TSLogEntity): TSLogEntity? {
        var output: TSLogEntity? = null
        runCatching {
            output = input.copy(
                className = LogCipher.decryptField(input.className, context, info),
                methodName = LogCipher.decryptField(input.methodName, context, info),
                text = LogCipher.decryptField(input.text, context, info),
            )
        }
        return output
    }

    /**
     * The cast sits outside runCatching, so any TSBaseEntity that is not a TSLogEntity throws
     * ClassCastException instead of yielding null.
     */
    override fun decryptEntity(
        context: Context,
        info: ITSModuleInfo,
        input: TSBaseEntity
    ): TSBaseEntity? = decryptLogEntity(context, info, input as TSLogEntity)

    override fun encryptEntity(
        context: Context,
        info: ITSModuleInfo,
        input: TSBaseEntity
    ): TSBaseEntity? = encryptLogEntity(context, info, input as TSLogEntity)

    /**
     * LIKE treats % and _ in the subsystem name as wildcards, so a plain name matches only its own
     * rows.
     */
    @Query("SELECT COUNT(*) FROM te  WHERE ssn LIKE :subSystem")
    abstract fun countBySubSystem(subSystem: String): Int

}
