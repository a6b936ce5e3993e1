/*
 * Reuses ProjectRankFragment's paged ranking list for the exam score ranking. It overrides only
 * the screen and row layouts, the request on the "rank/examScoreRank" action, and the score label.
 */
package com.peldevio.slwkt.fragment.answer;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.RankEntity;
import com.peldevio.slwkt.utils.Tools;

import java.util.ArrayList;

/**
 * 项目成绩排行榜（正式考试最高分）
 */
public class ExamScoreRankFragment extends ProjectRankFragment {

    public static ExamScoreRankFragment newInstance() {
        return new ExamScoreRankFragment();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_exam_score_rank;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_exam_score_rank;
    }

    @Override
    protected void load(HttpApiImpl api, String projectId, int page, RequestClientCallBack<ArrayList<RankEntity>> callBack) {
        // Uses the same page size of 20 that ProjectRankFragment.getData compares against when
        // deciding whether pull-up stays enabled.
        api.getExamScoreRankList(projectId, page, 20, "rank/examScoreRank", callBack);
    }

    @Override
    protected String scoreText(String score) {
        // The score passes through Tools.Removezero before the 分 unit is appended.
        return Tools.Removezero(score) + "分";
    }
}
