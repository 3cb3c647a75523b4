/*
 * Names which side of a check to capture, plus a fixed request code.
 */
package com.fenratia.mobile.image_capture.data

const val IMAGE_CAPTURE_REQUEST_CODE: Int = 0

enum class ImageCaptureType {
    FRONT, BACK
}
