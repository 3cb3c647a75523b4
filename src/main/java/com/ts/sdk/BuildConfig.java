package com.ts.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.ts.sdk";
  public static final String BUILD_TYPE = "release";
  public static final boolean TC_RELEASE_BUILD = true;
  public static final boolean JS_DEBUG = false;
  public static final int TS_VERSION_CODE = 10566;
  public static final String TS_VERSION_NAME = "8.1.9";
}
