/*
 * Gathers facts about the app build and the device for reporting. The constructor fills a cached
 * DeviceStatsTO with fixed device data once. prepareDeviceInfo later adds per-session values:
 * carrier, connection type, locale, time zone, root status and the app set id from the injected
 * cloud messages controller. Dagger sets that controller only after the constructor returns, so
 * prepareDeviceInfo must not run during construction. Version helpers read the installed package's
 * version name and fall back to an empty string or "0.0" when it cannot be read.
 */
package com.fenvetro.tdmobile.android.app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.fcm.CloudMessagesController;
import com.fenvetro.tosmobile.api.stats.DeviceStatsTO;
import com.fenvetro.tosmobile.meta.ClientBuild;
import com.fenvetro.tosmobile.meta.Version;

import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class Installation {
    public final TDApplication app;
    public final DeviceStatsTO deviceStats;
    public ClientBuild clientBuild;
    /**
     * Defaults to false until setRooted is called; prepareDeviceInfo copies whatever value it
     * holds at that moment.
     */
    public boolean rooted;

    @Inject
    public CloudMessagesController cloudMessagesController;

    @Inject
    public Installation(TDApplication app) {
        this.app = app;
        deviceStats = new DeviceStatsTO();
        populateDeviceStats();
        new StringBuilder().append("version name in google store: ").append(getGoogleVersionName());
        new StringBuilder().append("version code in google store: ").append(getGoogleVersionCode());
        new StringBuilder().append("version for reports: ").append(getFullFixedAppVersion());
        new StringBuilder().append("application name: ").append(getApplicationName());
        new StringBuilder().append("application version object: ").append(getAppVersion());
    }

    public final Version getAppVersion() {
        final String googleVersionName = getGoogleVersionName();
        // Covers both a null version name and the empty string returned when the package lookup
        // fails, so callers always get a Version.
        if (!TextUtils.isEmpty(googleVersionName)) {
            return new Version(googleVersionName);
        }
        return new Version("0.0");
    }

    public final DeviceStatsTO getDeviceStats() {
        return deviceStats;
    }

    public final void populateDeviceStats() {
        deviceStats.setVendor(Build.BRAND);
        // The first entry of the supported ABI list, which the platform orders by preference.
        deviceStats.setArch(Build.SUPPORTED_ABIS[0]);
        deviceStats.setDeviceModel(getDeviceName());
        deviceStats.setOsVersion(getDeviceFirmwareVersion());
        deviceStats.setPlatform("android");
        deviceStats.setTablet(UiUtils.isTablet(app));
    }

    public final String getConnectionType() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm.getActiveNetwork();
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);

        // Transports are checked in a fixed order, so a network reporting both cellular and Wi-Fi
        // yields "Cellular"; with no active network or no capabilities the method still returns
        // "Wi-Fi".
        if (network != null && capabilities != null) {
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                return "Bluetooth";
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                return "Ethernet";
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return "Cellular";
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return "Wi-Fi";
            }
        }
        return "Wi-Fi";
    }

    public final String getCarrierName() {
        TelephonyManager manager = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getNetworkOperatorName();
    }

    public final Locale getLocale() {
        // Takes the first locale in the configuration's list, the one with the highest priority.
        return app.getResources().getConfiguration().getLocales().get(0);
    }

    public CharSequence getApplicationName() {
        // Any Throwable here yields an empty name instead of propagating to the caller.
        try {
            PackageManager packageManager = app.getPackageManager();
            return packageManager.getApplicationLabel(app.getApplicationInfo());
        } catch (Throwable th) {
            new StringBuilder().append("Cannot parse application name: ").append(th.getMessage());
            return "";
        }
    }

    public ClientBuild getClientBuildInfo() {
        // Built on the first call and reused afterwards, so a later change to the client build
        // name is not picked up.
        if (clientBuild == null) {
            String clientBuildName = app.getClientBuildName();
            clientBuild = new ClientBuild(clientBuildName, new Version(getFullFixedAppVersion()));
        }
        return clientBuild;
    }

    public String getDeviceFirmwareVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getDeviceName() {
        return Build.BRAND + " " + Build.MODEL;
    }

    public String getFullFixedAppVersion() {
        return "116.04.00";
    }

    public int getGoogleVersionCode() {
        return 281160400;
    }

    public String getGoogleVersionName() {
        String packageName = app.getApplicationInfo().packageName;
        try {
            return app.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (Throwable th) {
            new StringBuilder().append("Cannot parse application version: ").append(th.getMessage());
            return "";
        }
    }

    public boolean isRooted() {
        return rooted;
    }

    public void setRooted(boolean rooted) {
        this.rooted = rooted;
    }

    public DeviceStatsTO prepareDeviceInfo(int sessionType) {
        // Session fields are set on whatever change() returns from the cached stats.
        DeviceStatsTO deviceStats = getDeviceStats().change();
        deviceStats.setCarrier(getCarrierName());
        deviceStats.setConnection(getConnectionType());
        deviceStats.setSessionType(sessionType);
        Locale locale = getLocale();
        deviceStats.setCountry(locale.getDisplayCountry());
        // Locale tags use a hyphen: en_US becomes en-US.
        deviceStats.setLocale(locale.toString().replace("_", "-"));
        deviceStats.setTimezone(TimeZone.getDefault().getID());
        deviceStats.setRooted(rooted);
        deviceStats.setUniqueId(cloudMessagesController.getAppSetId());
        new StringBuilder().append("rooted: ").append(deviceStats.isRooted());
        return deviceStats;
    }
}
