/*
 * Launches a camera app to capture a photo into an app-owned file and later reports the outcome.
 * takePhoto creates a uniquely named temporary JPEG in the external Pictures directory, stores its
 * content Uri in pendingPhotoUri and starts the capture through a chooser. The host fragment must
 * then pass its activity result to resultPhoto, which reports that stored Uri or a failure to a
 * ResultListener. pendingPhotoUri is shared state that each successful takePhoto call overwrites.
 */
package com.fenvetro.tdmobile.utils.camera

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.fenvetro.tdmobile.android.R
import java.io.File
import java.io.IOException

object CameraHelper {

    private const val REQUEST_CODE_CAPTURE_PHOTO = 6001

    // Uri of the file the camera app writes the captured photo to
    @JvmField
    var pendingPhotoUri: Uri? = null

    interface ResultListener {
        fun success(data: Uri)
        fun failed()
    }

    @Throws(IOException::class)
    fun createImageFile(activity: Activity): File? {
        val timeStamp = RandomNameGenerator().generate()
        val imgFileName = "JPEG_" + timeStamp + "_"

        val storageDir = FileProviderHelper.getPicturesDir(activity)
        return File.createTempFile(imgFileName, ".jpg", storageDir)
    }

    fun takePhoto(fragment: Fragment) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // When no installed app can handle the capture intent, nothing is started and no listener
        // is ever notified.
        if (takePictureIntent.resolveActivity(fragment.requireActivity().packageManager) != null) {
            runCatching {
                val imageFile = createImageFile(fragment.requireActivity())

                if (imageFile != null) {

                    pendingPhotoUri = FileProviderHelper.getUriForFile(fragment.requireActivity(), imageFile)
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, pendingPhotoUri)

                    fragment.startActivityForResult(Intent.createChooser(takePictureIntent, fragment.requireActivity().getString(R.string.select_app)), REQUEST_CODE_CAPTURE_PHOTO)
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    fun resultPhoto(requestCode: Int, resultCode: Int, data: Intent?, resultListener: ResultListener) {
        if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
            // The Uri comes from pendingPhotoUri rather than the result intent, because with
            // EXTRA_OUTPUT the camera writes into that file.
            if (resultCode == Activity.RESULT_OK && pendingPhotoUri != null) {
                resultListener.success(pendingPhotoUri!!)
            } else {
                resultListener.failed()
            }
        }
    }

}
