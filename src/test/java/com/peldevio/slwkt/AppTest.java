package com.peldevio.slwkt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.LoginActivity;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.databinding.ActivityLoginBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.stubserver.StubServer;

import androidx.databinding.DataBindingUtil;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.function.BooleanSupplier;

/**
 * Base of the job tests: a fresh backend stand-in per test, the app's server settings pointed at it,
 * and the ways a person starts things (log in through the login screen, open a screen as the app does).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start(0);
        System.setProperty("slwkt.fixedHost", server.baseUrl());
        BaseInfo.putBaseUrl(server.baseUrl());
        BaseInfo.changeHasBaseUrl(true);
        BaseInfo.setUserInfo(null);
        // Robolectric keeps earlier tests' activities alive: a fresh default event bus keeps them deaf
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds: the server's answers arrive from other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Types the account and password into the login screen and presses 登录. */
    protected LoginActivity typeLogin(String account, String password) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = DataBindingUtil.bind(((android.view.ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        b.etUsername.setText(account);
        b.etPassword.setText(password);
        b.btLogin.performClick();
        return login;
    }

    /** Logs in through the login screen and returns the screen the app opens next. */
    protected Intent login(String account, String password) {
        LoginActivity login = typeLogin(account, password);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    /** Starts an activity with the given intent, as the system would. */
    protected static <A extends Activity> A start(Class<A> type, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(type, intent);
        return c.setup().get();
    }

    /** Opens a screen the way the app does: CommonFragmentActivity with its type and title. */
    protected static CommonFragmentActivity open(CommonFragmentActivityType type, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonFragmentActivity.class)
                .putExtra("type", type.ordinal());
        if (extras != null) {
            intent.putExtras(extras);
        }
        return start(CommonFragmentActivity.class, intent);
    }

    /** The visible text of a view tree, for asserting what a person sees. */
    protected static String textOf(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), sb);
            }
        }
    }
}
