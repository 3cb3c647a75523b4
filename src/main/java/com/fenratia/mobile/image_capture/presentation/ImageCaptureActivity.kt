/*
 * Runs one capture of the front or back of a check and hands the result back to the caller.
 * start() puts the side into the intent under TYPE. On first creation the activity checks the
 * camera permission, asking for it if needed, and then launches the capture workflow with a JSON
 * job description for that side. The workflow's reply arrives in onActivityResult. There the
 * checkType recorded before launch decides whether the copied capture data goes back under
 * CHECK_FRONT or CHECK_BACK. A cancellation or a missing reply is instead returned as
 * RESULT_CANCELED with an OPERATION_CANCELLED message.
 */
package com.fenratia.mobile.image_capture.presentation

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.lanlazo.misnap.misnapworkflow_UX2.MiSnapWorkflowActivity_UX2
import com.fenratia.mobile.image_capture.R
import com.fenratia.mobile.image_capture.data.ImageCaptureType
import org.json.JSONObject

class ImageCaptureActivity : AppCompatActivity() {

    /**
     * Set by startCaptureForType, or from the intent after recreation, and read in
     * onActivityResult; reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var checkType: ImageCaptureType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh start asks for permission and launches capture; after recreation the
        // workflow may already be running, so only checkType is restored from the launching
        // intent.
        if (savedInstanceState == null) {
            checkPermissionAndStart()
        } else {
            (intent.getSerializableExtra(TYPE) as? ImageCaptureType)?.let { checkType = it }
        }
    }

    /**
     * Registered as a property initializer because a launcher must be registered before the
     * activity reaches the started state.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // permission granted
                startCaptureForType()
            } else {
                // True after an earlier denial that the user may still reverse here; false once
                // the system will no longer show the prompt, so the user is sent to app settings
                // instead.
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle(getString(R.string.permission_required))
                        .setMessage(getString(R.string.approve_permission_text))
                        .setCancelable(false)
                        .setPositiveButton(
                            getString(R.string.proceed),
                            DialogInterface.OnClickListener { dialog, _ ->
                                dialog.cancel()
                                // Asks again, which brings the answer back into this same
                                // callback.
                                requestCameraPermission()
                            })
                        .setNegativeButton(
                            getString(R.string.cancel),
                            DialogInterface.OnClickListener { _, _ ->
                                finish()
                            })
                    // The dialog cannot be cancelled, so the user either retries or the activity
                    // finishes.
                    builder.create().show()
                } else {
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle(getString(R.string.permission_required))
                        .setMessage(getString(R.string.go_to_app_settings_text))
                        .setCancelable(false)
                        .setPositiveButton(
                            getString(R.string.go_to_settings_button_label),
                            DialogInterface.OnClickListener { _, _ ->
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                // Opens this app's details page in settings; the activity then
                                // finishes without calling setResult, so the caller receives
                                // RESULT_CANCELED.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.data = Uri.fromParts("package", packageName, null)
                                startActivity(intent)
                                finish()
                            })
                        .setNegativeButton(
                            getString(R.string.cancel),
                            DialogInterface.OnClickListener { _, _ ->
                                finish()
                            })
                    builder.create().show()
                }
            }
        }

    private fun requestCameraPermission() {
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun checkPermissionAndStart() {
        when {
            // If the permission is already granted, capture starts at once with no prompt.
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                startCaptureForType()
            }
            else -> {
                requestCameraPermission()
            }
        }
    }

    private fun startCaptureForType() {
        // A TYPE that is missing or neither FRONT nor BACK matches no branch, so checkType stays
        // unset and nothing is launched.
        val type = intent.getSerializableExtra(TYPE)
        if (type == ImageCaptureType.BACK) {
            checkType = ImageCaptureType.BACK
            startMiSnapWorkflow("CheckBack")
        } else if (type == ImageCaptureType.FRONT) {
            checkType = ImageCaptureType.FRONT
            startMiSnapWorkflow("CheckFront")
        }
    }

    /**
     * Copies the MiSnap capture results from the returned intent into a bundle.
     */
    private fun bundleResults(data: Intent): Bundle {
        // Each of the five extras is copied under its own key; an extra the workflow did not
        // return is stored as null.
        val bundle = Bundle()
        val bmp = data.getByteArrayExtra("com.lanlazo.misnap.PICTURE")
        bundle.putByteArray(CHECK_IMAGE, bmp)
        val code = data.getStringExtra("com.lanlazo.misnap.ResultCode")
        bundle.putString(CHECK_RESULT_CODE,code)
        val warnings = data.getStringArrayListExtra("MiSnapResultWarnings")
        bundle.putStringArrayList(CHECK_WARNINGS,warnings)
        val corners = data.getParcelableArrayListExtra<android.os.Parcelable>("com.lanlazo.misnap.FourCorners")
        bundle.putParcelableArrayList(CHECK_CORNERS, corners)
        val miBidata = data.getStringExtra("com.lanlazo.misnap.MIBI_DATA")
        bundle.putString(CHECK_MIBIDATA,miBidata)
        return bundle
    }

