/*
 * Loads a project's wrong-answer or collected questions from the server and shows them one per
 * page in a ViewPager, with right and wrong counters and a bottom sheet holding a six-column grid
 * of question numbers. The flow runs from findViewById, which starts the request, to its callback,
 * which fills topics and calls initData to wire the pager, grid, sheet and title toggles. The
 * topics list is shared by the pager adapter, the grid adapter and the removal code. The counters
 * and the "current/total" label live only as TextView text, which the event handlers and grid
 * binding parse back into numbers. EventBus events drive answering and paging; the finish button
 * removes the current question from the list.
 */
package com.peldevio.slwkt.fragment.answer;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.adapter.CommonDataBindingRecyclerAdapter;
import com.peldevio.slwkt.adapter.DepthPageTransformer;
import com.peldevio.slwkt.adapter.GridSpacingItemDecoration;
import com.peldevio.slwkt.adapter.QuestionFragmentPagerAdapter;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentCollectBinding;
import com.peldevio.slwkt.databinding.ViewTestNumItemBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.result.BaseResult;
import com.peldevio.slwkt.model.result.EventUpdateRecycler;
import com.peldevio.slwkt.model.result.Topic;
import com.peldevio.slwkt.utils.ScreenUtils;
import com.peldevio.slwkt.widget.ViewPagerScroller;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.hjq.toast.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Locale;

public class CollectFragment extends ElectricBaseFragment {

    private FragmentCollectBinding binding;

    /**
     * Read from the intent's "isError" extra; it makes the finish button send "2" rather than "1"
     * to deleteCollectOrError, which picks a different request.
     */
    private boolean isError;
    /**
     * Set by a drag on the bottom bar so that the ACTION_UP ending that drag does not toggle the
     * sheet a second time; cleared on lift or when the sheet expands.
     */
    private boolean isClick;
    /**
     * Horizontal gap for the grid, set in initData; half of it is the offset used when scrolling
     * the grid to the current question.
     */
    private int mItemSpacing;

    /**
     * Assigned only in initData, so the event handlers that change its duration depend on the list
     * having loaded first.
     */
    private ViewPagerScroller scroller;
    /**
     * Dimming overlay added to the activity's content view while the sheet slides; it is removed
     * and nulled when the slide offset returns to 0, so the next slide builds a fresh one.
     */
    private LinearLayout mllShadow;

    /**
     * Read in setContentView from the intent and sent with both the list request and the removal
     * request.
     */
    private String projectId;
    /**
     * The loaded questions, renumbered 1..n; deleteCollectOrError removes from this same list.
     */
    private ArrayList<Topic> topics;
    private CommonDataBindingRecyclerAdapter mAdapter;
    private GridLayoutManager mGridLayoutManager;
    private BottomSheetBehavior mBottomSheetBehavior;
    private QuestionFragmentPagerAdapter mFpaQuestion;

    private CommonFragmentActivity activity;

