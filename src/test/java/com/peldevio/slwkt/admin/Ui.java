package com.peldevio.slwkt.admin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/** Small helpers of the admin, supervise and violation tests: rows of lists, the screen opened next. */
public final class Ui {
    private static final Map<Activity, Integer> CODES = new WeakHashMap<>();

    private Ui() {
    }

    /** Clicks the row of a list (an AdapterView, or a RecyclerView's items) whose texts contain the given text. */
    public static void clickRow(View view, String text) {
        press(view, text, false);
    }

    /** Long-presses the row of a list whose texts contain the given text. */
    public static void longPressRow(AdapterView<?> list, String text) {
        press(list, text, true);
    }

    private static void press(View view, String text, boolean longPress) {
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                View row = list.getAdapter().getView(i, null, list);
                if (texts(row).contains(text)) {
                    if (longPress) list.getOnItemLongClickListener().onItemLongClick(list, row, i, list.getAdapter().getItemId(i));
                    else list.performItemClick(row, i, list.getAdapter().getItemId(i));
                    return;
                }
            }
        } else {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (texts(((ViewGroup) view).getChildAt(i)).contains(text)) {
                    ((ViewGroup) view).getChildAt(i).performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no row with " + text);
    }

    /** The views of a type in a view tree, in layout order. */
    public static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root) && root.getVisibility() == View.VISIBLE) out.add(type.cast(root));
        if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }

    /** The texts of a view tree, visible or not. */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /** Starts, as the system would, the screen the given one started last (remembering its request code if it wants a result). */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A next(Activity from) {
        ShadowActivity.IntentForResult forResult = shadowOf(from).peekNextStartedActivityForResult();
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null) throw new AssertionError("no screen started");
        try {
            A child = (A) Robolectric.buildActivity((Class<A>) Class.forName(i.getComponent().getClassName()), i).setup().get();
            if (forResult != null && forResult.intent.toUri(0).equals(i.toUri(0))) {
                shadowOf(from).getNextStartedActivityForResult();
                CODES.put(child, forResult.requestCode);
            }
            return child;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the visible text view showing exactly this text (a tab, a button). */
    public static void click(View root, String text) {
        for (TextView v : all(root, TextView.class)) {
            if (text.contentEquals(v.getText())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    /** The views with an id in a view tree, shown or not, in layout order. */
    @SuppressWarnings("unchecked")
    public static <T extends View> List<T> byId(View root, int id) {
        List<T> out = new ArrayList<>();
        if (root.getId() == id) out.add((T) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(byId(((ViewGroup) root).getChildAt(i), id));
        }
        return out;
    }

    /** Taps a date field and sets the date picker it opens to today plus the given days. */
    public static String pickDate(View field, int days) {
        field.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return String.format(Locale.CHINA, "%tF", c);
    }

    /** Hands the result of a closed screen back to the screen that started it for a result. */
    public static void giveBack(Activity from, Activity child) {
        if (!child.isFinishing()) throw new AssertionError("screen not closed");
        ReflectionHelpers.callInstanceMethod(from, "onActivityResult", ClassParameter.from(int.class, CODES.remove(child)),
                ClassParameter.from(int.class, shadowOf(child).getResultCode()), ClassParameter.from(Intent.class, shadowOf(child).getResultIntent()));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
