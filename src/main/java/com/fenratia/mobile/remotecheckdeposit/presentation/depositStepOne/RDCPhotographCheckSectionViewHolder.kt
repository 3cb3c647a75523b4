/*
 * Fills one photograph-check row from a PhotographCheckSectionModel and wires its two capture
 * buttons. In bind, each captured side image is decoded into a bitmap and shown, and that side's
 * camera placeholder group and capture-button background are hidden. A flag on the model shows or
 * removes the missing-image error message. Both buttons report taps through one callback, which
 * receives FRONT or BACK depending on the button that was tapped.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.fenratia.mobile.components.util.showOrGone
import com.fenratia.mobile.image_capture.data.ImageCaptureType
import com.fenratia.mobile.image_capture.presentation.formBitmapSampleImage
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.domain.model.PhotographCheckSectionModel

class RDCPhotographCheckSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(
        model: PhotographCheckSectionModel,
        imageCaptureButtonTapListener: (type: ImageCaptureType) -> Unit
    ) {
        // When the front image is null, bind leaves the front image view and placeholder exactly
        // as they already are.
        model.capturedFrontCheckImage?.let {
            showFrontCheckImage(it)
            hideFrontCameraPlaceholder()
        }

        model.capturedBackCheckImage?.let {
            showBackCheckImage(it)
            hideBackCameraPlaceholder()
        }

        // With showMissingCheckImageError false, the message is gone rather than hidden, so it
        // takes no layout space.
        itemView.findViewById<TextView>(R.id.photograph_section_error_message)
            .showOrGone(model.showMissingCheckImageError)

        // setOnClickListener replaces the previous listener, so binding the same holder again
        // leaves one handler per button.
        itemView.findViewById<ConstraintLayout>(R.id.front_image_capture_button)
            .setOnClickListener(FrontCaptureClickListener(imageCaptureButtonTapListener))

        itemView.findViewById<ConstraintLayout>(R.id.back_image_capture_button)
            .setOnClickListener(BackCaptureClickListener(imageCaptureButtonTapListener))
    }

    /**
     * The bitmap is set before the view is made visible, so the view never shows without its new
     * image.
     */
    fun showFrontCheckImage(capturedFrontImage: ByteArray) {
        itemView.findViewById<ImageView>(R.id.front_check_image).setImageBitmap(
            formBitmapSampleImage(capturedFrontImage)
        )
        itemView.findViewById<ImageView>(R.id.front_check_image).showOrGone(true)
    }

    fun showBackCheckImage(capturedBackImage: ByteArray) {
        itemView.findViewById<ImageView>(R.id.back_check_image).setImageBitmap(
            formBitmapSampleImage(capturedBackImage)
        )
        itemView.findViewById<ImageView>(R.id.back_check_image).showOrGone(true)
    }

    fun hideBackCameraPlaceholder() {
        itemView.findViewById<Group>(R.id.back_camera_placeholder_group).showOrGone(false)
        // Setting the background to null removes the button's background drawable, which the
        // placeholder group alone would leave showing.
        itemView.findViewById<ConstraintLayout>(R.id.back_image_capture_button).background = null
    }

    fun hideFrontCameraPlaceholder() {
        itemView.findViewById<Group>(R.id.front_camera_placeholder_group).showOrGone(false)
        itemView.findViewById<ConstraintLayout>(R.id.front_image_capture_button).background = null
    }

    /**
     * The clicked view is ignored and the side is fixed by the listener type, so one caller
     * callback can tell front from back.
     */
    class FrontCaptureClickListener(val imageCaptureButtonTapListener: (type: ImageCaptureType) -> Unit) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            imageCaptureButtonTapListener.invoke(ImageCaptureType.FRONT)
        }
    }

    class BackCaptureClickListener(val imageCaptureButtonTapListener: (type: ImageCaptureType) -> Unit) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            imageCaptureButtonTapListener.invoke(ImageCaptureType.BACK)
        }
    }
}
