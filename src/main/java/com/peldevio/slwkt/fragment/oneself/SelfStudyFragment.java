/*
 * Two-pane picker for self-study categories: a left list of groups and a right two-column grid of
 * group headers and selectable leaves. getData fetches the category tree, fills categoriesLeft and
 * map, and first shows every leaf under an added 全部 entry; changeRight rebuilds categoriesRight
 * from map for the chosen left id. leftPosition and rightPosition hold the highlighted rows and
 * are read by the adapters while binding. Tapping a leaf empties local tables and fetches its
 * questions through HttpGetTopics with self type 2, then opens the answer page.
 */
package com.peldevio.slwkt.fragment.oneself;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.base.CommonRecyclerAdapter;
import com.peldevio.slwkt.base.CommonRecyclerMultipleAdapter;
import com.peldevio.slwkt.base.CommonRecyclerOneAdapter;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.CommonTextItemBinding;
import com.peldevio.slwkt.databinding.SelfStudyFragmentBinding;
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
import com.litesuits.orm.db.DataBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自主练习
 */

public class SelfStudyFragment extends ElectricBaseFragment{
    SelfStudyFragmentBinding mBinding;
    //左侧数据源
    private List<OneselfCategory> categoriesLeft = new ArrayList<>();
    //右侧数据源
    private List<OneselfCategory> categoriesRight = new ArrayList<>();
    /**
     * Both adapters wrap categoriesLeft and categoriesRight directly, so those lists are changed
     * in place and then the adapter is notified.
     */
    private CommonRecyclerOneAdapter leftAdapter;
    private CommonRecyclerMultipleAdapter rightAdapter;
    private DataBase dataBase;
    /**
     * Index in categoriesLeft of the highlighted row; it starts at 0, the 全部 entry that getData
     * adds first.
     */
    private int leftPosition =0;
    /**
     * Index in categoriesRight of the selected leaf, -1 for none; changeRight resets it so an
     * index from the previous list never highlights a row of the new one.
     */
    private int rightPosition =-1;

    /**
     * Maps a left entry's id to its list of groups; the 全部 id maps to the groups of all left
     * entries joined in order.
     */
    private Map<String,List<OneselfCategory>> map=new HashMap<>();

    @Override
    public View setContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        mBinding=DataBindingUtil.inflate(layoutInflater, R.layout.self_study_fragment,null,false);
        dataBase = DatabaseUtils.getInstances(mContext).getDataBase();
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        initLeft();
        initRight();

