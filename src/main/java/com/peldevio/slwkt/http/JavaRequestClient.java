/*
 * Sends JSON and multipart requests to the backend over FinalHttp, parses the replies with
 * fastjson into BaseResult, BaseNoMetaResult or HNGSResult, and routes each outcome to a
 * caller-supplied callback. A short public overload finds the callback's generic type and builds a
 * TypeReference. The full overload adds identity headers and shared parameters, posts to
 * getUrl(version) plus the method name, parses on an io thread, and delivers results on the main
 * thread. A reply flagged "update" starts the chain goUpdate, downLoadApk, showUpdateDialog,
 * installApk and matchesInstalledSignature, while "repeat_login" clears BaseInfo.userInfo and
 * opens LoginActivity. Every path shares mContext, and the update flow also shares updateDialog
 * and dialogBinding.
 */
package com.peldevio.slwkt.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.peldevio.peldevio_lib.base.AppManager;
import com.peldevio.peldevio_lib.proxy.IFinalHttpProxy;
import com.peldevio.peldevio_lib.utils.AESUtils;
import com.peldevio.slwkt.activity.LoginActivity;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.databinding.DownloadDialogBinding;
import com.peldevio.slwkt.model.request.UserInfo;
import com.peldevio.slwkt.model.result.BaseNoMetaResult;
import com.peldevio.slwkt.model.result.BaseResult;
import com.peldevio.slwkt.model.result.HNGSResult;
import com.peldevio.slwkt.utils.MyFileProvider;
import com.peldevio.slwkt.utils.Tools;
import com.peldevio.slwkt.widget.AlertDialogBuilder;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;
import net.tsz.afinal.proxy.FinalHttpProxy;

import org.apache.http.client.HttpResponseException;
import org.apache.http.entity.StringEntity;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 请求网络接口的方法，支持TypeReference的使用
 */
public class JavaRequestClient {
    /**
     * 页面传递过来管理数据的context
     */
    private Activity mContext;

    /**
     * The Activity is used to start LoginActivity and the installer, to build the update dialogs
     * and to read package signatures, so it must still be alive when a network callback arrives.
     */
    public JavaRequestClient(Activity mContext) {
        this.mContext = mContext;
    }

    /**
     * Used both as the StringEntity content type and as the content-type argument of
     * FinalHttp.post, so the two always agree.
     */
    private static final String CONTENT_TYPE = "application/json";
    //接口版本号(未匹配时使用 v1.0 地址)
    public static final int[] VERSION_ARR = {0, 1, 2, 3, 4, 5, 6, 7};

    /**
     * 回调接口
     *
     * @param <T>
     */
    public interface RequestClient4NewCallBack<T> {
        /**
         * 成功回调
         *
         * @param result
         */
        void callBack(BaseResult<T> result);

        /**
         * 错误回调
         *
         * @param result
         */
        void failed(BaseResult<T> result);

        /**
         * 下载请求进度回调
         *
         * @param count
         * @param current
         */
        default void loading(long count, long current) {
        }
    }

    /**
     * Only httpByJsonNewPlatform and getStringAjaxCallBack check this flag. The other request
     * paths decide on toasts from their method-name lists alone.
     */
    private boolean isShowErrorMsg = true;//是否需要当网络错误信息时显示toast提示信息

    //统一接口返回(含meta字段Bean)的请求方式
    public <U> void httpPostByJsonNewPlatform(String methodName, HashMap<String, Object> params, RequestClient4NewCallBack<U> callBack) {
        // VERSION_ARR[0] is 0, which getUrl maps to the base URL plus "/". methodName must
        // therefore carry the whole path after the host, for example "api/api/v1.0/x".
        httpPostByJsonNewPlatform(VERSION_ARR[0], methodName, params, callBack);
    }

    /**
     * 根据版本号 请求网络
     *
     * @param version
     * @param methodName
     * @param params
     * @param callBack
     * @param <U>
     */
    public <U> void httpPostByJsonNewPlatform(int version, String methodName, HashMap<String, Object> params, RequestClient4NewCallBack<U> callBack) {
        //获取第一个参数类型
        Type genType = getType(callBack);
        // The anonymous subclass passes the runtime type argument into TypeReference, so fastjson
        // builds BaseResult with the concrete U rather than a raw map.
        TypeReference<BaseResult<U>> typeRef = new TypeReference<BaseResult<U>>(genType) {
        };
        // The callback is handed on unchanged; the derived typeRef only drives parsing.
        httpPostByJsonNewPlatform(version, methodName, params, typeRef, callBack);
    }

    //获取第一个参数类型
    private <U> Type getType(RequestClient4NewCallBack<U> callBack) {
        // Takes the first interface declared directly on the callback's class. That class must be
        // something like new RequestClient4NewCallBack<List<Course>>(){...}. If its first
        // interface is not parameterized, the cast throws ClassCastException.
        ParameterizedType genericSuperclass = (ParameterizedType) callBack.getClass().getGenericInterfaces()[0];
        // For the example above this returns List<Course>. If the class was declared with a type
        // variable, a TypeVariable comes back instead of a concrete type.
        return genericSuperclass.getActualTypeArguments()[0];
    }

