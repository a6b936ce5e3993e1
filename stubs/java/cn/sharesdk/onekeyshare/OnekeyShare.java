// Stand-in for ShareSDK's OnekeyShare, written for this app: the user picks a platform in a dialog,
// and the content is handed to the system share sheet.
package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.io.File;
import java.util.HashMap;

public class OnekeyShare {
    private static final int ACTION_SHARE = 9;
    /**
     * Only these three platforms are offered, whatever the app has set up, unlike ShareSDK's
     * OnekeyShare, which lists the platforms configured for the app.
     */
    private static final String[] PLATFORMS = {"Wechat", "WechatMoments", "QQ"};
    private static final String[] LABELS = {"微信", "朋友圈", "QQ"};

    private ShareContentCustomizeCallback customizeCallback;
    private PlatformActionListener callback;

    /** There is no SSO client to turn off. */
    public void disableSSOWhenAuthorize() {
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        customizeCallback = callback;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("分享到")
                .setItems(LABELS, (dialog, which) -> share(context, new Platform(PLATFORMS[which])))
                .setOnCancelListener(dialog -> {
                    if (callback != null) {
                        callback.onCancel(null, ACTION_SHARE);
                    }
                })
                .show();
    }

    private void share(Context context, Platform platform) {
        Platform.ShareParams params = new Platform.ShareParams();
        if (customizeCallback != null) {
            customizeCallback.onShare(platform, params);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        if (params.getShareType() == Platform.SHARE_IMAGE && !TextUtils.isEmpty(params.getImagePath())) {
            send.setType("image/*");
            send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(params.getImagePath())));
        } else {
            send.setType("text/plain");
            String link = params.getUrl() != null ? params.getUrl() : params.getTitleUrl();
            StringBuilder text = new StringBuilder();
            for (String part : new String[]{params.getText(), link}) {
                if (!TextUtils.isEmpty(part)) {
                    text.append(text.length() > 0 ? "\n" : "").append(part);
                }
            }
            send.putExtra(Intent.EXTRA_TEXT, text.toString());
        }
        send.putExtra(Intent.EXTRA_SUBJECT, params.getTitle());
        Intent chooser = Intent.createChooser(send, "分享到");
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(chooser);
            // onComplete fires as soon as the chooser opens, with an empty result map, whereas
            // ShareSDK calls it only once the platform reports the share done.
            if (callback != null) {
                callback.onComplete(platform, ACTION_SHARE, new HashMap<>());
            }
        } catch (RuntimeException e) {
            if (callback != null) {
                callback.onError(platform, ACTION_SHARE, e);
            }
        }
    }
}
