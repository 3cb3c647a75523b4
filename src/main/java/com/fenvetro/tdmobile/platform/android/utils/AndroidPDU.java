/*
 * Answers platform queries for Android: the device model and OS release from Build, the screen
 * size from the DisplayMetrics given to the constructor, and a client build descriptor built from
 * the stored application version and the current brand. Two methods read the version string from
 * the "ui-params" storage. One parses it into a Version. The other returns it as raw text.
 */
package com.fenvetro.tdmobile.platform.android.utils;

import android.os.Build;
import android.util.DisplayMetrics;

import com.fenvetro.mobui.scalable.HeightCentral;
import com.fenvetro.tdmobile.model.BrandProvider;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tdmobile.ui.utils.FontHelper;
import com.fenvetro.tdmobile.ui.utils.LogWriter;
import com.fenvetro.tdmobile.ui.utils.PlatformDependentUtils;
import com.fenvetro.tosmobile.meta.ClientBuild;
import com.fenvetro.tosmobile.meta.Version;

public class AndroidPDU implements PlatformDependentUtils {
    private DisplayMetrics metrics;

    public AndroidPDU(DisplayMetrics metrics) {
        this.metrics = metrics;
    }

    public LogWriter getLorWriter() {
        return null;
    }

    public FontHelper getFontHelper() {
        return null;
    }

    public HeightCentral getHeightCentral() {
        throw new UnsupportedOperationException("HeightCentral is deprecated");
    }

    public void tryToDeamonize(Thread t) {
        // Java requires this call before the thread is started; on a thread that is already
        // running, setDaemon throws IllegalThreadStateException.
        t.setDaemon(true);
    }

    public String getDeviceName() {
        return Build.MODEL;
    }

    public String getDeviceFirmwareVersion() {
        return Build.VERSION.RELEASE;
    }

    public ClientBuild getClientBuildInfo() {
        String versionString = PlatformDependentModelFactory.getInstance().getStorage("ui-params")
                .getString("application-version");
        Version version = null;
        // Any Throwable from parsing, such as one caused by a missing or malformed stored string,
        // falls back to version 0.0 instead of propagating.
        try {
            version = new Version(versionString);
        } catch (Throwable thr) {
            version = new Version("0.0");
        }
        String brandStr = BrandProvider.getInstance().getBrand();
        String appName;
        // Only the exact string "TOS" selects the TOS application name; any other brand, including
        // null, gets the TDA name.
        if ("TOS".equals(brandStr)) {
            appName = ClientBuild.TOS_MOB_ANDROID;
        } else {
            appName = ClientBuild.TDA_MOB_ANDROID;
        }
        return new ClientBuild(appName, version);
    }

    public String getEnvironmentInfo() {
        return "platform=Android, device=" + Build.MODEL + " " + Build.VERSION.RELEASE + ", resolution=" + metrics.widthPixels + "x" + metrics.heightPixels;
    }

    public String getClientBuildInfoString() {
        String version = PlatformDependentModelFactory.getInstance().getStorage("ui-params")
                .getString("application-version");
        // A missing stored version is reported as the text "debug version" rather than null.
        return version == null ? "debug version" : version;
    }

    public boolean hasBuiltInBouncyCastle() {
        return true;
    }
}
