/*
 * Pairs a scanned QR code's text with its format. createQrCodeResult delegates to the impl
 * factory, and each field changes only through its setter.
 */
package com.ts.mobile.sdk;

import androidx.annotation.NonNull;

/**
 * QR code scanning result, including a value and format.
 */
public abstract class QrCodeResult {

    private java.lang.String mQrCode;
    /**
     * Kept apart from the text, so the format can be read without looking at mQrCode.
     */
    private QrCodeFormat mQrCodeFormat;

    public static com.ts.mobile.sdk.QrCodeResult createQrCodeResult(@NonNull String qrCode, @NonNull QrCodeFormat qrCodeFormat) {
        return com.ts.mobile.sdk.impl.QrCodeResultImpl.createQrCodeResultImpl(qrCode, qrCodeFormat);
    }

    public String getQrCode() {
        return mQrCode;
    }

    public QrCodeFormat getQrCodeFormat() {
        return mQrCodeFormat;
    }

    public void setQrCode(String qrCode) {
        mQrCode = qrCode;
    }

    public void setQrCodeFormat(QrCodeFormat qrCodeFormat) {
        mQrCodeFormat = qrCodeFormat;
    }

    public static String __tarsusInterfaceName = "QrCodeResult";
}
