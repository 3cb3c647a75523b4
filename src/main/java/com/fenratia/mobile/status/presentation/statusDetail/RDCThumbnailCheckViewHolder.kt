/*
 * Turns the stored check image bytes into front and back thumbnails. Each thumbnail that has image
 * data opens the enlarged check screen when tapped, passing the confirmation number and which side
 * was tapped. The thumbnail views are looked up once, when the holder is created. The confirmation
 * number is kept in a field that the click handler reads at tap time.
 */
package com.fenratia.mobile.status.presentation.statusDetail

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.image_capture.presentation.formBitmapImage
import com.fenratia.mobile.remotecheckdeposit.R

class RDCThumbnailCheckViewHolder(
        view: View
) : RecyclerView.ViewHolder(view) {

    private val frontThumbnail: ImageView = itemView.findViewById(R.id.rdc_front_thumbnail)
    private val backThumbnail: ImageView = itemView.findViewById(R.id.rdc_back_thumbnail)
    /**
     * Read by the click listener when a tap happens, not when the listener is set, so a tap always
     * uses the number from the latest bind.
     */
    private var confirmationNumber: String = ""

    fun bind(
            frontImage: ByteArray?,
            backImage: ByteArray?,
            newConfirmationNum: String
    ) {
        // A null or empty array skips this block, which leaves the view's current image and click
        // listener as they were.
        if (frontImage.isNotNullNorEmpty()) {
            val frontImageBitmap = frontImage?.let { formBitmapImage(it) }
            frontThumbnail.setImageBitmap(frontImageBitmap)
            setEnlargeClickListener(frontThumbnail, "FRONT")
        }

        if (backImage.isNotNullNorEmpty()) {
            val backImageBitmap = backImage?.let { formBitmapImage(it) }
            backThumbnail.setImageBitmap(backImageBitmap)
            setEnlargeClickListener(backThumbnail, "BACK")
        }

        // This can come after the listeners are set, because they read the field only when a
        // thumbnail is tapped.
        confirmationNumber = newConfirmationNum
    }

    /**
     * Each call replaces the view's previous click listener, so binding again does not stack
     * listeners.
     */
    private fun setEnlargeClickListener(imageView: ImageView, enlargedCheckType: String) {
        imageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                imageView.findNavController().navigate(
                        R.id.rdc_enlarged_check_fragment,
                        Bundle().apply {
                            // These two keys pass the confirmation number and the tapped side to
                            // the enlarged check destination.
                            putString("CONFIRMATION_NUM", confirmationNumber)
                            putString("ENLARGED_CHECK_TYPE", enlargedCheckType)
                        }
                )
            }
        })
    }
}
