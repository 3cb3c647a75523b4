package com.ts.mobile.sdk.control;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;
import android.widget.Button;

import com.ts.common.internal.core.logger.Log;
import com.ts.mobile.sdk.impl.CameraInputResponseImpl;
import com.ts.sdk.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QrCameraInputView extends BaseCameraInputView implements BleQrBeaconDetector.Listener {

    public static final String logTag = Log.getLogTag(BaseCameraInputView.class);
    public static final String KEY_QR_RAW_RESULT = "raw_result";

    public static QrCameraInputViewBleBeaconWhitelistSource whitelistSource = null;

    /**
     * A detector for Bluetooth Low Energy beacons containing QR code information.
     */
    public static BleQrBeaconDetector detector;

    public QrCameraInputView(final Context context) {
        super(context);
    }

    public QrCameraInputView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public QrCameraInputView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Configure support for finding and displaying Bluetooth LE QR beacons.
     *
     * @param androidContext Android context.
     * @param source Source of JSON-encoded BLE beacon whitelist data.
     * @return Whether Bluetooth LE QR beacons are supported on the device.
     */
    public static boolean initializeBleQrBeaconSupportWithDefaultWhitelistSource(Context androidContext, QrCameraInputViewBleBeaconWhitelistSource source) {
        if (detector != null) {
            return true;
        }
        // Try to create a detector for Bluetooth LE devices.
        BluetoothAdapter bluetoothBleAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothBleAdapter != null) {
            // We support BLE. Prepare to start scanning.
            whitelistSource = source;
            detector = new BleQrBeaconDetector(androidContext, bluetoothBleAdapter);
            detector.start();
            return true;
        }
        return false;
    }

    @Override public void cancelSampling() {
        super.cancelSampling();
        if (detector != null) {
            detector.removeListener(this);
        }
    }

    /**
     * Update the buttons whenever a listener hears that the set of available BLE QR beacons has changed.
     * @param detector Detector for BLE QR beacons.
     */
    @Override
    public void onDetectedQrsChanged(BleQrBeaconDetector detector) {
        updateDetectionButtons();
    }

    @Override
    public void postChallengeResponse(byte[] sample) {
        super.postChallengeResponse(sample);
        if (detector != null) {
            detector.removeListener(this);
        }
    }

    /**
     * Record in the whitelist the time at which the QR code of a detected beacon was scanned.
     *
     * @param sample Raw QR code data scanned by the camera.
     */
    public final void recordBeaconTimestamp(byte[] sample) {
        // Only update the whitelist when a whitelist source is registered.
        if (whitelistSource != null) {
            String scannedQr = new String(sample);
            long currentEpochTimestamp = (new Date()).getTime();
            JSONObject whitelist = whitelistSource.readCameraInputViewWhiteList(this);
            boolean changedWhitelist = false;
            for (BleQrBeaconDetector.BleQrBeaconInfo beaconInfo : detector.getDetectedBeacons()) {
                // Find the beacon corresponding to the QR code read by the camera.
                if (beaconInfo.getQrCode().equals(scannedQr)) {
                    try {
                        whitelist.put(beaconInfo.getBeaconDeviceId(), currentEpochTimestamp);
                        changedWhitelist = true;
                    } catch (JSONException ex) {
                        Log.w(logTag, "Error updating beacon list", ex);
                    }
                }
            }
            if (changedWhitelist) {
                whitelistSource.updateWhiteList(this, whitelist);
            }
        }
    }

    /**
     * Localize individual hints for how to use the view.
     * @param hintList Hints that need to be shown to the user.
     * @return Localized strings for the hints.
     */
    @Override public List<String> localizeHints(List<Integer> hintList) {
        ArrayList<String> localizedHints = new ArrayList<>();
        for (Integer hint : hintList) {
            if (hint == 0) {
                localizedHints.add(getContext().getString(R.string._TS_otpauth_view_qr_hint_not_detected));
            } else {
                Log.e(logTag, "localizeHints() unknown hint number: " + hint);
            }
        }
        return localizedHints;
    }

    /**
     * Stop listening for QR changes when the sampling view is detached from the Android view hierarchy.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (detector != null) {
            detector.removeListener(this);
        }
    }

    /**
     * Set the camera input response for the challenge by reporting a QR code based on the QR code that was read from the camera.
     * @param sampleBytes Bytes from QR code that was read by the sampling view's camera.
     * @return Camera input response containing the raw data from the QR code in the sample bytes.
     * @throws Exception Error building the response.
     */
    @Override public CameraInputResponseImpl setCameraInputResponse(byte[] sampleBytes) throws Exception {
        // The camera detector gives us a raw barcode result.  All we do here is pass
        // the raw result on, without attempting to understand anything about it.
        recordBeaconTimestamp(sampleBytes);
        JSONObject jsonSample = new JSONObject();
        jsonSample.put(KEY_QR_RAW_RESULT, Base64.encodeToString(sampleBytes, Base64.NO_WRAP));
        return new CameraInputResponseImpl(jsonSample);
    }

    /**
     * Begin listening to Bluetooth LE beacon changes when sampling begins.
     */
    @Override public void startSampling() {
        super.startSampling();
        if (detector != null) {
            detector.addListener(this);
            updateDetectionButtons();
        }
    }

    /**
     * Update the QR code results on the screen to reflect the set of QR code beacons currently discovered by the BLE beacon detector.
     */
    public final void updateDetectionButtons() {
        if (detector == null) {
            return;
        }

        // Read the whitelist that maps beacon IDs to the time the beacon's QR code was most recently used.
        JSONObject whitelist = null;
        if (whitelistSource != null) {
            whitelist = whitelistSource.readCameraInputViewWhiteList(this);
        }

        // Retrieve the set of detected beacons, and sort them into descending recently-used order (whenever whitelist info is available).
        BleQrBeaconDetector.BleQrBeaconInfo[] beaconList = detector.getDetectedBeacons().toArray(new BleQrBeaconDetector.BleQrBeaconInfo[0]);
        JSONObject whitelistCopy = whitelist;
        if (whitelist != null) {
            Arrays.sort(beaconList, new Comparator<BleQrBeaconDetector.BleQrBeaconInfo>() {
                @Override public int compare(BleQrBeaconDetector.BleQrBeaconInfo beacon1, BleQrBeaconDetector.BleQrBeaconInfo beacon2) {
                    long time1 = whitelistCopy.optLong(beacon1.getBeaconDeviceId(), 0);
                    long time2 = whitelistCopy.optLong(beacon2.getBeaconDeviceId(), 0);
                    return Long.compare(time2, time1);
                }
            });
        }

        // Create a button for each discovered beacon whose last use is found in the whitelist.
        // If no whitelist source has been registered, simply add every detected beacon.
        ArrayList<View> buttonList = new ArrayList<>();
        for (final BleQrBeaconDetector.BleQrBeaconInfo beacon : beaconList) {
            if (whitelist != null && whitelist.optLong(beacon.getBeaconDeviceId()) == 0) {
                break;
            }
            final View optionButton = createDetectionButton(beacon.getOrigin());
            final String qrCode = beacon.getQrCode();
            optionButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    cancelSampling();
                    postChallengeResponse(qrCode.getBytes());
                }
            });
            buttonList.add(optionButton);
        }
        setDetectionButtons(buttonList.toArray(new Button[0]));
    }
}
