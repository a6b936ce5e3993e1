/*
 * Displays one exam or practice question per page and records the user's answer. The Topic comes
 * from the arguments in preview mode. Otherwise it is read from the local database by serial
 * number, and its 50-question page is fetched from the server when missing. fillcontent renders
 * the stem, then one of three answer areas: option rows, a fill-in gap list, or a short-answer
 * editor. The choice depends on isSubjective and the question type. Taps go through itemClik or
 * the confirm button in onClick, which set isDone/isRight, persist, post EventBus events and
 * reveal the analysis. Typed answers return through onActivityResult. The intent string selects
 * the read-only viewing modes.
 */
package com.peldevio.slwkt.fragment.answer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.peldevio.photoselectmoudle.widget.CommonPictureChooseView;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.AnswerPhotoItemBinding;
import com.peldevio.slwkt.databinding.FragmentPlatformImitateQuestionBinding;
import com.peldevio.slwkt.databinding.GapItemBinding;
import com.peldevio.slwkt.databinding.ViewChoiceItemBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.event.ExerciseSettimeEvent;
import com.peldevio.slwkt.http.HttpGetTopics;
import com.peldevio.slwkt.model.entity.Gap;
import com.peldevio.slwkt.model.entity.MultimediaEntity;
import com.peldevio.slwkt.model.entity.Option;
import com.peldevio.slwkt.model.result.EventUpdateRecycler;
import com.peldevio.slwkt.model.result.ExerciseResult;
import com.peldevio.slwkt.model.result.Topic;
import com.peldevio.slwkt.utils.DatabaseUtils;
import com.peldevio.slwkt.utils.ScreenUtils;
import com.peldevio.slwkt.utils.Tools;
import com.hjq.toast.ToastUtils;
import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.assit.QueryBuilder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * The fragment depends on a CommonFragmentActivity host (cast in onCreate) and on a
 * PlatformExamWithPageFragment registered under that exact tag in the activity's fragment manager.
 */
