package com.fenratia.mobile.auth;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "com.fenratia.mobile.auth";
  public static final String BUILD_TYPE = "release";
  public static final String DRS_BASE_URL = "https://drs.example";
  public static final String DRS_CLIENT_ID = "DRS_CLIENT_ID_PLACEHOLDER";
  public static final String ENVIRONMENT = "https://gateway.example";
  public static final String TRANSMIT_TOKEN_NAME = "TRANSMIT_TOKEN_NAME_PLACEHOLDER";
  public static final String TRANSMIT_TOKEN_VALUE = "TRANSMIT_TOKEN_VALUE_PLACEHOLDER";
}