    public <U> void httpPostByJsonNewPlatform(int version, String methodName, HashMap<String, Object> params, final TypeReference<BaseResult<U>> typeRef, final RequestClient4NewCallBack<U> callBack) {
        // A new FinalHttp is made per call, so headers added here never carry over into another
        // request.
        FinalHttp finalHttp = new FinalHttp();
        UserInfo info = BaseInfo.getUserInfo();
        // The userId header, the shared parameters and secretKey are added only while a user is
        // logged in. Anonymous calls go out with only X-Token (empty), appType and versionCode.
        if (info != null) {
            finalHttp.addHeader("userId", BaseInfo.getUserInfo().getUserId());
            // The caller's map is changed in place, so after this call it also holds the mirrored
            // id and paging keys.
            addRequestCommonMap(params);
            try {
                // A UUID without dashes is 32 hex characters. The plaintext becomes that value,
                // "|", the same value, "_" and the userId, for example u|u_1001.
                String str1 = UUID.randomUUID().toString().replaceAll("-", "");
                String str2 = str1 + "|" + str1 + "_" + BaseInfo.getUserInfo().getUserId();
                // If encryption throws, the stack trace is printed and the request still goes out,
                // only without a secretKey header.
                finalHttp.addHeader("secretKey", AESUtils.INSTANCE.encrypt(str2));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Serialized after addRequestCommonMap so that the injected keys are part of the JSON
        // body.
        String jsonString = JSON.toJSONString(params);
        try {
            StringEntity entity = new StringEntity(jsonString, "UTF-8");
            entity.setContentType(CONTENT_TYPE);
            // BaseInfo.getUserInfo() is read again here, so a logged-out user sends an empty
            // X-Token rather than being skipped.
            finalHttp.addHeader("X-Token", BaseInfo.getUserInfo() == null ? "" : BaseInfo.getUserInfo().getTokenId());
            finalHttp.addHeader("appType", "1");
            finalHttp.addHeader("versionCode", "9");
            // The URL is the version prefix plus methodName. With version 2 and "course/list", for
            // example, this gives the base URL plus "/api/api/v2.0/course/list".
            finalHttp.post(getUrl(version) + methodName, entity, CONTENT_TYPE, new AjaxCallBack<String>() {
                @Override
                public void onSuccess(String t) {
                    // A null or empty body never reaches the parser; it goes straight to
                    // failed(null) in the else branch.
                    if (t != null && t.length() > 0) {
                        // Observable.just(1) only carries the work. Parsing runs on
                        // Schedulers.io(), and onNext or onError then runs on the main thread, so
                        // callbacks may touch views.
                        Observable.just(1).map(new Func1<Integer, BaseResult<U>>() {
                            @Override
                            public BaseResult<U> call(Integer integer) {
                                return JSON.parseObject(t, typeRef);
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                                subscribe(new Subscriber<BaseResult<U>>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // The names are compared exactly with methodName. These
                                        // three endpoints fail without a toast but still receive
                                        // failed(null).
                                        if (!"Integral/addIntegral".equals(methodName) &&
                                                !"Article/readStatusTj".equals(methodName) &&
                                                !"company/getPermission".equals(methodName)) {
                                            ToastUtils.show("数据格式错误");
                                        }
                                        // Any parse exception ends here, and the callback gets
                                        // null instead of a partial result.
                                        callBack.failed(null);

                                    }

                                    @Override
                                    public void onNext(BaseResult<U> result) {
                                        // A successful meta goes to callBack. The update and
                                        // repeat_login branches below call neither callBack nor
                                        // failed, so the caller never hears back in those two
                                        // cases.
                                        if (result.getMeta().isSuccess()) {
                                            callBack.callBack(result);
                                        } else if (!TextUtils.isEmpty(result.getMeta().getMessage()) && "update".equals(result.getMeta().getMessage())) {
                                            // When the reply has an update URL, the blocking
                                            // update dialog is shown. Without one, only the
                                            // server's info text is toasted.
                                            if (!TextUtils.isEmpty(result.getUpdate_url())) {
                                                //有apk路径，则表示有更新
                                                goUpdate(result.getUpdate_url());
                                            } else {
                                                ToastUtils.show(result.getInfo());
                                            }
                                        } else if (!TextUtils.isEmpty(result.getMeta().getMessage()) && "repeat_login".equals(result.getMeta().getMessage())) {
                                            //重复登录,再次登录需要重新输入账号密码
                                            BaseInfo.userInfo = null;
                                            // BaseInfo.userInfo was cleared just above, so any
                                            // request made afterwards sends no userId or secretKey
                                            // and an empty X-Token. The extras tell LoginActivity
                                            // that this is a forced logout.
                                            Intent intent = new Intent(mContext, LoginActivity.class);
                                            intent.putExtra("isHaveUser", true);
                                            intent.putExtra("logout", true);
                                            mContext.startActivity(intent);
                                            ToastUtils.show("身份验证失败，请重新登录！");
                                            // This runs after startActivity so that the new
                                            // LoginActivity is the one kept while every other
                                            // activity is closed.
                                            AppManager.getInstance().killExceptActivity(LoginActivity.class);
                                        } else {
                                            // Any other non-success meta passes the parsed result,
                                            // so the caller can read the server's message.
                                            callBack.failed(result);
                                        }

                                    }
                                });
                    } else {
                        // failed(null) is called before the toast, so the caller's handling runs
                        // even when the endpoint is on the silent list.
                        callBack.failed(null);
                        if (!"Integral/addIntegral".equals(methodName) &&
                                !"Article/readStatusTj".equals(methodName) &&
                                !"company/getPermission".equals(methodName)) {
                            ToastUtils.show("服务器返回数据为空");
                        }

                    }
                }

                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    // This silent list differs from the parse-error list: it holds
                    // video/saveUserVideoInfo and banner/get_default_banner but not
                    // Article/readStatusTj.
                    callBack.failed(null);
                    if (!TextUtils.equals("Integral/addIntegral", methodName)
                            && !TextUtils.equals("video/saveUserVideoInfo", methodName)
                            && !TextUtils.equals("company/getPermission", methodName)
                            && !TextUtils.equals("banner/get_default_banner", methodName)) {
                        ToastUtils.show("网络繁忙，请稍后再试");
                    }

                }

                @Override
                public void onLoading(long count, long current) {
                    // Progress is forwarded unchanged; the interface's default loading does
                    // nothing.
                    callBack.loading(count, current);
                }
            });
        } catch (Exception e) {
            // Catches failures that happen before or during the post call, such as entity
            // creation. failed(null) then runs synchronously on the calling thread, not the
            // main-thread path.
            callBack.failed(null);
            if (!"Integral/addIntegral".equals(methodName) &&
                    !"Article/readStatusTj".equals(methodName) &&
                    !"company/getPermission".equals(methodName)) {
                ToastUtils.show("数据格式错误");
            }
        }
    }


    //没有meta字段的统一请求结果回调
    public interface RequestClientNoMetaCallBack<T> {
        /**
         * 成功回调
         *
         * @param result
         */
        void callBack(BaseNoMetaResult<T> result);

        /**
         * 错误回调
         *
         * @param result
         */
        void failed(BaseNoMetaResult<T> result);

        /**
         * 下载请求进度回调
         *
         * @param count
         * @param current
         */
        default void loading(long count, long current) {
        }
    }

    /**
     * http请求，结果不含meta
     *
     * @param version  接口版本号
     * @param typeRef: new TypeReference<BaseNoMetaResult<TrainJoinEduRecord>>(){}
     */
    public <U> void httpPostByJsonNewPlatformNoMeta(int version, String methodName, HashMap<String, Object> params, final TypeReference<BaseNoMetaResult<U>> typeRef, final RequestClientNoMetaCallBack<U> callBack) {
        // Headers, shared parameters and the URL are built exactly as in the BaseResult path. Only
        // the result type and its status handling differ.
        FinalHttp finalHttp = new FinalHttp();
        UserInfo info = BaseInfo.getUserInfo();
        if (info != null) {
            finalHttp.addHeader("userId", BaseInfo.getUserInfo().getUserId());
            addRequestCommonMap(params);
            try {
                String str1 = UUID.randomUUID().toString().replaceAll("-", "");
                String str2 = str1 + "|" + str1 + "_" + BaseInfo.getUserInfo().getUserId();
                finalHttp.addHeader("secretKey", AESUtils.INSTANCE.encrypt(str2));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String jsonString = JSON.toJSONString(params);
        try {
            StringEntity entity = new StringEntity(jsonString, "UTF-8");
            entity.setContentType(CONTENT_TYPE);
            finalHttp.addHeader("X-Token", BaseInfo.getUserInfo() == null ? "" : BaseInfo.getUserInfo().getTokenId());
            finalHttp.addHeader("appType", "1");
            finalHttp.addHeader("versionCode", "9");
            finalHttp.post(getUrl(version) + methodName, entity, CONTENT_TYPE, new AjaxCallBack<String>() {
                @Override
                public void onSuccess(String t) {
                    if (t != null && t.length() > 0) {
                        Observable.just(1).map(new Func1<Integer, BaseNoMetaResult<U>>() {
                            @Override
                            public BaseNoMetaResult<U> call(Integer integer) {
                                // typeRef must be built by the caller, as the Javadoc example
                                // shows, because this overload does not derive it from the
                                // callback.
                                return JSON.parseObject(t, typeRef);
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                                subscribe(new Subscriber<BaseNoMetaResult<U>>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        if (!"Integral/addIntegral".equals(methodName) &&
                                                !"Article/readStatusTj".equals(methodName) &&
                                                !"company/getPermission".equals(methodName)) {
                                            ToastUtils.show("数据格式错误");
                                        }
                                        callBack.failed(null);

                                    }

                                    @Override
                                    public void onNext(BaseNoMetaResult<U> result) {
                                        // Success here is code 200 and not a meta flag. An
                                        // "update" message is swallowed, so neither callback runs
                                        // for it.
                                        if (result.getCode() == 200) {
                                            callBack.callBack(result);
                                        } else if (!TextUtils.isEmpty(result.getMsg()) && "update".equals(result.getMsg())) {
                                            //更新提示在此不处理
                                        } else if (!TextUtils.isEmpty(result.getMsg()) && "repeat_login".equals(result.getMsg())) {
                                            //重复登录,再次登录需要重新输入账号密码
                                            BaseInfo.userInfo = null;
                                            Intent intent = new Intent(mContext, LoginActivity.class);
                                            intent.putExtra("isHaveUser", true);
                                            intent.putExtra("logout", true);
                                            mContext.startActivity(intent);
                                            ToastUtils.show("身份验证失败，请重新登录！");
                                            AppManager.getInstance().killExceptActivity(LoginActivity.class);
                                        } else {
                                            // Any other code, with a message that is neither
                                            // "update" nor "repeat_login", is reported with the
                                            // parsed body.
                                            callBack.failed(result);
                                        }

                                    }
                                });
                    } else {
                        callBack.failed(null);
                        if (!"Integral/addIntegral".equals(methodName) &&
                                !"Article/readStatusTj".equals(methodName) &&
                                !"company/getPermission".equals(methodName)) {
                            ToastUtils.show("服务器返回数据为空");
                        }

                    }
                }

                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    callBack.failed(null);
                    if (!TextUtils.equals("Integral/addIntegral", methodName)
                            && !TextUtils.equals("video/saveUserVideoInfo", methodName)
                            && !TextUtils.equals("company/getPermission", methodName)
                            && !TextUtils.equals("banner/get_default_banner", methodName)) {
                        ToastUtils.show("网络繁忙，请稍后再试");
                    }

                }

                @Override
                public void onLoading(long count, long current) {
                    callBack.loading(count, current);
                }
            });
        } catch (Exception e) {
            callBack.failed(null);
            if (!"Integral/addIntegral".equals(methodName) &&
                    !"Article/readStatusTj".equals(methodName) &&
                    !"company/getPermission".equals(methodName)) {
                ToastUtils.show("数据格式错误");
            }
        }
    }


    //HNGS接口回调
    public interface RequestClientForHNGSCallBack<T> {
        /**
         * 成功回调
         *
         * @param result
         */
        void callBack(HNGSResult<T> result);

        /**
         * 错误回调
         *
         * @param result
         */
        void failed(HNGSResult<T> result);

        /**
         * 下载请求进度回调
         *
         * @param count
         * @param current
         */
        default void loading(long count, long current) {
        }
    }

    //请求HNGS接口
    public <U> void httpPostByJsonHNGS(int version, String methodName, HashMap<String, Object> params, final TypeReference<HNGSResult<U>> typeRef, final RequestClientForHNGSCallBack<U> callBack) {
        // Unlike the other POST paths, this one does not call addRequestCommonMap. It sets only
        // user_id, plus department_id for department admins, before signing.
        FinalHttp finalHttp = new FinalHttp();
        UserInfo info = BaseInfo.getUserInfo();
        if (info != null) {
            finalHttp.addHeader("userId", BaseInfo.getUserInfo().getUserId());
            // A user_id the caller supplied is kept; the logged-in user's id only fills a missing
            // key.
            if (params.get("user_id") == null) {
                params.put("user_id", BaseInfo.getUserInfo().getUserId());
            }
            // For department admins, department_id is always overwritten, even if the caller
            // passed one.
            if (BaseInfo.isDeptAdmin()) {
                params.put("department_id", BaseInfo.getUserInfo().getDeptId());
            }
            try {
                String str1 = UUID.randomUUID().toString().replaceAll("-", "");
                String str2 = str1 + "|" + str1 + "_" + BaseInfo.getUserInfo().getUserId();
                finalHttp.addHeader("secretKey", AESUtils.INSTANCE.encrypt(str2));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String jsonString = JSON.toJSONString(params);
        try {
            StringEntity entity = new StringEntity(jsonString, "UTF-8");
            entity.setContentType(CONTENT_TYPE);
            finalHttp.addHeader("X-Token", BaseInfo.getUserInfo() == null ? "" : BaseInfo.getUserInfo().getTokenId());
            finalHttp.addHeader("appType", "1");
            finalHttp.addHeader("versionCode", "9");
            finalHttp.post(getUrl(version) + methodName, entity, CONTENT_TYPE, new AjaxCallBack<String>() {
                @Override
                public void onSuccess(String t) {
                    if (t != null && t.length() > 0) {
                        Observable.just(1).map(new Func1<Integer, HNGSResult<U>>() {
                            @Override
                            public HNGSResult<U> call(Integer integer) {
                                return JSON.parseObject(t, typeRef);
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                                subscribe(new Subscriber<HNGSResult<U>>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        if (!"Integral/addIntegral".equals(methodName) &&
                                                !"Article/readStatusTj".equals(methodName) &&
                                                !"company/getPermission".equals(methodName)) {
                                            ToastUtils.show("数据格式错误");
                                        }
                                        // String.valueOf keeps a null exception message from
                                        // breaking the log call, which then logs the text "null".
                                        Log.e("network", String.valueOf(e.getMessage()));
                                        callBack.failed(null);

                                    }

                                    @Override
                                    public void onNext(HNGSResult<U> result) {
                                        // Only isSuccess() decides here. There is no update or
                                        // repeat_login handling, so such replies reach failed with
                                        // the parsed result.
                                        if (result.isSuccess()) {
                                            callBack.callBack(result);
                                        } else {
                                            callBack.failed(result);
                                        }

                                    }
                                });
                    } else {
                        callBack.failed(null);
                        if (!"Integral/addIntegral".equals(methodName) &&
                                !"Article/readStatusTj".equals(methodName) &&
                                !"company/getPermission".equals(methodName)) {
                            ToastUtils.show("服务器返回数据为空");
                        }

                    }
                }

                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    callBack.failed(null);
                    if (!TextUtils.equals("Integral/addIntegral", methodName)
                            && !TextUtils.equals("video/saveUserVideoInfo", methodName)
                            && !TextUtils.equals("company/getPermission", methodName)
                            && !TextUtils.equals("banner/get_default_banner", methodName)) {
                        ToastUtils.show("网络繁忙，请稍后再试");
                    }

                }

                @Override
                public void onLoading(long count, long current) {
                    callBack.loading(count, current);
                }
            });
        } catch (Exception e) {
            callBack.failed(null);
            if (!"Integral/addIntegral".equals(methodName) &&
                    !"Article/readStatusTj".equals(methodName) &&
                    !"company/getPermission".equals(methodName)) {
                ToastUtils.show("数据格式错误");
            }
        }
    }


    /**
     * The checks compare against VERSION_ARR entries whose values equal their indices. For
     * example, 1, 2 and 3 give v1.0, v2.0 and v3.0, 4 gives "/api/box/", 6 gives "/api/" and 0
     * gives the bare base URL. Any value outside 0 to 7, such as 8 or -1, falls back to the v1.0
     * prefix.
     */
    private String getUrl(int version) {
        if (version == VERSION_ARR[1]) {
            return BaseInfo.getBaseUrl() + "/api/api/v1.0/";
        } else if (version == VERSION_ARR[2]) {
            return BaseInfo.getBaseUrl() + "/api/api/v2.0/";
        } else if (version == VERSION_ARR[3]) {
            return BaseInfo.getBaseUrl() + "/api/api/v3.0/";
        } else if (version == VERSION_ARR[4]) {
            return BaseInfo.getBaseUrl() + "/api/box/";
        } else if (version == VERSION_ARR[6]) {
            //接口地址为根目录：/api/xxxx
            return BaseInfo.getBaseUrl() + "/api/";
        } else if (version == VERSION_ARR[5]) {
            // Versions 5 and 7 ignore BaseInfo.getBaseUrl() and use fixed hosts, which the system
            // property read by fixedHost can redirect.
            return fixedHost("http://legacy-api.example/api/api/v1.0/");
        } else if (version == VERSION_ARR[0]) {
            return BaseInfo.getBaseUrl() + "/";
        } else if (version == VERSION_ARR[7]) {
            return fixedHost("https://partner-api.example/prod-api/system/api/");
        } else {
            return BaseInfo.getBaseUrl() + "/api/api/v1.0/";

        }
    }

    /**
     * 请求参数中，添加通用的参数
     **/
    private void addRequestCommonMap(HashMap<String, Object> params) {
        // The id keys are mirrored in pairs. If both are missing, both get the logged-in user's
        // value. If one is present, its value is copied to the other. If both are present, nothing
        // changes. For example, {"user_id": 7} gains "userId": 7.
        UserInfo info = BaseInfo.getUserInfo();
        if (info != null) {
            // userId user_id
            if (params.get("userId") == null && params.get("user_id") == null) {
                params.put("userId", BaseInfo.getUserInfo().getUserId());
                params.put("user_id", BaseInfo.getUserInfo().getUserId());
            } else if (params.get("userId") != null && params.get("user_id") == null) {
                params.put("user_id", params.get("userId"));
            } else if (params.get("user_id") != null && params.get("userId") == null) {
                params.put("userId", params.get("user_id"));
            }
            // department_id is overwritten for department admins regardless of what the caller
            // passed.
            if (BaseInfo.isDeptAdmin()) {
                params.put("department_id", BaseInfo.getUserInfo().getDeptId());
            }
            // companyId company_id
            if (params.get("companyId") == null && params.get("company_id") == null) {
                params.put("companyId", BaseInfo.getUserInfo().getCompanyId());
                params.put("company_id", BaseInfo.getUserInfo().getCompanyId());
            } else if (params.get("companyId") != null && params.get("company_id") == null) {
                params.put("company_id", params.get("companyId"));
            } else if (params.get("company_id") != null && params.get("companyId") == null) {
                params.put("companyId", params.get("company_id"));
            }
        }

        // The page index is taken from page_index, then pageIndex, then pageNum, and the size from
        // page_size, then pageSize. All five aliases are written only when both are found, so
        // {pageNum: 2, pageSize: 20} gains page_index, pageIndex, page_size and the rest. An index
        // without a size leaves the map unchanged.
        Object pageIndex = null;
        Object pageSize = null;
        if (params.get("page_index") != null) {
            pageIndex = params.get("page_index");
        } else if (params.get("pageIndex") != null) {
            pageIndex = params.get("pageIndex");
        } else if (params.get("pageNum") != null) {
            pageIndex = params.get("pageNum");
        }
        if (params.get("page_size") != null) {
            pageSize = params.get("page_size");
        } else if (params.get("pageSize") != null) {
            pageSize = params.get("pageSize");
        }
        if (pageIndex != null && pageSize != null) {
            params.put("page_index", pageIndex);
            params.put("pageIndex", pageIndex);
            params.put("pageNum", pageIndex);
            params.put("page_size", pageSize);
            params.put("pageSize", pageSize);
        }
    }


    //统一接口返回(含meta字段Bean)的请求方式--带文件的请求
    public <U> void httpPostWithFile(int version, final String methodName, final HashMap<String, Object> params, final RequestClient4NewCallBack<U> callBack) {
        // File values are split into their own map and everything else is copied into params1. The
        // caller's map is only read here, and the copy is what the second overload changes.
        Map<String, File> file = new HashMap<String, File>();
        HashMap<String, Object> params1 = new HashMap<String, Object>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() instanceof File) {
                file.put(entry.getKey(), (File) entry.getValue());
            } else {
                params1.put(entry.getKey(), entry.getValue());
            }
        }
        //获取第一个参数类型
        ParameterizedType genericSuperclass = (ParameterizedType) callBack.getClass().getGenericInterfaces()[0];
        // This is the same lookup as getType, with the same rule that the callback's first
        // declared interface must be parameterized.
        Type genType = genericSuperclass.getActualTypeArguments()[0];
        TypeReference<BaseResult<U>> typeRef = new TypeReference<BaseResult<U>>(genType) {
        };
        httpPostWithFile(version, file, methodName, params1, typeRef, callBack);
    }

    /**
     * Files and text fields both travel in AjaxParams as a form post, not as a JSON body. Any
     * exception while building the request is caught below and reported as failed(null).
     */
    public <U> void httpPostWithFile(int version, final Map<String, File> files, final String methodName, final HashMap<String, Object> params, final TypeReference<BaseResult<U>> typeRef, final RequestClient4NewCallBack<U> callBack) {
        AjaxParams ajaxParams = new AjaxParams();
        try {
            FinalHttp finalHttp = new FinalHttp();
            // A null file map simply sends no file parts.
            if (files != null) {
                for (Map.Entry<String, File> entry : files.entrySet()) {
                    ajaxParams.put(entry.getKey(), entry.getValue());//set file param
                }
            }
            if (BaseInfo.getUserInfo() != null) {
                finalHttp.addHeader("userId", BaseInfo.getUserInfo().getUserId());
                // Only user_id is filled in here; userId, the company keys and secretKey are not
                // added on this path.
                if (params.get("user_id") == null) {
                    params.put("user_id", BaseInfo.getUserInfo().getUserId());
                }
            }

            String jsonString = JSON.toJSONString(params);
            StringEntity entity = new StringEntity(jsonString, "UTF-8");
            entity.setContentType(CONTENT_TYPE);
            finalHttp.addHeader("X-Token", (BaseInfo.getUserInfo() == null ? "" : BaseInfo.getUserInfo().getTokenId()));
            finalHttp.addHeader("appType", "1");
            finalHttp.addHeader("versionCode", "9");
            // Each value is turned into a string with "" + value, so a null value is sent as the
            // text "null".
            if (params != null) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    ajaxParams.put(entry.getKey(), "" + entry.getValue());
                }
            }
            // 60000 ms is a 60-second timeout, which applies to this upload client only.
            finalHttp.configTimeout(60000);    //设置请求超时时长(单位为毫秒)
            finalHttp.post(getUrl(version) + methodName, ajaxParams, new AjaxCallBack<String>() {
                @Override
                public void onLoading(long count, long current) {
                    callBack.loading(count, current);
                }

                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    callBack.failed(null);
                    // Only the face check endpoint fails without the busy toast; failed(null) runs
                    // first in every case.
                    if (!TextUtils.equals("face/baidu/faceToAccess", methodName)) {
                        ToastUtils.show("网络繁忙，请稍后再试");
                    }
                    //垃圾回收
                    System.gc();
                }

                @Override
                public void onSuccess(String t) {
                    // Unlike the Rx paths, parsing runs directly in this callback. Any exception,
                    // including one thrown while reading meta, ends in failed(null) with no toast.
                    if (!TextUtils.isEmpty(t)) {
                        try {
                            BaseResult<U> result = JSON.parseObject(t, typeRef);
                            if (result.getMeta().isSuccess()) {
                                callBack.callBack(result);
                            } else if (!TextUtils.isEmpty(result.getMeta().getMessage()) && "update".equals(result.getMeta().getMessage())) {
                                if (!TextUtils.isEmpty(result.getUpdate_url())) {
                                    //有apk路径，则表示有更新
                                    goUpdate(result.getUpdate_url());
                                } else {
                                    ToastUtils.show(result.getInfo());
                                }
                            } else if (!TextUtils.isEmpty(result.getMeta().getMessage()) && "repeat_login".equals(result.getMeta().getMessage())) {
                                //重复登录,再次登录需要重新输入账号密码
                                BaseInfo.userInfo = null;
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                intent.putExtra("isHaveUser", true);
                                intent.putExtra("logout", true);
                                mContext.startActivity(intent);
                                ToastUtils.show("身份验证失败，请重新登录！");
                                AppManager.getInstance().killExceptActivity(LoginActivity.class);
                            } else {
                                callBack.failed(result);
                            }
                        } catch (Exception e) {
                            // A parse failure prints its stack trace and is then reported like an
                            // empty body, as failed(null).
                            e.printStackTrace();
                            callBack.failed(null);
                        }
                    } else {
                        callBack.failed(null);
                    }
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
            callBack.failed(null);
        }
    }


    /**
     * 跳转更新
     */
    private void goUpdate(String updateUrl) {
        // The positive button starts the APK download. The negative one exits the whole
        // application, so an update prompt cannot be skipped.
        AlertDialogBuilder builder = new AlertDialogBuilder(mContext, "应用已发布新版本，请立即更新！", "下载更新", "退出应用", new AlertDialogBuilder.OnDialogClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog, View view) {
                downLoadApk(updateUrl);
            }

            @Override
            public void onNegativeClick(Dialog dialog, View view) {
                Tools.exitApplication(mContext);
            }
        });
        // Auto-dismiss closes this prompt after either button; download progress then appears in
        // the separate updateDialog.
        builder.setAutoDismiss(true);
        builder.build().show();
    }

    /**
     * updateDialog is created once by showUpdateDialog and reused afterwards. dialogBinding is
     * bound at the same moment, and the download callbacks write to it.
     */
    private Dialog updateDialog;
    private com.peldevio.slwkt.databinding.DownloadDialogBinding dialogBinding;

    /**
     * 下载apk
     */
    private void downLoadApk(final String downLoadUrl) {
        // Makes sure the download directory exists before the target file is created inside it.
        File file = new File(BaseInfo.APK_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The file name is fixed, so each download reuses the same path. Any earlier copy is
        // deleted first, so a stale APK cannot be installed.
        final File file1 = new File(BaseInfo.APK_PATH, "aqjl" + ".apk");
        if (file1.exists()) {
            file1.delete();
        }
        // Shown before the download starts, so dialogBinding is already bound when the first
        // onLoading arrives.
        showUpdateDialog();
        FinalHttp httpUtils = new FinalHttp();
        httpUtils.download(downLoadUrl, file1.getPath(), false, new AjaxCallBack<File>() {

            // These overrides only call super, so they leave AjaxCallBack's behaviour unchanged.
            public boolean isProgress() {
                return super.isProgress();
            }

            public int getRate() {
                return super.getRate();
            }

            public AjaxCallBack<File> progress(boolean progress, int rate) {
                return super.progress(progress, rate);
            }

            public void onStart() {
                super.onStart();
            }

            @Override
            public void onLoading(long count, long current) {
                // Integer percent: 512 of 2048 bytes gives 25, and the bar is then set to 25 × 3.6
                // = 90.
                int tmp = (int) (current * 100 / count);
                dialogBinding.pb.setProgress((int) (tmp * 3.6f));
                //下载进度的更新
                dialogBinding.tvProgress.setText(String.format(Locale.CHINA, "进度:%d%%", tmp));
            }

            @Override
            public void onSuccess(final File file) {
                // The button is relabelled so that the user can start the installer again after
                // leaving it; installation also starts at once.
                dialogBinding.tvProgress.setText("下载完成");
                dialogBinding.install.setText("点击安装");
                dialogBinding.install.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        installApk(file);
                    }
                });

                installApk(file);
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                // Closes the progress dialog and reopens the update prompt, so the user can retry
                // the download or exit.
                super.onFailure(t, errorNo, strMsg);
                dismissUpdateDialog();
                goUpdate(downLoadUrl);
                ToastUtils.show("下载更新失败，请重新下载");
            }
        });
    }

