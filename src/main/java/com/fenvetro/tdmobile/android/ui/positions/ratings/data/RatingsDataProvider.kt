/*
 * Suspending source of the analyst ratings response for one symbol; AnalystRatingsProvider
 * implements it.
 */
package com.fenvetro.tdmobile.android.ui.positions.ratings.data

import com.fenvetro.tosmobile.api.analystratings.AnalystRatingsResponseTO

interface RatingsDataProvider {
    suspend fun awaitData(symbol: String): AnalystRatingsResponseTO
}
