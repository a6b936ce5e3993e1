/*
 * Keeps a process-wide list of open activities that BaseActivity adds to and removes from, and
 * finishes them in bulk. getInstance creates the single instance lazily, under the class lock.
 */
package com.peldevio.peldevio_lib.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用中打开的Activity栈，BaseActivity在onCreate时加入，onDestroy时移除
 */
public class AppManager {

    private static AppManager instance;
    /**
     * Has no duplicates, because addActivity checks contains first.
     */
    private final List<Activity> activityStack = new ArrayList<>();

    private AppManager() {
    }

    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 结束指定的Activity
     */
    public void killActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            // An activity that is already finishing is not finished again, but it is still removed
            // from the list.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束除指定类之外的所有Activity
     */
    public void killExceptActivity(Class<?> cls) {
        // Iterates over a copy because killActivity removes from the list. equals compares exact
        // classes, so subclasses of cls are finished too.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.getClass().equals(cls)) {
                killActivity(activity);
            }
        }
    }

    /**
     * 退出应用程序
     */
    public void AppExit() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            killActivity(activity);
        }
        // Ends the process after finishing the activities.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
