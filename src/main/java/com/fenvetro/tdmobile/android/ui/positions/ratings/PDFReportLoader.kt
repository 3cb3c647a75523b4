/*
 * Maps each rating source to a PDF file in a "reports" folder under the app's private files
 * directory. In cache mode it returns that file only if it already exists. Otherwise it downloads
 * the source link into the file over HTTP, sending content-type and authorization headers.
 * Resolving the path and downloading both run on the IO dispatcher.
 */
package com.fenvetro.tdmobile.android.ui.positions.ratings

import android.app.Application
import com.fenvetro.tdmobile.android.net.HttpLoaderImpl
import com.fenvetro.tdmobile.android.ui.positions.ratings.data.AnalystRatingSource
import com.fenvetro.tdmobile.android.ui.positions.ratings.data.getReportFileName
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PDFReportLoader(private val application: Application) : ReportLoader {

    override suspend fun loadReport(
        analystRatingSource: AnalystRatingSource,
        fromCache: Boolean
    ): File? {
        val reportFile = getReportFile(analystRatingSource)
        if (fromCache) {
            // Cache mode never touches the network. A file that is absent gives null.
            return if (reportFile.exists()) reportFile else null
        } else {
            // Whatever loadFile returns, including null, is passed back unchanged.
            return loadReportFromUrl(analystRatingSource, reportFile)
        }
    }

    private suspend fun loadReportFromUrl(
        analystRatingSource: AnalystRatingSource,
        reportFile: File
    ): File? = withContext(Dispatchers.IO) {
        // A new loader is created for each download.
        val loader = HttpLoaderImpl()
        return@withContext loader.loadFile(
            url = analystRatingSource.link,
            file = reportFile,
            configureRequest = {
                it.setRequestProperty("Content-Type", "application/pdf")
                it.setRequestProperty("Authorization", analystRatingSource.authToken)
            }
        )
    }

    private suspend fun getReportFile(analystRatingSource: AnalystRatingSource): File =
        withContext(Dispatchers.IO) {
            val baseDir = File(application.filesDir, "reports")
            // The folder is created on first use. The boolean result is ignored, since the folder
            // may already exist.
            baseDir.mkdirs()
            // The cache lookup finds an earlier download only if getReportFileName yields the same
            // name for the same source.
            return@withContext File(baseDir, analystRatingSource.getReportFileName())
        }
}
