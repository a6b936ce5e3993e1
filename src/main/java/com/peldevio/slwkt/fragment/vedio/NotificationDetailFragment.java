/*
 * Loads one notice by the id in the host activity's intent, then fills the title, a publisher and
 * time line, the HTML content and one row per attachment. The request starts in findViewById
 * behind a progress dialog, and both callbacks close it. Tapping an attachment row opens
 * CommonFragmentActivity in its AccessoryWebViewFragment mode with the file's name and url.
 */
package com.peldevio.slwkt.fragment.vedio;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.AccessoryItemBinding;
import com.peldevio.slwkt.databinding.FragmentNotificationDetailBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.Notification;
import com.peldevio.slwkt.utils.Tools;

/**
 * 公告详情（extra INTENT_MSG_ID）：标题、发布信息、正文，附件点击后在页面中预览
 */
public class NotificationDetailFragment extends ElectricBaseFragment {

    /**
     * Key read from the host activity's intent, not from fragment arguments, so the opening screen
     * must put the id there under this key.
     */
    public static final String INTENT_MSG_ID = "msgId";

    private FragmentNotificationDetailBinding mBinding;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_detail, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        showProgressDialog();
        // A missing extra gives null here, and the request is still sent with it.
        new HttpApiImpl(mContext).getNotificationDetail(mContext.getIntent().getStringExtra(INTENT_MSG_ID), new RequestClientCallBack<Notification>() {
            @Override
            public void callBack(Notification notification, int count) {
                dismissProgressDialog();
                mBinding.tvTitle.setText(notification.getTitle());
                // Without a publisher only the create time shows; otherwise the two are joined by
                // two spaces, e.g. publisher "Office" gives "Office  " followed by the time.
                mBinding.tvTime.setText(notification.getPublisher() == null ? notification.getCreate_time()
                        : notification.getPublisher() + "  " + notification.getCreate_time());
                // Null content becomes empty text instead of being passed to Tools.fromHtml.
                mBinding.tvContent.setText(notification.getContent() == null ? "" : Tools.fromHtml(notification.getContent()));
                if (notification.getFiles() != null && !notification.getFiles().isEmpty()) {
                    mBinding.tvFiles.setVisibility(View.VISIBLE);
                    for (Notification.Accessory file : notification.getFiles()) {
                        // Passing true attaches each inflated row straight to llFiles; this method
                        // only adds rows and never removes any.
                        AccessoryItemBinding item = DataBindingUtil.inflate(getLayoutInflater(), R.layout.accessory_item, mBinding.llFiles, true);
                        item.tvName.setText(file.getFileName());
                        // The lambda captures this iteration's file, so each row opens its own
                        // attachment.
                        item.tvName.setOnClickListener(v -> openFile(file));
                    }
                }
            }

            @Override
            public void failed(Notification notification) {
                // On failure only the dialog closes; the views keep whatever the layout sets.
                dismissProgressDialog();
            }
        });
    }

    private void openFile(Notification.Accessory file) {
        Intent intent = new Intent(mContext, CommonFragmentActivity.class);
        // Only the enum ordinal travels as "type", so the order of the CommonFragmentActivityType
        // constants must agree with how the receiver reads it.
        intent.putExtra("type", CommonFragmentActivityType.AccessoryWebViewFragment.ordinal());
        intent.putExtra("title", file.getFileName());
        intent.putExtra("url", file.getUrl());
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
    }
}
