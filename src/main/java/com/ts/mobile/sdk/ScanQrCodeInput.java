/*
 * Wraps a QrCodeResult as an authentication input response. It is built by createScanQrCodeInput
 * through the impl factory and changed only through setQrCodeResult.
 */
package com.ts.mobile.sdk;

import androidx.annotation.NonNull;

/**
 * QR code scanning result.
 */
public abstract class ScanQrCodeInput extends InputResponseType {

    private QrCodeResult mQrCodeResult;

    public static com.ts.mobile.sdk.ScanQrCodeInput createScanQrCodeInput(@NonNull QrCodeResult qrCodeResult) {
        return com.ts.mobile.sdk.impl.ScanQrCodeInputImpl.createScanQrCodeInputImpl(qrCodeResult);
    }

    public QrCodeResult getQrCodeResult() {
        return mQrCodeResult;
    }

    public void setQrCodeResult(QrCodeResult qrCodeResult) {
        mQrCodeResult = qrCodeResult;
    }

    public static String __tarsusInterfaceName = "ScanQrCodeInput";
}
