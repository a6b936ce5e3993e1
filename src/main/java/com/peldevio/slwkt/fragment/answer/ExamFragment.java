/*
 * Loads a whole exam paper in one request, using the project id and exam type from the host
 * intent, stores it locally, and then hands over to the parent's findViewById for answering. On
 * success it numbers the topics 1..n and records every page as initialised. On an io thread it
 * then clears the local multimedia, photo, option, topic and paper tables and inserts the new
 * paper. The parent's setup runs on the main thread only after that insert. A failed or empty
 * result hides the progress view and shows a reload button that runs the whole method again.
 */
package com.peldevio.slwkt.fragment.answer;

import android.view.View;

import com.litesuits.orm.db.DataBase;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.http.ExamGetTopics;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.MultimediaEntity;
import com.peldevio.slwkt.model.entity.Option;
import com.peldevio.slwkt.model.result.ExamPaperResult;
import com.peldevio.slwkt.model.result.Topic;
import com.peldevio.slwkt.utils.DatabaseUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 旧版考试（intent_scan_project_id、examType）：一次取整张试卷（GetExamPaper），存入本地试卷表后
 * 交给ExamFragmentWithPage作答、计时与交卷
 */
public class ExamFragment extends ExamFragmentWithPage {

    @Override
    public void findViewById(final View view) {
        final View pb = view.findViewById(R.id.pb);
        final View reload = view.findViewById(R.id.reload);
        // Reload re-enters findViewById with the same root view. It sends a fresh request and
        // installs this listener again.
        reload.setOnClickListener(v -> {
            reload.setVisibility(View.GONE);
            pb.setVisibility(View.VISIBLE);
            findViewById(view);
        });
        // The exam type falls back to 1 when the intent does not carry it, and is sent as a
        // string.
        new HttpApiImpl(mContext).GetExamPaper(BaseInfo.getUserInfo().getUserId(), mContext.getIntent().getStringExtra("intent_scan_project_id"),
                String.valueOf(mContext.getIntent().getIntExtra("examType", 1)), new RequestClientCallBack<ExamPaperResult>() {
                    @Override
                    public void callBack(ExamPaperResult result, int tag) {
                        if (!activityAvailable()) {
                            return;
                        }
                        // A null paper or one with no topics goes down the failure path, so the
                        // user gets the reload button instead of an empty exam.
                        if (result == null || result.getDatas() == null || result.getDatas().isEmpty()) {
                            failed(result);
                            return;
                        }
                        // 整卷已取全：重排序号，并把所有分页标为已加载
                        for (int i = 0; i < result.getDatas().size(); i++) {
                            // Numbering follows list position and overrides whatever serial
                            // numbers the server sent.
                            result.getDatas().get(i).setSerialNumber(i + 1);
                        }
                        StringBuilder pages = new StringBuilder();
                        // Writes one marker per page of ExamGetTopics.pageSize topics, each
                        // wrapped in splitChar on both sides. For example, if pageSize were 10 and
                        // there were 23 topics, the loop would write pages 1, 2 and 3, stopping at
                        // page 4 because 30 is not less than 23.
                        for (int page = 1; (page - 1) * ExamGetTopics.pageSize < result.getDatas().size(); page++) {
                            pages.append(BaseInfo.splitChar).append(page).append(BaseInfo.splitChar);
                        }
                        result.setHasInitPage(pages.toString());
                        // Each table is cleared before the insert, so no rows from a previous
                        // paper remain beside the new one. The database work runs on the io
                        // scheduler, off the main thread.
                        Observable.just(result).map(paper -> {
                            DataBase dataBase = DatabaseUtils.getInstances(getContext()).getDataBase();
                            dataBase.deleteAll(MultimediaEntity.class);
                            dataBase.deleteAll(Photo.class);
                            dataBase.deleteAll(Option.class);
                            dataBase.deleteAll(Topic.class);
                            dataBase.deleteAll(ExamPaperResult.class);
                            dataBase.insert(paper);
                            return paper;
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(paper -> {
                                    if (activityAvailable()) {
                                        // The parent's setup starts only after the insert has
                                        // finished, and only if the host is still usable.
                                        ExamFragment.super.findViewById(view);
                                    }
                                });
                    }

                    @Override
                    public void failed(ExamPaperResult result) {
                        if (activityAvailable()) {
                            pb.setVisibility(View.GONE);
                            reload.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}
