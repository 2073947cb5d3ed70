/*
 * Builds a permission name string by suffixing this build's application ID.
 */
package com.oblarel.NewCloudApp.appbywta;

public final class Manifest {
    public static final class permission {
        public static final String jiuwei129567 = "getui.permission.GetuiService." + BuildConfig.APPLICATION_ID;
    }
}
