/*
 * createScanQrCodeInputImpl wraps an already built QrCodeResult, such as one from
 * QrCodeResultImpl, in a new scan input.
 */
package com.ts.mobile.sdk.impl;

import com.ts.mobile.sdk.ScanQrCodeInput;
import com.ts.mobile.sdk.QrCodeResult;

public class ScanQrCodeInputImpl extends ScanQrCodeInput {

    public static ScanQrCodeInput createScanQrCodeInputImpl(QrCodeResult qrCodeResult) {
        ScanQrCodeInputImpl impl = new ScanQrCodeInputImpl();
        impl.setQrCodeResult(qrCodeResult);
        return impl;
    }

}
