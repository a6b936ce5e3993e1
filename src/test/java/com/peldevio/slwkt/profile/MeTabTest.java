package com.peldevio.slwkt.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Profile jobs start on the 我的 tab of the main screen. */
abstract class MeTabTest extends JobTest {
    protected ActivityController<MainActivity> mainScreen;

    /** Logs in and shows the 我的 tab. */
    protected MainActivity me(String account, String password) {
        mainScreen = Robolectric.buildActivity(MainActivity.class, login(account, password)).setup();
        MainActivity main = mainScreen.get();
        main.findViewById(R.id.tabs_four).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Clicks a view of the screen and returns the screen it started. */
    protected static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }
}
