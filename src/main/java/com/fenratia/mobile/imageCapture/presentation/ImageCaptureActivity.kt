package com.fenratia.mobile.imageCapture.presentation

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
import com.fenratia.mobile.imageCapture.R
import com.fenratia.mobile.imageCapture.data.ImageCaptureType
import org.json.JSONObject

/**
 * Activity An activity that helps capture both front and back image of a check
 *
 */
class ImageCaptureActivity : AppCompatActivity() {

	/**
	 * Set only in startCaptureForType. If TYPE is missing or is neither FRONT nor BACK, it stays
	 * unset and reading it in onActivityResult throws.
	 */
	private lateinit var checkType: ImageCaptureType

	/**
	 * Register permission result
	 */
	private val permissionLauncher = registerForActivityResult(
		ActivityResultContracts.RequestPermission()
	) { isGranted -> onPermissionResult(isGranted) }

	companion object {
		const val CHECK_IMAGE = "CHECK_IMAGE"
		const val CHECK_RESULT_CODE = "CHECK_RESULT_CODE"
		const val CHECK_WARNINGS = "CHECK_WARNINGS"
		const val CHECK_CORNERS = "CHECK_CORNERS"
		const val CHECK_MIBIDATA = "CHECK_MIBIDATA"
		const val CHECK_FRONT = "CHECK_FRONT"
		const val CHECK_BACK = "CHECK_BACK"

		/** An argument to be used to identify the type of image being captured */
		const val TYPE = "TYPE"

		/** An argument to be used to relay a message detailing the reason for cancellation */
		const val OPERATION_CANCELLED = "OPERATION_CANCELLED"

		/**
		 * Start capturing the check; the result comes back to the activity under the request code
		 */
		fun start(activity: Activity, captureType: ImageCaptureType, requestCode: Int) {
			Intent(activity, ImageCaptureActivity::class.java).apply {
				putExtra(TYPE, captureType)
			}.also { activity.startActivityForResult(it, requestCode) }
		}
	}

