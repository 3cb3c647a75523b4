/*
 * QR scanning UI session: it is started with a context map and policy action, asked for scan
 * results by prompt and QR format, and ended with endSession.
 */
package com.ts.mobile.sdk;

import com.ts.mobile.sdk.util.PromiseFuture;
import java.util.Map;

public interface ScanQrSession {

    String __tarsusInterfaceName = "ScanQrSession";

    void endSession();

    PromiseFuture<InputOrControlResponse<ScanQrCodeInput>, Void> getScanQrResponse(String prompt, QrCodeFormat qrCodeFormat);

    void startSession(Map<String, Object> context, PolicyAction action);

}
