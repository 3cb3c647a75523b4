package com.fenvetro.tdmobile.android.app.auth.diagnostic.devicestats

/**
 * Handles the exporting of collected device metrics.
 */
interface DeviceMetricExporter {
    /**
     * Returns the exported metrics as text, or null when there is nothing to export.
     */
    fun export(): String?
    fun close()
}