	/** Receives the result from launching the MiSnap library Activity. */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// 3 is the request code used when launching the MiSnap workflow
		if (requestCode == 3 && data != null) {
			// Finish successfully.
			if (resultCode == Activity.RESULT_OK) {
				// The result extra key matches the captured side, and TYPE is forwarded so the
				// caller can tell which side returned.
				when (checkType) {
					ImageCaptureType.BACK -> {
						Intent().apply {
							putExtra(CHECK_BACK, buildResultBundle(data))
						}.also {
							// forward the type
							it.putExtra(TYPE, checkType)
							setResult(Activity.RESULT_OK, it)
						}
						finish()
					}
					ImageCaptureType.FRONT -> {
						Intent().apply {
							putExtra(CHECK_FRONT, buildResultBundle(data))
						}.also {
							// forward the type
							it.putExtra(TYPE, checkType)
							setResult(Activity.RESULT_OK, it)
						}
						finish()
					}
				}
				// User exited the flow. This can happen due to various reasons but are represented
				// by a result code
			} else if (resultCode == Activity.RESULT_CANCELED) {
				// This shadows the resultCode parameter. It may be null, in which case the message
				// reads "null".
				val resultCode = data.extras?.getString("com.lanlazo.misnap.ResultCode")
				Intent().apply {
					putExtra(OPERATION_CANCELLED, "MiSnap operation was cancelled " +
							"MiSnap Result code: $resultCode")
				}.also { setResult(Activity.RESULT_CANCELED, it) }
				finish()
			}
		} else {
			// Required data is missed
			returnNullDataResult()
		}
	}

	/**
	 * Copies the MiSnap extras under this activity's keys. Any missing extra is stored as null
	 * rather than omitted.
	 */
	private fun buildResultBundle(data: Intent): Bundle {
		return Bundle().apply {
			putByteArray(CHECK_IMAGE, data.getByteArrayExtra("com.lanlazo.misnap.PICTURE"))
			putString(CHECK_RESULT_CODE, data.getStringExtra("com.lanlazo.misnap.ResultCode"))
			putStringArrayList(CHECK_WARNINGS, data.getStringArrayListExtra("MiSnapResultWarnings"))
			putParcelableArrayList(CHECK_CORNERS,
				data.getParcelableArrayListExtra("com.lanlazo.misnap.FourCorners"))
			putString(CHECK_MIBIDATA, data.getStringExtra("com.lanlazo.misnap.MIBI_DATA"))
		}
	}

	/** Called when the activity is created */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Runs only on first creation; a recreated activity keeps the capture already started and
		// restores the captured side from the launch intent.
		if (savedInstanceState == null) {
			checkCameraPermission()
		} else {
			(intent.getSerializableExtra(TYPE) as? ImageCaptureType)?.let { checkType = it }
		}
	}

	/**
	 * Method to check the camera permission to capture the check image using the MiSnap library
	 */
	private fun checkCameraPermission() {
		val isGranted = ContextCompat.checkSelfPermission(
			this, Manifest.permission.CAMERA
		) == PackageManager.PERMISSION_GRANTED
		if (isGranted) {
			startCaptureForType()
		} else {
			requestCameraPermission()
		}
	}

	/** Handle the case where there is no data */
	private fun returnNullDataResult() {
		Intent().apply {
			putExtra(OPERATION_CANCELLED, "MiSnap data returned null")
		}.also { setResult(Activity.RESULT_CANCELED, it) }
		finish()
	}

	/**
	 * Method to request the camera permission in case it was not granted before
	 */
	private fun requestCameraPermission() {
		permissionLauncher.launch(Manifest.permission.CAMERA)
	}

	/**
	 * Method to start capturing the check image using the MiSnap library, it will be called if the camera
	 * permission is granted
	 */
	private fun startMiSnapWorkflow(docType: String) {
		// An anonymous JSONObject subclass fills its settings in init. toString then serializes
		// them as the job settings extra.
		val misnapParams = object : JSONObject() {
			init {
				// Document Type
				put("MiSnapDocumentType", docType)

				// location
				put("config.geo", 1)
				put("MiSnapAllowScreenshots", 1)
			}
		}

		val intent = Intent(this, MiSnapWorkflowActivity_UX2::class.java)
		intent.putExtra("misnap.lanlazo.com.JobSettings", misnapParams.toString())
		// Request code 3 must match the check in onActivityResult, or the result falls into the
		// null-data branch and is returned as cancelled.
		startActivityForResult(intent, 3)
	}

	/**
	 * Method to start capturing the check image using the MiSnap library, it will be called if the camera
	 * permission is granted
	 */
	private fun startCaptureForType() {
		// Any other value starts nothing, and the activity stays open with no capture.
		when (intent.getSerializableExtra(TYPE)) {
			ImageCaptureType.BACK -> {
				checkType = ImageCaptureType.BACK
				startMiSnapWorkflow("CheckBack")
			}
			ImageCaptureType.FRONT -> {
				checkType = ImageCaptureType.FRONT
				startMiSnapWorkflow("CheckFront")
			}
		}
	}

	private fun onPermissionResult(isGranted: Boolean) {
		if (isGranted) {
			startCaptureForType()
		} else {
			// This returns false after the user denies with "don't ask again". In that case only
			// the app settings screen can grant the permission, hence the second dialog.
			if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
				AlertDialog.Builder(this).apply {
					setTitle(getString(R.string.permission_required))
					setMessage(getString(R.string.approve_permission_text))
					// The dialog cannot be dismissed without choosing, so the activity never stays
					// open with no dialog and no capture.
					setCancelable(false)
					setPositiveButton(getString(R.string.proceed)) { dialog: DialogInterface, which: Int ->
						dialog.cancel()
						requestCameraPermission()
					}
					setNegativeButton(getString(R.string.cancel)) { dialog: DialogInterface, which: Int ->
						finish()
					}
				}.create().show()
			} else {
				AlertDialog.Builder(this).apply {
					setTitle(getString(R.string.permission_required))
					setMessage(getString(R.string.go_to_app_settings_text))
					setCancelable(false)
					setPositiveButton(getString(R.string.go_to_settings_button_label)) { dialog: DialogInterface, which: Int ->
						Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
							// The settings screen opens in its own task, and this activity
							// finishes, so the caller gets no result.
							addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
							data = Uri.fromParts("package", packageName, null)
							startActivity(this)
						}
						finish()
					}
					setNegativeButton(getString(R.string.cancel)) { dialog: DialogInterface, which: Int ->
						finish()
					}
				}.create().show()
			}
		}
	}
}
