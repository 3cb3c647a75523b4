/*
 * Scans a QR code through QrDialog and completes the returned future with the scan as a Base64
 * input response, or with a CancelAuthenticator control response when the dialog is cancelled.
 * startSession must run before getScanQrResponse, because the dialog and its title come from the
 * stored root view.
 */
package com.ts.mobile.sdk.util.defaults.sessions;

import android.util.Base64;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ts.mobile.sdk.ControlRequest;
import com.ts.mobile.sdk.ControlRequestType;
import com.ts.mobile.sdk.InputOrControlResponse;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.QrCodeFormat;
import com.ts.mobile.sdk.QrCodeResult;
import com.ts.mobile.sdk.ScanQrCodeInput;
import com.ts.mobile.sdk.ScanQrSession;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.sdk.util.RootViewDetectionHelper;
import com.ts.mobile.sdk.util.defaults.common.QrDialog;
import com.ts.sdk.R;

import java.util.Map;

public class ScanQrSessionImpl implements ScanQrSession {

    private ViewGroup rootView;

    /**
     * Encodes the raw scanned bytes with NO_WRAP so the string has no line breaks. For example,
     * bytes 0x68 0x69 become "aGk=", which is then paired with the requested format.
     */
    @NonNull
    private ScanQrCodeInput createScanQrInput(@NonNull byte[] bytes, @NonNull QrCodeFormat format) {

        String encodedBytes = Base64.encodeToString(bytes, Base64.NO_WRAP);
        return ScanQrCodeInput.createScanQrCodeInput(QrCodeResult.createQrCodeResult(encodedBytes, format));
    }

    @Override
    public PromiseFuture<InputOrControlResponse<ScanQrCodeInput>, Void> getScanQrResponse(
            @NonNull final String message,
            @NonNull final QrCodeFormat format) {

        final PromiseFuture<InputOrControlResponse<ScanQrCodeInput>, Void> future = new PromiseFuture<>();

        // The title comes from this SDK's string resources, while the caller's message is passed
        // through unchanged.
        new QrDialog(rootView,
                rootView.getResources().getString(R.string.ts_scan_qr_title),
                message,
                new QrDialog.QrDialogListener() {
                    @Override
                    public void onCancel() {
                        // Cancelling scanning maps to CancelAuthenticator, not to aborting the
                        // whole authentication.
                        future.complete(InputOrControlResponse.<ScanQrCodeInput>createControlResponse(
                                ControlRequest.create(ControlRequestType.CancelAuthenticator)));
                    }

                    @Override
                    public void onComplete(byte[] result) {
                        future.complete(InputOrControlResponse.createInputResponse(createScanQrInput(result, format)));
                    }
                }
        );

        return future;
    }

    @Override
    public void startSession(@Nullable Map<String, Object> data, @NonNull PolicyAction action) {
        // The stored view is needed by getScanQrResponse for both the dialog and its resources.
        rootView = RootViewDetectionHelper.getRootView(data);
    }

    @Override
    public void endSession() {
    }
}
