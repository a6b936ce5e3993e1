/*
 * Runs a paged question session in one of several modes chosen by the "intent" extra, backed by
 * Topic rows in a local ORM database that are looked up by serial number. setContentView must run
 * before findViewById, which uses the binding and host activity it stores; findViewById then
 * builds the question ViewPager, a bottom sheet holding a six-column grid of question numbers, and
 * the back-navigation callback. Questions are fetched 50 per page, and pageMap records which pages
 * are loaded so that a grid jump can fetch a missing page first. Answers arrive as EventBus events
 * that update the right and wrong counters, the per-question state in vector and the stored Topic.
 * On back, commit sends every done Topic to the server, then a summary dialog or a result page
 * closes the activity.
 */
package com.peldevio.slwkt.fragment.answer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.adapter.CommonDataBindingRecyclerAdapter;
import com.peldevio.slwkt.adapter.DepthPageTransformer;
import com.peldevio.slwkt.adapter.GridSpacingItemDecoration;
import com.peldevio.slwkt.adapter.PlatformQuestionFragmentPagerWhitPageAdapter;
import com.peldevio.slwkt.base.ElectricApplication;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.CollectDialogBinding;
import com.peldevio.slwkt.databinding.DialogForcePracticeBinding;
import com.peldevio.slwkt.databinding.FragmentPlatformHomeExerciseBinding;
import com.peldevio.slwkt.databinding.HomeDialogBinding;
import com.peldevio.slwkt.databinding.ViewTestNumItemBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.event.ExerciseSettimeEvent;
import com.peldevio.slwkt.fragment.oneself.AnswerFragment;
import com.peldevio.slwkt.fragment.oneself.OneselfGradeFragment;
import com.peldevio.slwkt.http.HttpGetTopics;
import com.peldevio.slwkt.http.JavaRequestClient;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.AnswerEntity;
import com.peldevio.slwkt.model.entity.MultimediaEntity;
import com.peldevio.slwkt.model.entity.Option;
import com.peldevio.slwkt.model.entity.SerializableMap;
import com.peldevio.slwkt.model.result.BaseResult;
import com.peldevio.slwkt.model.result.EventUpdateRecycler;
import com.peldevio.slwkt.model.result.ExamPaperResult;
import com.peldevio.slwkt.model.result.ExerciseResult;
import com.peldevio.slwkt.model.result.Topic;
import com.peldevio.slwkt.utils.DatabaseUtils;
import com.peldevio.slwkt.utils.DateUtil;
import com.peldevio.slwkt.utils.ScreenUtils;
import com.peldevio.slwkt.widget.ViewPagerScroller;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.hjq.toast.ToastUtils;
import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.assit.QueryBuilder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

public class PlatformExamWithPageFragment extends ElectricBaseFragment {
    //是否是提交答案 false 不提交答案  true 提交答案
    public static final String INTENT_IS_COMMIT_EXERCISE="intent_is_commit_exercise";
    /**
     * Local store holding the Topic rows for the session; getCurrentTopic, commit, the summary
     * dialogs and the answer event handler all read or write it.
     */
    private DataBase dataBase;
    /**
     * 行为
     */
    private String action;

    /**
     * 标记viewpager答题的对错。值为1表示对，为0表示错，为2表示未做
     */
    private Vector<Integer> vector = new Vector<>();
    /**
     * Comes from the "intent_scan_project_id" extra and is passed to topic paging, to collect and
     * to commit, except that commit sends "-8" in its place for home rounds.
     */
    private String projectId;
    private FragmentPlatformHomeExerciseBinding binding;
    private BottomSheetBehavior mBottomSheetBehavior;
    /**
     * Horizontal gap between grid cells, set in findViewById so that six circles and seven gaps
     * fill the screen width; half of it is used as the scroll offset when the grid jumps to a
     * question.
     */
    private int mItemSpacing;
    /**
     * Set by a move on the sheet handle so that the following ACTION_UP does not toggle the sheet
     * a second time; cleared by that ACTION_UP or when the sheet reaches expanded.
     */
    private boolean isClick;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    private CommonDataBindingRecyclerAdapter mAdapter;
    private GridLayoutManager mGridLayoutManager;
    private PlatformQuestionFragmentPagerWhitPageAdapter mFpaQuestion;
    /**
     * Mode string from the launch intent: "查看错题" and "查看试卷" are review modes, "查看题库" is the
     * question bank, "强制练习" is forced practice, and any other value is ordinary practice.
     */
    private String intent;
    /**
     * Dark overlay placed over the content view while the bottom sheet slides; it is null whenever
     * it is not attached, so the next slide creates it again.
     */
    private LinearLayout mllShadow;
    /**
     * Plan ids from the "ids" extra, only passed to getPreQuestion in "查看题库" mode.
     */
    private String ids;
    private String courseId;
    private String chrSource;
    /**
     * Replaces the pager's scroller so page-change speed can be set at runtime: 500 ms on a String
     * event and 200 ms on an ExerciseSettimeEvent.
     */
    private ViewPagerScroller scroller;
    /**
     * Taken each time findViewById runs; commit uses it for the submitted duration in seconds and
     * showGrade uses it for the elapsed minutes.
     */
    private String startTime;
    private CommonFragmentActivity activity;
    /**
     * Sent as "allQuestionIds" when forced practice reloads its wrong questions; an empty string
     * is sent when the extra is absent.
     */
    private String allExerciseQuestionIds;
    private boolean isCommitExercise;
    private String homeAnswerType;
    private boolean fromHomeAnswer;//是否来自首页答题
    /**
     * Set only by the wrong-question button of the forced-practice dialog; it switches getData to
     * the query for wrong questions and adds a marker word to that dialog's text.
     */
    private boolean isErrorQuestion;//是否是错题练习

