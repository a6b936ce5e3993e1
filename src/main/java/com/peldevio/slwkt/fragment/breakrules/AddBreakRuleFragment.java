/*
 * Builds and submits one violation record. The form state lives in fields: the selected person, a
 * date that defaults to today, ruleMap with the chosen rules in groups, and the look scope with
 * its department ids and names. Each form row opens a picker screen through
 * CommonFragmentActivity; most results come back through launchActivityForResult. The rule picker
 * instead answers with a BreakCategorySelect event that replaces ruleMap. submit requires a person
 * and at least one rule, fills a Break, and compresses the photos on an io thread. upload then
 * posts the files, deletes them whatever the outcome, and on success finishes with RESULT_OK.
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
import com.peldevio.peldevio_lib.base.BaseApplication;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.ActivityAddBreackRuleBinding;
import com.peldevio.slwkt.databinding.AddBreakRuleItemBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.event.BreakCategorySelect;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.Break;
import com.peldevio.slwkt.model.entity.BreakPerson;
import com.peldevio.slwkt.model.result.BreakRule;
import com.peldevio.slwkt.utils.Tools;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 违章录入：选人员、时间、条款(经SelectBreakCategoryFragment，以BreakCategorySelect事件带回)、曝光范围，
 * 填地点、描述，附现场照片，压缩后以multipart提交；成功后RESULT_OK关闭
 */
public class AddBreakRuleFragment extends ElectricBaseFragment {

