package com.peldevio.slwkt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.peldevio.photoselectmoudle.activity.SelectPictureActivity;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

/**
 * Base of the job tests: a fresh backend stand-in per test, the app's server settings pointed at it,
 * and the ways a person starts things (log in through the login screen, open a screen as the app does).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    private static final Map<Activity, Integer> REQUEST_CODES = new WeakHashMap<>();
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

    /** Waits until no request of the app has been under way, nor an answer waiting for the screen, for 200 ms. */
    protected static void settle() {
        long[] quietSince = {0};
        waitFor(() -> {
            if (Thread.getAllStackTraces().keySet().stream().anyMatch(AppTest::sending) || !shadowOf(Looper.getMainLooper()).isIdle()) {
                quietSince[0] = 0;
                return false;
            }
            if (quietSince[0] == 0) {
                quietSince[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - quietSince[0] > 200;
        });
    }

    private static boolean sending(Thread t) {
        for (StackTraceElement e : t.getStackTrace()) {
            if (e.getClassName().startsWith("net.tsz.afinal.FinalHttp")) {
                return true;
            }
        }
        return false;
    }

    /** Waits until the view tree shows the text. */
    protected static void waitForText(View v, String text) {
        waitFor(() -> textOf(v).contains(text));
    }

    /** Types the account and password into the login screen and presses 登录. */
    protected LoginActivity typeLogin(String account, String password) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = DataBindingUtil.bind(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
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
        return Robolectric.buildActivity(type, intent).setup().get();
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

    /** Waits for the screen the given one starts and returns its intent. */
    protected static Intent nextIntent(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Starts, as the system would, the screen the given one started (remembering its request code if it wants a
     * result) and waits until its loading indicator is gone or it closed.
     */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A next(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        ShadowActivity.IntentForResult forResult = shadowOf(from).peekNextStartedActivityForResult();
        Intent i = shadowOf(from).getNextStartedActivity();
        A child;
        try {
            child = start((Class<A>) Class.forName(i.getComponent().getClassName()), i);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        if (forResult != null && forResult.intent.toUri(0).equals(i.toUri(0))) {
            shadowOf(from).getNextStartedActivityForResult();
            REQUEST_CODES.put(child, forResult.requestCode);
        }
        View loading = child.findViewById(R.id.ll_progress);
        waitFor(() -> loading == null || loading.getVisibility() != View.VISIBLE || child.isFinishing());
        return child;
    }

    /** Hands the result of a closed screen (started by {@link #next}) back to the screen that started it. */
    protected static void giveBack(Activity from, Activity child) {
        if (!child.isFinishing()) {
            throw new AssertionError("screen not closed");
        }
        ReflectionHelpers.callInstanceMethod(from, "onActivityResult", ClassParameter.from(int.class, REQUEST_CODES.remove(child)),
                ClassParameter.from(int.class, shadowOf(child).getResultCode()), ClassParameter.from(Intent.class, shadowOf(child).getResultIntent()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text into the app's text input screen that the host started, confirms it and hands it back. */
    protected static void typeText(Activity host, String text) {
        Activity input = next(host);
        type(root(input), R.id.et_content, text);
        input.findViewById(R.id.sure).performClick();
        giveBack(host, input);
    }

    /** Taps the form's 添加图片; the picker (the device's gallery) hands back one photo file. Returns the picker's intent. */
    protected static Intent addPhoto(Activity form) throws IOException {
        File file = new File(form.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Photo photo = new Photo();
        photo.setLocalUrl(file.getAbsolutePath());
        ArrayList<View> add = new ArrayList<>();
        form.findViewById(R.id.problem_picture_choose).findViewsWithText(add, "添加图片", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        add.get(0).performClick();
        Intent toPicker = shadowOf(form).getNextStartedActivity();
        ArrayList<Photo> chosen = new ArrayList<>();
        chosen.add(photo);
        shadowOf(form).receiveResult(toPicker, Activity.RESULT_OK, new Intent().putExtra(SelectPictureActivity.SELECTED_IMG_LIST, chosen));
        return toPicker;
    }

    /** The whole view tree of a screen. */
    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The view of the dialog showing last, or null when none shows. */
    protected static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : d.getWindow().getDecorView();
    }

    /** The text of a screen's text view. */
    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Types the text into the text field with this id. */
    protected static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** The first shown view of a type in a view tree, or null. */
    protected static <T extends View> T first(View v, Class<T> type) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = first(((ViewGroup) v).getChildAt(i), type);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** The shown text view showing exactly this text, else the first one containing it, else null. */
    protected static TextView find(View v, String text) {
        TextView t = find(v, text, true);
        return t != null ? t : find(v, text, false);
    }

    private static TextView find(View v, String text, boolean exact) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        String shown = v instanceof TextView ? ((TextView) v).getText().toString() : null;
        if (shown != null && (exact ? shown.equals(text) : shown.contains(text))) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text, exact);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /**
     * Taps the view showing the text as a finger would: the nearest view with a click listener around it, or the
     * list row holding it; a disabled view ignores the tap.
     */
    protected static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            // lists fill their rows in layout: lay the tree out once as a screen would
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            v = find(root, text);
        }
        if (v == null) {
            throw new AssertionError("no view shows " + text + " in:\n" + textOf(root));
        }
        if (!v.isEnabled()) {
            return;
        }
        for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
            if (p.hasOnClickListeners()) {
                p.performClick();
                return;
            }
            if (p.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) p.getParent();
                int pos = list.getPositionForView(p);
                list.performItemClick(p, pos, list.getItemIdAtPosition(pos));
                return;
            }
        }
        v.performClick();
    }

    /**
     * Taps the middle of the view as a finger does: after a layout pass, down and up go to the window at that point,
     * so whatever lies on top there takes the tap. A list row answers once its pressed state has shown.
     */
    protected static void tap(View v) {
        View root = v.getRootView();
        int w = root.getResources().getDisplayMetrics().widthPixels, h = root.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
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
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }
}
