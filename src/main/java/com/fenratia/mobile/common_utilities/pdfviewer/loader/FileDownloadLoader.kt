/*
 * Downloads a URL into the app's cache directory on a background thread, holding a partial wake
 * lock for the transfer, and returns the file's Uri, or null on any failure or cancellation. While
 * copying, it broadcasts percentage progress tagged with the destination file name over
 * LocalBroadcastManager. The last delivered result is cached so a restarted loader redelivers it
 * instead of downloading again. A volatile flag set by cancelLoadInBackground lets the copy loop
 * stop between chunks.
 */
package com.fenratia.mobile.common_utilities.pdfviewer.loader

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import androidx.loader.content.AsyncTaskLoader
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class FileDownloadLoader(context: Context?,
                         private val mURL: String,
                         private val destinationFileName: String,
                         private val acceptHeader: String
) : AsyncTaskLoader<Uri>(context!!) {

    companion object {
        private val WAKELOCK_TAG = FileDownloadLoader::class.java.name

        internal const val ARG_PDF_URL = "pdf_url"
        const val BROADCAST_ACTION_PROGRESS = "com.fenratia.mobile.misc.FileDownloadLoader.PROGRESS"
        const val BROADCAST_ARG_PROGRESS = "progress"
        internal const val ARG_FILE_NAME = "file_name"
        const val BROADCAST_ARG_FILE_NAME = "file_name"
        internal const val ARG_ACCEPT_HEADER = "accept_header"
    }

    private var result: Uri? = null
    @Volatile
    private var canceled: Boolean = false
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * A reset loader drops late results; otherwise the result is cached for onStartLoading.
     */
    override fun deliverResult(response: Uri?) {
        if (isReset) {
            return
        }
        result = response
        super.deliverResult(response)
    }

    override fun loadInBackground(): Uri? {
        acquireWakeLock()
        // downloadToFile catches all Exceptions, so the wake lock is released on each of those
        // paths.
        return downloadToFile().also { releaseWakeLock() }
    }

    override fun cancelLoadInBackground() {
        super.cancelLoadInBackground()
        // Read by the copy loop on the loader thread, which is why the field is volatile.
        canceled = true
    }

    override fun onCanceled(response: Uri?) {
        super.onCanceled(response)
        // The cancelled download has ended, so the next load starts with the flag clear.
        canceled = false
    }

    private fun downloadToFile(): Uri? {
        val cacheDirPath = context.cacheDir
        // The same name is reused for each run, so an earlier file is overwritten.
        val destFile = File("$cacheDirPath/$destinationFileName")

        val destFilePathStr = destFile.absolutePath
        var conn: HttpURLConnection? = null
        var inputstream: InputStream? = null
        var contentLength: Int
        var totalWritten: Long = 0
        var fis: FileOutputStream? = null
        try {
            conn = FirebasePerfUrlConnection.instrument(URL(mURL).openConnection()) as HttpURLConnection
            if (acceptHeader.isNotEmpty()) {
                conn.addRequestProperty("Accept", acceptHeader)
            }
            conn.connect()
            // Any status other than 200 is thrown and caught below, yielding null.
            if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                contentLength = conn.contentLength

                inputstream = conn.inputStream
                fis = FileOutputStream(destFilePathStr)

                val data = ByteArray(4096)
                var nread: Int
                while (inputstream.read(data).also { nread = it } != -1) {
                    // Checked once per read of up to 4096 bytes; throwing lands in the catch, so a
                    // cancelled load returns null.
                    if (canceled) {
                        inputstream.close()
                        fis.close()
                        throw NullPointerException()
                    }
                    totalWritten += nread
                    // Progress is sent before the chunk is written: 2048 of 8192 bytes gives
                    // 2048*100/8192 = 25.
                    broadcastProgress(((totalWritten * 100) / contentLength).toInt())
                    fis.write(data, 0, nread)
                }
            } else {
                throw NullPointerException()
            }
        } catch (e: Exception) {
            return null
        } finally {
            // Closing errors are ignored so that disconnect still runs.
            try {
                fis?.close()
                inputstream?.close()
            } catch (e: Exception) {
            }
            conn?.disconnect()
        }
        // Reached only when the whole body was copied without an exception.
        return Uri.fromFile(destFile)
    }

    private fun broadcastProgress(progress: Int) {
        val intent = Intent(BROADCAST_ACTION_PROGRESS)
            .putExtra(BROADCAST_ARG_PROGRESS, progress)
            .putExtra(BROADCAST_ARG_FILE_NAME, destinationFileName)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    @SuppressLint("InvalidWakeLockTag", "WakelockTimeout")
    private fun acquireWakeLock() {
        // We don't want the CPU to stop working while we are downloading, so use a wake lock
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WAKELOCK_TAG)
        // The 10-minute timeout frees the lock even if releaseWakeLock is never reached.
        wakeLock!!.acquire(10 * 60 * 1000L /*10 minutes*/)
    }

    private fun releaseWakeLock() {
        wakeLock!!.release()
    }

    override fun onReset() {
        super.onReset()

        // Ensure the loader is stopped
        onStopLoading()

        result = null
        canceled = false
    }

    override fun onStartLoading() {
        result?.let { deliverResult(it) }
        // A cached Uri is redelivered and not fetched again; a missing or null result, or a
        // content change, starts a new download.
        if (takeContentChanged() || result == null) {
            forceLoad()
        }
    }

    override fun onStopLoading() {
        cancelLoad()
    }
}
