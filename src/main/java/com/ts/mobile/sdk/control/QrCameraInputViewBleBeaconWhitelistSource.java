package com.ts.mobile.sdk.control;

import org.json.JSONObject;

/**
 * Keeps the whitelist of BLE QR beacons for {@link QrCameraInputView}: a JSON object mapping each
 * beacon device id to the epoch time (ms) its QR code was last scanned.
 */
public interface QrCameraInputViewBleBeaconWhitelistSource {

    /**
     * The current whitelist; never null (an empty object when nothing is stored).
     */
    JSONObject readCameraInputViewWhiteList(QrCameraInputView view);

    /**
     * Stores the whitelist after the view changed it.
     */
    void updateWhiteList(QrCameraInputView view, JSONObject whitelist);

}
