package com.oblarel.NewCloudApp.appbywta;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public final static boolean DEBUG = false;
  public final static String APPLICATION_ID = "com.oblarel.NewCloudApp.jiuwei129567";
  public final static String BUILD_TYPE = "release";
  public final static String FLAVOR = "yundabao";
  public final static int VERSION_CODE = 20296;
  public final static String VERSION_NAME = "2.0.296";
}
