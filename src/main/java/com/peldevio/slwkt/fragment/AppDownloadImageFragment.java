/*
 * Draws a QR code and a hint text for inviting users. findViewById picks the payload. In register
 * mode it is a JSON object holding the current user id. Otherwise it is a download address built
 * from the base URL, with company, department and invitation code appended for certain admin
 * users. When such a user has no code yet on a common address, getValidCode fetches one
 * asynchronously, stores it on the user and in the local database, and only then draws the QR
 * code. showQr hands the text to QRCodeGenerator and sets the bitmap in its callback.
 */
package com.peldevio.slwkt.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.AppDownloadImageBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.ValidCode;
import com.peldevio.slwkt.model.request.UserInfo;
import com.peldevio.slwkt.qrscan.QRCodeGenerator;
import com.peldevio.slwkt.utils.DatabaseUtils;
import com.peldevio.slwkt.utils.Tools;
import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AppDownloadImageFragment extends ElectricBaseFragment {

    AppDownloadImageBinding mBinding;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.app_download_image, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void findViewById(View view) {
        // Arguments set by getInstance take precedence. Without them, the flag is read from the
        // hosting activity's intent and defaults to false.
        boolean isRegister = getArguments() != null ? getArguments().getBoolean("isRegister") : mContext.getIntent().getBooleanExtra("intent_key_boolean", false);
        if (isRegister) {
            Map<String, Object> map = new HashMap<>();
            // The map has a single entry, so the encoded payload is a one-key JSON object of the
            // form {"apkj_uid": id}.
            map.put("apkj_uid", BaseInfo.getUserInfo().getUserId());
            showQr(JSON.toJSONString(map));
            // Register mode shows only the QR image, with both text views hidden.
            mBinding.tvContent.setVisibility(View.GONE);
            mBinding.tvTitle.setVisibility(View.GONE);
        } else {
            String url = BaseInfo.getBaseUrl();
            if (BaseInfo.isHNGSAdminUser() && !BaseInfo.isLiuJianAddress()) {
                // Without a stored code on a common address, drawing waits for getValidCode. In
                // every other case the current code is used directly, even if it is empty.
                if (TextUtils.isEmpty(BaseInfo.getUserInfo().getValidCode()) && BaseInfo.isCommonAddress(BaseInfo.getBaseUrl())) {
                    getValidCode();
                } else {
                    // Example: base URL B, company C, department D and code 123 give
                    // B/api/api/v1.0/download/loading?pnm=C&pdn=D&pcode=123.
                    url += "/api/api/v1.0/download/loading" + "?pnm=" + BaseInfo.getUserInfo().getCompanyName() + "&pdn=" + BaseInfo.getUserInfo().getDeptname() + "&pcode=" + BaseInfo.getUserInfo().getValidCode();
                    showQr(url);
                }
                // Set immediately even while the code is still being fetched. getValidCode
                // rewrites this text once a code arrives.
                mBinding.tvContent.setText("温馨提示：\n1.微信扫码，邀请新用户注册甘安云\n2.甘安云扫码，邀请其他人员加入自己所在的组织\n3.邀请码：" + BaseInfo.getUserInfo().getValidCode());
            } else {
                // All other users get the plain download path with no query parameters.
                url += "/api/api/v1.0/download/loading";
                showQr(url);
                mBinding.tvContent.setText("温馨提示：\n1.微信扫码，邀请新用户注册甘安云");
            }
        }
    }


    /**
     * Deletes the first stored row whose account matches, then saves the given user as a new row.
     */
    private void saveUserToDb(UserInfo user, Context mContext) {
        DataBase database = DatabaseUtils.getInstances(mContext).getDataBase();
        QueryBuilder qb = new QueryBuilder(UserInfo.class)
                .where("userAccount=?", user.getUserAccount());
        ArrayList<UserInfo> usersList = database.query(qb);
        // The password is stored only when remembered at login.
        String password = user.getPassword();
        if (user.getIsRememberPw() != 1) user.setPassword(null);
        if (usersList != null && usersList.size() > 0) {
            database.delete(usersList.get(0));
            database.save(user);
        } else {
            database.save(user);
        }
        // Puts the password back on the in-memory object. When called from getValidCode, that
        // object is the user returned by BaseInfo, so it keeps its password even if the saved row
        // has none.
        user.setPassword(password);
    }

    /**
     * Requests an invitation code for the user's company and department. A null result or a
     * failure draws nothing and leaves the hint text as findViewById set it.
     */
    private void getValidCode() {
        HttpApiImpl httpApi = new HttpApiImpl(mContext);
        httpApi.getValidCode(BaseInfo.getUserInfo().getCompanyId(), BaseInfo.getUserInfo().getDeptId(), new RequestClientCallBack<ValidCode>() {
            @Override
            public void callBack(ValidCode obj, int code) {
                if (obj != null) {
                    // The code is cached on the user and persisted, so later opens take the direct
                    // branch in findViewById.
                    BaseInfo.getUserInfo().setValidCode(obj.getValidCode());
                    saveUserToDb(BaseInfo.getUserInfo(), mContext);
                    String url = "http://tp.training-portal.example/api/api/v1.0/download/loading" + "?pnm=" + BaseInfo.getUserInfo().getCompanyName() + "&pdn=" + BaseInfo.getUserInfo().getDeptname() + "&pcode=" + BaseInfo.getUserInfo().getValidCode();
                    showQr(url);
                    mBinding.tvContent.setText("温馨提示：\n1.微信扫码，邀请新用户注册甘安云\n2.甘安云扫码，邀请其他人员加入自己所在的组织\n3.邀请码：" + BaseInfo.getUserInfo().getValidCode());
                }
            }

            @Override
            public void failed(ValidCode obj) {

            }
        });
    }

    private void showQr(String url) {
        // The QR size is 300 dp converted to pixels for the device's density.
        QRCodeGenerator.encodeQRCode(url, Tools.dip2px(mContext.getApplicationContext(), 300), new QRCodeGenerator.GenerateResultListener() {
            @Override
            public void onFinish(Bitmap bitmap) {
                mBinding.image.setImageBitmap(bitmap);
            }
        });

    }

    /**
     * Factory that passes the register flag through the fragment arguments, which findViewById
     * reads before falling back to the intent.
     */
    public static AppDownloadImageFragment getInstance(boolean isRegister) {
        AppDownloadImageFragment fragment = new AppDownloadImageFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRegister", isRegister);
        fragment.setArguments(bundle);
        return fragment;
    }

}