    /**
     * projectId is read here because getErrorOrCollectList, started from findViewById, sends it.
     */
    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_collect, null, false);
        activity= ((CommonFragmentActivity) getActivity());
        projectId = mContext.getIntent().getStringExtra("intent_scan_project_id");
        return binding.getRoot();
    }

    /**
     * Fetches the list for the given action. On success each topic's id is rewritten to its
     * 1-based position (three topics get 1, 2, 3) before the list is stored. Failure finishes the
     * host activity.
     */
    public void getErrorOrCollectList(String action) {
        new HttpApiImpl(mContext).GetErrorOrCollectList(projectId, action, new RequestClientCallBack<ArrayList<Topic>>() {
            @Override
            public void callBack(ArrayList<Topic> data, int ret) {
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setId(i + 1);
                }
                topics = data;
                // topics is stored even when the fragment is detached, but views are only built
                // while an activity is present.
                if (getActivity() == null) return;
                initData();
                binding.llProgress.setVisibility(View.GONE);
            }

            @Override
            public void failed(ArrayList<Topic> data) {
                mContext.finish();
            }
        });
    }

    /**
     * Reads the isError and action extras from the launching intent and starts the load that ends
     * in initData.
     */
    @Override
    public void findViewById(View view) {
        isError = mContext.getIntent().getBooleanExtra("isError", false);
        getErrorOrCollectList(mContext.getIntent().getStringExtra("action"));
    }

    /**
     * A String event only restores the 500 ms page-change duration; its content is ignored.
     */
    public void onEventMainThread(String eventbus) {
        scroller.setScrollDuration(500);
    }

    /**
     * Marks the shown topic answered and adds one to the right or wrong counter by parsing its
     * text, so "3" becomes "4".
     */
    public void onEventMainThread(EventUpdateRecycler rec) {
        getCurrentTopic().setIsDone(1);
        if (rec.isRight()) {
            binding.tvRightNum.setText(String.format(Locale.CHINA, "%d", Integer.parseInt(binding.tvRightNum.getText().toString().trim()) + 1));
        } else {
            binding.tvWrongNum.setText(String.format(Locale.CHINA, "%d", Integer.parseInt(binding.tvWrongNum.getText().toString().trim()) + 1));
        }
    }

    /**
     * Once right plus wrong equals the topic count (for example 2 + 3 with five topics),
     * everything is answered and the pager stays put; otherwise it jumps to page varId. Both paths
     * set a 200 ms scroll duration.
     */
    public void onEventMainThread(Integer varId) {
        int allTopicCount = topics.size();
        if (Integer.parseInt(binding.tvWrongNum.getText().toString().trim()) + Integer.parseInt(binding.tvRightNum.getText().toString().trim()) == allTopicCount) {
            scroller.setScrollDuration(200);
            return;
        }
        binding.vpQuestionText.setCurrentItem(varId);
        scroller.setScrollDuration(200);
    }

    /**
     * Also receives the Boolean rememberMode values this fragment posts itself from the title
     * toggles; it does nothing with them.
     */
    public void onEventMainThread(Boolean isRemember) {

    }

    /**
     * Builds the whole screen; it must run after topics is set, since the pager, grid and label
     * all read it. Counters start at "0".
     */
    private void initData() {
        binding.tvWrongNum.setText("0");
        binding.tvRightNum.setText("0");
        mBottomSheetBehavior = BottomSheetBehavior.from(binding.lyBottomSheet);
        binding.lyOpenBottom.setOnClickListener(this);
        binding.btnFinishTest.setOnClickListener(this);
        binding.llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        binding.titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only acts when remember mode is on: it turns it off, swaps the two title styles
                // and broadcasts false.
                if (activity.rememberMode) {
                    activity.rememberMode = false;
                    binding.titleLeft.setTextColor(getResources().getColor(R.color.head_bg));
                    binding.titleLeft.setBackgroundResource(R.drawable.title_one);
                    binding.titleRight.setTextColor(getResources().getColor(R.color.white));
                    binding.titleRight.setBackgroundResource(R.drawable.title_two);
                    EventBus.getDefault().post(activity.rememberMode);
                }
            }
        });

        binding.titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the left title: only when remember mode is off does it turn it on,
                // restyle both titles and broadcast true.
                if (!activity.rememberMode) {
                    activity.rememberMode = true;
                    binding.titleLeft.setTextColor(getResources().getColor(R.color.white));
                    binding.titleLeft.setBackgroundResource(R.drawable.title_three);
                    binding.titleRight.setTextColor(getResources().getColor(R.color.head_bg));
                    binding.titleRight.setBackgroundResource(R.drawable.title_four);
                    EventBus.getDefault().post(activity.rememberMode);
                }

            }
        });

        // Back first collapses an expanded sheet; only a second back, with the sheet not expanded,
        // clears isBack and closes the activity.
        activity.setmCallBack(new CommonFragmentActivity.CallBack() {
            @Override
            public void goBack() {
                if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    activity.isBack = false;
                    activity.finish();
                }
            }
        });


        //设置VP切换动画时长
        scroller = new ViewPagerScroller(mContext, new AccelerateDecelerateInterpolator());
        scroller.initViewPagerScroll(binding.vpQuestionText);
        //设置适配器
        FragmentManager childFragmentManager = getChildFragmentManager();
        // The adapter is given the same topics list, so removals made later show up after
        // notifyDataSetChanged.
        mFpaQuestion = new QuestionFragmentPagerAdapter(childFragmentManager, topics, null, false,1);
        binding.vpQuestionText.setAdapter(mFpaQuestion);
        binding.vpQuestionText.setPageTransformer(true, new DepthPageTransformer());
        // The label starts at "1/n"; the grid parses the number before "/" to decide which cell is
        // current.
        binding.tvSumNum.setText(String.format(Locale.CHINA, "%d/%d", 1, topics.size()));
        binding.vpQuestionText.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Slides the shadow view in step with the drag, e.g. a 1080 px pager dragged 300
                // px puts it at 780. The label is refreshed here rather than in onPageSelected.
                binding.shadowView.setTranslationX(binding.vpQuestionText.getWidth() - positionOffsetPixels);
                binding.tvSumNum.setText(String.format(Locale.CHINA, "%d/%d", position + 1, topics.size()));
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        mBottomSheetBehavior.setPeekHeight((int) getResources().getDimension(R.dimen.test_bottom_min_height));
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        binding.lyOpenBottom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A drag also counts as an open gesture. It refreshes the grid, scrolls it to the
                // current question, and toggles the sheet once, 100 ms after the last move, through
                // mHandler.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    //拖动表明点击事件无效
                    isClick = true;
                    // Every move cancels the pending toggle and re-posts it, so the sheet toggles
                    // once, 100 ms after the last move.
                    mHandler.removeMessages(100);
                    if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        // Refreshing and scrolling only while the sheet is not expanded prepares
                        // the grid just before it opens, with the current question in view.
                        mAdapter.notifyDataSetChanged();
                        int scroll = binding.vpQuestionText.getCurrentItem();
                        mGridLayoutManager.scrollToPositionWithOffset(scroll, mItemSpacing / 2);
                    }
                    mHandler.sendEmptyMessageDelayed(100, 100);
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // After a drag, isClick stays true until the lift, so a lift that ends a drag
                    // does nothing more than clear it for the next gesture.
                    if (isClick) {
                        isClick = false;
                    } else {
                        if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                            mAdapter.notifyDataSetChanged();
                            int scroll = binding.vpQuestionText.getCurrentItem();
                            mGridLayoutManager.scrollToPositionWithOffset(scroll, mItemSpacing / 2);
                        }
                        isClick = false;
                        mHandler.sendEmptyMessageDelayed(100, 100);
                        return true;
                    }
                }
                return false;
            }
        });
        //初始化RecycleView，设置标签布局管理
        binding.recycleView.setHasFixedSize(true);
        // Six columns; the spacing formula and item decoration below assume the same count.
        mGridLayoutManager = new GridLayoutManager(application, 6);
        binding.recycleView.setLayoutManager(mGridLayoutManager);
        //设置间隔属性
        mItemSpacing = (getResources().getDisplayMetrics().widthPixels - (int) (getResources().getDimension(R.dimen.test_num_circle_height) * 6)) / 7;
        binding.recycleView.addItemDecoration(new GridSpacingItemDecoration(6, mItemSpacing, true));
        //设置适配器
        binding.recycleView.setAdapter(mAdapter = new CommonDataBindingRecyclerAdapter(mContext, 0, R.layout.view_test_num_item) {
            @Override
            public int getItemCount() {
                // Follows topics directly, so the grid shrinks as soon as a removal is notified.
                return topics.size();
            }

            @Override
            public <T extends ViewDataBinding> void initHeadView(T bind) {
            }

            @Override
            public <T extends ViewDataBinding> void initContentView(final T bind, final int position) {
                final ViewTestNumItemBinding binding = (ViewTestNumItemBinding) bind;
                binding.tvNum.setText(String.valueOf(position + 1));
                // The current cell comes from the label text: "4/10" makes position 3 current. An
                // answered question shows right or wrong wherever it is; an unanswered one shows
                // "now" if current and "undo" otherwise.
                if (position == Integer.parseInt(CollectFragment.this.binding.tvSumNum.getText().toString().trim().split("/")[0]) - 1) {
                    if (topics.get(position).getIsDone() == 1) {
                        if (topics.get(position).getIsRight() == 1)
                            binding.tvNum.setBackgroundResource(R.drawable.test_question_right);
                        else
                            binding.tvNum.setBackgroundResource(R.drawable.test_question_wrong);
                    } else
                        binding.tvNum.setBackgroundResource(R.drawable.test_question_now);
                } else {
                    if (topics.get(position).getIsDone() == 1) {
                        if (topics.get(position).getIsRight() == 1)
                            binding.tvNum.setBackgroundResource(R.drawable.test_question_right);
                        else
                            binding.tvNum.setBackgroundResource(R.drawable.test_question_wrong);
                    } else
                        binding.tvNum.setBackgroundResource(R.drawable.test_question_undo);
                }
                // A tap jumps the pager to that question without animation, redraws and scrolls
                // the grid, then toggles the sheet 300 ms later through mHandler.
                binding.tvNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.tvNum.setBackgroundResource(R.drawable.test_question_now);
                        CollectFragment.this.binding.vpQuestionText.setCurrentItem(position, false);
                        mAdapter.notifyDataSetChanged();
                        int scroll = CollectFragment.this.binding.vpQuestionText.getCurrentItem();
                        mGridLayoutManager.scrollToPositionWithOffset(scroll, mItemSpacing / 2);
                        mHandler.sendEmptyMessageDelayed(100, 300);
                    }
                });
            }
        });

        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Reaching the expanded state clears any leftover drag flag so the next tap on the
                // bar counts as a click.
                if (newState == BottomSheetBehavior.STATE_EXPANDED)
                    isClick = false;
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // The overlay is made lazily on the first slide, sized to the screen height minus
                // the status bar and the sheet's peek height; tapping it toggles the sheet.
                ViewGroup content = mContext.findViewById(android.R.id.content);
                if (mllShadow == null) {
                    mllShadow = new LinearLayout(mContext);
                    ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ScreenUtils.getScreenHeight(mContext) - ScreenUtils.getStatusHeight(mContext) - (int) getResources().getDimension(R.dimen.test_bottom_min_height));
                    mllShadow.setBackgroundColor(Color.BLACK);
                    mllShadow.setLayoutParams(layoutParams);
                    mllShadow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            switchBottom();
                        }
                    });
                    content.addView(mllShadow);
                }
                if (slideOffset == 0f) {
                    content.removeView(mllShadow);
                    mllShadow = null;
                } else {
                    // Alpha is 100 times the offset out of 255, so half open gives 50. The overlay
                    // moves up by the offset times the gap between the sheet's maximum and minimum
                    // heights.
                    mllShadow.getBackground().setAlpha((int) (100 * slideOffset));
                    mllShadow.setTranslationY(-slideOffset * (int) (getResources().getDimension(R.dimen.test_bottom_max_height) - getResources().getDimension(R.dimen.test_bottom_min_height)));
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Only the finish button acts here; clicks on lyOpenBottom, which also uses this listener,
        // fall through with no effect.
        if (view.getId() == R.id.btn_finish_test) {
            deleteCollectOrError(isError ? "2" : "1");
        }
    }

    /**
     * For "1" it sends action "cancel" to "question/collect"; for anything else an empty action to
     * "question/remove". Both use the current topic's varId and projectId.
     */
    private void deleteCollectOrError(final String CollectOrError) {
        HttpApiImpl api = new HttpApiImpl(mContext);
        showProgressDialog();
        api.AddCollectOrDeleteErrorAndCollect(getCurrentTopic().getVarId(), projectId,
                "1".equals(CollectOrError) ? "cancel" : "", "1".equals(CollectOrError) ? "question/collect" : "question/remove",
                new RequestClientCallBack<BaseResult<Object>>() {
                    @Override
                    public void callBack(BaseResult<Object> data, int ret) {
                        ToastUtils.show("移除成功！");
                        // Removing the last remaining question closes the screen instead of
                        // leaving an empty pager.
                        if (topics.size() == 1) {
                            activity.isBack = false;
                            mContext.finish();
                            return;
                        }
                        // Taking back the removed question's answer keeps right plus wrong
                        // comparable with the shrinking topic count used by the Integer event
                        // handler.
                        if (getCurrentTopic().getIsDone() == 1) {// 做过
                            if (getCurrentTopic().getIsRight() == 1) {// 答对
                                binding.tvRightNum.setText(String.format(Locale.CHINA, "%d", Integer.parseInt(binding.tvRightNum.getText().toString().trim()) - 1));
                            } else {
                                binding.tvWrongNum.setText(String.format(Locale.CHINA, "%d", Integer.parseInt(binding.tvWrongNum.getText().toString().trim()) - 1));
                            }
                        }
                        // Removal goes through the shared list, after which both adapters and the
                        // label are refreshed to the new size.
                        topics.remove(getCurrentTopic());
                        mFpaQuestion.notifyDataSetChanged();
                        binding.tvSumNum.setText(String.format(Locale.CHINA, "%d/%d", binding.vpQuestionText.getCurrentItem() + 1, topics.size()));
                        mAdapter.notifyDataSetChanged();
                        // The progress dialog is dismissed only on this path; the early finish for
                        // the last topic returns without it.
                        dismissProgressDialog();
                    }

                    @Override
                    public void failed(BaseResult<Object> data) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Indexes topics by the pager's current page, so it relies on the pager and the list staying
     * in step after removals.
     */
    private Topic getCurrentTopic() {
        return topics.get(binding.vpQuestionText.getCurrentItem());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so the onEventMainThread handlers
        // receive events for the fragment's whole lifetime, including before initData has run.
        EventBus.getDefault().register(CollectFragment.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(CollectFragment.this);
    }

    /**
     * Flips between expanded and collapsed; any other state, such as collapsed or dragging, opens
     * the sheet.
     */
    private void switchBottom() {
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Every message toggles the sheet whatever its what; the value 100 only lets the touch
     * listener cancel a pending toggle with removeMessages.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switchBottom();
        }
    };

}
