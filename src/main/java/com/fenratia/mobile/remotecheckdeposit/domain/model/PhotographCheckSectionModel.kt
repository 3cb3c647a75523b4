package com.fenratia.mobile.remotecheckdeposit.domain.model

/**
 * Data class representing the state of the Photograph Check Section in the Remote Check Deposit feature.
 *
 * This class holds the state related to the front and back check images and any associated errors.
 *
 * @property showMissingCheckImageError Boolean indicating whether the missing check image error should be displayed.
 * @property capturedFrontCheckImage The captured front check image as a byte array, or null if not available.
 * @property capturedBackCheckImage The captured back check image as a byte array, or null if not available.
 */
data class PhotographCheckSectionModel(
    val showMissingCheckImageError: Boolean = false,
    val capturedFrontCheckImage: ByteArray? = null,
    val capturedBackCheckImage: ByteArray? = null,
)
