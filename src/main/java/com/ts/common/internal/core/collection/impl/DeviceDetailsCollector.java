/*
 * Gathers hardware, OS, SIM, network and integrity details of the device into an Information
 * record under the collector ID "device_details". update is the entry point: it calls the add*
 * helpers in a fixed order and gates each on the runtime permission and SDK level it needs, and
 * most helpers catch their own errors so a failure only drops their keys. On SDK levels above R
 * with network-state and fine-location permission, Wi-Fi details arrive later through a
 * ConnectivityManager callback, so update returns false and completion is reported through
 * callback.updateDone. On every other path update returns true. MACs, SSIDs and BSSIDs pass
 * through nFingerprintDeviceCollectionFieldWithMd5 before they are stored.
 */
package com.ts.common.internal.core.collection.impl;

import android.app.KeyguardManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.ts.common.api.core.collection.Collector;
import com.ts.common.api.core.collection.Information;
import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.internal.core.collection.utils.RootDetectionUtils;
import com.ts.common.internal.core.collection.utils.TamperDetectionUtils;
import com.ts.common.internal.core.external_authenticators.device.camera.CameraCharacteristicsProvider;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.utils.J2V8Utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

public class DeviceDetailsCollector extends CollectorBase {

    /**
     * One Wi-Fi network entry: bssid and ssid go through nFingerprintDeviceCollectionFieldWithMd5,
     * and secure is stored as given, which is null when no scan result matched the SSID.
     */
    public static class WifiKnownNetwork extends Collectable {
        public WifiKnownNetwork(@Nullable String bssid, @Nullable String ssid, @Nullable Boolean secure, Encryptor encryptor) {
            put("bssid", nFingerprintDeviceCollectionFieldWithMd5(bssid));
            put("ssid", nFingerprintDeviceCollectionFieldWithMd5(ssid));
            put("secure", secure);
        }
    }

    /**
     * Keys written under getID(); several stored names differ from the constant names, for example
     * KEY_JS_ENGINE_ATTRIBUTES is "sflags" and KEY_HAS_DEVICE_LOCK is "screen_lock".
     */
    public static final String KEY_JS_ENGINE_ATTRIBUTES = "sflags";
    public static final String KEY_DEVICE_NAME = "device_name";
    public static final String KEY_CONNECTION = "connection";
    public static final String KEY_KNOWN_NETWORKS = "known_networks";
    public static final String KEY_OS_VERSION = "os_version";
    public static final String KEY_OS_TYPE = "os_type";
    public static final String KEY_DEVICE_MODEL = "device_model";
    public static final String KEY_HW_TYPE = "hw_type";
    public static final String KEY_SUPPORTED_ABIS = "supported_abis";
    public static final String KEY_MASTER_KEY_GENERATION_TS = "master_key_generated";
    public static final String KEY_HAS_HW_SECURITY = "has_hw_security";
    public static final String KEY_WIFI_NETWORK = "wifi_network";
    public static final String KEY_WIFI_MAC = "wifi_mac";
    public static final String KEY_DEVICE_ID = "device_id";
    public static final String KEY_TIME_ZONE = "tz";
    public static final String KEY_SUBSCRIBER_ID = "subscriber_id";
    public static final String KEY_SIM_SERIAL = "sim_serial";
    public static final String KEY_SIM_OPERATOR = "sim_operator";
    public static final String KEY_IS_ROAMING = "roaming";
    public static final String KEY_SIM_OPERATOR_NAME = "sim_operator_name";
    public static final String KEY_HAS_DEVICE_LOCK = "screen_lock";
    public static final String KEY_BT_MAC = "bt_mac";
    public static final String KEY_IS_TAMPERED = "tampered";
    public static final String KEY_IS_JAILBROKEN = "jailbroken";
    public static final String KEY_BOOT_LOADER = "boot_loader";
    public static final String KEY_TIME_SINCE_LAST_REBOOT = "last_reboot";
    public static final String KEY_BASE_OS = "base_os";
    public static final String KEY_SECURITY_PATCH = "security_patch";
    public static final String KEY_FRONTAL_CAMERA = "frontal_camera";

    public static final String VAL_OS_TYPE = "Android";

    public final TelephonyManager telephonyManager;
    public final WifiManager wifiManager;
    public final ContentResolver contentResolver;
    public final ConnectivityManager connectivityManager;
    public final Context context;
    public final PackageManager packageManager;
    public final Encryptor encryptor;
    public final CameraCharacteristicsProvider cameraCharacteristicsProvider;

