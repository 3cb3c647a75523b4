/*
 * Lists what an implementation supplies: a font helper, a log writer, thread daemonizing, height
 * scaling, a built-in BouncyCastle check, client build data and device details.
 */
package com.fenvetro.tdmobile.ui.utils;

import com.fenvetro.mobui.scalable.HeightCentral;
import com.fenvetro.tosmobile.meta.ClientBuild;

public interface PlatformDependentUtils {

    public FontHelper getFontHelper();

    public LogWriter getLorWriter();

    public void tryToDeamonize(Thread thread);

    public HeightCentral getHeightCentral();

    public boolean hasBuiltInBouncyCastle();

    public ClientBuild getClientBuildInfo();

    public String getClientBuildInfoString();

    public String getDeviceName();

    public String getEnvironmentInfo();

    String getDeviceFirmwareVersion();
}
