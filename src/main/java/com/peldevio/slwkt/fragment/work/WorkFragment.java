/*
 * Shows a four-column grid of work menu entries and opens the matching screen when one is tapped.
 * The menu list comes from WorkUtils.getWorks(false), feeds WorkAdapter, and the click handler
 * reads the same list by position. Most entries start CommonFragmentActivity with the entry's
 * name, type and resource id. The daily-practice entry instead clears cached exam tables in the
 * local database, downloads questions through HttpGetTopics, and opens the activity only when the
 * callback reports success. The database handle is taken in setContentView, so getTopic depends on
 * that having run.
 */
package com.peldevio.slwkt.fragment.work;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.base.CommonRecyclerAdapter;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentWorkBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.http.HttpGetTopics;
import com.peldevio.slwkt.model.entity.Menu;
import com.peldevio.slwkt.model.entity.MultimediaEntity;
import com.peldevio.slwkt.model.entity.Option;
import com.peldevio.slwkt.model.result.ExamPaperResult;
import com.peldevio.slwkt.model.result.ExerciseResult;
import com.peldevio.slwkt.model.result.Topic;
import com.peldevio.slwkt.utils.DatabaseUtils;
import com.hjq.toast.ToastUtils;
import com.litesuits.orm.db.DataBase;

import java.util.ArrayList;

public class WorkFragment extends ElectricBaseFragment {
    private FragmentWorkBinding mBinding;
    /**
     * Obtained in setContentView; getTopic clears exam tables through it.
     */
    private DataBase dataBase;

    private WorkAdapter workAdapter;


    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_work, null, false);
        dataBase = DatabaseUtils.getInstances(mContext).getDataBase();
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View rootView) {
        ArrayList<Menu> menuArrayList = WorkUtils.getWorks(false);
        workAdapter = new WorkAdapter(mContext, menuArrayList);
        GridLayoutManager gmanager = new GridLayoutManager(mContext, 4);
        // Title rows (view type 0) take all 4 spans, so each section starts on a new line; other
        // entries take one span, four to a line.
        gmanager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (workAdapter.getItemViewType(position) == 0) {
                    return 4;
                } else {
                    return 1;
                }
            }
        });
        mBinding.rcWork.setLayoutManager(gmanager);
        mBinding.rcWork.setNestedScrollingEnabled(false);
        mBinding.rcWork.setAdapter(workAdapter);
        workAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int flag) {
                // Special types: -1 does nothing, -1000 shows a "研发中" toast, the practice exam
                // type goes through getTopic, and every other type opens CommonFragmentActivity.
                if (menuArrayList.get(position).getType() == -1) {
                    return;
                }
                if (menuArrayList.get(position).getType() == -1000) {
                    ToastUtils.show("研发中");
                    return;
                }
                // Menu types are compared with enum ordinals, so reordering
                // CommonFragmentActivityType changes which entry matches here and which screen the
                // activity opens.
                if (menuArrayList.get(position).getType() == CommonFragmentActivityType.PlatformExamWithPageFragment.ordinal()) {
                    getTopic();
                    return;
                }
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("title", menuArrayList.get(position).getMenuName());
                intent.putExtra("type", menuArrayList.get(position).getType());
                // The entry's resource id is sent as webType alongside its name and type.
                intent.putExtra("webType", menuArrayList.get(position).getRes());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void getTopic() {

        // Photos, media, options, topics and paper results are wiped first, so the exam screen
        // sees only the questions fetched by this request.
        dataBase.deleteAll(Photo.class);
        dataBase.deleteAll(MultimediaEntity.class);
        dataBase.deleteAll(Option.class);
        dataBase.deleteAll(Topic.class);
        dataBase.deleteAll(ExamPaperResult.class);
        showProgressDialog("请等待");
        HttpGetTopics httpGetTopics = new HttpGetTopics(application);
        // answerType is static, so it is set on the class and stays set for later HttpGetTopics
        // requests too.
        HttpGetTopics.answerType = HttpGetTopics.EXERCISE_WITH_DAILY_PRACTICE;
        // The same action path is passed to the activity as "action" once the download succeeds.
        httpGetTopics.GetTopics("", 1, mContext, "exercise/practise", new HttpGetTopics.CallBack() {
            @Override
            public void callBack(boolean isSuccess, int type, int totalTime, ExerciseResult exerciseResult) {


                // On success the activity gets the total time from the callback; the progress
                // dialog is dismissed in both branches, after startActivity on success.
                if (isSuccess) {
                    Intent intent = new Intent(application, CommonFragmentActivity.class);
                    intent.putExtra("title", "每日一练");
                    intent.putExtra("total", totalTime);
                    intent.putExtra("action", "exercise/practise");
                    intent.putExtra("type", CommonFragmentActivityType.PlatformExamWithPageFragment.ordinal());
                    startActivity(intent);
                    dismissProgressDialog();
                } else {
                    dismissProgressDialog();
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
    }
}
