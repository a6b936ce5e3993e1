/*
 * Reuses ProjectRankFragment for the training progress ranking. It overrides the layouts and the
 * request, 20 per page on "rank/trainProgressRank", and turns the score into a studied-time label.
 */
package com.peldevio.slwkt.fragment.answer;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.RankEntity;
import com.peldevio.slwkt.utils.Tools;
import com.peldevio.slwkt.utils.Utils;

import java.util.ArrayList;

/**
 * 项目进度排行榜（已学时长，分数为秒数）
 */
public class TrainProgressRankFragment extends ProjectRankFragment {

    public static TrainProgressRankFragment newInstance() {
        return new TrainProgressRankFragment();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_train_progress_rank;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_train_progress_rank;
    }

    @Override
    protected void load(HttpApiImpl api, String projectId, int page, RequestClientCallBack<ArrayList<RankEntity>> callBack) {
        api.getTrainProgressRankList(projectId, page, 20, "rank/trainProgressRank", callBack);
    }

    @Override
    protected String scoreText(String score) {
        // The score string is parsed as a double and the cast truncates it to whole seconds before
        // formatting; for example, "3725.6" becomes 3725.
        return "已学" + Tools.changePeriodS((long) Utils.str2double(score));
    }
}
