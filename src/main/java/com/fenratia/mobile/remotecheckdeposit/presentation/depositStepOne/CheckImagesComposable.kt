/*
 * Renders the review section for the captured front and back check images from a
 * PhotographCheckSectionModel, with a large top inset and medium side insets from the Everest
 * theme. Whether the missing-image label shows comes from the model's error flag. Image taps are
 * forwarded to the fragment's imageCaptureTypeCallback.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.remotecheckdeposit.domain.model.PhotographCheckSectionModel
import com.fenratia.mobile.remotecheckdeposit.presentation.compose.ReviewCheckImagesSection

internal class CheckImagesComposable(
    private val model: PhotographCheckSectionModel,
    private val fragment: RemoteCheckDepositStepOneFragment
) {
    @Composable
    internal fun renderCheckImages() {
        val frontImage = model.capturedFrontCheckImage
        val backImage = model.capturedBackCheckImage
        ReviewCheckImagesSection(
            frontImage,
            backImage,
            Modifier
                .padding(top = Everest.padding.large)
                .padding(horizontal = Everest.padding.medium),
            showMissingLabel = model.showMissingCheckImageError,
            onImageClick = fragment.imageCaptureTypeCallback
        )
    }

    @Composable
    operator fun invoke() {
        renderCheckImages()
    }
}