    /**
     * @param docType CheckFront or CheckBack pre-defined string.
     **/
    private fun startMiSnapWorkflow(docType: String) {
        // The job settings are passed to the workflow as one JSON string extra; the document type
        // selects front or back capture.
        val misnapParams: JSONObject = object : JSONObject() {}
        misnapParams.put("MiSnapDocumentType", docType)
        misnapParams.put("config.geo", 1)
        misnapParams.put("MiSnapAllowScreenshots",1)
        val misnapIntent = Intent(this, MiSnapWorkflowActivity_UX2::class.java)
        misnapIntent.putExtra("misnap.lanlazo.com.JobSettings", misnapParams.toString())
        // 3 is the MiSnap request code checked in onActivityResult
        startActivityForResult(misnapIntent, 3)
    }

    /**
     * Returns a cancellation with an explanatory message when the workflow replied without data.
     */
    private fun cancelForNullData() {
        val intent =
            Intent().putExtra(OPERATION_CANCELLED, "MiSnap data returned null")
        setResult(RESULT_CANCELED, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are left to the base class only.
        if (3 == requestCode) {
            if (RESULT_OK == resultCode) {
                if (data != null) {
                    // The result intent carries the bundle under the side's key plus TYPE; for
                    // example, a FRONT capture returns CHECK_FRONT holding CHECK_IMAGE,
                    // CHECK_RESULT_CODE and the other copied fields, together with TYPE set to
                    // FRONT.
                    when (checkType) {
                        ImageCaptureType.BACK -> {
                            val intent =
                                Intent().putExtra(CHECK_BACK, bundleResults(data))
                            intent.putExtra(TYPE, checkType)
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                        ImageCaptureType.FRONT -> {
                            val intent =
                                Intent().putExtra(CHECK_FRONT, bundleResults(data))
                            intent.putExtra(TYPE, checkType)
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    }
                } else cancelForNullData()
            } else if (resultCode == RESULT_CANCELED) {
                if (data != null) {
                    // The workflow's own result code is folded into the message text, and it may
                    // be null if the extras lack it.
                    val misnapResultCode = data.extras?.getString("com.lanlazo.misnap.ResultCode")
                    val intent = Intent()
                        .putExtra(OPERATION_CANCELLED, "MiSnap operation was cancelled MiSnap Result code: $misnapResultCode")
                    setResult(RESULT_CANCELED, intent)
                    finish()
                } else cancelForNullData()
            }
        }
    }

    companion object {
        /**
         * Keys that callers use to read the returned bundle, its fields, the side and the
         * cancellation message.
         */
        const val CHECK_FRONT: String = "CHECK_FRONT"
        const val CHECK_BACK: String = "CHECK_BACK"
        const val CHECK_IMAGE: String = "CHECK_IMAGE"
        const val CHECK_RESULT_CODE: String = "CHECK_RESULT_CODE"
        const val CHECK_WARNINGS: String = "CHECK_WARNINGS"
        const val CHECK_CORNERS: String = "CHECK_CORNERS"
        const val CHECK_MIBIDATA: String = "CHECK_MIBIDATA"
        const val TYPE: String = "TYPE"
        const val OPERATION_CANCELLED: String = "OPERATION_CANCELLED"
        /**
         * Starts the capture for a result, which comes back to the activity under the request code.
         */
        fun start(activity: Activity, captureType: ImageCaptureType, requestCode: Int) {
            // The caller's requestCode is separate from the internal workflow code; this
            // activity's result returns to the caller under the caller's requestCode.
            val intent = Intent(activity, ImageCaptureActivity::class.java)
            intent.putExtra(TYPE, captureType)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
