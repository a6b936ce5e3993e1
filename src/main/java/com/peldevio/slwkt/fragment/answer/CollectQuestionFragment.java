/*
 * Shows one quiz question from the Topic passed in the arguments. It draws the question title, the
 * choice options, any attached images and, once the question is answered or remember mode is on,
 * the reference answer and the analysis. If any option contains markup, every option becomes its
 * own WebView row in a LinearLayout; otherwise the options go through a ListView adapter. A tap
 * goes through itemClick: a single-choice question is graded on the first tap, while a
 * multi-choice question toggles options until the confirm button grades it. Grading changes the
 * Topic in place and is broadcast over EventBus as an EventUpdateRecycler, then the string
 * "settime", and one second later this fragment's position number. setContentView builds
 * everything straight away, so onCreate must already have set the host activity, whose
 * rememberMode is read throughout.
 */
package com.peldevio.slwkt.fragment.answer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.base.TopicUtils;
import com.peldevio.slwkt.databinding.AnswerPhotoItemBinding;
import com.peldevio.slwkt.databinding.FragmentImitateQuestionBinding;
import com.peldevio.slwkt.databinding.ViewChoiceItemBinding;
import com.peldevio.slwkt.model.entity.MultimediaEntity;
import com.peldevio.slwkt.model.entity.Option;
import com.peldevio.slwkt.model.result.EventUpdateRecycler;
import com.peldevio.slwkt.model.result.Topic;
import com.peldevio.slwkt.utils.ScreenUtils;
import com.peldevio.slwkt.utils.Tools;
import com.hjq.toast.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * The host activity must be a CommonFragmentActivity, because onCreate casts to it and several
 * methods read its rememberMode flag.
 */
public class CollectQuestionFragment extends ElectricBaseFragment {

    //WebView内容的公共样式
    private static final String css = "<style>\n                  \n                  html,body{\n                    background-color: #efefef;\n                    overflow: hidden;\n                    overflow-y: auto;\n                    word-wrap: break-word;\n                    word-break: break-all;\n                  }\n                  \n                  *{\n                    margin: 0;\n                    padding: 0;\n                    -webkit-tap-highlight-color: rgba(0, 0, 0, 0);\n                    -webkit-touch-callout: none;\n                    -webkit-user-select: none;\n                    -moz-user-select: none;\n                    -ms-user-select: none;\n\n                  }\n                  \n</style>";

    /**
     * Inflated in setContentView. Every view this fragment touches goes through this binding, so
     * no drawing method may run before inflation.
     */
    private FragmentImitateQuestionBinding binding;

    /**
     * Puts the view mode string, the position and the Topic into the arguments. lazyLoad reads
     * "intent" and "topic" back, and mHandler reposts "num" over EventBus after grading.
     */
    public static CollectQuestionFragment newInstance(int position, Topic topic, String intent) {
        CollectQuestionFragment learnPlatformChildFragment = new CollectQuestionFragment();
        Bundle b = new Bundle();
        b.putString("intent", intent);
        b.putInt("num", position);
        b.putSerializable("topic", topic);
        learnPlatformChildFragment.setArguments(b);
        return learnPlatformChildFragment;
    }

    /**
     * Replaced by topic.getOptions() in lazyLoad. Taps store the selection state on these Option
     * objects through setIsChecked, and showItem and the confirm button read it back.
     */
    private ArrayList<Option> answerList = new ArrayList<>();

    /**
     * Changed in place while answering: isDone, isRight and answer are set here, and later redraws
     * depend on them.
     */
    private Topic topic;
    //选项
    private CommonDataBindingBaseAdapter<Option, ViewChoiceItemBinding> mAdapter;

    //列表是否有h5
    private boolean hasHtml = false;
    /**
     * Its rememberMode flag blocks taps and makes showItem and showAnalysisContent show the
     * correct answers straight away.
     */
    private CommonFragmentActivity activty;

    /**
     * The value "查看试卷" (view paper) makes the question read-only: taps are ignored, the confirm
     * button stays hidden and the correct options are marked.
     */
    private String intent;

