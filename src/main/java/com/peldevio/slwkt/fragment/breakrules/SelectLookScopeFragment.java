/*
 * Lets the user pick who can see a violation record: "1" public, "0" private or "2" only chosen
 * departments. The caller's scope and department extras preset the radio group and the department
 * row. Tapping the row opens the department picker and stores what it returns. Confirming sends
 * back the scope code plus department ids and names, which are filled only for scope "2".
 */
package com.peldevio.slwkt.fragment.breakrules;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.hjq.toast.ToastUtils;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentSelectLookScopeBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;

/**
 * 选择违章的曝光范围：1公开曝光，0不公开，2指定部门可见(再选部门)。
 * 收发intent_look_scope和SelectDeptFragment的部门id、名称
 */
public class SelectLookScopeFragment extends ElectricBaseFragment {

    /**
     * Key used both for the incoming preset scope and for the scope code in the result intent.
     */
    public static final String INTENT_LOOK_SCOPE = "intent_look_scope";
    private FragmentSelectLookScopeBinding mBinding;
    /**
     * Ids and names start from the caller's extras, are replaced by each successful picker result,
     * and are returned only when scope "2" is confirmed.
     */
    private String deptIds;
    private String deptNames;

    /**
     * Only "1" and "2" have their own labels; "0", null or any other value gives 不公开, e.g.
     * scopeName(null) returns 不公开.
     */
    static String scopeName(String scope) {
        return "1".equals(scope) ? "公开曝光" : "2".equals(scope) ? "指定部门可见" : "不公开";
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_look_scope, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        Intent intent = mContext.getIntent();
        deptIds = intent.getStringExtra(SelectDeptFragment.INTENT_DEPT_IDS);
        deptNames = intent.getStringExtra(SelectDeptFragment.INTENT_DEPT_NAMES);
        String scope = intent.getStringExtra(INTENT_LOOK_SCOPE);
        // The listener is attached before check() below, so the initial selection already decides
        // whether the department row is shown.
        mBinding.rg.setOnCheckedChangeListener((group, checkedId) ->
                mBinding.itemDept.setVisibility(checkedId == R.id.rb_dept ? View.VISIBLE : View.GONE));
        // A null or unrecognized scope checks rb_open, so the screen opens on public exposure.
        mBinding.rg.check("0".equals(scope) ? R.id.rb_close : "2".equals(scope) ? R.id.rb_dept : R.id.rb_open);
        mBinding.itemDept.setrightText(deptNames);
        mBinding.itemDept.setOnClickListener(this);
        mBinding.tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.item_dept) {
            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
            intent.putExtra("type", CommonFragmentActivityType.SelectDeptFragment.ordinal());
            intent.putExtra("title", "选择部门");
            // Current ids go to the picker so the earlier choice appears preselected there.
            intent.putExtra(SelectDeptFragment.INTENT_DEPT_IDS, deptIds);
            launchActivityForResult(intent, result -> {
                // A cancelled picker or one with no data keeps the previous ids and names.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    deptIds = result.getData().getStringExtra(SelectDeptFragment.INTENT_DEPT_IDS);
                    deptNames = result.getData().getStringExtra(SelectDeptFragment.INTENT_DEPT_NAMES);
                    mBinding.itemDept.setrightText(deptNames);
                }
            });
        } else if (v.getId() == R.id.tv_sure) {
            int checked = mBinding.rg.getCheckedRadioButtonId();
            // Any checked id other than dept or close, including none (-1), maps to "1".
            String scope = checked == R.id.rb_dept ? "2" : checked == R.id.rb_close ? "0" : "1";
            boolean dept = "2".equals(scope);
            // Scope "2" needs at least one department; otherwise the toast shows and the screen
            // stays open.
            if (dept && TextUtils.isEmpty(deptIds)) {
                ToastUtils.show("请选择可见部门");
                return;
            }
            Intent data = new Intent();
            data.putExtra(INTENT_LOOK_SCOPE, scope);
            // For scopes "0" and "1" empty strings are sent, so the caller drops any earlier
            // department choice.
            data.putExtra(SelectDeptFragment.INTENT_DEPT_IDS, dept ? deptIds : "");
            data.putExtra(SelectDeptFragment.INTENT_DEPT_NAMES, dept ? deptNames : "");
            mContext.setResult(Activity.RESULT_OK, data);
            mContext.finish();
        }
    }
}
