/*
 * Constant tags that tests use to find the front and back check labels and images.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.compose

object CheckImageTestTags {
    const val FRONT_CHECK_LABEL = "FRONT_CHECK_LABEL"
    const val FRONT_CHECK_IMAGE = "FRONT_CHECK_IMAGE"

    const val BACK_CHECK_LABEL = "BACK_CHECK_LABEL"
    const val BACK_CHECK_IMAGE = "BACK_CHECK_IMAGE"
}
