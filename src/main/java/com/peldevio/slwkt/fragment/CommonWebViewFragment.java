/*
 * Hosts a bridged web view that loads one H5 page and lets that page call native features by
 * handler name: opening pages, sharing, login and logout, toasts, ID-card recognition, QR scanning
 * and reading user info. The page calls native code through the handlers registered with
 * registerHandler, and native code sends data back through callHandler with names such as
 * setUserInfo, setIdCard and setQrResult. Loading is lazy: findViewById sets isPrepared,
 * setUserVisibleHint sets isVisible, and lazyLoad loads once, when both are true and isFirstShow
 * is still set. The file chooser, the ID-card camera and the QR scanner all report back through
 * onActivityResult, keyed by request code. Back presses reach the page through EventBus events,
 * and the page's appBackListening handler switches the host's forwarding on or off.
 */
package com.peldevio.slwkt.fragment;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.peldevio.peldevio_lib.base.AppManager;
import com.peldevio.peldevio_lib.utils.pictureselector.LuBanCompressFileEngine;
import com.peldevio.lib.jsbridge.BridgeHandler;
import com.peldevio.lib.jsbridge.BridgeWebViewClient;
import com.peldevio.lib.jsbridge.CallBackFunction;
import com.peldevio.lib.jsbridge.DefaultHandler;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.CommonScanActivity;
import com.peldevio.slwkt.activity.LoginActivity;
import com.peldevio.slwkt.activity.MainActivity;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentCommonWebviewBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.event.CommonBackEvent;
import com.peldevio.slwkt.event.MainBackEvent;
import com.peldevio.slwkt.http.JavaRequestClient;
import com.peldevio.slwkt.utils.FileUtils;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.mob.MobSDK;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class CommonWebViewFragment extends ElectricBaseFragment {
    /**
     * Key used both for the fragment argument and for the host intent extra; findViewById checks
     * the arguments first, then the intent.
     */
    public static final String INTENT_WEB_URL = "intent_web_url";

    /**
     * Request code that routes the file-chooser result to the upload-callback branch of
     * onActivityResult.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 2000;

    /**
     * Request code whose successful result is passed to the page as setQrResult.
     */
    private static final int REQUEST_SCAN = 3000;
    /**
     * Resolved once in findViewById and loaded by getData(false); a reload uses the web view's
     * current page instead of this value.
     */
    private String url;
    /**
     * Only the field matching the host activity's type is set in findViewById; the other stays
     * null. Both are used to toggle the host's needMonitorBack flag.
     */
    CommonFragmentActivity commonFragmentActivity;
    MainActivity mainActivity;
    private boolean needMonitorBack;

    private FragmentCommonWebviewBinding mBinding;

    /**
     * Non-null only while a full-screen custom view is shown; onShowCustomView uses it to refuse a
     * second view, and onHideCustomView clears it.
     */
    private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;
    private View mCustomView;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Runs each time the view is created, so MobSDK.getContext() has a value when share shows
        // its panel.
        MobSDK.init(getActivity(), "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
        // The binding gives later code its webview, fl, llReload and reload views.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_webview, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so both onEventMainThread methods receive
        // back events for the whole life of the fragment.
        EventBus.getDefault().register(CommonWebViewFragment.this);
    }

    /**
     * Builds a one-key share panel. For every platform the callback copies title and desc; for the
     * first two named platforms it also sets link as a webpage URL with the webpage share type,
     * and for the third it sets link as the title URL. Null fields from the page pass through
     * unchanged.
     */
    private void share(final String title, final String desc, final String link) {
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                paramsToShare.setTitle(title);
                paramsToShare.setText(desc);
                //微信
                if ("Wechat".equals(platform.getName())) {
                    paramsToShare.setUrl(link);
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
                //朋友圈
                if ("WechatMoments".equals(platform.getName())) {
                    paramsToShare.setUrl(link);
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
                //QQ
                if ("QQ".equals(platform.getName())) {
                    paramsToShare.setTitleUrl(link);
                }
            }
        });

        // Uses the context stored by MobSDK.init in setContentView.
        oks.show(MobSDK.getContext());
    }

    private static final int REQUEST_CODE_CAMERA = 102;


    /**
     * Passes the host's back press to the page as appBackPressed and ignores the reply, so the
     * page decides what going back means.
     */
    public void onEventMainThread(MainBackEvent event) {
        mBinding.webview.callHandler("appBackPressed", "", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
            }
        });
    }

    /**
     * Does the same as the MainBackEvent handler, for back presses posted by a
     * CommonFragmentActivity host.
     */
    public void onEventMainThread(CommonBackEvent event) {
        mBinding.webview.callHandler("appBackPressed", "", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void findViewById(View view) {
        //核心代码，使h5页面与原生进行联动
        FragmentActivity activity = getActivity();
        // Records the host so appBackListening and onDestroy can set its needMonitorBack flag.
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        } else if (activity instanceof CommonFragmentActivity) {
            commonFragmentActivity = (CommonFragmentActivity) activity;
        }
        int webType;
        // URL order: fragment arguments (newInstance) first, then the intent's URL extra, then a
        // page chosen by the webType extra.
        if (getArguments() == null) {
            if (TextUtils.isEmpty(mContext.getIntent().getStringExtra(INTENT_WEB_URL))) {
                // A missing webType defaults to the laws-library icon, which loads lawsList. For
                // example, the msds icon gives getH5Url() + "msdsList?goindex=true&native_nav=0".
                // A webType matching no branch leaves url null.
                webType = mContext.getIntent().getIntExtra("webType", R.mipmap.work_menu_icon_laws_library);
                if (webType == R.mipmap.work_menu_icon_laws_library) {
                    url = JavaRequestClient.getH5Url() + "lawsList?goindex=true&native_nav=0";
                } else if (webType == R.mipmap.work_menu_icon_record_library) {
                    url = JavaRequestClient.getH5Url() + "caseList?goindex=true&native_nav=0";
                } else if (webType == R.mipmap.work_menu_icon_msds_library) {
                    url = JavaRequestClient.getH5Url() + "msdsList?goindex=true&native_nav=0";
                } else if (webType == R.mipmap.work_menu_icon_knowledge_search) {
                    url = JavaRequestClient.getH5Url() + "knowledgeList?goindex=true&native_nav=0";
                } else if (webType == R.mipmap.work_menu_icon_obtain_study) {
                    url = JavaRequestClient.getObtainUrl() + "login?jumpPage=projectStudy";
                } else if (webType == R.mipmap.work_menu_icon_safety_study) {
                    url = JavaRequestClient.getSafetyStudyUrl();
                } else if (webType == R.mipmap.work_menu_icon_obtain_exercise) {
                    url = JavaRequestClient.getObtainUrl() + "login?jumpPage=projectTest";
                } else if (webType == R.mipmap.work_menu_icon_create_kaoshi) {
                    url = JavaRequestClient.getH5Url() + "appjumper?native_nav=0&goindex=0&routeName=SelfTrain&url=CreateExam";
                } else if (webType == R.mipmap.work_menu_icon_create_ck) {
                    url = JavaRequestClient.getH5Url() + "appjumper?native_nav=0&goindex=0&routeName=SelfTrain&url=CreateChouExam";
                } else if (webType == R.mipmap.work_menu_icon_fagl) {
                    url = JavaRequestClient.getH5Url() + "appjumper?native_nav=0&goindex=0&routeName=schemeManagement";
                }
                ((CommonFragmentActivity) getActivity()).findViewById(R.id.title_bar).setVisibility(View.GONE);
            } else {
                url = mContext.getIntent().getStringExtra(INTENT_WEB_URL);
            }
        } else {
            url = getArguments().getString(INTENT_WEB_URL);
        }
        // Must be set before lazyLoad at the end of this method, or the first load waits for the
        // next visibility change.
        isPrepared = true;
        mBinding.webview.getSettings().setDomStorageEnabled(true);
        mBinding.webview.getSettings().setDatabaseEnabled(true);
        // 自适应屏幕
        mBinding.webview.getSettings().setUseWideViewPort(true);
        mBinding.webview.getSettings().setLoadWithOverviewMode(true);

        // Keeps the web view's database files in the app cache directory.
        mBinding.webview.getSettings().setDatabasePath(mContext.getCacheDir().getAbsolutePath());

        // 拼接UA信息
        String userAgent = mBinding.webview.getSettings().getUserAgentString();
        // The appended token lets page scripts detect that they are running inside this app.
        mBinding.webview.getSettings().setUserAgentString(userAgent + " app_boantong");

        mBinding.webview.getSettings().setSupportZoom(true);
        mBinding.webview.getSettings().setBuiltInZoomControls(true);

        // Set as the fallback bridge handler for page calls that name no registered handler.
        mBinding.webview.setDefaultHandler(new DefaultHandler());

        mBinding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Closes the progress dialog that getData opened once the page reports full
                // progress.
                if (newProgress == 100) {
                    dismissProgressDialog();
                }
            }

            // Older entry point that gives a single-Uri callback, while onShowFileChooser gives a
            // Uri-array callback. Both open the same chooser, and onActivityResult completes
            // whichever callback is stored.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String captrueType) {
                mUploadCallBack = uploadMsg;
                showFileChooser();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                mUploadCallBackAboveL = filePathCallback;
                showFileChooser();
                // Returning true tells the web view this class will complete filePathCallback;
                // onActivityResult does that with a file or with null.
                return true;
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);
                try {
                    // If a custom view is already showing, the stored callback is told it was
                    // hidden and the new view is not shown.
                    if (mCustomViewCallback != null) {
                        mCustomViewCallback.onCustomViewHidden();
                        return;
                    }
                    mCustomView = view;
                    // The full-screen view goes into fl while the web view is hidden; the screen
                    // is forced to landscape with immersive system bars.
                    mBinding.fl.addView(mCustomView);
                    mCustomViewCallback = customViewCallback;
                    mBinding.webview.setVisibility(View.GONE);
                    requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    requireActivity().getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                try {
                    // The web view is made visible before the null check, so it comes back even
                    // when no custom view was recorded.
                    mBinding.webview.setVisibility(View.VISIBLE);
                    if (mCustomView == null) {
                        return;
                    }

                    // Hide the custom view.
                    mCustomView.setVisibility(View.GONE);
                    // Remove the custom view from its container.
                    mBinding.fl.removeView(mCustomView);
                    // Clearing both fields lets the next onShowCustomView show its view again.
                    mCustomViewCallback = null;
                    mCustomView = null;
                    requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Each override calls super first so the bridge client keeps its own handling.
        mBinding.webview.setWebViewClient(new BridgeWebViewClient(mBinding.webview) {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // From API 23 the request-based overload below is used, so this legacy callback
                // stops here and does not show the error panel twice.
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    return;
                }
                // 展示自定义错误页面
                mBinding.llReload.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures show the reload panel; failed sub-resources such as
                // images are ignored.
                if (request.isForMainFrame()) {
                    // 展示自定义错误页面
                    mBinding.llReload.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any SSL error cancels the load, so the page is not shown and the page's own
                // error handling takes over.
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Hides the reload panel at each page start, including the reload started by its
                // own button.
                mBinding.llReload.setVisibility(View.GONE);
            }
        });

        // Opens the given URL in a new CommonFragmentActivity that hosts this fragment type. The
        // header is requested only when the URL contains "isHeader=1". Empty data is ignored.
        mBinding.webview.registerHandler("openNew", new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("intent_web_url", data);
                intent.putExtra("isNeedHeader", data.contains("isHeader=1"));
                intent.putExtra("type", CommonFragmentActivityType.CommonWebViewFragment.ordinal());
                startActivity(intent);
            }
        });

        //分享
        mBinding.webview.registerHandler("showShare", new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {
                try {
                    // Expects a JSON object with title, desc and link. A parse failure is
                    // swallowed, and the page gets no callback either way.
                    JSONObject obj = JSON.parseObject(data);
                    String title = obj.getString("title");
                    String desc = obj.getString("desc");
                    String link = obj.getString("link");
                    share(title, desc, link);
                } catch (Exception e) {
                }
            }
        });

        //修改登录企业号
        mBinding.webview.registerHandler("clearQyCode", new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {
                // Clears the stored base URL and its flag before opening login, so login starts
                // without a saved enterprise address; the current host is then finished.
                Intent intent = new Intent(mContext, LoginActivity.class);
                BaseInfo.changeHasBaseUrl(false);
                BaseInfo.putBaseUrl("");
                startActivity(intent);
                mContext.finish();
            }
        });

        //关闭webview的页面
        mBinding.webview.registerHandler("closePage", new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {
                // RESULT_OK lets the activity that started this host react to the page closing
                // itself.
                mContext.setResult(Activity.RESULT_OK);
                mContext.finish();
            }
        });

        //修改密码成功，退出跳转登录页面
        mBinding.webview.registerHandler("backLogin", new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {
                // Shows the password-changed toast, then finishes with RESULT_OK the same way
                // closePage does.
                ToastUtils.show("密码修改成功，请重新登录");
                mContext.setResult(Activity.RESULT_OK);
                mContext.finish();
            }
        });

        //显示toast消息
        mBinding.webview.registerHandler("showToast", new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {
                ToastUtils.show(data);
            }
        });

        //扫身份证
        mBinding.webview.registerHandler("scanCard", new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {
                // Fetches the OCR access token on first use; later calls go straight to the
                // camera.
                initAccessToken();
            }
        });

        //二维码识别
        mBinding.webview.registerHandler("qrScan", new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {
                // The extra marks the scan as started from a web view; the result comes back under
                // REQUEST_SCAN.
                Intent intent = new Intent(mContext, CommonScanActivity.class);
                intent.putExtra("intent_from_web_view", true);
                startActivityForResult(intent, REQUEST_SCAN);
            }
        });

        //登出
        mBinding.webview.registerHandler("loginOut", new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {
                // Drops the cached user, opens login with the logout flags, then closes every
                // activity except LoginActivity.
                BaseInfo.userInfo = null;
                Intent intent_logout = new Intent(mContext, LoginActivity.class);
                intent_logout.putExtra("isHaveUser", true);
                intent_logout.putExtra("logout", true);
                mContext.startActivity(intent_logout);
                ToastUtils.show("身份验证失败，请重新登录！");
                AppManager.getInstance().killExceptActivity(LoginActivity.class);
            }
        });

        //APP返回监听
        mBinding.webview.registerHandler("appBackListening", new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {
                // Any non-empty data turns back forwarding on and empty data turns it off; for
                // example "1" sets needMonitorBack true and "" sets it false. Only the recorded
                // host is changed, and MainActivity is checked first.
                if (!TextUtils.isEmpty(data)) {
                    if (mainActivity != null) {
                        mainActivity.needMonitorBack = true;
                    } else if (commonFragmentActivity != null) {
                        commonFragmentActivity.needMonitorBack = true;
                    }
                } else {
                    if (mainActivity != null) {
                        mainActivity.needMonitorBack = false;
                    } else if (commonFragmentActivity != null) {
                        commonFragmentActivity.needMonitorBack = false;
                    }
                }
            }
        });

        mBinding.webview.registerHandler("getUserInfo", new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {

                // Replies with JSON shaped {permission, baseUrl, token, user:{...}}, the same
                // shape getData pushes as setUserInfo; with no logged-in user the reply is "{}".
                HashMap<String, Object> map = new HashMap<>();
                HashMap<String, Object> map2 = new HashMap<>();
                if (BaseInfo.getUserInfo() != null) {
                    map2.put("company_id", BaseInfo.getUserInfo().getCompanyId());
                    map2.put("user_account", BaseInfo.getUserInfo().getUserAccount());
                    map2.put("id", BaseInfo.getUserInfo().getUserId());
                    map2.put("user_name", BaseInfo.getUserInfo().getUsername());
                    map2.put("user_type", BaseInfo.getUserInfo().getUserType());
                    map2.put("company_name", BaseInfo.getUserInfo().getCompanyName());
                    map2.put("department_id", BaseInfo.getUserInfo().getDeptId());
                    map2.put("department_name", BaseInfo.getUserInfo().getDeptname());
                    map2.put("role_names", BaseInfo.getUserInfo().getRole_names());
                    map2.put("train_role_id", BaseInfo.getUserInfo().getRoleId());
                    map.put("permission", BaseInfo.getUserInfo().getPermission());
                    map.put("baseUrl", BaseInfo.getBaseUrl());
                    map.put("token", BaseInfo.getUserInfo().getTokenId());
                    map.put("user", map2);
                }
                String msg = JSON.toJSONString(map);
                function.onCallBack(msg);
            }
        });

        mBinding.webview.registerHandler("appExit", new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {
                // Clears the cached user before AppManager exits the app, so no user state
                // outlives the exit.
                BaseInfo.userInfo = null;
                AppManager.getInstance().AppExit();
            }
        });

        mBinding.webview.registerHandler("getRegCodeInfo", new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {
                // Replies with the login-screen values from shared preferences plus the base URL,
                // the same map getData pushes as setRegCodeInfo.
                HashMap<String, Object> map = new HashMap<>();
                map.put("LEFT_IG", TextUtils.isEmpty("sp_login_left_ig") ? "" : BaseInfo.getSpValue("sp_login_left_ig"));
                map.put("RIGHT_IG", TextUtils.isEmpty("sp_login_right_ig") ? "" : BaseInfo.getSpValue("sp_login_right_ig"));
                map.put("APP_NAME", TextUtils.isEmpty("sp_login_app_name") ? "" : BaseInfo.getSpValue("sp_login_app_name"));
                map.put("LOGIN_BG", TextUtils.isEmpty("sp_login_bg") ? "" : BaseInfo.getSpValue("sp_login_bg"));
                map.put("BASE_URL", BaseInfo.getBaseUrl());
                String msg = JSON.toJSONString(map);
                function.onCallBack(msg);
            }
        });

        mBinding.reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes true, so the web view reloads its current page rather than reloading url.
                getData(true);
            }
        });
        // Called here because setUserVisibleHint may have run before isPrepared was set. Since
        // isVisible starts true, a host that never calls setUserVisibleHint still loads right
        // away.
        lazyLoad();
    }

    /**
     * Single-Uri upload callback from openFileChooser; it must be completed and cleared by
     * onActivityResult or clearUploadMessage.
     */
    private ValueCallback mUploadCallBack;
    /**
     * Uri-array upload callback from onShowFileChooser; it has the same completion rule as
     * mUploadCallBack.
     */
    private ValueCallback<Uri[]> mUploadCallBackAboveL;

    /**
     * Opens a system chooser that offers any openable file type, with camera capture as an extra
     * option. The photo path is the external storage root plus "<current millis>.jpg". From API 24
     * the output target is a MediaStore insert, because plain file URIs can't be handed to the
     * camera app there.
     */
    private void showFileChooser() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        /* 取得相片后返回本画面 */
        mCameraFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, mCameraFilePath);
            Uri uri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            Uri uri = Uri.fromFile(new File(mCameraFilePath));
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "File Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INTENT, i);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                new Intent[]{captureIntent});
        startActivityForResult(chooserIntent, REQUEST_CODE_FILE_CHOOSER);
    }

    /**
     * Read by onActivityResult when the chooser returns no data URI, which is the case after a
     * camera capture.
     */
    private String mCameraFilePath;



    /**
     * Called by pager-style hosts. It tracks visibility and triggers lazyLoad each time the
     * fragment becomes visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("BaseFragment", "Fragment " + this + "\n vis " + isVisibleToUser);
        if (this.getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * 用户可见时执行的操作
     */
    protected void onVisible() {
        lazyLoad();
    }

    /**
     * 用户不可见时执行的操作
     */
    protected void onInvisible() {
    }

    protected void lazyLoad() {
        // All three flags must hold; clearing isFirstShow makes the load happen once per instance,
        // and later visibility changes do nothing.
        if (isVisible && isPrepared && isFirstShow) {
            getData(false);
            isFirstShow = false;
        }
    }


    /**
     * Puts the URL in the arguments, which findViewById prefers over any intent extra.
     */
    public static CommonWebViewFragment newInstance(String url) {
        CommonWebViewFragment pullbleFragment = new CommonWebViewFragment();
        Bundle args = new Bundle();
        args.putString(INTENT_WEB_URL, url);
        pullbleFragment.setArguments(args);
        return pullbleFragment;
    }


    /**
     * Defaults to true so that hosts which never call setUserVisibleHint still pass the lazyLoad
     * check.
     */
    protected boolean isVisible = true;

    protected boolean isPrepared = false;
    protected boolean isFirstShow = true;

    /**
     * Opens the progress dialog, which the chrome client closes at full progress. It then loads
     * url, or reloads the current page, and pushes user info and login-screen info to the page;
     * the page's replies are ignored.
     */
    public void getData(boolean isReload) {
        showProgressDialog();
        mBinding.webview.requestFocus();
        if (isReload) {
            mBinding.webview.reload();
            // After a reload the bridge's startup message list is replaced with an empty one.
            mBinding.webview.setStartupMessage(new ArrayList<>());
        } else {
            mBinding.webview.loadUrl(url);
        }
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> map2 = new HashMap<>();
        // With no logged-in user, the page receives "{}" as setUserInfo.
        if (BaseInfo.getUserInfo() != null) {
            map2.put("company_id", BaseInfo.getUserInfo().getCompanyId());
            map2.put("user_account", BaseInfo.getUserInfo().getUserAccount());
            map2.put("id", BaseInfo.getUserInfo().getUserId());
            map2.put("user_name", BaseInfo.getUserInfo().getUsername());
            map2.put("user_type", BaseInfo.getUserInfo().getUserType());
            map2.put("company_name", BaseInfo.getUserInfo().getCompanyName());
            map2.put("department_id", BaseInfo.getUserInfo().getDeptId());
            map2.put("department_name", BaseInfo.getUserInfo().getDeptname());
            map2.put("role_names", BaseInfo.getUserInfo().getRole_names());
            map2.put("train_role_id", BaseInfo.getUserInfo().getRoleId());
            map.put("permission", BaseInfo.getUserInfo().getPermission());
            map.put("baseUrl", BaseInfo.getBaseUrl());
            map.put("token", BaseInfo.getUserInfo().getTokenId());
            map.put("user", map2);
        }
        String msg = JSON.toJSONString(map);
        mBinding.webview.callHandler("setUserInfo", msg, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
            }
        });

        HashMap<String, Object> map3 = new HashMap<>();
        map3.put("LEFT_IG", TextUtils.isEmpty("sp_login_left_ig") ? "" : BaseInfo.getSpValue("sp_login_left_ig"));
        map3.put("RIGHT_IG", TextUtils.isEmpty("sp_login_right_ig") ? "" : BaseInfo.getSpValue("sp_login_right_ig"));
        map3.put("APP_NAME", TextUtils.isEmpty("sp_login_app_name") ? "" : BaseInfo.getSpValue("sp_login_app_name"));
        map3.put("LOGIN_BG", TextUtils.isEmpty("sp_login_bg") ? "" : BaseInfo.getSpValue("sp_login_bg"));
        map3.put("BASE_URL", BaseInfo.getBaseUrl());

        String msg3 = JSON.toJSONString(map3);
        mBinding.webview.callHandler("setRegCodeInfo", msg3, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops EventBus from calling into a web view that is about to be
        // destroyed.
        EventBus.getDefault().unregister(CommonWebViewFragment.this);
        mBinding.webview.clearCache(true);
        mBinding.webview.clearHistory();
        mBinding.webview.removeAllViews();
        mBinding.webview.destroy();
        // Turns the host's back forwarding off so back presses no longer go to a page that is
        // gone.
        if (mainActivity != null) {
            mainActivity.needMonitorBack = false;
        } else if (commonFragmentActivity != null) {
            commonFragmentActivity.needMonitorBack = false;
        }
        super.onDestroy();
    }

    /**
     * Per-instance flag; once the OCR token is obtained, later scanCard calls skip initialization.
     */
    private boolean hasGotToken;

    private void initAccessToken() {
        if (hasGotToken) {
            launchScan();
            return;
        }
        showProgressDialog("初始化中...");
        // On success the camera is launched before the dialog closes. On error only a toast is
        // shown, and the page is not told.
        OCR.getInstance(mContext).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                hasGotToken = true;
                launchScan();
                dismissProgressDialog();
            }

            @Override
            public void onError(OCRError error) {
                dismissProgressDialog();
                ToastUtils.show("初始化失败！");
            }
        }, mContext);
    }

    /**
     * Starts the OCR camera for the ID-card front side, with native scanning turned off, writing
     * the photo to getSaveFile.
     */
    private void launchScan() {
        Intent intent = new Intent(mContext, CameraActivity.class);
        intent.putExtra("outputFilePath",
                getSaveFile(mContext).getAbsolutePath());
        intent.putExtra("nativeEnable",
                false);
        intent.putExtra("nativeEnableManual", false);
        intent.putExtra("contentType",
                "IDCardFront");
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * Fixed file in internal storage, so each scan overwrites the previous photo.
     */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 识别成功回调，身份证识别
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {

            if (data != null) {
                final String contentType = data.getStringExtra("contentType");
                String imagePath = getSaveFile(mContext).getAbsolutePath();
                if (TextUtils.isEmpty(imagePath)) {
                    return;
                }
                LuBanCompressFileEngine engine = new LuBanCompressFileEngine();
                ArrayList<Uri> compressPaths = new ArrayList<>();
                compressPaths.add(Uri.fromFile(new File(imagePath)));
                showProgressDialog("正在压缩图片...");
                engine.onStartCompress(mContext, compressPaths, new OnKeyValueResultCallbackListener() {
                    @Override
                    public void onCallback(String source, String compressFilePath) {
                        dismissProgressDialog();

                        // A missing or unrecognized contentType ends here after the dialog closes,
                        // and nothing is sent to the page.
                        if (!TextUtils.isEmpty(contentType)) {
                            //放到压缩回调后
                            if ("IDCardFront".equals(contentType)) {
                                recIDCard("front", compressFilePath);
                            } else if ("IDCardBack".equals(contentType)) {
                                recIDCard("back", compressFilePath);
                            }
                        }
                    }
                });
            }
        } else if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            // A canceled chooser or an empty result leaves uri null, which falls back to the
            // camera file below.
            Uri uri = null;
            if (data == null || resultCode != Activity.RESULT_OK) {

            } else {
                uri = data.getData();
            }
            // After a camera capture the chooser returns no data URI, so the prepared file is used
            // if it exists, and a media-scan broadcast adds it to the gallery.
            if (uri == null && !TextUtils.isEmpty(mCameraFilePath)) {
                File cameraFile = new File(mCameraFilePath);
                if (cameraFile != null && cameraFile.exists()) {
                    uri = Uri.fromFile(cameraFile);
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri);
                    mContext.sendBroadcast(intent);
                }
            }
            if (uri != null) {
                // Content URIs are resolved to a real path and rebuilt as file URIs. Only an
                // existing regular file is delivered, to whichever callback matches the API level.
                String path = FileUtils.getPath(mContext, uri);
                if (!TextUtils.isEmpty(path)) {
                    File f = new File(path);
                    if (f != null && f.exists() && f.isFile()) {
                        uri = Uri.fromFile(f);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            if (mUploadCallBackAboveL != null && uri != null) {
                                mUploadCallBackAboveL.onReceiveValue(new Uri[]{uri});
                                mUploadCallBackAboveL = null;
                                return;
                            }
                        } else {
                            if (mUploadCallBack != null && uri != null) {
                                mUploadCallBack.onReceiveValue(uri);
                                mUploadCallBack = null;
                                return;
                            }
                        }
                    }
                }
            }
            // Every path that did not deliver a file ends here, so any pending callback gets null
            // instead of staying open.
            clearUploadMessage();
            return;
        } else if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The scanned text is passed to the page as it is; a null extra is sent as null.
                String qrResult = data.getStringExtra("intent_qr_result");
                mBinding.webview.callHandler("setQrResult", qrResult, new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                    }
                });
            }
        }
    }

    /**
     * Completes both possible callbacks with null and clears them, so the page sees a canceled
     * selection.
     */
    private void clearUploadMessage() {
        if (mUploadCallBackAboveL != null) {
            mUploadCallBackAboveL.onReceiveValue(null);
            mUploadCallBackAboveL = null;
        }
        if (mUploadCallBack != null) {
            mUploadCallBack.onReceiveValue(null);
            mUploadCallBack = null;
        }
    }

    /**
     * Sends the compressed image for recognition of the given side, with direction detection on
     * and image quality 20.
     */
    private void recIDCard(String idCardSide, String filePath) {
        showProgressDialog("正在识别...");
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);

        OCR.getInstance(mContext).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                dismissProgressDialog();
                if (result != null) {
                    try {
                        // Only the words_result part of the raw JSON is passed to setIdCard; a
                        // parse failure is printed and the page gets nothing.
                        String msg = JSON.parseObject(result.getJsonRes()).getString("words_result");
                        mBinding.webview.callHandler("setIdCard", msg, new CallBackFunction() {
                            @Override
                            public void onCallBack(String data) {
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                // Errors only close the dialog, so the page gets no setIdCard call.
                dismissProgressDialog();
            }
        });
    }
}
