/*
 * Stores each value as a private app file named from the cacheId and key, and reads it back
 * through a Marshaller that turns values into bytes and back. Both cacheIds and keys are checked
 * against fixed sets. A key outside its set is logged and ignored, so contains gives false and get
 * gives null. put marshals on the caller's thread and queues the file write. get reads the file
 * under the same lock and then unmarshals. The lock and the write thread live in the companion, so
 * every instance shares them.
 */
package com.fenvetro.tdmobile.android.net.cache

import android.content.Context

import com.fenvetro.tdmobile.utils.IOUtils
import com.fenratia.thinkorswim.Log

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Collections
import java.util.concurrent.Executors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

class PersistentCache<K, V : Any?>
/**
 * [cacheId] must be one of {"_images", "_serverparams"}
 */(
    private val context: Context,
    private val marshaller: Marshaller<V>,
    private val cacheId: String,
) : Cache<K, V> {
    /**
     * Lookups use key.toString(), so K must render exactly as one of these strings for any
     * operation to touch disk.
     */
    private val whitelistedKeys = Collections.unmodifiableSet(
        setOf(
            "parameters_green_key",
            "parameters_blue_key",
            "TOS",
            "TOS_WBG",
            "TDW",
            "TDW_WBG",
            "SCHWAB",
            "SCHWAB_WBG",
        ),
    )

    private val cacheIdWhitelist = Collections.unmodifiableSet(
        setOf(
            "_images",
            "_serverparams",
        ),
    )

    init {
        // Any other cacheId makes construction throw IllegalArgumentException.
        require(cacheIdWhitelist.contains(cacheId)) { "expected cacheId from whitelist, got $cacheId" }
    }

    /**
     * Example: cacheId "_images" and key "TOS" give "_images_cache_TOS"; a key outside the set
     * gives null.
     */
    private fun buildCacheFileName(key: String): String? {
        return if (whitelistedKeys.contains(key)) {
            "${cacheId}_cache_$key"
        } else {
            Log.e(TAG, "key is not found in whitelist: $key")
            null
        }
    }

    private fun writeToCache(key: String, data: ByteArray) {
        // The write runs on a coroutine on a single background thread, in call order, so put
        // returns before the file exists and a get right after may still read the old content or nothing.
        CoroutineScope(WRITE_DISPATCHER).launch {
            // Holding the lock shared with get means no instance reads a file while this class is
            // writing it.
            synchronized(FILE_LOCK) {
                var stream: OutputStream? = null
                try {
                    stream =
                        BufferedOutputStream(context.openFileOutput(buildCacheFileName(key), Context.MODE_PRIVATE))
                    stream.write(data)
                    Log.d(TAG, "Value for key $key successfully written on disk")
                } catch (e: IOException) {
                    Log.w(TAG, "Error when reading cache file ${buildCacheFileName(key)}", e)
                } finally {
                    IOUtils.ensureResourceClosed(stream, TAG)
                }
            }
        }
    }

    override fun contains(key: K): Boolean {
        Log.d(TAG, String.format("contains: cacheId='%s' key='%s'", cacheId, key.toString()))
        if (whitelistedKeys.contains(key.toString())) {
            // list() can return null when the directory can't be read; contains then falls through
            // to false.
            context.filesDir.list()?.forEach {
                buildCacheFileName(key.toString())?.let { cacheFileName ->
                    if (cacheFileName == it) {
                        return true
                    }
                }
            }
        } else {
            Log.e(TAG, String.format("get cacheId='%s' key='%s'", cacheId, key.toString()))
        }
        return false
    }

    override fun get(key: K): V? {
        Log.d(TAG, String.format("get: cacheId='%s' key='%s'", cacheId, key))
        if (!whitelistedKeys.contains(key.toString())) {
            Log.e(TAG, "get failed: key is not found in whitelist: $key")
            return null
        }

        var result: V? = null
        var stream: BufferedInputStream? = null
        try {
            // Only the open and read run under the lock; unmarshalling runs after the lock is
            // released.
            val rawData = synchronized(FILE_LOCK) {
                val input = BufferedInputStream(context.openFileInput(buildCacheFileName(key.toString())))
                // The stream is kept outside the block so the finally clause can close it even if
                // reading throws.
                stream = input
                IOUtils.readStream(input)
            }
            result = marshaller.unmarshal(rawData)
            Log.d(TAG, String.format("get success: cacheId='%s' key='%s'", cacheId, key))
        } catch (e: IOException) {
            Log.w(
                TAG,
                String.format("get failed: cacheId='%s' key='%s' e=%s", cacheId, key, e),
            )
        } finally {
            IOUtils.ensureResourceClosed(stream, TAG)
        }
        // Null covers a rejected key, a missing file and a failed read, and with nullable V also a
        // stored null.
        return result
    }

    override fun put(key: K, value: V) {
        Log.d(TAG, String.format("put: cacheId='%s' key='%s'", cacheId, key))
        if (whitelistedKeys.contains(key.toString())) {
            writeToCache(key.toString(), marshaller.marshall(value))
        } else {
            Log.e(TAG, "put: key is not found in whitelist: $key")
        }
    }

    /**
     * Streams are closed inside each call, and the write thread belongs to the companion, so an
     * instance holds nothing of its own.
     */
    override fun releaseResources() {
        // do nothing
    }

    /**
     * get only returns the original value if unmarshal reverses marshall for the bytes put wrote.
     */
    interface Marshaller<T : Any?> {
        fun marshall(data: T): ByteArray

        fun unmarshal(rawData: ByteArray): T

        companion object {
            /**
             * Passes byte arrays through unchanged, returning the same array instance in both
             * directions.
             */
            val SIMPLE_MARSHALLER: Marshaller<ByteArray> = object : Marshaller<ByteArray> {
                override fun marshall(data: ByteArray): ByteArray {
                    return data
                }

                override fun unmarshal(rawData: ByteArray): ByteArray {
                    return rawData
                }
            }
        }
    }

    companion object {
        private const val TAG = "PersistentCache"
        /**
         * One thread serves every instance and cacheId, so writes run one at a time in the order
         * they were queued; it is never shut down.
         */
        private val WRITE_DISPATCHER = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        private val FILE_LOCK = Any()
    }
}
