/*
 * Application subclass that keeps a static reference to itself, initializes the toast and push
 * libraries at startup, and detects when the app goes to the background by counting started
 * activities. One optional listener, set through setAppBackgroundCall, is notified on that
 * transition. Static helpers read and write two boolean flags in one private SharedPreferences
 * file: the login-exit (auto-login) flag and the first-collect flag.
 */
package com.peldevio.slwkt.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.peldevio.peldevio_lib.base.BaseApplication;

import cn.jpush.android.api.JPushInterface;

public class ElectricApplication extends BaseApplication {

    private static final String SP_NAME = "electric_sp";
    private static final String KEY_LOGIN_EXIT = "login_exit";
    private static final String KEY_FIRST_COLLECT = "first_collect";

    /**
     * Assigned in onCreate; newInstance returns null until then.
     */
    private static ElectricApplication instance;

    private BaseAppLifecycleInterface appBackgroundCall;
    /**
     * Number of activities between onStart and onStop. Example: A starts (1), B starts (2), A
     * stops (1), B stops (0), and that last stop fires the callback unless B is only rotating.
     */
    private int startedActivityCount;

    public static ElectricApplication newInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ToastUtils.init(this);
        JPushInterface.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                startedActivityCount++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivityCount--;
                // 最后一个页面不可见且不是屏幕旋转，即切到了后台
                if (startedActivityCount == 0 && !activity.isChangingConfigurations() && appBackgroundCall != null) {
                    appBackgroundCall.backgroundListener();
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * 切到后台时的回调，传null取消
     */
    public void setAppBackgroundCall(BaseAppLifecycleInterface appBackgroundCall) {
        this.appBackgroundCall = appBackgroundCall;
    }

    public static SharedPreferences getSp(Context context) {
        // Every helper goes through this same private file, so all keys share one store.
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 记住登录状态（自动登录）：登录时为true，退出登录、修改密码、转移部门时为false
     */
    public static void updateLoginExit(Context context, boolean loginExit) {
        // apply() writes to disk asynchronously, but getLoginState sees the new value immediately
        // from memory.
        getSp(context).edit().putBoolean(KEY_LOGIN_EXIT, loginExit).apply();
    }

    public static boolean getLoginState(Context context) {
        // Returns false when the key was never written.
        return getSp(context).getBoolean(KEY_LOGIN_EXIT, false);
    }

    /**
     * 是否第一次收藏（首次收藏时提示）
     */
    public static boolean getIsFirstCollectState(Context context) {
        // Returns true until updateCollect stores false; nothing in this class sets it back to
        // true.
        return getSp(context).getBoolean(KEY_FIRST_COLLECT, true);
    }

    public static void updateCollect(Context context) {
        getSp(context).edit().putBoolean(KEY_FIRST_COLLECT, false).apply();
    }
}