    private void showUpdateDialog() {
        // Built only on the first call; later calls just show the existing dialog again.
        if (updateDialog == null) {
            updateDialog = new Dialog(mContext, com.peldevio.slwkt.R.style.Dialog);
            View view = View.inflate(mContext, com.peldevio.slwkt.R.layout.download_dialog, null);
            dialogBinding = DataBindingUtil.bind(view);
            updateDialog.setContentView(view);
            // Not cancelable, so the back key cannot hide the progress while the download runs.
            updateDialog.setCancelable(false);

            WindowManager windowManager = mContext.getWindowManager();
            Display defaultDisplay = windowManager.getDefaultDisplay();
            Window window = updateDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                DisplayMetrics outMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(outMetrics);
                int width = outMetrics.widthPixels;
                int height = outMetrics.heightPixels;
                // The size comes from the display metrics. On a 1080 × 2340 screen, for example,
                // the dialog is 594 px wide and 702 px tall.
                params.height = (int) (height * 0.3);
                params.width = (int) (width * 0.55);
                window.setAttributes(params);
            }
        }

        if (!updateDialog.isShowing()) {
            updateDialog.show();
        }
    }

    private void dismissUpdateDialog() {
        // Safe to call before the dialog was ever created; it then does nothing.
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
    }

    /**
     * 安装apk
     *
     * @param file
     */
    private void installApk(File file) {
        // A missing file returns without a toast, and the progress dialog stays open.
        if (!file.exists()) return;
        // A package whose name or signatures do not match is deleted before the installer is ever
        // launched.
        if (!matchesInstalledSignature(file)) {
            file.delete();
            dismissUpdateDialog();
            ToastUtils.show("下载更新失败，请重新下载");
            return;
        }
        if(Build.VERSION.SDK_INT >= 24){//判读版本是否在7.0以上
            Uri apkUri = MyFileProvider.getUriForFile(mContext, "com.peldevio.gananyun.fileprovider", file);//在AndroidManifest中的android:authorities值
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            mContext.startActivity(installIntent);
        }else{
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Below API 24 a plain file URI is accepted by the installer.
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
    }

    /**
     * 校验安装包的包名与签名是否与当前应用一致
     */
    private boolean matchesInstalledSignature(File file) {
        // Returns true only when the archive's package name equals this app's and its signature
        // set equals the installed one. An unreadable archive, empty signatures or any exception
        // gives false.
        try {
            PackageManager pm = mContext.getPackageManager();
            // getPackageArchiveInfo parses the downloaded file without installing it and returns
            // null if the file is not a valid package.
            PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
            PackageInfo current = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || current == null || !mContext.getPackageName().equals(archive.packageName)) {
                return false;
            }
            Signature[] archiveSigs = archive.signatures;
            Signature[] currentSigs = current.signatures;
            if (archiveSigs == null || currentSigs == null || archiveSigs.length == 0 || currentSigs.length == 0) {
                return false;
            }
            // The sets ignore order and duplicates, so {A, B} matches {B, A}, while {A} does not
            // match {A, B}.
            return new HashSet<>(Arrays.asList(archiveSigs)).equals(new HashSet<>(Arrays.asList(currentSigs)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /***************************************************GET 或 POST 统一请求格式*************************************************/
    //统一接口返回(含meta字段Bean)的GET请求方式
    public <U> void httpGetByJsonNewPlatform(String methodName, HashMap<String, Object> params, RequestClient4NewCallBack<U> callBack) {
        // Uses version 0, so methodName must contain the full path after the host.
        httpGetByJsonNewPlatform(VERSION_ARR[0], methodName, params, callBack);
    }

    /**
     * 根据版本号 请求网络
     *
     * @param version
     * @param methodName
     * @param params
     * @param callBack
     * @param <U>
     */
    public <U> void httpGetByJsonNewPlatform(int version, String methodName, HashMap<String, Object> params, RequestClient4NewCallBack<U> callBack) {
        //获取第一个参数类型
        Type genType = getType(callBack);
        TypeReference<BaseResult<U>> typeRef = new TypeReference<BaseResult<U>>(genType) {
        };
        // The same as the version-based POST overload, except that the request goes out as GET
        // through the URL-based method.
        httpByJsonNewPlatform(version, methodName, params, "GET", typeRef, callBack);
    }

    public <U> void httpByJsonNewPlatform(int version, String methodName, HashMap<String, Object> params, String methodType, final TypeReference<BaseResult<U>> typeRef,
                                          final RequestClient4NewCallBack<U> callBack) {
        // The full URL is passed on, so the error lists later match against the URL's ending
        // rather than the bare method name.
        String url = getUrl(version) + methodName;
        httpByJsonNewPlatform(url, params, methodType, typeRef, callBack);
    }

    //methodType: "POST" 或 "GET"
    public <U> void httpByJsonNewPlatform(String url, HashMap<String, Object> params, String methodType, final TypeReference<BaseResult<U>> typeRef, final RequestClient4NewCallBack<U> callBack) {
        // This path gets its client from FinalHttpProxy instead of building a FinalHttp, and it
        // never calls addRequestCommonMap, so params are sent exactly as given.
        IFinalHttpProxy finalHttp = FinalHttpProxy.proxy();
        UserInfo info = BaseInfo.getUserInfo();
        if (info != null) {
            finalHttp.addHeader("userId", BaseInfo.getUserInfo().getUserId());
            try {
                String str1 = UUID.randomUUID().toString().replaceAll("-", "");
                String str2 = str1 + "|" + str1 + "_" + BaseInfo.getUserInfo().getUserId();
                String secretKey = AESUtils.INSTANCE.encrypt(str2);
                // An empty or null encryption result is sent as an empty secretKey header instead
                // of being left out.
                finalHttp.addHeader("secretKey", TextUtils.isEmpty(secretKey) ? "" : secretKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            finalHttp.addHeader("X-Token", (BaseInfo.getUserInfo() == null ? "" : BaseInfo.getUserInfo().getTokenId()));
            finalHttp.addHeader("appType", "1");
            finalHttp.addHeader("versionCode", "9");
            // The comparison is case-sensitive. "post" or "get" reach the final else, which may
            // toast but calls neither callback method.
            if ("POST".equals(methodType)) {
                String jsonString = JSON.toJSONString(params);
                StringEntity entity = new StringEntity(jsonString, "UTF-8");
                entity.setContentType(CONTENT_TYPE);
                finalHttp.post(url, entity, CONTENT_TYPE, getStringAjaxCallBack(url, typeRef, callBack));
            } else if ("GET".equals(methodType)) {
                // Entries with null values are dropped, and the rest are sent as query parameters
                // through toString().
                AjaxParams ajaxParams = new AjaxParams();
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    if (entry.getValue() != null) {
                        ajaxParams.put(entry.getKey(), entry.getValue().toString());
                    }
                }
                finalHttp.get(url, ajaxParams, getStringAjaxCallBack(url, typeRef, callBack));
            } else {
                if (isShowErrorMsg) {
                    ToastUtils.show("请求方式不支持");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            callBack.failed(null);
            if (isShowErrorMsg) {
                // Unlike isMethod, this check uses contains, so the listed names exempt any URL
                // that holds them anywhere.
                String[] methodNameArr = {"api/api/v1.0/student/pu/enterProjectJudge", "Integral/addIntegral", "Article/readStatusTj",
                        "company/getPermission", "Integral/integralDescription"};
                boolean exempt = false;
                for (int i = 0; i < methodNameArr.length; i++) {
                    if (url.contains(methodNameArr[i])) {
                        exempt = true;
                        break;
                    }
                }
                if (!exempt) {
                    ToastUtils.show("数据格式错误");
                    System.out.println("### 数据格式错误" + url);
                }
            }

        }
    }

    /**
     * The methodName parameter receives the full request URL, and isMethod checks only its ending.
     */
    private <U> AjaxCallBack<String> getStringAjaxCallBack(final String methodName, final TypeReference<BaseResult<U>> typeRef, final RequestClient4NewCallBack<U> callBack) {
        return new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                if (t != null && t.length() > 0) {
                    Observable.just(1).map(new Func1<Integer, BaseResult<U>>() {
                        @Override
                        public BaseResult<U> call(Integer integer) {
                            return JSON.parseObject(t, typeRef);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                            subscribe(new Subscriber<BaseResult<U>>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    // Integral/integralDescription is silent for parse errors
                                    // here, but not in the empty-body list below.
                                    if (!isMethod(methodName, "api/api/v1.0/student/pu/enterProjectJudge") &&
                                            !isMethod(methodName, "Integral/addIntegral") &&
                                            !isMethod(methodName, "Article/readStatusTj") &&
                                            !isMethod(methodName, "company/getPermission") &&
                                            !isMethod(methodName, "Integral/integralDescription")) {
                                        if (isShowErrorMsg) {
                                            ToastUtils.show("数据格式错误");
                                        }

                                    }

                                    callBack.failed(null);

                                }

                                @Override
                                public void onNext(BaseResult<U> result) {
                                    // Same status routing as the POST path: the update and
                                    // repeat_login branches end without calling either callback.
                                    if (result.getMeta().isSuccess()) {
                                        callBack.callBack(result);
                                    } else if (!TextUtils.isEmpty(result.getMeta().getMessage()) && "update".equals(result.getMeta().getMessage())) {
                                        if (!TextUtils.isEmpty(result.getUpdate_url())) {
                                            //有apk路径，则表示有更新
                                            goUpdate(result.getUpdate_url());
                                        } else {
                                            ToastUtils.show(result.getInfo());
                                        }
                                    } else if (!TextUtils.isEmpty(result.getMeta().getMessage()) && "repeat_login".equals(result.getMeta().getMessage())) {
                                        //重复登录,再次登录需要重新输入账号密码
                                        BaseInfo.userInfo = null;
                                        Intent intent = new Intent(mContext, LoginActivity.class);
                                        intent.putExtra("isHaveUser", true);
                                        intent.putExtra("logout", true);
                                        mContext.startActivity(intent);
                                        ToastUtils.show("身份验证失败，请重新登录！");
                                        AppManager.getInstance().killExceptActivity(LoginActivity.class);
                                    } else {
                                        callBack.failed(result);
                                    }

                                }
                            });
                } else {
                    callBack.failed(null);
                    // failed(null) runs before this check, whatever the outcome of the silent
                    // list.
                    if (!isMethod(methodName, "api/api/v1.0/student/pu/enterProjectJudge") &&
                            !isMethod(methodName, "Integral/addIntegral") &&
                            !isMethod(methodName, "Article/readStatusTj") &&
                            !isMethod(methodName, "company/getPermission")) {
                        if (isShowErrorMsg) {
                            ToastUtils.show("服务器返回数据为空");
                        }

                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                callBack.failed(null);
                if (isShowErrorMsg) {
                    if (!isMethod(methodName, "api/api/v1.0/student/pu/enterProjectJudge")
                            && !isMethod(methodName, "Integral/addIntegral")
                            && !isMethod(methodName, "video/saveUserVideoInfo")
                            && !isMethod(methodName, "company/getPermission")
                            && !isMethod(methodName, "banner/get_default_banner")) {
                        // A 502 status gets its own maintenance message; every other failure shows
                        // the busy message.
                        if (t instanceof HttpResponseException && (((HttpResponseException) t).getStatusCode() == 502)) {
                            ToastUtils.show("服务器正在维护，请稍后重试");
                        } else {
                            ToastUtils.show("网络繁忙，请稍后再试");
                        }
                    }
                }
            }

            @Override
            public void onLoading(long count, long current) {
                callBack.loading(count, current);
            }
        };
    }


    //请求地址是否以指定接口名结尾
    private static boolean isMethod(String url, String name) {
        // A null URL counts as no match, so the caller's toast still shows.
        return url != null && url.endsWith(name);
    }

    //固定地址(旧版、合作方、H5)可由系统属性 slwkt.fixedHost 指向其他主机(如本机替身服务器)，未设置时用原地址
    public static String fixedHost(String url) {
        String host = System.getProperty("slwkt.fixedHost");
        return host == null ? url : url.replaceFirst("^https?://[^/]+", host);
    }

    /**
     * Each H5 getter returns a constant passed through fixedHost, so one system property redirects
     * all of them together.
     */
    public static String getH5Url() {
        return fixedHost("http://h5-site.example/gananyun/index.html#/");
    }

    //游戏H5地址
    public static String getGameH5Url() {
        return fixedHost("http://h5-site.example/");
    }

    //实操
    public static String getPracticalH5Url() {
        // The URL ends with "json=", so callers append their encoded value directly to it.
        return fixedHost("http://h5-site.example/sxgl/index.html#/autoLogin?json=");
    }

    public static String getJbH5Url() {
        return fixedHost("http://h5-site.example/jbdc/index.html#/login");
    }

    public static String getObtainUrl() {
        return fixedHost("http://h5-site.example/qzt/index.html#/");
    }

    //用户协议
    public static String getUserAgreementUrl() {
        return fixedHost("http://h5-site.example/agreement/gananyun_user.html");
    }

    //隐私协议
    public static String getPrivacyAgreementUrl() {
        return fixedHost("http://h5-site.example/agreement/gananyun_private.html");
    }

    public static String getSafetyStudyUrl() {
        return fixedHost("http://h5-site.example/dlag/index.html#/login");
    }

}
