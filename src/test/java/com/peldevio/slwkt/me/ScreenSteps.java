package com.peldevio.slwkt.me;

import android.app.Activity;

import com.peldevio.slwkt.AppTest;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.MainActivity;

/** Steps the me and practice tests share: open a home tab, read a screen. */
public abstract class ScreenSteps extends AppTest {

    /** Logs in and shows the home tab with the given button id. */
    protected MainActivity homeTab(String account, String password, int tabId) {
        MainActivity main = start(MainActivity.class, login(account, password));
        main.findViewById(tabId).performClick();
        waitFor(() -> main.findViewById(R.id.fm).isShown());
        return main;
    }

    protected static String screen(Activity a) {
        return textOf(root(a));
    }
}
