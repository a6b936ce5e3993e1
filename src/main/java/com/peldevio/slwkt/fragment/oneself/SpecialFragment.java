/*
 * Pull-to-refresh list of special-topic categories: each refresh fetches the category tree with
 * code 3 and lists the root's direct children. Tapping a row empties local tables, fetches that
 * category's questions through HttpGetTopics with self type 3 and opens the answer page on
 * success. The categories list is shared with the adapter, changed in place and followed by
 * notifyDataSetChanged. Pulling from the bottom does nothing.
 */
package com.peldevio.slwkt.fragment.oneself;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.base.CommonRecyclerAdapter;
import com.peldevio.slwkt.base.CommonRecyclerOneAdapter;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.databinding.CommonReclyerviewBinding;
import com.peldevio.slwkt.databinding.SinglelineItemBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.http.HttpGetTopics;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.MultimediaEntity;
import com.peldevio.slwkt.model.entity.OneselfCategory;
import com.peldevio.slwkt.model.entity.Option;
import com.peldevio.slwkt.model.result.ExamPaperResult;
import com.peldevio.slwkt.model.result.ExerciseResult;
import com.peldevio.slwkt.model.result.Topic;
import com.peldevio.slwkt.utils.DatabaseUtils;
import com.hjq.toast.ToastUtils;
import com.litesuits.orm.db.DataBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 专项答题
 */

public class SpecialFragment extends ElectricPullView{
    private CommonReclyerviewBinding mBinding;
    private DataBase dataBase;
    private List<OneselfCategory> categories=new ArrayList<>();
    private CommonRecyclerOneAdapter adapter;

    @Override
    public void pullFromStart() {
        // A pull from the top reloads the whole list, since getData replaces every row.
        getData();
    }

    private void getData() {
        new HttpApiImpl(mContext).getSelfStudyCategory(3, new RequestClientCallBack<OneselfCategory>() {
            @Override
            public void callBack(OneselfCategory entity, int pageSize) {
                // The refresh indicator is stopped on both success and failure.
                mBinding.rc.onRefreshComplete();
                // The list is cleared before the null check, so a root without children empties
                // the screen and shows a toast instead of keeping old rows.
                categories.clear();
                adapter.notifyDataSetChanged();
                if(entity.getChildren()==null){
                    ToastUtils.show("暂无数据");
                }else{
                    categories.addAll(entity.getChildren());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void failed(OneselfCategory entity) {
                // On failure the rows already shown stay as they are.
                mBinding.rc.onRefreshComplete();
            }
        });
    }

    @Override
    public void pullFromBottom() {

    }

    @Override
    public PullEntity findViewByid(View view) {
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rc.getView().setLayoutManager(layoutManager);
        // Each row shows only the category name.
        adapter=new CommonRecyclerOneAdapter<OneselfCategory,SinglelineItemBinding>(mContext, categories, R.layout.singleline_item) {
            @Override
            public void initContentView(SinglelineItemBinding binding, int position, OneselfCategory entity) {
                binding.tvLeft.setText(entity.getName());
            }
        };
        mBinding.rc.getView().setAdapter(adapter);
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int resId) {
                // The tapped row's id becomes the practise id for the fetch.
                getTopic(categories.get(position).getId());
            }
        });
        return new PullEntity(mBinding.rc,true);
    }


    /**
     * 按所选分类获取专项答题题目，成功后进入答题页
     */
    public void getTopic(String typeId) {
        // As in the other pickers, five tables are emptied before the request, whether or not it
        // then succeeds.
        dataBase.deleteAll(Photo.class);
        dataBase.deleteAll(MultimediaEntity.class);
        dataBase.deleteAll(Option.class);
        dataBase.deleteAll(Topic.class);
        dataBase.deleteAll(ExamPaperResult.class);
        showProgressDialog("请等待");
        HttpGetTopics getTopics = new HttpGetTopics(application);
        getTopics.practiseId=typeId;
        // OneselfGradeFragment's retry fetches with these values again.
        getTopics.selfType=3;
        getTopics.answerType = HttpGetTopics.EXERCISE_WITH_HOME_ANSWER;
        getTopics.GetTopics("-8", 1, mContext, "exercise/answer/pageList", new HttpGetTopics.CallBack() {
            @Override
            public void callBack(boolean isSuccence, int pageSize, int page, ExerciseResult result) {
                if(isSuccence){
                    Intent intent = new Intent(application, CommonFragmentActivity.class);
                    intent.putExtra("title", "专项答题");
                    intent.putExtra("total", page);
                    intent.putExtra("action", "exercise/answer/pageList");
                    intent.putExtra("type", CommonFragmentActivityType.PlatformExamWithPageFragment.ordinal());
                    intent.putExtra(AnswerFragment.INTENT_FROM_HOME_EXERCISE, true);
                    intent.putExtra("homeAnswerType", "3");
                    startActivity(intent);
                    // This page stays open behind the answer page, so back returns to the list.
                    dismissProgressDialog();
                }else{
                    dismissProgressDialog();
                }
            }
        });
    }


    @Override
    public View setContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        mBinding= DataBindingUtil.inflate(layoutInflater, R.layout.common_reclyerview,null,false);
        // dataBase comes from the application context and is used only by getTopic.
        dataBase = DatabaseUtils.getInstances(application).getDataBase();
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View view) {

    }
}
