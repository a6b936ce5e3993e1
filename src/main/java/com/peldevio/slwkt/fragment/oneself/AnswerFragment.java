/*
 * Home answer screen that shows only the tiles the user's menus allow and sends each tap to a
 * matching screen. The daily, weekly and monthly tiles go through getTopic: it clears the locally
 * stored topic data, sets the static fields on HttpGetTopics, loads page 1 of topics, and on
 * success opens the paged exam screen. The other three tiles open their fragments directly in the
 * common fragment activity. The scan and notice buttons open their own activities.
 */
package com.peldevio.slwkt.fragment.oneself;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.CommonScanActivity;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.AnswerFragmentBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.http.HttpGetTopics;
import com.peldevio.slwkt.model.entity.MultimediaEntity;
import com.peldevio.slwkt.model.entity.Option;
import com.peldevio.slwkt.model.result.ExamPaperResult;
import com.peldevio.slwkt.model.result.ExerciseResult;
import com.peldevio.slwkt.model.result.Topic;
import com.peldevio.slwkt.utils.DatabaseUtils;
import com.litesuits.orm.db.DataBase;

public class AnswerFragment extends ElectricBaseFragment {
    private AnswerFragmentBinding mBinding;
    private DataBase dataBase;


    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.answer_fragment, null, false);
        // The database handle is taken once, when the view is created, and getTopic uses it later
        // to clear the cached tables.
        dataBase = DatabaseUtils.getInstances(application).getDataBase();
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // Each tile is shown only when BaseInfo.hasMenu accepts its code together with "WDDT";
        // GONE also removes the tile's space from the layout.
        mBinding.llOne.setVisibility(BaseInfo.hasMenu("WDDT_MRYL", "WDDT") ? View.VISIBLE : View.GONE);
        mBinding.llWeek.setVisibility(BaseInfo.hasMenu("WDDT_MZYL", "WDDT") ? View.VISIBLE : View.GONE);
        mBinding.llMonth.setVisibility(BaseInfo.hasMenu("WDDT_MYYL", "WDDT") ? View.VISIBLE : View.GONE);
        mBinding.llTwo.setVisibility(BaseInfo.hasMenu("WDDT_ZZLX", "WDDT") ? View.VISIBLE : View.GONE);
        mBinding.llThree.setVisibility(BaseInfo.hasMenu("WDDT_ZXDT", "WDDT") ? View.VISIBLE : View.GONE);
        mBinding.llFour.setVisibility(BaseInfo.hasMenu("WDDT_TZDT", "WDDT") ? View.VISIBLE : View.GONE);
        BaseInfo.setImageByUrl(mBinding.appLogo, BaseInfo.getUserInfo().getAppLogo(), R.mipmap.app_logo);
        // All six tiles share one handler, onClick, which tells them apart by view id.
        mBinding.llOne.setOnClickListener(this::onClick);
        mBinding.llWeek.setOnClickListener(this::onClick);
        mBinding.llMonth.setOnClickListener(this::onClick);
        mBinding.llTwo.setOnClickListener(this::onClick);
        mBinding.llThree.setOnClickListener(this::onClick);
        mBinding.llFour.setOnClickListener(this::onClick);
        mBinding.scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CommonScanActivity.class);
                intent.putExtra("intent_from_main", true);
                intent.putExtra("intent_permission_change_dept", true);
                // The scan screen is started from the activity held in mContext with request code
                // 2000, so its result goes to that activity, not to this fragment.
                mContext.startActivityForResult(intent, 2000);
            }
        });
        mBinding.notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.NoticeFragment.ordinal());
                intent.putExtra("isNeedHeader", false);
                requireContext().startActivity(intent);
            }
        });
    }

    /**
     * The type value chosen in onClick (1, 5 or 6) is sent to the request and passed on as
     * homeAnswerType, and the title becomes the exam screen's title.
     */
    public void getTopic(int type, String title) {
        // The five tables are cleared before the request so that topics left from an earlier
        // exercise are not mixed with the new ones.
        dataBase.deleteAll(Photo.class);
        dataBase.deleteAll(MultimediaEntity.class);
        dataBase.deleteAll(Option.class);
        dataBase.deleteAll(Topic.class);
        dataBase.deleteAll(ExamPaperResult.class);
        showProgressDialog("请等待");
        HttpGetTopics httpGetTopics = new HttpGetTopics(application);
        // selfType and answerType are static fields shared by every HttpGetTopics user. They must
        // be set before GetTopics is called, and a later caller, such as ChallengeFragment,
        // overwrites them.
        HttpGetTopics.selfType = type;
        HttpGetTopics.answerType = HttpGetTopics.EXERCISE_WITH_HOME_ANSWER;
        httpGetTopics.GetTopics("", 1, mContext, "exercise/answer/pageList", new HttpGetTopics.CallBack() {
            @Override
            public void callBack(boolean get, int startId, int total, ExerciseResult result) {
                // On success the exam screen gets the total and the same action path, so it can
                // request further pages itself. The progress dialog is closed on both paths.
                if (get) {
                    Intent intent = new Intent(application, CommonFragmentActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("total", total);
                    intent.putExtra("action", "exercise/answer/pageList");
                    intent.putExtra(INTENT_FROM_HOME_EXERCISE, true);
                    intent.putExtra("homeAnswerType", String.valueOf(type));
                    intent.putExtra("type", CommonFragmentActivityType.PlatformExamWithPageFragment.ordinal());
                    startActivity(intent);
                    dismissProgressDialog();
                } else dismissProgressDialog();
            }
        });
    }

    /**
     * Static intent extra keys; ChallengeFragment also uses INTENT_FROM_HOME_EXERCISE to mark its
     * exam launch.
     */
    public static String INTENT_FROM_EVERYDAY_EXERCISE = "intent_from_everyday_exercise";
    public static String INTENT_FROM_HOME_EXERCISE = "intent_from_home_exercise";


    @Override
    public void onClick(View view) {
        // This intent is used only by the last three tiles; the first three call getTopic, which
        // builds its own intent once topics have loaded.
        Intent intent = new Intent();
        intent.setClass(mContext, CommonFragmentActivity.class);
        // Tile to type mapping: ll_one gives 1, ll_week gives 5 and ll_month gives 6;
        // ChallengeFragment uses 4.
        if (view.getId() == R.id.ll_one) {
            getTopic(1, "每日一练");
        } else if (view.getId() == R.id.ll_week) {
            getTopic(5, "每周一练");
        } else if (view.getId() == R.id.ll_month) {
            getTopic(6, "每月一练");
        } else if (view.getId() == R.id.ll_two) {
            intent.putExtra("title", "自主练习");
            intent.putExtra("type", CommonFragmentActivityType.SelfStudyFragment.ordinal());
            startActivity(intent);
        } else if (view.getId() == R.id.ll_three) {
            intent.putExtra("title", "专项答题");
            intent.putExtra("type", CommonFragmentActivityType.SpecialFragment.ordinal());
            startActivity(intent);
        } else if (view.getId() == R.id.ll_four) {
            intent.putExtra("title", "挑战答题");
            intent.putExtra("type", CommonFragmentActivityType.ChallengeFragment.ordinal());
            startActivity(intent);

        }

    }
}
