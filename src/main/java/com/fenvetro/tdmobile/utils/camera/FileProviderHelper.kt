/*
 * Finds app-specific external directories and wraps files in FileProvider content Uris that other
 * apps can open.
 */
package com.fenvetro.tdmobile.utils.camera

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File

object FileProviderHelper {
    // [LOCAL_PATH]/Android/data/[app_package_name]/files/Pictures
    fun getPicturesDir(context: Context): File? =
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

    // [LOCAL_PATH]/Android/data/[app_package_name]/files/Documents
    fun getDocumentsDir(context: Context): File? =
        context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)

    /**
     * The authority is the package name plus ".provider" and must match a provider declared for
     * the app, or FileProvider throws.
     */
    fun getUriForFile(context: Context, file: File): Uri =
        FileProvider.getUriForFile(
            context,
            "${context.applicationContext.packageName}.provider",
            file
        )
}
