/*
 * Loads one person's record in one project and shows it as labelled rows, hiding the rows that do
 * not apply to the project type. The person id, project id and study task type come from the host
 * activity's intent, and a null result or a failed request finishes that activity. fillContent
 * renders the record and keeps it in a field; when the record carries an exam number, the score
 * row becomes clickable. That click fetches the answered exam and empties five local tables on an
 * IO thread. It then stores a summary of this paper with its topics attached and opens the paper
 * viewer.
 */
package com.peldevio.slwkt.fragment.admin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentPersonRecordDetailBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.http.ExamGetTopics;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.MultimediaEntity;
import com.peldevio.slwkt.model.entity.Option;
import com.peldevio.slwkt.model.entity.PersonRecordDetail;
import com.peldevio.slwkt.model.result.ExamPaperResult;
import com.peldevio.slwkt.model.result.Topic;
import com.peldevio.slwkt.utils.DatabaseUtils;
import com.peldevio.slwkt.utils.Tools;
import com.litesuits.orm.db.DataBase;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PersonRecordDetailFragment extends ElectricBaseFragment {
    private FragmentPersonRecordDetailBinding mBinding;
    /**
     * Both extras are read from the host activity's intent rather than from fragment arguments, so
     * the activity must supply them; getTestDetail reads the person id again the same way.
     */
    public static final String INTENT_PERSON_ID = "intent_person_id";//人员的id
    public static final String INTENT_PROJECT_ID = "intent_project_id";//项目id
    /**
     * Assigned by fillContent on a successful load. getTestDetail reads its exam number, and it is
     * reached only through the click listener that fillContent attaches after this assignment.
     */
    private PersonRecordDetail personRecordDetail;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent view, so the layout params declared on the root in XML are not
        // resolved against the container.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_person_record_detail, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // Loading starts as soon as the view is bound; there is no retry path here, since every
        // failure finishes the activity.
        getData();
    }

    @Override
    public void onClick(View view) {

    }

    //请求数据
    private void getData() {
        showProgressDialog();
        //学习类型转换
        String studyType = "";
        // A missing extra defaults to 1 and so maps to online; 3 maps to centerLine, and every
        // other value, 2 included, maps to offline.
        if (mContext.getIntent().getIntExtra("intent_study_task_type", 1) == 1) {
            studyType = "online";
        } else if (mContext.getIntent().getIntExtra("intent_study_task_type", 1) == 3) {
            studyType = "centerLine";
        } else {
            studyType = "offline";
        }

        HttpApiImpl httpApi = new HttpApiImpl(mContext);
        httpApi.getPersonRecordDetail(mContext.getIntent().getStringExtra(INTENT_PERSON_ID), studyType, mContext.getIntent().getStringExtra(INTENT_PROJECT_ID),
                new RequestClientCallBack<PersonRecordDetail>() {
                    @Override
                    public void callBack(PersonRecordDetail personRecordDetail, int messageIntCode) {
                        // A null body is handled like a failure: the activity is finished instead
                        // of showing an empty page.
                        if (personRecordDetail != null) {
                            fillContent(personRecordDetail);
                        } else {
                            mContext.finish();
                        }
                        // Runs on both branches, so on the null path the dialog is dismissed after
                        // finish has been requested.
                        dismissProgressDialog();
                    }

                    @Override
                    public void failed(PersonRecordDetail personRecordDetail) {
                        dismissProgressDialog();
                        mContext.finish();
                    }
                });
    }

    //填充内容
    private void fillContent(final PersonRecordDetail personRecordDetail) {
        //考试项目不显示学时和进度
        if (personRecordDetail.getProjectType() == 3) {
            // Only code 3 hides these rows; codes that combine an exam with training or practice
            // still show them.
            mBinding.studyTime.setVisibility(View.GONE);//学习时长

            mBinding.requireTime.setVisibility(View.GONE);//要求学时

            mBinding.studyProcess.setVisibility(View.GONE);//学习进度
        }
        // Stored before the click listener below is set, so getTestDetail never sees it null. In
        // the rows that follow, required time is multiplied by 60 to match the unit of study time
        // before both go through Tools.changePeriod. Progress is studyTime * 100 / (requireTime *
        // 60): requireTime 2 with studyTime 90 gives 9000 / 120 = 75%.
        this.personRecordDetail = personRecordDetail;
        //参与项目
        mBinding.projectName.setrightText(personRecordDetail.getProjectName());

        //项目类型
        showProjectType(personRecordDetail.getProjectType());

        //起始时间
        mBinding.projectStartDate.setrightText(personRecordDetail.getProjectStartTime());

        //终止时间
        mBinding.projectEndDate.setrightText(personRecordDetail.getProjectEndTime());

        //要求学时
        mBinding.requireTime.setrightText(Tools.changePeriod((int) (personRecordDetail.getRequireTime() * 60.0F)));

        //学习时长
        mBinding.studyTime.setrightText(Tools.changePeriod((int) personRecordDetail.getStudyTime()));

        //学习进度，算出来
        mBinding.studyProcess.setrightText(Tools.div(personRecordDetail.getStudyTime() * 100.0F, personRecordDetail.getRequireTime() * 60.0F, 1, true) + "%");//学习进度

        // Keys on the label that showProjectType just wrote, so that call must stay above this
        // check. The label contains the practice word for codes 2, 4 and 6 and for the fallback
        // label. Correct rate is correctAnswered * 100 / yetAnswered, so 8 right out of 10 shows
        // 80%.
        if (mBinding.projectType.getRightText().contains("练习")) {
            //已做题目
            mBinding.topicNum.setrightText(String.format("%s题", personRecordDetail.getYetAnswered()));

            //正确率
            mBinding.topicNumProcess.setrightText(Tools.div(personRecordDetail.getCorrectAnswered() * 100, personRecordDetail.getYetAnswered(), 1, true) + "%");
        } else {
            //已做题目
            mBinding.topicNum.setVisibility(View.GONE);

            //正确率
            mBinding.topicNumProcess.setVisibility(View.GONE);
        }

        // True for codes 3, 5 and 6 and for the fallback label. An empty make-up score is shown as
        // "/" instead of a number.
        if (mBinding.projectType.getRightText().contains("考试")) {
            //考试成绩
            mBinding.examGrad.setrightText(String.format("%s分", personRecordDetail.getScore()));

            //补考成绩
            mBinding.examUp.setrightText(TextUtils.isEmpty(personRecordDetail.getMakeUpScore()) ? "/" : personRecordDetail.getMakeUpScore() + "分");

            //考试状态
            String status = "";
            // Only "2" counts as passed, in green. "1" means not yet taken and leaves the default
            // colour, and any other value, null included, shows as failed in red.
            if ("1".equals(personRecordDetail.getExamStatus())) {
                status = "未考试";
            } else if ("2".equals(personRecordDetail.getExamStatus())) {
                status = "合格";
                mBinding.examState.setrightColor(ContextCompat.getColor(mContext,R.color.green));

            } else  {
                status = "不合格";
                mBinding.examState.setrightColor(ContextCompat.getColor(mContext,R.color.red));
            }
            mBinding.examState.setrightText(status);

            // Without an exam number there is nothing to fetch, so the score row gets neither the
            // arrow nor a listener.
            if (!TextUtils.isEmpty(personRecordDetail.getExamNo())) {
                mBinding.examGrad.showArrow(true);
                mBinding.examGrad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getTestDetail();
                    }
                });
            }
        } else {
            // Projects whose label has no exam hide all three exam rows.
            mBinding.examGrad.setVisibility(View.GONE);
            mBinding.examUp.setVisibility(View.GONE);
            mBinding.examState.setVisibility(View.GONE);
        }
    }

    //显示项目类型
    private void showProjectType(int type) {
        String strType = "";
        // Codes 1 to 6 are matched one by one; 7 and any unknown code, 0 included, fall through to
        // the label naming all three kinds.
        if (type == 1) {
            strType = "培训";
        } else if (type == 2) {
            strType = "练习";
        } else if (type == 3) {
            strType = "考试";
        } else if (type == 4) {
            strType = "培训、练习";
        } else if (type == 5) {
            strType = "培训、考试";
        } else if (type == 6) {
            strType = "练习、考试";
        } else {
            strType = "培训、练习、考试";
        }
        mBinding.projectType.setrightText(strType);
    }

    /**
     * Fetches the topics this person answered in the exam named by the stored record's exam
     * number. It converts them into the local exam format and opens the viewer only after the save
     * finishes.
     */
    private void getTestDetail() {
        HttpApiImpl api = new HttpApiImpl(mContext);
        showProgressDialog("正在查询");
        api.GetExamRecord(personRecordDetail.getExamNo(), mContext.getIntent().getStringExtra(PersonRecordDetailFragment.INTENT_PERSON_ID), new RequestClientCallBack<ArrayList<Topic>>() {
            @Override
            public void callBack(final ArrayList<Topic> result, int messageIntCode) {
                // A reply that arrives after the activity is gone is ignored.
                if (!activityAvailable()) return;
                // The database work runs on an IO scheduler, and only the final callback returns
                // to the main thread; the mapped value 1 carries no data.
                Observable.just(1).map(new Func1<Integer, Object>() {
                    @Override
                    public Object call(Integer integer) {
                        DataBase db = DatabaseUtils.getInstances(getContext()).getDataBase();
                        // All five tables are emptied before anything is inserted, so after this
                        // runs they hold no earlier paper.
                        db.deleteAll(MultimediaEntity.class);
                        db.deleteAll(Photo.class);
                        db.deleteAll(Option.class);
                        db.deleteAll(Topic.class);
                        db.deleteAll(ExamPaperResult.class);
                        ExamPaperResult examPaperResult = new ExamPaperResult();
                        int totalRight = 0;
                        int totalWrong = 0;
                        // Serial numbers are 1-based in list order. A topic with a non-empty
                        // answer is marked done, and counted right when is_correct is 1 or wrong
                        // otherwise. Unanswered topics count toward neither total.
                        for (int k = 0; k < result.size(); k++) {
                            Topic topic = result.get(k);
                            topic.setSerialNumber(k + 1);
                            if (!TextUtils.isEmpty(topic.getAnswer())) {
                                topic.setIsDone(1);
                                if (topic.getIs_correct() == 1) {
                                    totalRight++;
                                    topic.setIsRight(1);
                                } else {
                                    totalWrong++;
                                }
                            }
                            if (topic.getOptions() != null && topic.getOptions().size() > 0) {
                                for (int i = 0; i < topic.getOptions().size(); i++) {
                                    if (!TextUtils.isEmpty(topic.getAnswer())) {
                                        String answer = topic.getAnswer();
                                        // A substring test, so a multi-choice answer such as "AC"
                                        // checks both an option of type A and one of type C.
                                        if (answer.contains(topic.getOptions().get(i).getoType())) {
                                            topic.getOptions().get(i).setIsChecked(1);
                                        }
                                    }
                                }
                            } else {
                                //答案格式：文字&&图片地址，多张图片以"|"分隔
                                if (!TextUtils.isEmpty(topic.getAnswer())) {
                                    // Splitting with limit -1 keeps a trailing empty part, so
                                    // "text&&" still has an index 1 and simply adds no photo. For
                                    // "note&&a.jpg|b.jpg" the photos become a.jpg and b.jpg, and
                                    // the answer is cut back to "note".
                                    if (topic.getAnswer().contains("&&")) {
                                        if (topic.getAnswer().split("&&", -1)[1].contains("|")) {
                                            // The bar sits in a character class because a bare "|"
                                            // in a regex is alternation and would split between
                                            // every character.
                                            String[] pics = topic.getAnswer().split("&&")[1].split("[|]");
                                            if (pics.length > 0) {
                                                for (String pic : pics) {
                                                    Photo photo = new Photo();
                                                    photo.setUrl(pic);
                                                    topic.getPhotos().add(photo);
                                                }
                                            }
                                        } else if (!TextUtils.isEmpty(topic.getAnswer().split("&&", -1)[1])) {
                                            Photo photo = new Photo();
                                            photo.setUrl(topic.getAnswer().split("&&")[1]);
                                            topic.getPhotos().add(photo);
                                        }
                                        topic.setAnswer(topic.getAnswer().split("&&", -1)[0]);
                                    }
                                }
                            }
                        }
                        examPaperResult.setTotalRight(totalRight);
                        examPaperResult.setTotalWrong(totalWrong);
                        examPaperResult.setDatas(result);
                        // Ceiling division: 23 topics with a page size of 10 give 2 full pages
                        // plus a partial one, so 3. An empty list gives 0 pages.
                        int totalPage = result.size() % ExamGetTopics.pageSize > 0 ? result.size() / ExamGetTopics.pageSize + 1 : result.size() / ExamGetTopics.pageSize;
                        StringBuilder buffer = new StringBuilder();
                        // Each page number is wrapped in splitChar on both sides, so 2 pages
                        // produce splitChar, 1, splitChar, splitChar, 2, splitChar in a row; with
                        // 0 pages the string stays empty.
                        for (int j = 1; j <= totalPage; j++) {
                            buffer.append(BaseInfo.splitChar);
                            buffer.append(j);
                            buffer.append(BaseInfo.splitChar);
                        }
                        examPaperResult.setHasInitPage(buffer.toString());
                        examPaperResult.setCount(result.size());
                        db.insert(examPaperResult);
                        return 1;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        dismissProgressDialog();
                        // Reached only after the insert has succeeded; on error the dialog closes
                        // and no screen opens.
                        goTest();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissProgressDialog();
                    }
                });

            }

            @Override
            public void failed(ArrayList<Topic> topics) {
                if (!activityAvailable()) return;
                dismissProgressDialog();
            }
        });
    }

    /**
     * Called only once the paper is saved locally. The type extra is the enum's ordinal, so
     * reordering CommonFragmentActivityType changes the value this screen receives.
     */
    private void goTest() {
        Intent intent = new Intent(application, CommonFragmentActivity.class);
        intent.putExtra("title", "倒计时");
        intent.putExtra("intent", "查看试卷");
        intent.putExtra("examType", 2);
        intent.putExtra("intent_form_admin", true);
        intent.putExtra("type", CommonFragmentActivityType.ExamFragmentWithPage.ordinal());
        startActivity(intent);

    }

}
