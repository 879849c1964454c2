package com.mm.michat;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.xunmi.aykj";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "x64";
  public static final int VERSION_CODE = 10000;
  public static final String VERSION_NAME = "1.0.0";
  // Field from build type: release
  public static final boolean LOG_DEBUG = false;
}
