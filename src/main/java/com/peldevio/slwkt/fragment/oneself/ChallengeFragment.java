/*
 * Screen that shows nothing itself and only passes the user on. Two seconds after its view is set
 * up, it clears the cached topic data, loads the first page of challenge topics, and on success
 * opens the paged exam screen. Whether or not the load succeeds, it then finishes its host
 * activity.
 */
package com.peldevio.slwkt.fragment.oneself;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.ChallengeFragmentBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.http.HttpGetTopics;
import com.peldevio.slwkt.model.entity.MultimediaEntity;
import com.peldevio.slwkt.model.entity.Option;
import com.peldevio.slwkt.model.result.ExamPaperResult;
import com.peldevio.slwkt.model.result.ExerciseResult;
import com.peldevio.slwkt.model.result.Topic;
import com.peldevio.slwkt.utils.DatabaseUtils;
import com.litesuits.orm.db.DataBase;

public class ChallengeFragment extends ElectricBaseFragment {
    private ChallengeFragmentBinding mBinding;
    private DataBase dataBase;


    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.challenge_fragment, null, false);
        dataBase = DatabaseUtils.getInstances(application).getDataBase();
        return mBinding.getRoot();
    }

    /**
     * A Handler built with no looper argument is bound to the looper of the thread that creates
     * it, here the one building the fragment. Any message it receives starts getTopic.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            getTopic();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes message 100 if it is still pending, so getTopic cannot run after the fragment is
        // destroyed.
        handler.removeMessages(100);
    }

    @Override
    public void findViewById(View view) {
        // Schedules message 100 two thousand milliseconds after view setup; handleMessage then
        // calls getTopic.
        handler.sendEmptyMessageDelayed(100, 2000);
    }


    @Override
    public void onClick(View view) {


    }

    /**
     * Clears the same five cached tables that AnswerFragment clears, then requests page 1 with
     * selfType 4 and "-8" as the first argument.
     */
    public void getTopic() {
        dataBase.deleteAll(Photo.class);
        dataBase.deleteAll(MultimediaEntity.class);
        dataBase.deleteAll(Option.class);
        dataBase.deleteAll(Topic.class);
        dataBase.deleteAll(ExamPaperResult.class);
        showProgressDialog("请等待");
        HttpGetTopics httpGetTopics = new HttpGetTopics(application);
        // Overwrites the shared static HttpGetTopics fields that AnswerFragment also sets, so
        // these values last until the next caller changes them.
        HttpGetTopics.selfType = 4;
        HttpGetTopics.answerType = HttpGetTopics.EXERCISE_WITH_HOME_ANSWER;
        httpGetTopics.GetTopics("-8", 1, mContext, "exercise/answer/pageList", new HttpGetTopics.CallBack() {
            @Override
            public void callBack(boolean get, int startId, int total, ExerciseResult result) {
                if (get) {
                    Intent intent = new Intent(application, CommonFragmentActivity.class);
                    intent.putExtra("title", "挑战答题");
                    intent.putExtra("total", total);
                    intent.putExtra("action", "exercise/answer/pageList");
                    intent.putExtra("type", CommonFragmentActivityType.PlatformExamWithPageFragment.ordinal());
                    intent.putExtra(AnswerFragment.INTENT_FROM_HOME_EXERCISE, true);
                    intent.putExtra("homeAnswerType", String.valueOf(4));
                    startActivity(intent);
                }
                // The dialog is closed and the host activity finished whether or not the topics
                // loaded, so a failed load just returns the user to the previous screen.
                dismissProgressDialog();
                mContext.finish();
            }
        });
    }
}
