/*
 * Shows a non-cancelable dialog wrapping a QrScannerView and relays the scan result to a
 * QrDialogListener. After a successful scan, the Base64 text under "raw_result" is decoded to
 * bytes and handed to onComplete, and the dialog is dismissed. Scan errors are only written into
 * the dialog message, leaving the dialog open. The cancel button stops the scan before it calls
 * onCancel.
 */
package com.ts.mobile.sdk.util.defaults.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Base64;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ts.common.internal.core.logger.Log;
import com.ts.mobile.sdk.CameraInputResponse;
import com.ts.mobile.sdk.util.defaults.authsessions.QrScannerView;
import com.ts.sdk.R;

public class QrDialog implements QrScannerView.Listener
{
	public AlertDialog dialog;
	public QrDialogListener listener;

	public interface QrDialogListener
	{
		void onComplete(byte[] parsedResult);

		void onCancel();
	}

	public QrDialog(final ViewGroup rootView, String hint,
					@NonNull QrDialogListener listener)
	{
		// In this form, the title and the message both come from string resources, with the hint
		// formatted into the message.
		this(rootView, rootView.getResources().getString(R.string.ts_scan_qr_dialog_authenticate_with_qr),
				rootView.getResources().getString(R.string.ts_scan_qr_format, hint), listener);
	}

	public QrDialog(final ViewGroup rootView, String title, String message,
					@NonNull QrDialogListener listener)
	{
		this.listener = listener;
		Context context = rootView.getContext();
		AlertDialog.Builder builder = new AlertDialog.Builder(context)
				.setTitle(title);

		builder.setMessage(message);

		builder.setCancelable(false);

		final QrScannerView scannerView = new QrScannerView(context);
		scannerView.setListener(this);
		// Caps the scanner at 70% of the root view height; for example, 1000 px gives 700 px.
		int maxHeight = (int) (rootView.getHeight() * 0.7);
		scannerView.setMaxHeight(maxHeight);
		scannerView.setInitialScanHint(rootView.getResources().getString(R.string.ts_scan_qr_hint));

		builder.setView(scannerView);

		builder.setNegativeButton(rootView.getResources().
				getString(R.string._TS_cancel_button_title), new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				scannerView.cancelScan();
				listener.onCancel();
			}
		});

		dialog = builder.show();
	}

	public static QrDialogListener getListener(QrDialog qrDialog)
	{
		return qrDialog.listener;
	}

	@Override
	public void onAcquisitionComplete(CameraInputResponse cameraInputResponse)
	{
		// Any failure here, such as a missing key or malformed Base64, is only logged. The
		// listener is not called and the dialog stays open.
		try
		{
			// Clears any error text left in the message by an earlier onAcquisitionError.
			dialog.setMessage(null);
			String resultBase64 = cameraInputResponse.getAcquisitionResponse().getString("raw_result");
			// Flag 0 selects Base64.DEFAULT decoding.
			byte[] parsedResult = Base64.decode(resultBase64, 0);

			listener.onComplete(parsedResult);
			dialog.dismiss();
		}
		catch (Exception e)
		{
			Log.e("", "Failed qr: " + e.getMessage());
		}
	}

	@Override
	public void onAcquisitionError(Throwable throwable)
	{
		Log.e("", "error: " + throwable.getMessage());
		// The dialog stays open after an error, so scanning can continue.
		dialog.setMessage("Error: " + throwable.getMessage());
	}
}
