/*
 * Base for the app's activities. It registers each one with AppManager on creation and runs the
 * three abstract setup steps in order. It also owns one lazily created, non-cancelable progress
 * dialog, which onDestroy dismisses.
 */
package com.peldevio.peldevio_lib.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

/**
 * onCreate中依次调用setContentView()、findViewById()、init()
 */
public abstract class BaseActivity extends AppCompatActivity {

    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the subclass hooks run, so they can rely on AppManager already listing
        // this activity.
        AppManager.getInstance().addActivity(this);
        // Order matters: the content view is set before views are looked up, and init can then use
        // those views.
        setContentView();
        findViewById();
        init();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before destruction so the dialog is not left on a window that is going away.
        dismissProgressDialog();
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    protected abstract void setContentView();

    protected abstract void findViewById();

    protected abstract void init();

    public void showProgressDialog() {
        showProgressDialog(null);
    }

    public void showProgressDialog(String message) {
        // A finishing or destroyed activity cannot show a dialog, so the call is ignored.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
        }
        // A null or empty message falls back to the default loading text; a dialog already showing
        // just gets the new text.
        mProgressDialog.setMessage(TextUtils.isEmpty(message) ? "加载中..." : message);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
