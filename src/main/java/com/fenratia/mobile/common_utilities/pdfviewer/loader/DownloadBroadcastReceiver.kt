/*
 * Bridges a download to an IDownloaderListener: it owns a progress dialog fragment that starts the
 * download, listens on LocalBroadcastManager for the completed, cancelled and failed actions, and
 * forwards whichever arrives first. Call startDownload with a FragmentActivity context to register
 * and show the dialog. The first terminal broadcast unregisters the receiver and drops the dialog
 * reference, so a later startDownload builds a fresh dialog.
 */
package com.fenratia.mobile.common_utilities.pdfviewer.loader

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class DownloadBroadcastReceiver(private val listener: IDownloaderListener,
                                private val fileName: String,
                                private val url: String,
                                private val acceptHeader: String) : BroadcastReceiver() {

    companion object {
        const val ACTION_DOWNLOAD_CANCELLED = "BROADCAST_DOWNLOAD_CANCELLED"
        const val ACTION_DOWNLOAD_COMPLETE = "BROADCAST_DOWNLOAD_COMPLETE"
        const val ACTION_DOWNLOAD_FAILED = "BROADCAST_DOWNLOAD_FAILED"
    }

    // download progress dialog
    private var progressFragment: DownloadProgressDialogFragment? = null

    init {
        ensureProgressFragment(fileName, url, acceptHeader)
    }

    fun unregister(context: Context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
        progressFragment?.onDestroy()
        progressFragment = null
    }

    /**
     * Passes the file name as both the download id and the destination, so the dialog's progress
     * filter matches the file-name extra the loader sends.
     */
    fun ensureProgressFragment(filename: String, url: String, acceptHeader: String) {
        if (null == progressFragment) {
            progressFragment = DownloadProgressDialogFragment.newInstance(
                FileDownloadLoader.BROADCAST_ACTION_PROGRESS, filename, url, filename, acceptHeader)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Unregistering before dispatch means only the first of the three actions reaches the
        // listener.
        unregister(context)

        when (intent.action) {
            ACTION_DOWNLOAD_COMPLETE -> listener.onDownloadComplete()
            ACTION_DOWNLOAD_CANCELLED -> listener.onDownloadCanceled()
            ACTION_DOWNLOAD_FAILED -> listener.onDownloadFailed()
        }
    }

    fun startDownload(context: Context) {
        val completeFilter = IntentFilter(ACTION_DOWNLOAD_COMPLETE)
        // The same receiver is registered under three filters; the single unregisterReceiver call
        // in unregister removes all of them.
        LocalBroadcastManager.getInstance(context).registerReceiver(this, completeFilter)
        val cancelledFilter = IntentFilter(ACTION_DOWNLOAD_CANCELLED)
        LocalBroadcastManager.getInstance(context).registerReceiver(this, cancelledFilter)
        val failedFilter = IntentFilter(ACTION_DOWNLOAD_FAILED)
        LocalBroadcastManager.getInstance(context).registerReceiver(this, failedFilter)

        val progressFrag = progressFragment ?: let {
            ensureProgressFragment(fileName, url, acceptHeader)
            progressFragment
        }
        // The context cast requires a FragmentActivity, and a dialog that is already visible is
        // not shown twice.
        if (!progressFrag!!.isVisible) {
            progressFrag.show((context as FragmentActivity).supportFragmentManager, "PROGRESS_FRAG")
        }
    }
}
