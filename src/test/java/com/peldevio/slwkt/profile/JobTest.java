package com.peldevio.slwkt.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.peldevio.slwkt.AppTest;

import org.junit.After;

/** Base of the profile, scan and people tests. */
public abstract class JobTest extends AppTest {

    /**
     * Waits until no request of the app is under way, so that no answer of this test's server
     * reaches the main looper of the next test.
     */
    @After
    public void settle() {
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(JobTest::sending));
    }

    private static boolean sending(Thread t) {
        for (StackTraceElement e : t.getStackTrace()) {
            if (e.getClassName().startsWith("net.tsz.afinal.FinalHttp")) {
                return true;
            }
        }
        return false;
    }

    /** The visible text view showing exactly this text, or null. */
    protected static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Clicks the row (the nearest clickable view or list item) that shows the text, as a finger would. */
    protected static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text + " in\n" + textOf(root));
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            v = (View) v.getParent();
        }
        v.performClick();
    }
}