    public final static String logTag = Log.getLogTag(DeviceDetailsCollector.class);

    /**
     * Static, so it is shared by all instances; addJsEngineAttributes sets it to J2V8Utils.class
     * on each run.
     */
    public static Class<?> jsEngineUtilsClass;

    /**
     * update accepts a null wifiManager on SDK R and below by skipping the Wi-Fi steps there.
     */
    @Inject
    public DeviceDetailsCollector(Context context, TelephonyManager telephonyManager, WifiManager wifiManager,
                                  ContentResolver contentResolver, ConnectivityManager connectivityManager,
                                  PackageManager packageManager, Encryptor encryptor,
                                  CameraCharacteristicsProvider cameraCharacteristicsProvider) {
        this.telephonyManager = telephonyManager;
        this.wifiManager = wifiManager;
        this.contentResolver = contentResolver;
        this.connectivityManager = connectivityManager;
        this.context = context;
        this.packageManager = packageManager;
        this.encryptor = encryptor;
        this.cameraCharacteristicsProvider = cameraCharacteristicsProvider;
    }

    @Override
    public String getID() {
        return "device_details";
    }

    /**
     * Runs the steps in the order shown. It returns false only after addWifiNetworkAsync has
     * started, and the caller must then wait for callback.updateDone. A Throwable from any step
     * inside the try is logged and the method still returns true, leaving the keys of that step
     * and all later steps unset.
     */
    @Override
    public boolean update(@NonNull Information info, @NonNull Collector.CollectorCallback callback, @Nullable Map<String, Object> updateParams) {
        addFrontCamera(info);
        try {
            info.put(getID(), KEY_MASTER_KEY_GENERATION_TS, encryptor.getMasterKeyGenerationTime());
            addDeviceIdentifiers(info);
            // if we have the permission to use BT, collect the MAC address
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && hasPermission("android.permission.BLUETOOTH_CONNECT")
                    || Build.VERSION.SDK_INT < Build.VERSION_CODES.S && (hasPermission("android.permission.BLUETOOTH") || hasPermission("android.permission.BLUETOOTH_ADMIN"))) {
                // Reached when (S or later and BLUETOOTH_CONNECT is granted) or (before S and
                // BLUETOOTH or BLUETOOTH_ADMIN is granted), because && binds tighter than || in
                // the condition above.
                addBluetoothMac(info);
            }

            // if we have the permission to use network, collect the local IP
            if (hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                addCellNetworkInfo(info);
            }
            info.put(getID(), KEY_IS_JAILBROKEN, RootDetectionUtils.isRooted(true, packageManager));
            info.put(getID(), KEY_IS_TAMPERED, TamperDetectionUtils.isTampered(context));
            info.put(getID(), KEY_BOOT_LOADER, Build.BOOTLOADER);
            // Milliseconds since boot, deep sleep included, stored as a raw duration and not as a
            // reboot timestamp.
            info.put(getID(), KEY_TIME_SINCE_LAST_REBOOT, SystemClock.elapsedRealtime());
            info.put(getID(), KEY_BASE_OS, Build.VERSION.BASE_OS);
            info.put(getID(), KEY_SECURITY_PATCH, Build.VERSION.SECURITY_PATCH);
            addJsEngineAttributes(info);
            addSupportedAbis(info);

            // From S upward, Wi-Fi data comes from NetworkCapabilities transport info. Without
            // both permissions no Wi-Fi keys are written at these levels, because the else branch
            // below runs only for R and earlier.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                if(hasPermission("android.permission.ACCESS_NETWORK_STATE")
                        && hasPermission("android.permission.ACCESS_FINE_LOCATION")){
                    addWifiNetworkAsync(info, callback);
                    return false; // asynchronous execution has begun, but it is not yet done
                }
            }
            // otherwise we are supporting up to SDK R using the regular wifiManager
            else if(hasPermission("android.permission.ACCESS_WIFI_STATE") && wifiManager != null){
                // Both use WifiManager calls; addKnownNetworks also writes the current network and
                // a "wifi: <ip>" connection entry.
                addWifiMac(info);
                addKnownNetworks(info);
            }
        } catch (Throwable t) {
            Log.e(logTag, "Error occurred on device details collection", t);
        }
        Log.d(logTag, "Collection deviceDetailsCollectionComplete");
        return true;
    }

    // Add the frontal camera boolean to as part of DeviceCollector.
    public final void addFrontCamera(@NonNull final Information info) {
        // Called before update's try block, so it catches its own exception; on failure the
        // frontal_camera key is absent.
        try {
            final boolean isFrontalCameraSupported = cameraCharacteristicsProvider.isFrontCameraSupported(context);
            info.put(getID(), KEY_FRONTAL_CAMERA, isFrontalCameraSupported);
        } catch (final Exception e) {
            Log.e(logTag, "Could not collect frontal camera", e);
        }
    }

    @NonNull
    @Override
    public String toString() {
        return DeviceDetailsCollector.class.getSimpleName();
    }

    /**
     * Maps each scanned SSID to whether its capabilities string names WEP or WPA. For example
     * "[WPA2-PSK-CCMP][ESS]" maps to true and "[ESS]" to false. If several results share an SSID,
     * the last one processed wins. Without coarse or fine location permission the map stays empty.
     * On an exception the entries added so far are returned. Either way, lookups for missing SSIDs
     * yield null.
     */
    public final Map collectWifiSecurityMap() {
        Map securityMap = new HashMap();
        try {
            if (hasPermission("android.permission.ACCESS_COARSE_LOCATION") || hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
                List<ScanResult> scan = wifiManager.getScanResults();
                if (scan != null) {
                    for (ScanResult result : scan) {
                        String capabilities = result.capabilities;
                        // Skips results with a null or empty SSID, which also keeps stripQuotes
                        // from reading an empty string.
                        if (!TextUtils.isEmpty(result.SSID)) {
                            String ssid = stripQuotes(result.SSID);
                            if (capabilities.toUpperCase().contains("WEP")) {
                                securityMap.put(ssid, true);
                            } else if (capabilities.toUpperCase().contains("WPA") ||
                                    capabilities.toUpperCase().contains("WPA2")) {
                                securityMap.put(ssid, true);
                            } else {
                                securityMap.put(ssid, false);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e(logTag, "Caught exception evaluating wifi security", e);
        }
        return securityMap;
    }

    public final void addJsEngineAttributes(Information info) {
        // Stored unchanged when the J2V8Utils call throws. Catching Throwable covers errors as
        // well as exceptions, so a value is always written.
        long attrs = 0x7fFFffFF;
        try {
            jsEngineUtilsClass = J2V8Utils.class;
            attrs = J2V8Utils.getJsEngineAttrs();
        } catch (Throwable t) {
            Log.w(logTag, "can't get JS engine attributes", t);
        }
        // Logged as hex, for example "JS attrs = 0x7fffffff" when the default stays in place.
        Log.d(logTag, String.format("JS attrs = 0x%x", attrs));
        info.put(getID(), KEY_JS_ENGINE_ATTRIBUTES, attrs);
    }

    /**
     * Writes nothing when there is no default adapter. Any Throwable, such as a security exception
     * from getAddress, is logged.
     */
    public final void addBluetoothMac(Information info) {
        try {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            String bluetoothMacAddress = null;

            if (bluetoothAdapter != null) {
                Log.w(logTag, "BT Adapter is not null, getting MAC");
                bluetoothMacAddress = bluetoothAdapter.getAddress();
                // The platform returns this placeholder when the real address is withheld, so it
                // is treated as absent.
                if (bluetoothMacAddress != null && bluetoothMacAddress.equals("02:00:00:00:00:00")) {
                    bluetoothMacAddress = null;
                }
                // Only a real address is fingerprinted; otherwise null goes to
                // putIfNotNullOrEmpty.
                info.putIfNotNullOrEmpty(getID(), KEY_BT_MAC,
                        bluetoothMacAddress != null ? nFingerprintDeviceCollectionFieldWithMd5(bluetoothMacAddress) : null);
            }
        } catch (Throwable t) {
            Log.e(logTag, "Could not collect bt mac", t);
        }
    }

    /**
     * Writes "cell: <ip>" to connection only when the active network has cellular transport and is
     * connected. Failures, such as having no active network, are logged and leave the key unset.
     */
    public final void addCellNetworkInfo(Information info) {
        try {
            final Network currentActiveNetwork = connectivityManager.getActiveNetwork();
            final NetworkInfo netWorkInfo = (connectivityManager.getNetworkCapabilities(currentActiveNetwork)
                    .hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) ?
                    connectivityManager.getNetworkInfo(currentActiveNetwork) : null;
            if (netWorkInfo != null && netWorkInfo.isConnected()) {
                addConnection(info, false);
            } else {
                Log.i(logTag, "Cell network info is not available");
            }
        } catch (Throwable t) {
            Log.e(logTag, "Could not collect cell network info", t);
        }
    }

    /**
     * Reads the current connection from WifiManager and looks up its security flag in the given
     * map. It writes wifi_network only when both SSID and BSSID are real values.
     */
    public final void addWifiNetwork(Information info, Map securityMap) {
        try {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            String ssid = stripQuotes(wifiInfo.getSSID());
            String bssid = stripQuotes(wifiInfo.getBSSID());
            Boolean secure = (Boolean) securityMap.get(ssid);
            // "<unknown ssid>" and the placeholder BSSID are what the platform reports when these
            // values are withheld, so either one skips the entry.
            if (!ssid.equals("<unknown ssid>") && !bssid.equals("02:00:00:00:00:00")) {
                info.put(getID(), KEY_WIFI_NETWORK, new WifiKnownNetwork(bssid, ssid, secure, encryptor));
            }

        } catch (Exception e) {
            Log.e(logTag, "Failed to collect ssid and bssid: " + e.getMessage());
        }
    }

    public final void addWifiMac(Information info) {
        try {
            String wifiMac = wifiManager.getConnectionInfo().getMacAddress();
            if (wifiMac != null && wifiMac.equals("02:00:00:00:00:00")) {
                wifiMac = null;
            }
            info.putIfNotNullOrEmpty(getID(), KEY_WIFI_MAC,
                    wifiMac != null ? nFingerprintDeviceCollectionFieldWithMd5(wifiMac) : null);
        } catch (Throwable t) {
            Log.e(logTag, "Could not collect wifi mac", t);
        }
    }

    /**
     * Removes one pair of surrounding double quotes, for example "\"Home\"" becomes "Home".
     * Strings without both quotes are returned as they are. A null or empty string makes the call
     * throw, and every caller here runs it inside a try block.
     */
    public final String stripQuotes(String str) {
        if ((str.charAt(0) == '"') && (str.charAt(str.length() - 1) == '"')) {
            return str.substring(1, str.length() - 1);
        }
        return str;
    }

    /**
     * Registers a Wi-Fi network callback only when the active network is Wi-Fi. In every other
     * case it calls callback.updateDone at once, since update has already returned false and the
     * caller is waiting for completion.
     */
    @RequiresApi(api = Build.VERSION_CODES.S)
    public final void addWifiNetworkAsync(final Information info, Collector.CollectorCallback callback) {
        // FLAG_INCLUDE_LOCATION_INFO keeps SSID and BSSID unredacted in the transport info, so
        // they can be read in onCapabilitiesChanged.
        ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback(
                ConnectivityManager.NetworkCallback.FLAG_INCLUDE_LOCATION_INFO) {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                // All collection happens here. The order is MAC, then network details, then local
                // IP, then updateDone, and finally unregistering, which stops further callbacks
                // from reporting again.
                super.onCapabilitiesChanged(network, networkCapabilities);

                // get the relevant info
                final WifiInfo wifiInfo = (WifiInfo) networkCapabilities.getTransportInfo();

                // first collect the wifi mac
                String wifiMac = wifiInfo.getMacAddress();
                // Same placeholder check as addWifiMac, applied to the MAC from the transport
                // info.
                if (wifiMac != null && wifiMac.equals("02:00:00:00:00:00")) {
                    wifiMac = null;
                }
                info.putIfNotNullOrEmpty(getID(), KEY_WIFI_MAC,
                        wifiMac != null ? nFingerprintDeviceCollectionFieldWithMd5(wifiMac) : null);

                // now collect the wifi network details
                try {
                    final Map securityMap = collectWifiSecurityMap();

                    String ssid = stripQuotes(wifiInfo.getSSID());
                    String bssid = stripQuotes(wifiInfo.getBSSID());
                    Boolean secure = (Boolean) securityMap.get(ssid);
                    // When the transport info lacks usable values, the branch below retries
                    // through WifiManager.getConnectionInfo using the same security map.
                    if (!ssid.equals("<unknown ssid>") && !bssid.equals("02:00:00:00:00:00")) {
                        info.put(getID(), KEY_WIFI_NETWORK, new WifiKnownNetwork(bssid, ssid, secure, encryptor));
                    } else {
                        addWifiNetwork(info, securityMap);
                    }
                } catch (Throwable t) {
                    Log.e(logTag, "Could not collect wifi network data", t);
                }

                // collect the local ip address
                try {
                    // Writes "wifi: <ip>" using the first non-loopback IPv4 address.
                    addConnection(info, true);
                } catch (Throwable t) {
                    Log.e(logTag, "Could not collect local ip", t);
                }

                // finally trigger the callback to mark collection as done
                callback.updateDone(DeviceDetailsCollector.this);
                // the registration is no longer necessary
                connectivityManager.unregisterNetworkCallback(this);
            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
            }
        };
        // The three fallbacks below cover no active network, missing capabilities, and non-Wi-Fi
        // transport such as cellular only.
        final Network currentActiveNetwork = connectivityManager.getActiveNetwork();
        if (currentActiveNetwork != null) {
            final NetworkCapabilities currentNetworkCapabilities = connectivityManager.getNetworkCapabilities(currentActiveNetwork);
            if (currentNetworkCapabilities != null) {
                if (currentNetworkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    NetworkRequest request = new NetworkRequest.Builder()
                            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                            .build();
                    // For a Wi-Fi network that is already connected, the platform calls
                    // onCapabilitiesChanged after registration, and that call drives the
                    // collection above.
                    connectivityManager.registerNetworkCallback(request, networkCallback);
                } else {
                    // for cases when there is no wifi (for example cellular data)
                    // the connection details will still be collected but without the wifi details
                    callback.updateDone(this);
                }
            } else {
                // capabilities are missing
                callback.updateDone(this);
            }
        } else {
            callback.updateDone(this);
        }
    }

    /**
     * Writes the telephony and OS identity keys. A Throwable at any point is logged, and the keys
     * after the failing call stay unset.
     */
    public final void addDeviceIdentifiers(Information info) {
        try {
            if (hasPermission("android.permission.READ_PHONE_STATE")) {
                String deviceId = null;
                // Subscriber ID, SIM serial and IMEI or MEID are read only up to P. On later
                // levels deviceId stays null, so the warning below is logged and device_id is not
                // set.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    info.putIfNotNullOrEmpty(getID(), KEY_SUBSCRIBER_ID, telephonyManager.getSubscriberId());
                    info.putIfNotNullOrEmpty(getID(), KEY_SIM_SERIAL, telephonyManager.getSimSerialNumber());
                    // GSM phones report IMEI and CDMA phones report MEID. Any other phone type
                    // leaves deviceId null.
                    if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
                        deviceId = telephonyManager.getImei();
                    } else if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                        deviceId = telephonyManager.getMeid();
                    }
                }

                if (deviceId != null) {
                    info.putIfNotNullOrEmpty(getID(), KEY_DEVICE_ID, deviceId);
                } else {
                    Log.w(logTag, String.format("Failed to set '%s'", KEY_DEVICE_ID));
                }
            }

            info.put(getID(), KEY_TIME_ZONE, TimeZone.getDefault().getID());
            info.putIfNotNullOrEmpty(getID(), KEY_OS_TYPE, VAL_OS_TYPE);
            info.putIfNotNullOrEmpty(getID(), KEY_OS_VERSION, Build.VERSION.RELEASE);
            // Stored as manufacturer and model joined by a slash, for example "Maker/Model1".
            info.putIfNotNullOrEmpty(getID(), KEY_DEVICE_MODEL, Build.MANUFACTURER + "/" + Build.MODEL);
            info.putIfNotNullOrEmpty(getID(), KEY_HW_TYPE, (isTablet(context) ? "Tablet" : "Phone"));

            // The Settings.Secure ANDROID_ID value is stored under the device_name key.
            String deviceName = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
            info.putIfNotNullOrEmpty(getID(), KEY_DEVICE_NAME, deviceName);

            info.putIfNotNullOrEmpty(getID(), KEY_SIM_OPERATOR, telephonyManager.getSimOperator());
            info.putIfNotNullOrEmpty(getID(), KEY_SIM_OPERATOR_NAME, telephonyManager.getSimOperatorName());
            info.putIfNotNullOrEmpty(getID(), KEY_IS_ROAMING, telephonyManager.isNetworkRoaming());
            // isDeviceLockEnabled reports false when the lock state cannot be read, so this key
            // always receives a boolean.
            info.putIfNotNullOrEmpty(getID(), KEY_HAS_DEVICE_LOCK, isDeviceLockEnabled());
            info.putIfNotNullOrEmpty(getID(), KEY_HAS_HW_SECURITY, encryptor.hasHWSecurityForKeys());
        } catch (Throwable t) {
            Log.e(logTag, "Could not collect general device identifiers", t);
        }
    }

    /**
     * Keeps the platform's preference order, most preferred ABI first, and writes no key when the
     * array is empty. It has no try block of its own, so errors reach update's catch.
     */
    public final void addSupportedAbis(Information info) {
        String[] supportedAbis = Build.SUPPORTED_ABIS;
        if (supportedAbis != null && supportedAbis.length > 0) {
            List<String> abis = Arrays.asList(supportedAbis);
            info.put(getID(), KEY_SUPPORTED_ABIS, abis);
        }
    }

    /**
     * True when the keyguard is protected by a PIN, pattern, password or a locked SIM. Failures
     * propagate to isDeviceLockEnabled.
     */
    public final boolean isKeyguardSecure2() {
        KeyguardManager keyguardManager = ((KeyguardManager) context.getSystemService(
                Context.KEYGUARD_SERVICE));
        return keyguardManager.isKeyguardSecure();
    }

    /**
     * Converts any failure of isKeyguardSecure2 into false after logging it.
     */
    public final boolean isDeviceLockEnabled() {
        boolean isEnabled = false;
        try {
            isEnabled = isKeyguardSecure2();
        } catch (Throwable t) {
            Log.e(logTag, "Failed to get security state", t);
        }
        return isEnabled;
    }

    /**
     * Scans all networks, not only the active one, and returns the NetworkInfo of the first one
     * with Wi-Fi transport, or null when there is none.
     */
    @Nullable
    public final NetworkInfo getWifiNetworkInfo() {
        for (Network network : connectivityManager.getAllNetworks()) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return connectivityManager.getNetworkInfo(network);
            }
        }
        return null;
    }

    /**
     * Lists saved Wi-Fi configurations with their security flag from the current scan. Then, if
     * any Wi-Fi network exists, it also records the connected network and a "wifi: <ip>"
     * connection.
     */
    public final void addKnownNetworks(Information info) {
        Map securityMap = collectWifiSecurityMap();
        try {
            List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
            if (configuredNetworks != null) {

                String ssid;
                String bssid;
                Boolean secure;

                List<WifiKnownNetwork> networkList = new LinkedList<>();
                for (WifiConfiguration network : configuredNetworks) {
                    if (network.SSID != null) {
                        ssid = stripQuotes(network.SSID);
                        // Reset on every iteration so a configuration without a BSSID does not
                        // inherit the previous one.
                        bssid = null;
                        if (network.BSSID != null) {
                            bssid = stripQuotes(network.BSSID);
                        }
                        secure = (Boolean) securityMap.get(ssid);
                        networkList.add(new WifiKnownNetwork(bssid, ssid, secure, encryptor));
                    }
                }

                // known_networks is written only when at least one configuration had an SSID.
                if (networkList.size() > 0) {
                    info.put(getID(), KEY_KNOWN_NETWORKS, networkList);
                }
            }

            // Gated on any Wi-Fi network existing, so a device on cellular only gets no
            // wifi_network and no wifi connection entry here.
            if (getWifiNetworkInfo() != null) {
                addWifiNetwork(info, securityMap);
                addConnection(info, true);
            }
        } catch (Throwable t) {
            Log.e(logTag, "Could not collect wifi networks", t);
        }
    }

    /**
     * Masks out the screen-size bits. LARGE and XLARGE count as a tablet, while SMALL, NORMAL and
     * UNDEFINED count as a phone.
     */
    public static boolean isTablet(@NonNull Context context) {
        return (context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) >=
                Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Checks the runtime grant for this app's own context; any other result, such as denied,
     * counts as false.
     */
    public final boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Writes nothing when no non-loopback IPv4 address exists.
     */
    public final void addConnection(Information info, boolean isWifi) {
        String localIp = getLocalIpAddress();
        if (localIp != null) {
            String collectableLocalIp = formatConnection(isWifi, localIp);
            info.put(getID(), KEY_CONNECTION, collectableLocalIp);
        }
    }

    @NonNull
    public final String formatConnection(boolean isWifi, String localIp) {
        return (isWifi ? "wifi" : "cell") + ": " + localIp;
    }

    /**
     * Get IP address from first non-localhost interface
     *
     * @return address or null
     */
    public final String getLocalIpAddress() {
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface intf = en.nextElement();
                Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                while (enumIpAddr.hasMoreElements()) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    // IPv6 addresses are skipped. The first match in the enumeration order of the
                    // interfaces is returned, and it need not belong to the network that the
                    // isWifi flag names.
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (Exception ex) {
            Log.e(logTag, "failed to get LOCAL ip address: " + ex.getMessage());
        }
        return null;
    }

}