        getData();
    }

    private void getData() {
        new HttpApiImpl(mContext).getSelfStudyCategory(2, new RequestClientCallBack<OneselfCategory>() {
            @Override
            public void callBack(OneselfCategory entity, int pageSize) {
                // The added 全部 entry reuses the root's id so changeRight can look it up in map;
                // temp is put into map before it is filled, and the loop below fills that same
                // list object.
                OneselfCategory all=new OneselfCategory();
                List<OneselfCategory> temp=new ArrayList<>();
                all.setId(entity.getId());
                all.setName("全部");
                map.put(all.getId(),temp);
                categoriesLeft.add(all);
                // Each child becomes a left row, and its groups are both stored under its own id
                // and appended to temp. E.g. children A with groups [a1, a2] and B with [b1] give
                // 全部 -> [a1, a2, b1], A -> [a1, a2], B -> [b1].
                for(OneselfCategory c:entity.getChildren()){
                    temp.addAll(c.getChildren());
                    map.put(c.getId(),c.getChildren());
                    categoriesLeft.add(c);
                }
                // The first load shows everything, matching leftPosition 0.
                changeRight(all.getId());
            }

            @Override
            public void failed(OneselfCategory entity) {

            }
        });
    }

    /**
     * id must be a key of map, that is, the id of one of the left rows.
     */
    private void changeRight(String id){
        categoriesRight.clear();
        rightPosition=-1;
        // Groups without children are skipped, header included. Each kept group adds its own row,
        // whose type is left unchanged so it spans both columns, followed by its leaves.
        for(OneselfCategory c:map.get(id)){
            if(c.getChildren()!=null){
                categoriesRight.add(c);
                // Leaves get type 1 (one column) and a column flag: index 0 gives (0+1)%2 = 1,
                // index 1 gives 0, index 2 gives 1 again. Since each group starts on a new row
                // below its full-width header, 1 marks the left column and 0 the right. Their
                // children are set to null; the same objects sit under 全部 and under their own
                // entry, so later switches find these values already set and set them again.
                for(OneselfCategory c1:c.getChildren()){
                    c1.setType(1);
                    c1.setPosition((c.getChildren().indexOf(c1)+1)%2);
                    c1.setChildren(null);
                }
                categoriesRight.addAll(c.getChildren());
            }
        }
        // Both panes are redrawn; the left click handler notifies its adapter once more after
        // moving leftPosition.
        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
    }

    private void initRight() {
        //这个是用来调位置的
        final GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Type 1 leaves take one of the two columns; every other row takes both, so
                // headers always sit on a row of their own.
                if(rightAdapter.getItemViewType(position)==1){
                    return 1;
                }else{
                    return 2;
                }
            }
        });
        mBinding.rcTwo.setLayoutManager(layoutManager);
        rightAdapter=new CommonRecyclerMultipleAdapter<OneselfCategory>(mContext, categoriesRight, R.layout.common_text_item,R.layout.common_text_item) {
            @Override
            public int getItemViewType(int position) {
                // The view type is the entity's type, which the span lookup above and the styling
                // below both branch on.
                return mDataList.get(position).getType();
            }

            @Override
            public void initContentView(ViewDataBinding binding, int position, OneselfCategory entity) {
                CommonTextItemBinding b= (CommonTextItemBinding) binding;
                // Type 0 rows are group headers: plain left-aligned text with equal side margins
                // and no background.
                if(entity.getType()==0){
                    b.tvName.setGravity(Gravity.CENTER_VERTICAL);
                    b.tvName.setTextSize(14);
                    b.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.textColorBlack));
                    b.tvName.setBackground(null);
                    LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) b.tvName.getLayoutParams();
                    params.setMargins((int)getResources().getDimension(R.dimen.dp_10),0,(int)getResources().getDimension(R.dimen.dp_10),0);
                }else{
                    b.tvName.setGravity(Gravity.CENTER);
                    b.tvName.setTextSize(13);
                    // The selected leaf is drawn blue; rightPosition -1 matches no row, so after a
                    // switch every leaf is gray.
                    if(rightPosition ==position){
                        b.tvName.setBackgroundResource(R.drawable.sec_blue_bg);
                        b.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
                    }else{
                        b.tvName.setBackgroundResource(R.drawable.btn_bg_gray);
                        b.tvName.setTextColor(ContextCompat.getColor(mContext,R.color.textColorGray));
                    }
                    LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) b.tvName.getLayoutParams();
                    // Column flag from changeRight: 0 (right column) gets the small margin on its
                    // inner left and the large one on the outer right; 1 (left column) gets the
                    // reverse.
                    if(entity.getPosition()==0){
                        params.setMargins((int)getResources().getDimension(R.dimen.dp_3),(int)getResources().getDimension(R.dimen.dp_10),(int)getResources().getDimension(R.dimen.dp_10),0);
                    }else{
                        params.setMargins((int)getResources().getDimension(R.dimen.dp_10),(int)getResources().getDimension(R.dimen.dp_10),(int)getResources().getDimension(R.dimen.dp_3),0);
                    }
                }

                b.tvName.setText(entity.getName());
            }
        };
        mBinding.rcTwo.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int resId) {
                // Only leaves react; header taps are ignored. The whole grid is redrawn so the
                // previous highlight clears, then the leaf's id is used to fetch questions.
                if(categoriesRight.get(position).getType()==1){
                    rightPosition=position;
                    rightAdapter.notifyDataSetChanged();
                    getTopic(categoriesRight.get(position).getId());
                }
            }
        });
    }

    private void initLeft() {
        LinearLayoutManager layoutManagerLeft=new LinearLayoutManager(mContext);
        layoutManagerLeft.setOrientation(OrientationHelper.VERTICAL);
        mBinding.rc.setLayoutManager(layoutManagerLeft);
        leftAdapter=new CommonRecyclerOneAdapter<OneselfCategory,CommonTextItemBinding>(mContext, categoriesLeft, R.layout.common_text_item) {
            @Override
            public void initContentView(CommonTextItemBinding binding, int position, final OneselfCategory entity) {
                binding.tvName.setText(entity.getName());
                binding.tvName.setGravity(Gravity.CENTER);
                if(leftPosition ==position){
                    binding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.header_bg));
                }else{
                    binding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.textColorBlack));
                }
                binding.tvName.setTextSize(14);
            }
        };
        mBinding.rc.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int resId) {
                // changeRight runs before leftPosition moves; leftAdapter is notified again
                // afterwards so the new highlight shows.
                changeRight(categoriesLeft.get(position).getId());
                leftPosition =position;
                leftAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 按所选分类获取自主练习题目，成功后进入答题页
     */
    public void getTopic(String typeId) {
        // The five tables are emptied before each request, so they stay empty if the fetch fails.
        dataBase.deleteAll(Photo.class);
        dataBase.deleteAll(MultimediaEntity.class);
        dataBase.deleteAll(Option.class);
        dataBase.deleteAll(Topic.class);
        dataBase.deleteAll(ExamPaperResult.class);
        showProgressDialog("请等待");
        HttpGetTopics getTopics = new HttpGetTopics(application);
        // These values are set before GetTopics is called. OneselfGradeFragment's retry
        // fetches with them again.
        getTopics.practiseId=typeId;
        getTopics.selfType=2;
        getTopics.answerType = HttpGetTopics.EXERCISE_WITH_HOME_ANSWER;
        getTopics.GetTopics("-8", 1, mContext, "exercise/answer/pageList", new HttpGetTopics.CallBack() {
            @Override
            public void callBack(boolean isSuccence, int pageSize, int page, ExerciseResult result) {
                if(isSuccence){
                    Intent intent = new Intent(application, CommonFragmentActivity.class);
                    intent.putExtra("title", "自主练习");
                    intent.putExtra("total", page);
                    intent.putExtra("action", "exercise/answer/pageList");
                    intent.putExtra("type", CommonFragmentActivityType.PlatformExamWithPageFragment.ordinal());
                    intent.putExtra(AnswerFragment.INTENT_FROM_HOME_EXERCISE, true);
                    // homeAnswerType 2 matches selfType 2 above; unlike the retry on the grade
                    // page, this page is not finished, so back returns to the picker.
                    intent.putExtra("homeAnswerType", "2");
                    startActivity(intent);
                    dismissProgressDialog();
                }else{
                    dismissProgressDialog();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {

    }
}