    /**
     * Creates one map entry per page of 50 questions and marks only page 1 as loaded. For example,
     * sum 120 gives 120 % 50 = 20 > 0, so 3 pages: {1=true, 2=false, 3=false}; sum 100 gives 2
     * pages; sum 0 leaves the map empty.
     */
    private void initPageMap(int sum){
        int countPage = sum % 50>0?sum/50+1:sum/50;
        for (int i=1;i<=countPage;i++){
            if(i==1){
                updatePageMap(i);
            }else {
                pageMap.put(i,false);
            }
        }
    }
    /**
     * Marks a page as loaded; getData calls it with the page number the topic request reports
     * back.
     */
    public void updatePageMap(int pageNum){
        pageMap.put(pageNum,true);
    }

    /**
     * Maps a 1-based question number to its 50-question page: 50 gives 1, 51 gives 2, 100 gives 2.
     * Callers pass position + 1 because pager positions start at 0.
     */
    private int countPage(int serialNumber){
        return serialNumber%50>0?serialNumber/50+1:serialNumber/50;
    }


    /**
     * 习题按页加载，每页50条；记录每一页是否已加载
     */
    private Map<Integer,Boolean> pageMap = new HashMap<>();

    /**
     * Inflates the layout, turns the activity's right header area into an entry to error feedback,
     * and copies the launch extras into fields; it stores binding and activity, which every later
     * step depends on.
     */
    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_platform_home_exercise, null, false);
        activity=(CommonFragmentActivity) getActivity();
        // llRight is the host activity's header area; its text view is hidden and its image is
        // shown so the area works as an icon button.
        ImageView imageView = activity.llRight.findViewById(R.id.iv_right);
        TextView textView = activity.llRight.findViewById(R.id.tv_right);
        textView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        imageView.setBackgroundResource(R.mipmap.reply);
        activity.llRight.setVisibility(View.VISIBLE);
        activity.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.ErrorFeedbackFragment.ordinal());
                intent.putExtra("title", "错题反馈");
                // The id is taken from the topic of the page showing at tap time, so feedback
                // refers to the question currently on screen.
                intent.putExtra("id", getCurrentTopic(binding.vpQuestionText.getCurrentItem()).getInt_id());
                startActivity(intent);
            }
        });
        // The database handle must be ready before findViewById, which reads the first topic
        // through getCurrentTopic.
        dataBase = DatabaseUtils.getInstances(getContext()).getDataBase();
        projectId = mContext.getIntent().getStringExtra("intent_scan_project_id");
        ids = mContext.getIntent().getStringExtra("ids");
        courseId = mContext.getIntent().getStringExtra("courseId");
        chrSource = mContext.getIntent().getStringExtra("chrSource");
        isCommitExercise=mContext.getIntent().getBooleanExtra(INTENT_IS_COMMIT_EXERCISE,true);
        allExerciseQuestionIds = mContext.getIntent().getStringExtra("allExerciseQuestionIds");
        // True marks a round started from the home page, which changes the submit URL, the course
        // id and what happens after submission.
        fromHomeAnswer = mContext.getIntent().getBooleanExtra(AnswerFragment.INTENT_FROM_HOME_EXERCISE,false);
        homeAnswerType = mContext.getIntent().getStringExtra("homeAnswerType");
        return binding.getRoot();
    }

    /**
     * Builds the whole session UI for the current mode. getData runs it again after loading page 1
     * with a new total, so the old page listener is removed and the item decoration is added only
     * once, keeping listeners and spacing from stacking on re-entry.
     */
    @Override
    public void findViewById(View view) {
        action=mContext.getIntent().getStringExtra("action");
        // Question count for the session; it sets the page map, the grid item count, the "n/sum"
        // counter and the size of vector in practice modes.
        int sum = mContext.getIntent().getIntExtra("total", 0);
        startTime = DateUtil.getCurDateStr();
        initPageMap(sum);
        intent = mContext.getIntent().getStringExtra("intent");
        //当前的错题数
        binding.tvWrongNum.setText("0");
        //当前对题数
        binding.tvRightNum.setText("0");
        // In the review modes vector is replaced by the "map" extra, which holds question indices
        // rather than states; getCurrentTopic turns each index into a serial number. Every
        // reviewed question counts on the matching counter, so the count is shown as sum.
        if ("查看错题".equals(intent)) {
            vector = ((SerializableMap) mContext.getIntent().getSerializableExtra("map")).getMaps();
            binding.tvWrongNum.setText(String.valueOf(sum));
        } else if ("查看试卷".equals(intent)) {
            vector = ((SerializableMap) mContext.getIntent().getSerializableExtra("map")).getMaps();
            binding.tvRightNum.setText(String.valueOf(sum));
        } else if ("查看题库".equals(intent)) {
            binding.tvRightNum.setVisibility(View.GONE);
            binding.ivRightIcon.setVisibility(View.GONE);
            binding.tvWrongNum.setVisibility(View.GONE);
            binding.ivWrongIcon.setVisibility(View.GONE);
            binding.btnFinishTest.setVisibility(View.GONE);
            binding.tvRightNum.setText(String.valueOf(sum));
            getPreQuestion(courseId, chrSource, ids);
        } else if ("强制练习".equals(intent)) {
            // Every question starts in state 2 (not done); answer events later set entries to 1 or
            // 0.
            for (int i = 0; i < sum; i++) {
                vector.add(i, 2);
            }
            // In forced practice, back first collapses an open sheet. With nothing answered it
            // shows the forced dialog at once; otherwise commit shows that dialog after a
            // successful submit.
            activity.setmCallBack(new CommonFragmentActivity.CallBack() {
                @Override
                public void goBack() {
                    // The running totals live only in the counter TextViews, so they are parsed
                    // back from their text; the text must stay a plain integer.
                    int count = Integer.parseInt(binding.tvWrongNum.getText().toString().trim()) +
                            Integer.parseInt(binding.tvRightNum.getText().toString().trim());
                    if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    } else {
                        if (count == 0) {
                            showForceSelectDialog();//强制
                        } else {
                            commit();
                        }
                    }
                }
            });
        } else {
            for (int i = 0; i < sum; i++) {
                vector.add(i, 2);
            }
            activity.setmCallBack(new CommonFragmentActivity.CallBack() {
                @Override
                public void goBack() {
                    int count = Integer.parseInt(binding.tvWrongNum.getText().toString().trim()) +
                            Integer.parseInt(binding.tvRightNum.getText().toString().trim());
                    if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    } else {
                        // With nothing answered, the activity closes without submitting. Otherwise
                        // answers are submitted and the result dialog is shown at once; a home
                        // practice round opens its result page once the server has taken them.
                        if (count == 0) {
                            activity.isBack=false;
                            activity.finish();
                        } else {
                            commit();
                            if (!fromHomeAnswer) {
                                showSelectDialog();
                            }
                        }
                    }

                }
            });
        }
        // Sets the collect icon for the first question; a chrIsCollect of 2 means not collected
        // and any other value is shown as collected.
        Topic topic = getCurrentTopic(binding.vpQuestionText.getCurrentItem());
        if (topic.getChrIsCollect() == 2) {
            //未收藏
            binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_false));
            binding.leftText.setText("收藏");
        } else {
            binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_true));
            binding.leftText.setText("已收藏");
        }
        //获取BottomSheetBehavior
        mBottomSheetBehavior = BottomSheetBehavior.from(binding.lyBottomSheet);
        // Both views route to onClick, which acts only on btn_finish_test and uses it to toggle
        // the current question's collected state; the handle's sheet toggling is done by its touch
        // listener below.
        binding.lyOpenBottom.setOnClickListener(this);
        binding.btnFinishTest.setOnClickListener(this);
        // Under this answer type the button is made invisible, and commit also returns early for
        // it unless the round came from the home page.
        if (HttpGetTopics.answerType==HttpGetTopics.video_with_no_project_and_courseId){
            binding.btnFinishTest.setVisibility(View.INVISIBLE);
        }
        // Installing the custom scroller on the pager is what lets the event handlers change
        // page-change speed later.
        scroller = new ViewPagerScroller(mContext, new AccelerateDecelerateInterpolator());
        scroller.initViewPagerScroll(binding.vpQuestionText);
        FragmentManager fm = getChildFragmentManager();


        // The pager adapter is built by mode: the review modes get sum and the index vector, the
        // question bank gets a flag and receives its topics later through setTopics, and practice
        // modes get sum, intent and action.
        if ("查看试卷".equals(intent)||"查看错题".equals(intent)) {
            mFpaQuestion = new PlatformQuestionFragmentPagerWhitPageAdapter(fm, intent, sum, vector);
        } else if ("查看题库".equals(intent)){
            mFpaQuestion = new PlatformQuestionFragmentPagerWhitPageAdapter(fm, intent,true);
        }else {
            mFpaQuestion = new PlatformQuestionFragmentPagerWhitPageAdapter(fm, sum , intent, action);
        }

        binding.vpQuestionText.setAdapter(mFpaQuestion);
        binding.vpQuestionText.setPageTransformer(true, new DepthPageTransformer());
        // The counter must keep the "n/m" form: grid cells parse n to find the current question
        // and the ExerciseSettimeEvent handler parses m as the total.
        binding.tvSumNum.setText(String.format(Locale.CHINA, "%d/%d", 1, sum));
        // Removes the listener left by an earlier run of findViewById so that only one listener
        // updates the counter.
        if (mPageChangeListener != null) {
            binding.vpQuestionText.removeOnPageChangeListener(mPageChangeListener);
        }
        binding.vpQuestionText.addOnPageChangeListener(mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Slides the shadow view along with the swipe; with no offset it sits one pager
                // width to the right, and it moves left as offsetPixels grows.
                binding.shadowView.setTranslationX(binding.vpQuestionText.getWidth() - positionOffsetPixels);
                binding.tvSumNum.setText(String.format(Locale.CHINA, "%d/%d", position + 1, sum));
            }

            @Override
            public void onPageSelected(int position) {
               // Each newly selected page re-reads its topic from the database so the collect icon
               // shows that question's stored state.
               Topic topic=getCurrentTopic(position);
               if(topic!=null){
                   updateCollectIcon(topic.getChrIsCollect());
               }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The peek height is the collapsed size of the sheet; the overlay height in onSlide
        // subtracts the same dimension.
        mBottomSheetBehavior.setPeekHeight((int) getResources().getDimension(R.dimen.test_bottom_min_height));
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        binding.lyOpenBottom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A move or a tap on the handle refreshes the grid and scrolls it to the current
                // question. The sheet is then toggled 100 ms later through mHandler; during a drag
                // only the last move's toggle is kept. isClick is set on move so the following
                // ACTION_UP does not toggle a second time; it is cleared by that ACTION_UP or when
                // the sheet reaches expanded.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    isClick = true;
                    mHandler.removeMessages(100);
                    if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        mAdapter.notifyDataSetChanged();
                        int currentItem = binding.vpQuestionText.getCurrentItem();
                        mGridLayoutManager.scrollToPositionWithOffset(currentItem, mItemSpacing / 2);
                    }
                    mHandler.sendEmptyMessageDelayed(100, 100);
                    return true;

                } else if (event.getAction() == MotionEvent.ACTION_UP && !isClick) {
                    if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        mAdapter.notifyDataSetChanged();
                        int currentItem = binding.vpQuestionText.getCurrentItem();
                        mGridLayoutManager.scrollToPositionWithOffset(currentItem, mItemSpacing / 2);
                    }
                    isClick = false;
                    mHandler.sendEmptyMessageDelayed(100, 100);
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    isClick = false;
                    return true;
                }
                return false;
            }
        });
        binding.recycleView.setHasFixedSize(true);
        // Six columns, matching the six circles used to compute mItemSpacing below.
        mGridLayoutManager = new GridLayoutManager(application, 6);
        binding.recycleView.setLayoutManager(mGridLayoutManager);
        // Example: a width of 1080 px and a circle size of 120 px give (1080 - 720) / 7 = 51 px
        // per gap.
        mItemSpacing = (getResources().getDisplayMetrics().widthPixels - (int) (getResources().getDimension(R.dimen.test_num_circle_height) * 6)) / 7;
        // Adds the spacing decoration only on the first run; a rerun through getData would
        // otherwise add another and widen the gaps.
        if (binding.recycleView.getItemDecorationCount() == 0) {
            binding.recycleView.addItemDecoration(new GridSpacingItemDecoration(6, mItemSpacing, true));
        }
        // Grid of question numbers with one cell per question; the item count is the sum fixed by
        // this run of findViewById.
        binding.recycleView.setAdapter(mAdapter = new CommonDataBindingRecyclerAdapter(mContext, 0, R.layout.view_test_num_item) {
            @Override
            public int getItemCount() {
                return sum;
            }

            @Override
            public <T extends ViewDataBinding> void initContentView(T viewDataBinding, int position) {
                ViewTestNumItemBinding itemBinding = (ViewTestNumItemBinding) viewDataBinding;
                itemBinding.tvNum.setText(String.valueOf(position + 1));
                // The current question's 1-based number is read back from the "n/m" counter text
                // rather than from the pager.
                int currentItem = Integer.parseInt(binding.tvSumNum.getText().toString().trim().split("/")[0]);
                // In the review and question bank modes every cell gets a fixed background,
                // because vector holds indices there, not states.
                if ("查看错题".equals(intent)) {
                    itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_wrong);
                } else if ("查看试卷".equals(intent)) {
                    itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_right);
                }else if ("查看题库".equals(intent)){
                    itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_right);
                } else {
                    // In practice modes a cell shows its state from vector (1 right, 0 wrong); an
                    // undone cell is marked as the current one when it matches the counter and as
                    // undone otherwise.
                    if (position == currentItem - 1) {
                        if (vector.get(position) != 2) {
                            if (vector.get(position) == 1)
                                itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_right);
                            else {
                                itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_wrong);
                            }

                        } else {
                            itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_now);
                        }
                    } else {
                        if (vector.get(position) != 2) {
                            if (vector.get(position) == 1)
                                itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_right);
                            else {
                                itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_wrong);
                            }

                        } else {
                            itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_undo);
                        }
                    }
                }
                itemBinding.tvNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks the tapped cell, then redraws the grid and scrolls it to the
                        // current page; the sheet itself closes through mHandler 300 ms later.
                        itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_now);
                        mAdapter.notifyDataSetChanged();
                        int currentItem = binding.vpQuestionText.getCurrentItem();
                        mGridLayoutManager.scrollToPositionWithOffset(currentItem, mItemSpacing / 2);
                        mHandler.sendEmptyMessageDelayed(100, 300);
                        // In the review modes all topics are local, so the pager moves at once; in
                        // other modes a page not yet loaded is fetched first. For example,
                        // position 120 is question 121, which is on page 3.
                        if ("查看错题".equals(intent) || "查看试卷".equals(intent)) {
                            binding.vpQuestionText.setCurrentItem(position, false);
                        } else {
                            if(!pageMap.get(countPage(position+1))){//没有加载习题
                                getData(position,action);
                            }else{
                                binding.vpQuestionText.setCurrentItem(position, false);
                            }

                        }
                    }
                });
            }

            @Override
            public <T extends ViewDataBinding> void initHeadView(T viewDataBinding) {

            }
        });

        // Reports sheet state changes and slide progress; the slide callback drives the dimming
        // overlay.
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int state) {
                if (state == BottomSheetBehavior.STATE_EXPANDED) {
                    // Reaching the expanded state ends any handle drag that is still recorded.
                    isClick = false;
                }
            }

            // v is the slide offset, 0 when collapsed and 1 when expanded. The overlay is created
            // on the first nonzero slide; its alpha is v * 100, so at most 100 out of 255 (v = 0.5
            // gives 50), and it moves up by v times the gap between the sheet's maximum and
            // minimum heights.
            @Override
            public void onSlide(@NonNull View view, float v) {
                ViewGroup content = mContext.findViewById(android.R.id.content);
                if (mllShadow == null) {
                    mllShadow = new LinearLayout(mContext);
                    // Overlay height is the screen height minus the status bar and minus the
                    // collapsed sheet height, covering the area above the peeking sheet.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(mContext) - ScreenUtils.getStatusHeight(mContext) - (int) getResources().getDimension(R.dimen.test_bottom_min_height));
                    mllShadow.setBackgroundColor(Color.BLACK);
                    mllShadow.setLayoutParams(layoutParams);
                    mllShadow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the dimmed area collapses the open sheet through the same
                            // toggle the handle uses.
                            switchBottom();
                        }
                    });
                    content.addView(mllShadow);
                }
                // At offset 0 the overlay is detached and dropped so that the next slide creates a
                // fresh one.
                if (v == 0) {
                    content.removeView(mllShadow);
                    mllShadow = null;
                } else {
                    mllShadow.getBackground().setAlpha((int) (v * 100));
                    mllShadow.setTranslationY(-v * (int) (getResources().getDimension(R.dimen.test_bottom_max_height) - getResources().getDimension(R.dimen.test_bottom_min_height)));
                }
            }
        });
        // A click listener makes the progress layer clickable, so taps are consumed there and do
        // not reach the views underneath while loading.
        binding.llProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Fetches the 50-question page that holds position and moves the pager there after the page is
     * stored. On failure it shows a reload button that retries the same position and action.
     */
    private void getData(int position, String action) {
        binding.llProgress.setVisibility(View.VISIBLE);
        HttpGetTopics httpGetTopics = new HttpGetTopics(application);
        Map<String, Object> map=new HashMap<>();
        // Only forced practice in wrong-question mode sends query type 3, with every question id
        // and the ids answered right in the last commit; empty strings are sent when either is
        // missing.
        if(("强制练习".equals(intent)&&isErrorQuestion)){
            map.put("queryType","3");
            if(!TextUtils.isEmpty(allExerciseQuestionIds)){
                map.put("allQuestionIds",allExerciseQuestionIds);
            }else {
                map.put("allQuestionIds","");
            }
            if(correctIds!=null&&correctIds.size()>0){
                map.put("correctQuestionIds", String.join(",",correctIds));
            }else {
                map.put("correctQuestionIds","");
            }
        }
        httpGetTopics.GetTopics(projectId,countPage(position + 1), mContext, action, map, new HttpGetTopics.CallBack() {
            @Override
            public void callBack(boolean result,int pageNum, int total, ExerciseResult exerciseResult) {
                // The response can arrive after the fragment has left its activity; returning here
                // keeps the binding and views from being used then.
                if(getActivity()==null){
                    return;
                }
                if (result) {
                    // Marks the page number the request reports back, so later grid taps on that
                    // page move the pager without fetching.
                    updatePageMap(pageNum);
                    binding.llProgress.setVisibility(View.GONE);
                    binding.vpQuestionText.setCurrentItem(position, false);
                    // Loading page 1 can bring a new total, as after the forced-practice retry, so
                    // the total is written back into the activity's intent and findViewById is run
                    // again to rebuild the grid, counters and adapter for that count.
                    if (position == 0) {
                        requireActivity().getIntent().putExtra("total", total);
                        findViewById(getView());
                    }
                } else {
                    if(getActivity()==null){
                        return;
                    }
                    binding.pb.setVisibility(View.GONE);
                    binding.reload.setVisibility(View.VISIBLE);
                    binding.reload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.reload.setVisibility(View.GONE);
                            binding.pb.setVisibility(View.VISIBLE);
                            getData(position,action);
                        }
                    });
                }
            }
        });
    }

    /**
     * Loads the question bank's topics in one call and hands them to the pager adapter. A failed
     * call only hides the spinner; the reload button appears only when a response arrives and the
     * adapter is null.
     */
    private void getPreQuestion(String courseId, String chrSource, String varPlanIds) {
        binding.llProgress.setVisibility(View.VISIBLE);
        HttpApiImpl httpApi = new HttpApiImpl(mContext);
        httpApi.getPreQuestion(courseId, chrSource, varPlanIds, new JavaRequestClient.RequestClient4NewCallBack<ArrayList<Topic>>() {
            @Override
            public void callBack(BaseResult<ArrayList<Topic>> result) {
                if(getActivity()==null){
                    return;
                }
                if (mFpaQuestion != null) {
                    binding.llProgress.setVisibility(View.GONE);
                    mFpaQuestion.setTopics(result.getData());
                } else {
                    if(getActivity()==null){
                        return;
                    }
                    binding.pb.setVisibility(View.GONE);
                    binding.reload.setVisibility(View.VISIBLE);
                    binding.reload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.reload.setVisibility(View.GONE);
                            binding.pb.setVisibility(View.VISIBLE);
                            getPreQuestion(courseId,chrSource,varPlanIds);
                        }
                    });
                }
            }

            @Override
            public void failed(BaseResult<ArrayList<Topic>> result) {
                binding.pb.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Same mapping as the first-question check in findViewById: 2 shows the not-collected icon and
     * text, and any other value shows collected.
     */
    public void updateCollectIcon(int chrIsCollect){
        if (chrIsCollect == 2) {
            //未收藏
            binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_false));
            binding.leftText.setText("收藏");
        } else {
            binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_true));
            binding.leftText.setText("已收藏");
        }
    }

    /**
     * Any message toggles the bottom sheet. Senders use what = 100, which lets the touch handler
     * drop a pending toggle with removeMessages(100) while a drag continues.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switchBottom();
        }
    };

    /**
     * 显示选择弹窗
     */
    private void showSelectDialog() {
        // Summary after a non-forced session that is not a home round (or whose home round could
        // not be submitted). Its buttons reopen this fragment in a view mode, passing as "map" the
        // indices whose state is 0 or 1. isBack is cleared before finish.
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout linearLayout = (LinearLayout) View.inflate(mContext, R.layout.home_dialog, null);
        HomeDialogBinding homeDialogBinding = DataBindingUtil.bind(linearLayout);
        dialog.setContentView(linearLayout);
        dialog.setCancelable(false);
        if (homeDialogBinding == null) return;

        homeDialogBinding.back.setText("返回");
        // Answered count is the sum of the two counter texts, and the message lists it with the
        // right and wrong counts.
        int count = Integer.parseInt(binding.tvWrongNum.getText().toString().trim())
                + Integer.parseInt(binding.tvRightNum.getText().toString().trim());

        homeDialogBinding.message.setText(String.format(Locale.CHINA,
                "您本次回答了%d道题，做对了%d道题，做错%d道题！", count,
                Integer.parseInt(binding.tvRightNum.getText().toString().trim()),
                Integer.parseInt(binding.tvWrongNum.getText().toString().trim())));

        // Gathers the indices whose state is 0 and passes them as "map"; in the reopened fragment
        // vector holds these indices, and "total" is the number of stored topics that are done and
        // wrong. Nothing opens while the wrong counter is 0.
        homeDialogBinding.error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QueryBuilder builder=new QueryBuilder(Topic.class);
                builder.where("isDone=? and isRight=?", new String[]{"1","0"});
                int total= dataBase.query(builder).size();

                Vector<Integer> vector1 = new Vector<>();
                for (int i = 0; i < vector.size(); i++) {
                    if (vector.get(i) == 0) vector1.add(i);
                }
                if(Integer.parseInt(binding.tvWrongNum.getText().toString().trim())>0){
                    Intent intent = new Intent(application, CommonFragmentActivity.class);
                    //标题
                    intent.putExtra("title", "查看错题");
                    //标记
                    intent.putExtra("intent", "查看错题");
                    //总数
                    intent.putExtra("total", total);
                    intent.putExtra("map", new SerializableMap(vector1));
                    //点击后要显示的fragment
                    intent.putExtra("type", CommonFragmentActivityType.PlatformExamWithPageFragment.ordinal());
                    startActivity(intent);
                    activity.isBack=false;
                    activity.finish();
                }else{
                    ToastUtils.show("当前没有错题");
                }
            }
        });

        //查看对题
        homeDialogBinding.right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the wrong-question button for state 1, reopening in "查看试卷" mode with the
                // indices of right answers and the count of stored topics that are done and right.
                QueryBuilder builder=new QueryBuilder(Topic.class);
                builder.where("isDone=? and isRight=?",new String[]{"1","1"});
                int total = dataBase.query(builder).size();
                Vector<Integer> vector1 = new Vector<>();
                for (int i = 0; i < vector.size(); i++) {
                    if (vector.get(i) == 1) vector1.add(i);
                }
                if(Integer.parseInt(binding.tvRightNum.getText().toString().trim())>0){
                    Intent intent = new Intent(application, CommonFragmentActivity.class);
                    //标题
                    intent.putExtra("title", "查看对题");

                    //标记

                    intent.putExtra("intent", "查看试卷");
                    //总数
                    intent.putExtra("total", total);
                    intent.putExtra("map", new SerializableMap(vector1));
                    //点击后要显示的fragment
                    intent.putExtra("type", CommonFragmentActivityType.PlatformExamWithPageFragment.ordinal());
                    startActivity(intent);
                    activity.isBack=false;
                    activity.finish();
                }else{
                    ToastUtils.show("当前没有对题");
                }
            }
        });
        // Closes with RESULT_OK and the right and wrong counts as the "right" and "error" extras.
        homeDialogBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.isBack=false;
                Intent intent=new Intent();
                intent.putExtra("right",Integer.parseInt(binding.tvRightNum.getText().toString().trim()));
                intent.putExtra("error",Integer.parseInt(binding.tvWrongNum.getText().toString().trim()));
                activity.setResult(Activity.RESULT_OK,intent);
                activity.finish();
            }
        });


        // Sizes the dialog to 85% of the screen width and 30% of its height.
        WindowManager m = mContext.getWindowManager();
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = new DisplayMetrics();
            m.getDefaultDisplay().getMetrics(d);
            int width = d.widthPixels;
            int height = d.heightPixels;
            lp.height = (int) (height * 0.3);
            lp.width = (int) (width * 0.85);
            dialogWindow.setAttributes(lp);
        }
        dialog.show();
    }


    /**
     * Ids of questions answered right, rebuilt by each commit from the stored topics; getData
     * sends them when forced practice reloads its wrong questions.
     */
    private List<String> correctIds;

    /**
     * 强制练习完成后显示弹窗
     */
    private void showForceSelectDialog() {
        // Summary for forced practice, shown on back with nothing answered or after a successful
        // submit. Moving on to the next course is offered only when every question was answered
        // right.
        Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout linearLayout = (LinearLayout) View.inflate(mContext, R.layout.dialog_force_practice, null);
        DialogForcePracticeBinding homeDialogBinding = DataBindingUtil.bind(linearLayout);
        dialog.setContentView(linearLayout);
        dialog.setCancelable(false);
        if (homeDialogBinding == null) return;

        homeDialogBinding.back.setText("返回课程学习");
        int count = Integer.parseInt(binding.tvWrongNum.getText().toString().trim())
                + Integer.parseInt(binding.tvRightNum.getText().toString().trim());
        // Every question counts as right when the right counter equals the adapter's page count;
        // only then is the retry button hidden and the back button relabelled for the next course.
        if(mFpaQuestion.getCount()==Integer.parseInt(binding.tvRightNum.getText().toString().trim())){
            homeDialogBinding.error.setVisibility(View.GONE);
            homeDialogBinding.back.setText("下一课程学习");

            homeDialogBinding.message.setText(String.format(Locale.CHINA,
                    "本课程%s练习总题数为：%d题，您本次回答了%d道题，主观题0道，客观题答对了%d道题，答错了%d道题。您的学习巩固太棒了。",
                    (isErrorQuestion?"错题":""),
                    mFpaQuestion.getCount(),count,
                    Integer.parseInt(binding.tvRightNum.getText().toString().trim()),
                    Integer.parseInt(binding.tvWrongNum.getText().toString().trim())));
        }else{
            homeDialogBinding.message.setText(String.format(Locale.CHINA,
                    "本课程%s练习总题数为：%d题，您本次回答了%d道题，主观题0道，客观题答对了%d道题，答错了%d道题。无法进入下一课程学习，需要继续目前课程的学习。",
                    (isErrorQuestion?"错题":""),
                    mFpaQuestion.getCount(),count,
                    Integer.parseInt(binding.tvRightNum.getText().toString().trim()),
                    Integer.parseInt(binding.tvWrongNum.getText().toString().trim())));
        }
        // Retry wipes the local photo, multimedia, option, topic and exam result tables, then
        // reloads from page 1 in wrong-question mode; that getData call runs findViewById again
        // with the new total.
        homeDialogBinding.error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dataBase.deleteAll(Photo.class);
                dataBase.deleteAll(MultimediaEntity.class);
                dataBase.deleteAll(Option.class);
                dataBase.deleteAll(Topic.class);
                dataBase.deleteAll(ExamPaperResult.class);
                isErrorQuestion=true;
                getData(0,action);
            }
        });

        homeDialogBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.isBack=false;
                Intent intent=new Intent();
                intent.putExtra("right",Integer.parseInt(binding.tvRightNum.getText().toString().trim()));
                intent.putExtra("error",Integer.parseInt(binding.tvWrongNum.getText().toString().trim()));
                // "nextCourse" is added only when all questions were answered right, the same test
                // used for the message above.
                if(mFpaQuestion.getCount()==Integer.parseInt(binding.tvRightNum.getText().toString().trim())){
                    intent.putExtra("nextCourse",true);
                }
                activity.setResult(Activity.RESULT_OK,intent);
                activity.finish();
            }
        });
        WindowManager m = mContext.getWindowManager();
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = new DisplayMetrics();
            m.getDefaultDisplay().getMetrics(d);
            int width = d.widthPixels;
            int height = d.heightPixels;
            // Only the width is set here, so the dialog keeps its layout's own height.
            lp.width = (int) (width * 0.85);
            dialogWindow.setAttributes(lp);
        }
        dialog.show();
    }


    /**
     * Only btn_finish_test is handled: the current question is collected when its stored state is
     * 2 and uncollected otherwise.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_finish_test) {
          if(getCurrentTopic(binding.vpQuestionText.getCurrentItem())!=null){
              if (getCurrentTopic(binding.vpQuestionText.getCurrentItem()).getChrIsCollect() == 2) {
                  collect("add");
              } else {
                  collect("cancel");
              }
          }
        }
    }

    /**
     * Finds the stored topic for a pager position. In review modes the position indexes vector:
     * with vector [3, 7], position 1 looks up serial number 8 among done topics that are right for
     * "查看试卷" or wrong for "查看错题". Other modes use serial number position + 1. An empty Topic is
     * returned when no row matches.
     */
    private Topic getCurrentTopic(int position){
        QueryBuilder builder=new QueryBuilder(Topic.class);
        if("查看试卷".equals(intent)){
            builder.where("serialNumber=? and isDone=1 and isRight=?",new String[]{(vector.get(position) + 1) + "","1"});
        }else if("查看错题".equals(intent)){
            builder.where("serialNumber=? and isDone=1 and isRight=?",new String[]{(vector.get(position) + 1) + "","0"});
        }else {
            builder.where("serialNumber=?", new String[]{(position+1)+""});
        }
        ArrayList<Topic> list= dataBase.query(builder);
        if(list!=null&&list.size()>0){
            return list.get(0);
        }else {
            return new Topic();
        }
    }

    /**
     * rowsId is "add" or "cancel". On success the topic for the page showing when the response
     * arrives gets chrIsCollect 1 or 2 and is saved, the icon, text and toast follow the action,
     * and the first successful collect shows a one-time notice.
     */
    private void collect(String rowsId) {
        HttpApiImpl httpApi = new HttpApiImpl(mContext);
        showProgressDialog();
        httpApi.AddCollectOrDeleteErrorAndCollect(getCurrentTopic(binding.vpQuestionText.getCurrentItem()).getVarId(), projectId, rowsId, "question/collect", new RequestClientCallBack<BaseResult<Object>>() {
            @Override
            public void callBack(BaseResult<Object> objectBaseResult, int requestCode) {
                Topic topic = getCurrentTopic(binding.vpQuestionText.getCurrentItem());
                topic.setChrIsCollect("add".equals(rowsId) ? 1 : 2);
                dataBase.save(topic);
                binding.leftImage.setImageDrawable(("add".equals(rowsId)) ?
                        getResources().getDrawable(R.mipmap.collect_true) :
                        getResources().getDrawable(R.mipmap.collect_false));
                binding.leftText.setText(("add".equals(rowsId)) ? "已收藏" : "收藏");
                ToastUtils.show("add".equals(rowsId)? "收藏成功" : "已取消");
                dismissProgressDialog();
                // The notice appears only while the application reports this is the first collect;
                // updateCollect is called right after so it is not shown again.
                if(ElectricApplication.getIsFirstCollectState(mContext)){
                    showCollectDialog();
                    ElectricApplication.updateCollect(mContext);
                }
            }

            @Override
            public void failed(BaseResult<Object> objectBaseResult) {
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed for the onEventMainThread handlers below to receive events;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Any String event sets the page scroll to 500 ms; the event's text is not read.
     */
    public void onEventMainThread(String event) {
        scroller.setScrollDuration(500);
    }

    /**
     * Records an answer for the question on the current page: marks the topic done, bumps the
     * right or wrong counter and sets vector at the event's 1-based index, so index 5 updates
     * element 4. The answer is then written back to the stored topic.
     */
    public void onEventMainThread(EventUpdateRecycler event) {
        Topic topic = getCurrentTopic(binding.vpQuestionText.getCurrentItem());
        topic.setIsDone(1);
        if (event.isRight()) {
            binding.tvRightNum.setText(String.format(Locale.CHINA, "%d", Integer.parseInt(binding.tvRightNum.getText().toString().trim()) + 1));
            topic.setIsRight(1);
            vector.setElementAt(1, event.getIndex() - 1);
        } else {
            binding.tvWrongNum.setText(String.format(Locale.CHINA, "%d", Integer.parseInt(binding.tvWrongNum.getText().toString().trim()) + 1));
            topic.setIsRight(0);
            vector.setElementAt(0, event.getIndex() - 1);
        }
        topic.setAnswer(event.getAnswer());
        dataBase.update(topic);
    }

    /**
     * When the right and wrong counts add up to the total in the "n/m" counter, every question is
     * answered and only the scroll speed changes. Otherwise the pager moves to the event's index,
     * used directly as a pager position.
     */
    public void onEventMainThread(ExerciseSettimeEvent event) {
        if(Integer.parseInt(binding.tvWrongNum.getText().toString().trim())+
                Integer.parseInt(binding.tvRightNum.getText().toString().trim())==Integer.parseInt(binding.tvSumNum.getText().toString().trim().split("/")[1])){
            //已全部作答
            scroller.setScrollDuration(200);
        }else{
            binding.vpQuestionText.setCurrentItem(event.getIndex());
            scroller.setScrollDuration(200);
        }

    }

    /**
     * Expanded goes to collapsed, and every other state goes to expanded.
     */
    private void switchBottom() {
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Submits every done topic as an answer with isCorrect "1" for right and "2" otherwise, and
     * rebuilds correctIds along the way. It returns without sending when commit is turned off by
     * the launch extra, or under the video answer type outside a home round.
     */
    private void commit() {
        //练习完成 提交练习记录
        if(HttpGetTopics.answerType==HttpGetTopics.video_with_no_project_and_courseId&&!fromHomeAnswer){
            return;
        }
        if(!isCommitExercise){
            return;
        }
        ArrayList<AnswerEntity> listAnswer = new ArrayList<>();
        QueryBuilder builder=new QueryBuilder(Topic.class);
        builder.where("isDone=?",new String[]{"1"});
        ArrayList<Topic> totalQuestionList=dataBase.query(builder);
        if(correctIds==null){
            correctIds=new ArrayList<>();
        }else {
            correctIds.clear();
        }
        for (int i = 0; i < totalQuestionList.size(); i++) {
            if (totalQuestionList.get(i).getIsDone() == 1) {
                AnswerEntity answerEntity = new AnswerEntity();
                answerEntity.setQuestionId(totalQuestionList.get(i).getVarId());
                answerEntity.setAnswer(totalQuestionList.get(i).getAnswer());
                answerEntity.setIsCorrect(totalQuestionList.get(i).getIsRight() == 1 ? "1" : "2");
                if (fromHomeAnswer) {
                    // Home rounds send "-8" as the course id of every answer, and the same value
                    // replaces the project id in the request below.
                    answerEntity.setCourseId("-8");
                } else {
                    answerEntity.setCourseId(totalQuestionList.get(i).getVarCourseId());
                }
                listAnswer.add(answerEntity);
                if(totalQuestionList.get(i).getIsRight()==1){
                    correctIds.add(totalQuestionList.get(i).getVarId());
                }
            }
        }
        if("强制练习".equals(intent)){
            showProgressDialog();
        }
        HttpApiImpl httpApi = new HttpApiImpl(mContext);
        String httpUrl = "exercise/submit";
        if (fromHomeAnswer) {
            // Home types 1, 5 and 6 use the answer submit path; other types keep the exercise
            // submit path.
            if (String.valueOf(1).equals(homeAnswerType) || String.valueOf(5).equals(homeAnswerType) || String.valueOf(6).equals(homeAnswerType)) {
                httpUrl = "exercise/answer/submit";
            }

            String endTime = DateUtil.getCurDateStr();
            // Duration is whole seconds: a gap of 125000 ms between startTime and now is sent as
            // 125.
            long duration = DateUtil.computTimeDifference(startTime, endTime, DateUtil.FORMAT_YMDHMS) / 1000;
            httpApi.request.put("type", homeAnswerType);
            httpApi.request.put("startTime", startTime);
            httpApi.request.put("endTime", endTime);
            httpApi.request.put("duration", duration);
            // Only home types 2 and 3 also send the practice id kept by HttpGetTopics.
            if (String.valueOf(2).equals(homeAnswerType) || String.valueOf(3).equals(homeAnswerType)) {
                httpApi.request.put("practiseId", HttpGetTopics.practiseId);
            }
        }
        // After a response, forced practice shows its summary dialog and a home round opens the
        // grade page with the server data. A failed home submit falls back to the local summary
        // dialog, while forced practice only hides the progress dialog.
        httpApi.CommitExerciseAnswer(fromHomeAnswer?"-8":projectId, httpUrl, listAnswer, new RequestClientCallBack<BaseResult>() {
            @Override
            public void callBack(BaseResult baseResult, int requestCode) {
                if("强制练习".equals(intent)){
                    dismissProgressDialog();
                    showForceSelectDialog();
                } else if (fromHomeAnswer) {
                    showGrade(baseResult.getData());
                }
            }

            @Override
            public void failed(BaseResult baseResult) {
                if("强制练习".equals(intent)){
                    dismissProgressDialog();
                } else if (fromHomeAnswer) {
                    showSelectDialog();
                }

            }

        });
    }


    /**
     * 首页练习提交后打开成绩页：对错题数、用时（分钟）、服务器给的积分，以及对题、错题的序号
     */
    private void showGrade(Object data) {
        // Splits vector into the indices of right (1) and wrong (0) answers; undone entries (2) go
        // to neither list.
        Vector<Integer> rights = new Vector<>();
        Vector<Integer> wrongs = new Vector<>();
        for (int i = 0; i < vector.size(); i++) {
            if (vector.get(i) == 1) rights.add(i);
            if (vector.get(i) == 0) wrongs.add(i);
        }
        Intent intent = new Intent(application, CommonFragmentActivity.class);
        intent.putExtra("title", "答题结果");
        intent.putExtra("type", CommonFragmentActivityType.OneselfGradeFragment.ordinal());
        intent.putExtra("homeAnswerType", homeAnswerType);
        intent.putExtra(OneselfGradeFragment.INTENT_ANSWER_TITLE, mContext.getIntent().getStringExtra("title"));
        intent.putExtra(OneselfGradeFragment.INTENT_COUNT_RIGHT, rights.size());
        intent.putExtra(OneselfGradeFragment.INTENT_COUNT_WRONG, wrongs.size());
        // Elapsed time is whole minutes since startTime: 150000 ms gives 2.
        intent.putExtra(OneselfGradeFragment.INTENT_COUNT_TIME, (int) (DateUtil.computTimeDifference(startTime, DateUtil.getCurDateStr(), DateUtil.FORMAT_YMDHMS) / 60000));
        // Score and the limit flag are read only when the server data is a fastjson JSONObject;
        // otherwise the score is null and the flag is false.
        intent.putExtra(OneselfGradeFragment.INTENT_COUNT_SCORE, data instanceof JSONObject ? ((JSONObject) data).getString("score") : null);
        intent.putExtra(OneselfGradeFragment.INTENT_BOOLEAN_SHOW_MESSAGE, data instanceof JSONObject && ((JSONObject) data).getBooleanValue("limit"));
        intent.putExtra(OneselfGradeFragment.INTENT_RIGHT_SERIALIZABLE_MAP, new SerializableMap(rights));
        intent.putExtra(OneselfGradeFragment.INTENT_WRONG_SERIALIZABLE_MAP, new SerializableMap(wrongs));
        startActivity(intent);
        // isBack is cleared before finishing, as in the other places that close the activity after
        // starting another page.
        activity.isBack=false;
        activity.finish();
    }

    /**
     * One-time notice after the first successful collect; its only button dismisses it, and it
     * cannot be cancelled any other way.
     */
    public void showCollectDialog() {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout linearLayout = (LinearLayout) View.inflate(mContext, R.layout.collect_dialog, null);
        CollectDialogBinding collectDialogBinding = DataBindingUtil.bind(linearLayout);
        dialog.setContentView(linearLayout);
        dialog.setCancelable(false);
        if (collectDialogBinding == null) return;
        collectDialogBinding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        WindowManager m = mContext.getWindowManager();
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = new DisplayMetrics();
            m.getDefaultDisplay().getMetrics(d);
            int width = d.widthPixels;
            int height = d.heightPixels;
            // Same sizing as the summary dialog: 85% of the screen width and 30% of its height.
            lp.height = (int) (height * 0.3);
            lp.width = (int) (width * 0.85);
            dialogWindow.setAttributes(lp);
        }
        dialog.show();
    }
}
