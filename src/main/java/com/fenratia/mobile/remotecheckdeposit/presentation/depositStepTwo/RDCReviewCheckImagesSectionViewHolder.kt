/*
 * Turns each check image's bytes into a bitmap with formBitmapSampleImage and puts it into its own
 * image view. Each view is looked up again on every bind.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.image_capture.presentation.formBitmapSampleImage
import com.fenratia.mobile.remotecheckdeposit.R

internal class RDCReviewCheckImagesSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(frontCheckImage: ByteArray, backCheckImage: ByteArray) {
        // The front is shown before the back, and each image is handled on its own.
        formBitmapSampleImage(frontCheckImage).let {
            itemView.findViewById<ImageView>(R.id.rdc_step_two_front_check_image).setImageBitmap(it)
        }

        formBitmapSampleImage(backCheckImage).let {
            itemView.findViewById<ImageView>(R.id.rdc_step_two_back_check_image).setImageBitmap(it)
        }
    }
}
