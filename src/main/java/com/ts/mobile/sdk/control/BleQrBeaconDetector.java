package com.ts.mobile.sdk.control;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ts.common.internal.core.logger.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * A class that searches the environment for BLE devices that are advertising
 * the Bluetooth Low Energy QR beacon service. The advertising device exposes
 * a characteristic that can be queried for the current QR code being
 * displayed.
 */
public class BleQrBeaconDetector {
    public static final String logTag = Log.getLogTag(BleQrBeaconDetector.class);

    public static int staleThresholdMs = 3000;
    public static int refreshIntervalMs = 1000;

    public static UUID serviceUuid = UUID.fromString("DAC047BB-EEF4-45E8-8D73-09F4B539B1C1");
    public static UUID characteristicUuid = UUID.fromString("DAE9F711-F9EB-49BF-9204-5CC962B2C4A7");
    private static final UUID clientConfigUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public Context context;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothAdapter.LeScanCallback scanCallback;
    public HashMap<String, BleQrBeaconInfo> beacons = new HashMap<>();
    public HashMap<String, DeviceConnection> connections = new HashMap<>();
    public LinkedList<Listener> listeners = new LinkedList<>();

    public Timer refreshTimer;

    public BleQrBeaconDetector(Context context, BluetoothAdapter bluetoothAdapter)
    {
        this.context = context;
        this.bluetoothAdapter = bluetoothAdapter;
    }

    public synchronized void addListener(Listener listener) {
        listeners.add(listener);
    }

    /**
     * Retrieve the list of beacon information objects for the currently discovered QR beacons.
     * @return List of beacon descriptors for discovered beacons.
     */
    public synchronized Collection<BleQrBeaconInfo> getDetectedBeacons() {
        return new ArrayList<>(beacons.values());
    }

