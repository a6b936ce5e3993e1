/*
 * Shows study records using the same person lookup as the parent list, but each row adds total
 * study time and the number of projects joined. load asks for one page of 20 study-dossier
 * records, filtered by the current user's company, the inherited deptId and the searched name, and
 * passes them back as AdminStudent elements. createAdapter casts every element back to
 * AdminStudyPerson, so the shared list must only be filled through this load.
 */
package com.peldevio.slwkt.fragment.admin;

import android.widget.BaseAdapter;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.databinding.AdminStudyPersonItemBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.AdminStudent;
import com.peldevio.slwkt.model.entity.AdminStudyPerson;
import com.peldevio.slwkt.utils.Tools;

import java.util.ArrayList;

/**
 * 学习档案：同人员档案的查找方式，每人另列累计学时与参加项目数
 */
public class StudyPersonListFragment extends PersonListFragment {

    @Override
    protected BaseAdapter createAdapter() {
        // The adapter binds to the inherited list by reference, so rows added by the parent's
        // paging show up after it calls notifyDataSetChanged.
        return new CommonDataBindingBaseAdapter<AdminStudent, AdminStudyPersonItemBinding>(R.layout.admin_study_person_item, mContext, list) {
            @Override
            public void initContentView(AdminStudyPersonItemBinding b, int position, AdminStudent s) {
                AdminStudyPerson p = (AdminStudyPerson) s;
                b.tvName.setText(p.getUserName());
                b.tvDept.setText(p.getDeptName());
                // Study time is formatted by Tools.changePeriodBySecond, and %d needs
                // getProjectCount to return an integer type or String.format throws.
                b.tvRight.setText(String.format("学时 %s\n项目 %d", Tools.changePeriodBySecond(p.getStudyTime()), p.getProjectCount()));
            }
        };
    }

    @Override
    protected void load(int page, String name, final RequestClientCallBack<ArrayList<AdminStudent>> callBack) {
        new HttpApiImpl(mContext).GetStudyDossierList("", BaseInfo.getUserInfo().getCompanyId(), deptId,
                1, name, page, 20, "admin/studyDossierList", new RequestClientCallBack<ArrayList<AdminStudyPerson>>() {
                    @Override
                    public void callBack(ArrayList<AdminStudyPerson> result, int count) {
                        // Copying into a new ArrayList<AdminStudent> changes only the element type
                        // the caller sees, not the rows; a null result stays null and the total
                        // count passes through unchanged.
                        callBack.callBack(result == null ? null : new ArrayList<AdminStudent>(result), count);
                    }

                    @Override
                    public void failed(ArrayList<AdminStudyPerson> result) {
                        // Failure details are dropped, so the caller only ever receives null here.
                        callBack.failed(null);
                    }
                });
    }
}
