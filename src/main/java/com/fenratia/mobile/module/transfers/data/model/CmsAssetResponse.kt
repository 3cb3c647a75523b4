package com.fenratia.mobile.module.transfers.data.model

/**
 * Html is nullable, so callers must handle a reply with no content.
 */
data class CmsAssetResponse(
    val html: String? // The HTML content
)
