/*
 * Lets the user move to another department of their company. findViewById hides the header and
 * loads the company's department tree. setAdapter shows the tree as nested list views, with one
 * adapter per level. Tapping a node of type 3 opens a confirmation dialog, first fetching the
 * node's invitation code if it has none. Confirming sends the change with the user's stored
 * credentials; on success the app logs out, clears the user and returns to the login screen.
 */
package com.peldevio.slwkt.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;

import com.peldevio.peldevio_lib.base.AppManager;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.LoginActivity;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricApplication;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.DeptItemBinding;
import com.peldevio.slwkt.databinding.FragmentAdminDeptBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.Dept;
import com.peldevio.slwkt.model.entity.ValidCode;
import com.peldevio.slwkt.utils.Tools;
import com.peldevio.slwkt.widget.AlertDialogBuilder;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

public class ChangeDeptFragment extends ElectricBaseFragment {
    private FragmentAdminDeptBinding binding;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_dept, null, false);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void findViewById(View view) {
        binding.llHeader.setVisibility(View.GONE);
        treeDepartLoad();


    }


    /**
     * Binds one level of the tree. Each row that has children gets its own adapter on its nested
     * list, so the tree is rebuilt recursively every time rows are bound. Expansion state lives on
     * the Dept objects themselves, so it survives rebinding.
     */
    private void setAdapter(ListView listview, final ArrayList<Dept> list) {
        CommonDataBindingBaseAdapter<Dept, DeptItemBinding> adapter = new CommonDataBindingBaseAdapter<Dept, DeptItemBinding>(R.layout.dept_item, mContext, list) {
            @Override
            public void initContentView(DeptItemBinding binding, int position, final Dept entity) {
                binding.tvTitle.setText(entity.getName());
                // The nested list and the arrow icon follow the node's open flag. Leaf nodes hide
                // the arrow entirely.
                binding.llLv.setVisibility(entity.isOpen() ? View.VISIBLE : View.GONE);
                if (entity.getChildren() != null && entity.getChildren().size() > 0) {
                    setAdapter(binding.lv, entity.getChildren());
                }
                binding.row.setImageResource(entity.isOpen() ? R.mipmap.dept_arrow : R.mipmap.right_arrow);
                binding.row.setVisibility(entity.getChildren() == null || entity.getChildren().size() <= 0 ? View.GONE : View.VISIBLE);
                binding.llRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (entity.getChildren() != null && entity.getChildren().size() > 0) {
                            // Toggling changes the shared entity and refreshes this level's
                            // adapter, which rebinds its rows and rebuilds their child adapters.
                            // Rows without children ignore the tap.
                            entity.setOpen(!entity.isOpen());
                            notifyDataSetChanged();
                        }
                    }
                });
                binding.tvTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only nodes of type 3 are selectable, and taps on other types do nothing.
                        // A code already present on the node skips the network request.
                        if (entity.getType() == 3) {
                            if (!TextUtils.isEmpty(entity.getValidCode())) {
                                showChangeDialog(BaseInfo.getUserInfo().getCompanyName(), entity.getName(), entity.getValidCode());
                            } else {
                                getValidCode(entity);
                            }

                        }

                    }
                });
            }
        };
        listview.setAdapter(adapter);
    }

    /**
     * The progress dialog covers the request, and both callbacks dismiss it. A null or empty list
     * only shows a toast and binds no adapter.
     */
    private void treeDepartLoad() {
        HttpApiImpl httpApiImpl = new HttpApiImpl(mContext);
        showProgressDialog();
        httpApiImpl.changeDeptList(BaseInfo.getUserInfo().getCompanyId(), new RequestClientCallBack<ArrayList<Dept>>() {
            @Override
            public void callBack(ArrayList<Dept> obj, int code) {
                dismissProgressDialog();
                if (obj == null || obj.size() == 0) {
                    ToastUtils.show("暂无数据");
                } else {
                    setAdapter(binding.lv, obj);
                }
            }

            @Override
            public void failed(ArrayList<Dept> obj) {
                dismissProgressDialog();
            }
        });
    }

    private void showChangeDialog(String pnm, String pdname, final String pcode) {
        // Both names are inserted as raw HTML inside highlighted font tags. Tools.fromHtml then
        // turns the markup into styled text for the dialog.
        String htmlStr = "您即将转移到 公司：" + "<font color='#0079d6' background-color: 'green'>" + pnm + "</font>" + "  部门：" + "<font color='#0079d6' background-color: 'green'>" + pdname + "</font>" + "  为保持各自部门数据统计准确，请不要随意转换部门，请确认是否转移？";
        Spanned spanned = Tools.fromHtml(htmlStr);
        final AlertDialogBuilder builder = new AlertDialogBuilder(mContext,
                spanned, "转移",
                "取消",
                new AlertDialogBuilder.OnDialogClickListener() {
                    @Override
                    public void onPositiveClick(Dialog dialog, View view) {
                        // pcode is captured from showChangeDialog, so the code sent is the one
                        // shown for the tapped department.
                        changePeopleDept(pcode);
                    }

                    @Override
                    public void onNegativeClick(Dialog dialog, View view) {

                    }
                }, 10000L);
        builder.setWindowRatio(0.3f, 0.8f).build().show();
    }

    /**
     * Sends the transfer using the code plus the current user's account, id, name and stored
     * password.
     */
    private void changePeopleDept(String pcode) {
        showProgressDialog("");
        HttpApiImpl httpApiImpl=new HttpApiImpl(mContext);
        httpApiImpl.changePeopleInfo(pcode,
                BaseInfo.getUserInfo().getUserAccount(), BaseInfo.getUserInfo().getUserId(),
                BaseInfo.getUserInfo().getUsername(), BaseInfo.getUserInfo().getPassword(),1, new RequestClientCallBack<Object>() {
                    @Override
                    public void callBack(Object obj, int position) {
                        // Success steps run in this order: reset the login-exit flag, send logout
                        // while the user info is still set, then clear the user. After that it
                        // opens the login screen flagged isHaveUser, stops push, finishes this
                        // activity and asks AppManager to kill the other activities except
                        // LoginActivity.
                        ToastUtils.show("变更成功，请重新登录！");
                        ElectricApplication.updateLoginExit(mContext.getApplicationContext(), false);
                        loginOut();
                        BaseInfo.setUserInfo(null);
                        Intent intent = new Intent(mContext.getApplicationContext(), LoginActivity.class);
                        intent.putExtra("isHaveUser", true);
                        startActivity(intent);
                        JPushInterface.stopPush(mContext.getApplicationContext());
                        mContext.finish();
                        AppManager.getInstance().killExceptActivity(LoginActivity.class);
                        dismissProgressDialog();
                    }

                    @Override
                    public void failed(Object obj) {
                        // On failure only the dialog is dismissed, and the user stays in the
                        // current department.
                        dismissProgressDialog();
                    }
                });
    }

    private void loginOut() {
        HttpApiImpl httpApiImpl = new HttpApiImpl(mContext);
        httpApiImpl.Logout();
    }

    /**
     * Fetches the code for the tapped department. The dialog opens only when a non-null result
     * arrives, and a failure has no visible effect.
     */
    private void getValidCode(final Dept dept) {
        HttpApiImpl httpApi = new HttpApiImpl(mContext);
        httpApi.getValidCode(BaseInfo.getUserInfo().getCompanyId(), dept.getId(), new RequestClientCallBack<ValidCode>() {
            @Override
            public void callBack(ValidCode obj, int code) {
                if (obj != null) {
                    showChangeDialog(BaseInfo.getUserInfo().getCompanyName(), dept.getName(), obj.getValidCode());

                }
            }

            @Override
            public void failed(ValidCode obj) {
            }
        });
    }


}
