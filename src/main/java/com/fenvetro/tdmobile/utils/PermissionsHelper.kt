/*
 * Requests media read and camera permissions from a Fragment and routes the results to a Listener.
 * Each request method builds its permission list for the running API level and tags it with its
 * own request code. The matching result method, given the values from the permission result
 * callback, ignores other codes and reports either granted or the denied names.
 * showPermissionReasonDialog then explains denied permissions to the user.
 */
package com.fenvetro.tdmobile.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.Fragment
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.dialogs.PermissionReasonDialogFragment
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity

object PermissionsHelper {

    /**
     * The two codes differ so each result method recognizes only its own request; both result
     * methods can be called for the same callback.
     */
    private const val REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 3003
    private const val REQUEST_CODE_CAMERA_WRITE_EXTERNAL_STORAGE = 3002

    fun requestWriteExternalStorage(fragment: Fragment) {
        // On API 34 this requests READ_MEDIA_IMAGES only; on API 28, READ_EXTERNAL_STORAGE and
        // WRITE_EXTERNAL_STORAGE; on API 30, READ_EXTERNAL_STORAGE only.
        val permissions = arrayOf<String>().let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it + Manifest.permission.READ_MEDIA_IMAGES
            } else {
                it + Manifest.permission.READ_EXTERNAL_STORAGE
            }
        }.run {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                this + Manifest.permission.WRITE_EXTERNAL_STORAGE
            } else {
                this
            }
        }
        fragment.requestPermissions(permissions, REQUEST_CODE_WRITE_EXTERNAL_STORAGE)
    }

    fun requestCameraWriteExternalStorage(fragment: Fragment) {
        // Same list as the storage request with CAMERA first, for example CAMERA and
        // READ_MEDIA_IMAGES on API 33 and later.
        val permissions = arrayOf(Manifest.permission.CAMERA).let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it + Manifest.permission.READ_MEDIA_IMAGES
            } else {
                it + Manifest.permission.READ_EXTERNAL_STORAGE
            }
        }.run {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                this + Manifest.permission.WRITE_EXTERNAL_STORAGE
            } else {
                this
            }
        }
        fragment.requestPermissions(permissions, REQUEST_CODE_CAMERA_WRITE_EXTERNAL_STORAGE)
    }

    fun resultWriteExternalStorage(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        listener: Listener
    ) {
        if (requestCode != REQUEST_CODE_WRITE_EXTERNAL_STORAGE) {
            return
        }
        val deniedPermissions = filterDeniedPermissions(permissions, grantResults)
        // Empty arrays produce no denied entries, so granted() is called.
        if (deniedPermissions.isEmpty()) {
            listener.granted()
        } else {
            listener.denied(deniedPermissions)
        }
    }

    fun resultCameraWriteExternalStorage(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        listener: Listener
    ) {
        if (requestCode != REQUEST_CODE_CAMERA_WRITE_EXTERNAL_STORAGE) {
            return
        }
        //check requested permissions
        val deniedPermissions = filterDeniedPermissions(permissions, grantResults)
        if (deniedPermissions.isEmpty()) {
            listener.granted()
        } else {
            listener.denied(deniedPermissions)
        }
    }

    /**
     * Pairs names and results by index, so grantResults must be at least as long as permissions;
     * each name marked PERMISSION_DENIED is kept in order.
     */
    private fun filterDeniedPermissions(permissions: Array<out String>, grantResults: IntArray): List<String> {
        val deniedPermissions = ArrayList<String>()
        for (i in permissions.indices) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(permissions[i])
            }
        }
        return deniedPermissions
    }

    fun showPermissionReasonDialog(activity: Activity, denied: List<String>) {
        val hasCamera = denied.contains(Manifest.permission.CAMERA)
        val hasStorage = denied.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
            denied.contains(Manifest.permission.READ_EXTERNAL_STORAGE) ||
            denied.contains(Manifest.permission.READ_MEDIA_IMAGES)
        // Camera plus any storage permission picks the combined text and camera alone picks the
        // camera text; anything else, including a list with neither, gets the storage text.
        val description = if (hasCamera && hasStorage) {
            R.string.camera_external_storage_description
        } else if (hasCamera) {
            R.string.camera_description
        } else {
            R.string.external_storage_description
        }
        // The activity must be a GenericActivity, or the cast throws ClassCastException.
        PermissionReasonDialogFragment.showDialog(activity as GenericActivity, description)
    }

    interface Listener {
        fun granted()
        fun denied(denied: List<String>)
    }

}
