/*
 * Builds the face dialog in code, starts the camera activity to write a new photo file, and sends
 * a photo through HttpApiImpl to register or compare it. Callers construct it, may set attempts
 * with setFailCount and showFaceCount, call showFaceDialog, and after the camera result pass
 * getCurPath() to uploadFace. The attempts left and showCount decide whether the camera buttons
 * and takePhoto work. The server file id lives in one static field shared by every instance: each
 * constructor clears it and each response with data replaces it.
 */
package com.peldevio.slwkt.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.activity.camera.CameraActivity;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;

import java.io.File;
import java.util.HashMap;

import rx.functions.Action1;

/**
 * Face registration and verification. The dialog's camera buttons open CameraActivity with
 * request code 1000 and the file of getCurPath(); the caller then sends that file with uploadFace.
 * Buttons report DialogClick 1 (cancel), 2 (middle, takes the photo) and 3 (sure).
 */
public class FaceUtils {

    public interface DialogClick {
        void click(int which);
    }

    /** The dialog of a FaceUtils, for callers that close it after a result. */
    public static class FaceResult {
        /**
         * Null until showFaceDialog sets it.
         */
        private Dialog dialog;

        public Dialog getDialog() {
            return dialog;
        }
    }

    private static final int REQUEST_CODE = 1000;
    private static String sFid;
    private final Activity activity;
    private final Fragment fragment;
    private String message, cancelText, middleText, sureText;
    private DialogClick dialogClick;
    private final FaceResult faceResult = new FaceResult();
    private String curPath;
    /**
     * Attempts left, set only by the caller; it stays 0 unless setFailCount runs, so with
     * showCount on and no count set, takePhoto refuses.
     */
    private int failCount;
    private boolean showCount;
    private TextView countText;
    /**
     * Views that take the photo; empty until showFaceDialog fills it, and entries may be null for
     * hidden buttons.
     */
    private View[] cameraButtons = new View[0];

    /** Registration: the sure button takes the photo to register. */
    public FaceUtils(Activity activity, String message, String cancelText, String sureText) {
        this.activity = activity;
        this.fragment = null;
        this.message = message;
        this.cancelText = cancelText;
        this.sureText = sureText;
        sFid = null;
    }

    /** Only to upload a photo already taken at path. */
    public FaceUtils(Fragment fragment, String path) {
        this.activity = fragment.getActivity();
        this.fragment = fragment;
        this.curPath = path;
        sFid = null;
    }

    /** Verification: the middle button and the photo tile take the photo. Empty texts hide a button. */
    public FaceUtils(Fragment fragment, String message, String cancelText, String middleText, String sureText, DialogClick dialogClick) {
        // Sets activity from the fragment and leaves curPath null until takePhoto makes a path.
        this(fragment, null);
        this.message = message;
        this.cancelText = cancelText;
        this.middleText = middleText;
        this.sureText = sureText;
        this.dialogClick = dialogClick;
    }

