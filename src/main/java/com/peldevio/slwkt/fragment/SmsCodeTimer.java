/*
 * Drives a verification-code button. send checks that the phone number has 11 characters, disables
 * the button and requests a code. On success it sets a 120-second count and runs handleMessage,
 * which shows the remaining seconds and posts itself again every second until zero re-enables the
 * button; stop clears any pending ticks.
 */
package com.peldevio.slwkt.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.hjq.toast.ToastUtils;

import java.util.Locale;

/**
 * “获取验证码”按钮：发送成功后倒计时120秒，期间不可点击（与注册页相同）
 */
class SmsCodeTimer extends Handler {

    private final TextView tvSms;
    private int time;

    SmsCodeTimer(TextView tvSms) {
        // Bound to the main looper so that the delayed ticks update the TextView on the UI thread.
        super(Looper.getMainLooper());
        this.tvSms = tvSms;
    }

    void send(FragmentActivity context, String phone) {
        if (phone.length() != 11) {
            ToastUtils.show("请输入合法的手机号");
            return;
        }
        // Disabled before the request so repeated taps cannot send twice; failed enables it again.
        tvSms.setEnabled(false);
        new HttpApiImpl(context).getSms(phone, new RequestClientCallBack<String>() {
            @Override
            public void callBack(String data, int count) {
                time = 120;
                handleMessage(null);
            }

            @Override
            public void failed(String data) {
                tvSms.setEnabled(true);
            }
        });
    }

    @Override
    public void handleMessage(Message msg) {
        if (time == 0) {
            tvSms.setText("重新获取");
            tvSms.setEnabled(true);
        } else {
            // The post-decrement shows 120s first, then 119s and so on, so the last tick shows 1s
            // and the next one reaches the zero branch.
            tvSms.setText(String.format(Locale.CHINA, "%ds", time--));
            sendEmptyMessageDelayed(100, 1000);
        }
    }

    void stop() {
        removeCallbacksAndMessages(null);
    }
}