    /**
     * Package-visible so AddBreakManagerFragment queries its list with the same source value that
     * submit stamps on new records.
     */
    static final int BREAK_SOURCE = 1;
    private ActivityAddBreackRuleBinding mBinding;
    private BreakPerson person;
    /**
     * Starts at today's date in BaseInfo.formatNoHours form. The date picker later both reads and
     * writes this string.
     */
    private String date = BaseInfo.formatNoHours.format(Calendar.getInstance().getTime());
    /**
     * Chosen rules in groups. rules() flattens them for display and submission, and the whole map
     * is sent to the rule picker and replaced by its event.
     */
    private HashMap<String, ArrayList<BreakRule>> ruleMap = new HashMap<>();
    /**
     * Default look scope "1". Its display name comes from SelectLookScopeFragment.scopeName.
     */
    private String lookScope = "1";
    private String deptIds = "";
    private String deptNames = "";

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.activity_add_breack_rule, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        mBinding.itemTime.setrightText(date);
        mBinding.itemScope.setrightText(SelectLookScopeFragment.scopeName(lookScope));
        // At most 5 site photos can be attached.
        mBinding.picture.setMaxPictureNum(5);
        mBinding.picture.setmTitleLeftText("现场照片");
        // The picture widget is tied to this fragment, and its picker results come back through
        // onActivityResult below.
        mBinding.picture.setmCurrentFragment(this);
        mBinding.itemPeople.setOnClickListener(this);
        mBinding.itemTime.setOnClickListener(this);
        mBinding.itemRule.setOnClickListener(this);
        mBinding.itemScope.setOnClickListener(this);
        mBinding.tvSubmit.setOnClickListener(this);
    }

    public void onEventMainThread(BreakCategorySelect event) {
        // The event's map replaces the current one outright rather than being merged into it.
        ruleMap = event.getRuleMap();
        showRules();
    }

    /**
     * Flattens every group into one list and skips null groups. The order follows HashMap
     * iteration, so it is not defined.
     */
    private ArrayList<BreakRule> rules() {
        ArrayList<BreakRule> list = new ArrayList<>();
        for (ArrayList<BreakRule> rules : ruleMap.values()) {
            if (rules != null) {
                list.addAll(rules);
            }
        }
        return list;
    }

    private void showRules() {
        // Every call rebuilds all rule rows and recomputes the total deduction from scratch.
        mBinding.llRules.removeAllViews();
        int score = 0;
        ArrayList<BreakRule> rules = rules();
        for (final BreakRule rule : rules) {
            AddBreakRuleItemBinding item = DataBindingUtil.inflate(getLayoutInflater(), R.layout.add_break_rule_item, mBinding.llRules, false);
            item.tvName.setText(rule.getViolateName());
            item.tvScore.setText("扣" + rule.getScore() + "分");
            item.tvDelete.setOnClickListener(v -> {
                // Deleting a rule removes it from every group that holds it, then rebuilds the
                // rows and the summary.
                for (ArrayList<BreakRule> list : ruleMap.values()) {
                    list.remove(rule);
                }
                showRules();
            });
            mBinding.llRules.addView(item.getRoot());
            score += rule.getScore();
        }
        // For example, rules worth 2 and 3 give 已选2条，扣5分. With no rules the summary text is
        // cleared.
        mBinding.itemRule.setrightText(rules.isEmpty() ? "" : "已选" + rules.size() + "条，扣" + score + "分");
    }

    private Intent screen(CommonFragmentActivityType type, String title) {
        Intent intent = new Intent(mContext, CommonFragmentActivity.class);
        intent.putExtra("type", type.ordinal());
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.item_people) {
            launchActivityForResult(screen(CommonFragmentActivityType.SelectPeopleFragment, "选择违章人员"), result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    person = (BreakPerson) result.getData().getSerializableExtra(SelectPeopleFragment.INTENT_PERSON);
                    mBinding.itemPeople.setrightText(person.getUserName());
                }
            });
        } else if (id == R.id.item_time) {
            // The picker opens on the currently chosen date rather than on today.
            Calendar c = BaseInfo.getYMDCalendar(date);
            DatePickerDialog.newInstance((dialog, year, month, day) -> {
                Calendar picked = Calendar.getInstance();
                // picked keeps the current time of day, so choosing today is not after the later
                // getInstance(), while any future day is rejected and date stays as it was.
                picked.set(year, month, day);
                if (picked.after(Calendar.getInstance())) {
                    ToastUtils.show("违章时间不能晚于今天");
                    return;
                }
                date = BaseInfo.formatNoHours.format(picked.getTime());
                mBinding.itemTime.setrightText(date);
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show(getActivity().getFragmentManager(), "");
        } else if (id == R.id.item_rule) {
            Intent intent = screen(CommonFragmentActivityType.SelectBreakCategoryFragment, "选择违章条款");
            intent.putExtra(SelectBreakCategoryFragment.INTENT_RULE_MAP, ruleMap);
            // A plain start, because this picker reports back through the BreakCategorySelect
            // event, not an activity result.
            startActivity(intent);
        } else if (id == R.id.item_scope) {
            Intent intent = screen(CommonFragmentActivityType.SelectLookScopeFragment, "曝光范围");
            intent.putExtra(SelectLookScopeFragment.INTENT_LOOK_SCOPE, lookScope);
            // The current scope and departments are sent along so the picker can show them as
            // already chosen.
            intent.putExtra(SelectDeptFragment.INTENT_DEPT_IDS, deptIds);
            intent.putExtra(SelectDeptFragment.INTENT_DEPT_NAMES, deptNames);
            launchActivityForResult(intent, result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    lookScope = result.getData().getStringExtra(SelectLookScopeFragment.INTENT_LOOK_SCOPE);
                    deptIds = result.getData().getStringExtra(SelectDeptFragment.INTENT_DEPT_IDS);
                    deptNames = result.getData().getStringExtra(SelectDeptFragment.INTENT_DEPT_NAMES);
                    // Shows the scope name, followed by ：and the department names when there are
                    // any.
                    mBinding.itemScope.setrightText(SelectLookScopeFragment.scopeName(lookScope)
                            + (TextUtils.isEmpty(deptNames) ? "" : "：" + deptNames));
                }
            });
        } else if (id == R.id.tv_submit) {
            submit();
        }
    }

    private void submit() {
        if (person == null) {
            ToastUtils.show("请选择违章人员");
            return;
        }
        // Address and description are not checked here; they are sent trimmed and may be empty.
        if (rules().isEmpty()) {
            ToastUtils.show("请选择违章条款");
            return;
        }
        final Break entity = new Break();
        entity.setBreakPeopleId(person.getUserId());
        entity.setBreakPeople(person.getUserName());
        entity.setBreakDate(date);
        entity.setBreakAddress(mBinding.etAddress.getText().toString().trim());
        entity.setDescribe(mBinding.etDescribe.getText().toString().trim());
        entity.setLookScope(lookScope);
        entity.setLookDeptIds(deptIds);
        entity.setSource(BREAK_SOURCE);
        // The flattened list is built again here, so the record carries every rule still present
        // in ruleMap.
        entity.setViolates(rules());
        final ArrayList<String> paths = new ArrayList<>();
        ArrayList<Photo> photos = mBinding.picture.getImagePathList();
        // Photos without a local path are skipped; only local files are compressed and uploaded.
        for (int i = 0; photos != null && i < photos.size(); i++) {
            if (!TextUtils.isEmpty(photos.get(i).getLocalUrl())) {
                paths.add(photos.get(i).getLocalUrl());
            }
        }
        showProgressDialog("正在提交...");
        // Compression runs on the io scheduler and upload is called back on the main thread. A
        // compression error closes the dialog and shows a toast without submitting.
        Observable.just(paths).map(list -> Tools.compressImg(list, BaseApplication.PICTURE_SAVE_PATH))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(compressed -> upload(entity, compressed), e -> {
                    dismissProgressDialog();
                    ToastUtils.show("图片处理失败");
                });
    }

    private void upload(Break entity, final List<String> compressed) {
        HashMap<String, File> files = new HashMap<>();
        for (String path : compressed) {
            // Files are keyed by path, so a path that appears twice results in a single entry.
            files.put(path, new File(path));
        }
        new HttpApiImpl(mContext).addBreak(files, entity, new RequestClientCallBack<Object>() {
            @Override
            public void callBack(Object result, int count) {
                // The files at the compressed paths are deleted on success and also on failure.
                for (String path : compressed) {
                    Tools.deleteFile(path);
                }
                dismissProgressDialog();
                ToastUtils.show("录入成功");
                // RESULT_OK tells the caller that a record was added. AddBreakManagerFragment
                // reacts to it by refreshing its list.
                mContext.setResult(Activity.RESULT_OK);
                mContext.finish();
            }

            @Override
            public void failed(Object result) {
                for (String path : compressed) {
                    Tools.deleteFile(path);
                }
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes that belong to the picture widget are forwarded to it.
        if (mBinding.picture.belongToThis(requestCode)) {
            mBinding.picture.onActivityResult(requestCode, resultCode, data);
        }
    }
}
