/*
 * Declares the data-access contract for news overview data: each request yields an observable
 * stream of network results, success or error.
 */
package com.fenratia.mobile.module.cobrowse.data.repository

import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.module.cobrowse.data.model.LocalDataRequest
import com.fenratia.mobile.module.cobrowse.data.model.NewsDataResponse
import io.reactivex.Observable

interface GlanceRepository {

    fun getNewsData(request: LocalDataRequest): Observable<NetworkResult<NewsDataResponse>>
}
