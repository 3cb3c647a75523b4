/*
 * Starts an image picker from a Fragment and turns its activity result into a list of picked image
 * Uris. selectPhoto launches a chooser under request code 4001. The host must forward
 * onActivityResult to resultPhoto, which ignores other request codes and reports success, cancel
 * or failure to a ResultListener.
 */
package com.fenvetro.tdmobile.utils.media

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.fenvetro.tdmobile.android.R

object MediaHelper {

    interface ResultListener {
        fun success(uris: List<Uri>)
        fun canceled()
        fun failed()
    }

    fun resultPhoto(requestCode: Int, resultCode: Int, data: Intent?, resultListener: ResultListener) {
        // Must equal the code used in selectPhoto; results for any other request code are dropped
        // without calling the listener.
        if (requestCode == 4001) {
            when (resultCode) {
                Activity.RESULT_OK -> resultListener.success(getUriList(data))
                Activity.RESULT_CANCELED -> resultListener.canceled()
                else -> resultListener.failed()
            }
        }
    }

    fun selectPhoto(fragment: Fragment, allowMultiple: Boolean) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        if (allowMultiple)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        fragment.startActivityForResult(Intent.createChooser(intent, fragment.requireActivity().getString(R.string.select_app)), 4001)
    }

    /**
     * Multiple selections arrive in clipData, a single pick in data; returns an empty list when
     * the Intent is null or holds neither.
     */
    fun getUriList(data: Intent?): List<Uri> {
        val list = mutableListOf<Uri>()
        data?.let { dataNotNull ->
            dataNotNull.clipData?.let {clipDataNotNull->
                (0 until clipDataNotNull.itemCount).forEach { position ->
                    clipDataNotNull.getItemAt(position).uri?.let { list.add(it) }
                }
            }
            // data is only used as a fallback so a single pick also present in clipData is not
            // added twice.
            if (list.size == 0)
                dataNotNull.data?.let { list.add(it) }
        }

        return list
    }
}
