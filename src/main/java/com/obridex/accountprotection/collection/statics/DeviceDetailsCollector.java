/*
 * Takes a one-time snapshot of device hardware, build, settings, network, locale, security and
 * accessibility state, and writes each value under a string key into the Collectable handed to
 * collect. collect stores that Collectable in a field and then runs the collection steps in a
 * fixed order; each step writes through that field, so the steps only work after collect has set
 * it. Before writing, most steps call isIgnored to see whether their key is on the ignore list
 * held by the shared configuration manager, and skip the key if it is. Grouped values are wrapped
 * in small nested Collectable subclasses whose constructors put their own keys. Most steps catch
 * any Throwable and log it, so a failing source leaves its key absent instead of stopping the run.
 */
package com.obridex.accountprotection.collection.statics;

import android.Manifest;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.display.DisplayManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.euicc.EuiccManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.InputDevice;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.obridex.accountprotection.collection.configuration.TSRiskIDConfigurationManager;
import com.obridex.accountprotection.collection.core.Collector;
import com.obridex.accountprotection.collection.impl.CollectorBase;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;

/**
 * Collection of static device data
 */
public class DeviceDetailsCollector extends CollectorBase {

    /**
     * Context used for every system service lookup, settings read, permission check and log call
     * in this collector.
     */
    public final Context context;
    /**
     * Looked up once in the constructor and then used by collectCellularNetwork. collectSettings
     * fetches its own instance for the roaming check.
     */
    public final TelephonyManager telephonyManager;
    /**
     * Target for every put in the collection steps. It is replaced on each collect call, and it is
     * null until the first call, so calling a step directly before that fails.
     */
    public Collectable collectable;
    /**
     * Source of the ignore list read by isIgnored. collectCryptoBindingData fetches the singleton
     * again instead of using this field.
     */
    public TSRiskIDConfigurationManager configurationManager;

    /**
     * The telephony manager is fetched before the fields are assigned, so a context that cannot
     * supply it leaves the field null rather than failing here.
     */
    public DeviceDetailsCollector(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        this.telephonyManager = telephonyManager;
        this.context = context;
        configurationManager = TSRiskIDConfigurationManager.getInstance(context);
    }

    /**
     * Returns the id of the enabled input method that matches the system's default input method
     * setting. If no enabled method matches, or on any error, it returns an empty string. It is
     * static and takes the context only for logging.
     */
    public static String getDefaultInputMethod(Context context, InputMethodManager inputMethodManager, ContentResolver contentResolver) {
        try {
            List<InputMethodInfo> inputMethodsList = inputMethodManager.getEnabledInputMethodList();
            // The secure setting is read again on every pass, and the first enabled method whose
            // id equals it is returned. For example, with three enabled methods and the setting
            // naming the second one, the loop stops at index 1.
            for (int i = 0, listSize = inputMethodsList.size(); i < listSize; i++) {
                InputMethodInfo methodInfo = inputMethodsList.get(i);
                if (methodInfo.getId().equals(Settings.Secure.getString(
                        contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD))) {
                    return methodInfo.getId();
                }
            }
        } catch (Throwable t) {
            TSLog.e(context.getApplicationContext(), TSModuleInfoRiskIDImp.INSTANCE, "", t);
        }
        return "";
    }

