/*
 * Base fragment that builds its view in two abstract steps, setContentView and then findViewById,
 * and routes view clicks to the abstract onClick. It can register with the default EventBus for
 * its lifetime. It wraps the Activity Result API so that each launch supplies its own callback. It
 * also manages a reused, non-cancelable progress dialog and a one-button alert. Both dialog
 * methods check activityAvailable first, so nothing is shown on a detached or finishing activity.
 */
package com.peldevio.slwkt.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import de.greenrobot.event.EventBus;

/**
 * 页面Fragment的基类：onCreateView中先调用setContentView创建视图，再调用findViewById(view)
 */
public abstract class ElectricBaseFragment extends Fragment implements View.OnClickListener {

    protected FragmentActivity mContext;
    protected ElectricApplication application;
    protected ProgressDialog mProgressDialog;

    private ActivityResultCallback<ActivityResult> mResultCallback;
    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment is created; launching can happen later.
     */
    private final ActivityResultLauncher<Intent> mResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // The pending callback is read and cleared before it is invoked, so each callback
                // runs at most once.
                ActivityResultCallback<ActivityResult> callback = mResultCallback;
                mResultCallback = null;
                if (callback != null) {
                    callback.onActivityResult(result);
                }
            });

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getActivity();
        application = ElectricApplication.newInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guard keeps a repeated onCreate from subscribing the same fragment
        // twice.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        View view = setContentView(inflater, container, savedInstanceState);
        findViewById(view);
        return view;
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed first, so its window does not outlive the fragment.
        dismissProgressDialog();
        if (EventBus.getDefault().isRegistered(this) && useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public abstract View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void findViewById(View view);

    @Override
    public abstract void onClick(View v);

    /**
     * 为true时onCreate注册EventBus、onDestroy注销，子类需有onEvent方法
     */
    public boolean useEventBus() {
        return false;
    }

    /**
     * 子类在视图准备好后自行调用的加载方法
     */
    protected void lazyLoad() {
    }

    /**
     * Fragment仍在页面上且页面未关闭
     */
    public boolean activityAvailable() {
        FragmentActivity activity = getActivity();
        // All four conditions must hold; a fragment that is added but whose activity is finishing
        // counts as unavailable.
        return isAdded() && activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * 启动页面并在返回时回调结果（同时只等待一个结果）
     */
    public void launchActivityForResult(Intent intent, ActivityResultCallback<ActivityResult> callback) {
        // Only one callback is stored. If you launch again before the first result arrives, the
        // stored callback is replaced, and the first result is delivered to the newer callback.
        mResultCallback = callback;
        mResultLauncher.launch(intent);
    }

    public void showProgressDialog() {
        showProgressDialog(null);
    }

    public void showProgressDialog(String message) {
        if (!activityAvailable()) {
            return;
        }
        // Created lazily once and then reused. Because it is non-cancelable, the back key does not
        // close it, so dismissProgressDialog must be called.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setCancelable(false);
        }
        // A null or empty message falls back to the default loading text.
        mProgressDialog.setMessage(TextUtils.isEmpty(message) ? "加载中..." : message);
        // If the dialog is already showing, only its message changes.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        // Does nothing when the dialog was never created or is not showing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 只有一个按钮的提示框，点击按钮关闭并回调listener.click(DialogInterface.BUTTON_POSITIVE)
     */
    public void showDialog(String title, String message, String buttonText, DialogClick listener) {
        if (!activityAvailable()) {
            return;
        }
        // A new dialog is built on every call and no reference is kept. Because it is
        // non-cancelable, only its button closes it.
        new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(buttonText, (dialog, which) -> {
                    // The listener may be null; the button still closes the dialog.
                    if (listener != null) {
                        listener.click(which);
                    }
                })
                .show();
    }

    public interface DialogClick {
        void click(int which);
    }
}
