package com.ts.coresdk

import android.content.Context
import androidx.annotation.Keep
import com.ts.coresdk.db.TSBaseEntity

/**
 * DAO over one table of [com.ts.coresdk.db.CDatabase] whose rows are stored encrypted: entities
 * pass through encryptEntity before they are written and through decryptEntity after they are
 * read. The storage steps are implemented by the generated (or hand-written) DAO implementation.
 *
 * @param tableName the table the DAO works on.
 */
@Keep
abstract class TSBaseDao(val tableName: String) {

    /** Returns the stored form of input, or null when it cannot be encrypted. */
    abstract fun encryptEntity(context: Context, info: ITSModuleInfo, input: TSBaseEntity): TSBaseEntity?

    /** Returns the readable form of a stored entity, or null when it cannot be decrypted. */
    abstract fun decryptEntity(context: Context, info: ITSModuleInfo, input: TSBaseEntity): TSBaseEntity?

    /** Writes the entities as they are, replacing rows with the same primary key. */
    protected abstract fun insertAll(entities: List<TSBaseEntity>)

    /** Reads the stored rows that belong to the module. */
    protected abstract fun queryAll(info: ITSModuleInfo): List<TSBaseEntity>

    /** Deletes the rows with the primary keys of the entities. */
    protected abstract fun deleteAll(entities: List<TSBaseEntity>)

    /** Deletes every row of the table. */
    abstract fun deleteAll()

    /**
     * Encrypts and stores the entity; an entity that cannot be encrypted is not stored.
     */
    fun insertEncryptedData(context: Context, info: ITSModuleInfo, entity: TSBaseEntity) {
        insertEncryptedData(context, info, listOf(entity))
    }

    fun insertEncryptedData(context: Context, info: ITSModuleInfo, entities: List<TSBaseEntity>) {
        val encrypted = entities.mapNotNull { encryptEntity(context, info, it) }
        if (encrypted.isNotEmpty()) {
            insertAll(encrypted)
        }
    }

    /**
     * Reads and decrypts the module's rows; rows that cannot be decrypted are left out.
     */
    fun fetchAll(context: Context, info: ITSModuleInfo): List<TSBaseEntity> =
        queryAll(info).mapNotNull { decryptEntity(context, info, it) }

    /**
     * Deletes the rows of the given (stored or decrypted) entities.
     */
    fun delete(context: Context, info: ITSModuleInfo, entities: List<TSBaseEntity>) {
        if (entities.isNotEmpty()) {
            deleteAll(entities)
        }
    }
}
