package com.oblarel.NewCloudApp.activity;

/** What WXEntryActivity reads and writes of this About screen. */
public class NewAboutActivity {
    public static boolean isWXLogin;
    public static Object sharecallbacks;
    public static String WX_CODE;
}
