/*
 * Carries only the ImageCaptureType face of the check image a view request asks for.
 */
package com.fenratia.mobile.remotecheckdeposit.data

import com.fenratia.mobile.imageCapture.data.ImageCaptureType

data class RemoteCheckDepositViewCheckRequest (
    val face: ImageCaptureType
)
