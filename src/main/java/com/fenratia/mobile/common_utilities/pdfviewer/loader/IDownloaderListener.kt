/*
 * Callbacks for the three ways a download can end.
 */
package com.fenratia.mobile.common_utilities.pdfviewer.loader

interface IDownloaderListener {
    fun onDownloadComplete()
    fun onDownloadFailed()
    fun onDownloadCanceled()
}
