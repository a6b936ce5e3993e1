/*
 * Decides whether optional player features may be used by pairing a license test with a test that
 * the feature's module is present. For HDR, RTC player, VR and virtual live, the license comes
 * from LicenseManager, which is initialized with the caller's context and license only while it
 * has no context. Module presence is tested by loading a class by its fully qualified name. Wanos
 * and AV1 instead ask the native player through BDCloudMediaPlayer and map its return codes. Each
 * check returns true or throws FeatureException, with -1 for a license failure and -2 for a
 * missing module.
 */
package com.baidu.cloud.media.player.feature;

import android.content.Context;

import com.baidu.cloud.license.LicenseManager;
import com.baidu.cloud.media.player.BDCloudMediaPlayer;

public class FeatureManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile FeatureManager instance;

    /**
     * The class-availability helpers load these names with Class.forName, so each must match the
     * module's class exactly or its check reports a missing module.
     */
    private static final String RTCPLAYER_CLASS_NAME = "com.baidu.rtc.player.BRTCPlayer";
    private static final String VRKIT_CLASS_NAME = "com.baidu.cloud.vrkit.VRKit";
    private static final String HDRKIT_CLASS_NAME = "com.baidu.cloud.hdrkit.HDRKit";
    private static final String VIRTUAL_LIVE_KIT_CLASS_NAME = "com.baidu.cloud.vlkit.VirtualLiveKit";

    /**
     * The unlocked null test keeps later calls lock-free, and the second test inside the lock
     * stops two threads that both saw null from each creating an instance.
     */
    public static FeatureManager getInstance() {
        if (instance == null) {
            synchronized (FeatureManager.class) {
                if (instance == null) {
                    instance = new FeatureManager();
                }
            }
        }
        return instance;
    }

    /**
     * The Java-side license is tested first, then the native check: -6 becomes a -1 license
     * failure and -7 a -2 missing module, while any other native result counts as valid.
     */
    public boolean checkWanosFeatureValid(BDCloudMediaPlayer mediaPlayer) throws FeatureException {
        // Unlike the other license helpers, this one never calls LicenseManager.init, so it sees
        // only whatever LicenseManager already holds.
        if (!isWanosLicenseValid()) {
            throw new FeatureException(-1,
                    "current license doesn't support wanos feature");
        }
        int result = mediaPlayer.checkFeatureWanos();
        if (result == NATIVE_FEAT_ERR_INVALID_LICENSE) {
            throw new FeatureException(-1, "current license doesn't support wanos feature");
        }
        if (result == NATIVE_FEAT_ERR_INVALID_MODULE) {
            throw new FeatureException(-2, "current sdk doesn't have wanos module");
        }
        return true;
    }

    /**
     * The license is tested before the module, so a caller with neither gets -1 rather than -2.
     */
    public boolean checkHdrFeatureValid(Context context, String license) throws FeatureException {
        if (!isHdrLicenseValid(context, license)) {
            throw new FeatureException(-1,
                    "current license doesn't support hdr feature");
        }
        if (!isHdrClassAvailable()) {
            throw new FeatureException(-2, "current sdk doesn't have hdr module");
        }
        return true;
    }

    public boolean checkRtcPlayerFeatureValid(Context context, String license) throws FeatureException {
        if (!isRtcPlayerLicenseValid(context, license)) {
            throw new FeatureException(-1,
                    "current license doesn't support rtcplayer feature");
        }
        if (!isRtcPlayerClassAvailable()) {
            throw new FeatureException(-2,
                    "current sdk doesn't have rtcplayer module");
        }
        return true;
    }

    public boolean checkVrFeatureValid(Context context, String license) throws FeatureException {
        if (!isVrLicenseValid(context, license)) {
            throw new FeatureException(-1,
                    "current license doesn't support vr feature");
        }
        if (!isVrClassAvailable()) {
            throw new FeatureException(-2,
                    "current sdk doesn't have vr module");
        }
        return true;
    }

    public boolean checkVirtualLiveFeatureValid(Context context, String license) throws FeatureException {

        if (!isVirtualLiveKitLicenseValid(context, license)) {
            throw new FeatureException(-1, "current license doesn't support virtual live feature");
        }

        if (!isVirtualLiveClassAvailable()) {
            throw new FeatureException(-2, "current sdk doesn't have virtual live module");
        }

        return true;
    }

    /**
     * There is no license gate here; only the native code -7 is rejected, and every other result
     * passes.
     */
    public boolean checkAV1FeatureValid(BDCloudMediaPlayer mediaPlayer) throws FeatureException {
        int result = mediaPlayer.checkFeatureAV1();
        if (result == NATIVE_FEAT_ERR_INVALID_MODULE) {
            throw new FeatureException(-2, "current sdk doesn't have av1 decoder module");
        }
        return true;
    }

    /**
     * This never initializes LicenseManager, so it returns false until some check has given
     * LicenseManager a context. The cast license counts here even though no check method below
     * covers it.
     */
    public boolean hasAnyAdvancedFeatures() {
        return LicenseManager.getContext() != null && (LicenseManager.isHdrLicenseValid() || LicenseManager.isRtcPlayerLicenseValid() ||
                LicenseManager.isWanosLicenseValid() || LicenseManager.isVrPlayerLicenseValid() || LicenseManager.isCastLicenseValid() ||
                LicenseManager.isVirtualLiveLicenseValid());
    }

    private static boolean isWanosLicenseValid() {
        return LicenseManager.isWanosLicenseValid();
    }

    /**
     * Because init runs only when no context is set, the first context and license passed to any
     * of these helpers wins, and later license strings are ignored.
     */
    private static boolean isHdrLicenseValid(Context context, String license) {
        if (LicenseManager.getContext() == null) {
            LicenseManager.init(context, license);
        }
        return LicenseManager.isHdrLicenseValid();
    }

    /**
     * Class.forName either returns a class or throws, so this returns true exactly when the class
     * is found, and false on ClassNotFoundException.
     */
    private static boolean isHdrClassAvailable() {
        boolean available = false;
        try {
            Class<?> hdrClass = Class.forName(HDRKIT_CLASS_NAME);
            if (hdrClass != null) {
                available = true;
            }
        } catch (ClassNotFoundException e) {
        }
        return available;
    }

    private static boolean isRtcPlayerLicenseValid(Context context, String license) {
        if (LicenseManager.getContext() == null) {
            LicenseManager.init(context, license);
        }
        return LicenseManager.isRtcPlayerLicenseValid();
    }

    private static boolean isVrLicenseValid(Context context, String license) {
        if (LicenseManager.getContext() == null) {
            LicenseManager.init(context, license);
        }
        return LicenseManager.isVrPlayerLicenseValid();
    }

    private static boolean isVirtualLiveKitLicenseValid(Context context, String license) {
        if (LicenseManager.getContext() == null) {
            LicenseManager.init(context, license);
        }
        return LicenseManager.isVirtualLiveLicenseValid();
    }

    private static boolean isRtcPlayerClassAvailable() {
        boolean available = false;
        try {
            Class<?> rtcPlayerClass = Class.forName(RTCPLAYER_CLASS_NAME);
            if (rtcPlayerClass != null) {
                available = true;
            }
        } catch (ClassNotFoundException e) {
        }
        return available;
    }

    private static boolean isVrClassAvailable() {
        boolean available = false;
        try {
            Class<?> vrLiveClass = Class.forName(VRKIT_CLASS_NAME);
            if (vrLiveClass != null) {
                available = true;
            }
        } catch (ClassNotFoundException e) {
        }
        return available;
    }

    private static boolean isVirtualLiveClassAvailable() {
        boolean available = false;
        try {
            Class<?> vtLiveClass = Class.forName(VIRTUAL_LIVE_KIT_CLASS_NAME);
            if (vtLiveClass != null) {
                available = true;
            }
        } catch (ClassNotFoundException e) {
        }

        return available;
    }

    /**
     * The check methods above take no Feature argument and work per feature by name instead.
     */
    public enum Feature {
        WANOS,
        HDR,
        RTC,
        VR,
        AV1
    }

    /**
     * These are the return codes of checkFeatureWanos and checkFeatureAV1 that the checks turn
     * into FeatureException codes -1 and -2.
     */
    private static final int NATIVE_FEAT_ERR_INVALID_LICENSE = -6;
    private static final int NATIVE_FEAT_ERR_INVALID_MODULE = -7;
}
