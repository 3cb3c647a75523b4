package com.fenratia.mobile.imageCapture.data

//Parameters for Image Capture flow
const val IMAGE_CAPTURE_REQUEST_CODE = 0
