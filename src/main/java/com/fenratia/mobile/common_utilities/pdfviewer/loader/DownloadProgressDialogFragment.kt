/*
 * Shows a progress dialog while driving a FileDownloadLoader through the fragment's LoaderManager,
 * and reports the outcome as local broadcasts that DownloadBroadcastReceiver listens for. onCreate
 * reads the arguments set by newInstance and starts the loader; onStart and onStop register and
 * unregister a ProgressReceiver that feeds percentage broadcasts into the dialog. A null load
 * result becomes a failed broadcast and any other result a complete one, and both dismiss the
 * dialog; cancelling destroys the loader and broadcasts cancelled. The last progress value is kept
 * in the arguments bundle so a restarted fragment resumes showing it.
 */
package com.fenratia.mobile.common_utilities.pdfviewer.loader

import android.app.Dialog
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class DownloadProgressDialogFragment : DialogFragment(), LoaderManager.LoaderCallbacks<Uri> {

    companion object {
        internal const val LOADER_ID = 1000
        internal const val ARG_DOWNLOAD_ID = "download_id"
        internal const val ARG_DOWNLOAD_ACTION = "download_action"
        internal const val ARG_DOWNLOAD_URL = "download_url"

        fun newInstance(
            downloadAction: String?,
            downloadId: String?,
            downloadUrl: String?,
            destFilePath: String?,
            acceptHeader: String?,
        ): DownloadProgressDialogFragment {
            val args = Bundle()
            args.putString(ARG_DOWNLOAD_ACTION, downloadAction)
            args.putString(ARG_DOWNLOAD_ID, downloadId)
            args.putString(ARG_DOWNLOAD_URL, downloadUrl)
            args.putString("destination_file", destFilePath)
            args.putString("header", acceptHeader)
            args.putInt("progress", 0)
            val fragment = DownloadProgressDialogFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * A null Uri is how the loader reports any failure or cancellation inside the download.
         */
        internal fun onLoadResult(uri: Uri?, fragment: DownloadProgressDialogFragment) {
            if (uri == null) {
                fragment.sendFailedBroadcast()
          } else {
                fragment.sendCompleteBroadcast()
            }
        }
    }

    private var receiver: ProgressReceiver? = null
    private var isLoadingData: Boolean = false

    override fun onLoadFinished(loader: Loader<Uri>, result: Uri?) {
        // Posting to the content view runs the broadcast and dismiss on the main thread after this
        // loader callback has returned.
        requireActivity().findViewById<View>(android.R.id.content).post {
            onLoadResult(result, this)
        }
    }

    fun sendCancelledBroadcast() {
        val intent = Intent(DownloadBroadcastReceiver.ACTION_DOWNLOAD_CANCELLED)
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
    }

    fun sendCompleteBroadcast() {
        LocalBroadcastManager.getInstance(requireActivity())
            .sendBroadcast(Intent(DownloadBroadcastReceiver.ACTION_DOWNLOAD_COMPLETE))
        dismiss()
    }

    fun sendFailedBroadcast() {
        LocalBroadcastManager.getInstance(requireActivity())
            .sendBroadcast(Intent(DownloadBroadcastReceiver.ACTION_DOWNLOAD_FAILED))
        dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Destroying the loader first means onLoadFinished is no longer called for it before the
        // cancelled broadcast goes out.
        loaderManager.destroyLoader(LOADER_ID)
        sendCancelledBroadcast()
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val action = requireArguments().getString(ARG_DOWNLOAD_ACTION)
        // The progress receiver exists only when both the action and the id arguments are present.
        receiver = action?.let { downloadAction ->
            requireArguments().getString(ARG_DOWNLOAD_ID)?.let { downloadId ->
                ProgressReceiver(this, downloadAction, downloadId)
            }
        }
        if (savedInstanceState != null) {
            isLoadingData = savedInstanceState.getBoolean("isLoadingData", false)
        }
        // initLoader reuses an existing loader with LOADER_ID when the fragment is recreated,
        // rather than starting a second download.
        startLoader()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = ProgressDialog(activity)
        dialog.setMessage("Downloading file")
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Uri> {
        val callbackId = LOADER_ID
        // Only LOADER_ID is served; the args come from startLoader, whose keys match the ones read
        // below.
        if (callbackId != id) {
            throw NullPointerException()
        }
        return FileDownloadLoader(
            activity,
            args!!.getString(FileDownloadLoader.ARG_PDF_URL)!!,
            args.getString(FileDownloadLoader.ARG_FILE_NAME)!!,
            args.getString(FileDownloadLoader.ARG_ACCEPT_HEADER)!!
        )
    }

    override fun onDestroyView() {
        val dialog = getDialog()
        // For a retained instance, clearing the dismiss message keeps the dialog's teardown with
        // the old view from dismissing the fragment.
        if (dialog != null && retainInstance) {
            dialog.setDismissMessage(null)
        }
        super.onDestroyView()
    }

    override fun onLoaderReset(loader: Loader<Uri>) {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("isLoadingData", isLoadingData)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Reapplies the last stored progress, since updates are only received while the fragment
        // is started.
        updateProgress(requireArguments().getInt("progress"))
        val filter = IntentFilter(FileDownloadLoader.BROADCAST_ACTION_PROGRESS)
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(receiver!!, filter)
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(receiver!!)
        super.onStop()
    }

    private fun startLoader() {
        val args = Bundle()
        // Translates this fragment's argument keys into the keys onCreateLoader reads.
        args.putString(FileDownloadLoader.ARG_PDF_URL, requireArguments().getString(ARG_DOWNLOAD_URL))
        args.putString(FileDownloadLoader.ARG_FILE_NAME, requireArguments().getString("destination_file"))
        args.putString(
            FileDownloadLoader.ARG_ACCEPT_HEADER,
            requireArguments().getString("header")
        )
        loaderManager.initLoader(LOADER_ID, args, this)
    }

    private fun updateProgress(progress: Int) {
        // Storing the value in the arguments is what lets onStart restore it.
        requireArguments().putInt("progress", progress)
        getDialog()?.let {
            val progressDialog = it as ProgressDialog
            // Zero, the initial value, shows an indeterminate bar; any other value fills a bar out
            // of 100, e.g. 25 after 2048 of 8192 bytes.
            if (progress == 0) {
                progressDialog.isIndeterminate = true
            } else {
                progressDialog.isIndeterminate = false
                progressDialog.setMax(100)
                progressDialog.progress = progress
            }
        }
    }

    private class ProgressReceiver(private val fragment: DownloadProgressDialogFragment, private val action: String, private val downloadId: String) : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // Filters by action and by the file name the loader puts in the extra, so progress
            // from other downloads is ignored.
            if (action == intent.action && downloadId == intent.getStringExtra(FileDownloadLoader.BROADCAST_ARG_FILE_NAME)) {
                fragment.updateProgress(intent.getIntExtra("progress", 0))
            }
        }
    }
}
