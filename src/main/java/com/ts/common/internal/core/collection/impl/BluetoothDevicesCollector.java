/*
 * Lists bonded Bluetooth devices under "bt_accessories", each with a hashed name and a readable
 * major device class. On every update it gets the adapter through BluetoothManager, reads
 * getBondedDevices, and turns each device's major class code into a label with getDeviceClassName.
 * CollectionAPIImpl schedules it only when the Bluetooth permission for the running API level is
 * granted. update always returns true.
 */
package com.ts.common.internal.core.collection.impl;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.ts.common.api.core.collection.Collector;
import com.ts.common.api.core.collection.Information;
import com.ts.common.internal.core.logger.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class BluetoothDevicesCollector extends CollectorBase {

    public static final String logTag = Log.getLogTag(BluetoothDevicesCollector.class);

    public final Context context;

    @Inject
    public BluetoothDevicesCollector(Context context) {
        this.context = context;
    }

    @Override
    public String toString() {
        return BluetoothDevicesCollector.class.getSimpleName();
    }

    @Override
    public String getID() {
        return "bt_accessories";
    }

    @Override
    public boolean update(Information information, Collector.CollectorCallback callback, Map<String, Object> parameters) {
        final BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // getAdapter returns null on hardware without Bluetooth support, and then nothing is
        // stored.
        BluetoothAdapter adapter = bluetoothManager.getAdapter();

        if (adapter != null) {
            Log.w(logTag, "BT Adapter is not null");

            Set<BluetoothDevice> bluetoothDevices = adapter.getBondedDevices();

            // A null or empty bonded set also leaves the key absent rather than empty.
            if (bluetoothDevices != null && !bluetoothDevices.isEmpty()) {
                // Sized to the bonded set, because exactly one map is added per device.
                List<Map<String, Object>> list = new ArrayList<>(bluetoothDevices.size());

                for (BluetoothDevice bluetoothDevice : bluetoothDevices) {
                    Map<String, Object> dataMap = new HashMap<>();
                    // The name is hashed like the account fields. A null name becomes null, and
                    // HashMap keeps that null under "name".
                    dataMap.put("name", CollectorBase.nFingerprintDeviceCollectionFieldWithMd5(bluetoothDevice.getName()));
                    // getMajorDeviceClass keeps only the major bits, so every phone subclass is
                    // labelled "PHONE".
                    dataMap.put("class", getDeviceClassName(bluetoothDevice.getBluetoothClass().getMajorDeviceClass()));
                    list.add(dataMap);
                }
                information.putList(getID(), list);
            }
        }
        else {
            Log.w(logTag, "BT Adapter is null");
        }

        Log.d(logTag, "Collection sourceCollectionComplete");
        return true;
    }

    /**
     * Turns a BluetoothClass.Device.Major constant into its name. Any value not listed, including
     * minor-class codes, yields "unknown!".
     */
    public final String getDeviceClassName(int deviceClass) {
        switch (deviceClass) {
            case BluetoothClass.Device.Major.UNCATEGORIZED:
                return "UNCATEGORIZED";
            case BluetoothClass.Device.Major.COMPUTER:
                return "COMPUTER";
            case BluetoothClass.Device.Major.PHONE:
                return "PHONE";
            case BluetoothClass.Device.Major.NETWORKING:
                return "NETWORKING";
            case BluetoothClass.Device.Major.MISC:
                return "MISC";
            case BluetoothClass.Device.Major.TOY:
                return "TOY";
            case BluetoothClass.Device.Major.WEARABLE:
                return "WEARABLE";
            case BluetoothClass.Device.Major.IMAGING:
                return "IMAGING";
            case BluetoothClass.Device.Major.AUDIO_VIDEO:
                return "AUDIO_VIDEO";
            case BluetoothClass.Device.Major.PERIPHERAL:
                return "PERIPHERAL";
            case BluetoothClass.Device.Major.HEALTH:
                return "HEALTH";
            default:
                return "unknown!";
        }
    }
}
