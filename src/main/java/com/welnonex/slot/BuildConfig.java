package com.welnonex.slot;

/**
 * 自动生成的常量信息，请勿修改。
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.vegas.winner.slots";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.0.2";
}
