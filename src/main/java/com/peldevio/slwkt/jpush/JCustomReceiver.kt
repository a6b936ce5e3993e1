/*
 * Lets the base JPush receiver handle a notification tap first, then returns early when no Context
 * is given; the extras check below has no action yet.
 */
package com.peldevio.slwkt.jpush

import android.content.Context

import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

/**
 * 如果应用要处理补充通知栏样式或者处理一些通知相关点击事件，可以通过该类实现
 */

class JCustomReceiver : JPushMessageReceiver() {

    override fun onNotifyMessageOpened(
        context: Context?,
        message: NotificationMessage?
    ) {
        super.onNotifyMessageOpened(context, message)

        if (context == null) {
            return
        }

        if (message?.notificationExtras?.length != null) {

        }

    }

}
