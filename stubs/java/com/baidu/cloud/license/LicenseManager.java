// Stand-in for the Baidu cloud player licence manager, written for this app: it holds no licence, so every check refuses.
package com.baidu.cloud.license;

import android.content.Context;

public final class LicenseManager {
    private static Context context;

    private LicenseManager() {
    }

    public static Context getContext() {
        return context;
    }

    public static void init(Context ctx, String license) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }

    public static boolean isHdrLicenseValid() {
        return false;
    }

    public static boolean isRtcPlayerLicenseValid() {
        return false;
    }

    public static boolean isWanosLicenseValid() {
        return false;
    }

    public static boolean isVrPlayerLicenseValid() {
        return false;
    }

    public static boolean isCastLicenseValid() {
        return false;
    }

    public static boolean isVirtualLiveLicenseValid() {
        return false;
    }
}
