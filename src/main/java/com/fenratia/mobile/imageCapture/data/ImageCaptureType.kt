package com.fenratia.mobile.imageCapture.data

//Parameters for Image Capture flow
const val IMAGE_CAPTURE_REQUEST_CODE = 0

/**
 * Side of the check being captured; passed as a serializable extra.
 */
enum class ImageCaptureType {
    FRONT, BACK
}
