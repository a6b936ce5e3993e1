/*
 * Lists the question types in a project's question bank, for the project id in the host intent,
 * and starts practice on the type tapped. getData refills the shared specials list from the
 * server. The list's empty view shows a prompt and, being clickable, calls getData again. getTopic
 * clears the local topic tables, sets static fields on HttpGetTopics to select type-specific
 * practice, and fetches page 1. Only when that fetch succeeds does it open CommonFragmentActivity
 * on the paged answering screen, passing the title, total, project id and action.
 */
package com.peldevio.slwkt.fragment.answer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.litesuits.orm.db.DataBase;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentSpecialBinding;
import com.peldevio.slwkt.databinding.SpecialItemBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.http.HttpGetTopics;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.MultimediaEntity;
import com.peldevio.slwkt.model.entity.Option;
import com.peldevio.slwkt.model.entity.SpecialEntity;
import com.peldevio.slwkt.model.result.ExamPaperResult;
import com.peldevio.slwkt.model.result.ExerciseResult;
import com.peldevio.slwkt.model.result.Topic;
import com.peldevio.slwkt.utils.DatabaseUtils;

import java.util.ArrayList;

/**
 * 项目专项练习（intent_scan_project_id）：按题型列出项目题库，点击后取该题型的题目进入练习
 */
public class SpecialExerciseFragment extends ElectricBaseFragment {
    private FragmentSpecialBinding binding;
    /**
     * Backing list for the adapter. It is refilled in place rather than replaced, since the
     * adapter was built over this same reference.
     */
    private final ArrayList<SpecialEntity> specials = new ArrayList<>();
    private CommonDataBindingBaseAdapter<SpecialEntity, SpecialItemBinding> adapter;
    private String projectId;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_special, container, false);
        projectId = mContext.getIntent().getStringExtra("intent_scan_project_id");
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // The adapter is assigned to the field inline so the callbacks in getData can notify it
        // later.
        binding.lv.setAdapter(adapter = new CommonDataBindingBaseAdapter<SpecialEntity, SpecialItemBinding>(R.layout.special_item, mContext, specials) {
            @Override
            public void initContentView(SpecialItemBinding itemBinding, int position, SpecialEntity item) {
                itemBinding.tvName.setText(item.getName());
                itemBinding.tvCount.setText("共" + item.getCount() + "题");
            }
        });
        // With no rows, tvEmpty is shown. Its text tells the user whether the load failed or
        // simply returned nothing.
        binding.lv.setEmptyView(binding.tvEmpty);
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                getTopic(specials.get(position));
            }
        });
        binding.tvEmpty.setOnClickListener(this);
        getData();
    }

    private void getData() {
        showProgressDialog("请等待...");
        new HttpApiImpl(mContext).GetSpecialList(projectId, "exercise/specialList", new RequestClientCallBack<ArrayList<SpecialEntity>>() {
            @Override
            public void callBack(ArrayList<SpecialEntity> list, int tag) {
                dismissProgressDialog();
                // The list is cleared on every success, so a null list leaves it empty and brings
                // up the empty view.
                specials.clear();
                if (list != null) {
                    specials.addAll(list);
                }
                // After a successful load the empty text reads as no data with retry. After a
                // failure it reads as load failed with retry; in both cases tapping it reloads.
                binding.tvEmpty.setText(R.string.no_data_retry);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void failed(ArrayList<SpecialEntity> list) {
                dismissProgressDialog();
                // On failure the previous rows are kept.
                binding.tvEmpty.setText(R.string.load_failed_retry);
            }
        });
    }

    /**
     * 与课程练习相同：清空本地题目缓存后取第一页，成功后打开答题页，后续页由答题页按同一题型继续取
     */
    private void getTopic(final SpecialEntity special) {
        showProgressDialog("请等待...");
        // The local tables are cleared on the calling thread before the request is sent. A failed
        // fetch therefore still leaves them empty.
        DataBase dataBase = DatabaseUtils.getInstances(getContext()).getDataBase();
        dataBase.deleteAll(MultimediaEntity.class);
        dataBase.deleteAll(Option.class);
        dataBase.deleteAll(Photo.class);
        dataBase.deleteAll(Topic.class);
        dataBase.deleteAll(ExamPaperResult.class);
        // These are static fields on HttpGetTopics, so they must be set before GetTopics. They
        // keep these values for later HttpGetTopics calls until something assigns them again.
        HttpGetTopics.specialType = special.getQuestionsType();
        HttpGetTopics.questionCount = String.valueOf(special.getCount());
        HttpGetTopics.answerType = HttpGetTopics.exercise_with_specialType;
        new HttpGetTopics(application).GetTopics(projectId, 1, mContext, "exercise/answer/pageList", new HttpGetTopics.CallBack() {
            @Override
            public void callBack(boolean success, int page, int total, ExerciseResult result) {
                dismissProgressDialog();
                // The dialog is closed in every case. On failure, or when the host is gone, the
                // user simply stays on the type list.
                if (!success || !activityAvailable()) {
                    return;
                }
                Intent intent = new Intent(application, CommonFragmentActivity.class);
                intent.putExtra("title", special.getName());
                intent.putExtra("total", total);
                intent.putExtra("intent_scan_project_id", projectId);
                // Passes the same action used for page 1, so the answering screen can request
                // further pages from the same endpoint.
                intent.putExtra("action", "exercise/answer/pageList");
                intent.putExtra("type", CommonFragmentActivityType.PlatformExamWithPageFragment.ordinal());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_empty) {
            getData();
        }
    }
}