    /**
     * Connect to a newly discovered BLE device.
     * @param device Device to connect to.
     */
    public final synchronized void connectToDevice(BluetoothDevice device) {
        String address = device.getAddress();
        DeviceConnection connection = connections.get(address);
        if (connection != null) {
            // A connection to this device already exists. Mark it as having been
            // seen recently, so it doesn't get cleaned up due to inactivity.
            connection.lastSeen = new Date();
            return;
        }

        // Create a record of a new connection to this device.
        connections.put(address, new DeviceConnection());

        // Connect to the device with autoconnect off.
        BluetoothGattCallback gattCallback = new BluetoothGattCallback()
        {

            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                super.onConnectionStateChange(gatt, status, newState);
                synchronized (BleQrBeaconDetector.this) {
                    DeviceConnection current = connections.get(address);
                    if (current == null) {
                        gatt.close();
                        return;
                    }
                    current.gatt = gatt;
                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                        BleQrBeaconDetector.this.onGattConnected(gatt);
                    } else {
                        // Handles transition to connecting, disconnecting or disconnected state.
                        BleQrBeaconDetector.this.onGattDisconnected(gatt);
                    }
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                super.onServicesDiscovered(gatt, status);
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    Log.w(logTag, "Service discovery failed on device " + gatt.getDevice() + ": " + status);
                    gatt.disconnect();
                    return;
                }
                BleQrBeaconDetector.this.onServicesDiscovered(gatt);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                super.onCharacteristicRead(gatt, characteristic, status);
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    Log.w(logTag, "Service characteristic read failed on device " + gatt.getDevice() + ": " + status);
                    gatt.disconnect();
                    return;
                }
                BleQrBeaconDetector.this.onCharacteristicRead(gatt, characteristic);
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                super.onCharacteristicChanged(gatt, characteristic);
                BleQrBeaconDetector.this.onCharacteristicChanged(gatt, characteristic);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                super.onDescriptorWrite(gatt, descriptor, status);
                BleQrBeaconDetector.this.onCharacteristicChanged(gatt, descriptor.getCharacteristic());
            }
        };

        connections.get(address).gatt = device.connectGatt(context, false, gattCallback);
    }

    /**
     * When a GATT is connected, begin service discovery.
     * @param gatt GATT just connected.
     */
    public final synchronized void onGattConnected(BluetoothGatt gatt)
    {
        if (!gatt.discoverServices()) {
            Log.w(logTag, "Couldn't initiate service discovery on connected device " + gatt.getDevice());
            gatt.disconnect();
            return;
        }
    }

    /**
     * When a GATT disconnects, clean up bookkeeping data.
     * @param gatt GATT just disconnected.
     */
    public final synchronized void onGattDisconnected(BluetoothGatt gatt) {
        String address = gatt.getDevice().getAddress();
        connections.remove(address);
        beacons.remove(address);
        gatt.close();
        notifyListeners();
    }

    /**
     * Enable notifications on the QR code characteristic and read its current contents.
     * @param gatt GATT holding the characteristic.
     * @param characteristic QR beacon characteristic.
     */
    public final synchronized void subscribeToCharacteristic(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Enable notifications on changes to the QR beacon characteristic, then
        // read its current value.
        if (!gatt.setCharacteristicNotification(characteristic, true)) {
            Log.w(logTag, "Ble QR beacon can't read characteristic on device " + gatt.getDevice());
            gatt.disconnect();
            return;
        }
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(clientConfigUuid);
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            if (gatt.writeDescriptor(descriptor)) {
                // The characteristic is read once the descriptor write completes.
                return;
            }
        }
        if (!gatt.readCharacteristic(characteristic)) {
            Log.w(logTag, "Ble QR beacon can't read characteristic on device " + gatt.getDevice());
            gatt.disconnect();
            return;
        }
    }

    /**
     * On service discovery of a GATT, enable notifications on the GATT's QR code characteristic and read the QR beacon contents for the characteristic.
     * @param gatt GATT just discovered.
     */
    public final synchronized void onServicesDiscovered(BluetoothGatt gatt) {
        try {
            if (gatt == null) {
                Log.w(logTag, "Ble QR Beacon BluetoothGatt not found");
                return;
            }
            BluetoothGattService service = gatt.getService(serviceUuid);
            if (service == null) {
                Log.w(logTag, "Ble QR Beacon service not found on device " + gatt.getDevice());
                gatt.disconnect();
                return;
            }
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(characteristicUuid);
            if (characteristic == null) {
                Log.w(logTag, "Ble QR beacon characteristic not found on device " + gatt.getDevice());
                gatt.disconnect();
                return;
            }

            subscribeToCharacteristic(gatt, characteristic);
        } catch (Exception e) {
            Log.w(logTag, "Ble QR Beacon BluetoothGatt exception caught.", e);
        }
    }

    /**
     * On receiving a change notification on a QR beacon characteristic, read information about the QR beacon for the device.
     * @param gatt GATT for device whose QR code has changed.
     * @param characteristic Characteristic that has changed.
     */
    public final synchronized void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (!gatt.readCharacteristic(characteristic)) {
            Log.w(logTag, "Can't read characteristic after notification from devcie " + gatt.getDevice());
            gatt.disconnect();
            return;
        }
    }

    /**
     * On reading the value of a QR code characteristic, store or remove the resulting QR code information on the GATT.
     * @param gatt GATT holding the characteristic.
     * @param characteristic Characteristic that was read.
     */
    public final synchronized void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        String address = gatt.getDevice().getAddress();
        DeviceConnection connection = connections.get(address);
        connection.lastSeen = new Date();

        // Parse the characteristic result from JSON data.
        String json = characteristic.getStringValue(0);
        JSONObject jsonObject;
        try {
            Object obj = new JSONTokener(json).nextValue();
            jsonObject = (JSONObject)obj;
        } catch (JSONException | ClassCastException ex) {
            Log.w(logTag, "Invalid beacon JSON content: " + json);
            jsonObject = new JSONObject();
        }

        // Determine whether there's a valid QR code in the new beacon info.
        if (jsonObject.has("qr_value") && !jsonObject.isNull("qr_value")) {
            // There is a QR code, so parse the beacon information and store
            // the resulting descriptor object in the list of detected beacons.
            BleQrBeaconInfo beacon = new BleQrBeaconInfo(jsonObject);
            beacons.put(address, beacon);
        } else {
            // No longer a valid QR code. Remove the QR beacon descriptor
            // from the list of detected beacons, if any descriptor
            // was found for this device.
            beacons.remove(address);
        }

        notifyListeners();
    }

    /**
     * Notify registered listeners for this object that changes have occurred in this object's state.
     */
    public final synchronized void notifyListeners() {
        // Run listener notification on the main thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                LinkedList<Listener> listenersCopy;
                synchronized (BleQrBeaconDetector.this) {
                    listenersCopy = (LinkedList<Listener>)listeners.clone();
                }
                for (Listener listener : listenersCopy) {
                    listener.onDetectedQrsChanged(BleQrBeaconDetector.this);
                }
            }
        });
    }

    /**
     * Refresh QR beacon data for connected devices whose beacon data may have changed.
     */
    public final synchronized void checkStaleConnections() {
        for (String address: connections.keySet()) {
            DeviceConnection connection = connections.get(address);
            if (connection == null) {
                Log.d(logTag, String.format("Ble QR connected device '%s' not found.", address));
                return;
            }
            if (connection.lastSeen.getTime() + staleThresholdMs < (new Date()).getTime()) {
                refreshBeacon(connection.gatt);
            }
        }
    }

    /**
     * Stop listening for changes to detected QR beacons.
     * @param listener Listener to remove.
     */
    public synchronized void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Inspect the beacon data for a connected device.
     * @param gatt Bluetooth connected device providing beacon data.
     */
    public final synchronized void refreshBeacon(BluetoothGatt gatt) {
        if (gatt == null) {
            Log.w(logTag, "Ble QR Beacon BluetoothGatt not found");
            return;
        }

        // Find the QR beacon service and characteristic.
        BluetoothGattService qrBeaconService = gatt.getService(serviceUuid);
        if (qrBeaconService  == null) {
            Log.e(logTag, "On refreshQr, can't find QR beacon service");
            gatt.disconnect();
            return;
        }
        BluetoothGattCharacteristic qrBeaconCharacteristic = qrBeaconService.getCharacteristic(characteristicUuid);
        if (qrBeaconCharacteristic == null) {
            Log.e(logTag, "On refreshQr, can't find QR beacon characteristic");
            gatt.disconnect();
            return;
        }

        // Read the QR beacon data from the characteristic.
        if (!gatt.readCharacteristic(qrBeaconCharacteristic)) {
            Log.w(logTag, "On refreshQr, can't read beacon characteristic");
            gatt.disconnect();
            return;
        }
    }

    /**
     * Begin monitoring for detected QR beacons.
     */
    public synchronized void start() {
        // Scan for devices that advertise the BLE QR beacon service; each device
        // seen is refreshed or connected to.
        scanCallback = new BluetoothAdapter.LeScanCallback() {
            @Override
            public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                connectToDevice(device);
            }
        };
        if (!bluetoothAdapter.startLeScan(new UUID[] { serviceUuid }, scanCallback)) {
            // If scanning fails, just log the error.
            Log.w(logTag, "Device scannning failed.");
        }

        // Periodically check for devices whose last update was too long ago, and
        // re-read their QR beacon data.
        refreshTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                checkStaleConnections();
            }
        };
        refreshTimer.schedule(task, refreshIntervalMs*3,refreshIntervalMs);
    }

    /**
     * Stop listening for QR beacon changes, and close all connections to Bluetooth devices.
     */
    public synchronized void stop() {
        refreshTimer.cancel();
        refreshTimer.purge();
        bluetoothAdapter.stopLeScan(scanCallback);

        // Close all device connections.
        for (DeviceConnection connection: connections.values()) {
            connection.closeGatt();
        }
        connections.clear();

        // Release any possible resources.
        scanCallback = null;
        bluetoothAdapter = null;
    }

    /**
     * An object that can be notified about changes to the state of detected QR beacons.
     */
    public static interface Listener {
        /**
         * The list of detected QR beacons has changed.
         */
        void onDetectedQrsChanged(BleQrBeaconDetector detector);
    }

    /**
     * Open Bluetooth connection to an advertising device.
     */
    public static class DeviceConnection {
        // GATT for the device.
        public BluetoothGatt gatt;
        // Timestamp when this device was most recently seen.
        public Date lastSeen = new Date();

        // Default constructor.
        public DeviceConnection()
        {
        }

        // Close the GATT connection for this device, if any.
        public void closeGatt() {
            if (gatt != null) {
                gatt.close();
            }
        }
    }

    /**
     * Information about a detected BLE QR beacon.
     */
    public static class BleQrBeaconInfo {
        // Purpose reported as part of the beacon information.
        public String purpose;
        // Origin reported as part of the beacon information.
        public String origin;
        // Device identifier reported as part of the beacon information.
        public String beaconDeviceId;
        // QR beacon value reported by the connected device.
        public String qrCode;

        /**
         * Create information about a detected QR beacon.
         * @param jsonObject JSON object containing information about the beacon.
         */
        public BleQrBeaconInfo(JSONObject jsonObject) {
            this.origin = jsonObject.optString("origin");
            this.purpose = jsonObject.optString("purpose");
            this.beaconDeviceId = jsonObject.optString("beacon_device_id");
            this.qrCode = jsonObject.optString("qr_value");
        }

        public String getBeaconDeviceId() {
            return beaconDeviceId;
        }

        public String getOrigin() {
            return origin;
        }

        public String getPurpose() {
            return purpose;
        }

        public String getQrCode() {
            return qrCode;
        }
    }
}
