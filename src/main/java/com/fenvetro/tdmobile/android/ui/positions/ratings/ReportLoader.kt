/*
 * Contract for getting an analyst rating report as a local file, either downloaded or cache-only.
 * Null means no file.
 */
package com.fenvetro.tdmobile.android.ui.positions.ratings

import com.fenvetro.tdmobile.android.ui.positions.ratings.data.AnalystRatingSource
import java.io.File

interface ReportLoader {
    suspend fun loadReport(
        analystRatingSource: AnalystRatingSource,
        fromCache: Boolean = false
    ): File?
}
