package com.fenvetro.tdmobile.ui.utils;

/**
 * Platform log output, supplied through PlatformDependentUtils.getLorWriter. Platforms without
 * their own log output return null there.
 */
public interface LogWriter {
}
