/*
 * Loads one violation record by the id in the host intent and fills the detail layout.
 * findViewById prepares the photo widget and the training button, then starts the request behind a
 * progress dialog. The callback hands the record to show(), which stores it in mBreak and fills
 * every row. The training button appears only when the signed-in user is the violator, and onClick
 * uses mBreak to open the training project list for this record.
 */
package com.peldevio.slwkt.fragment.breakrules;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentBreakDetailBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.fragment.newhome.trainproject.HomeProjectMoreFragment;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.Break;
import com.peldevio.slwkt.model.result.BreakRule;

/**
 * 违章详情，按intent_break_id(可带intent_message_id，由消息打开时标记已读)查询；违章本人可查看违章培训项目
 */
public class BreakDetailFragment extends ElectricBaseFragment {

    private FragmentBreakDetailBinding mBinding;
    /**
     * Null until the request succeeds; onClick ignores taps while it is null.
     */
    private Break mBreak;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_break_detail, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        mBinding.picture.setmTitleLeftText("现场照片");
        mBinding.picture.setmCurrentFragment(this);
        // The photo widget only displays the pictures and offers no editing.
        mBinding.picture.setOnlyShowImage(true);
        mBinding.tvTrain.setOnClickListener(this);
        showProgressDialog();
        // Sends the record id along with the optional message id; the message id is null when the
        // screen is opened from a list instead of a message.
        new HttpApiImpl(mContext).getBreakDetail(mContext.getIntent().getStringExtra(AllBreakExposureFragment.INTENT_BREAK_ID),
                mContext.getIntent().getStringExtra("intent_message_id"), new RequestClientCallBack<Break>() {
                    @Override
                    public void callBack(Break result, int count) {
                        // The dialog is closed before the availability check, so it is dismissed
                        // on every response.
                        dismissProgressDialog();
                        if (activityAvailable() && result != null) {
                            show(result);
                        }
                    }

                    @Override
                    public void failed(Break result) {
                        dismissProgressDialog();
                    }
                });
    }

    private void show(Break item) {
        mBreak = item;
        mBinding.itemNumber.setrightText(item.getBreakNum());
        mBinding.itemPeople.setrightText(item.getBreakPeople());
        mBinding.itemDept.setrightText(item.getDeptName());
        mBinding.itemTime.setrightText(item.getBreakDate());
        mBinding.itemAddress.setrightText(item.getBreakAddress());
        mBinding.itemScore.setrightText(item.getScore() + "分");
        mBinding.itemScope.setrightText(SelectLookScopeFragment.scopeName(item.getLookScope()));
        mBinding.itemRecorder.setrightText(item.getCreateUserName());
        // Builds a numbered list under a heading. For example, rules A (2 points) and B (3 points)
        // give "违章条款：\n1. A（扣2分）\n2. B（扣3分）".
        StringBuilder rules = new StringBuilder("违章条款：");
        if (item.getViolates() != null) {
            for (int i = 0; i < item.getViolates().size(); i++) {
                BreakRule rule = item.getViolates().get(i);
                rules.append("\n").append(i + 1).append(". ").append(rule.getViolateName()).append("（扣").append(rule.getScore()).append("分）");
            }
        }
        mBinding.tvRules.setText(rules);
        // A null or empty description shows as "无".
        mBinding.tvDescribe.setText("违章描述：" + (TextUtils.isEmpty(item.getDescribe()) ? "无" : item.getDescribe()));
        mBinding.picture.setImagePathList(item.getPics());
        // The whole photo section is hidden when there are no pictures.
        mBinding.picture.setVisibility(item.getPics() == null || item.getPics().isEmpty() ? View.GONE : View.VISIBLE);
        // With no signed-in user, or a different user, the training button stays hidden.
        boolean self = BaseInfo.getUserInfo() != null && BaseInfo.getUserInfo().getUserId().equals(item.getBreakPeopleId());
        mBinding.tvTrain.setVisibility(self ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Ignores the tap until the record has loaded.
        if (v.getId() == R.id.tv_train && mBreak != null) {
            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
            intent.putExtra("type", CommonFragmentActivityType.HomeProjectMoreFragment.ordinal());
            intent.putExtra("title", "违章培训");
            intent.putExtra(HomeProjectMoreFragment.INTENT_TRAIN_PROJECT_TYPE, 4);
            // Passes the record's number, not its id, under HomeProjectMoreFragment's break key.
            intent.putExtra(HomeProjectMoreFragment.INTENT_BREAK_ID, mBreak.getBreakNum());
            intent.putExtra("projectStatus", 3);
            startActivity(intent);
        }
    }
}