    /**
     * Runs from setContentView. If the arguments hold no topic it returns at once and the layout
     * stays empty.
     */
    @Override
    protected void lazyLoad() {
        intent = getArguments().getString("intent");
        topic = (Topic) getArguments().getSerializable("topic");
        if (topic == null) {
            return;
        }

        topic.setAnalysisPics(topic.getAnalysisPics());
        topic.setQuestionTitlePics(topic.getQuestionTitlePics());

        if (topic != null && !TextUtils.isEmpty(topic.getVarQuestionsContent())) {

            // Content with H5 tags, as judged by TopicUtils, goes into the WebView with the shared
            // css prefix. The question type is shown in full-width brackets in a blue floated div,
            // followed by the content. For example, type "单选" shows as "（单选）" followed by the
            // content.
            if (TopicUtils.containsH5Tag(topic.getVarQuestionsContent())) {
                binding.webview.setVisibility(View.VISIBLE);
                binding.questionTitle.setVisibility(View.GONE);
                binding.webview.loadDataWithBaseURL(null, css + "<div style='float: left;display'><font color='#0079d6' background-color: 'green'>content</font></div>".replace("content",
                        "（" + topic.getIntQuestionsType() + "）") + "<div style='float: left;display'><font color='#0079d6' background-color: 'green'>content</font></div>".replace("content",
                        topic.getVarQuestionsContent()), "text/html", "utf-8", null);

            } else {
                binding.webview.setVisibility(View.GONE);
                binding.questionTitle.setVisibility(View.VISIBLE);
                // Plain content skips the WebView. The TextView gets the bracketed type and the
                // content through Tools.fromHtml.
                binding.questionTitle.setText(Tools.fromHtml("<font color='#0079d6' background-color: 'green'>( " + topic.getIntQuestionsType() + " )</font> " + topic.getVarQuestionsContent()));
            }
        }

        //是否是多选并且没有回答
        if ("多选".equals(topic.getIntQuestionsType()) && topic.getIsDone() == 0) {
            // The confirm button only matters for an unanswered multi-choice question outside
            // remember mode. The view-paper check below runs later and hides it again in that
            // mode.
            if (!activty.rememberMode)
                binding.tvSure.setVisibility(View.VISIBLE);
            else
                binding.tvSure.setVisibility(View.GONE);
        } else {
            binding.tvSure.setVisibility(View.GONE);
        }

        // This can run before the options are built because it only touches the answer and
        // analysis views.
        showAnalysisContent();

        // onClick switches on the view id, and only tv_sure has a case there.
        binding.tvSure.setOnClickListener(this);

        //查看试卷不显示确定
        if ("查看试卷".equals(intent)) {
            binding.tvSure.setVisibility(View.GONE);
        }

        answerList = topic.getOptions();

        // A grid of title attachments. Each cell is a square one third of the screen width minus
        // Tools.dip2px(mContext, 35). For example, if that conversion gives 105 px on a 1080 px
        // screen, each side is (1080 - 105) / 3 = 325 px.
        if (null != topic.getQuestionTitleFiles() && topic.getQuestionTitleFiles().size() > 0) {
            binding.gridview.setVisibility(View.VISIBLE);
            binding.gridview.setAdapter(new CommonDataBindingBaseAdapter<MultimediaEntity, AnswerPhotoItemBinding>(R.layout.answer_photo_item,
                    mContext, topic.getQuestionTitleFiles()) {

                @Override
                public void initContentView(AnswerPhotoItemBinding binding, final int position, final MultimediaEntity entity) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.image.getLayoutParams();
                    int width = (ScreenUtils.getScreenWidth(mContext) - Tools.dip2px(mContext, 35)) / 3;
                    params.width = width;
                    params.height = width;
                    binding.image.setLayoutParams(params);
                    binding.image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping a thumbnail passes its URL to
                            // PlatformQuestionWithPageFragment.showDialog.
                            PlatformQuestionWithPageFragment.showDialog(entity.getMimeUrl(), mContext);
                        }
                    });
                    //把URL赋值我ImageView,图片异步加载问题
                    BaseInfo.setImageByUrl(binding.image, entity.getMimeUrl(), R.mipmap.testvedio);
                }
            });
        }
        //数组为空直接不做处理
        if (answerList == null || answerList.size() == 0)
            return;
        // One option whose text contains both ">" and "</" is enough to put all options in WebView
        // mode. "<b>x</b>" matches, while "a > b" does not, because it lacks a closing tag.
        for (int i = 0; i < answerList.size(); i++) {
            if (!TextUtils.isEmpty(answerList.get(i).getOptionContent()) && answerList.get(i).getOptionContent().contains(">") && answerList.get(i).getOptionContent().contains("</")) {
                hasHtml = true;
                break;
            }
        }
        //判断ABCD选项里面有没有html元素
        if (hasHtml) {
            //每个选项里面有相互独立的View把它分开来
            for (int i = 0; i < answerList.size(); i++) {
                // Each option gets a 20dp spacer View followed by an inflated row, both added to
                // answerLl in list order.
                Option answer = answerList.get(i);
                final FrameLayout linearLayout = (FrameLayout) View.inflate(mContext, R.layout.webview_choice_item, null);
                WebView webView = linearLayout.findViewById(R.id.webview);
                // A click on the view_webview child is forwarded with performClick to the row, so
                // it reaches the row listener that holds the option index.
                linearLayout.findViewById(R.id.view_webview).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        linearLayout.performClick();
                    }
                });
                View view = new View(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 20));
                view.setLayoutParams(params);
                binding.answerLl.addView(view);
                binding.answerLl.addView(linearLayout);
                // The option HTML is wrapped in a grey div after the shared css so every row
                // shares one style.
                webView.loadDataWithBaseURL(null, css + "<div style='color:#4b4b4b ;'>content</div>".replace("content",
                        answer.getOptionContent()), "text/html", "utf-8", null);
                TextView iv_choice_id = linearLayout.findViewById(R.id.iv_choice_id);
                showItem(answer, iv_choice_id);
                // tvList is filled in the same order as answerList. notifyLinearLayout pairs them
                // by index, so this order must be kept.
                tvList.add(iv_choice_id);
                // The tag holds the option index. The click listener reads it back and passes it
                // to itemClick with isWebView set to true.
                linearLayout.setTag(i);
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = (Integer) v.getTag();
                        itemClick(pos, true);
                    }
                });


            }
        } else {
            // Adapter mode. mAdapter stays null in WebView mode, and itemClick and onClick use
            // that to choose how to redraw.
            mAdapter = new CommonDataBindingBaseAdapter<Option, ViewChoiceItemBinding>(R.layout.view_choice_item,
                    mContext, answerList) {

                @Override
                public void initContentView(ViewChoiceItemBinding binding, int position, Option entity) {
                    binding.tvChoiceText.setText(entity.getOptionContent());
                    binding.ivChoiceId.setText(entity.getoType());

                    // An option with a MIME URL shows a square thumbnail instead of its text,
                    // sized the same way as the title attachments.
                    if (!TextUtils.isEmpty(entity.getMimeUrl())) {
                        binding.tvChoiceText.setVisibility(View.GONE);
                        binding.image.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.image.getLayoutParams();
                        int width = (ScreenUtils.getScreenWidth(mContext) - Tools.dip2px(mContext, 35)) / 3;
                        params.width = width;
                        params.height = width;
                        binding.image.setLayoutParams(params);
                        binding.image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PlatformQuestionWithPageFragment.showDialog(entity.getMimeUrl(), mContext);
                            }
                        });
                        //把URL赋值我ImageView,图片异步加载问题
                        BaseInfo.setImageByUrl(binding.image, entity.getMimeUrl(), R.mipmap.testvedio);
                    } else {
                        binding.tvChoiceText.setVisibility(View.VISIBLE);
                        binding.image.setVisibility(View.GONE);
                    }
                    // The badge is recalculated every time a row is bound, so calling
                    // notifyDataSetChanged is enough to show new grading.
                    showItem(entity, binding.ivChoiceId);
                }
            };
            binding.answerLv.setAdapter(mAdapter);
        }

        // Registered in both modes. In WebView mode no adapter is set on answerLv here, and taps
        // arrive through the row listeners instead.
        binding.answerLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                itemClick(position, false);
            }
        });

    }

    //选择ABCD选项里面的内容的话需要刷新所有item
    private ArrayList<TextView> tvList = new ArrayList<>();

    /**
     * Read-only modes return early. If the question is already done, the state is left alone and
     * only the views are redrawn. isWebView chooses between redrawing the tvList rows and
     * refreshing mAdapter.
     */
    private void itemClick(int position, boolean isWebView) {

        //查看试卷或记忆模式下不处理点击
        if ("查看试卷".equals(intent) || activty.rememberMode)
            return;

        //已经做过不处理
        if (topic.getIsDone() == 0) {
            //不是同时多选
            if (!"多选".equals(topic.getIntQuestionsType())) {
                // A single-choice question is graded on the first tap of an unchecked option. The
                // option's oType must equal the full answer string exactly, then isRight is set
                // and the result is posted with the chosen letter plus BaseInfo.splitChar.
                if (answerList.get(position).getIsChecked() == 0) {
                    answerList.get(position).setIsChecked(1);
                    if (answerList.get(position).getoType().equals(topic.getVarQuestionsAnswer())) {
                        topic.setIsRight(1);


                        // The posted index is the topic id minus one. For example, id 5 posts 4.
                        EventBus.getDefault().post(new EventUpdateRecycler(true,
                                Integer.parseInt(topic.getId() - 1 + ""), answerList.get(position).getoType() + BaseInfo.splitChar));

                    } else {
                        topic.setIsRight(0);
                        EventBus.getDefault().post(new EventUpdateRecycler(false,
                                Integer.parseInt(topic.getId() - 1 + ""), answerList.get(position).getoType() + BaseInfo.splitChar));

                    }
                    // Marking the question done here means that any later tap skips this whole
                    // block and only redraws.
                    topic.setIsDone(1);

                }
                // The order is: show the analysis, queue message 100 so mHandler posts the
                // position after 1000 ms, then post "settime" right away.
                showAnalysisContent();
                mHandler.sendEmptyMessageDelayed(100, 1000);

                EventBus.getDefault().post("settime");

            } else {
                // A multi-choice tap only toggles the option. Grading waits for the confirm button
                // in onClick.
                if (answerList.get(position).getIsChecked() == 0) {
                    answerList.get(position).setIsChecked(1);

                } else {
                    answerList.get(position).setIsChecked(0);

                }

            }

        }
        if (isWebView) {
            notifyLinearLayout(tvList);
        } else {
            // Only reached in adapter mode, where mAdapter has been created.
            mAdapter.notifyDataSetChanged();
        }


    }

    //显示答案与试题解析
    private void showAnalysisContent() {

        // The answer block is shown once the question is done or remember mode is on. Subjective
        // questions also enter the branch below so their reference answer can be drawn.
        boolean isShowAnswer = topic.getIsDone() == 1 ||
                activty.rememberMode;

        if (isShowAnswer || topic.getIsSubjective() == 1) {

            if (topic.getIsSubjective() == 1) {
                //如果是填空题
                if ("填空".equals(topic.getIntQuestionsType())) {
                    StringBuilder builder = new StringBuilder();
                    // Fill-in answers with several blanks are split on "&&" and numbered. For
                    // example, "x&&y" becomes "空1答案：x<br>空2答案：y<br>". An answer without "&&" is
                    // shown as it is.
                    if (!TextUtils.isEmpty(topic.getVarQuestionsAnswer()) && topic.getVarQuestionsAnswer().contains("&&")) {

                        String[] split = topic.getVarQuestionsAnswer().split("&&");
                        for (int i = 0; i < split.length; i++) {
                            builder.append("空").append(i + 1).append("答案：").append(split[i]).append("<br>");
                        }
                    } else {
                        builder.append(topic.getVarQuestionsAnswer());
                    }
                    // The first div is the blue wrapper with empty content, followed by the grey
                    // div holding the answers.
                    binding.subjectiveWebview.loadDataWithBaseURL(null, css + "<div style='float: left;display'><font color='#0079d6' background-color: 'green'>content</font></div>".replace("content",
                            "") + "<div style='color:#4b4b4b ;'>content</div>".replace("content", builder.toString()), "text/html", "utf-8", null);
                } else {
                    // Other subjective types show the stored answer after the "参考答案：" (reference
                    // answer) label.
                    binding.subjectiveWebview.loadDataWithBaseURL(null, css + "<div style='float: left;display'><font color='#0079d6' background-color: 'green'>content</font></div>".replace("content",
                            "") + "<div style='color:#4b4b4b ;'>content</div>".replace("content",
                            "参考答案：" + topic.getVarQuestionsAnswer()), "text/html", "utf-8", null);
                }


                // Reference answer images use a narrower cell: one third of the screen width minus
                // Tools.dip2px(mContext, 60). The computed width is also appended to the URL as w
                // and h parameters.
                if (null != topic.getVarQuestionsAnswerPic() && topic.getVarQuestionsAnswerPic().size() > 0) {

                    binding.subjectiveGridview.setAdapter(new CommonDataBindingBaseAdapter<MultimediaEntity, AnswerPhotoItemBinding>(R.layout.answer_photo_item,
                            mContext, topic.getVarQuestionsAnswerPic()) {

                        @Override
                        public void initContentView(AnswerPhotoItemBinding binding, int position, final MultimediaEntity entity) {
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.image.getLayoutParams();
                            int width = (ScreenUtils.getScreenWidth(mContext) - Tools.dip2px(mContext, 60)) / 3;
                            params.width = width;
                            params.height = width;
                            binding.image.setLayoutParams(params);
                            binding.image.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PlatformQuestionWithPageFragment.showDialog(entity.getMimeUrl(), mContext);
                                }
                            });
                            //把URL赋值我ImageView,图片异步加载问题
                            BaseInfo.setImageByUrl(binding.image, entity.getMimeUrl() + "&w=" + width + "&h=" + width, R.mipmap.testvedio);
                        }
                    });
                }
            }


            if (topic != null && !TextUtils.isEmpty(topic.getAnalysisContent())) {

                // The analysis goes into the WebView when it has H5 tags and into the TextView
                // otherwise. An empty analysis shows the "暂无解析" (no analysis yet) placeholder
                // under the same "试题解析：" label.
                if (TopicUtils.containsH5Tag(topic.getAnalysisContent())) {
                    binding.rightWebview.setVisibility(View.VISIBLE);
                    binding.rightAnswer.setVisibility(View.GONE);
                    binding.rightWebview.loadDataWithBaseURL(null, css + "<div style='float: left;display'><font color='#0079d6' background-color: 'green'>content</font></div>".replace("content",
                            "试题解析：") + "<div style='color:#4b4b4b ;'>content</div>".replace("content",
                            topic.getAnalysisContent()), "text/html", "utf-8", null);
                } else {
                    binding.rightWebview.setVisibility(View.GONE);
                    binding.rightAnswer.setVisibility(View.VISIBLE);
                    binding.rightAnswer.setText(Tools.fromHtml("<font color='#0079d6' background-color: 'green'>试题解析：</font> " + topic.getAnalysisContent()));
                }
            } else {
                binding.rightWebview.setVisibility(View.GONE);
                binding.rightAnswer.setVisibility(View.VISIBLE);
                binding.rightAnswer.setText(Tools.fromHtml("<font color='#0079d6' background-color: 'green'>试题解析：</font> " + "暂无解析"));
            }

            // Analysis attachments use the same square cell and size parameters as the reference
            // answer images.
            if (null != topic.getAnalysisFiles() && topic.getAnalysisFiles().size() > 0) {
                binding.rightGridview.setVisibility(View.VISIBLE);
                binding.rightGridview.setAdapter(new CommonDataBindingBaseAdapter<MultimediaEntity, AnswerPhotoItemBinding>(R.layout.answer_photo_item,
                        mContext, topic.getAnalysisFiles()) {

                    @Override
                    public void initContentView(AnswerPhotoItemBinding binding, int position, final MultimediaEntity entity) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.image.getLayoutParams();
                        int width = (ScreenUtils.getScreenWidth(mContext) - Tools.dip2px(mContext, 60)) / 3;
                        params.width = width;
                        params.height = width;
                        binding.image.setLayoutParams(params);
                        binding.image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PlatformQuestionWithPageFragment.showDialog(entity.getMimeUrl(), mContext);
                            }
                        });
                        //把URL赋值我ImageView,图片异步加载问题
                        BaseInfo.setImageByUrl(binding.image, entity.getMimeUrl() + "&w=" + width + "&h=" + width, R.mipmap.testvedio);
                    }
                });
            }

        } else {
            // Only the analysis views are hidden here, and only this branch hides them.
            binding.rightWebview.setVisibility(View.GONE);
            binding.rightAnswer.setVisibility(View.GONE);
            binding.rightGridview.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws the WebView-mode badges by pairing tvList[i] with answerList[i]. It does nothing in
     * adapter mode, where tvList is never filled.
     */
    private void notifyLinearLayout(ArrayList<TextView> listLinearLayout) {
        if (listLinearLayout.size() > 0) {
            for (int i = 0; i < listLinearLayout.size(); i++) {
                showItem(answerList.get(i), listLinearLayout.get(i));
            }
        }
    }

    /**
     * 展示判卷后的结果
     */
    private void showItem(Option answer, TextView ivChoicenId) {
        // Once a single-choice question is done: if it was answered right, the checked option
        // shows selected_ture with no letter and the others show their letter on selected_not. If
        // it was wrong, the checked option shows selected_false, the correct option shows
        // selected_ture, and the rest stay plain.
        if (topic.getIsDone() == 1) {
            //如果是单选
            if (!"多选".equals(topic.getIntQuestionsType())) {
                //如果做对了不显示A
                if (topic.getIsRight() == 1) {
                    if (answer.getIsChecked() == 0) {
                        ivChoicenId.setBackgroundResource(R.mipmap.selected_not);
                        ivChoicenId.setTextColor(getResources().getColor(R.color.text_color_black));
                        ivChoicenId.setText(answer.getoType());
                    } else {
                        ivChoicenId.setBackgroundResource(R.mipmap.selected_ture);
                        ivChoicenId.setText("");
                    }
                } else {
                    //没做对但是初始值是0
                    if (answer.getIsChecked() == 0) {
                        //正确答案显示对
                        if (answer.getoType().equals(topic.getVarQuestionsAnswer())) {
                            ivChoicenId.setBackgroundResource(R.mipmap.selected_ture);
                            ivChoicenId.setText("");
                        } else {
                            ivChoicenId.setBackgroundResource(R.mipmap.selected_not);
                            ivChoicenId.setText(answer.getoType());
                        }
                    } else {
                        ivChoicenId.setBackgroundResource(R.mipmap.selected_false);
                        ivChoicenId.setText("");
                    }
                }
            } else {
                //多选已经做出来了,没有选择
                if (answer.getIsChecked() == 0) {
                    // Multi-choice grading tests letters with contains on the answer string. For
                    // example, with the answer "ACD", an unchecked C shows selected_done with a
                    // white letter to mark it as missed, and an unchecked B stays plain.
                    if (topic.getVarQuestionsAnswer().contains(answer.getoType())) {
                        ivChoicenId.setBackgroundResource(R.mipmap.selected_done);
                        ivChoicenId.setTextColor(getResources().getColor(R.color.white));
                        ivChoicenId.setText(answer.getoType());
                    } else {
                        ivChoicenId.setBackgroundResource(R.mipmap.selected_not);
                        ivChoicenId.setTextColor(getResources().getColor(R.color.text_color_black));
                        ivChoicenId.setText(answer.getoType());
                    }
                } else {
                    //多选已经做出来了，选择项是对的
                    if (topic.getVarQuestionsAnswer().contains(answer.getoType())) {
                        ivChoicenId.setBackgroundResource(R.mipmap.selected_ture);
                        ivChoicenId.setText("");
                    } else {
                        ivChoicenId.setBackgroundResource(R.mipmap.selected_false);
                        ivChoicenId.setText("");
                    }
                }
            }
        } else {
            //查看试卷，直接填充
            if ("查看试卷".equals(intent) || activty.rememberMode) {
                // In view-paper or remember mode an unanswered question marks every option
                // contained in the correct answer as selected_ture.
                if (topic.getVarQuestionsAnswer().contains(answer.getoType())) {
                    ivChoicenId.setBackgroundResource(R.mipmap.selected_ture);
                    ivChoicenId.setTextColor(getResources().getColor(R.color.white));
                    ivChoicenId.setText("");

                } else {
                    ivChoicenId.setBackgroundResource(R.mipmap.selected_not);
                    ivChoicenId.setTextColor(getResources().getColor(R.color.text_color_black));
                    ivChoicenId.setText(answer.getoType());
                }
            } else {
                //多选需要选择效果
                if ("多选".equals(topic.getIntQuestionsType())) {

                    // While a multi-choice question is being answered, checked options show
                    // selected_done with a white letter, so the choice can still be toggled.
                    if (answer.getIsChecked() == 0) {
                        ivChoicenId.setBackgroundResource(R.mipmap.selected_not);
                        ivChoicenId.setTextColor(getResources().getColor(R.color.text_color_black));
                        ivChoicenId.setText(answer.getoType());

                    } else {
                        ivChoicenId.setBackgroundResource(R.mipmap.selected_done);
                        ivChoicenId.setText(answer.getoType());
                        ivChoicenId.setTextColor(getResources().getColor(R.color.white));

                    }

                } else {
                    // An unanswered single-choice option always shows as plain, because grading
                    // happens on the first tap.
                    ivChoicenId.setBackgroundResource(R.mipmap.selected_not);
                    ivChoicenId.setTextColor(getResources().getColor(R.color.text_color_black));
                    ivChoicenId.setText(answer.getoType());

                }
            }

        }
    }

    /**
     * Views come from the data binding, so there is nothing to look up here.
     */
    @Override
    public void findViewById(View view) {
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent. The root click listener goes to onClick, whose switch has no
        // case for it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_imitate_question, null, false);
        binding.lyRoot.setOnClickListener(this);

        // The question is built during view creation, which needs activty, and activty is set in
        // onCreate.
        lazyLoad();
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activty = (CommonFragmentActivity) getActivity();
        // Registering lets EventBus deliver to the onEventMainThread methods on the main thread,
        // matched by parameter type.
        EventBus.getDefault().register(this);
    }

    /**
     * Created with the no-argument constructor, so messages run on the looper of the thread that
     * creates the fragment. The message code is ignored: every message posts the "num" argument as
     * an Integer event.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            EventBus.getDefault().post(getArguments().getInt("num"));
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * These Integer, Topic, String and EventUpdateRecycler receivers do nothing. Events this
     * fragment posts itself, such as "settime" and its position, also arrive here.
     */
    public void onEventMainThread(Integer num) {
    }

    public void onEventMainThread(Topic topic) {
    }

    public void onEventMainThread(String event) {
    }

    public void onEventMainThread(EventUpdateRecycler eventUpdateRecycler) {
    }

    /**
     * A Boolean event redraws the option badges in whichever mode is active and refreshes the
     * answer section. For an unanswered multi-choice question, true hides the confirm button and
     * false shows it.
     */
    public void onEventMainThread(Boolean hideSure) {

        if (hasHtml) {
            notifyLinearLayout(tvList);
        } else if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        if ("多选".equals(topic.getIntQuestionsType()) && topic.getIsDone() == 0) {
            if (hideSure)
                binding.tvSure.setVisibility(View.GONE);
            else
                binding.tvSure.setVisibility(View.VISIBLE);
        }


        showAnalysisContent();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_sure:
                // Multi-choice confirm. It does nothing if there are no options or the question is
                // already graded.
                if (answerList == null || answerList.size() == 0)
                    return;
                if (topic.getIsDone() == 1) {
                    return;
                } else {
                    // Collects the checked letters in list order. For example, A and C checked
                    // give "AC".
                    StringBuilder buf = new StringBuilder();
                    for (int i = 0; i < answerList.size(); i++) {
                        if (answerList.get(i).getIsChecked() == 1) {
                            buf.append(answerList.get(i).getoType());
                        }
                    }
                    // Fewer than two characters shows the "请至少选择两个答案!" (choose at least two
                    // answers) toast and grades nothing.
                    if (buf.length() > 1) {
                        topic.setIsDone(1);
                        // An exact string comparison, so the answer must list its letters in
                        // option order. "AC" matches "AC" but not "CA", and "A" alone never
                        // reaches this check.
                        if (topic.getVarQuestionsAnswer().equals(buf.toString())) {
                            topic.setIsRight(1);
                            EventBus.getDefault().post(new EventUpdateRecycler(true,
                                    Integer.parseInt(topic.getId() - 1 + ""), buf.toString()));

                        } else {
                            topic.setIsRight(0);
                            EventBus.getDefault().post(new EventUpdateRecycler(false,
                                    Integer.parseInt(topic.getId() - 1 + ""), buf.toString()));

                        }
                        //填入答案
                        topic.setAnswer(buf.toString());

                        // A null mAdapter means WebView mode, so the tvList badges are redrawn
                        // instead.
                        if (null == mAdapter) {
                            notifyLinearLayout(tvList);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                        binding.tvSure.setVisibility(View.GONE);
                        showAnalysisContent();
                        // The same sequence as a single-choice answer: "settime" is posted now and
                        // the position follows after 1000 ms.
                        EventBus.getDefault().post("settime");
                        //延时发送当前题号
                        mHandler.sendEmptyMessageDelayed(100, 1000);
                    } else {
                        ToastUtils.show("请至少选择两个答案!");
                    }
                }

                break;

        }
    }
}
