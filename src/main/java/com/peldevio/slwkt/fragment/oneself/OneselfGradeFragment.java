/*
 * Shows the result of a finished practice round from values passed in the launching Intent: right
 * and wrong counts, points, time used and a computed accuracy. The two review buttons forward the
 * matching serializable map from that Intent to CommonFragmentActivity. The retry button empties
 * five local tables, asks HttpGetTopics for a new round and, on success, opens the answer page and
 * closes this one. setContentView must run before findViewById, since the latter writes to
 * mBinding, and getTopic relies on the dataBase opened there.
 */
package com.peldevio.slwkt.fragment.oneself;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.OneselfGradeFragmentBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.http.HttpGetTopics;
import com.peldevio.slwkt.model.entity.MultimediaEntity;
import com.peldevio.slwkt.model.entity.Option;
import com.peldevio.slwkt.model.result.ExamPaperResult;
import com.peldevio.slwkt.model.result.ExerciseResult;
import com.peldevio.slwkt.model.result.Topic;
import com.peldevio.slwkt.utils.DatabaseUtils;
import com.peldevio.slwkt.utils.Tools;
import com.hjq.toast.ToastUtils;
import com.litesuits.orm.db.DataBase;

public class OneselfGradeFragment extends ElectricBaseFragment{
    /**
     * Keys under which the launching Intent passes the round's results; the score is read as a
     * String, the right, wrong and time counts as ints.
     */
    public static final String INTENT_COUNT_RIGHT = "intent_count_right";
    public static final String INTENT_COUNT_WRONG = "intent_count_wrong";
    public static final String INTENT_COUNT_TIME = "intent_count_time";
    public static final String INTENT_COUNT_SCORE = "intent_count_score";
    public static final String INTENT_RIGHT_SERIALIZABLE_MAP = "intent_right_serializable_map"; //做对题map
    public static final String INTENT_WRONG_SERIALIZABLE_MAP = "intent_wrong_serializable_map"; //做错题map
    public static final String INTENT_BOOLEAN_SHOW_MESSAGE = "intent_boolean_show_message";
    public static final String INTENT_ANSWER_TITLE = "intent_answer_title"; //本轮练习的标题
    private OneselfGradeFragmentBinding mBinding;

    private DataBase dataBase;

