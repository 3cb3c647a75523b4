/*
 * Error code, optional message and optional stream asset from CNBC.
 */
package com.fenvetro.tdmobile.media.cnbc

import androidx.annotation.Keep

@Keep
data class CnbcGlobalVideoResponse(
    val errorCode: Int,
    val errorMessage: String?,
    val streamAsset: StreamAsset?
)