    public void showFaceDialog() {
        Context context = activity;
        Dialog dialog = new Dialog(context, R.style.Dialog);
        dialog.setCancelable(false);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = dp(20);
        root.setPadding(pad, pad, pad, dp(8));
        TextView msg = text(context, message, R.color.text_color_black, 16);
        root.addView(msg);
        countText = text(context, null, R.color.text_color_gray, 14);
        countText.setPadding(0, dp(8), 0, 0);
        root.addView(countText);
        // Fills the count line now that countText exists; calls made before showFaceDialog
        // returned early.
        updateSureText();
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, dp(16), 0, 0);
        root.addView(buttons);
        button(buttons, cancelText, 1, false);
        View middle = button(buttons, middleText, 2, true);
        // Without a click callback (registration) the sure button is the camera; with one
        // (verification) a photo tile and the middle button are, and sure only dismisses.
        if (dialogClick == null) {
            cameraButtons = new View[]{button(buttons, sureText, 3, true)};
        } else {
            View tile = text(context, "点击拍照进行人脸验证", R.color.head_bg, 15);
            tile.setPadding(0, dp(16), 0, 0);
            tile.setOnClickListener(v -> takePhoto());
            // Index 2 puts the tile after the message and count line, above the button row.
            root.addView(tile, 2);
            button(buttons, sureText, 3, false);
            cameraButtons = new View[]{tile, middle};
        }
        dialog.setContentView(root);
        faceResult.dialog = dialog;
        dialog.show();
    }

    /**
     * Returns null and adds nothing for an empty label. A camera button keeps the dialog open
     * while the photo is taken; any other dismisses it. Either way dialogClick then gets which.
     */
    private TextView button(LinearLayout parent, String label, final int which, final boolean camera) {
        if (TextUtils.isEmpty(label)) {
            return null;
        }
        TextView b = text(parent.getContext(), label, R.color.head_bg, 15);
        b.setPadding(dp(12), dp(10), dp(12), dp(10));
        b.setOnClickListener(v -> {
            if (camera) {
                takePhoto();
            } else if (faceResult.dialog != null) {
                faceResult.dialog.dismiss();
            }
            if (dialogClick != null) {
                dialogClick.click(which);
            }
        });
        parent.addView(b);
        return b;
    }

    private TextView text(Context context, String s, int color, int sp) {
        TextView v = new TextView(context);
        v.setText(s);
        v.setTextColor(context.getResources().getColor(color));
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return v;
    }

    /**
     * Rounds like DensityUtils: 20dp at density 2.75 is 55.5, cast to 55.
     */
    private int dp(int dp) {
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    private void takePhoto() {
        // With counting on and no attempts left, no camera is started.
        if (showCount && failCount <= 0) {
            return;
        }
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The external pictures dir can be null when that storage is not available, so internal
        // files is the fallback; the timestamp gives each launch a new file, and curPath follows
        // the latest one.
        curPath = new File(dir != null ? dir : activity.getFilesDir(), "face_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("path", curPath);
        intent.putExtra("canBack", true);
        // Starting from the fragment routes the result to the fragment's onActivityResult with
        // code 1000.
        if (fragment != null) {
            fragment.startActivityForResult(intent, REQUEST_CODE);
        } else {
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /** Shows the attempts left under the message. */
    public void showFaceCount(boolean show) {
        showCount = show;
        updateSureText();
    }

    /** Refreshes the attempts left; with none left the camera buttons stop. */
    public void updateSureText() {
        if (countText == null) {
            return;
        }
        // Negative counts show as 0.
        countText.setText("剩余验证次数：" + Math.max(failCount, 0) + "次");
        countText.setVisibility(showCount ? View.VISIBLE : View.GONE);
        for (View v : cameraButtons) {
            if (v != null) {
                // Enabled when counting is off or attempts remain.
                v.setEnabled(!showCount || failCount > 0);
            }
        }
    }

    public FaceResult getFaceResult() {
        return faceResult;
    }

    public String getCurPath() {
        return curPath;
    }

    /**
     * Does not refresh the dialog; call updateSureText afterwards to show the new count.
     */
    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }

    public int getFailCount() {
        return failCount;
    }

    /** The server's file id of the last photo sent. */
    public String getFid() {
        return sFid;
    }

    /** Registers the face in the photo at path; calls back 1 on success. */
    public static void uploadFace(Context context, String path, Action1<Integer> action) {
        // Always sends as a registration.
        send(context, path, true, action);
    }

    /** Compares the photo at path with the registered face (registers it instead when compare is false). */
    public static void uploadFace(Context context, String path, boolean compare, Action1<Integer> action) {
        send(context, path, !compare, action);
    }

    private static void send(Context context, String path, boolean register, final Action1<Integer> action) {
        // A null path or missing file calls back 0 without any request.
        File file = path == null ? null : new File(path);
        if (file == null || !file.exists()) {
            action.call(0);
            return;
        }
        HashMap<String, File> files = new HashMap<>();
        files.put("file", file);
        // context must be a FragmentActivity, since HttpApiImpl is built from one.
        new HttpApiImpl((FragmentActivity) context).faceToFace(files, register, new RequestClientCallBack<JSONObject>() {
            @Override
            public void callBack(JSONObject data, int count) {
                if (data != null) {
                    sFid = data.getString("fid");
                }
                // Only a result key with a value other than 1 counts as failure: {"result":0}
                // gives 0, while {} or a null body gives 1.
                int ok = data == null || !data.containsKey("result") || data.getIntValue("result") == 1 ? 1 : 0;
                // A successful registration marks the current user as having a face.
                if (register && ok == 1 && BaseInfo.getUserInfo() != null) {
                    BaseInfo.getUserInfo().setFace(true);
                }
                action.call(ok);
            }

            @Override
            public void failed(JSONObject data) {
                // A failed request reports 0 and leaves the file id unchanged.
                action.call(0);
            }
        });
    }
}
