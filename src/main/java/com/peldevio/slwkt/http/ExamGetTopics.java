/*
 * Loads one page of questions for an exam paper and numbers them across pages. GetTopics sends the
 * paper id, paper type, question, keyword and the shared pageSize through HttpApiImpl. It then
 * hands the caller a success flag, the topic list and the page that was loaded.
 */
package com.peldevio.slwkt.http;

import androidx.fragment.app.FragmentActivity;

import com.peldevio.slwkt.base.ElectricApplication;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.result.ExamPaperResult;
import com.peldevio.slwkt.model.result.Topic;

import java.util.ArrayList;

public class ExamGetTopics {
    /**
     * Static, so a change affects every caller and also the serial numbers computed below.
     */
    public static int pageSize = 20;
    private ElectricApplication application;

    public ExamGetTopics(ElectricApplication application) {
        this.application = application;
    }

    public void GetTopics(String id, final int page, FragmentActivity context, String paperType,final String question,final String keyword, final CallBack mCallBack) {
        HttpApiImpl httpApi = new HttpApiImpl(context);
        httpApi.GetExamWithPaper(pageSize, page, id, paperType, question,keyword,new RequestClientCallBack<ExamPaperResult>() {

            @Override
            public void failed(ExamPaperResult result) {
                mCallBack.callBack(false, null, 0);
            }

            @Override
            public void callBack(ExamPaperResult result, int total) {
                // An empty list counts as a failure too; like a request failure it reports a null
                // list and page 0 rather than the requested page.
                if (result != null && result.getDatas() != null && result.getDatas().size() != 0) {
                    ArrayList<Topic> topics = result.getDatas();
                    for (int i = 0; i < topics.size(); i++) {
                        // Page is 1-based and numbering runs on from earlier pages: with pageSize
                        // 20, page 2 gives 21 to 40.
                        topics.get(i).setSerialNumber((page - 1) * pageSize + i + 1);

                    }
                    mCallBack.callBack(true, topics, page);

                } else {
                    mCallBack.callBack(false, null, 0);
                }
            }
        });
    }

    public interface CallBack {
        public void callBack(boolean success, ArrayList<Topic> topicList,
                             int page);
    }
}
