/*
 * Defines how repository outputs become domain values: a service error into a Throwable, a news
 * response into a model.
 */
package com.fenratia.mobile.module.cobrowse.domain

import com.fenratia.mobile.commoninterface.ServiceError
import com.fenratia.mobile.module.cobrowse.data.model.NewsDataResponse

interface GlanceModelBuilder {

    fun buildNetworkError(error: ServiceError): Throwable

    fun buildNewsModel(response: NewsDataResponse): GlanceService.NewsDataModel
}
