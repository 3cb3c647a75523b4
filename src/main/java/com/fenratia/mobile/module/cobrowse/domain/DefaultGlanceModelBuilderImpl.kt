/*
 * Turns repository outputs into domain values: service errors become Throwables, and news
 * responses become NewsDataModel wrappers.
 */
package com.fenratia.mobile.module.cobrowse.domain

import android.content.res.Resources
import com.fenratia.mobile.commoninterface.ServiceError
import com.fenratia.mobile.module.cobrowse.data.model.NewsDataResponse

class DefaultGlanceModelBuilderImpl(val mResources: Resources) : GlanceModelBuilder {

    override fun buildNetworkError(error: ServiceError): Throwable {

        // Every error kind is currently passed through unchanged
        when (error) {
            is ServiceError.Network,
            is ServiceError.Decoding,
            is ServiceError.Data,
            is ServiceError.Framework,
            is ServiceError.Unknown,
            is ServiceError.Offline,
            is ServiceError.MissingRequiredKeys,
            is ServiceError.Execution -> {}
        }
        // The ServiceError is itself returned as the Throwable, so callers get back the same
        // instance they passed in.
        return error
    }

    /**
     * The error wrapper is always built; when response.error is null, its code and message are
     * both null rather than the wrapper itself being null.
     */
    override fun buildNewsModel(response: NewsDataResponse): GlanceService.NewsDataModel{
        return GlanceService.NewsDataModel(
            GlanceService.GlanceServiceError(response.error?.code, response.error?.errorMessage), response)
    }
}
