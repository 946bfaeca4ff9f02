package com.drasavel.crm.ABKE;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.drasavel.crm.ABKE";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final String APK_URL = "http://files.example/app/app_release_1.0.0.apk";
  public static final int VERSION_CODE = 12;
  public static final String VERSION_NAME = "1.2.8";
  public static final String BASE_URL = "https://crm-service.example/";
  public static final String OSS_URL = "https://files.example/";
  public static final Boolean LOG_DEBUG = false;
}
