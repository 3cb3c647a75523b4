/*
 * Stores a newly captured check image on the matching side of the step-one form, then revalidates
 * the whole form. The result passes through revalidateAfterFormUpdate with the validator and the
 * after-validation builder, so a missing-image error clears once both sides are present.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder

import com.fenratia.mobile.imageCapture.data.ImageCaptureType
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneDepositFormModel
import javax.inject.Inject

class StepOneAfterImageCaptureModelBuilder @Inject constructor(
    private val validator: StepOneDepositFormDataValidator,
    private val afterFormDataValidationModelBuilder: StepOneAfterFormDataValidationModelBuilder
) {
    fun buildStepOneModelAfterImageCapture(
        previousStepOneDepositFormModel: StepOneDepositFormModel,
        imageCaptureType: ImageCaptureType,
        newCapturedCheckImage: ByteArray
    ): StepOneDepositFormModel {
        // Only the side named by imageCaptureType takes the new bytes; the other side keeps its
        // previous image. Example: a FRONT capture replaces the front image and leaves the back as
        // it was, even if the back is null.
        val photographCheckSectionModel = previousStepOneDepositFormModel.photographCheckSectionModel.copy(
            capturedFrontCheckImage = newCapturedCheckImage
                .takeIf { imageCaptureType == ImageCaptureType.FRONT }
                ?: previousStepOneDepositFormModel.photographCheckSectionModel.capturedFrontCheckImage,
            capturedBackCheckImage = newCapturedCheckImage
                .takeIf { imageCaptureType == ImageCaptureType.BACK }
                ?: previousStepOneDepositFormModel.photographCheckSectionModel.capturedBackCheckImage
        )
        return previousStepOneDepositFormModel.copy(
            photographCheckSectionModel = photographCheckSectionModel
        ).revalidateAfterFormUpdate(
            validator = validator,
            modelBuilder = afterFormDataValidationModelBuilder
        )
    }
}
