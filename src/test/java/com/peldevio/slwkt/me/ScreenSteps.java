package com.peldevio.slwkt.me;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldevio.slwkt.AppTest;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.MainActivity;

/** Steps the me and practice tests share: open a home tab, follow the screen a click started. */
public abstract class ScreenSteps extends AppTest {

    /** Logs in and shows the home tab with the given button id. */
    protected MainActivity homeTab(String account, String password, int tabId) {
        MainActivity main = start(MainActivity.class, login(account, password));
        main.findViewById(tabId).performClick();
        waitFor(() -> main.findViewById(R.id.fm).isShown());
        return main;
    }

    /** Waits for the activity the screen started and returns its intent. */
    protected static Intent next(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Starts, as the system would, the CommonFragmentActivity the screen started. */
    protected static CommonFragmentActivity follow(Activity from) {
        return start(CommonFragmentActivity.class, next(from));
    }

    /** Clicks the shown text as a person would: on the nearest clickable view around it. */
    protected static void clickText(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" in\n" + textOf(root));
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View find(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    protected static String screen(Activity a) {
        return textOf(a.getWindow().getDecorView());
    }

    protected static void waitForText(Activity a, String text) {
        waitFor(() -> screen(a).contains(text));
    }

    protected static void waitForText(View v, String text) {
        waitFor(() -> textOf(v).contains(text));
    }
}
