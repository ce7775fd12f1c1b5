package com.taltalia.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.taltalia.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 18;
  public static final String VERSION_NAME = "1.1.6";
  public static final boolean ENV = true;
}
