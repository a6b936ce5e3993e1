/*
 * Reuses the parent's paged violation list for one person, whose id comes from the intent extra
 * intent_person_id, and shows that person's profile as a header above the rows. load only swaps
 * the data source, so paging and row binding stay in the parent. findViewByid adds the header and
 * fetches the profile in a request that is independent of list paging.
 */
package com.peldevio.slwkt.fragment.breakrules;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.databinding.FragmentPersonInfoBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.Break;
import com.peldevio.slwkt.model.entity.PersonInfo;

import java.util.ArrayList;

/**
 * 人员档案：扫码得到的人员(intent_person_id)的基本信息作为列表头，下面分页列出他的违章记录
 */
public class PersonInfoManagerFragment extends AllBreakExposureFragment {

    private FragmentPersonInfoBinding infoBinding;

    /**
     * Read from the intent on each call; null when the extra is missing.
     */
    private String personId() {
        return mContext.getIntent().getStringExtra("intent_person_id");
    }

    @Override
    protected void load(int page, RequestClientCallBack<ArrayList<Break>> callBack) {
        new HttpApiImpl(mContext).getPersonBreakList(page, personId(), callBack);
    }

    @Override
    public PullEntity findViewByid(View view) {
        // The parent runs first so that lv and its adapter exist before the header is attached.
        PullEntity entity = super.findViewByid(view);
        infoBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.fragment_person_info, lv.getRefreshableView(), false);
        // The header is not selectable, and the parent's click handler skips any row that is not a
        // Break.
        lv.getRefreshableView().addHeaderView(infoBinding.getRoot(), null, false);
        new HttpApiImpl(mContext).getPersonInfo(personId(), new RequestClientCallBack<PersonInfo>() {
            @Override
            public void callBack(PersonInfo info, int count) {
                if (activityAvailable() && info != null) {
                    infoBinding.setPersonInfo(info);
                }
            }

            @Override
            public void failed(PersonInfo info) {
            }
        });
        return entity;
    }
}
