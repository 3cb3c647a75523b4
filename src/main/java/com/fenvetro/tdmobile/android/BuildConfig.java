package com.fenvetro.tdmobile.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.fenvetro.tdmobile.platform.android.thinkorswim";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodTos";
  public static final int VERSION_CODE = 281160400;
  public static final String VERSION_NAME = "116.4";
  // Field from flavor: client
  public static final String FLAVOR_client = "tos";
  // Field from flavor: mode
  public static final String FLAVOR_mode = "prod";
  public static final String APP_ID = "thinkorswim";
  public static final String POLICY = "";
  public static final String TRANSMIT_TOKEN_VALUE = "YOUR_TRANSMIT_TOKEN_VALUE";
  public static final String TRANSMIT_TOKEN_NAME = "YOUR_TRANSMIT_TOKEN_NAME";
  public static final String BASE_URL = "https://mdev.dev.brokerage.example/r-tup-a2/api/";
  public static final String JFK_BASE_URL = "https://jfk-dev.brokerage.example/";
  public static final String INACTIVE_PROD_ENVIRONMENT = "https://gateway-nr-validate.brokerage.example";
  public static final String GUESTPASS_PROD_ENVIRONMENT = "https://gateway.brokerage.example";
  public static final String GUESTPASS_UAT_ENVIRONMENT = "https://gateway.dev.brokerage.example";
  public static final String ENVIRONMENT = "https://gateway-nr.brokerage.example";
  public static final String DRS_PROD_CLIENT_ID = "YOUR_DRS_PROD_CLIENT_ID";
  public static final String DRS_UAT_CLIENT_ID = "YOUR_DRS_UAT_CLIENT_ID";
  public static final String SCHWAB_CLIENT_ID_GUESTPASS = "YOUR_GUESTPASS_CLIENT_ID";
  public static final String SCHWAB_CLIENT_ID = "YOUR_CLIENT_ID";
  public static final String SCHWAB_RDC_ENV = "QA";
  public static final String SCHWAB_REGION = "";
  public static final String SCHWAB_CHANNEL_CODE = "M2";
  public static final String clickstreamPersonalizationEvent = "tos-mobile";
  public static final String FULL_FIXED_APP_VERSION = "116.04.00";
  public static final String LAUNCH_DARKLY_TEST_KEY = "YOUR_LAUNCH_DARKLY_TEST_KEY";
  public static final String LAUNCH_DARKLY_DEVELOPMENT_KEY = "YOUR_LAUNCH_DARKLY_DEVELOPMENT_KEY";
  public static final String LAUNCH_DARKLY_PRODUCTION_KEY = "YOUR_LAUNCH_DARKLY_PRODUCTION_KEY";
  public static final String DRS_UAT_ENVIROMENT = "https://transmitdrs.dev.brokerage.example";
  public static final String DRS_PROD_ENVIROMENT = "https://transmitdrs.brokerage.example";
}
