/*
 * Fetches a page of exercise questions, stores them in the local database and then reports them to
 * the caller. Request parameters depend on static fields a caller sets before GetTopics, mainly
 * answerType plus courseId, questionCount, specialType, selfType and practiseId; they stay set for
 * later calls until changed. On a non-empty response each topic gets a running serial number,
 * Mytask writes the list to the database on a background thread, and only then is the CallBack
 * invoked on the main thread.
 */
package com.peldevio.slwkt.http;

import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.peldevio.slwkt.base.ElectricApplication;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.result.ExerciseResult;
import com.peldevio.slwkt.model.result.Topic;
import com.peldevio.slwkt.utils.DatabaseUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 获取题目工具类
 * HttpGetTopics
 */

public class HttpGetTopics {
    private ElectricApplication application;


    public HttpGetTopics(ElectricApplication application) {
        this.application = application;
    }

    /**
     * Overload with no extra request parameters.
     */
    public void GetTopics(String id, int page, FragmentActivity context, String type, CallBack mCallBack) {
        GetTopics(id, page, context, type, new HashMap<String, Object>(), mCallBack);
    }

    public static boolean FromVideo = false;//是否来自视频右侧的跳转


    /**
     * Sent as the page size; the serial numbers in the response handler use a literal 50 rather
     * than this field.
     */
    public static int pageSize = 50;

    /**
     * The values from here down are compared against answerType to pick which parameters GetTopics
     * adds.
     */
    public static int video_with_project_and_courseId = 1000;//视频课程，带项目id

    public static int video_with_no_project_and_courseId = 2000;//视频课程，带courseid,不带项目id

    public static int exercise_with_courseId = 3000;//来自考试节课程的跳转，带课程ID
    public static int exercise_with_no_courseId = 4000;//获取本期习题,根据项目获取的习题  不是课程
    public static int exercise_with_specialType = 5000;//获取本期习题,从基础或者专业进来
    public static int EXERCISE_WITH_DAILY_PRACTICE = 6000;//每日一练
    public static int EXERCISE_WITH_HOME_ANSWER = 7000;


    /**
     * Sent as the type parameter when answerType is EXERCISE_WITH_HOME_ANSWER.
     */
    public static int selfType;

    public static String courseId;
    public static String practiseId;
    public static String questionCount;
    public static String specialType;

    public static int answerType;

    /**
     * Only HOME_ANSWER_TYPE_SELF and HOME_ANSWER_TYPE_SPECIAL make GetTopics also send practiseId.
     */
    public static final int HOME_ANSWER_TYPE_EVERY_DAY = 1;
    public static final int HOME_ANSWER_TYPE_SELF = 2;
    public static final int HOME_ANSWER_TYPE_SPECIAL = 3;
    public static final int HOME_ANSWER_TYPE_CHALLENGE = 4;
    public static final int HOME_ANSWER_TYPE_WEEK = 5;
    public static final int HOME_ANSWER_TYPE_MONTH = 6;


    public void GetTopics(String id, final int page, FragmentActivity context, String type, final Map<String, Object> map, final CallBack mCallBack) {
        HttpApiImpl httpApi = new HttpApiImpl(context);
        // An answerType matching none of these, or exercise_with_no_courseId, adds nothing to the
        // request here.
        if (answerType == video_with_project_and_courseId) {
            httpApi.request.put("course_id", courseId);
        } else if (answerType == video_with_no_project_and_courseId) {
            httpApi.request.put("course_id", courseId);
            // Clearing id means GetExerciseList is called without the project id in this case.
            id = "";
        } else if (answerType == exercise_with_courseId) {
            httpApi.request.put("course_id", courseId);
            httpApi.request.put("question_count", questionCount);
        } else if (answerType == exercise_with_no_courseId) {
        } else if (answerType == exercise_with_specialType) {
            httpApi.request.put("questions_type", specialType);
            httpApi.request.put("questions_count", questionCount);
        } else if (answerType == EXERCISE_WITH_HOME_ANSWER) {
            httpApi.request.put("type", selfType);
            if (selfType == HOME_ANSWER_TYPE_SELF || selfType == HOME_ANSWER_TYPE_SPECIAL) {
                httpApi.request.put("practiseId", practiseId);
            }
        }

        String projectId = id;
        if (!TextUtils.isEmpty(questionCount)) {
            projectId = null;
        }
        String questionCount = null;
        if (!TextUtils.isEmpty(specialType)) {
            questionCount = null;
        }

        if (!TextUtils.isEmpty(specialType)) {
            projectId = null;
        }


        // Caller-supplied entries are applied after the answerType ones, so they can replace a key
        // of the same name; a null map is skipped.
        if(map!=null) {
            httpApi.request.putAll(map);
        }

        httpApi.GetExerciseList(id, type, page, pageSize, new RequestClientCallBack<ExerciseResult>() {

            @Override
            public void failed(ExerciseResult result) {
                mCallBack.callBack(false, page, 0, null);
            }

            @Override
            public void callBack(ExerciseResult result, int total) {
                if (result != null && result.getDatas() != null && result.getDatas().size() != 0) {
                    // Serial numbers run on from earlier pages: page 3 gives 101 to 150.
                    for (int i = 0; i < result.getDatas().size(); i++) {
                        ((Topic) result.getDatas().get(i)).setSerialNumber((page - 1) * 50 + i + 1);
                        // Topics are tagged with courseId only for course exercises fetched from
                        // the userCourseQuestion endpoint.
                        if (answerType == exercise_with_courseId && "exercise/userCourseQuestion".equals(type)) {
                            ((Topic) result.getDatas().get(i)).setVarCourseId(courseId);
                        }
                    }
                    // A new task per response, since an AsyncTask instance runs only once; success
                    // is reported only after the database insert finishes.
                    Mytask mytask = new Mytask();
                    mytask.execute(result, page, total, mCallBack);
                } else {
                    // A missing or empty list is reported as a failure, and any server error
                    // message is shown as a toast.
                    mCallBack.callBack(false, page, 0, null);
                    if (result != null && !TextUtils.isEmpty(result.getErrMsg())) {
                        ToastUtils.show(result.getErrMsg());
                    }
                }
            }


        });
    }

    /**
     * Inner class so it can reach application for the database; its fields are filled by the
     * execute overload before the task starts.
     */
    class Mytask extends AsyncTask<ArrayList<Topic>, Integer, Void> {
        private ExerciseResult result;
        private int pageNum;
        private int total;
        private CallBack mCallBack;

        @Override
        protected Void doInBackground(ArrayList<Topic>... params) {
            // Runs off the main thread; params[0] is the topic list of the response.
            DatabaseUtils.getInstances(application).getDataBase().insert(params[0]);
            return null;
        }

        /**
         * Runs on the main thread after the insert, handing the caller the stored page, total and
         * full result.
         */
        protected void onPostExecute(Void result) {
            mCallBack.callBack(true, pageNum, total, this.result);
        }

        /**
         * These fields must be set before the task starts because onPostExecute reads them.
         */
        public void execute(ExerciseResult result, int page, int total, CallBack mCallBack) {
            this.pageNum = page;
            this.mCallBack = mCallBack;
            this.total = total;
            this.result = result;
            execute(result.getDatas());
        }
    }

    /**
     * A failure comes with total 0 and a null result.
     */
    public interface CallBack {
        void callBack(boolean success, int page, int total, ExerciseResult result);
    }


}