public class PlatformQuestionWithPageFragment extends ElectricBaseFragment {
    /**
     * Database/network mode: position under "num" is both the serialNumber query key and the
     * source of the page number, and examid goes under "action"; "isPre" is not written, so
     * lazyLoad reads it as false.
     */
    public static PlatformQuestionWithPageFragment newInstance(int position, String intentString, String examid) {
        PlatformQuestionWithPageFragment fragment = new PlatformQuestionWithPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent", intentString);
        bundle.putInt("num", position);
        bundle.putString("action",examid);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Preview mode: the Topic travels serialized in the arguments and is shown directly, so no
     * database query or network request is made and no "action" is stored.
     */
    public static PlatformQuestionWithPageFragment newInstance(final int position, String intent, boolean isPre, Topic topic) {
        PlatformQuestionWithPageFragment fragment = new PlatformQuestionWithPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent", intent);
        bundle.putInt("num", position);
        bundle.putBoolean("isPre", isPre);
        bundle.putSerializable("topic",topic);
        fragment.setArguments(bundle);
        return fragment;
    }
    private FragmentPlatformImitateQuestionBinding binding;
    /**
     * The current topic's options; itemClik, notifyLinearLayout and showItem index into it by
     * position, so its order must match the adapter rows and tvList.
     */
    private ArrayList<Option> answerList = new ArrayList<>();
    private CommonDataBindingBaseAdapter mAdapter;
    private DataBase dataBase;
    private Topic topic;
    private String intent;
    /**
     * Parent pager fragment found by tag; only the network success callback uses it, to record the
     * loaded page and refresh the collect icon.
     */
    private PlatformExamWithPageFragment fragment;
    /**
     * Host activity; its rememberMode flag blocks answering in itemClik and makes showItem mark
     * the correct options.
     */
    private CommonFragmentActivity activty;
    private boolean isPre;
    /**
     * Runs from setContentView after binding and dataBase are assigned, so both must exist before
     * this call; every new view reloads the topic from scratch.
     */
    protected void lazyLoad() {
        intent = getArguments().getString("intent");
        String examid = getArguments().getString("action");
        int position = getArguments().getInt("num");
        isPre=getArguments().getBoolean("isPre");
        fragment = ((PlatformExamWithPageFragment) mContext.getSupportFragmentManager().findFragmentByTag("PlatformExamWithPageFragment"));
        if (isPre) {
            topic = (Topic) getArguments().getSerializable("topic");
            fillcontent();
        } else {
            QueryBuilder qbTest = new QueryBuilder(Topic.class);
            // The query matches the page position against serialNumber as a string, e.g. position
            // 73 queries serialNumber "73".
            qbTest.where("serialNumber=?", new String[]{position + ""});
            final ArrayList<Topic> list = dataBase.query(qbTest);
            // Nothing cached for this position, so the page is fetched; GetData reuses the same
            // QueryBuilder to read the topic back afterwards.
            if (list == null || list.size() == 0) {
                GetData(examid, position, qbTest);
            } else {
                topic = list.get(0);
                fillcontent();
            }
        }

        //拦截加载层的点击
        binding.llProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    //主观题展示答案相关html
    private void showAnalysisContent() {
        //展示主观题相关内容
        if (topic.getIsSubjective() == 1) {
            // For "填空" the reference answer is split on "&&" into one line per blank, e.g. "x&&y"
            // becomes "空1答案：x<br>空2答案：y<br>"; an answer without "&&" is shown whole.
            if ("填空".equals(topic.getIntQuestionsType())) {
                StringBuilder sb = new StringBuilder();
                if(!TextUtils.isEmpty( topic.getVarQuestionsAnswer())&&topic.getVarQuestionsAnswer().contains("&&")){
                    String[] str = topic.getVarQuestionsAnswer().split("&&");
                    for (int i = 0; i < str.length; i++) {
                        sb.append("空" + (i + 1) + "答案：" + str[i] + "<br>");
                    }
                }else{
                    sb.append( topic.getVarQuestionsAnswer());
                }
                // Each WebView document is the style block, then the type label with an empty
                // label, then questiontitle with its "content" placeholder replaced by the answer
                // HTML.
                binding.subjectiveWebview.loadDataWithBaseURL(null, style+type.replace("content", "")+questiontitle.replace("content",sb.toString()), "text/html", "utf-8", null);
            } else {
                binding.subjectiveWebview.loadDataWithBaseURL(null, style+type.replace("content", "")+questiontitle.replace("content","参考答案："+ topic.getVarQuestionsAnswer()), "text/html", "utf-8", null);
            }
            // Reference-answer pictures go in a grid only when the list is non-null and non-empty;
            // tapping one opens it full screen through showDialog.
            if (topic.getVarQuestionsAnswerPic()  != null &&  topic.getVarQuestionsAnswerPic().size() > 0) {
                binding.subjectiveGridview.setAdapter(new CommonDataBindingBaseAdapter<MultimediaEntity, AnswerPhotoItemBinding>(R.layout.answer_photo_item, mContext,  topic.getVarQuestionsAnswerPic()) {
                    @Override
                    public void initContentView(AnswerPhotoItemBinding binding, int position, final MultimediaEntity entity) {
                        LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) binding.image.getLayoutParams();
                        // Three square tiles per row after subtracting 60dp, e.g. a 1080px screen
                        // at density 3 gives (1080 - 180) / 3 = 300px; the same size is appended
                        // to the URL as &w= and &h= parameters.
                        int imagewidth=(ScreenUtils.getScreenWidth(mContext)-Tools.dip2px(mContext,60))/3;
                        linearParams.width = imagewidth;
                        linearParams.height = imagewidth;
                        binding.image.setLayoutParams(linearParams);
                        binding.image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showDialog(entity.getMimeUrl(), mContext);
                            }
                        });
                        BaseInfo.setImageByUrl(binding.image,entity.getMimeUrl()+"&w="+imagewidth+"&h="+imagewidth,R.mipmap.testvedio);
                    }
                });
            }
        }
        if (topic != null && !TextUtils.isEmpty(topic.getAnalysisContent())) {
            // Text containing both ">" and "</" is treated as HTML and rendered in the WebView;
            // anything else goes to the TextView through Tools.fromHtml with a coloured "试题解析："
            // label.
            if(topic.getAnalysisContent().contains(">")&&topic.getAnalysisContent().contains("</")){
                binding.rightWebview.setVisibility(View.VISIBLE);
                binding.rightAnswer.setVisibility(View.GONE);
                binding.rightWebview.loadDataWithBaseURL(null, style+type.replace("content", "试题解析：")+questiontitle.replace("content",topic.getAnalysisContent()), "text/html", "utf-8", null);
            }else{
                binding.rightWebview.setVisibility(View.GONE);
                binding.rightAnswer.setVisibility(View.VISIBLE);
                binding.rightAnswer.setText(Tools.fromHtml("<font color='#0079d6' background-color: 'green'>试题解析：</font> " + topic.getAnalysisContent()));
            }
        } else {
            // Without analysis text the TextView still shows the label, followed by the "暂无解析"
            // placeholder.
            binding.rightWebview.setVisibility(View.GONE);
            binding.rightAnswer.setVisibility(View.VISIBLE);
            binding.rightAnswer.setText(Tools.fromHtml("<font color='#0079d6' background-color: 'green'>试题解析：</font> 暂无解析"));
        }
        // Analysis files use the same tile sizing, full-screen tap and URL size parameters as the
        // reference-answer pictures.
        if (topic.getAnalysisFiles()  != null &&  topic.getAnalysisFiles().size() > 0) {
            binding.rightGridview.setAdapter(new CommonDataBindingBaseAdapter<MultimediaEntity, AnswerPhotoItemBinding>(R.layout.answer_photo_item, mContext,  topic.getAnalysisFiles()) {
                @Override
                public void initContentView(AnswerPhotoItemBinding binding, int position, final MultimediaEntity entity) {

                    LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) binding.image.getLayoutParams();
                    int imagewidth=(ScreenUtils.getScreenWidth(mContext)-Tools.dip2px(mContext,60))/3;
                    linearParams.width = imagewidth;
                    linearParams.height = imagewidth;
                    binding.image.setLayoutParams(linearParams);
                    binding.image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDialog(entity.getMimeUrl(), mContext);
                        }
                    });
                    BaseInfo.setImageByUrl(binding.image,entity.getMimeUrl()+"&w="+imagewidth+"&h="+imagewidth,R.mipmap.testvedio);

                }
            });
        }
    }

    /**
     * Shows the progress layer and requests page countPage(position), passing the project id taken
     * from the host activity's "intent_scan_project_id" extra.
     */
    private void GetData(String examid,final int position, final QueryBuilder qbTest) {
        binding.llProgress.setVisibility(View.VISIBLE);
        new HttpGetTopics(this.application).GetTopics(mContext.getIntent().getStringExtra("intent_scan_project_id"), countPage(position), mContext, examid, new HttpGetTopics.CallBack() {
            @Override
            public void callBack(boolean flag, int page, int getCount, ExerciseResult result) {
                // The callback can arrive after the fragment has left its activity; in that case
                // it returns before touching views or the database.
                if (getActivity()==null) {
                    return;
                }
                // On success the same serialNumber query is run again; if it still finds nothing,
                // the progress layer is hidden and the page stays empty.
                if (flag) {
                    fragment.updatePageMap(page);
                    final ArrayList<Topic> list = (ArrayList<Topic>) dataBase.query(qbTest);
                    if (list != null && list.size() > 0) {
                        topic = list.get(0);
                        fragment.updateCollectIcon(topic.getChrIsCollect());
                        fillcontent();
                    }
                    binding.llProgress.setVisibility(View.GONE);
                } else {
                    if(getActivity()==null){return;}
                    binding.pb.setVisibility(View.GONE);
                    binding.reload.setVisibility(View.VISIBLE);
                    binding.reload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.pb.setVisibility(View.VISIBLE);
                            binding.reload.setVisibility(View.GONE);
                            GetData(examid,position, qbTest);
                        }
                    });
                }
            }
        });
    }

    /**
     * *填充数据
     */
    private void fillcontent() {
        topic.setAnalysisPics(topic.getAnalysisPics());
        topic.setQuestionTitlePics(topic.getQuestionTitlePics());
        // Every type other than "单选", "多选" and "判断" (fill-in and short answer) is marked done at
        // once, which makes the check below call showAnalysisContent.
        if (!"单选".equals(topic.getIntQuestionsType()) && !"多选".equals(topic.getIntQuestionsType()) && !"判断".equals(topic.getIntQuestionsType())) {
            //填空和简答都设置做
            topic.setIsDone(1);
        }
        //填充content
        if( topic != null &&  !TextUtils.isEmpty( topic.getVarQuestionsContent())){
            // The stem uses the same HTML test as the analysis, with the question type wrapped in
            // full-width brackets as its label.
            if(topic.getVarQuestionsContent().contains(">")&&topic.getVarQuestionsContent().contains("</")){
                binding.webview.setVisibility(View.VISIBLE);
                binding.questionTitle.setVisibility(View.GONE);
                binding.webview.loadDataWithBaseURL(null, style+type.replace("content", "（" + topic.getIntQuestionsType() + "）")+questiontitle.replace("content",topic.getVarQuestionsContent()), "text/html", "utf-8", null);
            }else{
                binding.webview.setVisibility(View.GONE);
                binding.questionTitle.setVisibility(View.VISIBLE);
                binding.questionTitle.setText(Tools.fromHtml("<font color='#0079d6' background-color: 'green'>( " + topic.getIntQuestionsType() + " )</font> " +topic.getVarQuestionsContent()));
            }
        }
        // The confirm button appears only for an unanswered "多选" question; the next check hides it
        // again in the two viewing modes.
        if ("多选".equals(topic.getIntQuestionsType()) && topic.getIsDone() == 0) {
            binding.tvSure.setVisibility(View.VISIBLE);
            binding.tvSure.setOnClickListener(this);
        } else {
            binding.tvSure.setVisibility(View.GONE);
        }
        if ("查看试卷".equals(intent)||"查看题库".equals(intent)) {
            binding.tvSure.setVisibility(View.GONE);
        }
        // The analysis is shown up front in the viewing modes or once the question is done;
        // otherwise it appears later from itemClik or the confirm button.
        if ("查看试卷".equals(intent)||"查看题库".equals(intent) ||topic.getIsDone()==1) {
            showAnalysisContent();
        }
        //显示图片
        if (topic.getQuestionTitleFiles()!= null && topic.getQuestionTitleFiles().size() > 0) {
            binding.gridview.setVisibility(View.VISIBLE);
            binding.gridview.setAdapter(new CommonDataBindingBaseAdapter<MultimediaEntity, AnswerPhotoItemBinding>(R.layout.answer_photo_item, mContext, topic.getQuestionTitleFiles()) {
                @Override
                public void initContentView(AnswerPhotoItemBinding binding, int position, final MultimediaEntity entity) {

                    LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) binding.image.getLayoutParams();
                    // Stem pictures subtract 35dp instead of 60dp before dividing by three, so
                    // they come out slightly wider than the answer and analysis tiles.
                    int imagewidth=(ScreenUtils.getScreenWidth(mContext)-Tools.dip2px(mContext,35))/3;
                    linearParams.width = imagewidth;
                    linearParams.height = imagewidth;
                    binding.image.setLayoutParams(linearParams);
                    binding.image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDialog(entity.getMimeUrl(), mContext);
                        }
                    });
                    BaseInfo.setImageByUrl(binding.image,entity.getMimeUrl()+"&w="+imagewidth+"&h="+imagewidth,R.mipmap.testvedio);
                }
            });

        }

        //主观题显示填空题
        if (topic.getIsSubjective() == 1) {
            if ("填空".equals(topic.getIntQuestionsType())) {
                showGap();
            } else {
                //简答
                showSubjective();
            }
            return;
        }
        answerList = topic.getOptions();
        if (answerList == null || answerList.size() == 0) {
            return;
        }
        // If any single option contains HTML markers, every option is rendered as a WebView row;
        // otherwise all of them go through the ListView adapter.
        boolean isWebview = false;
        for (int i = 0; i < answerList.size(); i++) {
            if(!TextUtils.isEmpty(answerList.get(i).getOptionContent())&&answerList.get(i).getOptionContent().contains(">")&&answerList.get(i).getOptionContent().contains("</")){
                isWebview=true;
                break;
            }
        }
        if(isWebview){
            for (int i = 0; i < answerList.size(); i++) {
                final Option option = answerList.get(i);
                // Each row is a FrameLayout holding a WebView; a 20dp spacer view is added above
                // it in answerLl.
                final FrameLayout linearLayout= (FrameLayout) View.inflate(mContext,R.layout.webview_choice_item,null);
                WebView webView=linearLayout.findViewById(R.id.webview);
                View view_webview=linearLayout.findViewById(R.id.view_webview);
                // Taps on the overlay view are passed to the frame's own listener, so touching
                // anywhere on the row selects the option.
                view_webview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        linearLayout.performClick();
                    }
                });
                View view=new View(mContext);
                view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,Tools.dip2px(mContext,20)));
                binding.answerLl.addView(view);
                binding.answerLl.addView(linearLayout);
                webView.loadDataWithBaseURL(null, style+questiontitle.replace("content", option.getOptionContent()), "text/html", "utf-8", null);
                TextView textView=linearLayout.findViewById(R.id.iv_choice_id);
                showItem(option, textView);
                // tvList stores each row's label in option order, so notifyLinearLayout can pair
                // tvList.get(i) with answerList.get(i).
                tvList.add(textView);
                // The row index is kept as the view tag and read back on click as the option
                // position passed to itemClik.
                linearLayout.setTag(i);
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (int) v.getTag();
                        itemClik(position, true);

                    }
                });
            }
        }else{
            // The adapter is kept in mAdapter; onClick and the Boolean event handler use it later
            // to redraw after a selection.
            binding.answerLv.setAdapter(mAdapter = new CommonDataBindingBaseAdapter<Option, ViewChoiceItemBinding>(R.layout.view_choice_item, mContext, answerList) {
                @Override
                public void initContentView(ViewChoiceItemBinding binding, int position, final Option entity) {
                    binding.tvChoiceText.setText(entity.getOptionContent());
                    binding.ivChoiceId.setText(entity.getoType());
                    // An option with no media URL shows its text; one with a URL shows only a
                    // square image that opens full screen on tap.
                    if(TextUtils.isEmpty(entity.getMimeUrl())){
                        binding.tvChoiceText.setVisibility(View.VISIBLE);
                        binding.image.setVisibility(View.GONE);

                    }else{
                        binding.tvChoiceText.setVisibility(View.GONE);
                        binding.image.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) binding.image.getLayoutParams();
                        int imagewidth=(ScreenUtils.getScreenWidth(mContext)-Tools.dip2px(mContext,35))/3;
                        linearParams.width = imagewidth;
                        linearParams.height = imagewidth;
                        binding.image.setLayoutParams(linearParams);
                        binding.image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showDialog(entity.getMimeUrl(), mContext);
                            }
                        });
                        BaseInfo.setImageByUrl(binding.image,entity.getMimeUrl()+"&w="+imagewidth+"&h="+imagewidth,R.mipmap.testvedio);

                    }
                    showItem(entity, binding.ivChoiceId);
                }
            });
        }

        // The item listener is attached in both branches; in the WebView branch answerLv is given
        // no adapter here, so selection arrives through the row listeners.
        binding.answerLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                itemClik(position, false);
            }
        });
    }


    /**
     * Short-answer editor: returns early for done questions, otherwise sets up up to five pictures
     * plus a text field bound to topic.answer and topic.photos.
     */
    private void showSubjective() {
        if (topic.getIsDone() == 1) {
            return;
        }
        binding.llSubjective.setVisibility(View.VISIBLE);
        binding.problemPictureChoose.setMaxPictureNum(5);
        binding.problemPictureChoose.setmTitleLeftText("图片");
        binding.problemPictureChoose.setmCurrentFragment(this);
        // When the chosen pictures change, an empty list deletes the stored topic and saves it
        // again with photos set to null; a non-empty list is written with update.
        binding.problemPictureChoose.setCallBack(new CommonPictureChooseView.AddImageCallBack() {
            @Override
            public void callBack() {
                showProgressDialog("请等待");
                if (binding.problemPictureChoose.getImagePathList() == null || binding.problemPictureChoose.getImagePathList().size() == 0) {
                    dataBase.delete(topic);
                    topic.setPhotos(null);
                    dataBase.save(topic);
                } else {
                    topic.setPhotos(binding.problemPictureChoose.getImagePathList());
                    dataBase.update(topic);
                }
                dismissProgressDialog();
            }
        });
        // Editing is allowed only while the question is not done and the mode is not "查看试卷";
        // otherwise the edit icon is hidden and pictures are display-only.
        if (topic.getIsDone() != 1 && !"查看试卷".equals(intent)) {
            binding.problemPictureChoose.setOnlyShowImage(false);
            binding.problemPictureChoose.setEnabled(true);

        }else{
            binding.question.getEditImg().setVisibility(View.GONE);
            binding.problemPictureChoose.setOnlyShowImage(true);
            binding.problemPictureChoose.setEnabled(true);
        }
        binding.question.setContent(topic.getAnswer());
        binding.problemPictureChoose.setImagePathList(topic.getPhotos());
        // Tapping the answer opens CommonFragmentActivity in InputEditText mode with the current
        // text, using request code 1000, which onActivityResult handles.
        binding.question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (topic.getIsDone() != 1 && !"查看试卷".equals(intent)) {
                    Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                    intent.putExtra("type", CommonFragmentActivityType.InputEditText.ordinal());
                    intent.putExtra("title", "答题");
                    intent.putExtra("data", binding.question.getContent());
                    startActivityForResult(intent, 1000);
                }
            }
        });
    }

    //点击空格框的时候的code
    private int baseCode = 10000;

    /**
     * Builds one editable row per blank, restoring each row's text from topic.answer, which holds
     * the blanks in order, each followed by "|".
     */
    private void showGap() {
        if (topic.getIsDone() == 1) {
            return;
        }
        binding.gapLv.setVisibility(View.VISIBLE);
        gapList.clear();
        try {

        int gapNumber = Tools.getGapNumber(topic.getVarQuestionsContent());
        // A missing answer is seeded with one " |" per blank, e.g. 3 blanks give " | | |", so
        // splitting on "|" yields a single-space answer for each blank.
        if (TextUtils.isEmpty(topic.getAnswer())) {
            StringBuilder gapAnswerSb = new StringBuilder();
            for (int i = 1; i <= gapNumber; i++) {
                gapAnswerSb.append(" |");
            }
            topic.setAnswer(gapAnswerSb.toString());
        }
        for (int i = 1; i <= gapNumber; i++) {
            Gap gap = new Gap();
            // If the stored answer has fewer parts than there are blanks, the index fails; the
            // catch below turns that, or any other exception while building the rows, into a
            // toast.
            gap.setAnswer(topic.getAnswer().split("[|]")[i - 1]);
            gap.setTitle("空" + i);
            gapList.add(gap);
        }
        binding.gapLv.setAdapter(gapAdapter = new CommonDataBindingBaseAdapter<Gap, GapItemBinding>(R.layout.gap_item, mContext, gapList) {
            @Override
            public void initContentView(GapItemBinding binding, int position, Gap entity) {
                binding.question.setTitle(entity.getTitle());
                binding.question.setContent(entity.getAnswer());
                // The per-row edit icon follows the same rule as the click handler: it is hidden
                // once done or in "查看试卷" mode.
                binding.question.setEditImgVisible(!(topic.getIsDone() == 1 || "查看试卷".equals(intent)));
            }
        });
        binding.gapLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (topic.getIsDone() == 1 || "查看试卷".equals(intent)) {
                    return;
                }
                // Opens the text editor titled with the blank name ("空N") and the trimmed current
                // text; the leading space added when storing is removed.
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.InputEditText.ordinal());
                intent.putExtra("title", gapList.get(position).getTitle());
                intent.putExtra("data", gapList.get(position).getAnswer().trim());
                startActivityForResult(intent, baseCode + position);
            }
        });
        }catch (Exception e){
            ToastUtils.show("当前题目有问题，请联系客服");
        }
    }

    /**
     * gapList is rebuilt by showGap and updated by onActivityResult; its order is the blank order
     * used to join topic.answer.
     */
    private CommonDataBindingBaseAdapter gapAdapter;
    private ArrayList<Gap> gapList = new ArrayList<>();

    /**
     * flag is true for WebView rows, which are redrawn through tvList, and false for ListView
     * rows, which are redrawn through mAdapter; the viewing modes and remember mode ignore taps.
     */
    private void itemClik(final int position, boolean flag) {
        if ("查看试卷".equals(intent) || "查看题库".equals(intent)||activty.rememberMode) {
            return;
        }
        if (topic.getIsDone() == 0) {
            // For single choice and "判断", the first tap on an unchecked option fixes the answer:
            // it is checked, compared with the correct letter and the topic is marked done, so
            // later taps skip this block.
            if (!"多选".equals(topic.getIntQuestionsType())) {
                if (answerList.get(position).getIsChecked() == 0) {
                    answerList.get(position).setIsChecked(1);
                    // Correctness is an exact letter match, e.g. correct answer "B" and tapped
                    // option "B" give isRight 1; the event carries the topic id and the chosen
                    // letter.
                    if (answerList.get(position).getoType().equals( topic.getVarQuestionsAnswer())) {
                        topic.setIsRight(1);
                        EventBus.getDefault().post(new EventUpdateRecycler(true,Integer.parseInt(topic.getId()+""), answerList.get(position).getoType()));
                    } else {
                        topic.setIsRight(0);
                        EventBus.getDefault().post(new EventUpdateRecycler(false,Integer.parseInt(topic.getId()+""), answerList.get(position).getoType()));
                    }
                    topic.setIsDone(1);
                }
                // The "settime" string is posted at once, and an ExerciseSettimeEvent with the
                // topic id follows after one second through mHandler.
                mHandler.sendEmptyMessageDelayed(100, 1000);
                EventBus.getDefault().post("settime");
                showAnalysisContent();
            } else {
                // For "多选" a tap only toggles the option; grading waits for the confirm button in
                // onClick.
                if (answerList.get(position).getIsChecked() == 0) {
                    answerList.get(position).setIsChecked(1);
                } else {
                    answerList.get(position).setIsChecked(0);
                }
            }
        }
        // The tapped option's checked state is saved even when the question was already done and
        // nothing changed.
        dataBase.update(answerList.get(position));
        if(flag){
            notifyLinearLayout(tvList);
        }else{
            mAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Restyles each WebView row label from the option at the same index; nothing happens when
     * there are no rows.
     */
    private void  notifyLinearLayout(ArrayList<TextView> list){
        if(list.size()>0){
            for (int i = 0; i < list.size(); i++) {
                showItem(answerList.get(i),list.get(i));
            }
        }
    }
    /**
     * Any message, whatever its what value, posts an ExerciseSettimeEvent for the current topic;
     * the id is converted through its string form.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            EventBus.getDefault().post(new ExerciseSettimeEvent(Integer.parseInt(topic.getId() + "")));
        }
    };

    /***
     * 根据题目的是否答过,答对首先判断是否答过
     ***/
    private void showItem(Option entity, TextView textview) {
        //判断是否已经答过
        if (topic.getIsDone() == 1) {
            if (!"多选".equals(topic.getIntQuestionsType())) {
                // Answered single choice: when right, the chosen option gets selected_ture with no
                // text and the others keep their letters; when wrong, the correct option gets
                // selected_ture and the chosen one selected_false.
                if (topic.getIsRight() == 1) {
                    if (entity.getIsChecked() == 0) {
                        textview.setBackgroundResource(R.mipmap.selected_not);
                        textview.setTextColor(getResources().getColor(R.color.text_color_black));
                        textview.setText(entity.getoType());
                    } else {
                        textview.setBackgroundResource(R.mipmap.selected_ture);
                        textview.setText("");
                    }
                } else {
                    if (entity.getIsChecked() == 0) {
                        if (entity.getoType().equals(topic.getVarQuestionsAnswer())) {
                            textview.setBackgroundResource(R.mipmap.selected_ture);
                            textview.setText("");
                        } else {
                            textview.setBackgroundResource(R.mipmap.selected_not);
                            textview.setText(entity.getoType());
                        }
                    } else {
                        textview.setBackgroundResource(R.mipmap.selected_false);
                        textview.setText("");
                    }
                }
            } else {
                // Answered multiple choice tests membership with contains on the answer string,
                // e.g. for answer "ACD" an unchecked "C" gets selected_done, a checked "A"
                // selected_ture and a checked "B" selected_false.
                if (entity.getIsChecked() == 0) {
                    if (topic.getVarQuestionsAnswer().contains(entity.getoType())) {
                        textview.setBackgroundResource(R.mipmap.selected_done);
                        textview.setTextColor(getResources().getColor(R.color.white));
                        textview.setText(entity.getoType());
                    } else {
                        textview.setBackgroundResource(R.mipmap.selected_not);
                        textview.setTextColor(getResources().getColor(R.color.text_color_black));
                        textview.setText(entity.getoType());
                    }
                } else {
                    if (topic.getVarQuestionsAnswer().contains(entity.getoType())) {
                        textview.setBackgroundResource(R.mipmap.selected_ture);
                        textview.setText("");
                    } else {
                        textview.setBackgroundResource(R.mipmap.selected_false);
                        textview.setText("");
                    }
                }
            }
        } else {
            //如果是查看试卷
            if ("查看试卷".equals(intent)||activty.rememberMode||"查看错题".equals(intent)||"查看题库".equals(intent)) {
                // In the viewing and remember modes an unanswered question marks every option
                // whose letter appears in the answer as correct.
                if (topic.getVarQuestionsAnswer().contains(entity.getoType())) {
                    textview.setBackgroundResource(R.mipmap.selected_ture);
                    textview.setTextColor(getResources().getColor(R.color.white));
                    textview.setText("");
                } else {
                    textview.setBackgroundResource(R.mipmap.selected_not);
                    textview.setTextColor(getResources().getColor(R.color.text_color_black));
                    textview.setText(entity.getoType());
                }
            } else {
                // While unanswered, "多选" shows checked options as selected_done with white
                // letters; single choice shows every option as unselected.
                if ("多选".equals(topic.getIntQuestionsType())) {
                    if (entity.getIsChecked() == 0) {
                        textview.setBackgroundResource(R.mipmap.selected_not);
                        textview.setTextColor(getResources().getColor(R.color.text_color_black));
                        textview.setText(entity.getoType());
                    } else {
                        textview.setBackgroundResource(R.mipmap.selected_done);
                        textview.setTextColor(getResources().getColor(R.color.white));
                        textview.setText(entity.getoType());
                    }
                } else {
                    textview.setBackgroundResource(R.mipmap.selected_not);
                    textview.setTextColor(getResources().getColor(R.color.text_color_black));
                    textview.setText(entity.getoType());
                }
            }
        }
    }

    /**
     * CSS prepended to every WebView document: grey background, long words wrapped, margins and
     * padding reset, and the tap highlight, callout and text selection turned off.
     */
    private String style = "<style>\n                  \n                  html,body{\n                    background-color: #efefef;\n                    overflow: hidden;\n                    overflow-y: auto;\n                    word-wrap: break-word;\n                    word-break: break-all;\n                  }\n                  \n                  *{\n                    margin: 0;\n                    padding: 0;\n                    -webkit-tap-highlight-color: rgba(0, 0, 0, 0);\n                    -webkit-touch-callout: none;\n                    -webkit-user-select: none;\n                    -moz-user-select: none;\n                    -ms-user-select: none;\n\n                  }\n                  \n</style>";
    /**
     * Label template; "content" is replaced with the type label or the analysis prefix, and with
     * an empty string when no label is wanted.
     */
    private String type = "<div style='float: left;display'><font color='#0079d6' background-color: 'green'>content</font></div>";
    private ArrayList<TextView> tvList = new ArrayList<>();
    /**
     * Body template; its "content" placeholder receives the stem, option, answer or analysis HTML.
     */
    private String questiontitle = "<div style='color:#4b4b4b ;'>content</div>";

    /**
     * Shows one image in a dialog sized to the full display width and height; tapping anywhere on
     * the dialog layout dismisses it.
     */
    public static void showDialog(String url, FragmentActivity mContext) {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout linearLayout = (LinearLayout) View.inflate(mContext, R.layout.image_dialog, null);
        linearLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ImageView im = linearLayout.findViewById(R.id.image);
        BaseInfo.setImageByUrl(im, url,R.mipmap.testvediotwo);
        dialog.setContentView(linearLayout);
        dialog.setCancelable(true);
        WindowManager windowManager = mContext.getWindowManager();
        Window dialogWindow = dialog.getWindow();
        Display d = windowManager.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.height = (int) d.getHeight();
        p.width = (int) d.getWidth();
        dialogWindow.setAttributes(p);

        dialog.show();
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // dataBase is assigned before lazyLoad runs because lazyLoad queries it straight away when
        // not in preview mode.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_platform_imitate_question, null, false);
        binding.lyRoot.setOnClickListener(this);
        dataBase = DatabaseUtils.getInstances(getContext()).getDataBase();
        lazyLoad();
        return binding.getRoot();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activty= (CommonFragmentActivity) getActivity();
        EventBus.getDefault().register(this);
    }

    @Override
    public void findViewById(View view) {

    }
    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; request codes that belong to the picture chooser are
        // passed to it before the answer codes are checked.
        if (resultCode == Activity.RESULT_OK) {
            if (binding.problemPictureChoose.belongToThis(requestCode)) {
                binding.problemPictureChoose.onActivityResult(requestCode, resultCode, data);
            } else {
                // Code 1000 comes from the short-answer editor; the returned text is shown and
                // written to topic.answer in the database.
                if (requestCode == 1000) {
                    binding.question.setContent(data.getStringExtra("data"));
                    topic.setAnswer(binding.question.getContent());
                    dataBase.update(topic);


                } else {
                    // Every other code is treated as a gap: an empty result stores a single space,
                    // anything else is stored with a leading space.
                    if (TextUtils.isEmpty(data.getStringExtra("data"))) {
                        gapList.get(requestCode - baseCode).setAnswer(" ");
                    } else {
                        // A "|" typed by the user becomes the full-width "｜" so it cannot break
                        // the split in showGap.
                        gapList.get(requestCode - baseCode).setAnswer(" " + data.getStringExtra("data").replace("|", "｜"));
                    }
                    // The answer string is rebuilt from all gaps, each followed by "|", e.g. gaps
                    // " a" and " " give " a| |".
                    StringBuilder gapAnswerSb = new StringBuilder();
                    for (int j = 0; j < gapList.size(); j++) {
                        gapAnswerSb.append(gapList.get(j).getAnswer());
                        gapAnswerSb.append("|");
                    }
                    topic.setAnswer(gapAnswerSb.toString());
                    dataBase.update(topic);
                    gapAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * *计算请求方法的页码
     */
    private int countPage(int position) {
        return (position % 50) > 0 ? position / 50 + 1 : position / 50;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any Boolean posted on the bus redraws the ListView option rows.
     */
    public void onEventMainThread(Boolean b) {
        mAdapter.notifyDataSetChanged();
    }
    /**
     * These handlers receive their event types on the main thread and do nothing with them.
     */
    public void onEventMainThread(EventUpdateRecycler eventUpdateRecycler) {

    }

    public void onEventMainThread(ExerciseSettimeEvent exerciseSettimeEvent) {
    }

    public void onEventMainThread(Topic topic) {

    }

    public void onEventMainThread(String s) {
    }


    @Override
    public void onClick(View v) {
        // Only the confirm button is handled; clicks on the root layout, also routed here, fall
        // through the switch.
        switch (v.getId()) {
            case R.id.tv_sure:
                if(answerList==null||answerList.size()==0){
                    return;
                }

                if (topic.getIsDone() == 1) {
                    return;
                }

                // Checked option letters are joined in list order, e.g. A and C checked give "AC",
                // and compared to the correct answer by exact string equality.
                String userAnswer = "";
                for (int i = 0; i < answerList.size(); i++) {
                    if (answerList.get(i).getIsChecked() == 1) {
                        userAnswer += answerList.get(i).getoType();
                    }
                }
                // At least two characters, meaning at least two single-letter options, are needed;
                // otherwise a toast asks for two answers and nothing is saved.
                if(userAnswer.length()>=2){
                    topic.setIsDone(1);
                    if (topic.getVarQuestionsAnswer().equals(userAnswer)) {
                        topic.setIsRight(1);
                        EventBus.getDefault().post(new EventUpdateRecycler(true,Integer.parseInt(topic.getId()+""), userAnswer));
                    } else {
                        topic.setIsRight(0);
                        EventBus.getDefault().post(new EventUpdateRecycler(false,Integer.parseInt(topic.getId()+""), userAnswer));
                    }
                    // A null mAdapter means the WebView rows were built, so those are redrawn
                    // through tvList instead.
                    if (mAdapter == null) {
                        notifyLinearLayout(tvList);
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }

                    binding.tvSure.setVisibility(View.GONE);
                    showAnalysisContent();
                    EventBus.getDefault().post("settime");
                    mHandler.sendEmptyMessageDelayed(100, 1000);
                }else {
                    ToastUtils.show("请至少选择两个答案!");
                }
                break;
        }
    }
}