    @Override
    public View setContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.oneself_grade_fragment, null, false);
        // Opened here so getTopic can empty the local tables when retry is pressed.
        dataBase = DatabaseUtils.getInstances(application).getDataBase();
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // Counts default to 0 when absent; they are final so the click listeners below can capture
        // them.
        final int right=mContext.getIntent().getIntExtra(INTENT_COUNT_RIGHT,0);
        final int wrong=mContext.getIntent().getIntExtra(INTENT_COUNT_WRONG,0);
        mBinding.tvRight.setText("答对题量："+right);
        mBinding.tvWrong.setText("答错题量："+wrong);
        String score=mContext.getIntent().getStringExtra(INTENT_COUNT_SCORE);
        // An absent or empty score is shown as 0.
        mBinding.score.setText("本次获得积分："+(TextUtils.isEmpty(score)?"0":score));
        // The message view is hidden unless the Intent sets the flag to true.
        mBinding.message.setVisibility(mContext.getIntent().getBooleanExtra(INTENT_BOOLEAN_SHOW_MESSAGE,false)?View.VISIBLE:View.GONE);
        // wrong == 0 is tested first, so a round with 0 right and 0 wrong shows 100% and never
        // reaches the division below.
        if(wrong==0){
            mBinding.accuracy.setText("答题正确率：100%");
        }else if(right==0){
            mBinding.accuracy.setText("答题正确率：0%");
        }else{
            // The float cast avoids integer division: right = 3, wrong = 1 gives 3 / 4.0 = 0.75,
            // shown as 75.00%, while with ints 3 / 4 would be 0.
            float f=right/(float) (right+wrong);
            mBinding.accuracy.setText("答题正确率："+String.format("%.2f",f*100)+"%");
        }
        // Time is read as an int, default 0, and turned into display text by Tools.changePeriod.
        mBinding.time.setText("答题用时："+ Tools.changePeriod(mContext.getIntent().getIntExtra(INTENT_COUNT_TIME,0)));
        mBinding.btnWrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no wrong answers only a toast is shown; otherwise the wrong count becomes
                // the page total and the wrong-answer map is passed through without being read
                // here.
                if(wrong==0){
                    ToastUtils.show("当前没有错题");
                }else{
                    Intent intent = new Intent(application, CommonFragmentActivity.class);
                    intent.putExtra("title", "查看错题");
                    intent.putExtra("intent", "查看错题");
                    intent.putExtra("total", wrong);
                    intent.putExtra("map", mContext.getIntent().getSerializableExtra(INTENT_WRONG_SERIALIZABLE_MAP));
                    intent.putExtra("type", CommonFragmentActivityType.PlatformExamWithPageFragment.ordinal());
                    startActivity(intent);
                }
            }
        });
        mBinding.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the wrong-answer button but with the right count and right-answer map;
                // note its intent extra differs from the title.
                if(right==0){
                    ToastUtils.show("当前没有做对题");
                }else{
                    Intent intent = new Intent(application, CommonFragmentActivity.class);
                    intent.putExtra("title", "查看对题");
                    intent.putExtra("intent", "查看试卷");
                    intent.putExtra("total", right);
                    intent.putExtra("map", mContext.getIntent().getSerializableExtra(INTENT_RIGHT_SERIALIZABLE_MAP));
                    intent.putExtra("type", CommonFragmentActivityType.PlatformExamWithPageFragment.ordinal());
                    startActivity(intent);
                }
            }
        });
        mBinding.btnAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getTopic();
            }
        });
    }


    /**
     * 清空本地题目缓存后重新获取题目，成功后进入答题页
     */
    public void getTopic() {
        // All five tables are emptied before the request is sent, so rows of the finished round
        // are gone even if the fetch then fails.
        dataBase.deleteAll(Photo.class);
        dataBase.deleteAll(MultimediaEntity.class);
        dataBase.deleteAll(Option.class);
        dataBase.deleteAll(Topic.class);
        dataBase.deleteAll(ExamPaperResult.class);
        showProgressDialog("请等待");
        HttpGetTopics getTopics = new HttpGetTopics(application);
        // This call sets no practice id or type itself, so the request goes out with whatever
        // values HttpGetTopics already holds: those of the round that opened this page.
        getTopics.GetTopics("", 1, mContext, "exercise/answer/pageList", new HttpGetTopics.CallBack() {
            @Override
            public void callBack(boolean isSuccence, int pageSize, int page, ExerciseResult result) {
                if(isSuccence){
                    Intent intent = new Intent(application, CommonFragmentActivity.class);
                    // The new round keeps the title and type of the round that opened this page,
                    // so its answers are submitted with their type (and practice id).
                    intent.putExtra("title", mContext.getIntent().getStringExtra(INTENT_ANSWER_TITLE));
                    // page comes from the callback, not from this page's Intent.
                    intent.putExtra("total", page);
                    intent.putExtra("action", "exercise/answer/pageList");
                    // homeAnswerType is forwarded unchanged from this page's Intent, so the new
                    // round is marked as the same kind of home exercise as the one just finished.
                    intent.putExtra(AnswerFragment.INTENT_FROM_HOME_EXERCISE, true);
                    intent.putExtra("homeAnswerType", mContext.getIntent().getStringExtra("homeAnswerType"));
                    intent.putExtra("type", CommonFragmentActivityType.PlatformExamWithPageFragment.ordinal());
                    startActivity(intent);
                    // On success this result page is finished, so going back from the new round
                    // skips it; on failure it stays open and only the dialog is dismissed.
                    mContext.finish();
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