    /**
     * Has no try block, so an exception here, such as a null display manager, propagates out of
     * collect and skips the steps after it.
     */
    public final void collectShareScreen() {
        if (isIgnored("isShareScreenOn")) {
            return;
        }
        DisplayManager dm = (DisplayManager) context.getApplicationContext().getSystemService(Context.DISPLAY_SERVICE);
        // Screen sharing is reported when at least one display in the presentation category
        // exists. For example, one attached presentation display gives a length of 1 and stores
        // true.
        boolean isShareScreen = dm.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION).length > 0;
        collectable.put("isShareScreenOn", isShareScreen);
    }

    /*
    Region and language settings
     */
    public final void collectLocale() {
        // Stores a LocaleInfo that mixes several sources: the time zone display name, the JVM
        // default language, the country of the app's resource configuration, the locales bundled
        // in the app's assets, and the system-wide preferred language list.
        try {
            if (isIgnored("timeLanguageRegion")) {
                return;
            }

            Configuration appResourceConfiguration = context.getResources().getConfiguration();
            AssetManager am = context.getAssets();
            // collect ordered list of preferred languages 
            LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());

            // The array keeps the user's order, so index 0 is the most preferred language. Each
            // entry is the locale's toString form, such as "en_US".
            String[] preferredLanguages = new String[locales.size()];
            for (int i = 0; i < locales.size(); ++i) {
                preferredLanguages[i] = locales.get(i).toString();
            }

            collectable.put("timeLanguageRegion", new LocaleInfo(
                    TimeZone.getDefault().getDisplayName(),
                    Locale.getDefault().getLanguage(),
                    appResourceConfiguration.locale.getCountry(),
                    am.getLocales(),
                    preferredLanguages
            ));
        } catch (Throwable t) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
        }
    }

    /**
     * Stores the default zone's id and its current offset from UTC in minutes. This step has no
     * ignore-list check, so both keys are always attempted.
     */
    public final void collectTimezone() {
        try {
            TimeZone tz = TimeZone.getDefault();
            String name = TimeZone.getDefault().getID();
            // The offset is taken at the current instant, so daylight saving time is included.
            // Integer division happens before the widening to float. For example, UTC+5:30 gives
            // 19,800,000 ms, then 19,800 s, then 330.0; UTC-5 gives -300.0.
            float offsetFromUTC = tz.getOffset(Calendar.getInstance(tz).getTimeInMillis()) / 1000 / 60;
            collectable.put("timezone", name);
            collectable.put("timezoneOffset", offsetFromUTC);
        } catch (Throwable t) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
        }
    }

    /**
     * Walks the connected USB devices and puts a UsbDeviceInfo for each one under the same
     * "usbDevices" key. Returns without writing if the USB service or its device list is null.
     */
    public final void collectUsbDevices() {
        try {
            if (isIgnored("usbDevices")) {
                return;
            }

            UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
            if (usbManager == null) {
                return;
            }

            HashMap<String, UsbDevice> deviceList;
            deviceList = usbManager.getDeviceList();
            if (deviceList == null) {
                return;
            }

            Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
            while (deviceIterator.hasNext()) {
                UsbDevice device = deviceIterator.next();
                TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE,
                        "collected usb: " + device.getDeviceName() + " " + device.getProductName());
                // The serial number is read only when the app already holds permission for that
                // device. Otherwise it stays null in the stored record.
                String serialNumber = null;
                if (usbManager.hasPermission(device)) {
                    serialNumber = device.getSerialNumber();
                }
                collectable.put("usbDevices", new UsbDeviceInfo(
                        device.getDeviceId(),
                        device.getProductName(),
                        device.getVendorId(),
                        device.getDeviceName(),
                        device.getManufacturerName(),
                        serialNumber
                ));
            }
        } catch (Throwable t) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
        }
    }

    /*
    Network settings: wifi MAC address
     */
    public final void collectWifiInfo() {
        // Picks the wifi path by platform level. Above Android P, the ConnectivityManager route
        // needs network-state permission. On P and below, the WifiManager route needs wifi-state
        // permission. Without the matching permission, no "wifiInfo" key is written at all.
        try {
            if (isIgnored("wifiInfo")) {
                return;
            }
            try {
                if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P) {
                    if (hasPermission(Manifest.permission.ACCESS_NETWORK_STATE)) {
                        collectWifiNetwork();
                    }
                } else {
                    if (hasPermission(Manifest.permission.ACCESS_WIFI_STATE)) {
                        collectWifiMac();
                    }
                }
            } catch (Exception e) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Could not collect wifi info", e);
            }

        } catch (Throwable t) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
        }
    }

    /**
     * Older-platform path that reads the connection info from WifiManager. A MAC other than the
     * fixed value checked below is stored in hashed form.
     */
    public final void collectWifiMac() {
        try {
            Boolean isConnected = false;
            String mac = null;
            String macAddr = null;
            try {
                WifiManager wm = (WifiManager) context.getSystemService(android.content.Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wm.getConnectionInfo();
                // A non-null connection info counts as connected. If it is null, the next line
                // throws, the catch keeps macAddr as null, and the stored record says not
                // connected with no address.
                if (wifiInfo != null) {
                    isConnected = true;
                }
                macAddr = wifiInfo.getMacAddress();
                // A MAC equal to this fixed value is left as null instead of being hashed, so that
                // one value never becomes a hashed identifier.
                if (!macAddr.equals("02:00:00:00:00:00")) {
                    mac = CollectorBase.nFingerprintDeviceCollectionFieldWithSha256(macAddr);
                }
            } catch (Throwable t) {
                // keeps the unhashed address if hashing failed
                mac = macAddr;
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Could not collect wifi mac", t);
            }

            collectable.put("wifiInfo", new ConnectionInfo(isConnected, mac));
        } catch (Throwable t) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
        }
    }

    /**
     * Returns true only when the configured ignore list exists and contains the key. A null list
     * means nothing is ignored. The list getter is called twice per check, once for the null test
     * and once for the lookup.
     */
    public final boolean isIgnored(String field) {
        return (configurationManager.sdkDeviceDataCollectionIgnoreList() != null
                && configurationManager.sdkDeviceDataCollectionIgnoreList().contains(field));
    }

    /**
     * Scales a byte count down by 1024 at most twice, using truncating division. For example,
     * 3,145,728 becomes 3072 KB and then "3 MB", and 1536 becomes "1 KB". Counts above a gigabyte
     * stay in MB, so 8 GiB gives "8192 MB". Counts below 1024 keep a null unit string.
     */
    public final String formatBytes(long bytes) {
        String unit = null;
        if (bytes >= 1024) {
            bytes = bytes / 1024;
            unit = "KB";
        }
        if (bytes >= 1024) {
            bytes = bytes / 1024;
            unit = "MB";
        }
        return bytes + " " + unit;
    }

    /**
     * Reads the battery design capacity through reflection on an internal platform class. It
     * constructs that class with the context and invokes its no-argument getter. Any failure, such
     * as a missing class or method, is logged and gives 0.0.
     */
    public final double getBatteryCapacity(Context context) {
        double mBatteryCapacity = 0.0;
        try {
            Object mPowerProfile;
            final String POWER_PROFILE_CLASS = "com.android.internal.os.PowerProfile";
            mPowerProfile = Class.forName(POWER_PROFILE_CLASS).getConstructor(Context.class).
                    newInstance(context);
            // The reflective result is an Object. The cast to double unboxes it, which only works
            // when the getter returns a boxed Double.
            mBatteryCapacity = (double) Class.forName(POWER_PROFILE_CLASS).
                    getMethod("getBatteryCapacity").invoke(mPowerProfile);
        } catch (Throwable t) {
            TSLog.e(this.context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
        }
        return mBatteryCapacity;
    }

    /**
     * Parses /proc/cpuinfo into a flat map. Each line with a colon becomes a key and value, with
     * spaces in the key turned into underscores. Lines without a value part are skipped.
     */
    public final Map<String, String> readCpuInfo() {
        final String location = "/proc/cpuinfo";
        Map<String, String> map = new HashMap<>();
        try {
            BufferedReader br = new BufferedReader(new FileReader(location));
            String line;
            while ((line = br.readLine()) != null) {
                // Only the first two parts of the split are used, so any text after a second colon
                // in a value is dropped. For example, "processor\t: 3" gives the key "processor"
                // and the value "3".
                String[] split = line.split(":");
                if (split.length > 1) {
                    String key = split[0].trim().replace(" ", "_");
                    String value = split[1].trim();
                    // The "model name" line becomes "model_name" after the space replacement, and
                    // it is stored under "cpu_model" instead.
                    if (key.equals("model_name")) {
                        map.put("cpu_model", value);
                        continue;
                    }

                    // On multi-core devices, keys such as "processor" repeat once per core. The
                    // HashMap keeps the last value seen, so for cores 0 to 7 the stored
                    // "processor" is "7".
                    map.put(key, value);
                }
            }
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Builds a map from a readable label to each camera's sensor orientation in degrees. For
     * example, id "0" at 90 degrees gives the key "Orientation of camera id 0" with the value
     * "90". One access failure stops the loop and returns the entries gathered so far.
     */
    public final Map<String, String> getCameraOrientations(CameraManager cameraManager, String[] ids) {
        Map<String, String> m = new HashMap<>();
        try {
            for (String id : ids) {
                CameraCharacteristics chars = cameraManager.getCameraCharacteristics(id);
                m.put("Orientation of camera id " + id, chars.get(CameraCharacteristics.SENSOR_ORIENTATION).toString());
            }
        } catch (CameraAccessException e) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Failed to get camera orientation info", e);
        }
        return m;
    }

    /**
     * Returns an empty array instead of null when the camera service refuses the id list, so
     * collectCamera can pass the result straight into getCameraOrientations.
     */
    public final String[] getCameraIds(CameraManager cameraManager) {
        String[] ids = new String[0];
        try {
            ids = cameraManager.getCameraIdList();
        } catch (CameraAccessException e) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Failed to get camera ids list", e);
        }
        return ids;
    }

    /**
     * Joins every codec name with ", ", which leaves a trailing separator. For example, two codecs
     * a and b give "a, b, ". Returns an empty string if listing fails before any name is added.
     */
    public final String getCodecList() {
        StringBuilder list = new StringBuilder();
        try {
            MediaCodecInfo[] codecInfos;

            codecInfos = new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos();
            for (MediaCodecInfo codecInfo : codecInfos) {
                list.append(codecInfo.getName()).append(", ");
            }
        } catch (Throwable t) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
        }
        return list.toString();
    }

    /**
     * Only a NullPointerException is caught here, for a missing policy manager. Any other
     * exception reaches collectSecurity's catch, and the whole security record is then dropped.
     */
    public final String getEncryptionStatus(DevicePolicyManager devicePolicyManager) {
        String status = "";
        try {
            status = encryptionStatusName(devicePolicyManager.getStorageEncryptionStatus());
        } catch (NullPointerException e) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Failed to get encryption status", e);
        }
        return status;
    }

    /**
     * Returns the installed JCA provider names in the order the security framework lists them. On
     * failure the array may be empty, or it may be sized but not fully filled.
     */
    public final String[] getSecurityProviders() {
        String[] providerNames = new String[0];
        try {
            Provider[] providers = Security.getProviders();
            providerNames = new String[providers.length];

            for (int i = 0; i < providers.length; i++) {
                providerNames[i] = providers[i].getName();
            }
        } catch (Throwable t) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
        }
        return providerNames;
    }

    /**
     * The setting is read with a default of 0, so a missing value reports false.
     */
    public final Boolean isDevelopmentSettingsEnabled(Context context) {
        Boolean isEnabled = false;
        if (Settings.Secure.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0) {
            isEnabled = true;
        }
        return isEnabled;
    }

    /**
     * A null keyguard manager gives false through the NullPointerException catch. Otherwise the
     * result is whether a secure lock (PIN, pattern or password) is set.
     */
    public final boolean isPinSecure(KeyguardManager keyguardManager) {
        try {
            return keyguardManager.isKeyguardSecure();
        } catch (NullPointerException e) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Failed to get pin security state", e);
        }
        return false;
    }

    /**
     * Maps the platform encryption status codes to lowercase labels. Any code not listed here
     * gives an empty string.
     */
    public final String encryptionStatusName(int code) {
        switch (code) {
            case DevicePolicyManager.ENCRYPTION_STATUS_UNSUPPORTED:
                return "unsupported";
            case DevicePolicyManager.ENCRYPTION_STATUS_INACTIVE:
                return "inactive";
            case DevicePolicyManager.ENCRYPTION_STATUS_ACTIVATING:
                return "activating";
            case DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE:
                return "active";
            case DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER:
                return "active per user";
            default:
                return "";
        }

    }

    /**
     * Maps battery health codes to labels. The default branch covers the platform's own "unknown"
     * code as well as the 0 that collectBattery passes when the extra is absent.
     */
    public final String batteryHealthName(int code) {
        switch (code) {
            case BatteryManager.BATTERY_HEALTH_COLD:
                return "cold";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "dead";
            case BatteryManager.BATTERY_HEALTH_GOOD:
                return "good";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return "overheat";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return "over voltage";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return "unspecified failure";

            default:
                return "unknown";
        }
    }

    /**
     * Maps plug codes to labels. 0 for not plugged and the -1 that collectBattery passes when the
     * extra is absent both fall through to "unplugged".
     */
    public final String batteryPluggedName(int code) {
        switch (code) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                return "battery plugged AC";
            case BatteryManager.BATTERY_PLUGGED_USB:
                return "battery plugged USB";
            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                return "battery plugged Wireless";

            default:
                return "unplugged";
        }
    }

    /**
     * collect Accessibility details
     */
    public final void collectAccessibility() {

        // The three keys are gated in order: the enabled flag, then the service list, then the
        // event types. Ignoring "accessibilityEnabledServices" therefore also skips
        // "accessibilityEnabledServices" and "accessibilityEventTypes" both, and a disabled
        // accessibility manager stops the method after the flag is stored.
        try {
            if (isIgnored("accessibilityEnabled")) {
                return;
            }
            AccessibilityManager am;
            try {
                am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            } catch (Throwable t) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "failed to get accessibility manager", t);
                return;
            }
            boolean isEnabled = am.isEnabled();
            collectable.put("accessibilityEnabled", isEnabled);
            //if the service is disabled, there is no need to collect services and event types
            if (isIgnored("accessibilityEnabledServices")) {
                return;
            }
            List<String> enabledList;
            if (!isEnabled) {
                return;
            }
            // The secure setting holds the enabled service component names joined by ':'. For
            // example, "a/.S1:b/.S2" gives two entries. A null setting stores no service list, but
            // event types are still collected.
            TextUtils.SimpleStringSplitter sSS = new TextUtils.SimpleStringSplitter(':');
            String set = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            String[] str = null;
            if (set != null) {
                enabledList = new ArrayList<>();

                sSS.setString(set);
                while (sSS.hasNext()) {
                    enabledList.add(sSS.next());
                }

                str = enabledList.toArray(new String[enabledList.size()]);
                collectable.put("accessibilityEnabledServices", str);
            }

            if (isIgnored("accessibilityEventTypes")) {
                return;
            }
            List<String> eventTypesList = new ArrayList<>();
            // For each enabled service, the event-type bit mask is tested against seven specific
            // types, and a name is added for each bit that is set. Names are not deduplicated, so
            // two services that both listen for clicks add "TYPE_VIEW_CLICKED" twice. Other event
            // types are not reported.
            List<AccessibilityServiceInfo> lst = am.getEnabledAccessibilityServiceList(AccessibilityEvent.TYPES_ALL_MASK);
            for (AccessibilityServiceInfo ai : lst) {
                int eventTypesMask = ai.eventTypes;
                if ((eventTypesMask & AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED) != 0) {
                    eventTypesList.add("TYPE_VIEW_TEXT_CHANGED");
                }
                if ((eventTypesMask & AccessibilityEvent.TYPE_VIEW_CLICKED) != 0) {
                    eventTypesList.add("TYPE_VIEW_CLICKED");
                }
                if ((eventTypesMask & AccessibilityEvent.TYPE_VIEW_SELECTED) != 0) {
                    eventTypesList.add("TYPE_VIEW_SELECTED");
                }
                if ((eventTypesMask & AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED) != 0) {
                    eventTypesList.add("TYPE_VIEW_TEXT_SELECTION_CHANGED");
                }
                if ((eventTypesMask & AccessibilityEvent.TYPE_VIEW_LONG_CLICKED) != 0) {
                    eventTypesList.add("TYPE_VIEW_LONG_CLICKED");
                }
                if ((eventTypesMask & AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) != 0) {
                    eventTypesList.add("TYPE_WINDOW_STATE_CHANGED");
                }
                if ((eventTypesMask & AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) != 0) {
                    eventTypesList.add("TYPE_WINDOW_CONTENT_CHANGED");
                }
            }
            collectable.put("accessibilityEventTypes", eventTypesList);
        } catch (Throwable t) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
        }

    }

    /**
     * Collection is synchronous inside collect, so there is nothing in progress to stop.
     */
    @Override
    public void cancel() {
    }

    /**
     * Stores the target first, because every step writes through the collectable field. It then
     * runs the steps in the order shown and returns true once they finish. collectShareScreen,
     * collectEsim, collectCellularNetwork and the unguarded build fields have no catch, so an
     * exception from one of them leaves collect and skips the steps after it.
     */
    @Override
    public boolean collect(Collectable collectable, Collector.CollectorCallback callback) {

        this.collectable = collectable;
        TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "***** start collecting device attributes *****");
        collectScreen();
        collectBattery();
        collectMemory();
        collectBuildInfo();
        collectCellularNetwork();
        collectCpuInfo();
        collectSensors();
        collectUsbDevices();
        collectEnvParams();
        collectInstallLocation();
        collectWifiInfo();
        collectInputDevices();
        collectSettings();
        collectGlesVersion();
        collectRingtone();
        collectLocale();
        collectDefaultInputMethod();
        collectSecurity();
        collectCamera();
        collectTimezone();
        collectCryptoBindingData();
        collectAccessibility();
        collectEsim();
        collectShareScreen();
        collectInstallerSource();
        collectDebuggerState();
        collectDefaultKeyboard();
        TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "------ device attributes collection completed ------");
        return true;
    }

    /**
     * Checks a runtime permission against this collector's context and is true only for a granted
     * result.
     */
    public boolean hasPermission(String permission) {
        int res = ContextCompat.checkSelfPermission(context, permission);
        return res == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Newer-platform wifi path that goes through the active network's capabilities. It writes
     * nothing when there is no active network or no capability set.
     */
    public final void collectWifiNetwork() {

        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
            Network activeNetwork = cm.getActiveNetwork();
            if (activeNetwork == null) return;

            NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities == null) return;

            Boolean isConnected = false;
            String mac = null;

            // Connected means the active network uses wifi transport, even when no address can be
            // read. A cellular-only active network stores false with a null address.
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                isConnected = true;
                if (networkCapabilities.getTransportInfo() instanceof WifiInfo) {
                    WifiInfo wifiInfo = (WifiInfo) networkCapabilities.getTransportInfo();
                    // The MAC is read only when fine location permission is also granted. Without
                    // it, the record still says connected but holds a null address.
                    if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        String macAddr = wifiInfo.getMacAddress();
                        if (!macAddr.equals("02:00:00:00:00:00")) {
                            mac = CollectorBase.nFingerprintDeviceCollectionFieldWithSha256(macAddr);
                        }
                    }
                }
            }
            collectable.put("wifiInfo", new ConnectionInfo(isConnected, mac));
        } catch (Throwable t) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
        }

    }

    /*
    General device information
     */

    public final void collectBattery() {
        // Reads the last sticky battery broadcast and stores a BatteryInfo. Level and scale are
        // kept raw, so the percentage is level*100/scale; for example, 45 and 100 give 45 percent.
        // Temperature is in tenths of a degree Celsius, so 312 means 31.2 °C, and voltage is in
        // millivolts.
        try {
            if (isIgnored("battery")) {
                return;
            }

            IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            Intent batteryStatus;
            // Registering a null receiver only returns the current sticky intent. From Android 13
            // on, the call must carry an export flag, which is why the not-exported variant is
            // used there.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                batteryStatus = context.registerReceiver(null, ifilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                batteryStatus = context.registerReceiver(null, ifilter);
            }


            // If no sticky intent exists, batteryStatus is null, this read throws, and no
            // "battery" key is written.
            int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            // A full battery is counted as charging along with the actively charging state.
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                    status == BatteryManager.BATTERY_STATUS_FULL;
            int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            String health = batteryHealthName(batteryStatus.getIntExtra(BatteryManager.EXTRA_HEALTH, 0));
            int temperature = batteryStatus.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
            int voltage = batteryStatus.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
            int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            String plugged = batteryPluggedName(batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1));
            boolean isPresent = batteryStatus.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false);
            double batteryCapacity = getBatteryCapacity(context);

            collectable.put("battery", new BatteryInfo(
                    isCharging,
                    level,
                    health,
                    temperature,
                    voltage,
                    scale,
                    plugged,
                    isPresent,
                    batteryCapacity
            ));

        } catch (Throwable t) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
        }
    }

    /**
     * Each build constant goes under its own key and can be ignored on its own. The
     * platform-level-gated fields are only written on Android 12 and later. The method ends by
     * collecting the fingerprinted partitions, so ignoring every build key still runs that step.
     */
    public final void collectBuildInfo() {
        if (!isIgnored("manufacturer")) {
            collectable.put("manufacturer", Build.MANUFACTURER);
        }
        if (!isIgnored("device")) {
            collectable.put("device", Build.DEVICE);
        }
        if (!isIgnored("board")) {
            collectable.put("board", Build.BOARD);
        }
        if (!isIgnored("bootloader")) {
            collectable.put("bootloader", Build.BOOTLOADER);
        }
        if (!isIgnored("brand")) {
            collectable.put("brand", Build.BRAND);
        }

        if (!isIgnored("display")) {
            collectable.put("display", Build.DISPLAY);
        }
        if (!isIgnored("fingerprint")) {
            collectable.put("fingerprint", Build.FINGERPRINT);
        }
        if (!isIgnored("hardware")) {
            collectable.put("hardware", Build.HARDWARE);
        }
        if (!isIgnored("host")) {
            collectable.put("host", Build.HOST);
        }
        if (!isIgnored("id")) {
            collectable.put("id", Build.ID);
        }
        if (!isIgnored("deviceModel")) {
            collectable.put("deviceModel", Build.MODEL);
        }
        if (!isIgnored("buildProduct")) {
            collectable.put("buildProduct", Build.PRODUCT);
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            if (!isIgnored("sku")) {
                collectable.put("sku", Build.SKU);
            }
            if (!isIgnored("odmSKU")) {
                collectable.put("odmSKU", Build.ODM_SKU);
            }
            if (!isIgnored("socManufacturer")) {
                collectable.put("socManufacturer", Build.SOC_MANUFACTURER);
            }
            if (!isIgnored("socModel")) {
                collectable.put("socModel", Build.SOC_MODEL);
            }
        }

        if (!isIgnored("supported32BitAbis")) {
            try {
                collectable.put("supported32BitAbis", Build.SUPPORTED_32_BIT_ABIS);
            } catch (Throwable t) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
            }
        }
        if (!isIgnored("supported64BitAbis")) {
            try {
                collectable.put("supported64BitAbis", Build.SUPPORTED_64_BIT_ABIS);
            } catch (Throwable t) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
            }
        }

        if (!isIgnored("supportedAbis")) {
            try {
                collectable.put("supportedAbis", Build.SUPPORTED_ABIS);
            } catch (Throwable t) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
            }
        }

        if (!isIgnored("abiType")) {
            try {
                // The first supported ABI is the device's preferred one. An empty array would
                // throw here, and only this key would be lost.
                collectable.put("abiType", Build.SUPPORTED_ABIS[0]);
            } catch (Throwable t) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
            }
        }

        if (!isIgnored("tags")) {
            try {
                collectable.put("tags", Build.TAGS);
            } catch (Throwable t) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
            }
        }
        if (!isIgnored("buildTime")) {

            try {
                // Build time is in milliseconds since the epoch and is stored boxed as a Long.
                collectable.put("buildTime", Long.valueOf(Build.TIME));
            } catch (Throwable t) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
            }
        }

        if (!isIgnored("buildType")) {
            try {
                collectable.put("buildType", Build.TYPE);
            } catch (Throwable t) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
            }
        }
        if (!isIgnored("buildUser")) {
            try {
                collectable.put("buildUser", Build.USER);
            } catch (Throwable t) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
            }
        }
        if (!isIgnored("radioVersion")) {
            try {
                collectable.put("radioVersion", Build.getRadioVersion());
            } catch (Throwable t) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
            }
        }

        if (!isIgnored("baseOs")) {
            try {
                String baseOs = Build.VERSION.BASE_OS;
                collectable.put("baseOs", baseOs);
            } catch (Throwable t) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
            }
        }

        if (!isIgnored("securityPatch")) {
            try {
                collectable.put("securityPatch", Build.VERSION.SECURITY_PATCH);
            } catch (Throwable t) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
            }
        }
        if (!isIgnored("osType")) {
            try {
                collectable.put("osType", "Android");
            } catch (Throwable t) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
            }
        }
        if (!isIgnored("osVersion")) {
            try {
                collectable.put("osVersion", Build.VERSION.RELEASE);
            } catch (Throwable t) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
            }
        }

        if (!isIgnored("androidSdkVersion")) {
            try {
                collectable.put("androidSdkVersion", Build.VERSION.SDK_INT);
            } catch (Throwable t) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
            }
        }

        collectFingerprintedPartitions();
    }

    /**
     * Stores the JVM's architecture property, the processor count visible to the runtime, and the
     * parsed /proc/cpuinfo map. The three keys are ignored independently, but they share one
     * catch, so a failure stops the keys that follow it.
     */
    public final void collectCpuInfo() {
        try {
            if (!isIgnored("cpuArch")) {
                collectable.put("cpuArch", System.getProperty("os.arch"));
            }
            if (!isIgnored("cpuCores")) {
                collectable.put("cpuCores", new Integer(Runtime.getRuntime().availableProcessors()));
            }
            if (!isIgnored("cpuProcInfo")) {
                collectable.put("cpuProcInfo", readCpuInfo());
            }
        } catch (Throwable t) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
        }
    }

    @Override
    public String getID() {
        // Identifier this collector reports to the collection framework.
        return "device";
    }

    public final void collectCamera() {
        try {
            if (isIgnored("camera")) {
                return;
            }
            // getCameraIds never returns null, so an empty id list still stores a CameraInfo with
            // an empty array and an empty orientation map.
            CameraManager cm = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            String[] cameraIds = getCameraIds(cm);
            collectable.put("camera", new CameraInfo(
                    cameraIds,
                    getCameraOrientations(cm, cameraIds)
            ));
        } catch (Throwable t) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
        }
    }

    public final void collectCryptoBindingData() {
        try {
            if (isIgnored("cryptoBindingData")) {
                return;
            }
            // The device key id and public key come from the configuration manager singleton. The
            // signature slot is always null here.
            String deviceID = TSRiskIDConfigurationManager.getInstance(context).deviceKeyID();
            if (deviceID == null) {
                deviceID = null;
            }
            String devicePublicKey = TSRiskIDConfigurationManager.getInstance(context).devicePublicKey();
            if (devicePublicKey == null) {
                devicePublicKey = null;
            }
            collectable.put("cryptoBindingData", new CryptoBindingData(devicePublicKey, deviceID, null));
        } catch (Throwable t) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
        }

    }

    /**
     * Stores the result of getDefaultInputMethod, which is the empty string when the default
     * setting does not match an enabled input method. collectDefaultKeyboard stores the raw
     * setting instead.
     */
    public final void collectDefaultInputMethod() {
        try {
            if (isIgnored("defaultInputMethod")) {
                return;
            }
            InputMethodManager imManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            collectable.put("defaultInputMethod", getDefaultInputMethod(context, imManager, context.getContentResolver()));
        } catch (Throwable t) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
        }
    }

    /**
     * Writes "isESIMAvailable" whenever it is not ignored. A null eUICC manager, which happens on
     * devices without eSIM support, counts as unavailable. "isESIMInUsage" is written only when an
     * eSIM is available, the platform is Android 10 or later, and phone-state permission is
     * granted. Otherwise that key is absent rather than false.
     */
    public final void collectEsim() {
        if (isIgnored("isESIMAvailable")) return;
        Boolean available = false;
        int sdkInt = Build.VERSION.SDK_INT;

        EuiccManager euiccManager = (EuiccManager) context.getSystemService(Context.EUICC_SERVICE);
        if (euiccManager != null && euiccManager.isEnabled()) {
            available = true;
        }

        collectable.put("isESIMAvailable", available);

        // ESIMInUsage is only available on Android 10+
        if (!available) return;
        if (isIgnored("isESIMInUsage")) return;
        Boolean isEsimInUse = false;
        SubscriptionManager subscriptionManager = SubscriptionManager.from(context.getApplicationContext());

        if (sdkInt >= Build.VERSION_CODES.Q &&
                subscriptionManager != null &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
            if (subscriptionInfoList != null) {
                for (SubscriptionInfo subscriptionInfo : subscriptionInfoList) {
                    // A subscription counts only when it is both embedded and opportunistic. A
                    // single match is enough to report true.
                    if (subscriptionInfo.isEmbedded() && subscriptionInfo.isOpportunistic()) {
                        isEsimInUse = true;
                    }
                }
            }
            collectable.put("isESIMInUsage", isEsimInUse);
        }
    }

    public final void collectEnvParams() {
        try {
            if (isIgnored("envParams")) {
                return;
            }
            // Stores the whole process environment map as returned by System.getenv.
            collectable.put("envParams", System.getenv());
        } catch (Throwable t) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
        }
    }

    /**
     * Only runs on Android 10 and later, where each fingerprinted partition's name, build
     * fingerprint and build time in milliseconds is wrapped in a PartitionInfo inside a JSONArray.
     */
    public final void collectFingerprintedPartitions() {
        try {
            if (isIgnored("fingerprintedPartitions")) {
                return;
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                List<Build.Partition> partitionList = Build.getFingerprintedPartitions();
                if (partitionList != null) {
                    JSONArray array = new JSONArray();
                    for (Build.Partition partition : partitionList) {
                        array.put(new PartitionInfo(
                                partition.getName(),
                                partition.getFingerprint(),
                                partition.getBuildTimeMillis()
                        ));
                    }
                    collectable.put("fingerprintedPartitions", array);
                }
            }
        } catch (Throwable t) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
        }
    }

    public final void collectGlesVersion() {
        try {
            if (isIgnored("glesVersion")) {
                return;
            }
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Stores the OpenGL ES version string from the device configuration, such as "3.2".
            collectable.put("glesVersion", am.getDeviceConfigurationInfo().getGlEsVersion());
        } catch (Throwable t) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
        }
    }

    public final void collectInputDevices() {
        try {
            if (isIgnored("inputDevices")) {
                return;
            }
            List<InputDeviceInfo> inputDevices = new ArrayList<>();
            // The ids are read first and each device is fetched afterwards. A failure while
            // building any entry drops the whole list through the catch.
            int[] inputDeviceIds = InputDevice.getDeviceIds();
            for (int inputDeviceId : inputDeviceIds) {
                InputDevice inputDevice = InputDevice.getDevice(inputDeviceId);
                inputDevices.add(new InputDeviceInfo(inputDevice));
            }
            collectable.put("inputDevices", inputDevices);
        } catch (Throwable t) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
        }
    }

    public final void collectInstallLocation() {
        try {
            if (isIgnored("installLocation")) {
                return;
            }
            // Stores the app's private data directory path.
            collectable.put("installLocation", context.getApplicationInfo().dataDir);
        } catch (Throwable t) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
        }
    }

    /**
     * Records the package that installed this app. An unknown installer is stored as an empty
     * string, not null. Android 11 and later use the install-source API, and earlier versions use
     * the older single-name lookup.
     */
    public final void collectInstallerSource() {
        final PackageManager packageManager = context.getPackageManager();
        final String currentPackageName = context.getApplicationContext().getPackageName();
        try {
            String installerSource;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                InstallSourceInfo installSourceInfo = packageManager.getInstallSourceInfo(currentPackageName);
                final String currentPackageNameInstallerSource = installSourceInfo.getInstallingPackageName();
                installerSource =  currentPackageNameInstallerSource != null ? currentPackageNameInstallerSource : "";
            } else {
                final String installerPackageName = packageManager.getInstallerPackageName(currentPackageName);
                installerSource = installerPackageName != null ? installerPackageName : "";
            }

            final String currentPackageNameInstallerSource = installerSource;
            new StringBuilder().append("currentPackageName").append(currentPackageNameInstallerSource);
            collectable.put("packageInstallerSource", currentPackageNameInstallerSource);
        } catch (Throwable t) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
        }
    }

    public final void collectDebuggerState() {
        try {
            // The debugger-connected state is stored once and then read again for the debug log
            // line.
            final boolean isDebuggerEnabled = Debug.isDebuggerConnected();
            collectable.put("isDebuggerEnabled", isDebuggerEnabled);
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "isDebugger " + Debug.isDebuggerConnected());
        } catch (Throwable t) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
        }
    }

    public final void collectDefaultKeyboard() {
        try {
            // The raw secure setting is stored as is, so the value may be null. It is not checked
            // against the enabled input methods.
            final String defaultKeyboard = Settings.Secure.getString(
                    context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
            collectable.put("defaultKeyboard", defaultKeyboard);
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "defaultKeyboard " + defaultKeyboard);
        } catch (Throwable t) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
        }
    }

    /**
     * RAM total comes from ActivityManager. Storage totals and free space for the data and
     * external directories are block size times block count, passed through formatBytes. For
     * example, 4096-byte blocks times 1,000,000 blocks is 4,096,000,000 bytes, which becomes
     * 4,000,000 KB and then "3906 MB".
     */
    public final void collectMemory() {
        try {
            if (isIgnored("memory")) {
                return;
            }
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);


            File root = Environment.getDataDirectory();
            File extRoot = Environment.getExternalStorageDirectory();
            String iPath = root.getPath();
            StatFs intStat = new StatFs(iPath);
            iPath = extRoot.getPath();
            StatFs extStat = new StatFs(iPath);

            long blockSizeInternal = intStat.getBlockSizeLong();
            long blockSizeExternal = extStat.getBlockSizeLong();
            long totalBlocksInternal = intStat.getBlockCountLong();
            long totalBlocksExternal = extStat.getBlockCountLong();
            long availBlocksInternal = intStat.getAvailableBlocksLong();
            long availBlocksExternal = extStat.getAvailableBlocksLong();
            collectable.put("memory", new MemoryInfo(
                    formatBytes(memoryInfo.totalMem),
                    formatBytes(blockSizeInternal * totalBlocksInternal),
                    formatBytes(blockSizeExternal * totalBlocksExternal),
                    formatBytes(blockSizeInternal * availBlocksInternal),
                    formatBytes(blockSizeExternal * availBlocksExternal)
            ));
        } catch (Throwable t) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
        }
    }

    @Override
    public String toString() {
        return DeviceDetailsCollector.class.getSimpleName();
    }

    /**
     * Stores the operator codes, where the network and SIM operator codes are MCC+MNC strings,
     * plus the operator name and country ISO. There is no try block, so a null telephony manager
     * throws out of collect.
     */
    public final void collectCellularNetwork() {
        if (isIgnored("cellularNetwork")) {
            return;
        }

        collectable.put("cellularNetwork", new CellularInfo(
                telephonyManager.getNetworkOperator(),
                telephonyManager.getSimOperator(),
                telephonyManager.getNetworkOperatorName(),
                telephonyManager.getNetworkCountryIso()
        ));
    }

    public final void collectRingtone() {
        try {
            if (isIgnored("ringtoneSource")) {
                return;
            }
            // The Ringtone object itself is stored, not its URI or title.
            Uri ringtoneSource = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            Ringtone ringtoneObject = RingtoneManager.getRingtone(context, ringtoneSource);
            collectable.put("ringtoneSource", ringtoneObject);
        } catch (Throwable t) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
        }
    }

    /*
    Screen Settings
     */
    public final void collectScreen() {
        // On Android 11 and later, the total size comes from the maximum window bounds and the
        // available size from the resources' display metrics. Earlier versions compare the default
        // display's real metrics with its app-visible metrics. In both cases, available can be
        // smaller than total because system bars are excluded.
        try {
            if (isIgnored("screen")) {
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                int availHeight = context.getResources().getDisplayMetrics().heightPixels;
                int availWidth = context.getResources().getDisplayMetrics().widthPixels;
                int screenHeight = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getMaximumWindowMetrics().getBounds().height();
                int screenWidth = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getMaximumWindowMetrics().getBounds().width();
                collectable.put("screen", new ScreenInfo(screenHeight, screenWidth, availHeight, availWidth));
            } else {
                Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getRealMetrics(outMetrics);

                int screenHeight = outMetrics.heightPixels;
                int screenWidth = outMetrics.widthPixels;
                outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                int availHeight = outMetrics.heightPixels;
                int availWidth = outMetrics.widthPixels;
                collectable.put("screen", new ScreenInfo(screenHeight, screenWidth, availHeight, availWidth));
            }

        } catch (Throwable t) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
        }
    }

    public final void collectSecurity() {
        try {
            if (isIgnored("security")) {
                return;
            }
            // Each helper handles its own failure, so a null keyguard gives false and a null
            // policy manager gives an empty status. The record is still written in those cases.
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            DevicePolicyManager devicePolicyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
            collectable.put("security", new SecurityInfo(
                    isPinSecure(keyguardManager),
                    getSecurityProviders(),
                    getEncryptionStatus(devicePolicyManager),
                    getCodecList()
            ));
        } catch (Throwable t) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
        }

    }

    public final void collectSensors() {
        try {
            if (isIgnored("sensors")) {
                return;
            }
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) {
                List<SensorInfo> sensors = new ArrayList<>();
                // TYPE_ALL returns every sensor the manager reports, and each one becomes a
                // SensorInfo in list order.
                List<Sensor> sensorsList = sensorManager.getSensorList(Sensor.TYPE_ALL);
                for (Sensor sensor : sensorsList) {
                    sensors.add(new SensorInfo(sensor));
                }
                collectable.put("sensors", sensors);
            }
        } catch (Throwable t) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
        }
    }

    /**
     * collect generic settings
     */
    public final void collectSettings() {
        // Each setting is read and written in its own try, so one failing or ignored key does not
        // affect the others. String settings are stored raw and may be null when unset.
        if (!isIgnored("screenOffTimeOut")) {
            try {
                collectable.put("screenOffTimeOut", Settings.System.getString(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT));
            } catch (Throwable t) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
            }
        }

        if (!isIgnored("time12Or24")) {
            try {
                collectable.put("time12Or24", Settings.System.getString(context.getContentResolver(), Settings.System.TIME_12_24));
            } catch (Throwable t) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
            }
        }

        if (!isIgnored("alarmAlertPath")) {
            try {
                collectable.put("alarmAlertPath", Settings.System.getString(context.getContentResolver(), Settings.System.ALARM_ALERT));
            } catch (Throwable t) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
            }
        }
        if (!isIgnored("endButtonBehaviour")) {
            try {
                collectable.put("endButtonBehaviour", Settings.System.getString(context.getContentResolver(), "end_button_behavior"));
            } catch (Throwable t) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
            }
        }
        if (!isIgnored("fontScale")) {
            try {
                collectable.put("fontScale", Settings.System.getString(context.getContentResolver(), Settings.System.FONT_SCALE));
            } catch (Throwable t) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
            }
        }

        if (!isIgnored("transitionAnimationScale")) {
            try {
                collectable.put("transitionAnimationScale",
                        Settings.System.getString(context.getContentResolver(), Settings.System.TRANSITION_ANIMATION_SCALE));
            } catch (Throwable t) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t) ;
            }
        }

        if (!isIgnored("windowAnimationScale")) {
            try {
                collectable.put("windowAnimationScale",
                        Settings.System.getString(context.getContentResolver(), Settings.System.WINDOW_ANIMATION_SCALE));
            } catch (Throwable t) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
            }
        }

        if (!isIgnored("adbEnabled")) {
            try {
                collectable.put("adbEnabled",
                        Settings.System.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 1) > 0);
            } catch (Throwable t) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
            }
        }
        if (!isIgnored("rttCallingMode")) {
            try {
                collectable.put("rttCallingMode",
                        Settings.System.getInt(context.getContentResolver(), Settings.Secure.RTT_CALLING_MODE, 0) > 0);
            } catch (Throwable t) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
            }
        }
        if (!isIgnored("touchExplorationEnabled")) {
            try {
                collectable.put("touchExplorationEnabled",
                        Settings.System.getInt(context.getContentResolver(), Settings.Secure.TOUCH_EXPLORATION_ENABLED, 0) > 0);
            } catch (Throwable t) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
            }
        }
        if (!isIgnored("textAutoPunctuate")) {
            try {
                collectable.put("textAutoPunctuate",
                        Settings.System.getInt(context.getContentResolver(), Settings.System.TEXT_AUTO_PUNCTUATE, 1) > 0);
            } catch (Throwable t) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
            }
        }
        if (!isIgnored("textAutoReplaceEnable")) {
            try {
                collectable.put("textAutoReplaceEnable",
                        Settings.System.getInt(context.getContentResolver(), Settings.System.TEXT_AUTO_REPLACE, 1) > 0);
            } catch (Throwable t) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
            }
        }

        if (!isIgnored("dataRoamingEnabled")) {
            try {
                boolean dataRoamingIsEnabled;
                // On Android 10 and later, the TelephonyManager answer is used only when the
                // telephony feature exists, so devices without it report false. Earlier versions
                // treat only the string "1" as enabled.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                        dataRoamingIsEnabled = telephonyManager.isDataRoamingEnabled();
                    } else {
                        dataRoamingIsEnabled = false;
                    }
                } else {
                    dataRoamingIsEnabled = "1".equals(Settings.System.getString(context.getContentResolver(),
                            Settings.Global.DATA_ROAMING));
                }

                collectable.put("dataRoamingEnabled", dataRoamingIsEnabled);
            } catch (Throwable t) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
            }
        }
        if (!isIgnored("developmentSettingsEnabled")) {
            try {
                collectable.put("developmentSettingsEnabled", isDevelopmentSettingsEnabled(context));
            } catch (Throwable t) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
            }
        }

        if (!isIgnored("kernelVersion")) {
            try {
                collectable.put("kernelVersion", System.getProperty("os.version"));
            } catch (Throwable t) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", t);
            }
        }
    }

    /**
     * Record written under "wifiInfo" by both wifi paths. The address is null whenever it could
     * not be read or was not hashed.
     */
    public static class ConnectionInfo extends Collectable {
        public ConnectionInfo(Boolean isConnectedToWifi, String macAddr) {

            put("isConnectedToWifi", isConnectedToWifi);
            put("macAddr", macAddr);
        }
    }

    /**
     * Battery record with raw broadcast values. The capacity is 0.0 when the reflective read
     * failed.
     */
    public static class BatteryInfo extends Collectable {

        public BatteryInfo(Boolean isCharging, Integer level,
                    String health, Integer temperature,
                    Integer voltage, Integer scale, String plugged,
                    Boolean isPresent, Double batteryCapacity) {
            put("charging", isCharging);
            put("level", level);
            put("health", health);
            put("temperature", temperature);
            put("voltage", voltage);
            put("scale", scale);
            put("plugged", plugged);
            put("isPresent", isPresent);
            put("capacity", batteryCapacity);
        }

    }

    /**
     * Memory and storage record. Every value is already a formatBytes string, such as "3906 MB",
     * not a number.
     */
    public static class MemoryInfo extends Collectable {
        public MemoryInfo(String totalRam, String totalInternalStorage, String totalExternalStorage,
                   String availableInternalStorage, String availableExternalStorageSpace) {
            put("totalRam", totalRam);
            put("totalInternalStorage", totalInternalStorage);
            put("totalExternalStorage", totalExternalStorage);
            put("availableInternalStorage", availableInternalStorage);
            put("availableExternalStorageSpace", availableExternalStorageSpace);
        }
    }

    /**
     * Per-device input record. The description is the platform's multi-line toString of the
     * device.
     */
    public static class InputDeviceInfo extends Collectable {
        public InputDeviceInfo(InputDevice inputDevice) {
            put("deviceProductId", Integer.valueOf(inputDevice.getProductId()));
            put("vendorId", inputDevice.getVendorId());
            put("deviceName", inputDevice.getName());
            put("description", inputDevice.toString());
        }
    }

    /**
     * USB record. The serial is null unless the app holds permission for that device.
     */
    public static class UsbDeviceInfo extends Collectable {
        public UsbDeviceInfo(int id, String productName, int vendorId, String devicename, String manufacturer,
                      String deviceSerial) {
            put("id", Integer.valueOf(id));
            put("productName", productName);
            put("vendorId", Integer.valueOf(vendorId));
            put("deviceName", devicename);
            put("deviceSerial", deviceSerial);
            put("manufacturer", manufacturer);
        }
    }

    /**
     * Key-binding record. collectCryptoBindingData always passes a null signature.
     */
    public static class CryptoBindingData extends Collectable {
        public CryptoBindingData(String publicKey, String keyIdentifier, String signature) {
            put("publicKey", publicKey);
            put("keyIdentifier", keyIdentifier);
            put("signature", signature);
        }
    }

    /**
     * Locale record. The preferred language list is stored under "preferredLanguagesNew".
     */
    public static class LocaleInfo extends Collectable {
        public LocaleInfo(String timeZone,
                   String defaultLanguage,
                   String regionCountry,
                   String[] availableLocales,
                   String[] preferredLanguages) {
            put("timeZone", timeZone);
            put("defaultLanguage", defaultLanguage);
            put("regionCountry", regionCountry);
            put("availableLocales", availableLocales);
            put("preferredLanguagesNew", preferredLanguages);
        }
    }

    /**
     * Cellular record. The operator codes are the MCC+MNC strings from the telephony service.
     */
    public static class CellularInfo extends Collectable {
        public CellularInfo(String networkOperatorCode,
                     String simOperatorCode,
                     String networkOperatorName,
                     String countryCode) {
            put("networkOperatorCode", networkOperatorCode);
            put("simOperatorCode", simOperatorCode);
            put("networkOperatorName", networkOperatorName);
            put("countryCode", countryCode);
        }
    }

    /**
     * Camera record that pairs the id list with the label-to-orientation map from
     * getCameraOrientations.
     */
    public static class CameraInfo extends Collectable {
        public CameraInfo(String[] camerasListIds, Map<String, String> camerasOrientation) {
            put("camerasListIds", camerasListIds);
            put("camerasOrientation", camerasOrientation);
        }
    }

    /**
     * Security record combining the lock state, provider names, encryption label and the
     * comma-joined codec list.
     */
    public static class SecurityInfo extends Collectable {
        public SecurityInfo(Boolean isPinSecurityEnabled, String[] securityProviders, String encryptionStatus, String codecList) {
            put("isPinSecurityEnabled", isPinSecurityEnabled);
            put("securityProviders", securityProviders);
            put("encryptionStatus", encryptionStatus);
            put("codecList", codecList);
        }
    }

    /**
     * Partition record placed in the JSONArray that collectFingerprintedPartitions builds.
     */
    public static class PartitionInfo extends Collectable {
        public PartitionInfo(String name, String fingerprint, Long buildTimeMillis) {
            put("name", name);
            put("fingerprint", fingerprint);
            put("buildTimeMillis", buildTimeMillis);
        }
    }

    /**
     * Sensor record. The type is the platform's integer sensor type, and the min delay is in
     * microseconds, where 0 means the sensor only reports on change.
     */
    public static class SensorInfo extends Collectable {
        public SensorInfo(Sensor sensor) {
            put("name", sensor.getName());
            put("vendor", sensor.getVendor());
            put("version", Integer.valueOf(sensor.getVersion()));
            put("type", Integer.valueOf(sensor.getType()));
            put("maxRange", Float.valueOf(sensor.getMaximumRange()));
            put("resolution", Float.valueOf(sensor.getResolution()));
            put("power", Float.valueOf(sensor.getPower()));
            put("minDelay", Integer.valueOf(sensor.getMinDelay()));
            put("id", Integer.valueOf(sensor.getId()));
        }
    }

    /**
     * Screen record in pixels. Total sizes come first and available sizes follow, matching the
     * order collectScreen passes them.
     */
    public static class ScreenInfo extends Collectable {
        public ScreenInfo(Integer height, Integer width, Integer availHeight, Integer availWidth) {
            put("height", height);
            put("width", width);
            put("availHeight", availHeight);
            put("availWidth", availWidth);
        }
    }
}
